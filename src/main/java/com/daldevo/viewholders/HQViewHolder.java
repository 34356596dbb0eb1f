/*
 * Base RecyclerView row holder that makes itself the click listener of its root view and owns a
 * CompositeDisposable. Subclasses fill rows through bindData, and destroy disposes every
 * subscription added to disposables.
 */
package com.daldevo.viewholders;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

public abstract class HQViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CompositeDisposable disposables = new CompositeDisposable();
    private final View view;

    public HQViewHolder(View view) {
        super(view);
        this.view = view;
        // Every row forwards clicks to onClick, which does nothing unless a subclass overrides it.
        view.setOnClickListener(this);
    }

    public void destroy() {
        disposables.dispose();
    }

    protected View view() {
        return view;
    }

    protected Context context() {
        return view.getContext();
    }

    public abstract void bindData(Object data, int pos) throws Exception;

    @Override
    public void onClick(View v) {

    }
}
