// Stands for the data-binding code generated from layout item_warmup_sata_answer.
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.daldevo.hq.R;

public class ItemWarmupSataAnswerBinding extends ViewDataBinding {
    public final FrameLayout containerView;
    public final TextView warmUpSataAnswer;

    public ItemWarmupSataAnswerBinding(View root) {
        super(null, root, 0);
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException when the binding is built.
        containerView = (FrameLayout) root;
        // Searched for by id under root; null if absent.
        warmUpSataAnswer = root.findViewById(R.id.warmUpSataAnswer);
    }
}
