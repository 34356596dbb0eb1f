package com.daldevo.cameraroll;

/**
 * Layout ids read by the finalist round overlay; a thin holder over the generated R.
 */
public final class LayoutResourceIds {
    private LayoutResourceIds() {}

    public static final int hqx_finalist_round_overlay_view = R.layout.hqx_finalist_round_overlay_view;
}
