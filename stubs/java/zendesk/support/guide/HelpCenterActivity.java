// Stand-in for Zendesk Support's HelpCenterActivity (com.zendesk:support, not served here): a plain
// screen started by show(), listing the section ids it was asked for; like the SDK, the intent carries the
// configurations handed to show() (the request form's tags and attachments).
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import zendesk.configurations.Configuration;

public class HelpCenterActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        long[] sections = getIntent().getLongArrayExtra("sections");
        view.setText(sections == null ? "Help Center" : "Help Center " + Arrays.toString(sections));
        setContentView(view);
    }

    public static class Builder {
        private long[] sections;

        public Builder withArticlesForSectionIds(Long... sectionIds) {
            sections = new long[sectionIds.length];
            for (int i = 0; i < sectionIds.length; i++) sections[i] = sectionIds[i];
            return this;
        }

        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, HelpCenterActivity.class).putExtra("sections", sections)
                    .putExtra("configurations", new ArrayList<>(Arrays.asList(configurations)));
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
