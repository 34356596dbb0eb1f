/*
 * Inflates a layout by a raw numeric id under the app theme and checks that ViewIds constants find
 * views of the expected widget types. It also checks that ViewIds and StringRes constants equal
 * the matching R values.
 */
package app.viewids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.res.StringRes;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.daldevo.hq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Ids that the code holds as numbers find the views that the layouts declare by name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewIdsTest {
    @Test
    public void numericIdsFindTheViewsOfTheLiteralLayout() {
        Application app = RuntimeEnvironment.getApplication();
        // The theme wrapper lets the layout's themed attributes resolve; with a null parent, no
        // parent layout params are applied to the root.
        View root = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(0x7f0d0025, null);
        assertTrue(root.findViewById(ViewIds.activity_request_toolbar_custom_sub_title) instanceof TextView);
        assertTrue(root.findViewById(ViewIds.activity_request_toolbar_custom_title) instanceof Button);
        // These two lines compare values only; no view lookup is involved.
        assertEquals(R.id.answer_result_three, ViewIds.answer_result_three);
        assertEquals(R.string.Crop_avatar, StringRes.Crop_avatar);
    }
}
