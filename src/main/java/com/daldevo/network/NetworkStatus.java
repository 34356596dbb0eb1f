package com.daldevo.network;

/** Whether the device has a network; the snackbar presenters read it. */
public interface NetworkStatus {
    boolean isConnected();
}
