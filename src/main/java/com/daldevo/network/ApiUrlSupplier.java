package com.daldevo.network;

import android.content.SharedPreferences;

public class ApiUrlSupplier {
    public ApiUrlSupplier(SharedPreferences sharedPreferences) {
    }

    /**
     * Retrofit requires a base URL ending in "/" so relative paths resolve beneath it.
     * The system property hq.api.url points it at another host (the stand-in backend).
     */
    public String get() {
        return System.getProperty("hq.api.url", "https://api.example/");
    }
}
