package com.daldevo.model

/** The user's coin count, read by CoinBalanceJsonAdapter. */
data class CoinBalance(val coins: Int)
