package com.daldevo.socialLogin

import analytics.AnalyticEvent
import com.daldevo.model.InHouseAuthResponse
import app.util.Country

/**
 * Bundles the view model's output streams. equals, hashCode and toString each list all eighteen
 * fields in declaration order, so a new field must be added to all three or equal instances may
 * differ.
 */
class LoginByPhoneViewModelOutputs(
  /**
   * Emit events to hide the bottomSheet with the country codes list
   */
  val hideBottomSheet: io.reactivex.Flowable<Unit>,

  /**
   * The Events to send to the analytics service
   */
  val reportAnalyticEvent: io.reactivex.Flowable<AnalyticEvent>,

  /**
   * Send the list of countries to populate the UI
   */
  val setCountryItems: io.reactivex.Flowable<List<Country>>,

  /**
   * Changes the *enable* status of the *call me* button
   */
  val setCallMeButtonEnabled: io.reactivex.Flowable<Boolean>,

  /**
   * Changes the *enable* status of the first step button
   */
  val setFirstStepButtonEnabled: io.reactivex.Flowable<Boolean>,

  /**
   * Changes the *enable* status of the *resend verification code* button
   */
  val setResendCodeButtonEnabled: io.reactivex.Flowable<Boolean>,

  /**
   * Changes the text message into the *resent code* button
   */
  val setResendCodeButtonText: io.reactivex.Flowable<String>,

  /**
   * Changes the *enable* status of the second step button
   */
  val setSecondStepButtonEnabled: io.reactivex.Flowable<Boolean>,

  /**
   * Sets the selected country for the UI
   */
  val setSelectedCountry: io.reactivex.Flowable<Country>,

  /**
   * Emit events to show the bottomSheet with the country codes list
   */
  val showCountryCodesBottomSheet: io.reactivex.Flowable<Unit>,

  /**
   * Shows a snack bar message
   */
  val showSnackBar: io.reactivex.Flowable<String>,

  /**
   * Shows the progress bar of the phone number step
   */
  val showPhoneNumberProgressBar: io.reactivex.Flowable<Boolean>,

  /**
   * Show/Hide the login by social providers
   */
  val showLoginBySocialProviders: io.reactivex.Flowable<Pair<Boolean, String>>,

  /**
   * Shows the verification code page
   */
  val showVerificationCodePage: io.reactivex.Flowable<String>,

  /**
   * Shows the progress bar of the verification step
   */
  val showVerificationProgressBar: io.reactivex.Flowable<Boolean>,

  /**
   * Starts the user registration process
   */
  val startRegisterUser: io.reactivex.Flowable<String>,

  /**
   * Starts the link account process
   */
  val startLinkAccount: io.reactivex.Flowable<InHouseAuthResponse>,

  /**
   * Start the main user interface
   */
  val startMainBottomNav: io.reactivex.Flowable<InHouseAuthResponse>
) {
  
  /**
   * Two instances are equal only when every stream compares equal by its own equals. Comparison
   * stops at the first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    // The same reference goes straight to true at the bottom without comparing fields.
    if (other !== this) {
      if (other is LoginByPhoneViewModelOutputs) {
        val that = other
        if (hideBottomSheet == that.hideBottomSheet) {
          if (reportAnalyticEvent == that.reportAnalyticEvent) {
            if (setCountryItems == that.setCountryItems) {
              if (setCallMeButtonEnabled == that.setCallMeButtonEnabled) {
                if (setFirstStepButtonEnabled == that.setFirstStepButtonEnabled) {
                  if (setResendCodeButtonEnabled == that.setResendCodeButtonEnabled) {
                    if (setResendCodeButtonText == that.setResendCodeButtonText) {
                      if (setSecondStepButtonEnabled == that.setSecondStepButtonEnabled) {
                        if (setSelectedCountry == that.setSelectedCountry) {
                          if (showCountryCodesBottomSheet == that.showCountryCodesBottomSheet) {
                            if (showSnackBar == that.showSnackBar) {
                              if (showPhoneNumberProgressBar == that.showPhoneNumberProgressBar) {
                                if (showLoginBySocialProviders == that.showLoginBySocialProviders) {
                                  if (showVerificationCodePage == that.showVerificationCodePage) {
                                    if (showVerificationProgressBar == that.showVerificationProgressBar) {
                                      if (startRegisterUser == that.startRegisterUser) {
                                        if (startLinkAccount == that.startLinkAccount) {
                                          // startMainBottomNav is the last field checked, so
                                          // reaching true here means all eighteen matched.
                                          if (startMainBottomNav == that.startMainBottomNav) {
                                            return true
                                          }
                                          return false
                                        }
                                        return false
                                      }
                                      return false
                                    }
                                    return false
                                  }
                                  return false
                                }
                                return false
                              }
                              return false
                            }
                            return false
                          }
                          return false
                        }
                        return false
                      }
                      return false
                    }
                    return false
                  }
                  return false
                }
                return false
              }
              return false
            }
            return false
          }
          return false
        }
        return false
      } else {
        // null and objects of any other type are never equal.
        return false
      }
    } else {
      return true
    }
  }
  
  /**
   * Built from the same fields as equals, so equal instances always hash alike. For example, two
   * fields with hashes 2 and 3 give (0*31+2)*31+3 = 65. Swapping field order changes the result.
   * Int overflow wraps silently, which still gives the same value every time.
   */
  override fun hashCode(): Int {
    var result: Int = 0
    // result starts at 0, so after this step it is just this field's hash.
    result = result * 31 + hideBottomSheet.hashCode()
    result = result * 31 + reportAnalyticEvent.hashCode()
    result = result * 31 + setCountryItems.hashCode()
    result = result * 31 + setCallMeButtonEnabled.hashCode()
    result = result * 31 + setFirstStepButtonEnabled.hashCode()
    result = result * 31 + setResendCodeButtonEnabled.hashCode()
    result = result * 31 + setResendCodeButtonText.hashCode()
    result = result * 31 + setSecondStepButtonEnabled.hashCode()
    result = result * 31 + setSelectedCountry.hashCode()
    result = result * 31 + showCountryCodesBottomSheet.hashCode()
    result = result * 31 + showSnackBar.hashCode()
    result = result * 31 + showPhoneNumberProgressBar.hashCode()
    result = result * 31 + showLoginBySocialProviders.hashCode()
    result = result * 31 + showVerificationCodePage.hashCode()
    result = result * 31 + showVerificationProgressBar.hashCode()
    result = result * 31 + startRegisterUser.hashCode()
    result = result * 31 + startLinkAccount.hashCode()
    result = result * 31 + startMainBottomNav.hashCode()
    return result
  }
  
  override fun toString(): String {
    // Each field is printed through its own toString, in declaration order.
    return "LoginByPhoneViewModelOutputs(hideBottomSheet=" + hideBottomSheet + ", reportAnalyticEvent=" + reportAnalyticEvent + ", setCountryItems=" + setCountryItems + ", setCallMeButtonEnabled=" + setCallMeButtonEnabled + ", setFirstStepButtonEnabled=" + setFirstStepButtonEnabled + ", setResendCodeButtonEnabled=" + setResendCodeButtonEnabled + ", setResendCodeButtonText=" + setResendCodeButtonText + ", setSecondStepButtonEnabled=" + setSecondStepButtonEnabled + ", setSelectedCountry=" + setSelectedCountry + ", showCountryCodesBottomSheet=" + showCountryCodesBottomSheet + ", showSnackBar=" + showSnackBar + ", showPhoneNumberProgressBar=" + showPhoneNumberProgressBar + ", showLoginBySocialProviders=" + showLoginBySocialProviders + ", showVerificationCodePage=" + showVerificationCodePage + ", showVerificationProgressBar=" + showVerificationProgressBar + ", startRegisterUser=" + startRegisterUser + ", startLinkAccount=" + startLinkAccount + ", startMainBottomNav=" + startMainBottomNav + ")";
  }

}
