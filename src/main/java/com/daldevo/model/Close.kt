package com.daldevo.model

/** The "close" event of a show; it carries no data. */
object Close : CloseEvent

/** The close event under the name the app.di factories give its stream. */
interface CloseEvent
