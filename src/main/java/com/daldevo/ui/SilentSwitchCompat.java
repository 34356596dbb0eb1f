/*
 * SwitchCompat that remembers its listener so that setCheckedSilently can change the checked state
 * without the listener firing. It detaches the listener, sets the state, and then reattaches the
 * saved listener.
 */
package com.daldevo.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An extension of {@link SwitchCompat} allowing you to silently set checked state.
 */
public class SilentSwitchCompat extends SwitchCompat {

    /**
     * Copy of whichever listener was last set, kept here so it can be restored.
     */
    private OnCheckedChangeListener onCheckedChangeListener;

    public SilentSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckedSilently(boolean isChecked) {
        // Captured before the null assignment below, because that call also overwrites this field.
        final OnCheckedChangeListener savedListener = onCheckedChangeListener;

        setOnCheckedChangeListener(null);
        setChecked(isChecked);
        setOnCheckedChangeListener(savedListener);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        // Recorded on every set, including the temporary null, so the field always matches what
        // the superclass currently holds.
        this.onCheckedChangeListener = listener;
    }
}
