/*
 * Exposes JsonAdapters.readNumber through the Adapter interface as one shared instance, and the
 * type of the returned number is decided by readNumber.
 */
package json.adapter;

import android.util.JsonReader;

final class JsonNumberAdapter implements JsonAdapters.Adapter {
    private static final JsonNumberAdapter INSTANCE = new JsonNumberAdapter();

    private JsonNumberAdapter() {}

    public static JsonAdapters.Adapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        try {
            // Checked exceptions from readNumber pass through even though read declares none.
            return JsonAdapters.readNumber(reader);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Passes checked exceptions from the reader on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so it can never raise a ClassCastException here.
        throw (T) thrown;
    }
}
