/*
 * Carries the chooser's output stream, which emits once per request to start phone login.
 */
package com.daldevo.socialLogin

import io.reactivex.Flowable
import kotlin.Unit

data class ChooseLoginProviderViewModelOutputs(
        val startLoginByPhone: Flowable<Unit>
)
