package com.daldevo.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import com.daldevo.MainActivity;
import com.daldevo.config.LoggedOutConfigRepository;
import com.daldevo.hq.R;
import com.daldevo.injection.BaseActivityGraph;
import com.daldevo.injection.BaseInjectedActivity;
import com.daldevo.model.PhoneVerificationAuthResponse;
import com.daldevo.user.session.SessionManager;

/**
 * The older start screen (shape from LoginActivity_ViewBinding, LoginActivity_MembersInjector and
 * LoginViewHost): loads the public config, and "Get started" runs the phone verification; a known
 * phone signs in, a new one goes on to registration.
 */
public class LoginActivity extends BaseInjectedActivity {
  private static final int PHONE_VERIFICATION = 1;

  @Inject LoggedOutConfigRepository loggedOutConfigRepository;
  @Inject SessionManager sessionManager;
  int hqRedColor;
  private LoginViewHost viewHost;

  public static void start(Context context) {
    context.startActivity(new Intent(context, LoginActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    new LoginActivity_ViewBinding(this, this);
    viewHost = new LoginViewHost(findViewById(android.R.id.content));
    loggedOutConfigRepository.start();
    loggedOutApi.getConfig()
        .compose(bindToLifecycle())
        .subscribe(response -> {
          if (response.isSuccessful() && response.body() != null) {
            loggedOutConfigRepository.save(response.body());
          }
        }, errorReporter::report);
    viewHost.getStartedButton.setOnClickListener(v -> {
      viewHost.getStartedButton.setVisibility(View.INVISIBLE);
      viewHost.signingInProgressBar.setVisibility(View.VISIBLE);
      PhoneVerificationActivity.start(this, PHONE_VERIFICATION);
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    viewHost.getStartedButton.setVisibility(View.VISIBLE);
    viewHost.signingInProgressBar.setVisibility(View.GONE);
    if (requestCode != PHONE_VERIFICATION || resultCode != Activity.RESULT_OK || data == null) return;
    PhoneVerificationAuthResponse.InHouseAuthResponse auth = data.getParcelableExtra("auth_result");
    if (auth != null) {
      sessionManager.setSession(auth);
      MainActivity.start(this);
    } else {
      startActivity(new Intent(this, RegisterUserActivity.class)
          .putExtra("verification_token", data.getStringExtra("verification_token")));
    }
    finish();
  }

  @Override protected <T extends BaseActivityGraph> void inject(T graph) {
    graph.inject(this);
  }
}
