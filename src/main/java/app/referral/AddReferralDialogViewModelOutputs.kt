/*
 * Bundles the streams AddReferralDialogViewModel.create returns for the dialog to subscribe to.
 */
package app.referral

import com.daldevo.model.ApiErrorBody
import com.daldevo.model.User
import io.reactivex.Observable

/**
 * requestRecaptcha fires on done clicks when cash referrals are enabled; those referrals are sent
 * only after recaptcha succeeds.
 */
data class AddReferralDialogViewModelOutputs(
  val addReferralApiSuccess: Observable<Unit>,
  val dismissDialog: Observable<Unit>,
  val reportApiError: Observable<ApiErrorBody>,
  val requestRecaptcha: Observable<Unit>,
  val saveUserToRepository: Observable<User>,
  val showErrorSnackbar: Observable<Unit>,
  val trackAdjustReferralAdded: Observable<String>
)
