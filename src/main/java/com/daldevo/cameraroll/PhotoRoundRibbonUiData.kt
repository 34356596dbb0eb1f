/*
 * Holds a ribbon's text and its color as an int.
 */
package com.daldevo.cameraroll

data class PhotoRoundRibbonUiData(
    val ribbonText: String,
    val ribbonColor: Int
)
