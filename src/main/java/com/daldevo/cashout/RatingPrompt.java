/*
 * Builds a dialog that shows the rating_prompt layout on a transparent window and opens the Play
 * Store when its rate-us button is tapped.
 */
package com.daldevo.cashout;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import com.daldevo.hq.R;
import com.daldevo.util.PlayStoreUtils;

public class RatingPrompt extends AlertDialog {

    public RatingPrompt(final Context context) {
        super(context);

        final View layout = View.inflate(context, R.layout.rating_prompt, null);
        setView(layout);

        // Clears the dialog's default window background so only the inflated layout's own drawing
        // shows.
        getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final Button rateUsButton =
                (Button) layout.findViewById(R.id.rate_us_button);
        rateUsButton.setOnClickListener(v -> PlayStoreUtils.startPlayStoreIntent(context));
    }
}
