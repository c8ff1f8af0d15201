package com.belmeto;

/**
 * R2 holds only static nested holders of int constants and no instance state. Every field is
 * static final with a constant initializer, so each is a compile-time constant. javac copies the
 * value into every class that reads it, so a changed value here reaches already compiled callers
 * only when they are rebuilt as well.
 */
public final class R2 {

    /**
     * Rules kept by this table: every value is distinct, so any set of these names can sit as case
     * labels in one switch without a duplicate-label error. Values rise by exactly one per entry,
     * in the same order as the names sorted by character code. The run covers 0x0c09 to 0x0dc2,
     * that is 3081 to 3522, which is 442 entries with no gaps.
     */
    public static final class drawable {
        /**
         * Worked number: an entry's value is 0x0c09 plus its zero-based position in this list.
         * amplification is at position 75 (0x4b), so its value is 0x0c09 + 0x4b = 0x0c54.
         */
        public static final int aliyun_svideo_shape_border_rect=0x0c09;
        public static final int aliyun_svideo_shape_caption_manager_bg=0x0c0a;
        public static final int aliyun_svideo_shape_effect_category_selected=0x0c0b;
        public static final int aliyun_svideo_shape_effect_category_unselected=0x0c0c;
        public static final int aliyun_svideo_shape_effect_manager_delete_bg=0x0c0d;
        public static final int aliyun_svideo_shape_effect_selector=0x0c0e;
        public static final int aliyun_svideo_shape_effect_selector_24dp=0x0c0f;
        public static final int aliyun_svideo_shape_line_blue=0x0c10;
        public static final int aliyun_svideo_shape_line_transparent=0x0c11;
        public static final int aliyun_svideo_shape_mask_rect=0x0c12;
        public static final int aliyun_svideo_shape_more_paster_download_bg=0x0c13;
        public static final int aliyun_svideo_shape_more_paster_use_bg=0x0c14;
        public static final int aliyun_svideo_shape_oval_gray=0x0c15;
        public static final int aliyun_svideo_shape_oval_red=0x0c16;
        public static final int aliyun_svideo_shape_oval_red_small=0x0c17;
        public static final int aliyun_svideo_shape_oval_solid_white=0x0c18;
        public static final int aliyun_svideo_shape_oval_white=0x0c19;
        public static final int aliyun_svideo_shape_paint_selector=0x0c1a;
        public static final int aliyun_svideo_shape_rect_angle_blue=0x0c1b;
        public static final int aliyun_svideo_shape_rect_angle_white=0x0c1c;
        public static final int aliyun_svideo_shape_rect_left_angle_blue=0x0c1d;
        public static final int aliyun_svideo_shape_rect_left_angle_white=0x0c1e;
        public static final int aliyun_svideo_shape_rect_right_angle_blue=0x0c1f;
        public static final int aliyun_svideo_shape_rect_right_angle_white=0x0c20;
        public static final int aliyun_svideo_shape_timeline_duration_bg=0x0c21;
        public static final int aliyun_svideo_snap_icon_complete=0x0c22;
        public static final int aliyun_svideo_snap_icon_delete=0x0c23;
        public static final int aliyun_svideo_snap_progressbar_drawable=0x0c24;
        public static final int aliyun_svideo_snap_record_state_selector=0x0c25;
        public static final int aliyun_svideo_snap_switch_beauty=0x0c26;
        public static final int aliyun_svideo_snap_switch_camera=0x0c27;
        public static final int aliyun_svideo_snap_switch_light_selector=0x0c28;
        public static final int aliyun_svideo_snap_transform_selector=0x0c29;
        public static final int aliyun_svideo_switch_alter=0x0c2a;
        public static final int aliyun_svideo_switch_beauty=0x0c2b;
        public static final int aliyun_svideo_switch_beauty_selector=0x0c2c;
        public static final int aliyun_svideo_switch_camera_selector=0x0c2d;
        public static final int aliyun_svideo_switch_light_selector=0x0c2e;
        public static final int aliyun_svideo_switch_magic_camera_light_selector=0x0c2f;
        public static final int aliyun_svideo_switch_magic_camera_selector=0x0c30;
        public static final int aliyun_svideo_switch_music_select=0x0c31;
        public static final int aliyun_svideo_switch_music_select_left=0x0c32;
        public static final int aliyun_svideo_switch_music_select_right=0x0c33;
        public static final int aliyun_svideo_switch_ratio=0x0c34;
        public static final int aliyun_svideo_theme_default_btn_edit_overlay_cancel_selector=0x0c35;
        public static final int aliyun_svideo_theme_default_btn_edit_overlay_mirror_selector=0x0c36;
        public static final int aliyun_svideo_theme_default_btn_edit_overlay_text_selector=0x0c37;
        public static final int aliyun_svideo_theme_default_btn_edit_overlay_transform_selector=0x0c38;
        public static final int aliyun_svideo_theme_default_edit_diy_overlay_content_frame_selector=0x0c39;
        public static final int aliyun_svideo_video_edit_time_fast_selector=0x0c3a;
        public static final int aliyun_svideo_video_edit_time_invert_selector=0x0c3b;
        public static final int aliyun_svideo_video_edit_time_none_selector=0x0c3c;
        public static final int aliyun_svideo_video_edit_time_repeat_selector=0x0c3d;
        public static final int aliyun_svideo_video_edit_time_slow_selector=0x0c3e;
        public static final int aliyun_svideo_video_edit_transition_circle_effect_selector=0x0c3f;
        public static final int aliyun_svideo_video_edit_transition_circle_selector=0x0c40;
        public static final int aliyun_svideo_video_edit_transition_fade_effect_selector=0x0c41;
        public static final int aliyun_svideo_video_edit_transition_fade_selector=0x0c42;
        public static final int aliyun_svideo_video_edit_transition_fivepointstar_effect_selector=0x0c43;
        public static final int aliyun_svideo_video_edit_transition_fivepointstar_selector=0x0c44;
        public static final int aliyun_svideo_video_edit_transition_linearwipe_effect_selector=0x0c45;
        public static final int aliyun_svideo_video_edit_transition_none_effect_selector=0x0c46;
        public static final int aliyun_svideo_video_edit_transition_none_selector=0x0c47;
        public static final int aliyun_svideo_video_edit_transition_scale_effect_selector=0x0c48;
        public static final int aliyun_svideo_video_edit_transition_shutter_effect_selector=0x0c49;
        public static final int aliyun_svideo_video_edit_transition_shutter_selector=0x0c4a;
        public static final int aliyun_svideo_video_edit_transition_translate_down_effect_selector=0x0c4b;
        public static final int aliyun_svideo_video_edit_transition_translate_down_selector=0x0c4c;
        public static final int aliyun_svideo_video_edit_transition_translate_left_effect_selector=0x0c4d;
        public static final int aliyun_svideo_video_edit_transition_translate_left_selector=0x0c4e;
        public static final int aliyun_svideo_video_edit_transition_translate_right_effect_selector=0x0c4f;
        public static final int aliyun_svideo_video_edit_transition_translate_right_selector=0x0c50;
        public static final int aliyun_svideo_video_edit_transition_translate_up_effect_selector=0x0c51;
        public static final int aliyun_svideo_video_edit_transition_translate_up_selector=0x0c52;
        public static final int aliyun_video_shape_effect_selector=0x0c53;
        public static final int amplification=0x0c54;
        public static final int answer_bg=0x0c55;
        public static final int answer_checkbox_bg=0x0c56;
        public static final int answer_record_bg=0x0c57;
        /**
         * arrow_down11 sorts ahead of arrow_down_12 because '1' (0x31) is below '_' (0x5F). Its
         * value is therefore one less: 0x0c58 against 0x0c59.
         */
        public static final int arrow_down11=0x0c58;
        public static final int arrow_down_12=0x0c59;
        public static final int arrow_down_14=0x0c5a;
        public static final int arrow_left16=0x0c5b;
        public static final int arrow_right=0x0c5c;
        public static final int arrow_right12=0x0c5d;
        public static final int arrow_right16=0x0c5e;
        public static final int arrow_up_12=0x0c5f;
        public static final int avd_hide_password=0x0c60;
        public static final int avd_show_password=0x0c61;
        public static final int back=0x0c62;
        public static final int back_seekbar_bg=0x0c63;
        public static final int bg_dialog=0x0c64;
        public static final int bg_me=0x0c65;
        public static final int bg_other=0x0c66;
        public static final int bg_round_blue=0x0c67;
        public static final int bg_round_yellow=0x0c68;
        public static final int bg_transparent=0x0c69;
        public static final int biz_video_progress_thumb=0x0c6a;
        public static final int bofang_28=0x0c6b;
        public static final int bofang_white=0x0c6c;
        public static final int bottom_dialog_black_bg=0x0c6d;
        public static final int bottom_dialog_white_bg=0x0c6e;
        public static final int brvah_sample_footer_loading=0x0c6f;
        public static final int brvah_sample_footer_loading_progress=0x0c70;
        public static final int btn_checkbox_checked_mtrl=0x0c71;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x0c72;
        public static final int btn_checkbox_unchecked_mtrl=0x0c73;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x0c74;
        public static final int btn_float_in_practice=0x0c75;
        public static final int btn_icon_collect=0x0c76;
        public static final int btn_next_question=0x0c77;
        public static final int btn_prev_question=0x0c78;
        public static final int btn_radio_off_mtrl=0x0c79;
        public static final int btn_radio_off_to_on_mtrl_animation=0x0c7a;
        public static final int btn_radio_on_mtrl=0x0c7b;
        public static final int btn_radio_on_to_off_mtrl_animation=0x0c7c;
        public static final int btn_round_bkg=0x0c7d;
        public static final int btn_roundrect_light_gray_bg=0x0c7e;
        public static final int clear=0x0c7f;
        public static final int common_menu_selector=0x0c80;
        public static final int cuotimen_icon=0x0c81;
        public static final int darkblue_btn_bg=0x0c82;
        public static final int datijilu_icon=0x0c83;
        public static final int default_banner=0x0c84;
        public static final int default_news=0x0c85;
        public static final int default_user_head=0x0c86;
        public static final int default_vedio=0x0c87;
        public static final int default_vedio_paly=0x0c88;
        public static final int default_vedios=0x0c89;
        public static final int delete_grey_icon=0x0c8a;
        public static final int design_bottom_navigation_item_background=0x0c8b;
        public static final int design_fab_background=0x0c8c;
        public static final int design_ic_visibility=0x0c8d;
        public static final int design_ic_visibility_off=0x0c8e;
        public static final int design_password_eye=0x0c8f;
        public static final int design_snackbar_background=0x0c90;
        public static final int dianzan_icon=0x0c91;
        public static final int dianzan_icon_selected=0x0c92;
        public static final int dianzan_icon_unselected=0x0c93;
        public static final int docunment_progress=0x0c94;
        public static final int edit_round_bkg=0x0c95;
        public static final int edit_round_rect_focused=0x0c96;
        public static final int edit_round_rect_unfocused=0x0c97;
        public static final int fensi_icon=0x0c98;
        public static final int fenxiang_icon=0x0c99;
        public static final int gallery_drowdown_selector=0x0c9a;
        public static final int gray_circle_bg=0x0c9b;
        public static final int gray_square_circle_bg_white_stroke=0x0c9c;
        public static final int grnl_gif=0x0c9d;
        public static final int grzydw_bg=0x0c9e;
        public static final int gzt_fxw=0x0c9f;
        public static final int gzt_sh=0x0ca0;
        public static final int gzt_xrz=0x0ca1;
        public static final int gzt_xyb=0x0ca2;
        public static final int gzt_xzb=0x0ca3;
        public static final int heli_icon=0x0ca4;
        public static final int home_bottom0=0x0ca5;
        public static final int home_bottom1=0x0ca6;
        public static final int home_bottom3=0x0ca7;
        public static final int home_bottom4=0x0ca8;
        public static final int home_gxpt=0x0ca9;
        public static final int home_progress=0x0caa;
        public static final int home_rw_by=0x0cab;
        public static final int home_rw_db=0x0cac;
        public static final int home_rw_jr=0x0cad;
        public static final int home_title_bg=0x0cae;
        public static final int home_tt_detail_10=0x0caf;
        /**
         * ic_action_close comes before ico_down and every icon_ name because '_' (0x5F) sorts
         * below 'o' (0x6F). The values follow that order: 0x0cb0, then 0x0cc0, then 0x0cc4.
         */
        public static final int ic_action_close=0x0cb0;
        public static final int ic_back=0x0cb1;
        public static final int ic_close_black_18dp=0x0cb2;
        public static final int ic_close_white_18dp=0x0cb3;
        public static final int ic_close_white_24dp=0x0cb4;
        public static final int ic_delete=0x0cb5;
        public static final int ic_launcher_background=0x0cb6;
        public static final int ic_launcher_foreground=0x0cb7;
        public static final int ic_mtrl_checked_circle=0x0cb8;
        public static final int ic_mtrl_chip_checked_black=0x0cb9;
        public static final int ic_mtrl_chip_checked_circle=0x0cba;
        public static final int ic_mtrl_chip_close_circle=0x0cbb;
        public static final int ic_pellet_default=0x0cbc;
        public static final int ic_qrcode=0x0cbd;
        public static final int ic_rating_star_border=0x0cbe;
        public static final int ic_rating_star_solid=0x0cbf;
        public static final int ico_down=0x0cc0;
        public static final int ico_more_white=0x0cc1;
        public static final int ico_up=0x0cc2;
        public static final int icom_del_27=0x0cc3;
        public static final int icon_ability=0x0cc4;
        public static final int icon_add=0x0cc5;
        public static final int icon_add_48=0x0cc6;
        public static final int icon_answer_selected=0x0cc7;
        public static final int icon_answer_unselected=0x0cc8;
        public static final int icon_arrow_down_13=0x0cc9;
        public static final int icon_arrow_left_13=0x0cca;
        public static final int icon_arrow_right_13=0x0ccb;
        public static final int icon_arrow_select=0x0ccc;
        public static final int icon_arrow_up_13=0x0ccd;
        public static final int icon_back=0x0cce;
        public static final int icon_back_black=0x0ccf;
        public static final int icon_beiti=0x0cd0;
        public static final int icon_beiti_se=0x0cd1;
        public static final int icon_big_eye=0x0cd2;
        public static final int icon_buffing=0x0cd3;
        public static final int icon_cancel=0x0cd4;
        public static final int icon_change=0x0cd5;
        public static final int icon_checkpink=0x0cd6;
        public static final int icon_choice_48=0x0cd7;
        public static final int icon_close=0x0cd8;
        public static final int icon_close3=0x0cd9;
        public static final int icon_close_14=0x0cda;
        public static final int icon_collect=0x0cdb;
        public static final int icon_collect_48=0x0cdc;
        public static final int icon_comment=0x0cdd;
        public static final int icon_confirm=0x0cde;
        public static final int icon_ct_flei=0x0cdf;
        public static final int icon_ct_flei_sel=0x0ce0;
        public static final int icon_date=0x0ce1;
        public static final int icon_dati_b=0x0ce2;
        public static final int icon_datika=0x0ce3;
        public static final int icon_delete=0x0ce4;
        public static final int icon_delete_30=0x0ce5;
        public static final int icon_delete_48=0x0ce6;
        public static final int icon_delete_black_30=0x0ce7;
        public static final int icon_delete_tips=0x0ce8;
        public static final int icon_detail=0x0ce9;
        public static final int icon_detail_down=0x0cea;
        public static final int icon_donwload=0x0ceb;
        public static final int icon_down=0x0cec;
        public static final int icon_down_blue=0x0ced;
        /**
         * icon_download and icon_donwload are separate entries with separate values, 0x0cee and
         * 0x0ceb. A reference must use the exact name, and swapping one for the other changes
         * which drawable the ID stands for.
         */
        public static final int icon_download=0x0cee;
        public static final int icon_download_checkbox_checked=0x0cef;
        public static final int icon_download_checkbox_uncheck=0x0cf0;
        public static final int icon_download_new=0x0cf1;
        public static final int icon_fasong=0x0cf2;
        public static final int icon_fasong1=0x0cf3;
        public static final int icon_fbsp=0x0cf4;
        public static final int icon_fenxiang=0x0cf5;
        public static final int icon_file_default=0x0cf6;
        public static final int icon_folder_big=0x0cf7;
        public static final int icon_fx_select=0x0cf8;
        public static final int icon_gonggao=0x0cf9;
        public static final int icon_gonggg=0x0cfa;
        public static final int icon_gray_delete=0x0cfb;
        public static final int icon_guanzhu=0x0cfc;
        public static final int icon_jiucuo=0x0cfd;
        public static final int icon_kaoshi=0x0cfe;
        public static final int icon_ks_mb=0x0cff;
        /**
         * The run continues from 0x0cff to 0x0d00 with a carry into the upper byte. The upper byte
         * marks no group, so code must not split these IDs by their high byte.
         */
        public static final int icon_ks_mb_red=0x0d00;
        public static final int icon_ks_yxqi=0x0d01;
        public static final int icon_lb=0x0d02;
        public static final int icon_lianxi=0x0d03;
        public static final int icon_lianxi2=0x0d04;
        public static final int icon_lianxi_red=0x0d05;
        public static final int icon_like=0x0d06;
        public static final int icon_like2=0x0d07;
        public static final int icon_like3=0x0d08;
        public static final int icon_like_select=0x0d09;
        public static final int icon_like_selected=0x0d0a;
        public static final int icon_like_unselected=0x0d0b;
        public static final int icon_liked=0x0d0c;
        public static final int icon_log1=0x0d0d;
        public static final int icon_log2=0x0d0e;
        public static final int icon_log3=0x0d0f;
        public static final int icon_log4=0x0d10;
        public static final int icon_look=0x0d11;
        public static final int icon_means=0x0d12;
        public static final int icon_menu=0x0d13;
        public static final int icon_menu_black=0x0d14;
        public static final int icon_message=0x0d15;
        public static final int icon_mianshi=0x0d16;
        public static final int icon_mn_card=0x0d17;
        public static final int icon_monijuan=0x0d18;
        public static final int icon_more=0x0d19;
        public static final int icon_more2=0x0d1a;
        public static final int icon_msjl=0x0d1b;
        public static final int icon_nandu_se=0x0d1c;
        public static final int icon_nandu_unse=0x0d1d;
        public static final int icon_no_choice_48=0x0d1e;
        public static final int icon_no_pass=0x0d1f;
        public static final int icon_p=0x0d20;
        public static final int icon_pass=0x0d21;
        public static final int icon_password=0x0d22;
        public static final int icon_password_cipher=0x0d23;
        public static final int icon_pdf=0x0d24;
        public static final int icon_pic=0x0d25;
        public static final int icon_pinglun=0x0d26;
        public static final int icon_plan=0x0d27;
        public static final int icon_play_34=0x0d28;
        public static final int icon_practice=0x0d29;
        public static final int icon_private=0x0d2a;
        public static final int icon_ps=0x0d2b;
        public static final int icon_qj_p=0x0d2c;
        public static final int icon_qj_w=0x0d2d;
        public static final int icon_qj_x=0x0d2e;
        public static final int icon_quxiaoshoucang=0x0d2f;
        public static final int icon_qxsc=0x0d30;
        public static final int icon_red_shen=0x0d31;
        public static final int icon_red_tui=0x0d32;
        public static final int icon_red_zan=0x0d33;
        public static final int icon_reset=0x0d34;
        public static final int icon_rizhi=0x0d35;
        public static final int icon_ruddy=0x0d36;
        public static final int icon_sc_48=0x0d37;
        public static final int icon_search=0x0d38;
        public static final int icon_search_kaoshi=0x0d39;
        public static final int icon_search_plan=0x0d3a;
        public static final int icon_search_rizhi=0x0d3b;
        public static final int icon_search_shipin=0x0d3c;
        public static final int icon_set=0x0d3d;
        public static final int icon_shaixuan=0x0d3e;
        public static final int icon_shanchu_10=0x0d3f;
        public static final int icon_share=0x0d40;
        public static final int icon_shen=0x0d41;
        public static final int icon_shipin=0x0d42;
        public static final int icon_short_jaw=0x0d43;
        public static final int icon_shoucang=0x0d44;
        public static final int icon_take=0x0d45;
        public static final int icon_thin_face=0x0d46;
        public static final int icon_time=0x0d47;
        public static final int icon_timu=0x0d48;
        public static final int icon_tm=0x0d49;
        public static final int icon_tongxun=0x0d4a;
        public static final int icon_transform=0x0d4b;
        public static final int icon_tui=0x0d4c;
        public static final int icon_txl=0x0d4d;
        public static final int icon_up=0x0d4e;
        public static final int icon_w=0x0d4f;
        public static final int icon_wangzhe=0x0d50;
        public static final int icon_wangzhe_23=0x0d51;
        public static final int icon_wcmnj=0x0d52;
        public static final int icon_wenh_42=0x0d53;
        public static final int icon_white_arrow_21=0x0d54;
        public static final int icon_white_arrow_up_21=0x0d55;
        public static final int icon_whitening=0x0d56;
        public static final int icon_x=0x0d57;
        public static final int icon_xiajia=0x0d58;
        public static final int icon_xinwen=0x0d59;
        public static final int icon_xshipin=0x0d5a;
        public static final int icon_xuanzhong=0x0d5b;
        public static final int icon_xw_ding=0x0d5c;
        public static final int icon_xw_guan=0x0d5d;
        public static final int icon_xxjh=0x0d5e;
        public static final int icon_yellow_collect=0x0d5f;
        public static final int icon_ywqx_sel=0x0d60;
        public static final int icon_ywqx_unsel=0x0d61;
        public static final int icon_z_wenh=0x0d62;
        public static final int icon_zan=0x0d63;
        public static final int icon_zhenti=0x0d64;
        public static final int icon_ziolaio=0x0d65;
        /**
         * iicon_ability follows icon_ziolaio because its second character 'i' sorts after 'c'. It
         * is a separate name from icon_ability, which has the value 0x0cc4, while this one is
         * 0x0d66.
         */
        public static final int iicon_ability=0x0d66;
        public static final int isb_indicator_rounded_corners=0x0d67;
        public static final int isb_indicator_square_corners=0x0d68;
        public static final int iv_xiala_24=0x0d69;
        public static final int jifen_icon=0x0d6a;
        public static final int jjz_jzgif=0x0d6b;
        public static final int jzdh_dg=0x0d6c;
        public static final int jzdh_yq=0x0d6d;
        public static final int kby_dtjl=0x0d6e;
        public static final int kby_ssjgwk=0x0d6f;
        public static final int kby_tzgg=0x0d70;
        public static final int kby_wgzr=0x0d71;
        public static final int kby_wgzr_black=0x0d72;
        public static final int kby_wuneirong=0x0d73;
        public static final int kby_wuwenjian=0x0d74;
        public static final int kby_xxjj=0x0d75;
        public static final int layer_splash=0x0d76;
        public static final int leak_canary_icon_foreground=0x0d77;
        public static final int leak_canary_notification=0x0d78;
        public static final int leak_canary_toast_background=0x0d79;
        public static final int li_arrow_right=0x0d7a;
        public static final int lishi_icon=0x0d7b;
        public static final int little_mine_video_item_black_shape=0x0d7c;
        public static final int little_mine_video_item_orange_shape=0x0d7d;
        public static final int little_mine_video_item_red_shape=0x0d7e;
        public static final int load_failed=0x0d7f;
        public static final int load_rotate=0x0d80;
        public static final int loading_rotate=0x0d81;
        public static final int login_icon=0x0d82;
        public static final int login_icon_com_nor=0x0d83;
        public static final int logo_bg=0x0d84;
        public static final int logo_sy=0x0d85;
        public static final int logo_sy_black=0x0d86;
        public static final int mask=0x0d87;
        public static final int material_ic_calendar_black_24dp=0x0d88;
        public static final int material_ic_clear_black_24dp=0x0d89;
        public static final int material_ic_edit_black_24dp=0x0d8a;
        public static final int material_ic_keyboard_arrow_left_black_24dp=0x0d8b;
        public static final int material_ic_keyboard_arrow_right_black_24dp=0x0d8c;
        public static final int material_ic_menu_arrow_down_black_24dp=0x0d8d;
        public static final int material_ic_menu_arrow_up_black_24dp=0x0d8e;
        public static final int menu_icon=0x0d8f;
        public static final int mima=0x0d90;
        public static final int mtrl_dialog_background=0x0d91;
        public static final int mtrl_dropdown_arrow=0x0d92;
        public static final int mtrl_ic_arrow_drop_down=0x0d93;
        public static final int mtrl_ic_arrow_drop_up=0x0d94;
        public static final int mtrl_ic_cancel=0x0d95;
        public static final int mtrl_ic_error=0x0d96;
        public static final int mtrl_popupmenu_background=0x0d97;
        public static final int mtrl_popupmenu_background_dark=0x0d98;
        public static final int mtrl_tabs_default_indicator=0x0d99;
        public static final int navigation_empty_icon=0x0d9a;
        public static final int new_add_com=0x0d9b;
        public static final int new_progress=0x0d9c;
        public static final int newplay=0x0d9d;
        public static final int notification_action_background=0x0d9e;
        public static final int notification_bg=0x0d9f;
        public static final int notification_bg_low=0x0da0;
        public static final int notification_bg_low_normal=0x0da1;
        public static final int notification_bg_low_pressed=0x0da2;
        public static final int notification_bg_normal=0x0da3;
        public static final int notification_bg_normal_pressed=0x0da4;
        public static final int notification_icon_background=0x0da5;
        public static final int notification_template_icon_bg=0x0da6;
        public static final int notification_template_icon_low_bg=0x0da7;
        public static final int notification_tile_bg=0x0da8;
        public static final int notify_panel_notification_icon_bg=0x0da9;
        public static final int phone=0x0daa;
        public static final int pic1=0x0dab;
        public static final int pic1_init=0x0dac;
        public static final int pic2=0x0dad;
        public static final int pic2_init=0x0dae;
        public static final int pic3=0x0daf;
        public static final int pic3_init=0x0db0;
        public static final int picture_album_bg=0x0db1;
        public static final int picture_anim_progress=0x0db2;
        public static final int picture_audio_placeholder=0x0db3;
        public static final int picture_btn_bottom_selector=0x0db4;
        public static final int picture_btn_left_bottom_selector=0x0db5;
        public static final int picture_btn_left_false=0x0db6;
        public static final int picture_btn_left_true=0x0db7;
        public static final int picture_btn_music_shape=0x0db8;
        public static final int picture_btn_right_bottom_selector=0x0db9;
        public static final int picture_btn_right_false=0x0dba;
        public static final int picture_btn_right_true=0x0dbb;
        public static final int picture_check_green=0x0dbc;
        public static final int picture_checkbox_selector=0x0dbd;
        public static final int picture_dialog_custom_bg=0x0dbe;
        public static final int picture_dialog_shadow=0x0dbf;
        public static final int picture_gif_tag=0x0dc0;
        public static final int picture_ic_camera=0x0dc1;
        /**
         * Last entry, 0x0dc2 = 3522. Any added name must get a value not already used here. If it
         * is placed in sorted order and the run is to stay gapless, every later value moves up by
         * one. Because the values are inlined, every class reading any of these must then be
         * recompiled together, or old and new IDs will mix.
         */
        public static final int picture_ic_flash_auto=0x0dc2;
    }
}
