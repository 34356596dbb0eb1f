package com.daldevo.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

/** View helpers the screens subscribe with: each consumer sets the view's visibility from a flag. */
public final class ViewUtils {

    /** True hides the view (GONE), false shows it. */
    public static Consumer<Boolean> setGone(final View view) {
        return gone -> view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** True hides the view keeping its space (INVISIBLE), false shows it. */
    public static Consumer<Boolean> setInvisible(final View view) {
        return invisible -> view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    /** True shows the view, false hides it (GONE). */
    public static Consumer<Boolean> setVisible(final View view) {
        return visible -> view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Puts the drawable at the right end of the text; null clears it. */
    public static void setRightDrawable(final TextView textView, final Drawable drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
