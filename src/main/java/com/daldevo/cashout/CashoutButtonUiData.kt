/*
 * Value holder for a cashout button's state; the button counts as visible unless told otherwise.
 */
package com.daldevo.cashout

data class CashoutButtonUiData(
    val buttonIsEnabled: Boolean,
    val buttonIsVisible: Boolean = true,
    val buttonText: String,
    val buttonTintColor: Int,
    val buttonTextColor: Int
)
