package com.daldevo.network;

import android.content.SharedPreferences;

public class ApiUrlSupplier {
    public ApiUrlSupplier(SharedPreferences sharedPreferences) {
    }

    /**
     * Retrofit requires a base URL ending in "/" so relative paths resolve beneath it.
     */
    public String get() {
        return "https://api.example/";
    }
}
