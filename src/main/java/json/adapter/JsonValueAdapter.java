/*
 * Exposes JsonAdapters.readValue through the Adapter interface as one shared instance, delegating
 * each read call and rethrowing its failures unchanged.
 */
package json.adapter;

import android.util.JsonReader;

final class JsonValueAdapter implements JsonAdapters.Adapter {
    private static final JsonValueAdapter INSTANCE = new JsonValueAdapter();

    private JsonValueAdapter() {}

    public static JsonAdapters.Adapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        try {
            // Nothing is caught for recovery, and every throwable leaves read again through
            // sneakyThrow.
            return JsonAdapters.readValue(reader);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Passes checked exceptions from the reader on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so read has to declare no checked
        // exception.
        throw (T) thrown;
    }
}
