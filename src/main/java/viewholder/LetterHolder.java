// Stands for the data-binding code generated from layout item_warmup_word_letter.
package viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.daldevo.hq.R;

public class LetterHolder extends ViewDataBinding {
    public final TextView warmUpLetter;

    public LetterHolder(View root) {
        super(null, root, 0);
        warmUpLetter = root.findViewById(R.id.warmUpLetter);
    }
}
