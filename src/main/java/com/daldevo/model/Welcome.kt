/*
 * Declares a stateless singleton with no fields, usable only as a marker value.
 */
package com.daldevo.model

object Welcome
