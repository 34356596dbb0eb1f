/*
 * Reads a value with JsonAdapters.readBoolean, the same call JsonBooleanAdapter makes, and serves
 * it from one shared instance behind the Adapter interface.
 */
package json.adapter;

import android.util.JsonReader;

final class JsonNullableAdapter implements JsonAdapters.Adapter {
    /**
     * It holds no state, so every caller can reuse this single instance.
     */
    private static final JsonNullableAdapter INSTANCE = new JsonNullableAdapter();

    private JsonNullableAdapter() {}

    public static JsonAdapters.Adapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        try {
            return JsonAdapters.readBoolean(reader);
        } catch (Throwable e) {
            // The caught throwable is thrown again as it was, with no wrapper exception around it.
            throw sneakyThrow(e);
        }
    }

    // Passes checked exceptions from the reader on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
