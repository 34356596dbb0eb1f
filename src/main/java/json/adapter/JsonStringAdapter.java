/*
 * Exposes JsonAdapters.readString through the Adapter interface as one shared instance, and
 * failures from the reader reach the caller as thrown, not wrapped.
 */
package json.adapter;

import android.util.JsonReader;

final class JsonStringAdapter implements JsonAdapters.Adapter {
    private static final JsonStringAdapter INSTANCE = new JsonStringAdapter();

    private JsonStringAdapter() {}

    public static JsonAdapters.Adapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        try {
            // Catching Throwable means Errors also go through sneakyThrow, still unchanged.
            return JsonAdapters.readString(reader);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Passes checked exceptions from the reader on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
