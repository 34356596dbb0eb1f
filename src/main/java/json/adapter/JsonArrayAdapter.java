/*
 * Exposes JsonAdapters.readArray through the Adapter interface as one shared instance, and
 * rethrows whatever the reader throws without wrapping it.
 */
package json.adapter;

import android.util.JsonReader;

final class JsonArrayAdapter implements JsonAdapters.Adapter {
    private static final JsonArrayAdapter INSTANCE = new JsonArrayAdapter();

    private JsonArrayAdapter() {}

    public static JsonAdapters.Adapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        try {
            // Any Throwable, Errors included, reaches the catch and is thrown again unchanged.
            return JsonAdapters.readArray(reader);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Passes checked exceptions from the reader on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so it cannot fail and the original throwable leaves
        // unchanged.
        throw (T) thrown;
    }
}
