package com.belmeto;

/**
 * Holder for int constants with literal initializers, grouped into nested classes by resource
 * kind. As compile-time constants they are copied into every class that reads them when that class
 * is compiled, so changing a value here only takes effect once those classes are recompiled.
 */
public final class R2 {

    /**
     * Values in this class run as one unbroken range, 7198 through 7405. That is 7405 - 7198 + 1 =
     * 208 distinct ints for the 208 fields, so each value appears exactly once. A new entry needs
     * a number outside that range, or an existing entry has to be renumbered.
     */
    public static final class style {
        /**
         * Lowest value in style. Because it is a constant expression, it can appear in annotation
         * arguments and in switch case labels.
         */
        public static final int ActionSheetDialogStyle = 7198;

        public static final int AlertDialog_AppCompat = 7199;

        public static final int AlertDialog_AppCompat_Light = 7200;

        public static final int AlivcDialogButtonStyle_Group = 7202;

        public static final int AlivcDialogButtonStyle_Icon = 7203;

        public static final int AlivcDialogButtonStyle_Text = 7204;

        /**
         * Declared after Group, Icon and Text but numbered 7201, just before them. Declaration
         * order does not follow numeric order in this class, so never work out a value from the
         * field next to it.
         */
        public static final int AlivcDialog_Dialog = 7201;

        public static final int AlivcEditUIStyle = 7205;

        public static final int AlivcLittlePublishEditTheme = 7206;

        public static final int AlivcRecordUIStyle = 7207;

        public static final int AliyunVideoUIStytle = 7208;

        public static final int AndroidThemeColorAccentYellow = 7209;

        public static final int Animation_AppCompat_Dialog = 7210;

        public static final int Animation_AppCompat_DropDownUp = 7211;

        public static final int Animation_AppCompat_Tooltip = 7212;

        public static final int Animation_Design_BottomSheetDialog = 7213;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 7214;

        public static final int AnimationTopFade = 7215;

        public static final int AppBaseTheme = 7216;

        public static final int AppTheme = 7217;

        public static final int AppTheme_SignUpExam = 7218;

        public static final int BadgeText = 7219;

        public static final int Base_AlertDialog_AppCompat = 7220;

        public static final int Base_AlertDialog_AppCompat_Light = 7221;

        public static final int Base_Animation_AppCompat_Dialog = 7222;

        public static final int Base_Animation_AppCompat_DropDownUp = 7223;

        public static final int Base_Animation_AppCompat_Tooltip = 7224;

        public static final int Base_CardView = 7225;

        /**
         * This field's value, 7227, is one above the next field's value, 7226, so the two are
         * numbered in the opposite order to how they are listed.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7227;

        public static final int Base_DialogWindowTitle_AppCompat = 7226;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7228;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7229;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7230;

        public static final int Base_TextAppearance_AppCompat = 7231;

        public static final int Base_TextAppearance_AppCompat_Body1 = 7232;

        public static final int Base_TextAppearance_AppCompat_Body2 = 7233;

        public static final int Base_TextAppearance_AppCompat_Button = 7234;

        public static final int Base_TextAppearance_AppCompat_Caption = 7235;

        public static final int Base_TextAppearance_AppCompat_Display1 = 7236;

        public static final int Base_TextAppearance_AppCompat_Display2 = 7237;

        public static final int Base_TextAppearance_AppCompat_Display3 = 7238;

        public static final int Base_TextAppearance_AppCompat_Display4 = 7239;

        public static final int Base_TextAppearance_AppCompat_Headline = 7240;

        public static final int Base_TextAppearance_AppCompat_Inverse = 7241;

        public static final int Base_TextAppearance_AppCompat_Large = 7242;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7243;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7244;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7245;

        public static final int Base_TextAppearance_AppCompat_Medium = 7246;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7247;

        public static final int Base_TextAppearance_AppCompat_Menu = 7248;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 7249;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7250;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7251;

        public static final int Base_TextAppearance_AppCompat_Small = 7252;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7253;

        public static final int Base_TextAppearance_AppCompat_Subhead = 7254;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7255;

        public static final int Base_TextAppearance_AppCompat_Title = 7256;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7257;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 7258;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7259;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7260;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7261;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7262;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7263;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7264;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7265;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7266;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7267;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7268;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7269;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7270;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7271;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7272;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7273;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7274;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7275;

        public static final int Base_TextAppearance_MaterialComponents_Badge = 7276;

        public static final int Base_TextAppearance_MaterialComponents_Button = 7277;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 7278;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7279;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7280;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7281;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7282;

        public static final int Base_Theme_AppCompat = 7283;

        public static final int Base_Theme_AppCompat_CompactMenu = 7284;

        public static final int Base_Theme_AppCompat_Dialog = 7285;

        /**
         * DialogWhenLarge is 7289, after the three Dialog_* entries below it (7286 to 7288).
         * Underscore-separated names are numbered after the shorter name that is their prefix.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7289;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 7286;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7287;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7288;

        public static final int Base_Theme_AppCompat_Light = 7290;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7291;

        public static final int Base_Theme_AppCompat_Light_Dialog = 7292;

        /**
         * Same pattern as the non-Light variant: 7296 follows the Light_Dialog_* entries numbered
         * 7293 to 7295.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7296;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7293;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7294;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7295;

        public static final int Base_Theme_MaterialComponents = 7297;

        public static final int Base_Theme_MaterialComponents_Bridge = 7298;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 7299;

        public static final int Base_Theme_MaterialComponents_Dialog = 7300;

        /**
         * Numbered 7305, after the Dialog_* entries 7301 to 7304 declared below it.
         */
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7305;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7301;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7302;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7303;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7304;

        public static final int Base_Theme_MaterialComponents_Light = 7306;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7307;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7308;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7309;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7310;

        /**
         * Numbered 7315, after the Light_Dialog_* entries 7311 to 7314 declared below it.
         */
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7315;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7311;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7312;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7313;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7314;

        public static final int Base_Theme_NoActionBar = 7316;

        public static final int Base_ThemeOverlay_AppCompat = 7317;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7318;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 7319;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7320;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7321;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7322;

        public static final int Base_ThemeOverlay_AppCompat_Light = 7323;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7324;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7325;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7326;

        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7327;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7328;

        /**
         * The ThemeOverlay entries under this prefix take 7338 to 7340, above the Theme entries
         * listed after them (7329 to 7337).
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7338;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7339;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7340;

        public static final int Base_V14_Theme_MaterialComponents = 7329;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7330;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7331;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 7332;

        public static final int Base_V14_Theme_MaterialComponents_Light = 7333;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7334;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7335;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7336;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 7337;

        /**
         * 7349 sits above the V21 Theme entries that follow (7341 to 7348).
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7349;

        public static final int Base_V21_Theme_AppCompat = 7341;

        public static final int Base_V21_Theme_AppCompat_Dialog = 7342;

        public static final int Base_V21_Theme_AppCompat_Light = 7343;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7344;

        public static final int Base_V21_Theme_MaterialComponents = 7345;

        public static final int Base_V21_Theme_MaterialComponents_Dialog = 7346;

        public static final int Base_V21_Theme_MaterialComponents_Light = 7347;

        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 7348;

        public static final int Base_V22_Theme_AppCompat = 7350;

        public static final int Base_V22_Theme_AppCompat_Light = 7351;

        public static final int Base_V23_Theme_AppCompat = 7352;

        public static final int Base_V23_Theme_AppCompat_Light = 7353;

        public static final int Base_V26_Theme_AppCompat = 7354;

        public static final int Base_V26_Theme_AppCompat_Light = 7355;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 7356;

        public static final int Base_V28_Theme_AppCompat = 7357;

        public static final int Base_V28_Theme_AppCompat_Light = 7358;

        /**
         * 7363 sits above the V7 Theme entries that follow (7359 to 7362), and V7 comes after V28
         * in both listing and numbering.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7363;

        public static final int Base_V7_Theme_AppCompat = 7359;

        public static final int Base_V7_Theme_AppCompat_Dialog = 7360;

        public static final int Base_V7_Theme_AppCompat_Light = 7361;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7362;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7364;

        public static final int Base_V7_Widget_AppCompat_EditText = 7365;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 7366;

        public static final int Base_Widget_AppCompat_ActionBar = 7367;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 7368;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 7369;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 7370;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 7371;

        public static final int Base_Widget_AppCompat_ActionButton = 7372;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 7373;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 7374;

        public static final int Base_Widget_AppCompat_ActionMode = 7375;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 7376;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 7377;

        public static final int Base_Widget_AppCompat_Button = 7378;

        /**
         * ButterBar is 7384 and its AlertDialog variant is 7385. The Button_* entries listed after
         * them take 7379 to 7383.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 7384;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 7385;

        public static final int Base_Widget_AppCompat_Button_Borderless = 7379;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 7380;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 7381;

        public static final int Base_Widget_AppCompat_Button_Colored = 7382;

        public static final int Base_Widget_AppCompat_Button_Small = 7383;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 7386;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 7387;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 7388;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 7389;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 7390;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 7391;

        public static final int Base_Widget_AppCompat_EditText = 7392;

        public static final int Base_Widget_AppCompat_ImageButton = 7393;

        public static final int Base_Widget_AppCompat_Light_ActionBar = 7394;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 7395;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 7396;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 7397;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7398;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 7399;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = 7400;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 7401;

        public static final int Base_Widget_AppCompat_ListMenuView = 7402;

        public static final int Base_Widget_AppCompat_ListPopupWindow = 7403;

        public static final int Base_Widget_AppCompat_ListView = 7404;

        public static final int Base_Widget_AppCompat_ListView_DropDown = 7405;
    }

    /**
     * Each field here is a single int whose name joins a group name and an attribute name. Written
     * in hex, but they are plain ints like those in style.
     */
    public static final class styleable {
        /**
         * 0x2612 is 9746, well above the 7405 that ends style, so the two nested classes share no
         * value. The range runs to 0x2668 (9832): 9832 - 9746 + 1 = 87 values for the 87 fields,
         * each appearing once and in listing order.
         */
        public static final int background_selector_pre_21_bl_unFocused_stroke_color = 0x00002612;

        public static final int background_selector_pre_21_bl_unPressed_solid_color = 0x00002613;

        public static final int background_selector_pre_21_bl_unPressed_stroke_color = 0x00002614;

        public static final int background_selector_pre_21_bl_unSelected_solid_color = 0x00002615;

        public static final int background_selector_pre_21_bl_unSelected_stroke_color = 0x00002616;

        public static final int bl_anim_bl_anim_auto_start = 0x00002617;

        public static final int bl_anim_bl_duration = 0x00002618;

        public static final int bl_anim_bl_duration_item0 = 0x00002619;

        public static final int bl_anim_bl_duration_item1 = 0x0000261a;

        /**
         * item10 comes directly after item1 (0x261a) because names are ordered as text, not by
         * their numeric suffix. item2 therefore lands at 0x2620, after item14.
         */
        public static final int bl_anim_bl_duration_item10 = 0x0000261b;

        public static final int bl_anim_bl_duration_item11 = 0x0000261c;

        public static final int bl_anim_bl_duration_item12 = 0x0000261d;

        public static final int bl_anim_bl_duration_item13 = 0x0000261e;

        public static final int bl_anim_bl_duration_item14 = 0x0000261f;

        /**
         * Resumes the single-digit items after the item1x run. item2 to item9 take 0x2620 to
         * 0x2627.
         */
        public static final int bl_anim_bl_duration_item2 = 0x00002620;

        public static final int bl_anim_bl_duration_item3 = 0x00002621;

        public static final int bl_anim_bl_duration_item4 = 0x00002622;

        public static final int bl_anim_bl_duration_item5 = 0x00002623;

        public static final int bl_anim_bl_duration_item6 = 0x00002624;

        public static final int bl_anim_bl_duration_item7 = 0x00002625;

        public static final int bl_anim_bl_duration_item8 = 0x00002626;

        public static final int bl_anim_bl_duration_item9 = 0x00002627;

        /**
         * Frame-drawable items follow the same text ordering as the duration items: item0, item1,
         * item10 to item14, then item2 to item9. Each slot index is therefore found by name, not
         * by arithmetic on the suffix.
         */
        public static final int bl_anim_bl_frame_drawable_item0 = 0x00002628;

        public static final int bl_anim_bl_frame_drawable_item1 = 0x00002629;

        public static final int bl_anim_bl_frame_drawable_item10 = 0x0000262a;

        public static final int bl_anim_bl_frame_drawable_item11 = 0x0000262b;

        public static final int bl_anim_bl_frame_drawable_item12 = 0x0000262c;

        public static final int bl_anim_bl_frame_drawable_item13 = 0x0000262d;

        public static final int bl_anim_bl_frame_drawable_item14 = 0x0000262e;

        public static final int bl_anim_bl_frame_drawable_item2 = 0x0000262f;

        public static final int bl_anim_bl_frame_drawable_item3 = 0x00002630;

        public static final int bl_anim_bl_frame_drawable_item4 = 0x00002631;

        public static final int bl_anim_bl_frame_drawable_item5 = 0x00002632;

        public static final int bl_anim_bl_frame_drawable_item6 = 0x00002633;

        public static final int bl_anim_bl_frame_drawable_item7 = 0x00002634;

        public static final int bl_anim_bl_frame_drawable_item8 = 0x00002635;

        public static final int bl_anim_bl_frame_drawable_item9 = 0x00002636;

        /**
         * oneshot follows the last frame-drawable item (item9, 0x2636) with no gap.
         */
        public static final int bl_anim_bl_oneshot = 0x00002637;

        public static final int bl_other_bl_function = 0x00002638;

        public static final int bl_other_bl_position = 0x00002639;

        /**
         * Only one entry under this group. Its value still continues the shared sequence, so
         * groups never restart numbering.
         */
        public static final int leak_canary_MoreDetailsView_leak_canary_plus_color = 0x0000263a;

        /**
         * Three entries with the same prefix, numbered consecutively from 0x263b in alphabetical
         * order: content, left, right.
         */
        public static final int recycler_swipe_SwipeMenuLayout_contentViewId = 0x0000263b;

        public static final int recycler_swipe_SwipeMenuLayout_leftViewId = 0x0000263c;

        public static final int recycler_swipe_SwipeMenuLayout_rightViewId = 0x0000263d;

        /**
         * The text_selector entries list each positive state first and then each "un" state. Both
         * halves follow the same state order, so the two halves stay paired one to one.
         */
        public static final int text_selector_bl_activated_textColor = 0x0000263e;

        public static final int text_selector_bl_active_textColor = 0x0000263f;

        public static final int text_selector_bl_checkable_textColor = 0x00002640;

        public static final int text_selector_bl_checked_textColor = 0x00002641;

        public static final int text_selector_bl_enabled_textColor = 0x00002642;

        public static final int text_selector_bl_expanded_textColor = 0x00002643;

        public static final int text_selector_bl_focused_textColor = 0x00002644;

        public static final int text_selector_bl_pressed_textColor = 0x00002645;

        public static final int text_selector_bl_selected_textColor = 0x00002646;

        /**
         * The first "un" entry, 0x2647, directly follows the last positive one (selected, 0x2646).
         */
        public static final int text_selector_bl_unActivated_textColor = 0x00002647;

        public static final int text_selector_bl_unActive_textColor = 0x00002648;

        public static final int text_selector_bl_unCheckable_textColor = 0x00002649;

        public static final int text_selector_bl_unChecked_textColor = 0x0000264a;

        public static final int text_selector_bl_unEnabled_textColor = 0x0000264b;

        public static final int text_selector_bl_unExpanded_textColor = 0x0000264c;

        public static final int text_selector_bl_unFocused_textColor = 0x0000264d;

        public static final int text_selector_bl_unPressed_textColor = 0x0000264e;

        public static final int text_selector_bl_unSelected_textColor = 0x0000264f;

        /**
         * The ratio title, x and y take three consecutive values starting at 0x2650.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x00002650;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x00002651;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x00002652;

        /**
         * aspect_ratio_x and aspect_ratio_y are adjacent (0x2653 and 0x2654).
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x00002653;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x00002654;

        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x00002655;

        public static final int ucrop_UCropView_ucrop_dimmed_color = 0x00002656;

        public static final int ucrop_UCropView_ucrop_frame_color = 0x00002657;

        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x00002658;

        public static final int ucrop_UCropView_ucrop_grid_color = 0x00002659;

        /**
         * The grid column and row counts are adjacent (0x265a and 0x265b), with the grid stroke
         * size next at 0x265c.
         */
        public static final int ucrop_UCropView_ucrop_grid_column_count = 0x0000265a;

        public static final int ucrop_UCropView_ucrop_grid_row_count = 0x0000265b;

        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x0000265c;

        public static final int ucrop_UCropView_ucrop_show_frame = 0x0000265d;

        public static final int ucrop_UCropView_ucrop_show_grid = 0x0000265e;

        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x0000265f;

        /**
         * framing_rect_height comes before framing_rect_width because of text order, so height is
         * 0x2660 and width is 0x2661.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_height = 0x00002660;

        public static final int zxing_camera_preview_zxing_framing_rect_width = 0x00002661;

        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 0x00002662;

        public static final int zxing_camera_preview_zxing_use_texture_view = 0x00002663;

        public static final int zxing_finder_zxing_possible_result_points = 0x00002664;

        public static final int zxing_finder_zxing_result_view = 0x00002665;

        public static final int zxing_finder_zxing_viewfinder_laser = 0x00002666;

        public static final int zxing_finder_zxing_viewfinder_mask = 0x00002667;

        /**
         * Highest value in styleable (0x2668). A new entry that takes the next number would be
         * 0x2669.
         */
        public static final int zxing_view_zxing_scanner_layout = 0x00002668;
    }
}
