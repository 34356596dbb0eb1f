package com.daldevo.about;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.di.ActivityComponent;
import app.di.BaseInjectedActivity;
import com.daldevo.about.webview.AboutWebViewNavigatorKt;
import com.daldevo.about.webview.AboutWebViewType;
import com.daldevo.hq.R;

/**
 * The about screen (started by startAboutActivity): the legal pages and help, for the AboutType
 * under the "type" extra. FAQS opens the help center (the activity graph's HelpNavigator, built only
 * then: it needs Firebase's project values; the older HelpCenterStarter needs the older graph), PRIVACY the privacy page.
 */
public class AboutActivity extends BaseInjectedActivity<ActivityComponent> {

  public static void start(Activity activity, AboutType type) {
    AboutLauncherKt.startAboutActivity(activity, type);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AboutType type = (AboutType) getIntent().getSerializableExtra("type");
    if (type == AboutType.FAQS) {
      getActivityComponent().getAbTestHelper().showHelpCenter(null);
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
    addRow(list, R.string.FAQs, v -> getActivityComponent().getAbTestHelper().showHelpCenter(null));
    setContentView(list);
  }

  private void addRow(LinearLayout list, int titleResId, View.OnClickListener onClick) {
    Button row = new Button(this);
    row.setText(titleResId);
    row.setOnClickListener(onClick);
    list.addView(row);
  }
}
