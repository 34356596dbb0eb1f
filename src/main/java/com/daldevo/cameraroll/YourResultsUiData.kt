/*
 * Results screen values, with the counts held as display strings.
 */
package com.daldevo.cameraroll

data class YourResultsUiData(val avatarUrl: String?, val name: String, val photos: List<Photo>, val yayCount: String) {
    data class Photo(val photoUrl: String, val yay: String)
}
