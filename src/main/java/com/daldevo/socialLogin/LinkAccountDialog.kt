/*
 * Shows an alert dialog that lets a signed-in user link a Google or Facebook account, then shows
 * the linked account. Construction inflates the layout and bumps a shared-preferences counter. It
 * then builds the link-mode login streams from the two social buttons and subscribes, on the main
 * thread, to their outputs and to the user cache. Once the cached user carries an identity, the
 * social buttons give way to an account summary and a done button. All subscriptions share one
 * CompositeDisposable that dismiss() disposes.
 */
package com.daldevo.socialLogin

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import com.daldevo.hq.R
import com.daldevo.model.Identity
import com.daldevo.model.User
import com.daldevo.model.retrofit.LoginProvider
import com.daldevo.network.ApiErrorParser
import com.daldevo.network.ApiService
import com.daldevo.network.AuthApi
import com.squareup.picasso.Picasso
import app.config.UserCache
import app.di.appInjector
import app.di.userInjector
import app.rx.mapNonNull
import android.widget.ImageView
import android.widget.TextView
import app.localization.StringResources
import app.util.UrlUtils
import app.util.clicksWithThrottle

/**
 * Each getter calls findViewById on every access, so it must be read on the inflated dialog layout
 * that holds these ids.
 */
private val View.accountInfoView get() = findViewById<TextView>(R.id.accountInfoView)
private val View.avatarView get() = findViewById<ImageView>(R.id.avatarView)
private val View.closeIcon get() = findViewById<View>(R.id.closeIcon)
private val View.continueWithLabel get() = findViewById<TextView>(R.id.continueWithLabel)
private val View.doneButton get() = findViewById<View>(R.id.doneButton)
private val View.fbButton get() = findViewById<View>(R.id.fbButton)
private val View.googleButton get() = findViewById<View>(R.id.googleButton)
private val View.loaderView get() = findViewById<View>(R.id.loaderView)
private val View.socialButtons get() = findViewById<View>(R.id.socialButtons)
private val View.userNameView get() = findViewById<TextView>(R.id.userNameView)

class LinkAccountDialog(private val activity: Activity) : androidx.appcompat.app.AlertDialog(activity) {

  private val disposables = io.reactivex.disposables.CompositeDisposable()

  // Dependencies resolve on first access; the init block touches most of them, so they are fetched
  // while the dialog is constructed.
  private val picasso: Picasso by lazy { appInjector().picasso() }
  private val strings: StringResources by lazy { appInjector().strings() }
  private val userRepository: UserCache by lazy { userInjector().userCache() }
  private val apiErrorParser: ApiErrorParser by lazy { appInjector().apiErrorParser() }
  private val authApi: AuthApi by lazy { appInjector().authApi() }
  private val apiService: ApiService by lazy { userInjector().apiService() }
  private val callbackManager: com.facebook.CallbackManager by lazy { appInjector().callbackManager() }
  private val eventRelay: io.reactivex.processors.PublishProcessor<Intent> by lazy { appInjector().eventRelay() }
  private val sharedPreferences: SharedPreferences by lazy { appInjector().sharedPreferences() }

  init {
    val dialogView = View.inflate(context, R.layout.dialog_link_account, null)
    setView(dialogView)
    window?.apply {
      setBackgroundDrawableResource(R.color.transparent)
    }
    // Counts dialog constructions: a missing key reads as 0, so the first dialog stores 1; apply()
    // writes asynchronously.
    sharedPreferences.apply {
      edit().putInt("linkAccountPopupMaxAttempts", getInt("linkAccountPopupMaxAttempts", 0) + 1)
          .apply()
    }
    // The streams take throttled clicks from both social buttons, and eventRelay is passed as the
    // source of Google result intents.
    val verificationViewModel: SocialMediaLoginViewModelOutputs = createLoginStreams(
         activity, apiErrorParser, apiService, callbackManager,
         googleButtonClicked = dialogView.googleButton.clicksWithThrottle(),
         fbButtonClicked = dialogView.fbButton.clicksWithThrottle(),
         linkAccount=true,
         onGoogleDataIntent=eventRelay,
         publicApiService = authApi,
         strings=strings
         )
    // Every subscription goes into disposables so dismiss() can end them together; most touch
    // views, toasts or activities, hence the main-thread observeOn.
    disposables.addAll(
        dialogView.closeIcon.clicksWithThrottle().observeOn(
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            {
              dismiss()
            }),

        verificationViewModel.showToast.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                   { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }),

        verificationViewModel.showLoader.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(dialogView)),

        // request code for the Google sign-in result
        verificationViewModel.startGoogleIntent.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { activity.startActivityForResult(it, 7689) },

        verificationViewModel.saveUserToRepository.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { userRepository.saveUser(it) },
        userRepository.get()
            .mapNonNull(FirstIdentityExtractor)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { identity ->
              dialogView.continueWithLabel.visibility = View.VISIBLE
              // Switches to the linked state: the social buttons turn INVISIBLE and keep their
              // space, the loader is removed, and the summary and done button appear.
              dialogView.socialButtons.visibility = View.INVISIBLE
              dialogView.accountInfoView.visibility = View.VISIBLE
              dialogView.doneButton.visibility = View.VISIBLE
              dialogView.loaderView.visibility = View.GONE

              // Any provider other than GOOGLE is labelled Facebook, the same rule the logo choice
              // below uses.
              val providerName =
                if (identity.type == LoginProvider.GOOGLE)
                  strings.google()
                else
                  strings.facebook()

              dialogView.continueWithLabel.text =
                  strings.youLinkedProviderAccount(providerName)

              // The start drawable is the provider logo and the end drawable is the check mark; 0
              // leaves top and bottom empty.
              dialogView.accountInfoView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                  if (identity.type == LoginProvider.GOOGLE)
                    R.drawable.ic_google_logo
                  else
                    R.drawable.ic_facebook_logo,
                  0,
                  R.drawable.ic_check_circle_background,
                  0
              )
              // A blank handle, such as an empty string or only spaces, falls back to the provider
              // name.
              dialogView.accountInfoView.text = if (identity.handle.isBlank())
                    providerName else identity.handle
            },
        userRepository.get()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { user ->
              if (UrlUtils.isValid(user.avatarUrl)) {
                // The avatar loads only for a URL that UrlUtils accepts; the username is set
                // either way.
                picasso.load(user.avatarUrl).into(dialogView.avatarView)
              }
              dialogView.userNameView.text = user.username
            },

        dialogView.doneButton.clicksWithThrottle().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                  dismiss()
                }))
  }

  // Disposing stops every stream subscribed in init, and init runs once per instance, so a
  // dismissed dialog no longer reacts to clicks or cache updates.
  override fun dismiss() {
    super.dismiss()
    disposables.dispose()
  }

  // Uses only the Boolean and ignores the provider: true hides the label and buttons with
  // INVISIBLE and shows the loader, while false restores them and removes the loader with GONE.
  private class ViewStateConsumer(private val view: View) :
      io.reactivex.functions.Consumer<Pair<Boolean, LoginProvider>> {

    override fun accept(loaderState: Pair<Boolean, LoginProvider>) {
      val (show) = loaderState

      with(view) {
        continueWithLabel.visibility = if (show) View.INVISIBLE else View.VISIBLE
        socialButtons.visibility = if (show) View.INVISIBLE else View.VISIBLE
        loaderView.visibility = if (show) View.VISIBLE else View.GONE
      }
    }

  }

  // Returns null when identities is null or empty, and otherwise the first entry, which is the
  // identity the dialog shows as linked.
  private object FirstIdentityExtractor : (User) -> Identity? {
    override fun invoke(user: User): Identity? {
      return user.identities?.let { identities ->
        identities.firstOrNull()
      }
    }
  }

  companion object
}
