// Stands for the DataBinderMapperImpl that the data-binding compiler generates: one binding per bound layout.
package androidx.databinding;

import android.view.View;
import com.daldevo.hq.R;
import databinding.AnswerRowHolder;
import databinding.CharityItemBinding;
import databinding.ItemWarmupColorAnswerBinding;
import databinding.ItemWarmupSataAnswerBinding;
import viewholder.LetterHolder;

/**
 * Picks the binding for a layout by comparing layoutId against each bound layout in turn and
 * wrapping the given view in the first match; for example, R.layout.item_warmup_word_letter gives
 * a LetterHolder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.charity_item) return new CharityItemBinding(view);
        if (layoutId == R.layout.item_warmup_order_answer) return new AnswerRowHolder(view);
        if (layoutId == R.layout.item_warmup_sata_answer) return new ItemWarmupSataAnswerBinding(view);
        if (layoutId == R.layout.item_warmup_color_answer) return new ItemWarmupColorAnswerBinding(view);
        if (layoutId == R.layout.item_warmup_word_letter) return new LetterHolder(view);
        // Any layout id not listed above yields null rather than an exception.
        return null;
    }
}
