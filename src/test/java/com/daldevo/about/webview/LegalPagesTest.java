package com.daldevo.about.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import com.daldevo.socialLogin.ChooseLoginProviderActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The login screen's Privacy link opens the legal page in the web view screen; its close icon ends it. */
@RunWith(RobolectricTestRunner.class)
public class LegalPagesTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, so the link lies where it is drawn
    public void thePrivacyLinkOpensThePrivacyPage() throws Exception {
        app.start();
        ChooseLoginProviderActivity login = Robolectric.buildActivity(ChooseLoginProviderActivity.class).setup().get();
        TextView legal = login.findViewById(R.id.legalView);
        Spanned text = (Spanned) legal.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The Privacy link is tapped at its place in the text: the middle of its first letter, on that letter's line.
        int start = text.getSpanStart(links[links.length - 1]), line = legal.getLayout().getLineForOffset(start);
        float x = (legal.getLayout().getPrimaryHorizontal(start) + legal.getLayout().getPrimaryHorizontal(start + 1)) / 2;
        float y = (legal.getLayout().getLineTop(line) + legal.getLayout().getLineBottom(line)) / 2f;
        StandInApp.tap(legal, legal.getTotalPaddingLeft() + x - legal.getScrollX(), legal.getTotalPaddingTop() + y - legal.getScrollY());
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(AboutWebViewActivity.class.getName(), page.getComponent().getClassName());

        AboutWebViewActivity screen = Robolectric.buildActivity(AboutWebViewActivity.class, page).setup().get();
        assertEquals(AboutWebViewType.Privacy.INSTANCE.getUrl(), shadowOf((WebView) screen.findViewById(R.id.hqWebView)).getLastLoadedUrl());
        assertEquals(screen.getString(R.string.Privacy), ((TextView) screen.findViewById(R.id.webViewTitle)).getText().toString());
        StandInApp.tap(screen.findViewById(R.id.closeIcon));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
