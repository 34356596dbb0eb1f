/*
 * Exposes JsonAdapters.readObject through the Adapter interface as one shared instance, passing
 * the reader straight through and rethrowing its failures unchanged.
 */
package json.adapter;

import android.util.JsonReader;

final class JsonObjectAdapter implements JsonAdapters.Adapter {
    /**
     * Created eagerly when the class loads, and getInstance always returns this same object.
     */
    private static final JsonObjectAdapter INSTANCE = new JsonObjectAdapter();

    private JsonObjectAdapter() {}

    public static JsonAdapters.Adapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        try {
            return JsonAdapters.readObject(reader);
        } catch (Throwable e) {
            // Because sneakyThrow is declared to return an exception, this can be a throw
            // statement and read needs no return after the catch.
            throw sneakyThrow(e);
        }
    }

    // Passes checked exceptions from the reader on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
