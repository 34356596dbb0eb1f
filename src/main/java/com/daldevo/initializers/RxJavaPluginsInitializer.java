/*
 * run() makes RxUtils::consumeError the global RxJava error handler, replacing any handler
 * installed before.
 */
package com.daldevo.initializers;

import com.daldevo.libs.rx.RxUtils;

import io.reactivex.plugins.RxJavaPlugins;

public class RxJavaPluginsInitializer {

    RxJavaPluginsInitializer() {
    }

    public void run() {
        RxJavaPlugins.setErrorHandler(RxUtils::consumeError);
    }
}
