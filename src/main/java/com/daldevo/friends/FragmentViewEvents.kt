package com.daldevo.friends

import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Observable

/** Emits when the fragment's view is destroyed; click streams end with it through takeUntil. */
fun RxFragment.untilDestroyView(): Observable<FragmentEvent> = lifecycle().filter { it == FragmentEvent.DESTROY_VIEW }
