/*
 * Maps names to fixed int identifiers, each held in a public static final field that other code
 * reads through the class name. Most fields take their value from a literal initializer. Six are
 * left blank and filled in by the static block at the end, and this changes how callers see them:
 * literal ones are copied into calling code when it is compiled, while blank ones are read from
 * this class at run time. Nothing changes after class initialization, so callers need no
 * particular order of access.
 */
package app.resources;

/**
 * Declaring the class final and giving it only a private constructor means it can be neither
 * subclassed nor instantiated, so it serves purely as a namespace for static ints. The values are
 * distinct and rise strictly in declaration order, and the names run in ASCII order. A new entry
 * placed by name keeps both patterns only if its value also falls between those of its neighbours.
 */
public final class DrawableIds {
    /**
     * A literal initializer makes this a compile-time constant, so Java copies 2131230739 into
     * every class that references it. If the number here changes, those classes keep the old value
     * until they are recompiled. Reading such a field also does not trigger initialization of this
     * class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230739;
    public static final int abc_action_bar_item_background_material = 2131230740;
    public static final int abc_btn_borderless_material = 2131230741;
    public static final int abc_btn_check_material = 2131230742;
    /**
     * The values are not consecutive. 2131230742 above is followed by 2131230744 here, and
     * 2131230743 belongs to no field, so code must not step from one id to the next by adding one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230744;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230745;
    public static final int abc_btn_colored_material = 2131230746;
    public static final int abc_btn_default_mtrl_shape = 2131230747;
    public static final int abc_btn_radio_material = 2131230748;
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
    public static final int abc_text_select_handle_right_mtrl_light = 2131230818;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230819;
    public static final int abc_textfield_default_mtrl_alpha = 2131230820;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230821;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230822;
    public static final int abc_textfield_search_material = 2131230823;
    public static final int abc_vector_test = 2131230824;
    /**
     * This is a wider gap. The previous value is 2131230824 and this one is 2131230841, so the
     * sixteen numbers in between have no field.
     */
    public static final int avd_hide_password = 2131230841;
    public static final int avd_show_password = 2131230842;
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
     * The values jump from 2131230854 to 2131230942, so gaps run to tens of numbers, and no id can
     * be worked out from the ones next to it.
     */
    public static final int design_bottom_navigation_item_background = 2131230942;
    public static final int design_fab_background = 2131230943;
    public static final int design_ic_visibility = 2131230944;
    public static final int design_ic_visibility_off = 2131230945;
    public static final int design_password_eye = 2131230946;
    public static final int design_snackbar_background = 2131230947;
    public static final int ic_mtrl_chip_checked_black = 2131231077;
    public static final int ic_mtrl_chip_checked_circle = 2131231078;
    public static final int ic_mtrl_chip_close_circle = 2131231079;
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
    public static final int notify_panel_notification_icon_bg = 2131231184;
    public static final int tooltip_frame_dark = 2131231227;
    public static final int tooltip_frame_light = 2131231228;
    /**
     * This field has no initializer, so it is a blank final. The compiler requires exactly one
     * assignment to it in the static block, where it gets 2131231252. That places it between
     * 2131231228 above and 2131231253 below, so the ascending order still holds. Because it is not
     * a constant expression, it cannot serve as a switch case label, and callers fetch its value
     * at run time.
     */
    public static final int zs_contact_leave_message;
    public static final int zs_create_ticket_fab = 2131231253;
    public static final int zs_help_conversations_icon_dark = 2131231254;
    public static final int zs_help_conversations_icon_light = 2131231255;
    /**
     * This is a blank final like the one above. The static block gives it 2131231256, which sits
     * between 2131231255 and 2131231257 on the neighbouring lines.
     */
    public static final int zs_help_ic_expand_more;
    public static final int zs_help_ic_expand_more_black_24dp = 2131231257;
    public static final int zs_help_ic_list_dark = 2131231258;
    public static final int zs_help_ic_list_light = 2131231259;
    /**
     * This field is set to 2131231260 in the static block. Together with the next two fields it
     * fills the run from 2131231260 to 2131231262, between 2131231259 above and 2131231263 further
     * down.
     */
    public static final int zs_help_separator;
    public static final int zs_ic_thumb_down;
    public static final int zs_ic_thumb_up;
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
    /**
     * This is the last blank final. Its value, 2131231278, assigned at class initialization, falls
     * between 2131231277 and 2131231279, so no other field shares it.
     */
    public static final int zs_request_list_account_icon;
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
     * This is the highest value, 2131231317, still well below the int limit of 2147483647. Larger
     * literals would not compile as int initializers.
     */
    public static final int zui_shadow_toolbar = 2131231317;

    // Assigned here so these ids are not compile-time constants
    static {
        // The block runs once, when the class is first initialized, for example on the first read
        // of one of these six fields. Because the literal fields are inlined, reading only those
        // never runs it. Removing an assignment leaves a blank final unset, and adding a second
        // assignment to the same field is rejected, so each of the six must appear here exactly
        // once.
        zs_contact_leave_message = 2131231252;
        zs_help_ic_expand_more = 2131231256;
        zs_help_separator = 2131231260;
        zs_ic_thumb_down = 2131231261;
        zs_ic_thumb_up = 2131231262;
        // By the time this final assignment runs, all six blank fields hold values, and no other
        // code in the class writes them afterwards.
        zs_request_list_account_icon = 2131231278;
    }

    /**
     * Being private, this constructor cannot be called from outside the class, and the class never
     * calls it itself. The ids are therefore reached only as statics, and no instance ever exists.
     */
    private DrawableIds() {
    }
}
