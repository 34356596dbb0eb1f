// Stands for the data-binding code generated from layout charity_item (its rows read views off getRoot()).
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public class CharityItemBinding extends ViewDataBinding {
    public CharityItemBinding(View root) {
        super(null, root, 0);
    }
}
