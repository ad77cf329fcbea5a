/*
 * Maps names to int values through public static fields of an abstract class, so code reads them
 * through the class name and never needs an instance. Fields appear in name order and their values
 * rise strictly with them, in runs of consecutive numbers broken by gaps. Every field is assigned
 * when the class is first initialized, and since none is final, any code may later reassign one.
 */
package de.c1710.filemojicompat_defaults;

/**
 * Abstract, so it cannot be instantiated with new; as every member is static, an instance would
 * add nothing anyway.
 */
public abstract class R$drawable {

    /**
     * Lowest value in the class, 2131230763; each following abc_ field takes the next integer, so
     * abc_action_bar_item_background_material is 2131230763 + 1 = 2131230764.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230763;

    public static int abc_action_bar_item_background_material = 2131230764;

    public static int abc_btn_borderless_material = 2131230765;

    public static int abc_btn_check_material = 2131230766;

    public static int abc_btn_check_material_anim = 2131230767;

    public static int abc_btn_check_to_on_mtrl_000 = 2131230768;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230769;

    public static int abc_btn_colored_material = 2131230770;

    public static int abc_btn_default_mtrl_shape = 2131230771;

    public static int abc_btn_radio_material = 2131230772;

    public static int abc_btn_radio_material_anim = 2131230773;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230774;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230775;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230776;

    /**
     * None of these fields is final, so none is a constant expression: each read loads the current
     * value at run time, and no field can serve as a switch case label or an annotation element
     * value.
     */
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230777;

    public static int abc_cab_background_internal_bg = 2131230778;

    public static int abc_cab_background_top_material = 2131230779;

    public static int abc_cab_background_top_mtrl_alpha = 2131230780;

    public static int abc_control_background_material = 2131230781;

    public static int abc_dialog_material_background = 2131230782;

    public static int abc_edit_text_material = 2131230783;

    public static int abc_ic_ab_back_material = 2131230784;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230785;

    public static int abc_ic_clear_material = 2131230786;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230787;

    public static int abc_ic_go_search_api_material = 2131230788;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230789;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230790;

    public static int abc_ic_menu_overflow_material = 2131230791;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230792;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230793;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230794;

    public static int abc_ic_search_api_material = 2131230795;

    public static int abc_ic_voice_search_api_material = 2131230796;

    public static int abc_item_background_holo_dark = 2131230797;

    public static int abc_item_background_holo_light = 2131230798;

    /**
     * abc_list_divider_material is the 37th field, so its value is 2131230763 + 36 = 2131230799,
     * which holds because the opening abc_ run has no gaps.
     */
    public static int abc_list_divider_material = 2131230799;

    public static int abc_list_divider_mtrl_alpha = 2131230800;

    public static int abc_list_focused_holo = 2131230801;

    public static int abc_list_longpressed_holo = 2131230802;

    public static int abc_list_pressed_holo_dark = 2131230803;

    public static int abc_list_pressed_holo_light = 2131230804;

    public static int abc_list_selector_background_transition_holo_dark = 2131230805;

    public static int abc_list_selector_background_transition_holo_light = 2131230806;

    public static int abc_list_selector_disabled_holo_dark = 2131230807;

    public static int abc_list_selector_disabled_holo_light = 2131230808;

    public static int abc_list_selector_holo_dark = 2131230809;

    public static int abc_list_selector_holo_light = 2131230810;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230811;

    public static int abc_popup_background_mtrl_mult = 2131230812;

    /**
     * abc_ratingbar_indicator_material is the 51st field, giving 2131230763 + 50 = 2131230813; the
     * same offset rule holds for every field up to abc_vector_test.
     */
    public static int abc_ratingbar_indicator_material = 2131230813;

    public static int abc_ratingbar_material = 2131230814;

    public static int abc_ratingbar_small_material = 2131230815;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230816;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230817;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230818;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230819;

    public static int abc_scrubber_track_mtrl_alpha = 2131230820;

    public static int abc_seekbar_thumb_material = 2131230821;

    public static int abc_seekbar_tick_mark_material = 2131230822;

    public static int abc_seekbar_track_material = 2131230823;

    public static int abc_spinner_mtrl_am_alpha = 2131230824;

    public static int abc_spinner_textfield_background_material = 2131230825;

    public static int abc_star_black_48dp = 2131230826;

    public static int abc_star_half_black_48dp = 2131230827;

    public static int abc_switch_thumb_material = 2131230828;

    public static int abc_switch_track_mtrl_alpha = 2131230829;

    public static int abc_tab_indicator_material = 2131230830;

    public static int abc_tab_indicator_mtrl_alpha = 2131230831;

    public static int abc_text_cursor_material = 2131230832;

    public static int abc_text_select_handle_left_mtrl = 2131230833;

    public static int abc_text_select_handle_middle_mtrl = 2131230834;

    public static int abc_text_select_handle_right_mtrl = 2131230835;

    public static int abc_textfield_activated_mtrl_alpha = 2131230836;

    public static int abc_textfield_default_mtrl_alpha = 2131230837;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230838;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230839;

    public static int abc_textfield_search_material = 2131230840;

    /**
     * Closes a run of 79 consecutive values begun at the top: 2131230841 - 2131230763 + 1 = 79,
     * one per field declared so far.
     */
    public static int abc_vector_test = 2131230841;

    /**
     * The value jumps from 2131230841 to 2131230844, so 2131230842 and 2131230843 belong to no
     * field here; code scanning the range must not assume every number has a name.
     */
    public static int avd_hide_password = 2131230844;

    public static int avd_show_password = 2131230845;

    /**
     * The eight btn_ fields hold 2131230850 through 2131230857 in a row, after the four numbers
     * 2131230846 to 2131230849 are skipped.
     */
    public static int btn_checkbox_checked_mtrl = 2131230850;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230851;

    public static int btn_checkbox_unchecked_mtrl = 2131230852;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230853;

    public static int btn_radio_off_mtrl = 2131230854;

    public static int btn_radio_off_to_on_mtrl_animation = 2131230855;

    public static int btn_radio_on_mtrl = 2131230856;

    public static int btn_radio_on_to_off_mtrl_animation = 2131230857;

    /**
     * The five design_ fields take 2131230864 through 2131230868, skipping the six numbers
     * 2131230858 to 2131230863.
     */
    public static int design_fab_background = 2131230864;

    public static int design_ic_visibility = 2131230865;

    public static int design_ic_visibility_off = 2131230866;

    public static int design_password_eye = 2131230867;

    public static int design_snackbar_background = 2131230868;

    /**
     * From here the ic_ values are sparse, for example 2131230962, 2131230964 and 2131230976, so
     * neighbouring names do not imply neighbouring values.
     */
    public static int ic_arrow_down_24dp = 2131230962;

    public static int ic_blobmoji = 2131230964;

    public static int ic_cancel = 2131230976;

    public static int ic_clock_black_24dp = 2131230984;

    public static int ic_custom_emojis = 2131230988;

    public static int ic_default_emojis = 2131230990;

    public static int ic_download = 2131230991;

    public static int ic_file = 2131231003;

    public static int ic_fluent = 2131231008;

    public static int ic_keyboard_black_24dp = 2131231015;

    /**
     * The three ic_m3_chip_ fields run 2131231023 to 2131231025 without a break, and the four
     * ic_mtrl_ fields after them run 2131231032 to 2131231035.
     */
    public static int ic_m3_chip_check = 2131231023;

    public static int ic_m3_chip_checked_circle = 2131231024;

    public static int ic_m3_chip_close = 2131231025;

    public static int ic_mtrl_checked_circle = 2131231032;

    public static int ic_mtrl_chip_checked_black = 2131231033;

    public static int ic_mtrl_chip_checked_circle = 2131231034;

    public static int ic_mtrl_chip_close_circle = 2131231035;

    /**
     * ic_noto, ic_open and ic_openmoji take 2131231045, 2131231047 and 2131231048, so only the
     * last two are adjacent.
     */
    public static int ic_noto = 2131231045;

    public static int ic_open = 2131231047;

    public static int ic_openmoji = 2131231048;

    public static int ic_sync_problem = 2131231076;

    public static int ic_twemoji = 2131231078;

    public static int ic_update = 2131231080;

    /**
     * The m3_ fields hold 2131231090 to 2131231097 except 2131231093, which falls between
     * m3_selection_control_ripple and m3_tabs_background and is held by no field here.
     */
    public static int m3_popupmenu_background_overlay = 2131231090;

    public static int m3_radiobutton_ripple = 2131231091;

    public static int m3_selection_control_ripple = 2131231092;

    public static int m3_tabs_background = 2131231094;

    public static int m3_tabs_line_indicator = 2131231095;

    public static int m3_tabs_rounded_line_indicator = 2131231096;

    public static int m3_tabs_transparent_background = 2131231097;

    public static int material_cursor_drawable = 2131231098;

    /**
     * Nine material_ic_ fields hold 2131231110 through 2131231118 consecutively: 2131231118 -
     * 2131231110 + 1 = 9.
     */
    public static int material_ic_calendar_black_24dp = 2131231110;

    public static int material_ic_clear_black_24dp = 2131231111;

    public static int material_ic_edit_black_24dp = 2131231112;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231113;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231114;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231115;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231116;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231117;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231118;

    /**
     * The mtrl_ values run 2131231134 to 2131231138, then skip to 2131231142 and 2131231144,
     * leaving 2131231139 to 2131231141 and 2131231143 unheld.
     */
    public static int mtrl_dialog_background = 2131231134;

    public static int mtrl_dropdown_arrow = 2131231135;

    public static int mtrl_ic_arrow_drop_down = 2131231136;

    public static int mtrl_ic_arrow_drop_up = 2131231137;

    public static int mtrl_ic_cancel = 2131231138;

    public static int mtrl_ic_error = 2131231142;

    public static int mtrl_navigation_bar_item_background = 2131231144;

    public static int mtrl_popupmenu_background = 2131231145;

    public static int mtrl_popupmenu_background_overlay = 2131231146;

    /**
     * Starts ten consecutive values, 2131231159 through 2131231168, ending at
     * notification_icon_background: 2131231168 - 2131231159 + 1 = 10.
     */
    public static int mtrl_tabs_default_indicator = 2131231159;

    public static int navigation_empty_icon = 2131231160;

    public static int notification_action_background = 2131231161;

    public static int notification_bg = 2131231162;

    public static int notification_bg_low = 2131231163;

    public static int notification_bg_low_normal = 2131231164;

    public static int notification_bg_low_pressed = 2131231165;

    public static int notification_bg_normal = 2131231166;

    public static int notification_bg_normal_pressed = 2131231167;

    public static int notification_icon_background = 2131231168;

    /**
     * 2131231169 is skipped before this field; it and the next three fields take 2131231170 to
     * 2131231173.
     */
    public static int notification_template_icon_bg = 2131231170;

    public static int notification_template_icon_low_bg = 2131231171;

    public static int notification_tile_bg = 2131231172;

    public static int notify_panel_notification_icon_bg = 2131231173;

    /**
     * A write to any of these fields in one thread is guaranteed visible to another only through
     * Java's usual happens-before ordering, as none is final or volatile.
     */
    public static int preference_list_divider_material = 2131231179;

    public static int test_level_drawable = 2131231185;

    public static int tooltip_frame_dark = 2131231186;

    /**
     * Highest value, 2131231187, which is 424 above the first at 2131230763 and well below the
     * lowest R$string value, 2132017163, so the two classes never share a value.
     */
    public static int tooltip_frame_light = 2131231187;
}
