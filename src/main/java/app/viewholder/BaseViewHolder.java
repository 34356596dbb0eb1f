package app.viewholder;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the adapters' holders: bind fills the row, disposables holds what bind subscribes.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
  public final CompositeDisposable disposables = new CompositeDisposable();

  public BaseViewHolder(View view) {
    super(view);
  }

  protected Context context() {
    return itemView.getContext();
  }

  protected View view() {
    return itemView;
  }

  protected Context getContext() {
    return itemView.getContext();
  }

  public abstract void bind(Object item, int position);
}
