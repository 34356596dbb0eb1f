// Stands for the data-binding code generated from layout item_warmup_order_answer.
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.daldevo.hq.R;

public class AnswerRowHolder extends ViewDataBinding {
    public final TextView warmUpOrderAnswer;

    public AnswerRowHolder(View root) {
        super(null, root, 0);
        warmUpOrderAnswer = root.findViewById(R.id.warmUpOrderAnswer);
    }
}
