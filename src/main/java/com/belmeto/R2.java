package com.belmeto;

/**
 * Holds only int constants, and the class is final so it cannot be subclassed. Every field is a
 * compile-time constant, so javac copies its value into each class that reads it. Changing a
 * number here has no effect on already compiled callers until they are rebuilt too. Because they
 * are constant expressions, these fields can also be used as annotation arguments and as switch
 * case labels.
 */
public final class R2 {
    /**
     * Each name here is a group prefix, an underscore, and then an attribute name. The values
     * shown run without gaps from 8066 to 8398, and no two fields share a value. Any new entry
     * needs an unused number, or two case labels in one switch would clash. For example, 8399 is
     * the next unused value.
     */
    public static final class styleable {
      /**
       * This field is declared first, but its value comes after the whole ActionBar_ group (8066
       * to 8094). Declaration order here does not match numeric order. Code that needs the numbers
       * sorted must sort on the values, not on the order the fields appear.
       */
      public static final int ActionBarLayout_android_layout_gravity = 8095;
      /**
       * Within the ActionBar_ group the values go up one per attribute in alphabetical order of
       * the attribute name. background is 8066 and titleTextStyle is 8094, which makes 29 entries.
       * Inserting an attribute in the middle of the group would move every later value in the
       * table by one.
       */
      public static final int ActionBar_background = 8066;
      public static final int ActionBar_backgroundSplit = 8067;
      public static final int ActionBar_backgroundStacked = 8068;
      public static final int ActionBar_contentInsetEnd = 8069;
      public static final int ActionBar_contentInsetEndWithActions = 8070;
      public static final int ActionBar_contentInsetLeft = 8071;
      public static final int ActionBar_contentInsetRight = 8072;
      public static final int ActionBar_contentInsetStart = 8073;
      public static final int ActionBar_contentInsetStartWithNavigation = 8074;
      public static final int ActionBar_customNavigationLayout = 8075;
      public static final int ActionBar_displayOptions = 8076;
      public static final int ActionBar_divider = 8077;
      public static final int ActionBar_elevation = 8078;
      public static final int ActionBar_height = 8079;
      public static final int ActionBar_hideOnContentScroll = 8080;
      public static final int ActionBar_homeAsUpIndicator = 8081;
      public static final int ActionBar_homeLayout = 8082;
      public static final int ActionBar_icon = 8083;
      public static final int ActionBar_indeterminateProgressStyle = 8084;
      public static final int ActionBar_itemPadding = 8085;
      public static final int ActionBar_logo = 8086;
      public static final int ActionBar_navigationMode = 8087;
      public static final int ActionBar_popupTheme = 8088;
      public static final int ActionBar_progressBarPadding = 8089;
      public static final int ActionBar_progressBarStyle = 8090;
      public static final int ActionBar_subtitle = 8091;
      public static final int ActionBar_subtitleTextStyle = 8092;
      public static final int ActionBar_title = 8093;
      public static final int ActionBar_titleTextStyle = 8094;
      /**
       * A group with a single attribute still takes exactly one value. ActionBarLayout used 8095,
       * so this group starts at 8096.
       */
      public static final int ActionMenuItemView_android_minWidth = 8096;
      public static final int ActionMode_background = 8097;
      public static final int ActionMode_backgroundSplit = 8098;
      public static final int ActionMode_closeItemLayout = 8099;
      public static final int ActionMode_height = 8100;
      public static final int ActionMode_subtitleTextStyle = 8101;
      public static final int ActionMode_titleTextStyle = 8102;
      public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8103;
      public static final int ActivityChooserView_initialActivityCount = 8104;
      public static final int AlertDialog_android_layout = 8105;
      public static final int AlertDialog_buttonIconDimen = 8106;
      public static final int AlertDialog_buttonPanelSideLayout = 8107;
      public static final int AlertDialog_listItemLayout = 8108;
      public static final int AlertDialog_listLayout = 8109;
      public static final int AlertDialog_multiChoiceItemLayout = 8110;
      public static final int AlertDialog_showTitle = 8111;
      public static final int AlertDialog_singleChoiceItemLayout = 8112;
      public static final int AlignTextView_align = 8113;
      public static final int AlivcEditUIStyle_captionImage = 8114;
      public static final int AlivcEditUIStyle_coverImage = 8115;
      public static final int AlivcEditUIStyle_effectImage = 8116;
      public static final int AlivcEditUIStyle_filterImage = 8117;
      public static final int AlivcEditUIStyle_finishImage = 8118;
      public static final int AlivcEditUIStyle_musicImage = 8119;
      public static final int AlivcEditUIStyle_mvImage = 8120;
      public static final int AlivcEditUIStyle_paintImage = 8121;
      public static final int AlivcEditUIStyle_pasterImage = 8122;
      public static final int AlivcEditUIStyle_pauseImage = 8123;
      public static final int AlivcEditUIStyle_playImage = 8124;
      public static final int AlivcEditUIStyle_sound = 8125;
      public static final int AlivcEditUIStyle_timeImage = 8126;
      public static final int AlivcEditUIStyle_translationImage = 8127;
      public static final int AlivcRecordUIStyle_countdownImage = 8128;
      public static final int AlivcRecordUIStyle_deleteImage = 8129;
      public static final int AlivcRecordUIStyle_dotImage = 8130;
      public static final int AlivcRecordUIStyle_faceImage = 8131;
      public static final int AlivcRecordUIStyle_finishImageAble = 8132;
      public static final int AlivcRecordUIStyle_finishImageUnable = 8133;
      public static final int AlivcRecordUIStyle_lightImageAuto = 8134;
      public static final int AlivcRecordUIStyle_lightImageClose = 8135;
      public static final int AlivcRecordUIStyle_lightImageOpen = 8136;
      public static final int AlivcRecordUIStyle_lightImageUnable = 8137;
      public static final int AlivcRecordUIStyle_magicImage = 8138;
      public static final int AlivcRecordUIStyle_recordMusicImage = 8139;
      public static final int AlivcRecordUIStyle_switchCameraImage = 8140;
      public static final int AlivcRecordUIStyle_triangleImage = 8141;
      public static final int AlivcRecordUIStyle_videoShootImageLongPressing = 8142;
      public static final int AlivcRecordUIStyle_videoShootImageNormal = 8143;
      public static final int AlivcRecordUIStyle_videoShootImageShooting = 8144;
      public static final int AndRatingBar_bgColor = 8145;
      public static final int AndRatingBar_bgDrawable = 8146;
      public static final int AndRatingBar_keepOriginColor = 8147;
      public static final int AndRatingBar_right2Left = 8148;
      public static final int AndRatingBar_scaleFactor = 8149;
      public static final int AndRatingBar_starColor = 8150;
      public static final int AndRatingBar_starDrawable = 8151;
      public static final int AndRatingBar_starSpacing = 8152;
      public static final int AndRatingBar_subStarColor = 8153;
      /**
       * The android_ attributes here are not in alphabetical order. dither (8154) comes before
       * visible (8155), and visible comes before variablePadding (8156). Their values follow the
       * order in which the fields are declared, so the numbering cannot be rebuilt by sorting
       * these names.
       */
      public static final int AnimatedStateListDrawableCompat_android_dither = 8154;
      public static final int AnimatedStateListDrawableCompat_android_visible = 8155;
      public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8156;
      public static final int AnimatedStateListDrawableCompat_android_constantSize = 8157;
      public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8158;
      public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8159;
      public static final int AnimatedStateListDrawableItem_android_id = 8160;
      public static final int AnimatedStateListDrawableItem_android_drawable = 8161;
      public static final int AnimatedStateListDrawableTransition_android_drawable = 8162;
      public static final int AnimatedStateListDrawableTransition_android_toId = 8163;
      public static final int AnimatedStateListDrawableTransition_android_fromId = 8164;
      public static final int AnimatedStateListDrawableTransition_android_reversible = 8165;
      /**
       * This group is declared ahead of AppBarLayout_android_background, yet its values (8174 to
       * 8177) come after the AppBarLayout_ block (8166 to 8173). Here too the source order and the
       * numeric order differ.
       */
      public static final int AppBarLayoutStates_state_collapsed = 8174;
      public static final int AppBarLayoutStates_state_collapsible = 8175;
      public static final int AppBarLayoutStates_state_liftable = 8176;
      public static final int AppBarLayoutStates_state_lifted = 8177;
      /**
       * These two attributes belong to the AppBarLayout_Layout prefix, not to AppBarLayout. Their
       * values 8178 and 8179 come after both AppBarLayout and AppBarLayoutStates.
       */
      public static final int AppBarLayout_Layout_layout_scrollFlags = 8178;
      public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8179;
      /**
       * The AppBarLayout_ block starts here at 8166, just after the last
       * AnimatedStateListDrawableTransition value (8165), even though it is declared after the
       * AppBarLayoutStates group.
       */
      public static final int AppBarLayout_android_background = 8166;
      public static final int AppBarLayout_android_touchscreenBlocksFocus = 8167;
      public static final int AppBarLayout_android_keyboardNavigationCluster = 8168;
      public static final int AppBarLayout_elevation = 8169;
      public static final int AppBarLayout_expanded = 8170;
      public static final int AppBarLayout_liftOnScroll = 8171;
      public static final int AppBarLayout_liftOnScrollTargetViewId = 8172;
      public static final int AppBarLayout_statusBarForeground = 8173;
      public static final int AppCompatImageView_android_src = 8180;
      public static final int AppCompatImageView_srcCompat = 8181;
      public static final int AppCompatImageView_tint = 8182;
      public static final int AppCompatImageView_tintMode = 8183;
      public static final int AppCompatSeekBar_android_thumb = 8184;
      public static final int AppCompatSeekBar_tickMark = 8185;
      public static final int AppCompatSeekBar_tickMarkTint = 8186;
      public static final int AppCompatSeekBar_tickMarkTintMode = 8187;
      /**
       * The android_ drawable attributes are numbered in the order they are declared: Top, Bottom,
       * Left, Right, Start, End. They are not sorted by name. Do not reorder these lines on the
       * assumption that they are alphabetical.
       */
      public static final int AppCompatTextHelper_android_textAppearance = 8188;
      public static final int AppCompatTextHelper_android_drawableTop = 8189;
      public static final int AppCompatTextHelper_android_drawableBottom = 8190;
      public static final int AppCompatTextHelper_android_drawableLeft = 8191;
      public static final int AppCompatTextHelper_android_drawableRight = 8192;
      public static final int AppCompatTextHelper_android_drawableStart = 8193;
      public static final int AppCompatTextHelper_android_drawableEnd = 8194;
      /**
       * This field has the same attribute name as AppCompatTextHelper_android_textAppearance, but
       * a different value (8195 against 8188). A field from one group must not be used to look up
       * the same attribute in another group.
       */
      public static final int AppCompatTextView_android_textAppearance = 8195;
      public static final int AppCompatTextView_autoSizeMaxTextSize = 8196;
      public static final int AppCompatTextView_autoSizeMinTextSize = 8197;
      public static final int AppCompatTextView_autoSizePresetSizes = 8198;
      public static final int AppCompatTextView_autoSizeStepGranularity = 8199;
      public static final int AppCompatTextView_autoSizeTextType = 8200;
      public static final int AppCompatTextView_drawableBottomCompat = 8201;
      public static final int AppCompatTextView_drawableEndCompat = 8202;
      public static final int AppCompatTextView_drawableLeftCompat = 8203;
      public static final int AppCompatTextView_drawableRightCompat = 8204;
      public static final int AppCompatTextView_drawableStartCompat = 8205;
      public static final int AppCompatTextView_drawableTint = 8206;
      public static final int AppCompatTextView_drawableTintMode = 8207;
      public static final int AppCompatTextView_drawableTopCompat = 8208;
      public static final int AppCompatTextView_firstBaselineToTopHeight = 8209;
      public static final int AppCompatTextView_fontFamily = 8210;
      public static final int AppCompatTextView_fontVariationSettings = 8211;
      public static final int AppCompatTextView_lastBaselineToBottomHeight = 8212;
      public static final int AppCompatTextView_lineHeight = 8213;
      public static final int AppCompatTextView_textAllCaps = 8214;
      public static final int AppCompatTextView_textLocale = 8215;
      /**
       * The two android_ window attributes come first, in declaration order. The group's own
       * attributes then follow alphabetically, from actionBarDivider at 8218 to windowNoTitle at
       * 8340. That gives 125 values for this group.
       */
      public static final int AppCompatTheme_android_windowIsFloating = 8216;
      public static final int AppCompatTheme_android_windowAnimationStyle = 8217;
      public static final int AppCompatTheme_actionBarDivider = 8218;
      public static final int AppCompatTheme_actionBarItemBackground = 8219;
      public static final int AppCompatTheme_actionBarPopupTheme = 8220;
      public static final int AppCompatTheme_actionBarSize = 8221;
      public static final int AppCompatTheme_actionBarSplitStyle = 8222;
      public static final int AppCompatTheme_actionBarStyle = 8223;
      public static final int AppCompatTheme_actionBarTabBarStyle = 8224;
      public static final int AppCompatTheme_actionBarTabStyle = 8225;
      public static final int AppCompatTheme_actionBarTabTextStyle = 8226;
      public static final int AppCompatTheme_actionBarTheme = 8227;
      public static final int AppCompatTheme_actionBarWidgetTheme = 8228;
      public static final int AppCompatTheme_actionButtonStyle = 8229;
      public static final int AppCompatTheme_actionDropDownStyle = 8230;
      public static final int AppCompatTheme_actionMenuTextAppearance = 8231;
      public static final int AppCompatTheme_actionMenuTextColor = 8232;
      public static final int AppCompatTheme_actionModeBackground = 8233;
      public static final int AppCompatTheme_actionModeCloseButtonStyle = 8234;
      public static final int AppCompatTheme_actionModeCloseDrawable = 8235;
      public static final int AppCompatTheme_actionModeCopyDrawable = 8236;
      public static final int AppCompatTheme_actionModeCutDrawable = 8237;
      public static final int AppCompatTheme_actionModeFindDrawable = 8238;
      public static final int AppCompatTheme_actionModePasteDrawable = 8239;
      public static final int AppCompatTheme_actionModePopupWindowStyle = 8240;
      public static final int AppCompatTheme_actionModeSelectAllDrawable = 8241;
      public static final int AppCompatTheme_actionModeShareDrawable = 8242;
      public static final int AppCompatTheme_actionModeSplitBackground = 8243;
      public static final int AppCompatTheme_actionModeStyle = 8244;
      public static final int AppCompatTheme_actionModeWebSearchDrawable = 8245;
      public static final int AppCompatTheme_actionOverflowButtonStyle = 8246;
      public static final int AppCompatTheme_actionOverflowMenuStyle = 8247;
      public static final int AppCompatTheme_activityChooserViewStyle = 8248;
      public static final int AppCompatTheme_alertDialogButtonGroupStyle = 8249;
      public static final int AppCompatTheme_alertDialogCenterButtons = 8250;
      public static final int AppCompatTheme_alertDialogStyle = 8251;
      public static final int AppCompatTheme_alertDialogTheme = 8252;
      public static final int AppCompatTheme_autoCompleteTextViewStyle = 8253;
      public static final int AppCompatTheme_borderlessButtonStyle = 8254;
      public static final int AppCompatTheme_buttonBarButtonStyle = 8255;
      public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 8256;
      public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 8257;
      public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 8258;
      public static final int AppCompatTheme_buttonBarStyle = 8259;
      public static final int AppCompatTheme_buttonStyle = 8260;
      public static final int AppCompatTheme_buttonStyleSmall = 8261;
      public static final int AppCompatTheme_checkboxStyle = 8262;
      public static final int AppCompatTheme_checkedTextViewStyle = 8263;
      public static final int AppCompatTheme_colorAccent = 8264;
      public static final int AppCompatTheme_colorBackgroundFloating = 8265;
      public static final int AppCompatTheme_colorButtonNormal = 8266;
      public static final int AppCompatTheme_colorControlActivated = 8267;
      public static final int AppCompatTheme_colorControlHighlight = 8268;
      public static final int AppCompatTheme_colorControlNormal = 8269;
      public static final int AppCompatTheme_colorError = 8270;
      public static final int AppCompatTheme_colorPrimary = 8271;
      public static final int AppCompatTheme_colorPrimaryDark = 8272;
      public static final int AppCompatTheme_colorSwitchThumbNormal = 8273;
      public static final int AppCompatTheme_controlBackground = 8274;
      public static final int AppCompatTheme_dialogCornerRadius = 8275;
      public static final int AppCompatTheme_dialogPreferredPadding = 8276;
      public static final int AppCompatTheme_dialogTheme = 8277;
      public static final int AppCompatTheme_dividerHorizontal = 8278;
      public static final int AppCompatTheme_dividerVertical = 8279;
      public static final int AppCompatTheme_dropDownListViewStyle = 8280;
      public static final int AppCompatTheme_dropdownListPreferredItemHeight = 8281;
      public static final int AppCompatTheme_editTextBackground = 8282;
      public static final int AppCompatTheme_editTextColor = 8283;
      public static final int AppCompatTheme_editTextStyle = 8284;
      public static final int AppCompatTheme_homeAsUpIndicator = 8285;
      public static final int AppCompatTheme_imageButtonStyle = 8286;
      public static final int AppCompatTheme_listChoiceBackgroundIndicator = 8287;
      public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 8288;
      public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 8289;
      public static final int AppCompatTheme_listDividerAlertDialog = 8290;
      public static final int AppCompatTheme_listMenuViewStyle = 8291;
      public static final int AppCompatTheme_listPopupWindowStyle = 8292;
      public static final int AppCompatTheme_listPreferredItemHeight = 8293;
      public static final int AppCompatTheme_listPreferredItemHeightLarge = 8294;
      public static final int AppCompatTheme_listPreferredItemHeightSmall = 8295;
      public static final int AppCompatTheme_listPreferredItemPaddingEnd = 8296;
      public static final int AppCompatTheme_listPreferredItemPaddingLeft = 8297;
      public static final int AppCompatTheme_listPreferredItemPaddingRight = 8298;
      public static final int AppCompatTheme_listPreferredItemPaddingStart = 8299;
      public static final int AppCompatTheme_panelBackground = 8300;
      public static final int AppCompatTheme_panelMenuListTheme = 8301;
      public static final int AppCompatTheme_panelMenuListWidth = 8302;
      public static final int AppCompatTheme_popupMenuStyle = 8303;
      public static final int AppCompatTheme_popupWindowStyle = 8304;
      public static final int AppCompatTheme_radioButtonStyle = 8305;
      public static final int AppCompatTheme_ratingBarStyle = 8306;
      public static final int AppCompatTheme_ratingBarStyleIndicator = 8307;
      public static final int AppCompatTheme_ratingBarStyleSmall = 8308;
      public static final int AppCompatTheme_searchViewStyle = 8309;
      public static final int AppCompatTheme_seekBarStyle = 8310;
      public static final int AppCompatTheme_selectableItemBackground = 8311;
      public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8312;
      public static final int AppCompatTheme_spinnerDropDownItemStyle = 8313;
      public static final int AppCompatTheme_spinnerStyle = 8314;
      public static final int AppCompatTheme_switchStyle = 8315;
      public static final int AppCompatTheme_textAppearanceLargePopupMenu = 8316;
      public static final int AppCompatTheme_textAppearanceListItem = 8317;
      public static final int AppCompatTheme_textAppearanceListItemSecondary = 8318;
      public static final int AppCompatTheme_textAppearanceListItemSmall = 8319;
      public static final int AppCompatTheme_textAppearancePopupMenuHeader = 8320;
      public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 8321;
      public static final int AppCompatTheme_textAppearanceSearchResultTitle = 8322;
      public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 8323;
      public static final int AppCompatTheme_textColorAlertDialogListItem = 8324;
      public static final int AppCompatTheme_textColorSearchUrl = 8325;
      public static final int AppCompatTheme_toolbarNavigationButtonStyle = 8326;
      public static final int AppCompatTheme_toolbarStyle = 8327;
      public static final int AppCompatTheme_tooltipForegroundColor = 8328;
      public static final int AppCompatTheme_tooltipFrameBackground = 8329;
      public static final int AppCompatTheme_viewInflaterClass = 8330;
      public static final int AppCompatTheme_windowActionBar = 8331;
      public static final int AppCompatTheme_windowActionBarOverlay = 8332;
      public static final int AppCompatTheme_windowActionModeOverlay = 8333;
      public static final int AppCompatTheme_windowFixedHeightMajor = 8334;
      public static final int AppCompatTheme_windowFixedHeightMinor = 8335;
      public static final int AppCompatTheme_windowFixedWidthMajor = 8336;
      public static final int AppCompatTheme_windowFixedWidthMinor = 8337;
      public static final int AppCompatTheme_windowMinWidthMajor = 8338;
      public static final int AppCompatTheme_windowMinWidthMinor = 8339;
      public static final int AppCompatTheme_windowNoTitle = 8340;
      public static final int AutoResizingTextView_strokeColor = 8341;
      public static final int AutoResizingTextView_strokeJoinStyle = 8342;
      public static final int AutoResizingTextView_strokeMiter = 8343;
      public static final int AutoResizingTextView_strokeWidth = 8344;
      /**
       * Badge_backgroundColor and AppBarLayout_android_background are separate fields with
       * separate values. Names that look alike across groups never share a number in this table.
       */
      public static final int Badge_backgroundColor = 8345;
      public static final int Badge_badgeGravity = 8346;
      public static final int Badge_badgeTextColor = 8347;
      public static final int Badge_horizontalOffset = 8348;
      public static final int Badge_maxCharacterCount = 8349;
      public static final int Badge_number = 8350;
      public static final int Badge_verticalOffset = 8351;
      public static final int BallPulseFooter_srlAnimatingColor = 8352;
      public static final int BallPulseFooter_srlClassicsSpinnerStyle = 8353;
      public static final int BallPulseFooter_srlIndicatorColor = 8354;
      public static final int BallPulseFooter_srlNormalColor = 8355;
      public static final int Banner_banner_auto_loop = 8356;
      public static final int Banner_banner_indicator_gravity = 8357;
      public static final int Banner_banner_indicator_height = 8358;
      public static final int Banner_banner_indicator_margin = 8359;
      public static final int Banner_banner_indicator_marginBottom = 8360;
      public static final int Banner_banner_indicator_marginLeft = 8361;
      public static final int Banner_banner_indicator_marginRight = 8362;
      public static final int Banner_banner_indicator_marginTop = 8363;
      public static final int Banner_banner_indicator_normal_color = 8364;
      public static final int Banner_banner_indicator_normal_width = 8365;
      public static final int Banner_banner_indicator_radius = 8366;
      public static final int Banner_banner_indicator_selected_color = 8367;
      public static final int Banner_banner_indicator_selected_width = 8368;
      public static final int Banner_banner_indicator_space = 8369;
      public static final int Banner_banner_infinite_loop = 8370;
      public static final int Banner_banner_loop_time = 8371;
      public static final int Banner_banner_orientation = 8372;
      public static final int Banner_banner_radius = 8373;
      public static final int Banner_banner_round_bottom_left = 8374;
      public static final int Banner_banner_round_bottom_right = 8375;
      public static final int Banner_banner_round_top_left = 8376;
      public static final int Banner_banner_round_top_right = 8377;
      public static final int BaseScrollPickerView_spv_center_item_background = 8378;
      public static final int BaseScrollPickerView_spv_center_item_position = 8379;
      public static final int BaseScrollPickerView_spv_disallow_intercept_touch = 8380;
      public static final int BaseScrollPickerView_spv_is_circulation = 8381;
      public static final int BaseScrollPickerView_spv_orientation = 8382;
      public static final int BaseScrollPickerView_spv_visible_item_count = 8383;
      public static final int BezierRadarHeader_srlAccentColor = 8384;
      public static final int BezierRadarHeader_srlEnableHorizontalDrag = 8385;
      public static final int BezierRadarHeader_srlPrimaryColor = 8386;
      /**
       * BottomAppBar_elevation (8388) is separate from ActionBar_elevation (8078) and
       * AppBarLayout_elevation (8169). Each group owns its own constant for the same attribute
       * name.
       */
      public static final int BottomAppBar_backgroundTint = 8387;
      public static final int BottomAppBar_elevation = 8388;
      public static final int BottomAppBar_fabAlignmentMode = 8389;
      public static final int BottomAppBar_fabAnimationMode = 8390;
      public static final int BottomAppBar_fabCradleMargin = 8391;
      public static final int BottomAppBar_fabCradleRoundedCornerRadius = 8392;
      public static final int BottomAppBar_fabCradleVerticalOffset = 8393;
      public static final int BottomAppBar_hideOnScroll = 8394;
      public static final int BottomAppBar_paddingBottomSystemWindowInsets = 8395;
      public static final int BottomAppBar_paddingLeftSystemWindowInsets = 8396;
      public static final int BottomAppBar_paddingRightSystemWindowInsets = 8397;
      /**
       * This is the highest value in the table. It is the only BottomNavigationBar_ entry shown,
       * so an entry added after it should take 8399.
       */
      public static final int BottomNavigationBar_bnbActiveColor = 8398;
    }
}
