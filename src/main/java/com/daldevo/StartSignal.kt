package com.daldevo

import db.f_2
import javax.inject.Inject

/**
 * observeStart() hands out the subject itself, typed as f_2, and signal() passes Unit to it.
 */
class StartSignal @Inject constructor() {

  private val startSubject = cc.a.X1<Unit>()

  fun observeStart(): f_2<Unit> = startSubject

  fun signal() = startSubject.c(Unit)
}
