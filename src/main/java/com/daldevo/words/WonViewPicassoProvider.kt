/*
 * Supplies a Picasso instance on demand from the app injector reached through the YouWonView.
 */
package com.daldevo.words

import com.squareup.picasso.Picasso
import app.di.appInjector

internal class WonViewPicassoProvider(private val view: YouWonView) : () -> Picasso {
  override fun invoke(): Picasso {
    val appInjector = view.appInjector()
    return appInjector.picasso()
  }
}
