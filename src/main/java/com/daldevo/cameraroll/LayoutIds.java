package com.daldevo.cameraroll;

/**
 * Layout ids read by the HQX overlays; a thin holder over the generated R.
 */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int hqx_camera_roll_grid_item = R.layout.hqx_camera_roll_grid_item;
    public static final int hqx_photo_round_results_overlay = R.layout.hqx_photo_round_results_overlay;
}
