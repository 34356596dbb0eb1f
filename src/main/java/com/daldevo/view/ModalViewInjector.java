package com.daldevo.view;

import app.share.ShareHelper;

import com.squareup.picasso.Picasso;

/**
 * Fills ModalView's own picasso2 and shareHelper, which are separate from the fields
 * HQModalViewInjector sets.
 */
public final class ModalViewInjector {
    public static void injectPicasso(ModalView instance, Picasso picasso) {
        instance.picasso2 = picasso;
    }

    public static void injectShareHelper(ModalView instance, ShareHelper shareHelper) {
        instance.shareHelper = shareHelper;
    }
}
