/*
 * Wires phone button clicks directly into the outputs as the start-phone-login signal.
 */
package com.daldevo.socialLogin

import io.reactivex.Flowable
import kotlin.Unit

fun create(phoneButtonClicked: Flowable<Unit>): ChooseLoginProviderViewModelOutputs =
        ChooseLoginProviderViewModelOutputs(
                startLoginByPhone = phoneButtonClicked
        )
