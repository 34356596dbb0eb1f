package com.daldevo.model

/** The display block of a show as the lobby names it. */
typealias Display2 = Display
