package com.daldevo.model;

/**
 * Implemented by types that can turn themselves into a model object of type T.
 */
public interface ModelObjectProvider<T> {
  T toModelObject();
}
