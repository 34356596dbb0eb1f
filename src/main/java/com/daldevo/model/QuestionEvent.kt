package com.daldevo.model

/** A shown question of either kind, as the app.di question stream (CombinedObservableFactory) carries it. */
interface QuestionEvent
