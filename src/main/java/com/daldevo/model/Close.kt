package com.daldevo.model

/** The "close" event of a show; it carries no data. */
object Close
