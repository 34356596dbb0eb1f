/*
 * Holds 753 named int constants and nothing else. No method reads, writes or combines them, so the
 * class has no state, no call order and no data flow of its own. Names run in case-sensitive
 * character-code order, with capitals before the underscore and the underscore before lowercase
 * letters. Values rise strictly with the names, from 2131361796 to 2131363702, so no two constants
 * share a number. Runs of neighbouring names often take consecutive numbers, while other steps
 * skip one or more integers. Because every field is a compile-time constant, code that reads one
 * gets the number copied in when that code is compiled.
 */
package com.daldevo.cameraroll;

/**
 * Declared final so no subclass can exist. With the private constructor, the class can only be
 * used through its static fields; for example ResourceIds.title evaluates to 2131363465.
 */
public final class ResourceIds {
    /**
     * The only constructor is private and empty, so no instance can be made from outside, and
     * nothing inside calls it. Every member is static, so an instance would carry nothing anyway.
     */
    private ResourceIds() {}

    /**
     * The four capitalised names come before every lowercase name because uppercase letters sort
     * ahead of lowercase ones by character code. The next value, 2131361798, is two higher, so
     * 2131361797 is not held by any constant here. A new constant placed between them would have
     * to take that number to keep the rising order and stay unique.
     */
    public static final int NO_DEBUG = 2131361796;

    public static final int SHOW_ALL = 2131361798;

    public static final int SHOW_PATH = 2131361799;

    /**
     * SHOW_PROGRESS at 2131361800 is followed by accelerate at 2131361803, a step of three where
     * the list moves from capitalised to lowercase names.
     */
    public static final int SHOW_PROGRESS = 2131361800;

    public static final int accelerate = 2131361803;

    /**
     * The value jumps from 2131361803 to 2131361807 here. This name sorts before the numbered
     * family below because "accessibility_action" precedes "accessibility_custom" at a versus c.
     */
    public static final int accessibility_action_clickable_span = 2131361807;

    /**
     * The 32 numbered constants from here take consecutive values 2131361808 to 2131361839,
     * ordered by the text of their suffixes, not by number. Suffix 0 gets 2131361808 and 1 gets
     * 2131361809, then 10 through 19 get 2131361810 to 2131361819, and only then does 2 get
     * 2131361820. The constant for index n therefore cannot be computed as the first value plus n:
     * for n = 2 that gives 2131361810, which is the suffix-10 constant.
     */
    public static final int accessibility_custom_action_0 = 2131361808;

    public static final int accessibility_custom_action_1 = 2131361809;

    public static final int accessibility_custom_action_10 = 2131361810;

    public static final int accessibility_custom_action_11 = 2131361811;

    public static final int accessibility_custom_action_12 = 2131361812;

    public static final int accessibility_custom_action_13 = 2131361813;

    public static final int accessibility_custom_action_14 = 2131361814;

    public static final int accessibility_custom_action_15 = 2131361815;

    public static final int accessibility_custom_action_16 = 2131361816;

    public static final int accessibility_custom_action_17 = 2131361817;

    public static final int accessibility_custom_action_18 = 2131361818;

    public static final int accessibility_custom_action_19 = 2131361819;

    /**
     * Suffix 2 is 2131361820, eleven above suffix 1 at 2131361809, because the ten two-digit
     * suffixes 10 to 19 sort between them.
     */
    public static final int accessibility_custom_action_2 = 2131361820;

    public static final int accessibility_custom_action_20 = 2131361821;

    public static final int accessibility_custom_action_21 = 2131361822;

    public static final int accessibility_custom_action_22 = 2131361823;

    public static final int accessibility_custom_action_23 = 2131361824;

    public static final int accessibility_custom_action_24 = 2131361825;

    public static final int accessibility_custom_action_25 = 2131361826;

    public static final int accessibility_custom_action_26 = 2131361827;

    public static final int accessibility_custom_action_27 = 2131361828;

    public static final int accessibility_custom_action_28 = 2131361829;

    public static final int accessibility_custom_action_29 = 2131361830;

    public static final int accessibility_custom_action_3 = 2131361831;

    /**
     * Suffixes 30 (2131361832) and 31 (2131361833) sit between 3 and 4, since both begin with the
     * character 3. Suffix 4 follows at 2131361834.
     */
    public static final int accessibility_custom_action_30 = 2131361832;

    public static final int accessibility_custom_action_31 = 2131361833;

    public static final int accessibility_custom_action_4 = 2131361834;

    public static final int accessibility_custom_action_5 = 2131361835;

    public static final int accessibility_custom_action_6 = 2131361836;

    public static final int accessibility_custom_action_7 = 2131361837;

    public static final int accessibility_custom_action_8 = 2131361838;

    /**
     * Suffix 9 closes the run at 2131361839, exactly 31 above suffix 0, so the 32 values have no
     * gap inside the family.
     */
    public static final int accessibility_custom_action_9 = 2131361839;

    /**
     * Values resume at 2131361867 after 2131361839, a jump of 28. The order still follows the
     * names, since "action0" sorts after every "accessibility" name at the third letter, t against
     * c.
     */
    public static final int action0 = 2131361867;

    public static final int action_bar = 2131361869;

    public static final int action_bar_activity_content = 2131361870;

    public static final int action_bar_container = 2131361871;

    public static final int action_bar_root = 2131361872;

    public static final int action_bar_spinner = 2131361873;

    public static final int action_bar_subtitle = 2131361874;

    public static final int action_bar_title = 2131361875;

    public static final int action_container = 2131361876;

    public static final int action_context_bar = 2131361877;

    public static final int action_divider = 2131361878;

    public static final int action_image = 2131361879;

    public static final int action_menu_divider = 2131361880;

    public static final int action_menu_presenter = 2131361881;

    public static final int action_mode_bar = 2131361882;

    public static final int action_mode_bar_stub = 2131361883;

    public static final int action_mode_close_button = 2131361884;

    /**
     * action_text at 2131361885 comes before actions at 2131361886 because the underscore (code
     * 95) sorts below the letter s (code 115). The same rule puts every underscored extension of a
     * word before any longer word that goes on with a lowercase letter.
     */
    public static final int action_text = 2131361885;

    public static final int actions = 2131361886;

    public static final int activity_chooser_view_content = 2131361887;

    /**
     * The fifteen names beginning activity_request take one unbroken run of values, 2131361888 to
     * 2131361902. A name inserted into the middle of such a run could not keep the rising order
     * without renumbering its neighbours.
     */
    public static final int activity_request = 2131361888;

    public static final int activity_request_appbar = 2131361889;

    public static final int activity_request_compat_toolbar_shadow = 2131361890;

    public static final int activity_request_conversation = 2131361891;

    public static final int activity_request_conversation_disabled = 2131361892;

    public static final int activity_request_loading = 2131361893;

    public static final int activity_request_message_composer = 2131361894;

    public static final int activity_request_progressbar = 2131361895;

    public static final int activity_request_recycler_view = 2131361896;

    public static final int activity_request_root = 2131361897;

    public static final int activity_request_toolbar = 2131361898;

    public static final int activity_request_toolbar_avatar_holder = 2131361899;

    public static final int activity_request_toolbar_container = 2131361900;

    public static final int activity_request_toolbar_custom_sub_title = 2131361901;

    public static final int activity_request_toolbar_custom_title = 2131361902;

    public static final int add = 2131361903;

    public static final int adjust_height = 2131361905;

    public static final int adjust_width = 2131361906;

    /**
     * alertTitle (2131361907) precedes aligned (2131361908) at the third letter, e before i. The
     * capital T inside the name plays no part because the names already differ earlier.
     */
    public static final int alertTitle = 2131361907;

    public static final int aligned = 2131361908;

    /**
     * always is 2131361911, three above aligned, so 2131361909 and 2131361910 belong to no
     * constant listed here.
     */
    public static final int always = 2131361911;

    public static final int animateToEnd = 2131361912;

    public static final int animateToStart = 2131361913;

    public static final int article_attachment_row_filename_text = 2131361934;

    public static final int article_attachment_row_filesize_text = 2131361935;

    public static final int article_title = 2131361936;

    public static final int article_voting_container = 2131361937;

    public static final int asConfigured = 2131361938;

    public static final int async = 2131361939;

    public static final int attachments_indicator_bottom_border = 2131361940;

    public static final int attachments_indicator_counter = 2131361941;

    public static final int attachments_indicator_icon = 2131361942;

    /**
     * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart take 2131361947 to 2131361950.
     * A name that is a prefix of another sorts first, and ToEnd precedes ToStart at E versus S.
     */
    public static final int auto = 2131361947;

    public static final int autoComplete = 2131361948;

    public static final int autoCompleteToEnd = 2131361949;

    public static final int autoCompleteToStart = 2131361950;

    /**
     * automatic at 2131361951 sorts after all the autoComplete names because lowercase m (109) is
     * above capital C (67) at the fifth character.
     */
    public static final int automatic = 2131361951;

    /**
     * baseline at 2131361972 is 21 above automatic. The shown values give no rule for the size of
     * such gaps, so no value can be derived from a neighbour's.
     */
    public static final int baseline = 2131361972;

    public static final int belvedere_dialog_listview = 2131361984;

    public static final int belvedere_dialog_row_image = 2131361985;

    public static final int belvedere_dialog_row_text = 2131361986;

    public static final int belvedere_fam_item_documents = 2131361987;

    public static final int belvedere_fam_item_google_photos = 2131361988;

    public static final int belvedere_selectable_view_checkbox = 2131361989;

    public static final int blocking = 2131361992;

    public static final int blurred_texture_content = 2131361993;

    /**
     * bottom (2131361999), bottomPreviewGuideline (2131362003) and bottom_overlay (2131362006)
     * show the order for a shared prefix. The bare word comes first, then a capital continuation
     * (P is 80), then an underscore continuation (95), with a lowercase continuation after those.
     */
    public static final int bottom = 2131361999;

    public static final int bottomPreviewGuideline = 2131362003;

    public static final int bottom_overlay = 2131362006;

    public static final int bottom_sheet = 2131362008;

    public static final int bounce = 2131362010;

    public static final int box_count = 2131362011;

    public static final int browser_actions_header_text = 2131362012;

    public static final int browser_actions_menu_item_icon = 2131362013;

    public static final int browser_actions_menu_item_text = 2131362014;

    public static final int browser_actions_menu_items = 2131362015;

    public static final int browser_actions_menu_view = 2131362016;

    /**
     * button at 2131362019 and buttonPanel at 2131362022 differ by three: adjacent names do not
     * always take adjacent numbers.
     */
    public static final int button = 2131362019;

    public static final int buttonPanel = 2131362022;

    public static final int cameraPreview = 2131362040;

    public static final int cancel_action = 2131362041;

    public static final int cancel_button = 2131362042;

    public static final int capturingPhotoGroup = 2131362043;

    public static final int category_title = 2131362073;

    /**
     * center is static final and set from a literal, so it is a constant expression. It can serve
     * as a case label in a switch over int, and the compiler copies 2131362074 into each class
     * that reads it. Changing the value here leaves already compiled readers holding 2131362074
     * until they are rebuilt.
     */
    public static final int center = 2131362074;

    public static final int chain = 2131362077;

    /**
     * changeCamera at 2131362080 follows chain at 2131362077. "chai" and "chan" differ at the
     * fourth letter, i before n.
     */
    public static final int changeCamera = 2131362080;

    public static final int checkbox = 2131362096;

    public static final int checked = 2131362097;

    public static final int chronometer = 2131362104;

    /**
     * closeButton (2131362109) and closeIcon (2131362110) are consecutive because B sorts before
     * I.
     */
    public static final int closeButton = 2131362109;

    public static final int closeIcon = 2131362110;

    /**
     * The ten constants from here share one prefix and take consecutive values 2131362121 to
     * 2131362130. The next name sorts after them at "con" against "com".
     */
    public static final int com_facebook_body_frame = 2131362121;

    public static final int com_facebook_button_xout = 2131362122;

    public static final int com_facebook_device_auth_instructions = 2131362123;

    public static final int com_facebook_fragment_container = 2131362124;

    public static final int com_facebook_login_fragment_progress_bar = 2131362125;

    public static final int com_facebook_smart_instructions_0 = 2131362126;

    public static final int com_facebook_smart_instructions_or = 2131362127;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362128;

    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362129;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362130;

    public static final int confirmation_code = 2131362135;

    public static final int contact = 2131362143;

    public static final int contact_us_button = 2131362145;

    public static final int container = 2131362146;

    public static final int content = 2131362148;

    public static final int contentBarrier = 2131362149;

    public static final int contentPanel = 2131362150;

    /**
     * coordinator at 2131362167 and cos at 2131362168 are ordered by the third letter, o before s,
     * even though one name is much longer.
     */
    public static final int coordinator = 2131362167;

    public static final int cos = 2131362168;

    public static final int custom = 2131362189;

    public static final int customPanel = 2131362190;

    public static final int dark = 2131362193;

    public static final int date = 2131362195;

    public static final int decelerate = 2131362196;

    public static final int decelerateAndComplete = 2131362197;

    public static final int decor_content_parent = 2131362198;

    public static final int default_activity_button = 2131362199;

    /**
     * deltaRelative at 2131362201 follows default_activity_button at 2131362199: "def" precedes
     * "del" at the third letter.
     */
    public static final int deltaRelative = 2131362201;

    public static final int demote_common_words = 2131362202;

    public static final int demote_rfc822_hostnames = 2131362203;

    public static final int design_bottom_sheet = 2131362205;

    public static final int design_menu_item_action_area = 2131362206;

    public static final int design_menu_item_action_area_stub = 2131362207;

    public static final int design_menu_item_text = 2131362208;

    public static final int design_navigation_view = 2131362209;

    public static final int dialog_button = 2131362217;

    public static final int dismiss_area = 2131362231;

    public static final int display_always = 2131362232;

    public static final int downvote_button = 2131362239;

    public static final int downvote_button_frame = 2131362240;

    public static final int dragDown = 2131362241;

    public static final int dragEnd = 2131362242;

    public static final int dragLeft = 2131362243;

    public static final int dragRight = 2131362244;

    public static final int dragStart = 2131362245;

    public static final int dragUp = 2131362246;

    public static final int easeIn = 2131362248;

    public static final int easeInOut = 2131362249;

    public static final int easeOut = 2131362250;

    public static final int edit_query = 2131362251;

    public static final int email = 2131362254;

    public static final int end = 2131362261;

    public static final int endGuideline = 2131362262;

    public static final int end_padder = 2131362263;

    /**
     * The 24 constants sharing this prefix take consecutive values 2131362287 to 2131362310.
     * Within them, a bare name such as the one at 2131362291 comes directly before its
     * _placeholder form at 2131362292, because a prefix sorts first.
     */
    public static final int exo_ad_overlay = 2131362287;

    public static final int exo_artwork = 2131362288;

    public static final int exo_buffering = 2131362289;

    public static final int exo_content_frame = 2131362290;

    public static final int exo_controller = 2131362291;

    public static final int exo_controller_placeholder = 2131362292;

    public static final int exo_duration = 2131362293;

    public static final int exo_error_message = 2131362294;

    public static final int exo_ffwd = 2131362295;

    public static final int exo_next = 2131362296;

    public static final int exo_overlay = 2131362297;

    public static final int exo_pause = 2131362298;

    public static final int exo_play = 2131362299;

    public static final int exo_position = 2131362300;

    public static final int exo_prev = 2131362301;

    public static final int exo_progress = 2131362302;

    public static final int exo_progress_placeholder = 2131362303;

    public static final int exo_repeat_toggle = 2131362304;

    public static final int exo_rew = 2131362305;

    public static final int exo_shuffle = 2131362306;

    public static final int exo_shutter = 2131362307;

    public static final int exo_subtitles = 2131362308;

    public static final int exo_track_selection_view = 2131362309;

    public static final int exo_vr = 2131362310;

    public static final int expand_activities_button = 2131362311;

    public static final int expanded_menu = 2131362312;

    /**
     * file_picker_btn (2131362333), fill (2131362334), filled (2131362337) and finalistPill
     * (2131362338) are ordered by their third and fourth characters: "fil" before "fin", and
     * "file" before "fill".
     */
    public static final int file_picker_btn = 2131362333;

    public static final int fill = 2131362334;

    public static final int filled = 2131362337;

    public static final int finalistPill = 2131362338;

    public static final int fit = 2131362347;

    public static final int fixed = 2131362348;

    public static final int fixed_height = 2131362349;

    public static final int fixed_width = 2131362350;

    public static final int flip = 2131362351;

    public static final int floating_action_menu = 2131362352;

    public static final int floating_action_menu_fab = 2131362353;

    public static final int forever = 2131362356;

    public static final int fragment_container = 2131362368;

    public static final int fragment_help_menu_contact = 2131362369;

    public static final int fragment_help_menu_search = 2131362370;

    public static final int fullscreen_content = 2131362383;

    public static final int fullscreen_texture_content = 2131362384;

    public static final int ghost_view = 2131362401;

    public static final int gone = 2131362408;

    public static final int group_divider = 2131362417;

    public static final int guidelineOptIn = 2131362421;

    public static final int hardware = 2131362425;

    public static final int heartFinalistUploadCategory = 2131362426;

    public static final int help_center_article_list = 2131362429;

    public static final int help_section_action_button = 2131362430;

    public static final int help_section_loading_progress = 2131362431;

    public static final int home = 2131362432;

    public static final int honorRequest = 2131362434;

    public static final int horizontalCenterGuideline = 2131362436;

    public static final int hostCirclePlayerView = 2131362439;

    public static final int hqWebView = 2131362443;

    /**
     * From here to 2131362569, every name begins with the same lowercase prefix. It follows
     * hqWebView at 2131362443 because capital W (87) sorts below lowercase x (120).
     */
    public static final int hqxCameraRollItemPhoto = 2131362449;

    public static final int hqxEpisodeWinnerAvatar = 2131362452;

    public static final int hqxEpisodeWinnerCard66Guideline = 2131362453;

    public static final int hqxEpisodeWinnerEndGuideline = 2131362454;

    public static final int hqxEpisodeWinnerFirstPlace = 2131362455;

    public static final int hqxEpisodeWinnerFirstPlaceUsername = 2131362456;

    public static final int hqxEpisodeWinnerLargePicture = 2131362457;

    public static final int hqxEpisodeWinnerSmallPictureOne = 2131362458;

    public static final int hqxEpisodeWinnerSmallPictureTwo = 2131362459;

    public static final int hqxEpisodeWinnerStartGuideline = 2131362460;

    public static final int hqxEpisodeWinnerYayCount = 2131362461;

    /**
     * hqxEpisodeWinnerYayCountContainer (2131362462) precedes hqxEpisodeWinnersFirstPlaceCard
     * (2131362463) because capital Y (89) sorts below lowercase s (115). So every singular Winner
     * name comes before the plural Winners names.
     */
    public static final int hqxEpisodeWinnerYayCountContainer = 2131362462;

    public static final int hqxEpisodeWinnersFirstPlaceCard = 2131362463;

    public static final int hqxEpisodeWinnersFirstPlaceRibbon = 2131362464;

    public static final int hqxEpisodeWinnersPill = 2131362465;

    public static final int hqxEpisodeWinnersRecyclerView = 2131362466;

    public static final int hqxEpisodeWinnersRecyclerViewBottomGuideline = 2131362467;

    public static final int hqxEpisodeWinnersRecyclerViewTopGuideline = 2131362468;

    public static final int hqxEpisodeYourResultsAvatar = 2131362469;

    public static final int hqxEpisodeYourResultsEndGuideline = 2131362470;

    public static final int hqxEpisodeYourResultsFirstPlaceCard = 2131362471;

    public static final int hqxEpisodeYourResultsFirstPlaceUsername = 2131362472;

    /**
     * The six Heart constants have single-digit suffixes, so text order and numeric order agree
     * here. Heart n equals 2131362472 + n for n from 1 to 6; Heart4, for example, is 2131362476.
     */
    public static final int hqxEpisodeYourResultsHeart1 = 2131362473;

    public static final int hqxEpisodeYourResultsHeart2 = 2131362474;

    public static final int hqxEpisodeYourResultsHeart3 = 2131362475;

    public static final int hqxEpisodeYourResultsHeart4 = 2131362476;

    public static final int hqxEpisodeYourResultsHeart5 = 2131362477;

    public static final int hqxEpisodeYourResultsHeart6 = 2131362478;

    /**
     * The Photo constants continue straight after Heart6 (2131362478). Photo n equals 2131362478 +
     * n, so Photo3 is 2131362481 and Photo6 is 2131362484.
     */
    public static final int hqxEpisodeYourResultsPhoto1 = 2131362479;

    public static final int hqxEpisodeYourResultsPhoto2 = 2131362480;

    public static final int hqxEpisodeYourResultsPhoto3 = 2131362481;

    public static final int hqxEpisodeYourResultsPhoto4 = 2131362482;

    public static final int hqxEpisodeYourResultsPhoto5 = 2131362483;

    public static final int hqxEpisodeYourResultsPhoto6 = 2131362484;

    public static final int hqxEpisodeYourResultsStartGuideline = 2131362485;

    /**
     * The Yay constants follow the StartGuideline at 2131362485. Yay n equals 2131362485 + n,
     * giving 2131362486 for Yay1 and 2131362491 for Yay6; the next value goes to the YayCount
     * name.
     */
    public static final int hqxEpisodeYourResultsYay1 = 2131362486;

    public static final int hqxEpisodeYourResultsYay2 = 2131362487;

    public static final int hqxEpisodeYourResultsYay3 = 2131362488;

    public static final int hqxEpisodeYourResultsYay4 = 2131362489;

    public static final int hqxEpisodeYourResultsYay5 = 2131362490;

    public static final int hqxEpisodeYourResultsYay6 = 2131362491;

    public static final int hqxEpisodeYourResultsYayCount = 2131362492;

    public static final int hqxEpisodeYourResultsYayCountContainer = 2131362493;

    public static final int hqxEpisodeYourResultsYourResults = 2131362494;

    public static final int hqxFinalistAvatar = 2131362495;

    /**
     * The constants from here sort by the spelling of the number word, not its value. Five
     * (2131362496) and Four (2131362497) come before One (2131362500), and Six, Three and Two
     * follow at 2131362502 to 2131362504. The position of a finalist cannot be read off the order
     * of these values.
     */
    public static final int hqxFinalistFive = 2131362496;

    public static final int hqxFinalistFour = 2131362497;

    public static final int hqxFinalistHasSubmitted = 2131362498;

    public static final int hqxFinalistName = 2131362499;

    public static final int hqxFinalistOne = 2131362500;

    public static final int hqxFinalistRoundBackground = 2131362501;

    public static final int hqxFinalistSix = 2131362502;

    public static final int hqxFinalistThree = 2131362503;

    public static final int hqxFinalistTwo = 2131362504;

    public static final int hqxFinalistWalkthroughAvatar = 2131362505;

    public static final int hqxFinalistWalkthroughBottomGuideline = 2131362506;

    public static final int hqxFinalistWalkthroughCategory = 2131362507;

    public static final int hqxFinalistWalkthroughEndGuideline = 2131362508;

    public static final int hqxFinalistWalkthroughPhoto = 2131362509;

    public static final int hqxFinalistWalkthroughStartGuideline = 2131362510;

    public static final int hqxFinalistWalkthroughTopGuideline = 2131362511;

    public static final int hqxFinalistWalkthroughUsername = 2131362512;

    public static final int hqxFinalistYayCount = 2131362513;

    public static final int hqxFinalistYayHeartImage = 2131362514;

    public static final int hqxPhotoRoundResultsAvatar = 2131362515;

    public static final int hqxPhotoRoundResultsBottomGuideline = 2131362516;

    public static final int hqxPhotoRoundResultsCardContainer = 2131362517;

    public static final int hqxPhotoRoundResultsCategory = 2131362518;

    public static final int hqxPhotoRoundResultsEndGuideline = 2131362519;

    public static final int hqxPhotoRoundResultsHeart = 2131362520;

    public static final int hqxPhotoRoundResultsPhoto = 2131362521;

    public static final int hqxPhotoRoundResultsRibbon = 2131362522;

    public static final int hqxPhotoRoundResultsStartGuideline = 2131362523;

    public static final int hqxPhotoRoundResultsTopGuideline = 2131362524;

    public static final int hqxPhotoRoundResultsUsername = 2131362525;

    public static final int hqxPhotoRoundResultsWinnerPill = 2131362526;

    public static final int hqxPhotoRoundResultsYayCount = 2131362527;

    public static final int hqxPhotoRoundYourResultsAvatar = 2131362528;

    public static final int hqxPhotoRoundYourResultsBottomGuideline = 2131362529;

    public static final int hqxPhotoRoundYourResultsCategory = 2131362530;

    public static final int hqxPhotoRoundYourResultsEndGuideline = 2131362531;

    public static final int hqxPhotoRoundYourResultsName = 2131362532;

    public static final int hqxPhotoRoundYourResultsPhoto = 2131362533;

    public static final int hqxPhotoRoundYourResultsRound = 2131362534;

    public static final int hqxPhotoRoundYourResultsStartGuideline = 2131362535;

    public static final int hqxPhotoRoundYourResultsYayCount = 2131362536;

    public static final int hqxPhotoRoundYourResultsYayCountContainer = 2131362537;

    public static final int hqxPhotoStackFriendAvatar = 2131362538;

    public static final int hqxPhotoStackPhoto = 2131362539;

    /**
     * The three constants from here hold 2131362540 to 2131362542. The next one,
     * hqxRoundBackground, jumps to 2131362549, a gap of seven.
     */
    public static final int hqxPhotoUploadCameraFailureGroup = 2131362540;

    public static final int hqxPhotoUploadFailureMessage = 2131362541;

    public static final int hqxPhotoUploadFrowningFace = 2131362542;

    public static final int hqxRoundBackground = 2131362549;

    public static final int hqxRoundBackgroundTopGuideline = 2131362550;

    public static final int hqxRoundBoostButton = 2131362551;

    public static final int hqxRoundBoostButtonIcon = 2131362552;

    public static final int hqxRoundBoostButtonProgressBar = 2131362553;

    public static final int hqxRoundBoostHint = 2131362554;

    public static final int hqxRoundButtonIcon = 2131362555;

    public static final int hqxRoundButtonText = 2131362556;

    public static final int hqxRoundCategory = 2131362557;

    public static final int hqxRoundNumber = 2131362558;

    public static final int hqxRoundProgressBar = 2131362559;

    /**
     * The six names sharing the StatusBar prefix take consecutive values 2131362560 to 2131362565.
     * The three CoinBalance names come first because CoinBalance is a prefix of the other two.
     */
    public static final int hqxStatusBarCoinBalance = 2131362560;

    public static final int hqxStatusBarCoinBalanceBackground = 2131362561;

    public static final int hqxStatusBarCoinBalanceIcon = 2131362562;

    public static final int hqxStatusBarConnectedCount = 2131362563;

    public static final int hqxStatusBarEyes = 2131362564;

    public static final int hqxStatusBarLogo = 2131362565;

    public static final int hqxVideoPlayerBubble = 2131362566;

    public static final int hqxYourResultsPill = 2131362569;

    /**
     * html at 2131362570 directly follows the last hq-prefixed constant at 2131362569: "hq" sorts
     * before "ht".
     */
    public static final int html = 2131362570;

    public static final int icon = 2131362573;

    public static final int icon_group = 2131362575;

    public static final int icon_only = 2131362576;

    public static final int icon_uri = 2131362577;

    public static final int ignore = 2131362579;

    public static final int ignoreRequest = 2131362580;

    public static final int image = 2131362581;

    public static final int image_list = 2131362583;

    public static final int image_stream_compat_shadow = 2131362584;

    public static final int image_stream_toolbar = 2131362585;

    public static final int image_stream_toolbar_container = 2131362586;

    public static final int image_view_crop = 2131362587;

    public static final int image_view_logo = 2131362588;

    public static final int image_view_state_aspect_ratio = 2131362589;

    public static final int image_view_state_rotate = 2131362590;

    public static final int image_view_state_scale = 2131362591;

    public static final int index_entity_types = 2131362593;

    public static final int info = 2131362594;

    public static final int inline = 2131362598;

    public static final int inner_circle = 2131362599;

    public static final int input_box_attachments_indicator = 2131362600;

    public static final int input_box_input_text = 2131362601;

    public static final int input_box_send_btn = 2131362602;

    public static final int instant_message = 2131362603;

    public static final int intent_action = 2131362604;

    public static final int intent_activity = 2131362605;

    public static final int intent_data = 2131362606;

    public static final int intent_data_id = 2131362607;

    public static final int intent_extra_data = 2131362608;

    public static final int invisible = 2131362609;

    public static final int italic = 2131362610;

    public static final int item_touch_helper_previous_elevation = 2131362613;

    /**
     * jumpToEnd at 2131362649 is 36 above item_touch_helper_previous_elevation at 2131362613, one
     * of the wider gaps between neighbours.
     */
    public static final int jumpToEnd = 2131362649;

    public static final int jumpToStart = 2131362650;

    public static final int labeled = 2131362669;

    public static final int large = 2131362671;

    public static final int largeLabel = 2131362672;

    public static final int large_icon_uri = 2131362673;

    public static final int layout = 2131362674;

    public static final int layout_aspect_ratio = 2131362676;

    public static final int layout_rotate_wheel = 2131362678;

    public static final int layout_scale_wheel = 2131362679;

    /**
     * left (2131362690) and left_overlay (2131362692) differ by two, and light follows at
     * 2131362730, a step of 38.
     */
    public static final int left = 2131362690;

    public static final int left_overlay = 2131362692;

    public static final int light = 2131362730;

    /**
     * line1 is 2131362732 and line3 is 2131362735. Despite the digits in the names, the step
     * between them is three, so neither can be computed from the other.
     */
    public static final int line1 = 2131362732;

    public static final int line3 = 2131362735;

    public static final int linear = 2131362737;

    public static final int listMode = 2131362739;

    public static final int list_item = 2131362741;

    public static final int list_item_file_container = 2131362742;

    public static final int list_item_file_holder = 2131362743;

    public static final int list_item_file_icon = 2131362744;

    public static final int list_item_file_label = 2131362745;

    public static final int list_item_file_title = 2131362746;

    public static final int list_item_image = 2131362747;

    public static final int list_item_selectable = 2131362748;

    public static final int list_item_static_click_area = 2131362749;

    public static final int list_item_static_image = 2131362750;

    public static final int loading_view = 2131362759;

    public static final int logo = 2131362776;

    public static final int lottie_layer_name = 2131362779;

    public static final int masked = 2131362783;

    public static final int match_global_nicknames = 2131362784;

    public static final int media_actions = 2131362785;

    public static final int menu_crop = 2131362786;

    public static final int menu_loader = 2131362787;

    public static final int message = 2131362788;

    public static final int message_composer_attachments_indicator = 2131362789;

    public static final int message_composer_input_text = 2131362790;

    public static final int message_composer_send_btn = 2131362791;

    public static final int messenger_send_button = 2131362795;

    public static final int middle = 2131362796;

    public static final int mini = 2131362803;

    /**
     * modalBackground (2131362807) and modalViewLayout (2131362822) are 15 apart though adjacent
     * here, and motion_base jumps a further 37 to 2131362859.
     */
    public static final int modalBackground = 2131362807;

    public static final int modalViewLayout = 2131362822;

    public static final int motion_base = 2131362859;

    public static final int mtrl_child_content_container = 2131362863;

    public static final int mtrl_internal_children_alpha_tag = 2131362864;

    public static final int multiply = 2131362869;

    public static final int navigation_header_container = 2131362881;

    public static final int never = 2131362890;

    public static final int never_display = 2131362891;

    public static final int none = 2131362896;

    public static final int normal = 2131362897;

    public static final int notification_background = 2131362899;

    public static final int notification_main_column = 2131362900;

    public static final int notification_main_column_container = 2131362901;

    /**
     * off (2131362904), the two omnibox names (2131362923 and 2131362924) and on (2131362925) are
     * ordered by the second letter, f before m before n.
     */
    public static final int off = 2131362904;

    public static final int omnibox_title_section = 2131362923;

    public static final int omnibox_url_section = 2131362924;

    public static final int on = 2131362925;

    public static final int open_graph = 2131362929;

    public static final int optInButtonProgressBar = 2131362930;

    public static final int optInCallToAction = 2131362931;

    public static final int optInOverlayBody = 2131362932;

    public static final int optInOverlayImage = 2131362933;

    public static final int outline = 2131362937;

    public static final int packed = 2131362938;

    public static final int padding = 2131362939;

    public static final int page = 2131362940;

    public static final int parallax = 2131362946;

    /**
     * parent (2131362947), parentPanel (2131362948), parentRelative (2131362949) and parent_matrix
     * (2131362950) show capitals P (80) and R (82) sorting before the underscore (95). The two
     * path names follow at 2131362951 and 2131362952.
     */
    public static final int parent = 2131362947;

    public static final int parentPanel = 2131362948;

    public static final int parentRelative = 2131362949;

    public static final int parent_matrix = 2131362950;

    public static final int path = 2131362951;

    public static final int pathRelative = 2131362952;

    public static final int percent = 2131362958;

    public static final int photoCapture = 2131362966;

    public static final int photoCapturedGroup = 2131362967;

    public static final int photoPreview = 2131362968;

    public static final int photoRoll = 2131362969;

    public static final int pin = 2131362973;

    public static final int plain = 2131362974;

    public static final int position = 2131362984;

    public static final int postLayout = 2131362985;

    /**
     * progressBar at 2131363007 and progress_bar at 2131363010 are separate constants with
     * different values, ordered by capital B (66) against the underscore (95). The names are easy
     * to confuse when typing.
     */
    public static final int progressBar = 2131363007;

    public static final int progress_bar = 2131363010;

    public static final int progress_circular = 2131363012;

    public static final int progress_horizontal = 2131363013;

    public static final int radio = 2131363022;

    public static final int rectangles = 2131363030;

    /**
     * The 71 names beginning "request_" take one unbroken run, 2131363050 to 2131363120, so each
     * value in that span belongs to exactly one of them.
     */
    public static final int request_actionview_attachment_count = 2131363050;

    public static final int request_actionview_badge_container = 2131363051;

    public static final int request_actionview_compat_shadow = 2131363052;

    public static final int request_agent_attachment_card = 2131363053;

    public static final int request_agent_attachment_generic_agent_name = 2131363054;

    public static final int request_agent_attachment_generic_container = 2131363055;

    public static final int request_agent_attachment_generic_icon = 2131363056;

    public static final int request_agent_attachment_generic_name = 2131363057;

    public static final int request_agent_attachment_generic_type = 2131363058;

    public static final int request_agent_attachment_name = 2131363059;

    public static final int request_agent_message_attachment_image = 2131363060;

    public static final int request_agent_message_bubble = 2131363061;

    public static final int request_agent_message_container = 2131363062;

    public static final int request_agent_message_text = 2131363063;

    public static final int request_agent_name = 2131363064;

    public static final int request_attachment_carousel = 2131363065;

    public static final int request_attachment_carousel_file_app_name = 2131363066;

    public static final int request_attachment_carousel_file_icon = 2131363067;

    public static final int request_attachment_carousel_file_title = 2131363068;

    public static final int request_attachment_carousel_image = 2131363069;

    public static final int request_attachment_carousel_remove = 2131363070;

    public static final int request_attachment_file_carousel_container = 2131363071;

    public static final int request_attachment_image_carousel_container = 2131363072;

    public static final int request_conversations_disabled_menu_ic_add_attachments = 2131363073;

    public static final int request_conversations_disabled_menu_ic_send = 2131363074;

    public static final int request_conversations_disabled_scrollview = 2131363075;

    public static final int request_date_message_text = 2131363076;

    public static final int request_dialog_retry_delete = 2131363077;

    public static final int request_dialog_retry_retry = 2131363078;

    public static final int request_email_field = 2131363079;

    public static final int request_email_layout = 2131363080;

    public static final int request_input_container = 2131363081;

    public static final int request_list_compat_shadow = 2131363082;

    public static final int request_list_coordinator_layout = 2131363083;

    public static final int request_list_create_new_ticket_fab = 2131363084;

    public static final int request_list_description_empty = 2131363085;

    public static final int request_list_empty_start_conversation = 2131363086;

    public static final int request_list_item_avatar = 2131363087;

    public static final int request_list_item_body = 2131363088;

    public static final int request_list_item_status = 2131363089;

    public static final int request_list_item_subject = 2131363090;

    public static final int request_list_item_time = 2131363091;

    public static final int request_list_item_user = 2131363092;

    /**
     * request_list_progressBar (2131363093) precedes request_list_recycler (2131363094) at p
     * versus r, so the capital B plays no part in its position.
     */
    public static final int request_list_progressBar = 2131363093;

    public static final int request_list_recycler = 2131363094;

    public static final int request_list_scene_root = 2131363095;

    public static final int request_list_scrollview = 2131363096;

    public static final int request_list_swipe_refresh_layout = 2131363097;

    public static final int request_list_swipe_refresh_layout_empty = 2131363098;

    public static final int request_list_toolbar = 2131363099;

    public static final int request_list_view = 2131363100;

    public static final int request_list_zendesk_logo = 2131363101;

    public static final int request_list_zendesk_logo_empty = 2131363102;

    public static final int request_message_field = 2131363103;

    public static final int request_message_layout = 2131363104;

    public static final int request_name_field = 2131363105;

    public static final int request_name_layout = 2131363106;

    public static final int request_system_message_text = 2131363107;

    public static final int request_user_attachment_generic_container = 2131363108;

    public static final int request_user_attachment_generic_icon = 2131363109;

    public static final int request_user_attachment_generic_name = 2131363110;

    public static final int request_user_attachment_generic_status = 2131363111;

    public static final int request_user_attachment_generic_type = 2131363112;

    public static final int request_user_attachment_image_status = 2131363113;

    public static final int request_user_message_attachment_container = 2131363114;

    public static final int request_user_message_attachment_image = 2131363115;

    public static final int request_user_message_bubble = 2131363116;

    public static final int request_user_message_container = 2131363117;

    public static final int request_user_message_status = 2131363118;

    public static final int request_user_message_text = 2131363119;

    public static final int request_zendesk_logo = 2131363120;

    /**
     * restart is 2131363122 and retakePhoto is 2131363155, a gap of 33 between alphabetical
     * neighbours.
     */
    public static final int restart = 2131363122;

    public static final int retakePhoto = 2131363155;

    public static final int reverse = 2131363157;

    public static final int reverseSawtooth = 2131363158;

    /**
     * rfc822 at 2131363172 sorts after the reverse names at the second letter, f against e, and
     * the digits at its end do not affect its place.
     */
    public static final int rfc822 = 2131363172;

    public static final int right = 2131363174;

    public static final int right_icon = 2131363176;

    public static final int right_overlay = 2131363177;

    public static final int right_side = 2131363178;

    public static final int rotate_scroll_wheel = 2131363181;

    public static final int roundCategory = 2131363182;

    public static final int roundNumber = 2131363183;

    public static final int save_image_matrix = 2131363198;

    public static final int save_non_transition_alpha = 2131363199;

    public static final int save_scale_type = 2131363200;

    public static final int sawtooth = 2131363201;

    public static final int scale_scroll_wheel = 2131363202;

    public static final int screen = 2131363205;

    public static final int scrollIndicatorDown = 2131363207;

    public static final int scrollIndicatorUp = 2131363208;

    public static final int scrollView = 2131363209;

    public static final int scrollable = 2131363210;

    /**
     * The search names run from 2131363211 to 2131363224 with small holes. search_plate is
     * 2131363218, search_src_text is 2131363221 and search_voice_btn is 2131363224, so positions
     * inside the group cannot be counted from its first value.
     */
    public static final int search_badge = 2131363211;

    public static final int search_bar = 2131363212;

    public static final int search_button = 2131363213;

    public static final int search_close_btn = 2131363214;

    public static final int search_edit_frame = 2131363215;

    public static final int search_go_btn = 2131363216;

    public static final int search_mag_icon = 2131363217;

    public static final int search_plate = 2131363218;

    public static final int search_src_text = 2131363221;

    public static final int search_voice_btn = 2131363224;

    public static final int section_group = 2131363257;

    public static final int section_title = 2131363258;

    public static final int select_dialog_listview = 2131363259;

    public static final int selected = 2131363260;

    public static final int shortcut = 2131363309;

    public static final int sin = 2131363335;

    public static final int small = 2131363339;

    public static final int smallLabel = 2131363340;

    public static final int snackbar_action = 2131363341;

    public static final int snackbar_text = 2131363344;

    public static final int software = 2131363350;

    public static final int spacer = 2131363355;

    public static final int spherical_gl_surface_view = 2131363356;

    public static final int spline = 2131363357;

    public static final int split_action_bar = 2131363358;

    public static final int spread = 2131363359;

    public static final int spread_inside = 2131363360;

    /**
     * square (2131363361) comes before the three src names (2131363362 to 2131363364) because "sq"
     * precedes "sr".
     */
    public static final int square = 2131363361;

    public static final int src_atop = 2131363362;

    public static final int src_in = 2131363363;

    public static final int src_over = 2131363364;

    public static final int standard = 2131363365;

    /**
     * start (2131363369), startGuideline (2131363371), startHorizontal (2131363372) and
     * startVertical (2131363374) keep the prefix-first rule, then G, H and V in order, with
     * one-number holes between some of them.
     */
    public static final int start = 2131363369;

    public static final int startGuideline = 2131363371;

    public static final int startHorizontal = 2131363372;

    public static final int startVertical = 2131363374;

    public static final int state_aspect_ratio = 2131363378;

    public static final int state_rotate = 2131363379;

    public static final int state_scale = 2131363380;

    public static final int staticLayout = 2131363381;

    public static final int staticPostLayout = 2131363382;

    public static final int status_bar_latest_event_content = 2131363384;

    public static final int stop = 2131363385;

    public static final int stream_loading_activity_indicator = 2131363390;

    public static final int stretch = 2131363391;

    public static final int submenuarrow = 2131363394;

    public static final int submit = 2131363395;

    public static final int submit_area = 2131363398;

    public static final int subtitle = 2131363401;

    public static final int support_compat_shadow = 2131363417;

    public static final int support_toolbar = 2131363418;

    public static final int surface_view = 2131363419;

    public static final int tabMode = 2131363422;

    /**
     * The eight tag names take consecutive values 2131363423 to 2131363430, ordered by the text
     * after "tag_": accessibility, screen, transition, unhandled.
     */
    public static final int tag_accessibility_actions = 2131363423;

    public static final int tag_accessibility_clickable_spans = 2131363424;

    public static final int tag_accessibility_heading = 2131363425;

    public static final int tag_accessibility_pane_title = 2131363426;

    public static final int tag_screen_reader_focusable = 2131363427;

    public static final int tag_transition_group = 2131363428;

    public static final int tag_unhandled_key_event_manager = 2131363429;

    public static final int tag_unhandled_key_listeners = 2131363430;

    /**
     * text (2131363436), text1, text2, textSpacerNoButtons, textSpacerNoTitle, the text_ names and
     * textinput_counter (2131363446) show the full character order. A digit (49 to 57) sorts below
     * a capital (83), which sorts below the underscore (95), which sorts below a lowercase letter
     * (105).
     */
    public static final int text = 2131363436;

    public static final int text1 = 2131363437;

    public static final int text2 = 2131363438;

    public static final int textSpacerNoButtons = 2131363439;

    public static final int textSpacerNoTitle = 2131363440;

    public static final int text_input_password_toggle = 2131363443;

    public static final int text_view_rotate = 2131363444;

    public static final int text_view_scale = 2131363445;

    public static final int textinput_counter = 2131363446;

    public static final int textinput_error = 2131363447;

    public static final int textinput_helper_text = 2131363448;

    public static final int texture_view = 2131363449;

    public static final int thing_proto = 2131363451;

    /**
     * time (2131363460), title (2131363465), titleDividerNoCustom (2131363466) and title_template
     * (2131363470) follow the same prefix, capital, underscore order as the other families.
     */
    public static final int time = 2131363460;

    public static final int title = 2131363465;

    public static final int titleDividerNoCustom = 2131363466;

    public static final int title_template = 2131363470;

    public static final int toolbar = 2131363476;

    public static final int toolbar_title = 2131363477;

    public static final int top = 2131363478;

    public static final int topPanel = 2131363480;

    public static final int topPreviewGuideline = 2131363481;

    public static final int top_overlay = 2131363486;

    public static final int touch_outside = 2131363488;

    /**
     * The five transition names take consecutive values 2131363491 to 2131363495, and triangle
     * follows directly at 2131363496 because "tran" precedes "tria".
     */
    public static final int transition_current_scene = 2131363491;

    public static final int transition_layout_save = 2131363492;

    public static final int transition_position = 2131363493;

    public static final int transition_scene_layoutid_cache = 2131363494;

    public static final int transition_transform = 2131363495;

    public static final int triangle = 2131363496;

    public static final int ucrop = 2131363508;

    public static final int ucrop_frame = 2131363509;

    public static final int ucrop_photobox = 2131363510;

    public static final int unchecked = 2131363511;

    public static final int uniform = 2131363512;

    public static final int unknown = 2131363513;

    public static final int unlabeled = 2131363514;

    /**
     * up is 2131363517 and upvote_button is 2131363520, three higher, with upvote_button_frame
     * directly after at 2131363521.
     */
    public static final int up = 2131363517;

    public static final int upvote_button = 2131363520;

    public static final int upvote_button_frame = 2131363521;

    public static final int url = 2131363522;

    public static final int verticalCenterGuideline = 2131363542;

    public static final int video_aspect_ratio = 2131363544;

    public static final int video_decoder_gl_surface_view = 2131363545;

    public static final int video_overlay = 2131363546;

    public static final int view_article_attachment_coordinator = 2131363548;

    public static final int view_article_attachment_list = 2131363549;

    public static final int view_article_compat_shadow = 2131363550;

    public static final int view_article_content_webview = 2131363551;

    public static final int view_article_progress = 2131363552;

    public static final int view_article_toolbar = 2131363553;

    public static final int view_offset_helper = 2131363554;

    public static final int view_overlay = 2131363555;

    /**
     * visible (2131363559) and vote_was_this_helpful (2131363560) are consecutive although they
     * differ at the second letter, i against o.
     */
    public static final int visible = 2131363559;

    public static final int vote_was_this_helpful = 2131363560;

    /**
     * webStore at 2131363586 and webStoreToolbar at 2131363588 differ by two even though one name
     * is a prefix of the other.
     */
    public static final int webStore = 2131363586;

    public static final int webStoreToolbar = 2131363588;

    public static final int when_playing = 2131363593;

    public static final int wide = 2131363594;

    /**
     * wrap (2131363631), wrap_content (2131363632) and the wrapper names (2131363633 onward) place
     * the underscore (95) before lowercase p (112). That is why wrap_content sits between wrap and
     * wrapper_controls.
     */
    public static final int wrap = 2131363631;

    public static final int wrap_content = 2131363632;

    public static final int wrapper_controls = 2131363633;

    public static final int wrapper_reset_rotate = 2131363634;

    public static final int wrapper_rotate_by_angle = 2131363635;

    public static final int wrapper_states = 2131363636;

    public static final int zoom = 2131363645;

    public static final int zs_avatar_view_image_view = 2131363646;

    public static final int zs_avatar_view_text_view = 2131363647;

    /**
     * The five numbered constants from here take consecutive values. Suffix n equals 2131363647 +
     * n for n from 1 to 5, so suffix 3 is 2131363650.
     */
    public static final int zs_request_toolbar_avatar_1 = 2131363648;

    public static final int zs_request_toolbar_avatar_2 = 2131363649;

    public static final int zs_request_toolbar_avatar_3 = 2131363650;

    public static final int zs_request_toolbar_avatar_4 = 2131363651;

    public static final int zs_request_toolbar_avatar_5 = 2131363652;

    /**
     * The last 50 constants share one prefix and take consecutive values 2131363653 to 2131363702.
     * Their names follow the zs names because "zs" precedes "zu".
     */
    public static final int zui_action_option_name = 2131363653;

    public static final int zui_agent_message_cell_text_field = 2131363654;

    public static final int zui_answer_bot_action_options_header = 2131363655;

    public static final int zui_article_icon = 2131363656;

    public static final int zui_article_snippet = 2131363657;

    public static final int zui_article_title = 2131363658;

    public static final int zui_avatar_image = 2131363659;

    public static final int zui_avatar_letter = 2131363660;

    public static final int zui_cell_action_options_container = 2131363661;

    public static final int zui_cell_agent_file_view = 2131363662;

    public static final int zui_cell_agent_image_view = 2131363663;

    public static final int zui_cell_agent_message = 2131363664;

    public static final int zui_cell_end_user_file_view = 2131363665;

    public static final int zui_cell_end_user_image = 2131363666;

    public static final int zui_cell_end_user_message = 2131363667;

    public static final int zui_cell_file_app_icon = 2131363668;

    public static final int zui_cell_file_container = 2131363669;

    public static final int zui_cell_file_description = 2131363670;

    public static final int zui_cell_file_upload_progress = 2131363671;

    public static final int zui_cell_label_message = 2131363672;

    public static final int zui_cell_label_supplementary_label = 2131363673;

    public static final int zui_cell_label_text_field = 2131363674;

    public static final int zui_cell_status_view = 2131363675;

    public static final int zui_cell_typing_indicator_image = 2131363676;

    public static final int zui_container_web_view = 2131363677;

    public static final int zui_end_user_message_cell_text_field = 2131363678;

    public static final int zui_failed_message_delete = 2131363679;

    public static final int zui_failed_message_retry = 2131363680;

    public static final int zui_file_cell_name = 2131363681;

    public static final int zui_first_article_suggestion = 2131363682;

    public static final int zui_header_article_suggestions = 2131363683;

    public static final int zui_image_cell_image = 2131363684;

    public static final int zui_input_box = 2131363685;

    public static final int zui_lost_connection_button = 2131363686;

    public static final int zui_lost_connection_label = 2131363687;

    public static final int zui_lost_connection_view = 2131363688;

    public static final int zui_message_copy = 2131363689;

    public static final int zui_navbar = 2131363690;

    /**
     * zui_progressBar (2131363691) and zui_progressbar (2131363692) differ only in the case of one
     * letter. Capital B (66) sorts before lowercase b (98), so they are separate neighbours with
     * different values.
     */
    public static final int zui_progressBar = 2131363691;

    public static final int zui_progressbar = 2131363692;

    public static final int zui_recycler_view = 2131363693;

    public static final int zui_response_option_text = 2131363694;

    public static final int zui_response_options_recycler = 2131363695;

    public static final int zui_second_article_suggestion = 2131363696;

    public static final int zui_system_message_text = 2131363697;

    public static final int zui_third_article_suggestion = 2131363698;

    public static final int zui_toolbar = 2131363699;

    public static final int zui_view_input_box = 2131363700;

    public static final int zui_view_messaging = 2131363701;

    /**
     * The last constant holds the highest value, 2131363702. A constant whose name sorts after it
     * would need a larger number to keep the rising order, and no number up to this one is free
     * within the final run.
     */
    public static final int zui_webview = 2131363702;
}
