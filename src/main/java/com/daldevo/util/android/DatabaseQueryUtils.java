/*
 * Helpers that build an SQL IN clause with placeholders and the matching argument array.
 */
package com.daldevo.util.android;

import java.util.List;

public final class DatabaseQueryUtils {

    /**
     * Writes one placeholder and then count-1 more, so ("id", 3) gives "id IN (?,?,?)". A count of
     * 0 or below still yields one placeholder.
     */
    public static String repeatedSelectionIn(String column, int count) {
        StringBuilder argsBuilder = new StringBuilder();

        argsBuilder.append(column).append(" IN (?");

        for (int i = 1; i < count; i++) {
            argsBuilder.append(",?");
        }

        argsBuilder.append(")");

        return argsBuilder.toString();
    }

    /**
     * Keeps the list order, so each argument binds to the placeholder in the same position.
     */
    public static String[] toSelectionArgs(List<String> ids) {
        return ids.toArray(new String[0]);
    }
}
