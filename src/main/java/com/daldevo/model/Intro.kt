package com.daldevo.model

/** The "intro" event of a show; it carries no data. */
object Intro
