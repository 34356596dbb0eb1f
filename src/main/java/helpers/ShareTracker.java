/*
 * Builds one ACTION_SENDTO intent for a single recipient and launches it through a chooser. It
 * picks email or SMS by whether the recipient contains "@". trackShare is trackShareWithTitle with
 * a null title.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens an email or SMS invite to one address. */
public final class ShareTracker {
    public static final class Events {
        public static void trackShare(Context context, String to, String text) {
            trackShareWithTitle(context, to, null, text);
        }

        public static void trackShareWithTitle(Context context, String to, String title, String text) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse((to.contains("@") ? "mailto:" : "smsto:") + Uri.encode(to)));
            intent.putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text).putExtra("sms_body", text);
            // Without NEW_TASK, a non-activity context could not start the chooser.
            context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
