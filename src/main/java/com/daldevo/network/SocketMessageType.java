/*
 * Lists the socket message types that SocketMessageFactory.generate accepts; a type outside this
 * set is reported and dropped before parsing, and matching is exact and case-sensitive.
 */
package com.daldevo.network;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@Deprecated
public interface SocketMessageType {
    Set<String> supported = new HashSet<>(Arrays.asList(new String[] {
            "answered",
            "broadcastEnded",
            "broadcastFull",
            "chatVisibilityToggled",
            "gameSummary",
            "interaction",
            "kicked",
            "postGame",
            "questionCanceled",
            "questionClosed",
            "questionFinished",
            "viewerEvent",
            "viewerUpdate"
    }));
}
