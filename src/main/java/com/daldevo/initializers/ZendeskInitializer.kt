/*
 * Initializes the Zendesk SDK singleton in one call, reading the URL, app id and OAuth client id
 * from string resources.
 */
package com.daldevo.initializers

import android.content.Context
import com.daldevo.hq.R
import zendesk.core.Zendesk

class ZendeskInitializer(private val context: Context) {

  fun run() {
    Zendesk.INSTANCE.init(context,
        context.getString(R.string.zendesk_url),
        context.getString(R.string.zendesk_app_id),
        context.getString(R.string.zendesk_oauth_client_id))

  }
}
