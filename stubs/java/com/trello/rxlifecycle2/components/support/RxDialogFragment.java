package com.trello.rxlifecycle2.components.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Stand-in for rxlifecycle-components 2.2.2 RxDialogFragment: the served aar extends the old
 * support-library DialogFragment; this one extends the androidx one the app uses, same API.
 */
public abstract class RxDialogFragment extends DialogFragment implements LifecycleProvider<FragmentEvent> {
  private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

  @Override public final Observable<FragmentEvent> lifecycle() { return lifecycleSubject.hide(); }
  @Override public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) { return RxLifecycle.bindUntilEvent(lifecycleSubject, event); }
  @Override public final <T> LifecycleTransformer<T> bindToLifecycle() { return RxLifecycleAndroid.bindFragment(lifecycleSubject); }

  @Override @CallSuper public void onAttach(Context context) { super.onAttach(context); lifecycleSubject.onNext(FragmentEvent.ATTACH); }
  @Override @CallSuper public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); lifecycleSubject.onNext(FragmentEvent.CREATE); }
  @Override @CallSuper public void onViewCreated(View view, Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState); lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW); }
  @Override @CallSuper public void onStart() { super.onStart(); lifecycleSubject.onNext(FragmentEvent.START); }
  @Override @CallSuper public void onResume() { super.onResume(); lifecycleSubject.onNext(FragmentEvent.RESUME); }
  @Override @CallSuper public void onPause() { lifecycleSubject.onNext(FragmentEvent.PAUSE); super.onPause(); }
  @Override @CallSuper public void onStop() { lifecycleSubject.onNext(FragmentEvent.STOP); super.onStop(); }
  @Override @CallSuper public void onDestroyView() { lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW); super.onDestroyView(); }
  @Override @CallSuper public void onDestroy() { lifecycleSubject.onNext(FragmentEvent.DESTROY); super.onDestroy(); }
  @Override @CallSuper public void onDetach() { lifecycleSubject.onNext(FragmentEvent.DETACH); super.onDetach(); }
}
