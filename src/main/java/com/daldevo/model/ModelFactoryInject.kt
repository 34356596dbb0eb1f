package com.daldevo.model

/** Marks a model whose instances are made by a generated factory; no behaviour of its own. */
@Retention(AnnotationRetention.SOURCE)
annotation class ModelFactoryInject

/** Marks a model constructor used by a generated builder; no behaviour of its own. */
@Retention(AnnotationRetention.SOURCE)
annotation class BuilderInject
