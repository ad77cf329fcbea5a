/*
 * Maps names to int values through public static fields of an abstract class, read by class and
 * field name with no instance. Fields appear in name order and their values climb strictly from
 * 2132017163 to 2132018735, in runs of consecutive numbers with gaps between. Every field is set
 * when the class is first initialized, and since none is final, any code may reassign one later.
 */
package de.c1710.filemojicompat_defaults;

/**
 * Abstract, so code cannot create an instance with new; all members are static and reached through
 * the class name.
 */
public abstract class R$string {

    /**
     * Lowest value, 2132017163; each of the next 26 fields adds one, so
     * abc_toolbar_collapse_description ends the run at 2132017163 + 26 = 2132017189.
     */
    public static int abc_action_bar_home_description = 2132017163;

    public static int abc_action_bar_up_description = 2132017164;

    public static int abc_action_menu_overflow_description = 2132017165;

    public static int abc_action_mode_done = 2132017166;

    public static int abc_activity_chooser_view_see_all = 2132017167;

    public static int abc_activitychooserview_choose_application = 2132017168;

    public static int abc_capital_off = 2132017169;

    public static int abc_capital_on = 2132017170;

    public static int abc_menu_alt_shortcut_label = 2132017171;

    public static int abc_menu_ctrl_shortcut_label = 2132017172;

    public static int abc_menu_delete_shortcut_label = 2132017173;

    public static int abc_menu_enter_shortcut_label = 2132017174;

    public static int abc_menu_function_shortcut_label = 2132017175;

    public static int abc_menu_meta_shortcut_label = 2132017176;

    public static int abc_menu_shift_shortcut_label = 2132017177;

    public static int abc_menu_space_shortcut_label = 2132017178;

    /**
     * abc_menu_sym_shortcut_label is the 17th field, so its value is 2132017163 + 16 = 2132017179,
     * as the opening run has no gaps.
     */
    public static int abc_menu_sym_shortcut_label = 2132017179;

    public static int abc_prepend_shortcut_label = 2132017180;

    public static int abc_search_hint = 2132017181;

    public static int abc_searchview_description_clear = 2132017182;

    public static int abc_searchview_description_query = 2132017183;

    public static int abc_searchview_description_search = 2132017184;

    public static int abc_searchview_description_submit = 2132017185;

    public static int abc_searchview_description_voice = 2132017186;

    public static int abc_shareactionprovider_share_with = 2132017187;

    public static int abc_shareactionprovider_share_with_application = 2132017188;

    public static int abc_toolbar_collapse_description = 2132017189;

    /**
     * The value leaps from 2132017189 to 2132017393, a difference of 204, so the 203 numbers
     * between them are held by no field here.
     */
    public static int androidx_startup = 2132017393;

    public static int appbar_scrolling_view_behavior = 2132017402;

    /**
     * blobmoji_description and blobmoji_description_long hold 2132017408 and 2132017409, and
     * bottom_sheet_behavior follows at 2132017410.
     */
    public static int blobmoji_description = 2132017408;

    public static int blobmoji_description_long = 2132017409;

    public static int bottom_sheet_behavior = 2132017410;

    public static int bottomsheet_action_expand_halfway = 2132017413;

    /**
     * Four fields from here hold 2132017425 to 2132017428 in a row, ending at
     * clear_text_end_icon_content_description.
     */
    public static int character_counter_content_description = 2132017425;

    public static int character_counter_overflowed_content_description = 2132017426;

    public static int character_counter_pattern = 2132017427;

    public static int clear_text_end_icon_content_description = 2132017428;

    /**
     * No field here is final, so none is a constant expression: every read loads the current value
     * at run time, and none can be a switch case label or annotation element value.
     */
    public static int copy = 2132017472;

    public static int custom_emoji_description_long = 2132017476;

    public static int delete = 2132017493;

    public static int download_verb = 2132017544;

    public static int emoji_icon_content_description = 2132017569;

    public static int emoji_style = 2132017571;

    public static int error_icon_content_description = 2132017598;

    public static int expand_button_title = 2132017698;

    public static int exposed_dropdown_menu_content_description = 2132017701;

    public static int fab_transformation_scrim_behavior = 2132017702;

    public static int fab_transformation_sheet_behavior = 2132017703;

    /**
     * The three fluent_ fields take 2132017736 to 2132017738 in a row, 33 above the previous
     * field's 2132017703.
     */
    public static int fluent_broken_name = 2132017736;

    public static int fluent_description = 2132017737;

    public static int fluent_description_long = 2132017738;

    public static int hide_bottom_view_on_scroll_behavior = 2132017750;

    public static int icon_content_description = 2132017769;

    /**
     * import_pack and its two description fields hold 2132017772 to 2132017774 consecutively.
     */
    public static int import_pack = 2132017772;

    public static int import_pack_description = 2132017773;

    public static int import_pack_description_long = 2132017774;

    public static int item_view_role_description = 2132017780;

    public static int license = 2132017848;

    public static int loading_failed = 2132017855;

    /**
     * Fifteen m3_ fields hold 2132017861 through 2132017875 without a break: 2132017875 -
     * 2132017861 + 1 = 15.
     */
    public static int m3_ref_typeface_brand_medium = 2132017861;

    public static int m3_ref_typeface_brand_regular = 2132017862;

    public static int m3_ref_typeface_plain_medium = 2132017863;

    public static int m3_ref_typeface_plain_regular = 2132017864;

    public static int m3_sys_motion_easing_emphasized = 2132017865;

    public static int m3_sys_motion_easing_emphasized_accelerate = 2132017866;

    public static int m3_sys_motion_easing_emphasized_decelerate = 2132017867;

    public static int m3_sys_motion_easing_emphasized_path_data = 2132017868;

    public static int m3_sys_motion_easing_legacy = 2132017869;

    public static int m3_sys_motion_easing_legacy_accelerate = 2132017870;

    public static int m3_sys_motion_easing_legacy_decelerate = 2132017871;

    public static int m3_sys_motion_easing_linear = 2132017872;

    public static int m3_sys_motion_easing_standard = 2132017873;

    public static int m3_sys_motion_easing_standard_accelerate = 2132017874;

    public static int m3_sys_motion_easing_standard_decelerate = 2132017875;

    public static int material_clock_display_divider = 2132017944;

    public static int material_clock_toggle_content_description = 2132017945;

    /**
     * Eleven fields from here through material_slider_range_start hold 2132017950 to 2132017960 in
     * a row, after 2132017946 to 2132017949 are skipped.
     */
    public static int material_hour_selection = 2132017950;

    public static int material_hour_suffix = 2132017951;

    public static int material_minute_selection = 2132017952;

    public static int material_minute_suffix = 2132017953;

    public static int material_motion_easing_accelerated = 2132017954;

    public static int material_motion_easing_decelerated = 2132017955;

    public static int material_motion_easing_emphasized = 2132017956;

    public static int material_motion_easing_linear = 2132017957;

    public static int material_motion_easing_standard = 2132017958;

    public static int material_slider_range_end = 2132017959;

    public static int material_slider_range_start = 2132017960;

    /**
     * The material_timepicker_ fields take 2132017962 to 2132017968, with 2132017961 before them
     * unheld by any field.
     */
    public static int material_timepicker_am = 2132017962;

    public static int material_timepicker_clock_mode_description = 2132017963;

    public static int material_timepicker_hour = 2132017964;

    public static int material_timepicker_minute = 2132017965;

    public static int material_timepicker_pm = 2132017966;

    public static int material_timepicker_select_time = 2132017967;

    public static int material_timepicker_text_input_mode_description = 2132017968;

    public static int mtrl_badge_numberless_content_description = 2132017972;

    public static int mtrl_chip_close_icon_content_description = 2132017986;

    /**
     * This field and the suffix field after it hold 2132017987 and 2132017988, one step after
     * mtrl_chip_close_icon_content_description's 2132017986.
     */
    public static int mtrl_exceed_max_badge_number_content_description = 2132017987;

    public static int mtrl_exceed_max_badge_number_suffix = 2132017988;

    public static int mtrl_picker_a11y_next_month = 2132017989;

    public static int mtrl_picker_a11y_prev_month = 2132017990;

    public static int mtrl_picker_announce_current_selection = 2132017992;

    public static int mtrl_picker_cancel = 2132017994;

    public static int mtrl_picker_confirm = 2132017995;

    public static int mtrl_picker_date_header_selected = 2132017996;

    public static int mtrl_picker_date_header_title = 2132017997;

    public static int mtrl_picker_date_header_unselected = 2132017998;

    public static int mtrl_picker_day_of_week_column_header = 2132017999;

    /**
     * Follows 2132017999 with 2132018001, so 2132018000 belongs to no field; the values keep
     * rising across that step.
     */
    public static int mtrl_picker_invalid_format = 2132018001;

    public static int mtrl_picker_invalid_format_example = 2132018002;

    public static int mtrl_picker_invalid_format_use = 2132018003;

    public static int mtrl_picker_invalid_range = 2132018004;

    /**
     * Starts eight consecutive values, 2132018006 through 2132018013, ending at mtrl_picker_save,
     * after 2132018005 is skipped.
     */
    public static int mtrl_picker_navigate_to_year_description = 2132018006;

    public static int mtrl_picker_out_of_range = 2132018007;

    public static int mtrl_picker_range_header_only_end_selected = 2132018008;

    public static int mtrl_picker_range_header_only_start_selected = 2132018009;

    public static int mtrl_picker_range_header_selected = 2132018010;

    public static int mtrl_picker_range_header_title = 2132018011;

    public static int mtrl_picker_range_header_unselected = 2132018012;

    public static int mtrl_picker_save = 2132018013;

    public static int mtrl_picker_text_input_date_hint = 2132018015;

    public static int mtrl_picker_text_input_date_range_end_hint = 2132018016;

    public static int mtrl_picker_text_input_date_range_start_hint = 2132018017;

    public static int mtrl_picker_text_input_day_abbr = 2132018018;

    public static int mtrl_picker_text_input_month_abbr = 2132018019;

    public static int mtrl_picker_text_input_year_abbr = 2132018020;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132018022;

    public static int mtrl_picker_toggle_to_day_selection = 2132018023;

    public static int mtrl_picker_toggle_to_text_input_mode = 2132018024;

    public static int mtrl_picker_toggle_to_year_selection = 2132018025;

    /**
     * Jumps from the previous 2132018025 to 2132018037, a difference of 12, so the eleven numbers
     * between are unheld.
     */
    public static int mtrl_timepicker_confirm = 2132018037;

    public static int name_custom_emoji = 2132018041;

    public static int not_set = 2132018053;

    /**
     * noto_description sits 2132018177 - 2132018053 = 124 above not_set, and noto_description_long
     * follows at 2132018178.
     */
    public static int noto_description = 2132018177;

    public static int noto_description_long = 2132018178;

    public static int openmoji_description = 2132018180;

    public static int openmoji_description_long = 2132018181;

    /**
     * The eight fields from here through path_password_strike_through hold 2132018185 to
     * 2132018192 consecutively.
     */
    public static int pack_already_imported = 2132018185;

    public static int pack_deleted = 2132018186;

    public static int pack_example_name = 2132018187;

    public static int password_toggle_content_description = 2132018188;

    public static int path_password_eye = 2132018189;

    public static int path_password_eye_mask_strike_through = 2132018190;

    public static int path_password_eye_mask_visible = 2132018191;

    public static int path_password_strike_through = 2132018192;

    /**
     * Sits 2132018414 - 2132018192 = 222 above path_password_strike_through, the largest step
     * between neighbouring fields in this class.
     */
    public static int preference_copied = 2132018414;

    /**
     * save at 2132018447 and search_menu_title at 2132018449 leave 2132018448 between them held by
     * no field.
     */
    public static int save = 2132018447;

    public static int search_menu_title = 2132018449;

    public static int select_pack = 2132018560;

    public static int status_bar_notification_info_overflow = 2132018600;

    public static int summary_collapsed_preference_list = 2132018610;

    /**
     * system_default_pack and system_default_pack_description take 2132018613 and 2132018614 in a
     * row.
     */
    public static int system_default_pack = 2132018613;

    public static int system_default_pack_description = 2132018614;

    /**
     * Writes to these fields from one thread are guaranteed visible in another only through Java's
     * happens-before ordering, since none is final or volatile.
     */
    public static int twemoji_description = 2132018689;

    public static int twemoji_description_long = 2132018690;

    public static int undo = 2132018715;

    /**
     * v7_preference_off, v7_preference_on and version take three consecutive values, 2132018726 to
     * 2132018728.
     */
    public static int v7_preference_off = 2132018726;

    public static int v7_preference_on = 2132018727;

    public static int version = 2132018728;

    /**
     * Highest value, 2132018735, a span of 1572 above the first at 2132017163; every value here
     * exceeds R$drawable's highest, 2131231187, so the two classes never share a value.
     */
    public static int website = 2132018735;
}
