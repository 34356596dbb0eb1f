package helpers;

import java.util.Collections;
import java.util.List;

/** Builds "column IN (?,...)" selections and their argument arrays. */
public final class SqlArgs {
    public static String inClause(String column, int count) {
        return column + " IN (" + String.join(",", Collections.nCopies(count, "?")) + ")";
    }

    public static String[] toArgs(List<String> values) {
        return values.toArray(new String[0]);
    }
}
