/*
 * Maps each drawable name to a fixed int identifier held in a static final field of a class that
 * cannot be instantiated, so callers can name a drawable by field rather than by a bare number.
 * Most fields are compile-time constants, and javac copies their values into every class that
 * reads them. Six fields are blank finals that get their values in the static initializer near the
 * end, so reading one of those loads this class and gives the value at run time. Across all 342
 * fields the values are distinct and rise in step with the names in character-code order, the six
 * initializer-set values included.
 */
package com.daldevo.cameraroll;

/**
 * Read-only constants for all resources of type 'drawable'.
 */
public final class DrawableIds {

    // Assigned in the static initializer below, so they are not compile-time constants.
    public static final int hqx_boost_button_default;
    /**
     * Like the field above it, this is a blank final, so the static block must assign it exactly
     * once or the class does not compile. Because it is not a compile-time constant, it cannot be
     * a switch case label or an annotation value: case DrawableIds.ic_close compiles, but case
     * DrawableIds.hqx_boost_button_purchase_completed does not.
     */
    public static final int hqx_boost_button_purchase_completed;
    /**
     * Blank final set at run time. Code that reads it always sees the current value in this class,
     * even if the calling class was compiled against an older one.
     */
    public static final int hqx_your_results_empty_bg;
    /**
     * Blank final. Its value comes from the static block and sits in the sorted sequence between
     * two of the constant fields declared below.
     */
    public static final int ic_check_with_background_lime;
    public static final int ic_close_with_background_red;
    /**
     * The last of the six blank finals. Adding another one also needs an assignment line in the
     * static block.
     */
    public static final int vertical_item_divider;

    /**
     * The lowest value in the class. The full range runs from 2131230739 to 2131231317, a span of
     * 578, well under Integer.MAX_VALUE (2147483647), so every value is positive. As a
     * compile-time constant it is inlined into callers, so changing it here without recompiling
     * them leaves them with the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230739;
    public static final int abc_action_bar_item_background_material = 2131230740;
    public static final int abc_btn_borderless_material = 2131230741;
    public static final int abc_btn_check_material = 2131230742;
    public static final int abc_btn_check_material_anim = 2131230743;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230744;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230745;
    public static final int abc_btn_colored_material = 2131230746;
    public static final int abc_btn_default_mtrl_shape = 2131230747;
    public static final int abc_btn_radio_material = 2131230748;
    public static final int abc_btn_radio_material_anim = 2131230749;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230750;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230751;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230752;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230753;
    public static final int abc_cab_background_internal_bg = 2131230754;
    public static final int abc_cab_background_top_material = 2131230755;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230756;
    public static final int abc_control_background_material = 2131230757;
    public static final int abc_dialog_material_background = 2131230758;
    public static final int abc_edit_text_material = 2131230759;
    public static final int abc_ic_ab_back_material = 2131230760;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230761;
    public static final int abc_ic_clear_material = 2131230762;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230763;
    public static final int abc_ic_go_search_api_material = 2131230764;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230765;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230766;
    public static final int abc_ic_menu_overflow_material = 2131230767;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230768;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230769;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230770;
    public static final int abc_ic_search_api_material = 2131230771;
    public static final int abc_ic_star_black_16dp = 2131230772;
    public static final int abc_ic_star_black_36dp = 2131230773;
    public static final int abc_ic_star_black_48dp = 2131230774;
    public static final int abc_ic_star_half_black_16dp = 2131230775;
    public static final int abc_ic_star_half_black_36dp = 2131230776;
    public static final int abc_ic_star_half_black_48dp = 2131230777;
    public static final int abc_ic_voice_search_api_material = 2131230778;
    public static final int abc_item_background_holo_dark = 2131230779;
    public static final int abc_item_background_holo_light = 2131230780;
    public static final int abc_list_divider_material = 2131230781;
    public static final int abc_list_divider_mtrl_alpha = 2131230782;
    public static final int abc_list_focused_holo = 2131230783;
    public static final int abc_list_longpressed_holo = 2131230784;
    public static final int abc_list_pressed_holo_dark = 2131230785;
    public static final int abc_list_pressed_holo_light = 2131230786;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230787;
    public static final int abc_list_selector_background_transition_holo_light = 2131230788;
    public static final int abc_list_selector_disabled_holo_dark = 2131230789;
    public static final int abc_list_selector_disabled_holo_light = 2131230790;
    public static final int abc_list_selector_holo_dark = 2131230791;
    public static final int abc_list_selector_holo_light = 2131230792;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230793;
    public static final int abc_popup_background_mtrl_mult = 2131230794;
    public static final int abc_ratingbar_indicator_material = 2131230795;
    public static final int abc_ratingbar_material = 2131230796;
    public static final int abc_ratingbar_small_material = 2131230797;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230798;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230799;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230800;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230801;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230802;
    public static final int abc_seekbar_thumb_material = 2131230803;
    public static final int abc_seekbar_tick_mark_material = 2131230804;
    public static final int abc_seekbar_track_material = 2131230805;
    public static final int abc_spinner_mtrl_am_alpha = 2131230806;
    public static final int abc_spinner_textfield_background_material = 2131230807;
    public static final int abc_switch_thumb_material = 2131230808;
    public static final int abc_switch_track_mtrl_alpha = 2131230809;
    public static final int abc_tab_indicator_material = 2131230810;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230811;
    public static final int abc_text_cursor_material = 2131230812;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230813;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230814;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230815;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230816;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230817;
    /**
     * The names sort by character code, not by word. '_' (0x5F) comes before 'f' (0x66), so
     * abc_text_select_handle_right_mtrl_light (2131230818) comes just before
     * abc_textfield_activated_mtrl_alpha (2131230819).
     */
    public static final int abc_text_select_handle_right_mtrl_light = 2131230818;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230819;
    public static final int abc_textfield_default_mtrl_alpha = 2131230820;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230821;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230822;
    public static final int abc_textfield_search_material = 2131230823;
    /**
     * Ends an unbroken run that began at the first field: 86 fields hold the 86 values 2131230739
     * through 2131230824.
     */
    public static final int abc_vector_test = 2131230824;
    /**
     * Jumps 17 past abc_vector_test (2131230824 to 2131230841). The values are not dense, so no
     * value can be computed from a field's position in the list.
     */
    public static final int avd_hide_password = 2131230841;
    public static final int avd_show_password = 2131230842;
    /**
     * Starts a run of 11 consecutive values, 2131230844 through 2131230854. The previous value,
     * 2131230842, leaves a gap of one number before it.
     */
    public static final int belvedere_fam_icon_add = 2131230844;
    public static final int belvedere_ic_camera = 2131230845;
    public static final int belvedere_ic_camera_black = 2131230846;
    public static final int belvedere_ic_check_bg = 2131230847;
    public static final int belvedere_ic_check_circle = 2131230848;
    public static final int belvedere_ic_close = 2131230849;
    public static final int belvedere_ic_collections = 2131230850;
    public static final int belvedere_ic_file = 2131230851;
    public static final int belvedere_ic_image = 2131230852;
    public static final int belvedere_round_corner_background = 2131230853;
    public static final int belvedere_toolbar_shadow = 2131230854;
    /**
     * A gap of 3 from 2131230854 to 2131230857. The next field then skips 6 more, to 2131230863.
     */
    public static final int bg_hqx_pill = 2131230857;
    public static final int bg_ripple_image = 2131230863;
    /**
     * Eight consecutive values follow, 2131230866 through 2131230873.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230866;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230867;
    public static final int btn_checkbox_unchecked_mtrl = 2131230868;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230869;
    public static final int btn_radio_off_mtrl = 2131230870;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230871;
    public static final int btn_radio_on_mtrl = 2131230872;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230873;
    public static final int button_round = 2131230876;
    public static final int button_round_gray = 2131230877;
    /**
     * Skips 2131230878 after button_round_gray (2131230877), so even neighbouring names cannot be
     * assumed to differ by one.
     */
    public static final int button_round_no_selector = 2131230879;
    public static final int button_round_purple_border = 2131230880;
    /**
     * Jumps 14, from 2131230880 to 2131230894.
     */
    public static final int circle_stroke_3dp = 2131230894;
    /**
     * Starts a run of 23 values (2131230897 to 2131230919). The next name prefix continues at
     * 2131230920 with no gap, so runs of consecutive numbers do not line up with name prefixes.
     */
    public static final int com_facebook_auth_dialog_background = 2131230897;
    public static final int com_facebook_auth_dialog_cancel_background = 2131230898;
    public static final int com_facebook_auth_dialog_header_background = 2131230899;
    public static final int com_facebook_button_background = 2131230900;
    public static final int com_facebook_button_icon = 2131230901;
    public static final int com_facebook_button_like_background = 2131230902;
    public static final int com_facebook_button_like_icon_selected = 2131230903;
    public static final int com_facebook_button_send_background = 2131230904;
    public static final int com_facebook_button_send_icon_blue = 2131230905;
    public static final int com_facebook_button_send_icon_white = 2131230906;
    public static final int com_facebook_close = 2131230907;
    public static final int com_facebook_favicon_blue = 2131230908;
    public static final int com_facebook_profile_picture_blank_portrait = 2131230909;
    public static final int com_facebook_profile_picture_blank_square = 2131230910;
    public static final int com_facebook_send_button_icon = 2131230911;
    public static final int com_facebook_tooltip_black_background = 2131230912;
    public static final int com_facebook_tooltip_black_bottomnub = 2131230913;
    public static final int com_facebook_tooltip_black_topnub = 2131230914;
    public static final int com_facebook_tooltip_black_xout = 2131230915;
    public static final int com_facebook_tooltip_blue_background = 2131230916;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131230917;
    public static final int com_facebook_tooltip_blue_topnub = 2131230918;
    public static final int com_facebook_tooltip_blue_xout = 2131230919;
    /**
     * Sorts after the com_facebook_ names because '_' comes before 'm' in character order, even
     * though the two prefixes begin alike.
     */
    public static final int common_full_open_on_phone = 2131230920;
    public static final int common_google_signin_btn_icon_dark = 2131230921;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230922;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230923;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230924;
    public static final int common_google_signin_btn_icon_disabled = 2131230925;
    public static final int common_google_signin_btn_icon_light = 2131230926;
    public static final int common_google_signin_btn_icon_light_focused = 2131230927;
    public static final int common_google_signin_btn_icon_light_normal = 2131230928;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230929;
    public static final int common_google_signin_btn_text_dark = 2131230930;
    public static final int common_google_signin_btn_text_dark_focused = 2131230931;
    public static final int common_google_signin_btn_text_dark_normal = 2131230932;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230933;
    public static final int common_google_signin_btn_text_disabled = 2131230934;
    public static final int common_google_signin_btn_text_light = 2131230935;
    public static final int common_google_signin_btn_text_light_focused = 2131230936;
    public static final int common_google_signin_btn_text_light_normal = 2131230937;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230938;
    /**
     * Resumes at 2131230941 after 2131230938, a gap of 3.
     */
    public static final int default_avatar = 2131230941;
    public static final int design_bottom_navigation_item_background = 2131230942;
    public static final int design_fab_background = 2131230943;
    public static final int design_ic_visibility = 2131230944;
    public static final int design_ic_visibility_off = 2131230945;
    public static final int design_password_eye = 2131230946;
    public static final int design_snackbar_background = 2131230947;
    /**
     * dot (2131230948) and edit_text_rounded_border_white_enabled (2131230950) are two apart. The
     * missing value 2131230949 belongs to no field here.
     */
    public static final int dot = 2131230948;
    public static final int edit_text_rounded_border_white_enabled = 2131230950;
    /**
     * Starts a run of 39 consecutive values, 2131230953 through 2131230991.
     */
    public static final int exo_controls_fastforward = 2131230953;
    public static final int exo_controls_fullscreen_enter = 2131230954;
    public static final int exo_controls_fullscreen_exit = 2131230955;
    public static final int exo_controls_next = 2131230956;
    public static final int exo_controls_pause = 2131230957;
    public static final int exo_controls_play = 2131230958;
    public static final int exo_controls_previous = 2131230959;
    public static final int exo_controls_repeat_all = 2131230960;
    public static final int exo_controls_repeat_off = 2131230961;
    public static final int exo_controls_repeat_one = 2131230962;
    public static final int exo_controls_rewind = 2131230963;
    public static final int exo_controls_shuffle_off = 2131230964;
    public static final int exo_controls_shuffle_on = 2131230965;
    public static final int exo_controls_vr = 2131230966;
    public static final int exo_edit_mode_logo = 2131230967;
    public static final int exo_icon_circular_play = 2131230968;
    public static final int exo_icon_fastforward = 2131230969;
    public static final int exo_icon_fullscreen_enter = 2131230970;
    public static final int exo_icon_fullscreen_exit = 2131230971;
    public static final int exo_icon_next = 2131230972;
    public static final int exo_icon_pause = 2131230973;
    public static final int exo_icon_play = 2131230974;
    public static final int exo_icon_previous = 2131230975;
    public static final int exo_icon_repeat_all = 2131230976;
    public static final int exo_icon_repeat_off = 2131230977;
    public static final int exo_icon_repeat_one = 2131230978;
    public static final int exo_icon_rewind = 2131230979;
    public static final int exo_icon_shuffle_off = 2131230980;
    public static final int exo_icon_shuffle_on = 2131230981;
    public static final int exo_icon_stop = 2131230982;
    public static final int exo_icon_vr = 2131230983;
    public static final int exo_notification_fastforward = 2131230984;
    public static final int exo_notification_next = 2131230985;
    public static final int exo_notification_pause = 2131230986;
    public static final int exo_notification_play = 2131230987;
    public static final int exo_notification_previous = 2131230988;
    public static final int exo_notification_rewind = 2131230989;
    public static final int exo_notification_small_icon = 2131230990;
    public static final int exo_notification_stop = 2131230991;
    /**
     * A gap of 4 from 2131230991. The next field then jumps 6 more, to 2131231001.
     */
    public static final int frowning_face = 2131230995;
    public static final int googleg_disabled_color_18 = 2131231001;
    public static final int googleg_standard_color_18 = 2131231002;
    /**
     * 2131231016 follows directly after hqx_boost_button_purchase_completed (2131231015) from the
     * static block. Compile-time and run-time-assigned fields share one ordered sequence.
     */
    public static final int hqx_horizontal_progress_bar = 2131231016;
    public static final int hqx_round_background = 2131231017;
    public static final int hqx_round_overlay_background = 2131231018;
    public static final int hqx_round_progress_bar = 2131231019;
    public static final int hqx_rounded_button = 2131231020;
    /**
     * Resumes at 2131231026, five above hqx_your_results_empty_bg (2131231021), which is set in
     * the static block.
     */
    public static final int ic_camera_roll = 2131231026;
    public static final int ic_camera_shoot = 2131231027;
    /**
     * 2131231040 sits between two blank finals, ic_check_with_background_lime (2131231037) and
     * ic_close_with_background_red (2131231041). Its neighbour ic_coin (2131231042) is a constant
     * again.
     */
    public static final int ic_close = 2131231040;
    public static final int ic_coin = 2131231042;
    public static final int ic_eyes = 2131231056;
    public static final int ic_finalist_submitted = 2131231058;
    public static final int ic_gfx_bolt = 2131231059;
    public static final int ic_heart_pink = 2131231067;
    public static final int ic_hqx_heart = 2131231072;
    public static final int ic_logo_white = 2131231076;
    public static final int ic_mtrl_chip_checked_black = 2131231077;
    public static final int ic_mtrl_chip_checked_circle = 2131231078;
    public static final int ic_mtrl_chip_close_circle = 2131231079;
    /**
     * Large jumps follow: 2131231079 to 2131231104, then 2131231129, then 2131231160.
     */
    public static final int ic_ribbon = 2131231104;
    public static final int ic_switch_camera = 2131231129;
    public static final int logo_monochrome = 2131231160;
    /**
     * Begins a run of 24 consecutive values, 2131231161 through 2131231184, that spans several
     * name prefixes.
     */
    public static final int messenger_bubble_large_blue = 2131231161;
    public static final int messenger_bubble_large_white = 2131231162;
    public static final int messenger_bubble_small_blue = 2131231163;
    public static final int messenger_bubble_small_white = 2131231164;
    public static final int messenger_button_blue_bg_round = 2131231165;
    public static final int messenger_button_blue_bg_selector = 2131231166;
    public static final int messenger_button_send_round_shadow = 2131231167;
    public static final int messenger_button_white_bg_round = 2131231168;
    public static final int messenger_button_white_bg_selector = 2131231169;
    public static final int mtrl_snackbar_background = 2131231170;
    public static final int mtrl_tabs_default_indicator = 2131231171;
    public static final int navigation_empty_icon = 2131231172;
    public static final int notification_action_background = 2131231173;
    public static final int notification_bg = 2131231174;
    public static final int notification_bg_low = 2131231175;
    public static final int notification_bg_low_normal = 2131231176;
    public static final int notification_bg_low_pressed = 2131231177;
    public static final int notification_bg_normal = 2131231178;
    public static final int notification_bg_normal_pressed = 2131231179;
    public static final int notification_icon_background = 2131231180;
    public static final int notification_template_icon_bg = 2131231181;
    public static final int notification_template_icon_low_bg = 2131231182;
    public static final int notification_tile_bg = 2131231183;
    /**
     * Sorts after notification_tile_bg because 'i' comes before 'y' at the first differing
     * character.
     */
    public static final int notify_panel_notification_icon_bg = 2131231184;
    /**
     * Jumps 23, from 2131231184 to 2131231207.
     */
    public static final int rounded_rect = 2131231207;
    public static final int rounded_rect_18dp = 2131231208;
    /**
     * Skips 2131231209 after rounded_rect_18dp (2131231208).
     */
    public static final int rounded_rect_alpha = 2131231210;
    public static final int text_view_rounded = 2131231225;
    public static final int tooltip_frame_dark = 2131231227;
    public static final int tooltip_frame_light = 2131231228;
    /**
     * Twelve consecutive values follow, 2131231232 through 2131231243.
     */
    public static final int ucrop_ic_angle = 2131231232;
    public static final int ucrop_ic_crop = 2131231233;
    public static final int ucrop_ic_cross = 2131231234;
    public static final int ucrop_ic_done = 2131231235;
    public static final int ucrop_ic_next = 2131231236;
    public static final int ucrop_ic_reset = 2131231237;
    public static final int ucrop_ic_rotate = 2131231238;
    public static final int ucrop_ic_scale = 2131231239;
    public static final int ucrop_shadow_upside = 2131231240;
    public static final int ucrop_vector_ic_crop = 2131231241;
    public static final int ucrop_vector_loader = 2131231242;
    public static final int ucrop_vector_loader_animated = 2131231243;
    /**
     * Starts the final run of 66 consecutive values, 2131231252 through 2131231317. It comes after
     * vertical_item_divider (2131231245), which is set in the static block.
     */
    public static final int zs_contact_leave_message = 2131231252;
    public static final int zs_create_ticket_fab = 2131231253;
    public static final int zs_help_conversations_icon_dark = 2131231254;
    public static final int zs_help_conversations_icon_light = 2131231255;
    public static final int zs_help_ic_expand_more = 2131231256;
    public static final int zs_help_ic_expand_more_black_24dp = 2131231257;
    public static final int zs_help_ic_list_dark = 2131231258;
    public static final int zs_help_ic_list_light = 2131231259;
    public static final int zs_help_separator = 2131231260;
    public static final int zs_ic_thumb_down = 2131231261;
    public static final int zs_ic_thumb_up = 2131231262;
    public static final int zs_request_attachment_actionview_badge = 2131231263;
    public static final int zs_request_attachment_carousel_button = 2131231264;
    public static final int zs_request_attachments_indicator_counter_background = 2131231265;
    public static final int zs_request_bubble_agent = 2131231266;
    public static final int zs_request_bubble_user = 2131231267;
    public static final int zs_request_carousel_remove_button = 2131231268;
    public static final int zs_request_conversations_disabled_menu_ic_add_attachments = 2131231269;
    public static final int zs_request_conversations_disabled_menu_ic_send = 2131231270;
    public static final int zs_request_dropshadow = 2131231271;
    public static final int zs_request_ic_attach_file = 2131231272;
    public static final int zs_request_ic_delete = 2131231273;
    public static final int zs_request_ic_retry = 2131231274;
    public static final int zs_request_ic_send = 2131231275;
    public static final int zs_request_icon_back = 2131231276;
    public static final int zs_request_input_shadow = 2131231277;
    public static final int zs_request_list_account_icon = 2131231278;
    public static final int zs_request_list_empty_icon = 2131231279;
    public static final int zs_request_list_gray_circle = 2131231280;
    public static final int zs_request_toolbar_progress_bar = 2131231281;
    public static final int zs_request_toolbar_shadow = 2131231282;
    public static final int zs_toolbar_search_icon = 2131231283;
    public static final int zs_toolbar_search_icon_disabled = 2131231284;
    public static final int zs_toolbar_search_selector = 2131231285;
    public static final int zs_vote_button_disabled_shadow = 2131231286;
    public static final int zs_vote_button_enabled_shadow = 2131231287;
    public static final int zs_vote_button_shadow_selector = 2131231288;
    public static final int zs_zendesk_product_logo = 2131231289;
    public static final int zui_avatar_bot_default = 2131231290;
    public static final int zui_avd_typing_indicator = 2131231291;
    public static final int zui_background_agent_cell = 2131231292;
    public static final int zui_background_attachments_indicator_counter = 2131231293;
    public static final int zui_background_cell_download = 2131231294;
    public static final int zui_background_cell_errored = 2131231295;
    public static final int zui_background_cell_file = 2131231296;
    public static final int zui_background_cell_options_content = 2131231297;
    public static final int zui_background_cell_options_footer = 2131231298;
    public static final int zui_background_composer_disabled = 2131231299;
    public static final int zui_background_composer_inactive = 2131231300;
    public static final int zui_background_composer_pressed = 2131231301;
    public static final int zui_background_composer_selected = 2131231302;
    public static final int zui_background_end_user_cell = 2131231303;
    public static final int zui_background_progressbar = 2131231304;
    public static final int zui_background_response_option = 2131231305;
    public static final int zui_background_supplementary_label = 2131231306;
    public static final int zui_background_typing_indicator_dot = 2131231307;
    public static final int zui_composer = 2131231308;
    public static final int zui_ic_article = 2131231309;
    public static final int zui_ic_attach_file = 2131231310;
    public static final int zui_ic_back = 2131231311;
    public static final int zui_ic_insert_drive_file = 2131231312;
    public static final int zui_ic_send = 2131231313;
    public static final int zui_ic_status_fail = 2131231314;
    public static final int zui_ic_status_pending = 2131231315;
    public static final int zui_ic_status_sent = 2131231316;
    /**
     * The highest value in the class. Any name sorting after zui_shadow_toolbar would need a
     * larger value to keep the ascending order.
     */
    public static final int zui_shadow_toolbar = 2131231317;

    static {
        // Runs once, when the class is first initialized. Reading any of the six blank finals
        // triggers that, but reading an inlined constant does not. 2131231014 falls between
        // googleg_standard_color_18 (2131231002) and hqx_horizontal_progress_bar (2131231016),
        // matching the name's sorted place.
        hqx_boost_button_default = 2131231014;
        // 2131231015 is one below hqx_horizontal_progress_bar (2131231016), so this field and the
        // one above fill the slots just before the hqx_h names.
        hqx_boost_button_purchase_completed = 2131231015;
        // 2131231021 is one above hqx_rounded_button (2131231020) and below ic_camera_roll
        // (2131231026), since "hqx_y" sorts after "hqx_r".
        hqx_your_results_empty_bg = 2131231021;
        // 2131231037 lies between ic_camera_shoot (2131231027) and ic_close (2131231040): "ic_ch"
        // sorts after "ic_ca" and before "ic_cl".
        ic_check_with_background_lime = 2131231037;
        // 2131231041 comes right after ic_close (2131231040), because a name sorts after its own
        // prefix, and right before ic_coin (2131231042), because 'l' sorts before 'o'.
        ic_close_with_background_red = 2131231041;
        // 2131231245 sits between ucrop_vector_loader_animated (2131231243) and
        // zs_contact_leave_message (2131231252), matching where "v" sorts.
        vertical_item_divider = 2131231245;
    }

    /**
     * The private constructor means no instances can be made, so every field is read through the
     * class.
     */
    private DrawableIds() {
    }
}
