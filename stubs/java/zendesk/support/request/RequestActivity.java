// Stand-in for Zendesk Support's RequestActivity (com.zendesk:support, not served here): builds the
// request configuration (tags and attached files) handed to the other Zendesk screens, and is itself a
// plain screen.
package zendesk.support.request;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendesk.configurations.Configuration;

public class RequestActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shows only fixed text. The SDK's screen shows a request form and sends the request to
     * Zendesk, while this one sends nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Contact us");
        setContentView(view);
    }

    public static class Config implements Configuration, Serializable {
        public final List<String> tags;
        public final List<File> files;

        Config(List<String> tags, List<File> files) {
            this.tags = tags;
            this.files = files;
        }
    }

    public static class Builder {
        private final List<String> tags = new ArrayList<>();
        private final List<File> files = new ArrayList<>();

        public Builder withTags(String... tags) {
            this.tags.addAll(Arrays.asList(tags));
            return this;
        }

        public Builder withFiles(List<File> files) {
            this.files.addAll(files);
            return this;
        }

        public Builder withFiles(File... files) {
            return withFiles(Arrays.asList(files));
        }

        public Configuration config() {
            return new Config(tags, files);
        }
    }
}
