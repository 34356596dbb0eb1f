// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper (not served here): maps a
// layout id to its binding class. The app's androidx.databinding.DataBinderMapperImpl extends it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
