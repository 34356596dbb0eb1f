package com.daldevo.view;

import app.localization.StringResources;

import app.share.ShareHelper;

import com.squareup.picasso.Picasso;

public final class HQModalViewInjector {
    public static void injectPicasso(HQModalView instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    /**
     * Assigns the shareService field, whatever the method name suggests.
     */
    public static void injectEventTracker(HQModalView instance, ShareHelper shareService) {
        instance.shareService = shareService;
    }

    /**
     * Named injectDelegate, but it assigns the strings field.
     */
    public static void injectDelegate(HQModalView instance, StringResources strings) {
        instance.strings = strings;
    }
}
