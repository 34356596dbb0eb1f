// Stands for the data-binding code generated from layout item_warmup_color_answer.
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.daldevo.hq.R;

/**
 * Binding for one colour answer; the constructor takes a root view that is already inflated and
 * looks up its single image view.
 */
public class ItemWarmupColorAnswerBinding extends ViewDataBinding {
    public final ImageView warmUpColorAnswer;

    public ItemWarmupColorAnswerBinding(View root) {
        super(null, root, 0);
        // findViewById returns null when no view under root has this id, so the final field can
        // still hold null.
        warmUpColorAnswer = root.findViewById(R.id.warmUpColorAnswer);
    }
}
