/*
 * Two static setters that each assign one dependency, an EventDispatcher or a StringResources,
 * straight into a ChangeUsernameDialog field with no checks.
 */
package com.daldevo.view;

import analytics.EventDispatcher;

import app.localization.StringResources;

public final class ChangeUsernameDialogInjector {
    public static void injectAnalytics(ChangeUsernameDialog instance, EventDispatcher analytics) {
        instance.analytics = analytics;
    }

    public static void injectStrings(ChangeUsernameDialog instance, StringResources strings) {
        instance.strings = strings;
    }
}
