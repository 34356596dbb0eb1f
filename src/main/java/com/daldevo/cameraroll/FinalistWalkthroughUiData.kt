/*
 * Holds the display values for one finalist walkthrough card.
 */
package com.daldevo.cameraroll

data class FinalistWalkthroughUiData(val avatarUrl: String?, val category: String, val name: String, val photoUrl: String?)
