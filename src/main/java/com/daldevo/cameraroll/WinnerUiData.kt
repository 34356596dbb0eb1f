/*
 * A winner's display data: optional avatar, name, photo URLs, yay count.
 */
package com.daldevo.cameraroll

data class WinnerUiData(val avatarUrl: String?, val name: String, val photoUrls: List<String>, val yayCount: String)
