/*
 * Static setters that put a Picasso, a ShareHelper and a StringResources into HQModalView's
 * fields, one per call. Each is a bare assignment, so calling one twice keeps the last value.
 */
package com.daldevo.view;

import app.localization.StringResources;

import app.share.ShareHelper;

import com.squareup.picasso.Picasso;

public final class HQModalViewInjector {
    public static void injectPicasso(HQModalView instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectShareService(HQModalView instance, ShareHelper shareService) {
        instance.shareService = shareService;
    }

    public static void injectStrings(HQModalView instance, StringResources strings) {
        instance.strings = strings;
    }
}
