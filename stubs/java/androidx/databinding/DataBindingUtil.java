// Stand-in for androidx.databinding:databinding-runtime's DataBindingUtil (not served here): inflates a
// layout and binds it through androidx.databinding.DataBinderMapperImpl, as data binding does.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        // Binds only the parent's last child, unlike data binding, which binds every root the
        // layout added to the parent.
        if (attachToParent) root = parent.getChildAt(parent.getChildCount() - 1);
        return (T) mapper().getDataBinder(null, root, layoutId);
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper in the app", e);
            }
        }
        return mapper;
    }
}
