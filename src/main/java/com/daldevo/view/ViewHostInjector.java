/*
 * Sets the StringResources field of a ChangeUsernameDialog.ViewHost by plain assignment.
 */
package com.daldevo.view;

import app.localization.StringResources;

public final class ViewHostInjector {
    public static void injectStrings(ChangeUsernameDialog.ViewHost instance, StringResources strings) {
        instance.strings = strings;
    }
}
