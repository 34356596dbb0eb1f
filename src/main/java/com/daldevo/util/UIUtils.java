/*
 * Shows user feedback and system UI: long snackbars with a chosen background color, single-button
 * alert dialogs with a shared style, a web view loaded into the activity's layout, keyboard show
 * and hide, and a share chooser carrying an invite text with the user's name.
 */
package com.daldevo.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.daldevo.hq.R;
import com.daldevo.injection.AppObjectGraph;

public class UIUtils {

	public static void showSnackBar(String message, View view) {
		showSnackBar(message, view, view.getResources().getColor(R.color.colorAccent));
	}

	public static void showRedSnackBar(String message, View view) {
		showSnackBar(message, view, view.getResources().getColor(R.color.hq_red));
	}

	public static void showSnackBar(String message, View view, int color) {
		Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
		// Only the snackbar's background is recolored; its text keeps the default color.
		snackbar.getView().setBackgroundColor(color);
		snackbar.show();
	}

	public static void setupWebView(String title, String url, Activity activity) {
		// The activity's layout must contain R.id.web_view, or findViewById returns null and the
		// next line throws.
		WebView webView = activity.findViewById(R.id.web_view);

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Scripts are enabled for the loaded page, and text is drawn at the smallest size.
		webSettings.setTextSize(WebSettings.TextSize.SMALLEST);

		webView.loadUrl(url);
	}

	public static void showInactiveAlert(Context context) {
		displayAlertDialog(context,
				context.getString(R.string.Cashouts_are_disabled),
				context.getString(R.string.Cashouts_are_currently_disabled_Please_try_again_later)
		);
	}

	public static void showAlreadySubmittedAlert(Context context) {
		displayAlertDialog(context,
				context.getString(R.string.Already_submitted),
				context.getString(R.string.A_cashout_request_has_already_been_submitted)
		);
	}

	public static void displayAlertDialog(Context context, String title, String message) {

		// With a null listener, OK only dismisses the dialog.
		new AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(R.string.OK, null)
				.show();
	}

	public static void showKeyboard(Context context, View view) {
		// Focus is requested first so that findFocus below can report the view that actually took
		// it.
		view.requestFocus();
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// getSystemService can return null, so both keyboard methods skip the call in that case.
		if (imm != null) {
			// showSoftInput leaves the keyboard showing if it is already visible. It takes only the
			// focused view, so a container (the phone pager) passes the child that took the focus.
			View focused = view.findFocus();
			imm.showSoftInput(focused != null ? focused : view, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	public static void hideKeyboard(Context context, View view) {
		view.clearFocus();
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// Flags of 0 hide the keyboard even if it was shown explicitly.
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static void invite(Context context, String username) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		// The share text comes from the app's string set with the username filled in; the chooser
		// lets the user pick the sending app.
		sendIntent.putExtra(Intent.EXTRA_TEXT, AppObjectGraph.get().getHQStrings().Hey_I_m_playing_a_game_called_HQ_Trivia_You_should_play_too_Use_my_code_username_to_sign_up_https_ge(username));
		sendIntent.setType("text/plain");
		context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.Invite_your_friends_to_play_HQ)));
	}
}
