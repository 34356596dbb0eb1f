package com.daldevo.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.di.ActivityComponent;
import app.di.BaseInjectedActivity;
import app.di.InjectorsKt;
import com.daldevo.hq.R;
import com.daldevo.model.config.PublicConfig;
import com.daldevo.socialLogin.LoginNavigationKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The older start screen (shape from LoginActivity_ViewBinding and LoginViewHost), on the app.di
 * graph since the older graph is not built: it asks for GET config/public, and "Get started" opens
 * the phone login, which signs a known number in and sends a new one on to registration.
 */
public class LoginActivity extends BaseInjectedActivity<ActivityComponent> {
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
    InjectorsKt.appInjector(this).getApiService().getPublicConfig().enqueue(new Callback<PublicConfig>() {
      @Override public void onResponse(Call<PublicConfig> call, Response<PublicConfig> response) {}

      @Override public void onFailure(Call<PublicConfig> call, Throwable t) {
        InjectorsKt.appInjector(LoginActivity.this).getNonFatalErrorConsumers().enqueue(t);
      }
    });
    viewHost.getStartedButton.setOnClickListener(v -> {
      viewHost.getStartedButton.setVisibility(View.INVISIBLE);
      viewHost.signingInProgressBar.setVisibility(View.VISIBLE);
      LoginNavigationKt.startLoginByPhoneActivity(this);
    });
  }

  @Override protected void onResume() {
    super.onResume();
    viewHost.getStartedButton.setVisibility(View.VISIBLE);
    viewHost.signingInProgressBar.setVisibility(View.GONE);
  }
}
