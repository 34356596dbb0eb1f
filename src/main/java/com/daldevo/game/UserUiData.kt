/*
 * Pairs a username with an avatar URL, both required and non-null.
 */
package com.daldevo.game

data class UserUiData(
    val username: String,
    val avatarUrl: String
)
