/*
 * Exposes JsonAdapters.readBoolean through the Adapter interface as one stateless shared instance,
 * and read rethrows any reader failure without wrapping it.
 */
package json.adapter;

import android.util.JsonReader;

final class JsonBooleanAdapter implements JsonAdapters.Adapter {
    private static final JsonBooleanAdapter INSTANCE = new JsonBooleanAdapter();

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private JsonBooleanAdapter() {}

    public static JsonAdapters.Adapter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        try {
            return JsonAdapters.readBoolean(reader);
        } catch (Throwable e) {
            // sneakyThrow never returns, and the throw keyword only tells the compiler that read
            // ends here.
            throw sneakyThrow(e);
        }
    }

    // Passes checked exceptions from the reader on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
