/*
 * Wraps the finalist list; empty companion object like its siblings.
 */
package com.daldevo.model.heart

data class HeartFinalistIntro(val finalists: List<HeartFinalist>) {
    companion object
}
