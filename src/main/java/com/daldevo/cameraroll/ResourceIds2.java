/*
 * Holds integer identifiers as public static fields on a class that cannot be instantiated. The
 * values run consecutively from 2131427328 to 2131427356, one per field, in alphabetical order of
 * field name.
 */
package com.daldevo.cameraroll;

public final class ResourceIds2 {
  public static final int abc_config_activityDefaultDur = 2131427328;

  public static final int abc_config_activityShortDur = 2131427329;

  public static final int app_bar_elevation_anim_duration = 2131427330;

  public static final int belvedere_fam_animation_delay_subsequent_item = 2131427331;

  public static final int belvedere_fam_animation_duration = 2131427332;

  public static final int belvedere_fam_animation_rotation_angle = 2131427333;

  public static final int belvedere_image_stream_column_count = 2131427334;

  public static final int bottom_sheet_slide_duration = 2131427335;

  public static final int cancel_button_image_alpha = 2131427336;

  public static final int config_tooltipAnimTime = 2131427337;

  public static final int design_snackbar_text_max_lines = 2131427338;

  public static final int design_tab_indicator_anim_duration_ms = 2131427339;

  public static final int exo_media_button_opacity_percentage_disabled = 2131427340;

  public static final int exo_media_button_opacity_percentage_enabled = 2131427341;

  public static final int google_play_services_version = 2131427342;

  public static final int hide_password_duration = 2131427343;

  /**
   * Declared blank and assigned in the static block, so unlike its neighbours it is not a constant
   * expression. It cannot serve as a switch case label or an annotation value.
   */
  public static final int hqx_finalist_round_overlay_scene_length;

  public static final int mtrl_btn_anim_delay_ms = 2131427345;

  public static final int mtrl_btn_anim_duration_ms = 2131427346;

  public static final int mtrl_chip_anim_duration = 2131427347;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427348;

  public static final int show_password_duration = 2131427349;

  public static final int status_bar_notification_info_maxnum = 2131427350;

  public static final int ucrop_progress_loading_anim_time = 2131427351;

  public static final int zs_request_file_attachment_downloading_cell_alpha = 2131427352;

  public static final int zs_request_menu_send_btn_alpha_inactive = 2131427353;

  public static final int zs_request_message_composer_animation_duration = 2131427354;

  public static final int zs_request_rtl_support_scale_x = 2131427355;

  public static final int zui_rtl_support_scale_x = 2131427356;

  static {
    // 2131427344 fills the gap between hide_password_duration and mtrl_btn_anim_delay_ms, so the
    // sequence has no hole. A blank static final must be assigned exactly once here, or the class
    // does not compile.
    hqx_finalist_round_overlay_scene_length = 2131427344;
  }

  /**
   * The private constructor keeps other classes from creating an instance; the class only carries
   * static fields.
   */
  private ResourceIds2() {
  }
}
