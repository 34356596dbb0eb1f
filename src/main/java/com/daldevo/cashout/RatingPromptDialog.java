/*
 * Alert dialog whose body is the rating prompt layout, with one button that opens the app's store
 * page through AppStoreUtils.
 */
package com.daldevo.cashout;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import com.daldevo.hq.R;

import app.util.AppStoreUtils;

public class RatingPromptDialog extends AlertDialog {


  public RatingPromptDialog(Context context) {
    super(context);

    View view = View.inflate(context, R.layout.rating_prompt, null);
    setView(view);
    // A transparent window background lets the inflated layout's own shape show instead of the
    // default dialog frame.
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    Button rateUsButton = view.findViewById(R.id.rate_us_button);
    rateUsButton.setOnClickListener(view1 -> AppStoreUtils.openAppStorePage(context));
  }
}
