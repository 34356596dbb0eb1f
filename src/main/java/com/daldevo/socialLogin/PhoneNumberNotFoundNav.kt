/*
 * Launches PhoneNumberNotFoundActivity from any Context, passing the phone number and whether it
 * is already linked as intent extras.
 */
package com.daldevo.socialLogin

import android.content.Context
import android.content.Intent

fun Context.startPhoneNumberNotFoundActivity(alreadyLinked: Boolean, phoneNumber: String) {
    val intent = Intent(this, PhoneNumberNotFoundActivity::class.java)
    intent.putExtra("phoneNumber", phoneNumber)
    intent.putExtra("alreadyLinked", alreadyLinked)
    startActivity(intent)
}
