package com.daldevo.injection;

import android.os.HandlerThread;
import android.os.Looper;

public class ThreadingModule {

    /**
     * Create a new Looper (Thread) for performing web socket connections on.
     */
    Looper provideWebSocketConnectionThread() {
        // The thread must be started before getLooper(), which returns null for a thread that is
        // not alive.
        HandlerThread handlerThread = new HandlerThread("web-socket-connection");
        handlerThread.start();
        return handlerThread.getLooper();
    }
}
