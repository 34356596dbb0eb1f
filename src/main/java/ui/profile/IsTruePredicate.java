/*
 * Stateless RxJava predicate, shared through INSTANCE, that passes a Boolean item only when it is
 * true.
 */
package ui.profile;

import app.util.BooleanUtils;

import io.reactivex.functions.Predicate;

public final class IsTruePredicate implements Predicate {
  public static final IsTruePredicate INSTANCE = new IsTruePredicate();

  private IsTruePredicate() {}

  @Override
  public final boolean test(Object obj) {
    // A non-Boolean item throws ClassCastException, and a null item throws NullPointerException on
    // unboxing.
    boolean booleanValue = ((Boolean) obj).booleanValue();
    BooleanUtils.identity(booleanValue);
    return booleanValue;
  }
}
