package com.daldevo.model

/** A payout answered by the payouts endpoint; callers only check that the request succeeded. */
class Payout
