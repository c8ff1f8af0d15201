package com.belmeto;

/**
 * Holds only int constants grouped by a name prefix, with no state to create. Every field is
 * static final and set from a literal, so javac copies the number into each class that reads it.
 * Changing a value here has no effect on callers that are already compiled until they are rebuilt
 * too.
 */
public final class R2 {
	/**
	 * Each name is a group prefix followed by an attribute, and the prefix can itself contain
	 * underscores. CoordinatorLayout_Layout_layout_keyline therefore belongs to a different group
	 * from CoordinatorLayout_keylines. Every value in this class is distinct. Keep it that way:
	 * these are constant expressions usable as switch case labels, and two equal labels in one
	 * switch do not compile.
	 */
	public static final class styleable {

		public static final int CoordinatorLayout_keylines = 8708;
		public static final int CoordinatorLayout_statusBarBackground = 8709;

		/**
		 * The numbering jumps from 8709 to 8716 here, and no name in this class takes 8710 to
		 * 8715. Values are not dense across groups, so a value cannot be worked out as the
		 * previous line's value plus one.
		 */
		public static final int CoordinatorLayout_Layout_layout_keyline = 8716;

		public static final int DrawableIndicator_normal_drawable = 8717;

		public static final int DrawableIndicator_selected_drawable = 8718;

		public static final int DrawableTextView_drawableBottom = 8719;
		public static final int DrawableTextView_drawableHeight = 8720;
		public static final int DrawableTextView_drawableLeft = 8721;
		public static final int DrawableTextView_drawableRight = 8722;
		public static final int DrawableTextView_drawableTop = 8723;
		public static final int DrawableTextView_drawableWidth = 8724;

		public static final int DrawerArrowToggle_arrowHeadLength = 8725;
		public static final int DrawerArrowToggle_arrowShaftLength = 8726;
		public static final int DrawerArrowToggle_barLength = 8727;
		public static final int DrawerArrowToggle_color = 8728;
		public static final int DrawerArrowToggle_drawableSize = 8729;
		public static final int DrawerArrowToggle_gapBetweenBars = 8730;
		public static final int DrawerArrowToggle_spinBars = 8731;
		public static final int DrawerArrowToggle_thickness = 8732;

		public static final int DropboxHeader_dhDrawable1 = 8733;
		public static final int DropboxHeader_dhDrawable2 = 8734;
		public static final int DropboxHeader_dhDrawable3 = 8735;

		/**
		 * Within a group, values do not follow declaration order. Here gravity is 8736, width 8737
		 * and height 8738, even though height is declared before width. Always look a value up by
		 * name, never by its position in this list.
		 */
		public static final int EditOverlay_Layout_android_layout_gravity = 8736;
		public static final int EditOverlay_Layout_android_layout_height = 8738;
		public static final int EditOverlay_Layout_android_layout_width = 8737;

		/**
		 * These two Behavior_Layout values, 8744 and 8745, come after the whole
		 * ExtendedFloatingActionButton block (8739 to 8743), although they are declared before it.
		 */
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8744;
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8745;

		/**
		 * This shares its attribute name with FloatingActionButton_elevation (8750) and
		 * MaterialButton_elevation (8895) but has its own value, 8739. Each prefix owns its own
		 * number for the same attribute.
		 */
		public static final int ExtendedFloatingActionButton_elevation = 8739;
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 8740;
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 8741;
		public static final int ExtendedFloatingActionButton_showMotionSpec = 8742;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8743;

		/**
		 * 8763 is the highest value in the FloatingActionButton range, one above useCompatPadding
		 * (8762), even though it is declared ahead of the group.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8763;

		public static final int FloatingActionButton_android_enabled = 8746;
		public static final int FloatingActionButton_backgroundTint = 8747;
		public static final int FloatingActionButton_backgroundTintMode = 8748;
		public static final int FloatingActionButton_borderWidth = 8749;
		public static final int FloatingActionButton_elevation = 8750;
		public static final int FloatingActionButton_ensureMinTouchTargetSize = 8751;
		public static final int FloatingActionButton_fabCustomSize = 8752;
		public static final int FloatingActionButton_fabSize = 8753;
		public static final int FloatingActionButton_hideMotionSpec = 8754;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 8755;
		public static final int FloatingActionButton_maxImageSize = 8756;
		public static final int FloatingActionButton_pressedTranslationZ = 8757;
		public static final int FloatingActionButton_rippleColor = 8758;
		/**
		 * showMotionSpec and useCompatPadding (8761, 8762) sit numerically after the two shape
		 * entries below them (8759, 8760). The line order here is not numeric order.
		 */
		public static final int FloatingActionButton_showMotionSpec = 8761;
		public static final int FloatingActionButton_useCompatPadding = 8762;
		public static final int FloatingActionButton_shapeAppearance = 8759;
		public static final int FloatingActionButton_shapeAppearanceOverlay = 8760;

		public static final int FlowLayout_itemSpacing = 8764;
		public static final int FlowLayout_lineSpacing = 8765;

		public static final int FontFamily_fontProviderAuthority = 8766;
		public static final int FontFamily_fontProviderCerts = 8767;
		public static final int FontFamily_fontProviderFetchStrategy = 8768;
		public static final int FontFamily_fontProviderFetchTimeout = 8769;
		public static final int FontFamily_fontProviderPackage = 8770;
		public static final int FontFamily_fontProviderQuery = 8771;

		/**
		 * The android_ entries are not numbered alphabetically: font 8772, fontWeight 8773,
		 * fontStyle 8774, ttcIndex 8775, fontVariationSettings 8776. Their unprefixed twins follow
		 * at 8777 to 8781, in line order.
		 */
		public static final int FontFamilyFont_android_font = 8772;
		public static final int FontFamilyFont_android_fontStyle = 8774;
		public static final int FontFamilyFont_android_fontVariationSettings = 8776;
		public static final int FontFamilyFont_android_fontWeight = 8773;
		public static final int FontFamilyFont_android_ttcIndex = 8775;
		public static final int FontFamilyFont_font = 8777;
		public static final int FontFamilyFont_fontStyle = 8778;
		public static final int FontFamilyFont_fontVariationSettings = 8779;
		public static final int FontFamilyFont_fontWeight = 8780;
		public static final int FontFamilyFont_ttcIndex = 8781;

		public static final int ForegroundLinearLayout_android_foreground = 8782;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 8783;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 8784;

		public static final int FunGameHeader_fgvBottomTextSize = 8785;
		public static final int FunGameHeader_fgvMaskBottomText = 8786;
		public static final int FunGameHeader_fgvMaskTopText = 8787;
		public static final int FunGameHeader_fgvTopTextSize = 8788;

		public static final int FunGameHitBlockHeader_fgvBallSpeed = 8789;
		public static final int FunGameHitBlockHeader_fgvBlockHorizontalNum = 8790;

		public static final int FunGameView_fgvBackColor = 8791;
		public static final int FunGameView_fgvLeftColor = 8792;
		public static final int FunGameView_fgvMiddleColor = 8793;
		public static final int FunGameView_fgvRightColor = 8794;
		public static final int FunGameView_fgvTextGameOver = 8795;
		public static final int FunGameView_fgvTextLoading = 8796;
		public static final int FunGameView_fgvTextLoadingFinished = 8797;

		public static final int GifTextureView_gifSource = 8798;
		public static final int GifTextureView_isOpaque = 8799;

		public static final int GifView_freezesAnimation = 8800;
		public static final int GifView_loopCount = 8801;

		/**
		 * This group fills 8802 to 8813 with no gaps, but the values are shuffled against the
		 * names. startColor is lowest at 8802, endY is highest at 8813, and centerColor (8809)
		 * falls between tileMode (8808) and startX (8810).
		 */
		public static final int GradientColor_android_centerColor = 8809;
		public static final int GradientColor_android_centerX = 8805;
		public static final int GradientColor_android_centerY = 8806;
		public static final int GradientColor_android_endColor = 8803;
		public static final int GradientColor_android_endX = 8812;
		public static final int GradientColor_android_endY = 8813;
		public static final int GradientColor_android_gradientRadius = 8807;
		public static final int GradientColor_android_startColor = 8802;
		public static final int GradientColor_android_startX = 8810;
		public static final int GradientColor_android_startY = 8811;
		public static final int GradientColor_android_tileMode = 8808;
		public static final int GradientColor_android_type = 8804;

		public static final int GradientColorItem_android_color = 8814;
		public static final int GradientColorItem_android_offset = 8815;

		/**
		 * IndicatorSeekBar takes 38 consecutive values, 8816 to 8853, in the same order as the
		 * lines. That gives 8853 - 8816 + 1 = 38 entries.
		 */
		public static final int IndicatorSeekBar_isb_clear_default_padding = 8816;
		public static final int IndicatorSeekBar_isb_forbid_user_seek = 8817;
		public static final int IndicatorSeekBar_isb_indicator_color = 8818;
		public static final int IndicatorSeekBar_isb_indicator_custom_layout = 8819;
		public static final int IndicatorSeekBar_isb_indicator_custom_top_content_layout = 8820;
		public static final int IndicatorSeekBar_isb_indicator_stay = 8821;
		public static final int IndicatorSeekBar_isb_indicator_text_color = 8822;
		public static final int IndicatorSeekBar_isb_indicator_text_size = 8823;
		public static final int IndicatorSeekBar_isb_indicator_type = 8824;
		public static final int IndicatorSeekBar_isb_max = 8825;
		public static final int IndicatorSeekBar_isb_min = 8826;
		public static final int IndicatorSeekBar_isb_progress = 8827;
		public static final int IndicatorSeekBar_isb_progress_value_float = 8828;
		public static final int IndicatorSeekBar_isb_seek_bar_type = 8829;
		public static final int IndicatorSeekBar_isb_show_indicator = 8830;
		public static final int IndicatorSeekBar_isb_text_array = 8831;
		public static final int IndicatorSeekBar_isb_text_color = 8832;
		public static final int IndicatorSeekBar_isb_text_left_end = 8833;
		public static final int IndicatorSeekBar_isb_text_right_end = 8834;
		public static final int IndicatorSeekBar_isb_text_size = 8835;
		public static final int IndicatorSeekBar_isb_text_typeface = 8836;
		public static final int IndicatorSeekBar_isb_thumb_color = 8837;
		public static final int IndicatorSeekBar_isb_thumb_drawable = 8838;
		public static final int IndicatorSeekBar_isb_thumb_progress_stay = 8839;
		public static final int IndicatorSeekBar_isb_thumb_width = 8840;
		public static final int IndicatorSeekBar_isb_tick_both_end_hide = 8841;
		public static final int IndicatorSeekBar_isb_tick_color = 8842;
		public static final int IndicatorSeekBar_isb_tick_drawable = 8843;
		public static final int IndicatorSeekBar_isb_tick_num = 8844;
		public static final int IndicatorSeekBar_isb_tick_on_thumb_left_hide = 8845;
		public static final int IndicatorSeekBar_isb_tick_size = 8846;
		public static final int IndicatorSeekBar_isb_tick_type = 8847;
		public static final int IndicatorSeekBar_isb_touch_to_seek = 8848;
		public static final int IndicatorSeekBar_isb_track_background_bar_color = 8849;
		public static final int IndicatorSeekBar_isb_track_background_bar_size = 8850;
		public static final int IndicatorSeekBar_isb_track_progress_bar_color = 8851;
		public static final int IndicatorSeekBar_isb_track_progress_bar_size = 8852;
		public static final int IndicatorSeekBar_isb_track_rounded_corners = 8853;

		public static final int Insets_paddingBottomSystemWindowInsets = 8854;
		public static final int Insets_paddingLeftSystemWindowInsets = 8855;
		public static final int Insets_paddingRightSystemWindowInsets = 8856;

		public static final int LinearConstraintLayout_android_orientation = 8857;

		/**
		 * android_gravity (8858) and android_orientation (8859) come before baselineAligned (8860)
		 * numerically, though they are declared after it.
		 */
		public static final int LinearLayoutCompat_android_baselineAligned = 8860;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8861;
		public static final int LinearLayoutCompat_android_gravity = 8858;
		public static final int LinearLayoutCompat_android_orientation = 8859;
		public static final int LinearLayoutCompat_android_weightSum = 8862;
		public static final int LinearLayoutCompat_divider = 8863;
		public static final int LinearLayoutCompat_dividerPadding = 8864;
		public static final int LinearLayoutCompat_measureWithLargestChild = 8865;
		public static final int LinearLayoutCompat_showDividers = 8866;

		/**
		 * In both layout groups (EditOverlay_Layout above and this one), width takes the lower
		 * value and height the next one up: 8868 and 8869 here.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8867;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 8869;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 8868;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 8870;

		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8871;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 8872;

		public static final int LoadingView_android_color = 8873;
		public static final int LoadingView_loading_view_size = 8874;

		public static final int LoadingViewAttrs_startmode = 8875;

		public static final int MaterialAlertDialog_backgroundInsetBottom = 8876;
		public static final int MaterialAlertDialog_backgroundInsetEnd = 8877;
		public static final int MaterialAlertDialog_backgroundInsetStart = 8878;
		public static final int MaterialAlertDialog_backgroundInsetTop = 8879;

		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 8880;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 8881;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 8882;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 8883;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 8884;

		public static final int MaterialAutoCompleteTextView_android_inputType = 8885;

		public static final int MaterialButton_android_background = 8886;
		/**
		 * The MaterialButton android_ values run background 8886, insetLeft 8887, insetRight 8888,
		 * insetTop 8889, insetBottom 8890, checkable 8891. Alphabetical line order gives a
		 * different sequence.
		 */
		public static final int MaterialButton_android_checkable = 8891;
		public static final int MaterialButton_android_insetBottom = 8890;
		public static final int MaterialButton_android_insetLeft = 8887;
		public static final int MaterialButton_android_insetRight = 8888;
		public static final int MaterialButton_android_insetTop = 8889;
		public static final int MaterialButton_backgroundTint = 8892;
		public static final int MaterialButton_backgroundTintMode = 8893;
		public static final int MaterialButton_cornerRadius = 8894;
		public static final int MaterialButton_elevation = 8895;
		public static final int MaterialButton_icon = 8896;
		public static final int MaterialButton_iconGravity = 8897;
		public static final int MaterialButton_iconPadding = 8898;
		public static final int MaterialButton_iconSize = 8899;
		public static final int MaterialButton_iconTint = 8900;
		public static final int MaterialButton_iconTintMode = 8901;
		public static final int MaterialButton_rippleColor = 8902;
		/**
		 * strokeColor and strokeWidth (8905, 8906) come after shapeAppearance and its overlay
		 * (8903, 8904), which are declared below them.
		 */
		public static final int MaterialButton_strokeColor = 8905;
		public static final int MaterialButton_strokeWidth = 8906;
		public static final int MaterialButton_shapeAppearance = 8903;
		public static final int MaterialButton_shapeAppearanceOverlay = 8904;

		public static final int MaterialButtonToggleGroup_checkedButton = 8907;
		public static final int MaterialButtonToggleGroup_selectionRequired = 8908;
		public static final int MaterialButtonToggleGroup_singleSelection = 8909;

		public static final int MaterialCalendar_android_windowFullscreen = 8910;
		public static final int MaterialCalendar_dayInvalidStyle = 8911;
		public static final int MaterialCalendar_daySelectedStyle = 8912;
		public static final int MaterialCalendar_dayStyle = 8913;
		public static final int MaterialCalendar_dayTodayStyle = 8914;
		public static final int MaterialCalendar_rangeFillColor = 8915;
		public static final int MaterialCalendar_yearSelectedStyle = 8916;
		public static final int MaterialCalendar_yearStyle = 8917;
		public static final int MaterialCalendar_yearTodayStyle = 8918;

		/**
		 * As with MaterialButton, the insets are numbered left 8919, right 8920, top 8921, bottom
		 * 8922. The unprefixed item attributes then continue in line order from 8923.
		 */
		public static final int MaterialCalendarItem_android_insetBottom = 8922;
		public static final int MaterialCalendarItem_android_insetLeft = 8919;
		public static final int MaterialCalendarItem_android_insetRight = 8920;
		public static final int MaterialCalendarItem_android_insetTop = 8921;
		public static final int MaterialCalendarItem_itemFillColor = 8923;
		public static final int MaterialCalendarItem_itemShapeAppearance = 8924;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 8925;
		public static final int MaterialCalendarItem_itemStrokeColor = 8926;
		public static final int MaterialCalendarItem_itemStrokeWidth = 8927;
		public static final int MaterialCalendarItem_itemTextColor = 8928;

		public static final int MaterialCardView_android_checkable = 8929;
		public static final int MaterialCardView_cardForegroundColor = 8930;
		public static final int MaterialCardView_checkedIcon = 8931;
		public static final int MaterialCardView_checkedIconTint = 8932;
		public static final int MaterialCardView_rippleColor = 8933;
		public static final int MaterialCardView_shapeAppearance = 8934;
		public static final int MaterialCardView_shapeAppearanceOverlay = 8935;
		public static final int MaterialCardView_state_dragged = 8936;
		public static final int MaterialCardView_strokeColor = 8937;
		public static final int MaterialCardView_strokeWidth = 8938;

		public static final int MaterialCheckBox_buttonTint = 8939;
		public static final int MaterialCheckBox_useMaterialThemeColors = 8940;

		public static final int MaterialHeader_mhPrimaryColor = 8941;
		public static final int MaterialHeader_mhShadowColor = 8942;
		public static final int MaterialHeader_mhShadowRadius = 8943;
		public static final int MaterialHeader_mhShowBezierWave = 8944;

		public static final int MaterialRadioButton_buttonTint = 8945;
		public static final int MaterialRadioButton_useMaterialThemeColors = 8946;

		public static final int MaterialShape_shapeAppearance = 8947;
		public static final int MaterialShape_shapeAppearanceOverlay = 8948;

		public static final int MaterialTextAppearance_android_lineHeight = 8949;
		public static final int MaterialTextAppearance_lineHeight = 8950;

		public static final int MaterialTextView_android_lineHeight = 8952;
		public static final int MaterialTextView_android_textAppearance = 8951;
		public static final int MaterialTextView_lineHeight = 8953;

		/**
		 * MenuGroup fills 8954 to 8959 out of line order: enabled is lowest and checkableBehavior,
		 * listed first, is highest.
		 */
		public static final int MenuGroup_android_checkableBehavior = 8959;
		public static final int MenuGroup_android_enabled = 8954;
		public static final int MenuGroup_android_id = 8955;
		public static final int MenuGroup_android_menuCategory = 8957;
		public static final int MenuGroup_android_orderInCategory = 8958;
		public static final int MenuGroup_android_visible = 8956;

		/**
		 * In MenuItem the android_ attributes take 8960 to 8972, and the unprefixed ones start at
		 * 8973. So actionLayout, listed first, is numbered after every android_ entry in the
		 * group.
		 */
		public static final int MenuItem_actionLayout = 8973;
		public static final int MenuItem_actionProviderClass = 8974;
		public static final int MenuItem_actionViewClass = 8975;
		public static final int MenuItem_alphabeticModifiers = 8976;
		public static final int MenuItem_android_alphabeticShortcut = 8969;
		public static final int MenuItem_android_checkable = 8971;
		public static final int MenuItem_android_checked = 8963;
		public static final int MenuItem_android_enabled = 8961;
		public static final int MenuItem_android_icon = 8960;
		public static final int MenuItem_android_id = 8962;
		public static final int MenuItem_android_menuCategory = 8965;
		public static final int MenuItem_android_numericShortcut = 8970;
		public static final int MenuItem_android_onClick = 8972;
		public static final int MenuItem_android_orderInCategory = 8966;
		public static final int MenuItem_android_title = 8967;
		public static final int MenuItem_android_titleCondensed = 8968;
		public static final int MenuItem_android_visible = 8964;
		public static final int MenuItem_contentDescription = 8977;
		public static final int MenuItem_iconTint = 8978;
		public static final int MenuItem_iconTintMode = 8979;
		public static final int MenuItem_numericModifiers = 8980;
		public static final int MenuItem_showAsAction = 8981;
		public static final int MenuItem_tooltipText = 8982;

		/**
		 * The android_ values here run 8983 to 8989 starting from windowAnimationStyle. The two
		 * unprefixed attributes then take 8990 and 8991.
		 */
		public static final int MenuView_android_headerBackground = 8987;
		public static final int MenuView_android_horizontalDivider = 8985;
		public static final int MenuView_android_itemBackground = 8988;
		public static final int MenuView_android_itemIconDisabledAlpha = 8989;
		public static final int MenuView_android_itemTextAppearance = 8984;
		public static final int MenuView_android_verticalDivider = 8986;
		public static final int MenuView_android_windowAnimationStyle = 8983;
		public static final int MenuView_preserveIconSpacing = 8990;
		public static final int MenuView_subMenuArrow = 8991;

		public static final int MountainSceneView_msvPrimaryColor = 8992;
		public static final int MountainSceneView_msvViewportHeight = 8993;

		public static final int MusicCircleProgressBar_musicBackgroundColor = 8994;
		public static final int MusicCircleProgressBar_musicBackgroundHeight = 8995;
		public static final int MusicCircleProgressBar_musicBackgroundWidth = 8996;
		public static final int MusicCircleProgressBar_musicProgressColor = 8997;
		public static final int MusicCircleProgressBar_musicProgressThickness = 8998;
		public static final int MusicCircleProgressBar_musicProgressThicknessColor = 8999;
		public static final int MusicCircleProgressBar_musicProgressWidth = 9000;

		public static final int MyRoundLayout_bottomLeftRadius = 9001;
		public static final int MyRoundLayout_bottomRightRadius = 9002;
		public static final int MyRoundLayout_roundradius = 9003;
		public static final int MyRoundLayout_topLeftRadius = 9004;
		public static final int MyRoundLayout_topRightRadius = 9005;

		public static final int NavigationView_android_background = 9006;
		public static final int NavigationView_android_fitsSystemWindows = 9007;
		public static final int NavigationView_android_maxWidth = 9008;
		public static final int NavigationView_elevation = 9009;
		public static final int NavigationView_headerLayout = 9010;
		public static final int NavigationView_itemBackground = 9011;
		public static final int NavigationView_itemHorizontalPadding = 9012;
		public static final int NavigationView_itemIconPadding = 9013;
		public static final int NavigationView_itemIconSize = 9014;
		public static final int NavigationView_itemIconTint = 9015;
		public static final int NavigationView_itemMaxLines = 9016;
		public static final int NavigationView_itemShapeAppearance = 9017;
		public static final int NavigationView_itemShapeAppearanceOverlay = 9018;
		public static final int NavigationView_itemShapeFillColor = 9019;
		public static final int NavigationView_itemShapeInsetBottom = 9020;
		public static final int NavigationView_itemShapeInsetEnd = 9021;
		public static final int NavigationView_itemShapeInsetStart = 9022;
		public static final int NavigationView_itemShapeInsetTop = 9023;
		public static final int NavigationView_itemTextAppearance = 9024;
		public static final int NavigationView_itemTextColor = 9025;
		public static final int NavigationView_menu = 9026;

		public static final int PageIndicatorView_pi_DotSize = 9027;
		public static final int PageIndicatorView_pi_Margin = 9028;
		public static final int PageIndicatorView_pi_NormalBackground = 9029;
		public static final int PageIndicatorView_pi_SelectedBackground = 9030;

		public static final int PhoenixHeader_phAccentColor = 9031;
		public static final int PhoenixHeader_phPrimaryColor = 9032;

		public static final int PictureLongScaleImageView_assetName = 9033;
		public static final int PictureLongScaleImageView_panEnabled = 9034;
		public static final int PictureLongScaleImageView_quickScaleEnabled = 9035;
		public static final int PictureLongScaleImageView_src = 9036;
		public static final int PictureLongScaleImageView_tileBackgroundColor = 9037;
		public static final int PictureLongScaleImageView_zoomEnabled = 9038;

		/**
		 * popupBackground (9039) is numbered before popupAnimationStyle (9040) even though it is
		 * declared after it. overlapAnchor follows at 9041.
		 */
		public static final int PopupWindow_android_popupAnimationStyle = 9040;
		public static final int PopupWindow_android_popupBackground = 9039;
		public static final int PopupWindow_overlapAnchor = 9041;

		public static final int PopupWindowBackgroundState_state_above_anchor = 9042;

		public static final int PreviewView_implementationMode = 9043;

		public static final int ProgressIndicator_android_indeterminate = 9044;
		public static final int ProgressIndicator_circularInset = 9045;
		public static final int ProgressIndicator_circularRadius = 9046;
		public static final int ProgressIndicator_growMode = 9047;
		public static final int ProgressIndicator_indicatorColor = 9048;
		public static final int ProgressIndicator_indicatorColors = 9049;
		public static final int ProgressIndicator_indicatorType = 9050;
		public static final int ProgressIndicator_indicatorWidth = 9051;
		public static final int ProgressIndicator_inverse = 9052;
		public static final int ProgressIndicator_linearSeamless = 9053;
		public static final int ProgressIndicator_trackColor = 9054;

		/**
		 * 9056 is the highest value in this class. Any new entry must take a value that appears
		 * nowhere else here. Check the whole class for this, because the ordering inside groups
		 * does not track line order.
		 */
		public static final int QuSnap_qusnap_back_icon = 9055;
		public static final int QuSnap_qusnap_back_icon_disable = 9056;

	}
}
