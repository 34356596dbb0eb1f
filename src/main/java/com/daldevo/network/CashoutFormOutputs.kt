package com.daldevo.network

/** Marks the AuthApi calls of the sign-in forms; it changes nothing in how a call is made. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CashoutFormOutputs
