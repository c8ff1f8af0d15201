package com.belmeto;

// Generated resource-ID holder: nested id and drawable constant classes with their resource values.
public final class R2 {
  /**
   * Only static int constants are declared here, so nothing in this file holds state or needs an
   * instance. Every field is a constant expression, so javac copies its value into each class that
   * reads it. A value edited here without recompiling those classes leaves them using the old
   * number.
   */
  public static final class drawable {
    /**
     * Values run upward by exactly one per field, from 0x0afe here to 0x0c08 on the last drawable,
     * which gives 267 unique values. No drawable value repeats, so any two drawable constants can
     * sit together as case labels in one switch.
     */
    public static final int _xpopup_shadow=0x0afe;
    public static final int abc_ab_share_pack_mtrl_alpha=0x0aff;
    public static final int abc_action_bar_item_background_material=0x0b00;
    public static final int abc_btn_borderless_material=0x0b01;
    public static final int abc_btn_check_material=0x0b02;
    public static final int abc_btn_check_material_anim=0x0b03;
    /**
     * Names are ordered character by character, not by number. Here "000" comes before "015"
     * because '0' sorts before '1', and the same rule puts "00001" before "00012" further down.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x0b04;
    public static final int abc_btn_check_to_on_mtrl_015=0x0b05;
    public static final int abc_btn_colored_material=0x0b06;
    public static final int abc_btn_default_mtrl_shape=0x0b07;
    public static final int abc_btn_radio_material=0x0b08;
    public static final int abc_btn_radio_material_anim=0x0b09;
    public static final int abc_btn_radio_to_on_mtrl_000=0x0b0a;
    public static final int abc_btn_radio_to_on_mtrl_015=0x0b0b;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x0b0c;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x0b0d;
    public static final int abc_cab_background_internal_bg=0x0b0e;
    public static final int abc_cab_background_top_material=0x0b0f;
    public static final int abc_cab_background_top_mtrl_alpha=0x0b10;
    public static final int abc_control_background_material=0x0b11;
    public static final int abc_dialog_material_background=0x0b12;
    public static final int abc_edit_text_material=0x0b13;
    public static final int abc_ic_ab_back_material=0x0b14;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x0b15;
    public static final int abc_ic_clear_material=0x0b16;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x0b17;
    public static final int abc_ic_go_search_api_material=0x0b18;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x0b19;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x0b1a;
    public static final int abc_ic_menu_overflow_material=0x0b1b;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x0b1c;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x0b1d;
    public static final int abc_ic_menu_share_mtrl_alpha=0x0b1e;
    public static final int abc_ic_search_api_material=0x0b1f;
    /**
     * These six star entries show the order used: full stars for 16, 36 and 48 dp first, then the
     * half stars for 16, 36 and 48 dp. This follows from "star_b" sorting before "star_h".
     */
    public static final int abc_ic_star_black_16dp=0x0b20;
    public static final int abc_ic_star_black_36dp=0x0b21;
    public static final int abc_ic_star_black_48dp=0x0b22;
    public static final int abc_ic_star_half_black_16dp=0x0b23;
    public static final int abc_ic_star_half_black_36dp=0x0b24;
    public static final int abc_ic_star_half_black_48dp=0x0b25;
    public static final int abc_ic_voice_search_api_material=0x0b26;
    public static final int abc_item_background_holo_dark=0x0b27;
    public static final int abc_item_background_holo_light=0x0b28;
    public static final int abc_list_divider_material=0x0b29;
    public static final int abc_list_divider_mtrl_alpha=0x0b2a;
    public static final int abc_list_focused_holo=0x0b2b;
    public static final int abc_list_longpressed_holo=0x0b2c;
    public static final int abc_list_pressed_holo_dark=0x0b2d;
    public static final int abc_list_pressed_holo_light=0x0b2e;
    public static final int abc_list_selector_background_transition_holo_dark=0x0b2f;
    public static final int abc_list_selector_background_transition_holo_light=0x0b30;
    public static final int abc_list_selector_disabled_holo_dark=0x0b31;
    public static final int abc_list_selector_disabled_holo_light=0x0b32;
    public static final int abc_list_selector_holo_dark=0x0b33;
    public static final int abc_list_selector_holo_light=0x0b34;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x0b35;
    public static final int abc_popup_background_mtrl_mult=0x0b36;
    public static final int abc_ratingbar_indicator_material=0x0b37;
    public static final int abc_ratingbar_material=0x0b38;
    public static final int abc_ratingbar_small_material=0x0b39;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x0b3a;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x0b3b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x0b3c;
    public static final int abc_scrubber_primary_mtrl_alpha=0x0b3d;
    public static final int abc_scrubber_track_mtrl_alpha=0x0b3e;
    public static final int abc_seekbar_thumb_material=0x0b3f;
    public static final int abc_seekbar_tick_mark_material=0x0b40;
    public static final int abc_seekbar_track_material=0x0b41;
    public static final int abc_spinner_mtrl_am_alpha=0x0b42;
    public static final int abc_spinner_textfield_background_material=0x0b43;
    public static final int abc_switch_thumb_material=0x0b44;
    public static final int abc_switch_track_mtrl_alpha=0x0b45;
    public static final int abc_tab_indicator_material=0x0b46;
    public static final int abc_tab_indicator_mtrl_alpha=0x0b47;
    public static final int abc_text_cursor_material=0x0b48;
    public static final int abc_text_select_handle_left_mtrl_dark=0x0b49;
    public static final int abc_text_select_handle_left_mtrl_light=0x0b4a;
    public static final int abc_text_select_handle_middle_mtrl_dark=0x0b4b;
    public static final int abc_text_select_handle_middle_mtrl_light=0x0b4c;
    public static final int abc_text_select_handle_right_mtrl_dark=0x0b4d;
    public static final int abc_text_select_handle_right_mtrl_light=0x0b4e;
    public static final int abc_textfield_activated_mtrl_alpha=0x0b4f;
    public static final int abc_textfield_default_mtrl_alpha=0x0b50;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x0b51;
    public static final int abc_textfield_search_default_mtrl_alpha=0x0b52;
    public static final int abc_textfield_search_material=0x0b53;
    /**
     * The "abc_" block ends at 0x0b54. The next value, 0x0b55, goes to "add", the first name that
     * sorts after every "abc_" name.
     */
    public static final int abc_vector_test=0x0b54;
    /**
     * Because names are sorted and values are contiguous, putting a new name in its sorted place
     * while keeping the one-step sequence would change the value of every field below it. Callers
     * compiled against the old values would then point at the wrong entry.
     */
    public static final int add=0x0b55;
    public static final int alilv_solution_tab_selected=0x0b56;
    public static final int alivc_barrage=0x0b57;
    public static final int alivc_barrage_switch_thumb=0x0b58;
    public static final int alivc_barrage_switch_track=0x0b59;
    public static final int alivc_beauty_default_bt_bg=0x0b5a;
    public static final int alivc_beauty_default_bt_selected_bg=0x0b5b;
    public static final int alivc_beauty_default_bt_selector=0x0b5c;
    public static final int alivc_beauty_level_tab_checked=0x0b5d;
    public static final int alivc_beauty_seekbar_back_thumb_bg=0x0b5e;
    public static final int alivc_bg_rate_bar=0x0b5f;
    public static final int alivc_bg_start_crop=0x0b60;
    public static final int alivc_bg_start_record=0x0b61;
    public static final int alivc_bottom_tab_item_selector=0x0b62;
    public static final int alivc_brightness=0x0b63;
    public static final int alivc_checkbox_selector=0x0b64;
    public static final int alivc_commen_dialog_progress_background_shape=0x0b65;
    public static final int alivc_common_dialog_circle_progress_background=0x0b66;
    public static final int alivc_common_rv_divider_gray_vertical=0x0b67;
    public static final int alivc_crop_btn_bg=0x0b68;
    public static final int alivc_crop_btn_bg_selected=0x0b69;
    public static final int alivc_crop_btn_bg_unselected=0x0b6a;
    public static final int alivc_crop_round_bkg=0x0b6b;
    public static final int alivc_crop_round_rect_focused=0x0b6c;
    public static final int alivc_crop_round_rect_unfocused=0x0b6d;
    public static final int alivc_dialog_bg=0x0b6e;
    public static final int alivc_dialog_bg_translucent=0x0b6f;
    public static final int alivc_dialog_error_bg=0x0b70;
    public static final int alivc_dialog_gesture_bg=0x0b71;
    public static final int alivc_dialog_seek_thumb=0x0b72;
    public static final int alivc_dialog_voice_down=0x0b73;
    public static final int alivc_dialog_voice_up=0x0b74;
    public static final int alivc_download_dialog_close=0x0b75;
    public static final int alivc_download_downloading=0x0b76;
    public static final int alivc_download_new_task=0x0b77;
    public static final int alivc_download_pause=0x0b78;
    public static final int alivc_drawable_tab_line=0x0b79;
    public static final int alivc_fillet_bg_shape=0x0b7a;
    public static final int alivc_guide_center=0x0b7b;
    public static final int alivc_guide_left=0x0b7c;
    public static final int alivc_guide_right=0x0b7d;
    public static final int alivc_img_empty_donwload_manager=0x0b7e;
    public static final int alivc_info_seekbar_bg_blue=0x0b7f;
    public static final int alivc_info_seekbar_bg_green=0x0b80;
    public static final int alivc_info_seekbar_bg_orange=0x0b81;
    public static final int alivc_info_seekbar_bg_red=0x0b82;
    public static final int alivc_info_seekbar_thumb_blue=0x0b83;
    public static final int alivc_info_seekbar_thumb_green=0x0b84;
    public static final int alivc_info_seekbar_thumb_orange=0x0b85;
    public static final int alivc_info_seekbar_thumb_red=0x0b86;
    public static final int alivc_infobar_bg=0x0b87;
    public static final int alivc_input_danmaku_icon=0x0b88;
    public static final int alivc_kick=0x0b89;
    public static final int alivc_light_down=0x0b8a;
    public static final int alivc_light_up=0x0b8b;
    public static final int alivc_list_item_selector=0x0b8c;
    public static final int alivc_little_btn_publish_bg=0x0b8d;
    public static final int alivc_little_download_bg=0x0b8e;
    public static final int alivc_little_nickname_input_background=0x0b8f;
    public static final int alivc_little_publish_edit_cursor_shap=0x0b90;
    public static final int alivc_loading_10=0x0b91;
    public static final int alivc_media_icon_back=0x0b92;
    public static final int alivc_media_icon_down=0x0b93;
    public static final int alivc_media_icon_import_delete=0x0b94;
    public static final int alivc_media_icon_up=0x0b95;
    public static final int alivc_menu_ic=0x0b96;
    public static final int alivc_more=0x0b97;
    public static final int alivc_new_download=0x0b98;
    public static final int alivc_player_adv_picture=0x0b99;
    public static final int alivc_playstate_pause=0x0b9a;
    public static final int alivc_playstate_play=0x0b9b;
    public static final int alivc_popup_arrow_down=0x0b9c;
    public static final int alivc_popup_arrow_up=0x0b9d;
    public static final int alivc_popup_bg=0x0b9e;
    public static final int alivc_rate_btn_focused_blue=0x0b9f;
    public static final int alivc_rate_btn_focused_green=0x0ba0;
    public static final int alivc_rate_btn_focused_orange=0x0ba1;
    public static final int alivc_rate_btn_focused_red=0x0ba2;
    /**
     * The spelling "nomal" here, and other odd spellings such as "shap", "svide" and "drowdown",
     * are the field names callers use. Renaming any of these fields breaks every reference to it.
     */
    public static final int alivc_rate_btn_nomal=0x0ba3;
    public static final int alivc_record_btn_bg=0x0ba4;
    public static final int alivc_record_btn_bg_selected=0x0ba5;
    public static final int alivc_record_btn_bg_unselected=0x0ba6;
    public static final int alivc_record_rate_bg=0x0ba7;
    public static final int alivc_record_rate_bg_selected=0x0ba8;
    public static final int alivc_record_rate_bg_unselected=0x0ba9;
    public static final int alivc_record_round_bkg=0x0baa;
    public static final int alivc_record_round_rect_focused=0x0bab;
    public static final int alivc_record_round_rect_unfocused=0x0bac;
    public static final int alivc_recorder=0x0bad;
    public static final int alivc_refresh_blue=0x0bae;
    public static final int alivc_refresh_green=0x0baf;
    public static final int alivc_refresh_orange=0x0bb0;
    public static final int alivc_refresh_red=0x0bb1;
    public static final int alivc_rr_bg_blue=0x0bb2;
    public static final int alivc_rr_bg_green=0x0bb3;
    public static final int alivc_rr_bg_orange=0x0bb4;
    public static final int alivc_rr_bg_red=0x0bb5;
    public static final int alivc_rr_bg_white=0x0bb6;
    public static final int alivc_screen_cast=0x0bb7;
    public static final int alivc_screen_cast_small=0x0bb8;
    public static final int alivc_screen_cost_pointer_red_shape=0x0bb9;
    public static final int alivc_screen_costing_background=0x0bba;
    public static final int alivc_screen_lock=0x0bbb;
    public static final int alivc_screen_mode_large=0x0bbc;
    public static final int alivc_screen_mode_small=0x0bbd;
    public static final int alivc_screen_shot=0x0bbe;
    public static final int alivc_screen_unlock=0x0bbf;
    public static final int alivc_seek_forward=0x0bc0;
    public static final int alivc_seek_rewind=0x0bc1;
    public static final int alivc_seekbar_thumb_blue=0x0bc2;
    public static final int alivc_solution_tab_item_selector=0x0bc3;
    public static final int alivc_speed_dot_blue=0x0bc4;
    public static final int alivc_speed_dot_green=0x0bc5;
    public static final int alivc_speed_dot_orange=0x0bc6;
    public static final int alivc_speed_dot_red=0x0bc7;
    public static final int alivc_style_download_progress=0x0bc8;
    public static final int alivc_svide_bg_next_un=0x0bc9;
    public static final int alivc_svideo_bg_next=0x0bca;
    public static final int alivc_svideo_bg_next_en=0x0bcb;
    public static final int alivc_svideo_effect_none=0x0bcc;
    public static final int alivc_svideo_effect_sound_default=0x0bcd;
    public static final int alivc_svideo_effect_sound_devil=0x0bce;
    public static final int alivc_svideo_effect_sound_echo=0x0bcf;
    public static final int alivc_svideo_effect_sound_loli=0x0bd0;
    public static final int alivc_svideo_effect_sound_minions=0x0bd1;
    public static final int alivc_svideo_effect_sound_reverb=0x0bd2;
    public static final int alivc_svideo_effect_sound_robot=0x0bd3;
    public static final int alivc_svideo_effect_sound_uncle=0x0bd4;
    public static final int alivc_svideo_shap_circle_white_light=0x0bd5;
    public static final int alivc_svideo_shap_player_bg=0x0bd6;
    public static final int alivc_svideo_shape_count_down_bg=0x0bd7;
    public static final int alivc_svideo_shape_effect_download_finish=0x0bd8;
    public static final int alivc_svideo_shape_effect_download_normal=0x0bd9;
    public static final int alivc_svideo_shape_effect_foreground_selector=0x0bda;
    public static final int alivc_svideo_shape_effect_icon_frame=0x0bdb;
    public static final int alivc_svideo_shape_effect_mv_selector=0x0bdc;
    public static final int alivc_svideo_shape_effect_press_state=0x0bdd;
    public static final int alivc_svideo_time_fast=0x0bde;
    public static final int alivc_svideo_time_invert=0x0bdf;
    public static final int alivc_svideo_time_repeat=0x0be0;
    public static final int alivc_svideo_time_slow=0x0be1;
    public static final int alivc_switch_checked_thumb=0x0be2;
    public static final int alivc_switch_normal_thumb=0x0be3;
    public static final int alivc_titlebar_back_nomal=0x0be4;
    public static final int alivc_titlebar_back_pressed=0x0be5;
    public static final int alivc_titlebar_back_selector=0x0be6;
    public static final int alivc_titlebar_bg=0x0be7;
    public static final int alivc_trailers_bg_shape=0x0be8;
    public static final int alivc_volume_img=0x0be9;
    public static final int alivc_volume_mute=0x0bea;
    public static final int alivc_volume_unmute=0x0beb;
    public static final int alivc_watermark_icon=0x0bec;
    public static final int aliyun_little_video_backgroud_circle_shape=0x0bed;
    public static final int aliyun_media_gallery_drowdown_selector=0x0bee;
    public static final int aliyun_media_shape_next_button=0x0bef;
    public static final int aliyun_player_tab_selected=0x0bf0;
    public static final int aliyun_svideo_actionbar_bg=0x0bf1;
    public static final int aliyun_svideo_backgroud_gaosi=0x0bf2;
    public static final int aliyun_svideo_bg_parser_preview_cancel_rect=0x0bf3;
    public static final int aliyun_svideo_bottom_line_selector=0x0bf4;
    public static final int aliyun_svideo_compose_indiate_selector=0x0bf5;
    public static final int aliyun_svideo_crop_icon_cancel=0x0bf6;
    public static final int aliyun_svideo_editor_seekbar_thum=0x0bf7;
    public static final int aliyun_svideo_icon_delete=0x0bf8;
    public static final int aliyun_svideo_icon_lb=0x0bf9;
    public static final int aliyun_svideo_icon_ps=0x0bfa;
    public static final int aliyun_svideo_icon_up=0x0bfb;
    public static final int aliyun_svideo_icon_upload_success=0x0bfc;
    public static final int aliyun_svideo_magic_camera_complete_selector=0x0bfd;
    public static final int aliyun_svideo_music_seekbar_drawable=0x0bfe;
    public static final int aliyun_svideo_music_selector=0x0bff;
    public static final int aliyun_svideo_music_voice_selector=0x0c00;
    public static final int aliyun_svideo_paster_bg=0x0c01;
    public static final int aliyun_svideo_publish_progress_drawable=0x0c02;
    public static final int aliyun_svideo_record_seekbar_drawable=0x0c03;
    public static final int aliyun_svideo_record_seekbar_thum=0x0c04;
    public static final int aliyun_svideo_record_shape_effect_selector=0x0c05;
    public static final int aliyun_svideo_record_shape_rect_gray=0x0c06;
    public static final int aliyun_svideo_record_state_selector=0x0c07;
    /**
     * This is the last drawable, at 0x0c08. The id class starts much higher at 0x15c0, so the two
     * classes have no value in common.
     */
    public static final int aliyun_svideo_selector_effect_category_bg=0x0c08;
  }

  /**
   * The id constants run from 0x15c0 to 0x165d, one step per field, which gives 158 unique values.
   * Like drawable, they are constant expressions, so they can be used as switch case labels or
   * annotation arguments.
   */
  public static final class id {
    /**
     * This class starts partway through the "tv_" names. Its ordering and one-step numbering
     * follow the same rules as drawable.
     */
    public static final int tv_clear=0x15c0;
    public static final int tv_close_bottom_check=0x15c1;
    public static final int tv_confirm=0x15c2;
    public static final int tv_content=0x15c3;
    public static final int tv_copyright=0x15c4;
    public static final int tv_count=0x15c5;
    public static final int tv_count_down=0x15c6;
    public static final int tv_curr_duration=0x15c7;
    public static final int tv_default=0x15c8;
    public static final int tv_delete_all=0x15c9;
    public static final int tv_desc=0x15ca;
    public static final int tv_desc_onelevel=0x15cb;
    public static final int tv_device_name=0x15cc;
    public static final int tv_dialog_message=0x15cd;
    public static final int tv_dialog_progress=0x15ce;
    public static final int tv_dialog_title=0x15cf;
    public static final int tv_divider=0x15d0;
    public static final int tv_download=0x15d1;
    public static final int tv_download_state=0x15d2;
    public static final int tv_download_video_current_speed=0x15d3;
    public static final int tv_download_video_stats=0x15d4;
    public static final int tv_duration=0x15d5;
    public static final int tv_duration_title=0x15d6;
    public static final int tv_duration_value=0x15d7;
    public static final int tv_edit=0x15d8;
    public static final int tv_effect_name=0x15d9;
    public static final int tv_effect_title=0x15da;
    public static final int tv_empty=0x15db;
    public static final int tv_exit=0x15dc;
    public static final int tv_folder_name=0x15dd;
    public static final int tv_gif=0x15de;
    public static final int tv_indicator=0x15df;
    /**
     * "tv_isGif" and "tv_gif" are separate fields with separate values, 0x15e0 and 0x15de.
     * "tv_indicator" sits between them because 'g' < 'i' and "ind" < "isG".
     */
    public static final int tv_isGif=0x15e0;
    public static final int tv_left=0x15e1;
    public static final int tv_little_change_user=0x15e2;
    public static final int tv_little_mine_id=0x15e3;
    public static final int tv_little_nickname=0x15e4;
    public static final int tv_little_user_id=0x15e5;
    public static final int tv_little_username=0x15e6;
    public static final int tv_load_more_message=0x15e7;
    public static final int tv_logs=0x15e8;
    public static final int tv_long_chart=0x15e9;
    public static final int tv_message=0x15ea;
    public static final int tv_mine_id=0x15eb;
    public static final int tv_mine_sign_in=0x15ec;
    public static final int tv_module=0x15ed;
    public static final int tv_music=0x15ee;
    /**
     * Uppercase letters sort before lowercase ones but after '_'. So "tv_music" (no suffix) comes
     * first, then "tv_musicStatus", "tv_musicTime" and "tv_musicTotal" in that order.
     */
    public static final int tv_musicStatus=0x15ef;
    public static final int tv_musicTime=0x15f0;
    public static final int tv_musicTotal=0x15f1;
    public static final int tv_my_video_count=0x15f2;
    public static final int tv_name=0x15f3;
    public static final int tv_ok=0x15f4;
    public static final int tv_pager_indicator=0x15f5;
    public static final int tv_position=0x15f6;
    public static final int tv_prompt=0x15f7;
    public static final int tv_publish=0x15f8;
    public static final int tv_region=0x15f9;
    public static final int tv_region_value=0x15fa;
    public static final int tv_right=0x15fb;
    public static final int tv_right_button=0x15fc;
    public static final int tv_save=0x15fd;
    public static final int tv_screen_cost_state=0x15fe;
    public static final int tv_sdk_version=0x15ff;
    public static final int tv_section_item_title=0x1600;
    public static final int tv_selected=0x1601;
    public static final int tv_sign=0x1602;
    public static final int tv_speed=0x1603;
    public static final int tv_speed_value=0x1604;
    public static final int tv_src_commit_id=0x1605;
    public static final int tv_start_player=0x1606;
    public static final int tv_tab_download_video=0x1607;
    public static final int tv_tab_logs=0x1608;
    public static final int tv_tab_video_list=0x1609;
    public static final int tv_text=0x160a;
    public static final int tv_tips=0x160b;
    public static final int tv_title=0x160c;
    public static final int tv_urlplay=0x160d;
    public static final int tv_user_nick_name=0x160e;
    public static final int tv_username=0x160f;
    public static final int tv_version=0x1610;
    public static final int tv_video_duration=0x1611;
    public static final int tv_video_title=0x1612;
    public static final int tv_video_total_size=0x1613;
    public static final int tv_vidplay=0x1614;
    public static final int tvcollect=0x1615;
    public static final int two=0x1616;
    public static final int ucrop=0x1617;
    public static final int ucrop_frame=0x1618;
    public static final int ucrop_photobox=0x1619;
    public static final int unchecked=0x161a;
    public static final int undo=0x161b;
    public static final int uniform=0x161c;
    public static final int unlabeled=0x161d;
    public static final int up=0x161e;
    public static final int upload_progress=0x161f;
    public static final int useLogo=0x1620;
    public static final int verify_code_view=0x1621;
    public static final int version_layout=0x1622;
    public static final int version_textview=0x1623;
    public static final int vertical=0x1624;
    public static final int vid=0x1625;
    public static final int video=0x1626;
    public static final int video_desc=0x1627;
    public static final int video_dir_name=0x1628;
    public static final int video_fans_play=0x1629;
    public static final int video_file_count=0x162a;
    public static final int video_left_brachet=0x162b;
    public static final int video_line=0x162c;
    public static final int video_list=0x162d;
    public static final int video_play=0x162e;
    public static final int video_play_detail_view=0x162f;
    public static final int video_play_preview=0x1630;
    public static final int video_right_brachet=0x1631;
    public static final int video_textureview=0x1632;
    public static final int video_view=0x1633;
    /**
     * "viewBorder", "viewFlipper" and "viewPager" come before "view_count_tag" because 'B', 'F'
     * and 'P' (0x42 to 0x50) sort before '_' (0x5f).
     */
    public static final int viewBorder=0x1634;
    public static final int viewFlipper=0x1635;
    public static final int viewPager=0x1636;
    public static final int view_count_tag=0x1637;
    public static final int view_index_tag=0x1638;
    public static final int view_indicator=0x1639;
    public static final int view_offset_helper=0x163a;
    public static final int view_overlay=0x163b;
    /**
     * "view_pager" (0x163c) and "viewPager" (0x1636) are different fields with different values,
     * so swapping one for the other changes which entry a caller uses.
     */
    public static final int view_pager=0x163c;
    public static final int view_split_line=0x163d;
    public static final int view_tag=0x163e;
    public static final int visible=0x163f;
    public static final int volume_text=0x1640;
    public static final int vp=0x1641;
    public static final int vv_divider=0x1642;
    /**
     * Java identifiers are case-sensitive, so "webView" (0x1643) and "webview" (0x1644) are two
     * separate constants. 'V' (0x56) sorts before 'v' (0x76), so "webView" comes first.
     */
    public static final int webView=0x1643;
    public static final int webview=0x1644;
    public static final int withText=0x1645;
    public static final int withinBounds=0x1646;
    /**
     * "wrap" comes before "wrap_content" and "wrapper_controls" because a name that is a prefix of
     * another sorts first. The same holds for "xpopup_divider" before "xpopup_divider1" and
     * "xpopup_divider2".
     */
    public static final int wrap=0x1647;
    public static final int wrap_content=0x1648;
    public static final int wrapper_controls=0x1649;
    public static final int wrapper_reset_rotate=0x164a;
    public static final int wrapper_rotate_by_angle=0x164b;
    public static final int wrapper_states=0x164c;
    public static final int xpopup_divider=0x164d;
    public static final int xpopup_divider1=0x164e;
    public static final int xpopup_divider2=0x164f;
    public static final int yes=0x1650;
    public static final int zero_corner_chip=0x1651;
    public static final int zxing_back_button=0x1652;
    public static final int zxing_barcode_scanner=0x1653;
    public static final int zxing_barcode_surface=0x1654;
    public static final int zxing_camera_error=0x1655;
    public static final int zxing_decode=0x1656;
    public static final int zxing_decode_failed=0x1657;
    public static final int zxing_decode_succeeded=0x1658;
    public static final int zxing_possible_result_points=0x1659;
    public static final int zxing_preview_failed=0x165a;
    /**
     * "zxing_prewiew_size_ready" sorts after "zxing_preview_failed" because 'w' > 'v' at the fifth
     * letter of the second word.
     */
    public static final int zxing_prewiew_size_ready=0x165b;
    public static final int zxing_status_view=0x165c;
    /**
     * This is the last id, at 0x165d. Any value above it belongs to no field in this class.
     */
    public static final int zxing_viewfinder_view=0x165d;
  }
}
