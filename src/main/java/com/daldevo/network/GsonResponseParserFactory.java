/*
 * Dagger factory for GsonResponseParser, supplying it with the Gson instance from the graph.
 */
package com.daldevo.network;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GsonResponseParserFactory implements Factory<GsonResponseParser> {
    private final Provider<Gson> gsonProvider;

    public GsonResponseParserFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static GsonResponseParserFactory create(Provider<Gson> gsonProvider) {
        return new GsonResponseParserFactory(gsonProvider);
    }

    @Override
    public GsonResponseParser get() {
        // Each get() builds a new parser with whatever Gson the provider returns.
        return new GsonResponseParser(gsonProvider.get());
    }
}
