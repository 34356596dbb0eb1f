package com.daldevo.model

/** Season points as user models count them. */
typealias Points = Long
