/*
 * Supplies a Gson TypeAdapterFactory, returning a new AutoValueGson_AutoValueAdapterFactory on
 * each call.
 */
package com.daldevo.model;

import com.google.gson.TypeAdapterFactory;

public abstract class AutoValueAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueAdapterFactory();
    }
}
