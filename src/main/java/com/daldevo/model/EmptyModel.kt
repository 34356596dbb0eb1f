/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package com.daldevo.model

class EmptyModel
