package com.daldevo.model.retrofit;

/**
 * e.g. "{"isAvailable": true}"
 */
public class UidAvailableResponse {

    /**
     * Filled by Gson from "isAvailable" and stays false when the key is missing.
     */
    public boolean isAvailable;
}
