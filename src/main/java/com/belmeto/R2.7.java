package com.belmeto;

/**
 * The class is final, so it cannot be subclassed. Every member is static and is read through the
 * class name, for example R2.attr.fabSize.
 */
public final class R2 {

    /**
     * Every field here is static final with a literal initializer, so each is a compile-time
     * constant. javac copies the number into every class that reads it, so a changed value does
     * not reach code that was already compiled until that code is rebuilt. Being constant
     * expressions, these fields can also serve as annotation arguments and switch case labels,
     * which fields that are not final cannot.
     */
    public static final class attr {

        /**
         * Values run without gaps from 657 here to 1136 on the last field, one per name. That
         * gives 1136 - 657 + 1 = 480 fields. Keep every value distinct: two fields with the same
         * number could not be told apart by anything keyed on the int, and a switch naming both
         * would fail to compile with a duplicate case label.
         */
        public static final int enforceMaterialTheme = 657;
        public static final int enforceTextAppearance = 658;
        public static final int ensureMinTouchTargetSize = 659;
        public static final int errorContentDescription = 660;
        public static final int errorEnabled = 661;
        public static final int errorIconDrawable = 662;
        public static final int errorIconTint = 663;
        public static final int errorIconTintMode = 664;
        public static final int errorTextAppearance = 665;
        public static final int errorTextColor = 666;
        public static final int expandActivityOverflowButtonDrawable = 667;
        /**
         * A name that is a prefix of another sorts first. So expanded takes 668 and
         * expandedTitleGravity takes the next value, 669.
         */
        public static final int expanded = 668;
        public static final int expandedTitleGravity = 669;
        public static final int expandedTitleMargin = 670;
        public static final int expandedTitleMarginBottom = 671;
        public static final int expandedTitleMarginEnd = 672;
        public static final int expandedTitleMarginStart = 673;
        public static final int expandedTitleMarginTop = 674;
        public static final int expandedTitleTextAppearance = 675;
        public static final int extendMotionSpec = 676;
        public static final int extendedFloatingActionButtonStyle = 677;
        public static final int fabAlignmentMode = 678;
        public static final int fabAnimationMode = 679;
        public static final int fabCradleMargin = 680;
        public static final int fabCradleRoundedCornerRadius = 681;
        public static final int fabCradleVerticalOffset = 682;
        public static final int fabCustomSize = 683;
        public static final int fabSize = 684;
        public static final int faceImage = 685;
        public static final int fastScrollEnabled = 686;
        public static final int fastScrollHorizontalThumbDrawable = 687;
        public static final int fastScrollHorizontalTrackDrawable = 688;
        public static final int fastScrollVerticalThumbDrawable = 689;
        public static final int fastScrollVerticalTrackDrawable = 690;
        /**
         * The fgv group holds thirteen consecutive values, from 691 for fgvBackColor to 703 for
         * fgvTopTextSize. It sits between fastScrollVerticalTrackDrawable and filterImage because
         * "fg" sorts after "fa" and before "fi".
         */
        public static final int fgvBackColor = 691;
        public static final int fgvBallSpeed = 692;
        public static final int fgvBlockHorizontalNum = 693;
        public static final int fgvBottomTextSize = 694;
        public static final int fgvLeftColor = 695;
        public static final int fgvMaskBottomText = 696;
        public static final int fgvMaskTopText = 697;
        public static final int fgvMiddleColor = 698;
        public static final int fgvRightColor = 699;
        public static final int fgvTextGameOver = 700;
        public static final int fgvTextLoading = 701;
        public static final int fgvTextLoadingFinished = 702;
        public static final int fgvTopTextSize = 703;
        public static final int filterImage = 704;
        public static final int finishImage = 705;
        public static final int finishImageAble = 706;
        public static final int finishImageUnable = 707;
        public static final int firstBaselineToTopHeight = 708;
        public static final int flash = 709;
        public static final int floatingActionButtonStyle = 710;
        public static final int font = 711;
        public static final int fontFamily = 712;
        public static final int fontProviderAuthority = 713;
        public static final int fontProviderCerts = 714;
        public static final int fontProviderFetchStrategy = 715;
        public static final int fontProviderFetchTimeout = 716;
        public static final int fontProviderPackage = 717;
        public static final int fontProviderQuery = 718;
        public static final int fontStyle = 719;
        public static final int fontVariationSettings = 720;
        public static final int fontWeight = 721;
        public static final int foregroundInsidePadding = 722;
        public static final int freezesAnimation = 723;
        public static final int gapBetweenBars = 724;
        public static final int gestureInsetBottomIgnored = 725;
        public static final int gifSource = 726;
        public static final int goIcon = 727;
        public static final int growMode = 728;
        public static final int haloColor = 729;
        public static final int haloRadius = 730;
        public static final int hasShadow = 731;
        public static final int headerLayout = 732;
        /**
         * Short general names such as height, layout, font and icon can clash with same-named
         * static members of other classes. A wildcard static import of R2.attr beside such a class
         * makes the simple name ambiguous, so refer to these as R2.attr.height and so on.
         */
        public static final int height = 733;
        public static final int helperText = 734;
        public static final int helperTextEnabled = 735;
        public static final int helperTextTextAppearance = 736;
        public static final int helperTextTextColor = 737;
        public static final int hideMotionSpec = 738;
        public static final int hideOnContentScroll = 739;
        public static final int hideOnScroll = 740;
        public static final int hintAnimationEnabled = 741;
        public static final int hintEnabled = 742;
        public static final int hintTextAppearance = 743;
        public static final int hintTextColor = 744;
        public static final int homeAsUpIndicator = 745;
        public static final int homeLayout = 746;
        public static final int horizontalOffset = 747;
        public static final int horizontalProgressLayout = 748;
        public static final int hoveredFocusedTranslationZ = 749;
        public static final int icon = 750;
        public static final int iconEndPadding = 751;
        public static final int iconGravity = 752;
        public static final int iconPadding = 753;
        public static final int iconSize = 754;
        public static final int iconStartPadding = 755;
        public static final int iconTint = 756;
        public static final int iconTintMode = 757;
        public static final int iconifiedByDefault = 758;
        public static final int imageButtonStyle = 759;
        public static final int implementationMode = 760;
        public static final int indeterminateProgressStyle = 761;
        public static final int indicatorColor = 762;
        public static final int indicatorColors = 763;
        public static final int indicatorType = 764;
        public static final int indicatorWidth = 765;
        public static final int initStyle = 766;
        public static final int initialActivityCount = 767;
        public static final int insetForeground = 768;
        public static final int internalAlpha = 769;
        public static final int internalBackgroundColor = 770;
        public static final int internalDirection = 771;
        public static final int internalRadius = 772;
        public static final int inverse = 773;
        public static final int isLightTheme = 774;
        public static final int isMaterialTheme = 775;
        public static final int isOpaque = 776;
        public static final int isOpened = 777;
        public static final int isPermanent = 778;
        /**
         * Names are ordered by plain character code, not case-insensitively. Uppercase letters
         * sort before lowercase ones, so isPermanent (778) comes just before
         * isb_clear_default_padding (779), because 'P' sorts before 'b'.
         */
        public static final int isb_clear_default_padding = 779;
        public static final int isb_forbid_user_seek = 780;
        public static final int isb_indicator_color = 781;
        public static final int isb_indicator_custom_layout = 782;
        public static final int isb_indicator_custom_top_content_layout = 783;
        public static final int isb_indicator_stay = 784;
        public static final int isb_indicator_text_color = 785;
        public static final int isb_indicator_text_size = 786;
        public static final int isb_indicator_type = 787;
        public static final int isb_max = 788;
        public static final int isb_min = 789;
        public static final int isb_progress = 790;
        public static final int isb_progress_value_float = 791;
        public static final int isb_seek_bar_type = 792;
        public static final int isb_show_indicator = 793;
        public static final int isb_text_array = 794;
        public static final int isb_text_color = 795;
        public static final int isb_text_left_end = 796;
        public static final int isb_text_right_end = 797;
        public static final int isb_text_size = 798;
        public static final int isb_text_typeface = 799;
        public static final int isb_thumb_color = 800;
        public static final int isb_thumb_drawable = 801;
        public static final int isb_thumb_progress_stay = 802;
        public static final int isb_thumb_width = 803;
        public static final int isb_tick_both_end_hide = 804;
        public static final int isb_tick_color = 805;
        public static final int isb_tick_drawable = 806;
        public static final int isb_tick_num = 807;
        public static final int isb_tick_on_thumb_left_hide = 808;
        public static final int isb_tick_size = 809;
        public static final int isb_tick_type = 810;
        public static final int isb_touch_to_seek = 811;
        public static final int isb_track_background_bar_color = 812;
        public static final int isb_track_background_bar_size = 813;
        public static final int isb_track_progress_bar_color = 814;
        public static final int isb_track_progress_bar_size = 815;
        public static final int isb_track_rounded_corners = 816;
        public static final int itemBackground = 817;
        public static final int itemFillColor = 818;
        public static final int itemHorizontalPadding = 819;
        public static final int itemHorizontalTranslationEnabled = 820;
        public static final int itemIconPadding = 821;
        public static final int itemIconSize = 822;
        public static final int itemIconTint = 823;
        public static final int itemMaxLines = 824;
        public static final int itemPadding = 825;
        public static final int itemRippleColor = 826;
        public static final int itemShapeAppearance = 827;
        public static final int itemShapeAppearanceOverlay = 828;
        public static final int itemShapeFillColor = 829;
        public static final int itemShapeInsetBottom = 830;
        public static final int itemShapeInsetEnd = 831;
        public static final int itemShapeInsetStart = 832;
        public static final int itemShapeInsetTop = 833;
        public static final int itemSpacing = 834;
        public static final int itemStrokeColor = 835;
        public static final int itemStrokeWidth = 836;
        public static final int itemTextAppearance = 837;
        public static final int itemTextAppearanceActive = 838;
        public static final int itemTextAppearanceInactive = 839;
        public static final int itemTextColor = 840;
        public static final int keepOriginColor = 841;
        public static final int keylines = 842;
        public static final int labelBehavior = 843;
        public static final int labelStyle = 844;
        public static final int labelVisibilityMode = 845;
        public static final int lastBaselineToBottomHeight = 846;
        public static final int layout = 847;
        public static final int layoutManager = 848;
        public static final int layout_align = 849;
        public static final int layout_anchor = 850;
        public static final int layout_anchorGravity = 851;
        public static final int layout_behavior = 852;
        public static final int layout_collapseMode = 853;
        public static final int layout_collapseParallaxMultiplier = 854;
        public static final int layout_constrainedHeight = 855;
        public static final int layout_constrainedWidth = 856;
        public static final int layout_constraintBaseline_creator = 857;
        public static final int layout_constraintBaseline_toBaselineOf = 858;
        public static final int layout_constraintBottom_creator = 859;
        public static final int layout_constraintBottom_toBottomOf = 860;
        public static final int layout_constraintBottom_toTopOf = 861;
        public static final int layout_constraintCircle = 862;
        public static final int layout_constraintCircleAngle = 863;
        public static final int layout_constraintCircleRadius = 864;
        public static final int layout_constraintDimensionRatio = 865;
        public static final int layout_constraintEnd_toEndOf = 866;
        public static final int layout_constraintEnd_toStartOf = 867;
        public static final int layout_constraintGuide_begin = 868;
        public static final int layout_constraintGuide_end = 869;
        public static final int layout_constraintGuide_percent = 870;
        public static final int layout_constraintHeight_default = 871;
        public static final int layout_constraintHeight_max = 872;
        public static final int layout_constraintHeight_min = 873;
        public static final int layout_constraintHeight_percent = 874;
        public static final int layout_constraintHorizontal_bias = 875;
        public static final int layout_constraintHorizontal_chainStyle = 876;
        public static final int layout_constraintHorizontal_weight = 877;
        public static final int layout_constraintLeft_creator = 878;
        public static final int layout_constraintLeft_toLeftOf = 879;
        public static final int layout_constraintLeft_toRightOf = 880;
        public static final int layout_constraintRight_creator = 881;
        public static final int layout_constraintRight_toLeftOf = 882;
        public static final int layout_constraintRight_toRightOf = 883;
        public static final int layout_constraintStart_toEndOf = 884;
        public static final int layout_constraintStart_toStartOf = 885;
        public static final int layout_constraintTop_creator = 886;
        public static final int layout_constraintTop_toBottomOf = 887;
        public static final int layout_constraintTop_toTopOf = 888;
        public static final int layout_constraintVertical_bias = 889;
        public static final int layout_constraintVertical_chainStyle = 890;
        public static final int layout_constraintVertical_weight = 891;
        public static final int layout_constraintWidth_default = 892;
        public static final int layout_constraintWidth_max = 893;
        public static final int layout_constraintWidth_min = 894;
        public static final int layout_constraintWidth_percent = 895;
        public static final int layout_dodgeInsetEdges = 896;
        public static final int layout_editor_absoluteX = 897;
        public static final int layout_editor_absoluteY = 898;
        public static final int layout_goneMarginBottom = 899;
        public static final int layout_goneMarginEnd = 900;
        public static final int layout_goneMarginLeft = 901;
        public static final int layout_goneMarginRight = 902;
        public static final int layout_goneMarginStart = 903;
        public static final int layout_goneMarginTop = 904;
        public static final int layout_insetEdge = 905;
        public static final int layout_isConsecutive = 906;
        public static final int layout_isNestedScroll = 907;
        public static final int layout_isSink = 908;
        public static final int layout_isSticky = 909;
        public static final int layout_isTriggerScroll = 910;
        public static final int layout_keyline = 911;
        public static final int layout_optimizationLevel = 912;
        public static final int layout_scrollFlags = 913;
        public static final int layout_scrollInterpolator = 914;
        public static final int layout_srlBackgroundColor = 915;
        public static final int layout_srlSpinnerStyle = 916;
        public static final int leak_canary_plus_color = 917;
        public static final int leftViewId = 918;
        public static final int lensFacing = 919;
        public static final int liftOnScroll = 920;
        public static final int liftOnScrollTargetViewId = 921;
        public static final int lightImageAuto = 922;
        public static final int lightImageClose = 923;
        public static final int lightImageOpen = 924;
        public static final int lightImageUnable = 925;
        public static final int lineHeight = 926;
        public static final int lineSpacing = 927;
        public static final int linearSeamless = 928;
        public static final int listChoiceBackgroundIndicator = 929;
        public static final int listChoiceIndicatorMultipleAnimated = 930;
        public static final int listChoiceIndicatorSingleAnimated = 931;
        public static final int listDividerAlertDialog = 932;
        public static final int listItemLayout = 933;
        public static final int listLayout = 934;
        public static final int listMenuViewStyle = 935;
        public static final int listPopupWindowStyle = 936;
        public static final int listPreferredItemHeight = 937;
        public static final int listPreferredItemHeightLarge = 938;
        public static final int listPreferredItemHeightSmall = 939;
        public static final int listPreferredItemPaddingEnd = 940;
        public static final int listPreferredItemPaddingLeft = 941;
        public static final int listPreferredItemPaddingRight = 942;
        public static final int listPreferredItemPaddingStart = 943;
        public static final int loading_view_size = 944;
        public static final int logo = 945;
        public static final int logoDescription = 946;
        public static final int loopCount = 947;
        public static final int magicImage = 948;
        public static final int materialAlertDialogBodyTextStyle = 949;
        public static final int materialAlertDialogTheme = 950;
        public static final int materialAlertDialogTitleIconStyle = 951;
        public static final int materialAlertDialogTitlePanelStyle = 952;
        public static final int materialAlertDialogTitleTextStyle = 953;
        public static final int materialButtonOutlinedStyle = 954;
        public static final int materialButtonStyle = 955;
        public static final int materialButtonToggleGroupStyle = 956;
        public static final int materialCalendarDay = 957;
        public static final int materialCalendarFullscreenTheme = 958;
        public static final int materialCalendarHeaderConfirmButton = 959;
        public static final int materialCalendarHeaderDivider = 960;
        public static final int materialCalendarHeaderLayout = 961;
        public static final int materialCalendarHeaderSelection = 962;
        public static final int materialCalendarHeaderTitle = 963;
        public static final int materialCalendarHeaderToggleButton = 964;
        public static final int materialCalendarStyle = 965;
        public static final int materialCalendarTheme = 966;
        public static final int materialCardViewStyle = 967;
        public static final int materialThemeOverlay = 968;
        public static final int maxActionInlineWidth = 969;
        public static final int maxButtonHeight = 970;
        public static final int maxCharacterCount = 971;
        public static final int maxImageSize = 972;
        public static final int maxLines = 973;
        public static final int measureWithLargestChild = 974;
        public static final int menu = 975;
        public static final int mhPrimaryColor = 976;
        public static final int mhShadowColor = 977;
        public static final int mhShadowRadius = 978;
        public static final int mhShowBezierWave = 979;
        public static final int minTouchTargetSize = 980;
        public static final int msvPrimaryColor = 981;
        public static final int msvViewportHeight = 982;
        public static final int multiChoiceItemLayout = 983;
        public static final int musicBackgroundColor = 984;
        public static final int musicBackgroundHeight = 985;
        public static final int musicBackgroundWidth = 986;
        public static final int musicImage = 987;
        public static final int musicProgressColor = 988;
        public static final int musicProgressThickness = 989;
        public static final int musicProgressThicknessColor = 990;
        public static final int musicProgressWidth = 991;
        public static final int mvImage = 992;
        public static final int navigationContentDescription = 993;
        public static final int navigationIcon = 994;
        public static final int navigationMode = 995;
        public static final int navigationViewStyle = 996;
        public static final int normal_drawable = 997;
        /**
         * The npv_ group follows the same character-code order inside its prefix. The uppercase
         * letter after the underscore decides the position, for example npv_AlternativeHint (998)
         * before npv_DividerColor (1001).
         */
        public static final int npv_AlternativeHint = 998;
        public static final int npv_AlternativeTextArrayWithMeasureHint = 999;
        public static final int npv_AlternativeTextArrayWithoutMeasureHint = 1000;
        public static final int npv_DividerColor = 1001;
        public static final int npv_DividerHeight = 1002;
        public static final int npv_DividerMarginLeft = 1003;
        public static final int npv_DividerMarginRight = 1004;
        public static final int npv_EmptyItemHint = 1005;
        public static final int npv_HintText = 1006;
        public static final int npv_ItemPaddingHorizental = 1007;
        public static final int npv_ItemPaddingVertical = 1008;
        public static final int npv_MarginEndOfHint = 1009;
        public static final int npv_MarginStartOfHint = 1010;
        public static final int npv_MaxValue = 1011;
        public static final int npv_MinValue = 1012;
        public static final int npv_ShowCount = 1013;
        public static final int npv_ShowDivider = 1014;
        public static final int npv_TextArray = 1015;
        public static final int npv_TextColorHint = 1016;
        public static final int npv_TextColorNormal = 1017;
        public static final int npv_TextColorSelected = 1018;
        public static final int npv_TextSizeHint = 1019;
        public static final int npv_TextSizeNormal = 1020;
        public static final int npv_TextSizeSelected = 1021;
        public static final int npv_WrapSelectorWheel = 1022;
        public static final int number = 1023;
        public static final int numericModifiers = 1024;
        public static final int offColor = 1025;
        public static final int offColorDark = 1026;
        public static final int outAlpha = 1027;
        public static final int outBackgroundColor = 1028;
        public static final int outDirection = 1029;
        public static final int outRadius = 1030;
        public static final int overlapAnchor = 1031;
        public static final int paddingBottomNoButtons = 1032;
        public static final int paddingBottomSystemWindowInsets = 1033;
        public static final int paddingEnd = 1034;
        public static final int paddingLeftSystemWindowInsets = 1035;
        public static final int paddingRightSystemWindowInsets = 1036;
        public static final int paddingStart = 1037;
        public static final int paddingTopNoTitle = 1038;
        public static final int paintImage = 1039;
        public static final int panEnabled = 1040;
        public static final int panelBackground = 1041;
        public static final int panelMenuListTheme = 1042;
        public static final int panelMenuListWidth = 1043;
        public static final int passwordToggleContentDescription = 1044;
        public static final int passwordToggleDrawable = 1045;
        public static final int passwordToggleEnabled = 1046;
        public static final int passwordToggleTint = 1047;
        public static final int passwordToggleTintMode = 1048;
        public static final int pasterImage = 1049;
        public static final int pauseImage = 1050;
        public static final int phAccentColor = 1051;
        public static final int phPrimaryColor = 1052;
        public static final int pi_DotSize = 1053;
        public static final int pi_Margin = 1054;
        public static final int pi_NormalBackground = 1055;
        public static final int pi_SelectedBackground = 1056;
        public static final int picture_ac_preview_bottom_bg = 1057;
        public static final int picture_ac_preview_complete_textColor = 1058;
        public static final int picture_ac_preview_title_bg = 1059;
        public static final int picture_ac_preview_title_textColor = 1060;
        public static final int picture_arrow_down_icon = 1061;
        public static final int picture_arrow_up_icon = 1062;
        public static final int picture_bottom_bg = 1063;
        public static final int picture_checked_style = 1064;
        public static final int picture_complete_textColor = 1065;
        public static final int picture_crop_status_color = 1066;
        public static final int picture_crop_title_color = 1067;
        public static final int picture_crop_toolbar_bg = 1068;
        public static final int picture_folder_checked_dot = 1069;
        public static final int picture_leftBack_icon = 1070;
        public static final int picture_num_style = 1071;
        public static final int picture_preview_leftBack_icon = 1072;
        public static final int picture_preview_textColor = 1073;
        public static final int picture_right_textColor = 1074;
        public static final int picture_status_color = 1075;
        public static final int picture_statusFontColor = 1076;
        public static final int picture_style_checkNumMode = 1077;
        public static final int picture_style_numComplete = 1078;
        public static final int picture_title_textColor = 1079;
        public static final int pinchToZoomEnabled = 1080;
        public static final int placeholderText = 1081;
        public static final int placeholderTextAppearance = 1082;
        public static final int placeholderTextColor = 1083;
        public static final int playImage = 1084;
        public static final int popupMenuBackground = 1085;
        public static final int popupMenuStyle = 1086;
        public static final int popupTheme = 1087;
        public static final int popupWindowStyle = 1088;
        public static final int prefixText = 1089;
        public static final int prefixTextAppearance = 1090;
        public static final int prefixTextColor = 1091;
        public static final int preserveIconSpacing = 1092;
        public static final int pressedTranslationZ = 1093;
        public static final int primaryColor = 1094;
        public static final int primaryColorDark = 1095;
        public static final int progressBarPadding = 1096;
        public static final int progressBarStyle = 1097;
        public static final int progressColor = 1098;
        public static final int progressIndicatorStyle = 1099;
        public static final int progressLayout = 1100;
        public static final int progressThickness = 1101;
        public static final int progressThicknessColor = 1102;
        public static final int progressWidth = 1103;
        public static final int pstsDividerColor = 1104;
        public static final int pstsDividerPadding = 1105;
        public static final int pstsIndicatorColor = 1106;
        public static final int pstsIndicatorHeight = 1107;
        public static final int pstsIndicatorPadding = 1108;
        public static final int pstsScrollOffset = 1109;
        public static final int pstsShouldExpand = 1110;
        public static final int pstsTabBackground = 1111;
        public static final int pstsTabPaddingLeftRight = 1112;
        public static final int pstsTextAllCaps = 1113;
        public static final int pstsUnderlineColor = 1114;
        public static final int pstsUnderlineHeight = 1115;
        public static final int punctuationConvert = 1116;
        public static final int queryBackground = 1117;
        public static final int queryHint = 1118;
        public static final int quickScaleEnabled = 1119;
        /**
         * The qusnap group starts at 1120 and continues to the end of this block. Its names are
         * ordered the same way, by character code, with the underscore treated as an ordinary
         * character. So qusnap_back_icon (1120) comes before qusnap_back_icon_disable (1121),
         * because the shorter name is a prefix of the longer one.
         */
        public static final int qusnap_back_icon = 1120;
        public static final int qusnap_back_icon_disable = 1121;
        public static final int qusnap_background_color = 1122;
        public static final int qusnap_beauty_icon = 1123;
        public static final int qusnap_beauty_icon_visibility = 1124;
        public static final int qusnap_complete_icon = 1125;
        public static final int qusnap_complete_icon_visibility = 1126;
        public static final int qusnap_crop_icon_transform = 1127;
        public static final int qusnap_crop_icon_transform_visibility = 1128;
        public static final int qusnap_crop_seek_frame = 1129;
        public static final int qusnap_crop_seek_padding_color = 1130;
        public static final int qusnap_crop_sweep_left = 1131;
        public static final int qusnap_crop_sweep_right = 1132;
        public static final int qusnap_crop_time_txt_color = 1133;
        public static final int qusnap_crop_time_txt_size = 1134;
        public static final int qusnap_crop_txt_visibility = 1135;
        /**
         * This is the highest value in the block. A name added after it in the same order would
         * take 1137. A name inserted anywhere above would push every later value up by one, and
         * already-compiled users would keep the old numbers.
         */
        public static final int qusnap_delete_icon = 1136;
    }
}
