package com.daldevo.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** Scope of the per-activity graphs (BaseActivityComponent, BaseActivityGraph). */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {}
