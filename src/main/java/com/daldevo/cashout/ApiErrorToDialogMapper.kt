/*
 * Maps an API error code to the message and title string resources shown in the cashout error
 * dialog.
 */
package com.daldevo.cashout

import com.daldevo.hq.R
import com.daldevo.model.ApiErrorBody
import io.reactivex.functions.Function

internal object ApiErrorToDialogMapper : Function<ApiErrorBody, CashoutErrorDialogData> {
    override fun apply(it: ApiErrorBody): CashoutErrorDialogData {
        // Codes 425 and 423 share one message, and any unlisted code, such as 999, falls back to
        // Sorry_something_went_wrong.
        val dialogMessage = when (it.errorCode) {
            505 -> R.string.Payment_for_one_or_more_shows_that_this_account_has_won_is_temporarily_disabled_Please_try_again_lat
            506 -> R.string.This_account_is_under_review_for_a_violation_of_the_Terms_of_Use_and_or_Rules_Payment_is_disabled_un
            425 -> R.string.You_are_unauthorized_to_cashout
            430 -> R.string.A_valid_PayPal_email_address_is_required
            468 -> R.string.This_email_is_already_associated_with_another_HQ_Trivia_account_Using_the_same_email_address_on_diff
            422 -> R.string.You_do_not_meet_the_minimum_balance_to_cashout_Win_some_more_games
            424 -> R.string.Employees_are_not_allowed_to_cashout
            423 -> R.string.You_are_unauthorized_to_cashout
            else -> R.string.Sorry_something_went_wrong
        }
        // Only 505 and 506 get the Cashout_Currently_Disabled title; 422, for example, pairs its
        // minimum-balance message with Something_went_wrong.
        val dialogTitle = when (it.errorCode) {
            505, 506 -> R.string.Cashout_Currently_Disabled
            else -> R.string.Something_went_wrong
        }
        return CashoutErrorDialogData(dialogMessage, dialogTitle)
    }
}
