package com.daldevo.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker for AutoValue model classes in this package.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE) public @interface AutoValue {}
