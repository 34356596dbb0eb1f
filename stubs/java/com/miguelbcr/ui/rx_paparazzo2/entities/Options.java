// Stand-in for RxPaparazzo's crop Options (com.github.miguelbcr:RxPaparazzo, not served here). No crop
// screen exists here, so the settings are accepted and not used.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Options {
    public void setActiveWidgetColor(int color) {
    }

    public void setStatusBarColor(int color) {
    }

    public void setToolbarColor(int color) {
    }

    public void setToolbarTitle(String title) {
    }

    public void setToolbarWidgetColor(int color) {
    }

    public void withAspectRatio(float x, float y) {
    }

    public void withMaxResultSize(int width, int height) {
    }
}
