/*
 * Gift details carrying only an image URL, which may be null.
 */
package com.daldevo.model

data class GiftInfo(val imageUrl: String?) {
}
