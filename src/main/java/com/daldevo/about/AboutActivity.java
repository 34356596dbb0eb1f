package com.daldevo.about;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import javax.inject.Inject;

import com.daldevo.about.webview.AboutWebViewNavigatorKt;
import com.daldevo.about.webview.AboutWebViewType;
import com.daldevo.hq.R;
import com.daldevo.injection.BaseActivityGraph;
import com.daldevo.injection.BaseInjectedActivity;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.android.AppPermissions;

/**
 * The older about screen (shape from AboutActivity_MembersInjector): the legal pages and help,
 * titled by the AboutType under the "type" extra. FAQS opens the help center, PRIVACY the privacy
 * page.
 */
public class AboutActivity extends BaseInjectedActivity {
  @Inject ClientEventReporter clientEventReporter;
  @Inject HQStrings strings;
  @Inject HelpCenterStarter helpCenterStarter;
  @Inject AppPermissions appPermissions;
  @Inject RateUsFlow rateUsFlow;

  public static void start(Activity activity, AboutType type) {
    AboutLauncherKt.startAboutActivity(activity, type);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AboutType type = (AboutType) getIntent().getSerializableExtra("type");
    if (type == AboutType.FAQS) {
      helpCenterStarter.start();
      finish();
      return;
    }
    if (type == AboutType.PRIVACY) {
      AboutWebViewNavigatorKt.startAboutWebViewActivity(this, AboutWebViewType.Privacy.INSTANCE);
      finish();
      return;
    }
    setTitle(R.string.About);
    LinearLayout list = new LinearLayout(this);
    list.setOrientation(LinearLayout.VERTICAL);
    addRow(list, R.string.Terms_of_Use, v -> AboutWebViewNavigatorKt.startAboutWebViewActivity(this, AboutWebViewType.TermsOfUse.INSTANCE));
    addRow(list, R.string.Rules, v -> AboutWebViewNavigatorKt.startAboutWebViewActivity(this, AboutWebViewType.Rules.INSTANCE));
    addRow(list, R.string.Privacy, v -> AboutWebViewNavigatorKt.startAboutWebViewActivity(this, AboutWebViewType.Privacy.INSTANCE));
    addRow(list, R.string.FAQs, v -> helpCenterStarter.start());
    setContentView(list);
  }

  private void addRow(LinearLayout list, int titleResId, View.OnClickListener onClick) {
    Button row = new Button(this);
    row.setText(titleResId);
    row.setOnClickListener(onClick);
    list.addView(row);
  }

  @Override protected <T extends BaseActivityGraph> void inject(T graph) {
    graph.inject(this);
  }
}
