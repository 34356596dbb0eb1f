/*
 * Starts LoginByPhoneActivity from any Context through an explicit intent with no extras.
 */
package com.daldevo.socialLogin

import android.content.Context
import android.content.Intent

fun Context.startLoginByPhoneActivity() {
  val loginIntent = Intent(this, LoginByPhoneActivity::class.java)
  startActivity(loginIntent)
}
