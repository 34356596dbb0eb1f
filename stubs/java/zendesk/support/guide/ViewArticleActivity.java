// Stand-in for Zendesk Support's ViewArticleActivity (com.zendesk:support, not served here): a plain
// screen started by show(), naming the article it was asked for.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import zendesk.configurations.Configuration;

public class ViewArticleActivity extends Activity {
    public static Builder builder(long articleId) {
        return new Builder(articleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Article " + getIntent().getLongExtra("article", 0));
        setContentView(view);
    }

    public static class Builder {
        private final long articleId;

        Builder(long articleId) {
            this.articleId = articleId;
        }

        /**
         * The configurations are ignored here and never reach the started screen, while the SDK's
         * builder puts them on the intent it starts.
         */
        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, ViewArticleActivity.class).putExtra("article", articleId);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
