package app.util;

import android.view.View;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

/**
 * Consumers that bind a Boolean stream to a view's visibility.
 */
public final class TextViewUtils {
  private TextViewUtils() {}

  /** true shows the view, false removes it from the layout. */
  public static Consumer<Boolean> visibility(View view) {
    return visible -> view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** true hides the text (keeping its space), false shows it. */
  public static Consumer<Boolean> textConsumer(TextView view) {
    return hidden -> view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
  }
}
