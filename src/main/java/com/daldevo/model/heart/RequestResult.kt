/*
 * Three outcomes for a request: success, rejection, or failure.
 */
package com.daldevo.model.heart

enum class RequestResult {
    SUCCESS,
    REJECTED,
    FAILED
}
