/*
 * Defines named int constants, grouped by kind into nested holder classes that other code reads as
 * R2.<holder>.<name>, for example R2.bool.tbrest_test, which is 1524. Every field is a public
 * static final int set from a literal, so each is a compile-time constant: it can be a switch case
 * label or an annotation element value, and its number is fixed into a using class when that class
 * is compiled. There is no method, no mutable state and no call order to respect. The holders'
 * value ranges do not overlap: attr 76–1136, bool 1520–1524, color 1710–2037, drawable 2814–3522,
 * id 5568–5725, style 7198–7405, and styleable 8066–9056 plus 9746–9832. Within a holder, line
 * order and numeric order sometimes disagree, and the same simple name can appear in two holders
 * with different values.
 */
package com.belmeto;

/**
 * The outer class declares no fields of its own and serves only as a namespace for the nested
 * holders. Being final, it cannot be subclassed, so a reference always goes through a holder:
 * R2.color.white gives 2026 and R2.drawable.add gives 0x0b55.
 */
public final class R2 {
    /**
     * Values here are decimal and rise by one per line through each run. For example,
     * actionBarDivider is 80 and actionBarSize, three lines further down, is 83. Because they are
     * compile-time constants, a switch may use them as labels, as in case
     * R2.attr.actionBarDivider; two labels with the same number in one switch would not compile.
     */
    public static final class attr {
        /**
         * Value 76 opens the first run. Counting down the lines from here gives each entry's
         * number without reading it, for example SpinKit_Style four lines down is 79.
         */
        public static final int LoadingStyle = 76; //进度框
        /**
         * SpinKitViewStyle is 77 and SpinKit_Color is 78, so names that differ only in letter case
         * or an underscore are separate constants. Keep the exact spelling when referencing them.
         */
        public static final int SpinKitViewStyle = 77;
        public static final int SpinKit_Color = 78;
        public static final int SpinKit_Style = 79;
        /**
         * The run of entries beginning with actionBar starts here at 80 and ends with
         * actionBarWidgetTheme at 90, eleven consecutive values.
         */
        public static final int actionBarDivider = 80;
        public static final int actionBarItemBackground = 81;
        public static final int actionBarPopupTheme = 82;
        public static final int actionBarSize = 83;
        public static final int actionBarSplitStyle = 84;
        public static final int actionBarStyle = 85;
        public static final int actionBarTabBarStyle = 86;
        public static final int actionBarTabStyle = 87;
        public static final int actionBarTabTextStyle = 88;
        public static final int actionBarTheme = 89;
        public static final int actionBarWidgetTheme = 90;
        /**
         * actionButtonStyle is 91 and actionDropDownStyle below it is 92. Code that compares attr
         * values numerically sees them in this line order.
         */
        public static final int actionButtonStyle = 91;
        public static final int actionDropDownStyle = 92;
        /**
         * actionLayout is 93. The AppCompatTheme_* entries in the styleable holder track the attr
         * values by a fixed difference of 8138 only up to here (80 maps to 8218, 92 maps to 8230),
         * and by 8137 after it (94 maps to 8231), because this entry has no AppCompatTheme_
         * counterpart.
         */
        public static final int actionLayout = 93;
        public static final int actionMenuTextAppearance = 94;
        public static final int actionMenuTextColor = 95;
        public static final int actionModeBackground = 96;
        /**
         * The actionMode* entries run from actionModeBackground 96 to actionModeWebSearchDrawable
         * 108, thirteen values with no gap.
         */
        public static final int actionModeCloseButtonStyle = 97;
        public static final int actionModeCloseDrawable = 98;
        public static final int actionModeCopyDrawable = 99;
        public static final int actionModeCutDrawable = 100;
        public static final int actionModeFindDrawable = 101;
        public static final int actionModePasteDrawable = 102;
        public static final int actionModePopupWindowStyle = 103;
        public static final int actionModeSelectAllDrawable = 104;
        public static final int actionModeShareDrawable = 105;
        public static final int actionModeSplitBackground = 106;
        public static final int actionModeStyle = 107;
        public static final int actionModeWebSearchDrawable = 108;
        public static final int actionOverflowButtonStyle = 109;
        public static final int actionOverflowMenuStyle = 110;
        public static final int actionProviderClass = 111;
        /**
         * actionTextColorAlpha is 112 and actionViewClass is 113. Neither has an AppCompatTheme_
         * counterpart in the styleable holder, so no offset links these two to anything there.
         */
        public static final int actionTextColorAlpha = 112;
        public static final int actionViewClass = 113;
        public static final int activityChooserViewStyle = 114;
        /**
         * The alertDialog* entries are 115 to 118. Their AppCompatTheme_ counterparts in the
         * styleable holder are 8249 to 8252, a difference of 8134 for all four.
         */
        public static final int alertDialogButtonGroupStyle = 115;
        public static final int alertDialogCenterButtons = 116;
        public static final int alertDialogStyle = 117;
        public static final int alertDialogTheme = 118;
        /**
         * align is 119, and AlignTextView_align in the styleable holder is 8113. The two names
         * share a word but their numbers are unrelated, so neither can stand in for the other.
         */
        public static final int align = 119;
        public static final int allowStacking = 120;
        /**
         * alpha is 121. Simple generic names like this one appear only once within this holder, so
         * R2.attr.alpha is unambiguous.
         */
        public static final int alpha = 121;
        public static final int alphabeticModifiers = 122;
        public static final int animationMode = 123;
        public static final int appBarLayoutStyle = 124;
        public static final int arrowHeadLength = 125;
        public static final int arrowShaftLength = 126;
        public static final int assetName = 127;
        public static final int autoCompleteTextViewStyle = 128;
        /**
         * The autoSize* entries are 129 to 133. AppCompatTextView_autoSize* in the styleable
         * holder are 8196 to 8200, in the same order and with a constant difference of 8067, for
         * example 129 + 8067 = 8196.
         */
        public static final int autoSizeMaxTextSize = 129;
        public static final int autoSizeMinTextSize = 130;
        public static final int autoSizePresetSizes = 131;
        public static final int autoSizeStepGranularity = 132;
        public static final int autoSizeTextType = 133;
        /**
         * background is 134 and backgroundColor is 135. The shorter name takes the smaller value,
         * and the same holds for backgroundTint 144 versus backgroundTintMode 145.
         */
        public static final int background = 134;
        public static final int backgroundColor = 135;
        public static final int backgroundHeight = 136;
        /**
         * The backgroundInset* entries are 137 to 140. MaterialAlertDialog_backgroundInset* in the
         * styleable holder are 8876 to 8879, a constant difference of 8739.
         */
        public static final int backgroundInsetBottom = 137;
        public static final int backgroundInsetEnd = 138;
        public static final int backgroundInsetStart = 139;
        public static final int backgroundInsetTop = 140;
        public static final int backgroundOverlayColorAlpha = 141;
        public static final int backgroundSplit = 142;
        public static final int backgroundStacked = 143;
        public static final int backgroundTint = 144;
        public static final int backgroundTintMode = 145;
        public static final int backgroundWidth = 146;
        /**
         * The badge* entries are 147 to 149. The matching Badge_ entries in the styleable holder
         * are not at one fixed distance from these, because Badge_backgroundColor,
         * Badge_horizontalOffset and others sit between them.
         */
        public static final int badgeGravity = 147;
        public static final int badgeStyle = 148;
        public static final int badgeTextColor = 149;
        /**
         * The banner_* entries span 150 to 171, twenty-two values. Banner_banner_* in the
         * styleable holder are 8356 to 8377 in the same order, so each styleable value is this
         * value plus 8206, for example 150 + 8206 = 8356.
         */
        public static final int banner_auto_loop = 150;
        public static final int banner_indicator_gravity = 151;
        public static final int banner_indicator_height = 152;
        public static final int banner_indicator_margin = 153;
        public static final int banner_indicator_marginBottom = 154;
        public static final int banner_indicator_marginLeft = 155;
        public static final int banner_indicator_marginRight = 156;
        public static final int banner_indicator_marginTop = 157;
        public static final int banner_indicator_normal_color = 158;
        public static final int banner_indicator_normal_width = 159;
        public static final int banner_indicator_radius = 160;
        public static final int banner_indicator_selected_color = 161;
        public static final int banner_indicator_selected_width = 162;
        public static final int banner_indicator_space = 163;
        /**
         * banner_infinite_loop is 164, directly after banner_indicator_space at 163. The number,
         * not the name, decides where an entry sits when values are compared.
         */
        public static final int banner_infinite_loop = 164;
        public static final int banner_loop_time = 165;
        public static final int banner_orientation = 166;
        public static final int banner_radius = 167;
        public static final int banner_round_bottom_left = 168;
        public static final int banner_round_bottom_right = 169;
        public static final int banner_round_top_left = 170;
        public static final int banner_round_top_right = 171;
        /**
         * barLength is 172. DrawerArrowToggle_barLength in the styleable holder is 8727, while
         * arrowHeadLength 125 maps to 8725. That gives differences of 8555 and 8600, so there is
         * no single offset between the two holders.
         */
        public static final int barLength = 172;
        public static final int barrierAllowsGoneWidgets = 173;
        public static final int barrierDirection = 174;
        /**
         * The behavior_* entries are 175 to 185, eleven consecutive values from behavior_autoHide
         * to behavior_skipCollapsed.
         */
        public static final int behavior_autoHide = 175;
        public static final int behavior_autoShrink = 176;
        public static final int behavior_draggable = 177;
        public static final int behavior_expandedOffset = 178;
        public static final int behavior_fitToContents = 179;
        public static final int behavior_halfExpandedRatio = 180;
        public static final int behavior_hideable = 181;
        public static final int behavior_overlapTop = 182;
        public static final int behavior_peekHeight = 183;
        public static final int behavior_saveFlags = 184;
        public static final int behavior_skipCollapsed = 185;
        /**
         * bgColor is 186 and bgDrawable is 187. AndRatingBar_bgColor and AndRatingBar_bgDrawable
         * in the styleable holder are 8145 and 8146.
         */
        public static final int bgColor = 186;
        public static final int bgDrawable = 187;
        /**
         * The bl_* entries start at 188. bl_activated_textColor here is 188, while
         * text_selector_bl_activated_textColor in the styleable holder is 0x263e, that is 9790.
         */
        public static final int bl_activated_textColor = 188;
        public static final int bl_active_textColor = 189;
        /**
         * bl_anim_auto_start is 190. The styleable entry bl_anim_bl_anim_auto_start is 0x2617,
         * which is 9751.
         */
        public static final int bl_anim_auto_start = 190;
        public static final int bl_checkable_drawable = 191;
        public static final int bl_checkable_gradient_angle = 192;
        /**
         * bl_checkable_gradient_centerColor is 193 and closes this run. The next entry takes a new
         * starting number and again counts up by one per line.
         */
        public static final int bl_checkable_gradient_centerColor = 193;

        /**
         * enforceMaterialTheme is 657. Counting from here, errorEnabled four lines down is 661,
         * and the run continues line by line up to 1136.
         */
        public static final int enforceMaterialTheme = 657;
        public static final int enforceTextAppearance = 658;
        public static final int ensureMinTouchTargetSize = 659;
        public static final int errorContentDescription = 660;
        /**
         * The error* entries span 660 to 666. errorTextColor at 666 closes the group just before
         * expandActivityOverflowButtonDrawable at 667.
         */
        public static final int errorEnabled = 661;
        public static final int errorIconDrawable = 662;
        public static final int errorIconTint = 663;
        public static final int errorIconTintMode = 664;
        public static final int errorTextAppearance = 665;
        public static final int errorTextColor = 666;
        public static final int expandActivityOverflowButtonDrawable = 667;
        /**
         * expanded is 668. AppBarLayout_expanded in the styleable holder is 8170, an unrelated
         * number.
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
        /**
         * The fab* entries are 678 to 684. FloatingActionButton_fabCustomSize and
         * FloatingActionButton_fabSize in the styleable holder are 8752 and 8753, each this value
         * plus 8069 (683 + 8069 = 8752).
         */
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
         * The fgv* entries are 691 to 703, thirteen values. Their styleable counterparts are
         * spread over three holders' prefixes, for example fgvBottomTextSize 694 maps to
         * FunGameHeader_fgvBottomTextSize 8785.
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
        /**
         * font is 711. FontFamilyFont_font in the styleable holder is 8777, while
         * FontFamilyFont_android_font is 8772, so the android_ variant and the plain one are
         * different constants.
         */
        public static final int font = 711;
        public static final int fontFamily = 712;
        /**
         * The fontProvider* entries are 713 to 718. FontFamily_fontProvider* in the styleable
         * holder are 8766 to 8771, a steady difference of 8053 for all six.
         */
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
        /**
         * gifSource is 726. GifTextureView_gifSource in the styleable holder is 8798.
         */
        public static final int gifSource = 726;
        public static final int goIcon = 727;
        public static final int growMode = 728;
        public static final int haloColor = 729;
        public static final int haloRadius = 730;
        public static final int hasShadow = 731;
        public static final int headerLayout = 732;
        /**
         * height is 733. ActionBar_height 8079 and ActionMode_height 8100 in the styleable holder
         * are separate constants whose numbers bear no arithmetic relation to this one.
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
        /**
         * The icon* entries run from 750 to 757. MaterialButton_icon through
         * MaterialButton_iconTintMode in the styleable holder are 8896 to 8901. icon maps with a
         * difference of 8146 but iconGravity 752 maps to 8897 with 8145, because iconEndPadding at
         * 751 has no MaterialButton_ counterpart.
         */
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
        /**
         * implementationMode is 760. PreviewView_implementationMode in the styleable holder is
         * 9043.
         */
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
         * The isb_* entries span 779 to 816, thirty-eight values. IndicatorSeekBar_isb_* in the
         * styleable holder are 8816 to 8853 in the same order, each this value plus 8037 (779 +
         * 8037 = 8816).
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
        /**
         * isb_max is 788 and isb_min is 789. The larger-sounding name takes the smaller number, so
         * neither value can be used as a bound.
         */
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
        /**
         * The item* entries span 817 to 840, twenty-four values from itemBackground to
         * itemTextColor.
         */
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
        /**
         * keepOriginColor is 841. AndRatingBar_keepOriginColor in the styleable holder is 8147.
         */
        public static final int keepOriginColor = 841;
        /**
         * keylines is 842. CoordinatorLayout_keylines in the styleable holder is 8708.
         */
        public static final int keylines = 842;
        public static final int labelBehavior = 843;
        public static final int labelStyle = 844;
        public static final int labelVisibilityMode = 845;
        public static final int lastBaselineToBottomHeight = 846;
        /**
         * layout is 847, layoutManager is 848 and layout_align is 849. All three begin with
         * "layout" yet are independent constants.
         */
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
        /**
         * The layout_constraint* entries run from 857 to 895, thirty-nine values. A maintainer
         * looking up one of them can count lines from here, for example layout_constraintCircle
         * five lines down is 862.
         */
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
        /**
         * layout_keyline is 911. CoordinatorLayout_Layout_layout_keyline in the styleable holder
         * is 8716.
         */
        public static final int layout_keyline = 911;
        public static final int layout_optimizationLevel = 912;
        public static final int layout_scrollFlags = 913;
        public static final int layout_scrollInterpolator = 914;
        public static final int layout_srlBackgroundColor = 915;
        public static final int layout_srlSpinnerStyle = 916;
        /**
         * leak_canary_plus_color is 917. The styleable entry
         * leak_canary_MoreDetailsView_leak_canary_plus_color is 0x263a, which is 9786.
         */
        public static final int leak_canary_plus_color = 917;
        /**
         * leftViewId is 918. The styleable entry recycler_swipe_SwipeMenuLayout_leftViewId is
         * 0x263c, which is 9788.
         */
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
        /**
         * loading_view_size is 944. LoadingView_loading_view_size in the styleable holder is 8874.
         */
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
        /**
         * The mh* entries are 976 to 979. MaterialHeader_mh* in the styleable holder are 8941 to
         * 8944, a steady difference of 7965.
         */
        public static final int mhPrimaryColor = 976;
        public static final int mhShadowColor = 977;
        public static final int mhShadowRadius = 978;
        public static final int mhShowBezierWave = 979;
        public static final int minTouchTargetSize = 980;
        /**
         * msvPrimaryColor is 981 and msvViewportHeight is 982. MountainSceneView_msv* in the
         * styleable holder are 8992 and 8993, a difference of 8011.
         */
        public static final int msvPrimaryColor = 981;
        public static final int msvViewportHeight = 982;
        public static final int multiChoiceItemLayout = 983;
        /**
         * The music* entries are 984 to 991, eight values including musicImage at 987.
         * MusicCircleProgressBar_music* in the styleable holder has seven entries.
         * musicBackgroundColor 984 maps to 8994 with a difference of 8010, but musicProgressColor
         * 988 maps to 8997 with 8009, because musicImage has no counterpart there.
         */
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
         * The npv_* entries are 998 to 1022, twenty-five values. npv_ItemPaddingHorizental is
         * spelled as shown and must be referenced exactly so.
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
        /**
         * number is 1023. Badge_number in the styleable holder is 8350.
         */
        public static final int number = 1023;
        public static final int numericModifiers = 1024;
        public static final int offColor = 1025;
        public static final int offColorDark = 1026;
        public static final int outAlpha = 1027;
        public static final int outBackgroundColor = 1028;
        public static final int outDirection = 1029;
        public static final int outRadius = 1030;
        public static final int overlapAnchor = 1031;
        /**
         * paddingBottomNoButtons is 1032. The padding*SystemWindowInsets entries are 1033, 1035
         * and 1036, with paddingEnd at 1034 between them.
         */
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
        /**
         * phAccentColor is 1051 and phPrimaryColor is 1052. PhoenixHeader_ph* in the styleable
         * holder are 9031 and 9032, a steady difference of 7980.
         */
        public static final int phAccentColor = 1051;
        public static final int phPrimaryColor = 1052;
        /**
         * The pi_* entries are 1053 to 1056. PageIndicatorView_pi_* in the styleable holder are
         * 9027 to 9030, a difference of 7974.
         */
        public static final int pi_DotSize = 1053;
        public static final int pi_Margin = 1054;
        public static final int pi_NormalBackground = 1055;
        public static final int pi_SelectedBackground = 1056;
        /**
         * The picture_* entries run from 1057 to 1079, twenty-three values.
         */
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
        /**
         * picture_status_color is 1075 and picture_statusFontColor is 1076. The two names differ
         * only after "status", so it is easy to pick the wrong one.
         */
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
        /**
         * The psts* entries are 1104 to 1115, twelve consecutive values.
         */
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
         * The qusnap_* entries are 1120 to 1136. QuSnap_qusnap_back_icon and
         * QuSnap_qusnap_back_icon_disable in the styleable holder are 9055 and 9056, each this
         * value plus 7935.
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
         * qusnap_delete_icon at 1136 is the largest attr value. Every attr number here stays below
         * the bool holder's 1520.
         */
        public static final int qusnap_delete_icon = 1136;
    }

    /**
     * The bool holder has five entries, 1520 to 1524, one per line. Like all the others, they are
     * int constants, not boolean values.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1520;
        public static final int abc_allow_stacked_button_bar = 1521;
        public static final int abc_config_actionMenuItemAllCaps = 1522;
        /**
         * mtrl_btn_textappearance_all_caps is 1523, one below the closing entry at 1524.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1523;
        public static final int tbrest_test = 1524; //测试
    }

    /**
     * The color values run from 1710 to 2037, 328 entries, each one more than the line above.
     * Counting lines from here gives any entry's number, for example colorPrimary five lines down
     * is 1715.
     */
    public static final class color {
        public static final int cardview_shadow_start_color = 1710;
        public static final int checkbox_themeable_attribute_color = 1711;
        /**
         * colorAccent is 1712 and colorAccent_night is 1713, adjacent. colorPrimary 1715 and
         * colorPrimary_night 1718 are three apart, with the two colorPrimaryDark entries between,
         * so the _night variant is not at a fixed distance from its base name.
         */
        public static final int colorAccent = 1712;
        public static final int colorAccent_night = 1713;
        public static final int colorBackground = 1714;
        public static final int colorPrimary = 1715;
        public static final int colorPrimaryDark = 1716;
        public static final int colorPrimaryDark_night = 1717;
        public static final int colorPrimary_night = 1718;
        /**
         * colorText is 1719, while textColor further down is 1973. The two are distinct constants
         * despite sharing the same two words.
         */
        public static final int colorText = 1719;
        public static final int darkgray = 1720;
        public static final int datika_item = 1721;
        public static final int default_bg = 1722;
        /**
         * The design_* entries are 1723 to 1760. The design_dark_default_color_* group at
         * 1725–1737 comes before design_default_color_* at 1738–1750.
         */
        public static final int design_bottom_navigation_shadow_color = 1723;
        public static final int design_box_stroke_color = 1724;
        public static final int design_dark_default_color_background = 1725;
        public static final int design_dark_default_color_error = 1726;
        public static final int design_dark_default_color_on_background = 1727;
        public static final int design_dark_default_color_on_error = 1728;
        public static final int design_dark_default_color_on_primary = 1729;
        public static final int design_dark_default_color_on_secondary = 1730;
        public static final int design_dark_default_color_on_surface = 1731;
        public static final int design_dark_default_color_primary = 1732;
        public static final int design_dark_default_color_primary_dark = 1733;
        public static final int design_dark_default_color_primary_variant = 1734;
        public static final int design_dark_default_color_secondary = 1735;
        public static final int design_dark_default_color_secondary_variant = 1736;
        public static final int design_dark_default_color_surface = 1737;
        public static final int design_default_color_background = 1738;
        public static final int design_default_color_error = 1739;
        public static final int design_default_color_on_background = 1740;
        public static final int design_default_color_on_error = 1741;
        public static final int design_default_color_on_primary = 1742;
        public static final int design_default_color_on_secondary = 1743;
        public static final int design_default_color_on_surface = 1744;
        public static final int design_default_color_primary = 1745;
        public static final int design_default_color_primary_dark = 1746;
        public static final int design_default_color_primary_variant = 1747;
        public static final int design_default_color_secondary = 1748;
        public static final int design_default_color_secondary_variant = 1749;
        public static final int design_default_color_surface = 1750;
        public static final int design_error = 1751;
        public static final int design_fab_shadow_end_color = 1752;
        public static final int design_fab_shadow_mid_color = 1753;
        public static final int design_fab_shadow_start_color = 1754;
        public static final int design_fab_stroke_end_inner_color = 1755;
        public static final int design_fab_stroke_end_outer_color = 1756;
        public static final int design_fab_stroke_top_inner_color = 1757;
        public static final int design_fab_stroke_top_outer_color = 1758;
        public static final int design_icon_tint = 1759;
        public static final int design_snackbar_background_color = 1760;
        public static final int dim_foreground_disabled_material_dark = 1761;
        public static final int dim_foreground_disabled_material_light = 1762;
        public static final int dim_foreground_material_dark = 1763;
        public static final int dim_foreground_material_light = 1764;
        public static final int divider_color = 1765;
        /**
         * emui_color_gray_1 is 1766, emui_color_gray_10 is 1767 and emui_color_gray_7 is 1768. The
         * number in the name does not follow the value order.
         */
        public static final int emui_color_gray_1 = 1766;
        public static final int emui_color_gray_10 = 1767;
        public static final int emui_color_gray_7 = 1768;
        public static final int error_color_material_dark = 1769;
        public static final int error_color_material_light = 1770;
        public static final int foreground_material_dark = 1771;
        public static final int foreground_material_light = 1772;
        public static final int grey_3 = 1773;
        public static final int highlighted_text_material_dark = 1774;
        public static final int highlighted_text_material_light = 1775;
        public static final int info_black_text = 1776;
        public static final int info_blue_text = 1777;
        public static final int info_gray_text = 1778;
        public static final int info_layout_bg = 1779;
        /**
         * The leak_canary_* color entries are 1780 to 1786. They do not share numbers with the
         * leak_canary drawable entries, which start at 0x0d77.
         */
        public static final int leak_canary_background_color = 1780;
        public static final int leak_canary_class_name = 1781;
        public static final int leak_canary_extra = 1782;
        public static final int leak_canary_help = 1783;
        public static final int leak_canary_icon_background = 1784;
        public static final int leak_canary_leak = 1785;
        public static final int leak_canary_reference = 1786;
        public static final int light_gray = 1787;
        public static final int line_gray = 1788;
        public static final int line_gray2 = 1789;
        public static final int loading_view = 1790;
        public static final int lucky_text_black = 1791;
        public static final int lucky_text_red = 1792;
        public static final int lucky_text_redtop = 1793;
        public static final int main_bg = 1794;
        public static final int main_color = 1795;
        public static final int main_color_1f = 1796;
        public static final int main_color_3f = 1797;
        public static final int main_color_6f = 1798;
        public static final int main_color_7f = 1799;
        /**
         * material_grey_100 is 1805, material_grey_300 is 1806 and material_grey_50 is 1807. As
         * with the emui names, the suffix in the name is not a guide to the value.
         */
        public static final int material_blue_grey_800 = 1800;
        public static final int material_blue_grey_900 = 1801;
        public static final int material_blue_grey_950 = 1802;
        public static final int material_deep_teal_200 = 1803;
        public static final int material_deep_teal_500 = 1804;
        public static final int material_grey_100 = 1805;
        public static final int material_grey_300 = 1806;
        public static final int material_grey_50 = 1807;
        public static final int material_grey_600 = 1808;
        public static final int material_grey_800 = 1809;
        public static final int material_grey_850 = 1810;
        public static final int material_grey_900 = 1811;
        public static final int material_on_background_disabled = 1812;
        public static final int material_on_background_emphasis_high_type = 1813;
        public static final int material_on_background_emphasis_medium = 1814;
        public static final int material_on_primary_disabled = 1815;
        public static final int material_on_primary_emphasis_high_type = 1816;
        public static final int material_on_primary_emphasis_medium = 1817;
        public static final int material_on_surface_disabled = 1818;
        public static final int material_on_surface_emphasis_high_type = 1819;
        public static final int material_on_surface_emphasis_medium = 1820;
        public static final int material_on_surface_stroke = 1821;
        public static final int material_slider_active_tick_marks_color = 1822;
        public static final int material_slider_active_track_color = 1823;
        public static final int material_slider_halo_color = 1824;
        public static final int material_slider_inactive_tick_marks_color = 1825;
        public static final int material_slider_inactive_track_color = 1826;
        public static final int material_slider_thumb_color = 1827;
        public static final int menu_bottom_text = 1828;
        /**
         * The mtrl_* color entries span 1829 to 1879, fifty-one values.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1829;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1830;
        public static final int mtrl_bottom_nav_item_tint = 1831;
        public static final int mtrl_bottom_nav_ripple_color = 1832;
        public static final int mtrl_btn_bg_color_selector = 1833;
        public static final int mtrl_btn_ripple_color = 1834;
        public static final int mtrl_btn_stroke_color_selector = 1835;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1836;
        public static final int mtrl_btn_text_btn_ripple_color = 1837;
        public static final int mtrl_btn_text_color_disabled = 1838;
        public static final int mtrl_btn_text_color_selector = 1839;
        public static final int mtrl_btn_transparent_bg_color = 1840;
        public static final int mtrl_calendar_item_stroke_color = 1841;
        public static final int mtrl_calendar_selected_range = 1842;
        public static final int mtrl_card_view_foreground = 1843;
        public static final int mtrl_card_view_ripple = 1844;
        public static final int mtrl_chip_background_color = 1845;
        public static final int mtrl_chip_close_icon_tint = 1846;
        public static final int mtrl_chip_ripple_color = 1847;
        public static final int mtrl_chip_surface_color = 1848;
        public static final int mtrl_chip_text_color = 1849;
        public static final int mtrl_choice_chip_background_color = 1850;
        public static final int mtrl_choice_chip_ripple_color = 1851;
        public static final int mtrl_choice_chip_text_color = 1852;
        public static final int mtrl_error = 1853;
        public static final int mtrl_fab_bg_color_selector = 1854;
        public static final int mtrl_fab_icon_text_color_selector = 1855;
        public static final int mtrl_fab_ripple_color = 1856;
        public static final int mtrl_filled_background_color = 1857;
        public static final int mtrl_filled_icon_tint = 1858;
        public static final int mtrl_filled_stroke_color = 1859;
        public static final int mtrl_indicator_text_color = 1860;
        public static final int mtrl_navigation_item_background_color = 1861;
        public static final int mtrl_navigation_item_icon_tint = 1862;
        public static final int mtrl_navigation_item_text_color = 1863;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1864;
        public static final int mtrl_outlined_icon_tint = 1865;
        public static final int mtrl_outlined_stroke_color = 1866;
        public static final int mtrl_popupmenu_overlay_color = 1867;
        public static final int mtrl_scrim_color = 1868;
        public static final int mtrl_tabs_colored_ripple_color = 1869;
        public static final int mtrl_tabs_icon_color_selector = 1870;
        public static final int mtrl_tabs_icon_color_selector_colored = 1871;
        public static final int mtrl_tabs_legacy_text_color_selector = 1872;
        public static final int mtrl_tabs_ripple_color = 1873;
        public static final int mtrl_text_btn_text_color_selector = 1874;
        public static final int mtrl_textinput_default_box_stroke_color = 1875;
        public static final int mtrl_textinput_disabled_color = 1876;
        public static final int mtrl_textinput_filled_box_default_background_color = 1877;
        public static final int mtrl_textinput_focused_box_stroke_color = 1878;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1879;
        public static final int my_error_question_text_black = 1880;
        public static final int normal_color = 1881;
        public static final int notification_action_color_filter = 1882;
        public static final int notification_icon_bg_color = 1883;
        public static final int notification_material_background_media_default_color = 1884;
        /**
         * The picture_color_* entries span 1885 to 1920, thirty-six values. Their suffixes are
         * part of the name only and must be copied exactly.
         */
        public static final int picture_color_20 = 1885;
        public static final int picture_color_20c064 = 1886;
        public static final int picture_color_394a3e = 1887;
        public static final int picture_color_4d = 1888;
        public static final int picture_color_4e4d4e = 1889;
        public static final int picture_color_529BeA = 1890;
        public static final int picture_color_53575e = 1891;
        public static final int picture_color_70 = 1892;
        public static final int picture_color_80 = 1893;
        public static final int picture_color_9b = 1894;
        public static final int picture_color_a83 = 1895;
        public static final int picture_color_aab2bd = 1896;
        public static final int picture_color_ba3 = 1897;
        public static final int picture_color_bfe85d = 1898;
        public static final int picture_color_black = 1899;
        public static final int picture_color_blue = 1900;
        public static final int picture_color_e = 1901;
        public static final int picture_color_e0ff6100 = 1902;
        public static final int picture_color_eb = 1903;
        public static final int picture_color_ec = 1904;
        public static final int picture_color_f0 = 1905;
        public static final int picture_color_f2 = 1906;
        public static final int picture_color_fa = 1907;
        public static final int picture_color_fa632d = 1908;
        public static final int picture_color_ff572e = 1909;
        public static final int picture_color_ffd042 = 1910;
        public static final int picture_color_ffe85d = 1911;
        public static final int picture_color_grey = 1912;
        public static final int picture_color_grey_3e = 1913;
        public static final int picture_color_half_grey = 1914;
        public static final int picture_color_half_white = 1915;
        public static final int picture_color_light_grey = 1916;
        public static final int picture_color_transparent = 1917;
        public static final int picture_color_transparent_e0db = 1918;
        public static final int picture_color_transparent_white = 1919;
        public static final int picture_color_white = 1920;
        public static final int picture_list_text_color = 1921;
        public static final int picture_preview_text_color = 1922;
        public static final int practice_test_content_text = 1923;
        public static final int practice_test_no_text = 1924;
        public static final int practice_test_result_detail_text = 1925;
        public static final int practice_test_result_right_text = 1926;
        public static final int practice_test_result_statistics_text = 1927;
        public static final int practice_test_result_text = 1928;
        public static final int practice_test_result_wrong_text = 1929;
        public static final int primary = 1930;
        public static final int primary_dark_material_dark = 1931;
        public static final int primary_dark_material_light = 1932;
        public static final int primary_material_dark = 1933;
        public static final int primary_material_light = 1934;
        public static final int primary_text_default_material_dark = 1935;
        public static final int primary_text_default_material_light = 1936;
        public static final int primary_text_disabled_material_dark = 1937;
        public static final int primary_text_disabled_material_light = 1938;
        public static final int radiobutton_themeable_attribute_color = 1939;
        /**
         * recycler_swipe_color_loading_color1 to color3 are 1940, 1941 and 1942.
         */
        public static final int recycler_swipe_color_loading_color1 = 1940;
        public static final int recycler_swipe_color_loading_color2 = 1941;
        public static final int recycler_swipe_color_loading_color3 = 1942;
        public static final int recycler_swipe_color_text_gray = 1943;
        public static final int refresh_color = 1944;
        public static final int ripple_material_dark = 1945;
        public static final int ripple_material_light = 1946;
        public static final int secondary_text_default_material_dark = 1947;
        public static final int secondary_text_default_material_light = 1948;
        public static final int secondary_text_disabled_material_dark = 1949;
        public static final int secondary_text_disabled_material_light = 1950;
        /**
         * The select_* entries span 1951 to 1963. select_diretory is spelled as shown.
         */
        public static final int select_333_666 = 1951;
        public static final int select_333_fff = 1952;
        public static final int select_color = 1953;
        public static final int select_diretory = 1954;
        public static final int select_fff_666 = 1955;
        public static final int select_focus = 1956;
        public static final int select_home_bottom = 1957;
        public static final int select_log_choice_bg = 1958;
        public static final int select_log_choice_tv = 1959;
        public static final int select_maincolor_3333 = 1960;
        public static final int select_maincolor_6666 = 1961;
        public static final int select_maincolor_999 = 1962;
        public static final int select_study = 1963;
        public static final int selector_video_duration = 1964;
        public static final int switch_thumb_disabled_material_dark = 1965;
        public static final int switch_thumb_disabled_material_light = 1966;
        public static final int switch_thumb_material_dark = 1967;
        public static final int switch_thumb_material_light = 1968;
        public static final int switch_thumb_normal_material_dark = 1969;
        public static final int switch_thumb_normal_material_light = 1970;
        public static final int test_mtrl_calendar_day = 1971;
        public static final int test_mtrl_calendar_day_selected = 1972;
        /**
         * textColor is 1973 and textColor_night is 1974.
         */
        public static final int textColor = 1973;
        public static final int textColor_night = 1974;
        /**
         * The text_* entries are 1975 to 1986. text_gray is 1977, text_gray1 is 1978 and so on up
         * to text_gray8 at 1985, so text_grayN is 1977 + N for N from 1 to 8.
         */
        public static final int text_blue1 = 1975;
        public static final int text_dark = 1976;
        public static final int text_gray = 1977;
        public static final int text_gray1 = 1978;
        public static final int text_gray2 = 1979;
        public static final int text_gray3 = 1980;
        public static final int text_gray4 = 1981;
        public static final int text_gray5 = 1982;
        public static final int text_gray6 = 1983;
        public static final int text_gray7 = 1984;
        public static final int text_gray8 = 1985;
        public static final int text_white1 = 1986;
        public static final int tooltip_background_dark = 1987;
        public static final int tooltip_background_light = 1988;
        public static final int translucent = 1989;
        public static final int transparent = 1990;
        /**
         * The ucrop_* entries are 1991 to 2017, twenty-seven values.
         * ucrop_scale_text_view_selector at 2017 closes the group.
         */
        public static final int ucrop_color_active_aspect_ratio = 1991;
        public static final int ucrop_color_active_controls_color = 1992;
        public static final int ucrop_color_ba3 = 1993;
        public static final int ucrop_color_black = 1994;
        public static final int ucrop_color_blaze_orange = 1995;
        public static final int ucrop_color_crop_background = 1996;
        public static final int ucrop_color_default_crop_frame = 1997;
        public static final int ucrop_color_default_crop_grid = 1998;
        public static final int ucrop_color_default_dimmed = 1999;
        public static final int ucrop_color_default_logo = 2000;
        public static final int ucrop_color_ebony_clay = 2001;
        public static final int ucrop_color_ec = 2002;
        public static final int ucrop_color_heather = 2003;
        public static final int ucrop_color_inactive_aspect_ratio = 2004;
        public static final int ucrop_color_inactive_controls_color = 2005;
        public static final int ucrop_color_progress_wheel_line = 2006;
        public static final int ucrop_color_statusbar = 2007;
        public static final int ucrop_color_toolbar = 2008;
        public static final int ucrop_color_toolbar_widget = 2009;
        public static final int ucrop_color_white = 2010;
        public static final int ucrop_color_widget = 2011;
        public static final int ucrop_color_widget_active = 2012;
        public static final int ucrop_color_widget_background = 2013;
        public static final int ucrop_color_widget_rotate_angle = 2014;
        public static final int ucrop_color_widget_rotate_mid_line = 2015;
        public static final int ucrop_color_widget_text = 2016;
        public static final int ucrop_scale_text_view_selector = 2017;
        /**
         * upsdk_color_gray_1 is 2020, upsdk_color_gray_10 is 2021 and upsdk_color_gray_7 is 2022,
         * the same naming pattern as the emui entries earlier in this holder.
         */
        public static final int upsdk_blue_text_007dff = 2018;
        public static final int upsdk_category_button_select_pressed = 2019;
        public static final int upsdk_color_gray_1 = 2020;
        public static final int upsdk_color_gray_10 = 2021;
        public static final int upsdk_color_gray_7 = 2022;
        public static final int upsdk_white = 2023;
        public static final int video_cate = 2024;
        public static final int view_manager = 2025;
        public static final int white = 2026;
        public static final int white_9f = 2027;
        /**
         * The zxing_* color entries are 2028 to 2037. zxing_possible_result_points here is 2032,
         * while the id holder has its own zxing_possible_result_points at 0x1659, which is 5721.
         * Importing both holders statically would make that simple name ambiguous.
         */
        public static final int zxing_custom_possible_result_points = 2028;
        public static final int zxing_custom_result_view = 2029;
        public static final int zxing_custom_viewfinder_laser = 2030;
        public static final int zxing_custom_viewfinder_mask = 2031;
        public static final int zxing_possible_result_points = 2032;
        public static final int zxing_result_view = 2033;
        public static final int zxing_status_text = 2034;
        public static final int zxing_transparent = 2035;
        public static final int zxing_viewfinder_laser = 2036;
        /**
         * zxing_viewfinder_mask at 2037 is the largest color value.
         */
        public static final int zxing_viewfinder_mask = 2037;
    }

    /**
     * Drawable values are written in hexadecimal, from 0x0afe (2814) to 0x0dc2 (3522), 709
     * entries, each one more than the line above. The literal's base changes nothing: 0x0b00 and
     * 2816 are the same int.
     */
    public static final class drawable {
        /**
         * _xpopup_shadow is 0x0afe, that is 10·256 + 15·16 + 14 = 2814. A leading underscore is a
         * legal identifier start and is part of the name.
         */
        public static final int _xpopup_shadow=0x0afe;
        public static final int abc_ab_share_pack_mtrl_alpha=0x0aff;
        /**
         * 0x0aff is 2815 and the next value, 0x0b00, is 2816. The hex digits roll over here, so
         * the visible jump from "aff" to "b00" is still a step of one.
         */
        public static final int abc_action_bar_item_background_material=0x0b00;
        public static final int abc_btn_borderless_material=0x0b01;
        public static final int abc_btn_check_material=0x0b02;
        public static final int abc_btn_check_material_anim=0x0b03;
        public static final int abc_btn_check_to_on_mtrl_000=0x0b04;
        public static final int abc_btn_check_to_on_mtrl_015=0x0b05;
        public static final int abc_btn_colored_material=0x0b06;
        public static final int abc_btn_default_mtrl_shape=0x0b07;
        public static final int abc_btn_radio_material=0x0b08;
        public static final int abc_btn_radio_material_anim=0x0b09;
        /**
         * 0x0b09 is 2825 and 0x0b0a here is 2826. Hex continues with a to f after 9, so values
         * with a letter digit still follow their neighbors by one.
         */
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
        public static final int abc_vector_test=0x0b54;
        /**
         * add is 0x0b55, that is 2816 + 85 = 2901.
         */
        public static final int add=0x0b55;
        /**
         * alilv_solution_tab_selected is 0x0b56. It sits among the alivc_* entries but is spelled
         * alilv and must be referenced exactly so.
         */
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
        /**
         * alivc_loading_10 is 0x0b91, that is 2961.
         */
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
        /**
         * The aliyun_* entries start at 0x0bed and run to 0x0c53
         * (aliyun_video_shape_effect_selector).
         */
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
        /**
         * 0x0bff is 3071 and 0x0c00 here is 3072, another hex rollover that is a step of one.
         */
        public static final int aliyun_svideo_music_voice_selector=0x0c00;
        public static final int aliyun_svideo_paster_bg=0x0c01;
        public static final int aliyun_svideo_publish_progress_drawable=0x0c02;
        public static final int aliyun_svideo_record_seekbar_drawable=0x0c03;
        public static final int aliyun_svideo_record_seekbar_thum=0x0c04;
        public static final int aliyun_svideo_record_shape_effect_selector=0x0c05;
        public static final int aliyun_svideo_record_shape_rect_gray=0x0c06;
        public static final int aliyun_svideo_record_state_selector=0x0c07;
        public static final int aliyun_svideo_selector_effect_category_bg=0x0c08;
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
        /**
         * amplification is 0x0c54, that is 3072 + 84 = 3156.
         */
        public static final int amplification=0x0c54;
        public static final int answer_bg=0x0c55;
        public static final int answer_checkbox_bg=0x0c56;
        public static final int answer_record_bg=0x0c57;
        /**
         * arrow_down11, arrow_down_12 and arrow_down_14 differ in underscore placement. They are
         * 0x0c58, 0x0c59 and 0x0c5a.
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
        /**
         * clear is 0x0c7f, that is 3199.
         */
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
        /**
         * icon_ability is 0x0cc4 (3268). iicon_ability further down is 0x0d66 (3430), a different
         * constant with a near-identical name.
         */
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
        public static final int icon_ks_mb_red=0x0d00;
        public static final int icon_ks_yxqi=0x0d01;
        public static final int icon_lb=0x0d02;
        public static final int icon_lianxi=0x0d03;
        public static final int icon_lianxi2=0x0d04;
        public static final int icon_lianxi_red=0x0d05;
        public static final int icon_like=0x0d06;
        public static final int icon_like2=0x0d07;
        public static final int icon_like3=0x0d08;
        /**
         * icon_like_select is 0x0d09, icon_like_selected is 0x0d0a and icon_liked is 0x0d0c. These
         * look-alike names hold distinct values.
         */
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
         * iicon_ability is 0x0d66, not the same constant as icon_ability at 0x0cc4.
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
        /**
         * pic1, pic1_init, pic2, pic2_init, pic3 and pic3_init alternate, from 0x0dab to 0x0db0.
         * Each _init entry is its base entry plus one.
         */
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
         * picture_ic_flash_auto is 0x0dc2, that is 3328 + 192 + 2 = 3522, the largest drawable
         * value.
         */
        public static final int picture_ic_flash_auto=0x0dc2;
    }

    /**
     * Id values are hexadecimal, from 0x15c0 (5568) to 0x165d (5725), 158 entries rising by one
     * per line.
     */
    public static final class id {
        /**
         * tv_clear is 0x15c0, that is 4096 + 5·256 + 12·16 = 5568.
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
        /**
         * tv_gif is 0x15de, tv_indicator is 0x15df and tv_isGif is 0x15e0. The two gif-related ids
         * are separate values with tv_indicator between them.
         */
        public static final int tv_gif=0x15de;
        public static final int tv_indicator=0x15df;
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
        /**
         * tv_section_item_title is 0x1600, that is 5632.
         */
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
        /**
         * tvcollect is 0x1615. It has no underscore, unlike its tv_* neighbors, and must be
         * spelled that way.
         */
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
        public static final int viewBorder=0x1634;
        public static final int viewFlipper=0x1635;
        /**
         * viewPager is 0x1636, view_pager is 0x163c and vp is 0x1641. These are three distinct
         * ids.
         */
        public static final int viewPager=0x1636;
        public static final int view_count_tag=0x1637;
        public static final int view_index_tag=0x1638;
        public static final int view_indicator=0x1639;
        public static final int view_offset_helper=0x163a;
        public static final int view_overlay=0x163b;
        public static final int view_pager=0x163c;
        public static final int view_split_line=0x163d;
        public static final int view_tag=0x163e;
        public static final int visible=0x163f;
        public static final int volume_text=0x1640;
        public static final int vp=0x1641;
        public static final int vv_divider=0x1642;
        /**
         * webView is 0x1643 and webview is 0x1644. Java identifiers are case-sensitive, so a wrong
         * letter case compiles and quietly yields the other value.
         */
        public static final int webView=0x1643;
        public static final int webview=0x1644;
        public static final int withText=0x1645;
        public static final int withinBounds=0x1646;
        /**
         * wrap is 0x1647 and wrap_content is 0x1648.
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
        /**
         * zxing_possible_result_points here is 0x1659, that is 5721. The color holder's constant
         * with the same name is 2032.
         */
        public static final int zxing_possible_result_points=0x1659;
        public static final int zxing_preview_failed=0x165a;
        /**
         * zxing_prewiew_size_ready is 0x165b and is spelled as shown.
         */
        public static final int zxing_prewiew_size_ready=0x165b;
        public static final int zxing_status_view=0x165c;
        /**
         * zxing_viewfinder_view is 0x165d, that is 5725, the largest id value.
         */
        public static final int zxing_viewfinder_view=0x165d;
    }

    /**
     * Style values are decimal and span 7198 to 7405 across 208 entries, each followed by a blank
     * line. Line order does not always match numeric order, so read each value rather than
     * inferring it from the line above.
     */
    public static final class style {
        public static final int ActionSheetDialogStyle = 7198;

        public static final int AlertDialog_AppCompat = 7199;

        public static final int AlertDialog_AppCompat_Light = 7200;

        /**
         * AlivcDialogButtonStyle_Group, _Icon and _Text are 7202, 7203 and 7204, yet
         * AlivcDialog_Dialog, listed after them, is 7201.
         */
        public static final int AlivcDialogButtonStyle_Group = 7202;

        public static final int AlivcDialogButtonStyle_Icon = 7203;

        public static final int AlivcDialogButtonStyle_Text = 7204;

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
         * Base_DialogWindowTitleBackground_AppCompat is 7227 and sits above
         * Base_DialogWindowTitle_AppCompat at 7226.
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
         * Base_Theme_AppCompat_DialogWhenLarge is 7289 but is listed before Dialog_Alert 7286,
         * Dialog_FixedSize 7287 and Dialog_MinWidth 7288.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7289;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 7286;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7287;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7288;

        public static final int Base_Theme_AppCompat_Light = 7290;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7291;

        public static final int Base_Theme_AppCompat_Light_Dialog = 7292;

        /**
         * Base_Theme_AppCompat_Light_DialogWhenLarge is 7296, listed above the 7293–7295 entries,
         * which repeats the pattern just above.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7296;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7293;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7294;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7295;

        public static final int Base_Theme_MaterialComponents = 7297;

        public static final int Base_Theme_MaterialComponents_Bridge = 7298;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 7299;

        public static final int Base_Theme_MaterialComponents_Dialog = 7300;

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
         * The Base_V14_ThemeOverlay entries are 7338 to 7340 and come before the Base_V14_Theme
         * entries, which start lower at 7329.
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
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 7349, listed above Base_V21_Theme_AppCompat at
         * 7341.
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
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 7363, listed above Base_V7_Theme_AppCompat at
         * 7359.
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
         * Base_Widget_AppCompat_ButtonBar and its AlertDialog variant are 7384 and 7385, listed
         * before Button_Borderless at 7379.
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

        /**
         * Base_Widget_AppCompat_ListView_DropDown is 7405, the largest style value.
         */
        public static final int Base_Widget_AppCompat_ListView_DropDown = 7405;
    }

    /**
     * Styleable values are decimal from 8066 to 9056, followed by hexadecimal ones from 0x00002612
     * (9746) to 0x00002668 (9832). Lines are grouped by name prefix, but within a group the values
     * often run out of line order.
     */
    public static final class styleable {
        /**
         * ActionBarLayout_android_layout_gravity is 8095 and is listed first. The ActionBar_*
         * entries below run from 8066 to 8094, so this value follows ActionBar_titleTextStyle
         * numerically.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8095;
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
         * ActionMenuItemView_android_minWidth is 8096, one past
         * ActionBarLayout_android_layout_gravity.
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
        /**
         * The AlertDialog_* entries run from 8105 to 8112, so AlertDialog_android_layout is the
         * first of them.
         */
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
        /**
         * The AndRatingBar_* entries run from 8145 to 8153. AndRatingBar_right2Left is spelled
         * with a digit and referenced that way.
         */
        public static final int AndRatingBar_bgColor = 8145;
        public static final int AndRatingBar_bgDrawable = 8146;
        public static final int AndRatingBar_keepOriginColor = 8147;
        public static final int AndRatingBar_right2Left = 8148;
        public static final int AndRatingBar_scaleFactor = 8149;
        public static final int AndRatingBar_starColor = 8150;
        public static final int AndRatingBar_starDrawable = 8151;
        public static final int AndRatingBar_starSpacing = 8152;
        public static final int AndRatingBar_subStarColor = 8153;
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
         * The AppBarLayoutStates_* entries, 8174 to 8177, are listed before the AppBarLayout_*
         * entries, which start at 8166. AppBarLayout_Layout_* takes 8178 and 8179 after both.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8174;
        public static final int AppBarLayoutStates_state_collapsible = 8175;
        public static final int AppBarLayoutStates_state_liftable = 8176;
        public static final int AppBarLayoutStates_state_lifted = 8177;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8178;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8179;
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
        public static final int AppCompatTextHelper_android_textAppearance = 8188;
        public static final int AppCompatTextHelper_android_drawableTop = 8189;
        public static final int AppCompatTextHelper_android_drawableBottom = 8190;
        public static final int AppCompatTextHelper_android_drawableLeft = 8191;
        public static final int AppCompatTextHelper_android_drawableRight = 8192;
        public static final int AppCompatTextHelper_android_drawableStart = 8193;
        public static final int AppCompatTextHelper_android_drawableEnd = 8194;
        public static final int AppCompatTextView_android_textAppearance = 8195;
        /**
         * AppCompatTextView_autoSize* are 8196 to 8200. Each equals the attr holder's autoSize*
         * value plus 8067.
         */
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
         * AppCompatTheme_android_windowIsFloating is 8216 and android_windowAnimationStyle is
         * 8217. The non-android entries start at 8218 with actionBarDivider, which is attr 80 plus
         * 8138.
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
        /**
         * AppCompatTheme_actionMenuTextAppearance is 8231, which is attr 94 plus 8137, not 8138.
         * The difference shifts by one because attr's actionLayout has no AppCompatTheme_
         * counterpart.
         */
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
        /**
         * The AutoResizingTextView_stroke* entries are 8341 to 8344.
         */
        public static final int AutoResizingTextView_strokeColor = 8341;
        public static final int AutoResizingTextView_strokeJoinStyle = 8342;
        public static final int AutoResizingTextView_strokeMiter = 8343;
        public static final int AutoResizingTextView_strokeWidth = 8344;
        public static final int Badge_backgroundColor = 8345;
        public static final int Badge_badgeGravity = 8346;
        public static final int Badge_badgeTextColor = 8347;
        public static final int Badge_horizontalOffset = 8348;
        public static final int Badge_maxCharacterCount = 8349;
        public static final int Badge_number = 8350;
        public static final int Badge_verticalOffset = 8351;
        /**
         * The BallPulseFooter_srl* entries are 8352 to 8355.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 8352;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 8353;
        public static final int BallPulseFooter_srlIndicatorColor = 8354;
        public static final int BallPulseFooter_srlNormalColor = 8355;
        /**
         * Banner_banner_* run from 8356 to 8377. Each is the attr holder's banner_* value plus
         * 8206, for example banner_round_top_right 171 + 8206 = 8377.
         */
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
        /**
         * The BaseScrollPickerView_spv_* entries are 8378 to 8383.
         */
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
         * The BottomAppBar_* entries are 8387 to 8397. BottomAppBar_elevation 8388 is a separate
         * constant from AppBarLayout_elevation 8169 and the other *_elevation entries.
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
        public static final int BottomNavigationBar_bnbActiveColor = 8398;

        /**
         * CoordinatorLayout_keylines is 8708, while attr keylines is 842.
         */
        public static final int CoordinatorLayout_keylines = 8708;
        public static final int CoordinatorLayout_statusBarBackground = 8709;

        /**
         * CoordinatorLayout_Layout_layout_keyline is 8716, one below
         * DrawableIndicator_normal_drawable at 8717.
         */
        public static final int CoordinatorLayout_Layout_layout_keyline = 8716;

        /**
         * DrawableIndicator_normal_drawable is 8717 and DrawableIndicator_selected_drawable is
         * 8718. attr normal_drawable is 997.
         */
        public static final int DrawableIndicator_normal_drawable = 8717;

        public static final int DrawableIndicator_selected_drawable = 8718;

        /**
         * The DrawableTextView_* entries are 8719 to 8724. DrawableTextView_drawableHeight at 8720
         * sits between drawableBottom and drawableLeft.
         */
        public static final int DrawableTextView_drawableBottom = 8719;
        public static final int DrawableTextView_drawableHeight = 8720;
        public static final int DrawableTextView_drawableLeft = 8721;
        public static final int DrawableTextView_drawableRight = 8722;
        public static final int DrawableTextView_drawableTop = 8723;
        public static final int DrawableTextView_drawableWidth = 8724;

        /**
         * The DrawerArrowToggle_* entries are 8725 to 8732. arrowHeadLength maps from attr 125
         * with a difference of 8600, but barLength maps from attr 172 with 8555, so no single
         * offset links the two holders.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 8725;
        public static final int DrawerArrowToggle_arrowShaftLength = 8726;
        public static final int DrawerArrowToggle_barLength = 8727;
        public static final int DrawerArrowToggle_color = 8728;
        public static final int DrawerArrowToggle_drawableSize = 8729;
        public static final int DrawerArrowToggle_gapBetweenBars = 8730;
        public static final int DrawerArrowToggle_spinBars = 8731;
        public static final int DrawerArrowToggle_thickness = 8732;

        /**
         * The DropboxHeader_dhDrawable1 to dhDrawable3 entries are 8733 to 8735.
         */
        public static final int DropboxHeader_dhDrawable1 = 8733;
        public static final int DropboxHeader_dhDrawable2 = 8734;
        public static final int DropboxHeader_dhDrawable3 = 8735;

        /**
         * EditOverlay_Layout_android_layout_height is 8738 but is listed above
         * EditOverlay_Layout_android_layout_width at 8737.
         */
        public static final int EditOverlay_Layout_android_layout_gravity = 8736;
        public static final int EditOverlay_Layout_android_layout_height = 8738;
        public static final int EditOverlay_Layout_android_layout_width = 8737;

        /**
         * The ExtendedFloatingActionButton_Behavior_Layout_* entries, 8744 and 8745, are listed
         * above the plain ExtendedFloatingActionButton_* entries, 8739 to 8743.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8744;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8745;

        public static final int ExtendedFloatingActionButton_elevation = 8739;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 8740;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 8741;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 8742;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8743;

        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is 8763, listed before
         * FloatingActionButton_android_enabled at 8746, the smallest in the group.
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
         * showMotionSpec is 8761 and useCompatPadding is 8762, yet both are listed above
         * shapeAppearance 8759 and shapeAppearanceOverlay 8760. Here the lines are in neither name
         * order nor value order.
         */
        public static final int FloatingActionButton_showMotionSpec = 8761;
        public static final int FloatingActionButton_useCompatPadding = 8762;
        public static final int FloatingActionButton_shapeAppearance = 8759;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 8760;

        public static final int FlowLayout_itemSpacing = 8764;
        public static final int FlowLayout_lineSpacing = 8765;

        /**
         * The FontFamily_fontProvider* entries are 8766 to 8771. Each is the attr fontProvider*
         * value plus 8053, for example 713 + 8053 = 8766.
         */
        public static final int FontFamily_fontProviderAuthority = 8766;
        public static final int FontFamily_fontProviderCerts = 8767;
        public static final int FontFamily_fontProviderFetchStrategy = 8768;
        public static final int FontFamily_fontProviderFetchTimeout = 8769;
        public static final int FontFamily_fontProviderPackage = 8770;
        public static final int FontFamily_fontProviderQuery = 8771;

        /**
         * FontFamilyFont_android_font is 8772, android_fontWeight is 8773, android_fontStyle is
         * 8774, android_ttcIndex is 8775 and android_fontVariationSettings is 8776, a different
         * order from the lines. The plain entries follow at 8777 to 8781.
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

        /**
         * The FunGameHeader_*, FunGameHitBlockHeader_* and FunGameView_* entries are 8785 to 8797.
         */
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

        /**
         * GifTextureView_gifSource is 8798 and GifTextureView_isOpaque is 8799, and GifView_*
         * follows at 8800 and 8801.
         */
        public static final int GifTextureView_gifSource = 8798;
        public static final int GifTextureView_isOpaque = 8799;

        public static final int GifView_freezesAnimation = 8800;
        public static final int GifView_loopCount = 8801;

        /**
         * The GradientColor_android_* entries span 8802 to 8813 but are listed by name. startColor
         * is the smallest at 8802 and centerColor, listed first, is 8809.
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

        /**
         * GradientColorItem_android_color is 8814 and GradientColorItem_android_offset is 8815.
         */
        public static final int GradientColorItem_android_color = 8814;
        public static final int GradientColorItem_android_offset = 8815;

        /**
         * IndicatorSeekBar_isb_* run from 8816 to 8853. Each is the attr isb_* value plus 8037,
         * for example isb_track_rounded_corners 816 + 8037 = 8853.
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

        /**
         * The Insets_padding*SystemWindowInsets entries are 8854 to 8856. Bottom maps from attr
         * 1033 with a difference of 7821, but Left maps from attr 1035 with 7820, because attr's
         * paddingEnd 1034 sits between them.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 8854;
        public static final int Insets_paddingLeftSystemWindowInsets = 8855;
        public static final int Insets_paddingRightSystemWindowInsets = 8856;

        public static final int LinearConstraintLayout_android_orientation = 8857;

        /**
         * LinearLayoutCompat_android_gravity is 8858 and android_orientation is 8859, both smaller
         * than android_baselineAligned at 8860, which is listed first.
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
         * LinearLayoutCompat_Layout_android_layout_gravity is 8867, then width 8868, height 8869
         * and weight 8870. The lines list height before width.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8867;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 8869;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 8868;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 8870;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8871;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 8872;

        /**
         * LoadingView_android_color is 8873 and LoadingView_loading_view_size is 8874.
         * LoadingViewAttrs_startmode follows at 8875.
         */
        public static final int LoadingView_android_color = 8873;
        public static final int LoadingView_loading_view_size = 8874;

        public static final int LoadingViewAttrs_startmode = 8875;

        /**
         * The MaterialAlertDialog_backgroundInset* entries are 8876 to 8879. Each is the attr
         * backgroundInset* value plus 8739.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 8876;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 8877;
        public static final int MaterialAlertDialog_backgroundInsetStart = 8878;
        public static final int MaterialAlertDialog_backgroundInsetTop = 8879;

        /**
         * The MaterialAlertDialogTheme_* entries are 8880 to 8884. Each is the matching attr
         * materialAlertDialog* value plus 7931, for example 949 + 7931 = 8880.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 8880;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 8881;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 8882;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 8883;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 8884;

        public static final int MaterialAutoCompleteTextView_android_inputType = 8885;

        /**
         * MaterialButton_android_background is 8886. android_checkable, on the next line, is 8891
         * and android_insetBottom is 8890, while insetLeft, insetRight and insetTop are 8887 to
         * 8889. Values do not follow the lines.
         */
        public static final int MaterialButton_android_background = 8886;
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
         * MaterialButton_strokeColor 8905 and strokeWidth 8906 are listed above shapeAppearance
         * 8903 and shapeAppearanceOverlay 8904.
         */
        public static final int MaterialButton_strokeColor = 8905;
        public static final int MaterialButton_strokeWidth = 8906;
        public static final int MaterialButton_shapeAppearance = 8903;
        public static final int MaterialButton_shapeAppearanceOverlay = 8904;

        public static final int MaterialButtonToggleGroup_checkedButton = 8907;
        public static final int MaterialButtonToggleGroup_selectionRequired = 8908;
        public static final int MaterialButtonToggleGroup_singleSelection = 8909;

        /**
         * The MaterialCalendar_* entries are 8910 to 8918.
         */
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
         * MaterialCalendarItem_android_insetBottom is 8922 and listed first. The insetLeft,
         * insetRight and insetTop entries are 8919 to 8921.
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

        /**
         * The MaterialCardView_* entries are 8929 to 8938.
         */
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

        /**
         * MaterialHeader_mh* are 8941 to 8944. Each is the attr mh* value plus 7965.
         */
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
         * MenuGroup_android_checkableBehavior is 8959 and is listed first though it is the
         * largest. android_enabled is the smallest at 8954.
         */
        public static final int MenuGroup_android_checkableBehavior = 8959;
        public static final int MenuGroup_android_enabled = 8954;
        public static final int MenuGroup_android_id = 8955;
        public static final int MenuGroup_android_menuCategory = 8957;
        public static final int MenuGroup_android_orderInCategory = 8958;
        public static final int MenuGroup_android_visible = 8956;

        /**
         * MenuItem_actionLayout is 8973 and is listed first. The android_* entries span 8960 to
         * 8972, with android_icon the smallest and listed in the middle.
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
         * MenuView_android_headerBackground is 8987 and is listed first.
         * android_windowAnimationStyle is the smallest at 8983.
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

        /**
         * MountainSceneView_msvPrimaryColor is 8992 and MountainSceneView_msvViewportHeight is
         * 8993, each the attr value plus 8011.
         */
        public static final int MountainSceneView_msvPrimaryColor = 8992;
        public static final int MountainSceneView_msvViewportHeight = 8993;

        /**
         * The MusicCircleProgressBar_* entries are 8994 to 9000, seven values. Their attr
         * counterparts are not at one fixed distance, as noted in the attr holder.
         */
        public static final int MusicCircleProgressBar_musicBackgroundColor = 8994;
        public static final int MusicCircleProgressBar_musicBackgroundHeight = 8995;
        public static final int MusicCircleProgressBar_musicBackgroundWidth = 8996;
        public static final int MusicCircleProgressBar_musicProgressColor = 8997;
        public static final int MusicCircleProgressBar_musicProgressThickness = 8998;
        public static final int MusicCircleProgressBar_musicProgressThicknessColor = 8999;
        public static final int MusicCircleProgressBar_musicProgressWidth = 9000;

        /**
         * The MyRoundLayout_* entries are 9001 to 9005.
         */
        public static final int MyRoundLayout_bottomLeftRadius = 9001;
        public static final int MyRoundLayout_bottomRightRadius = 9002;
        public static final int MyRoundLayout_roundradius = 9003;
        public static final int MyRoundLayout_topLeftRadius = 9004;
        public static final int MyRoundLayout_topRightRadius = 9005;

        /**
         * The NavigationView_* entries are 9006 to 9026, twenty-one values.
         */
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

        /**
         * PageIndicatorView_pi_* are 9027 to 9030, each the attr pi_* value plus 7974.
         */
        public static final int PageIndicatorView_pi_DotSize = 9027;
        public static final int PageIndicatorView_pi_Margin = 9028;
        public static final int PageIndicatorView_pi_NormalBackground = 9029;
        public static final int PageIndicatorView_pi_SelectedBackground = 9030;

        /**
         * PhoenixHeader_phAccentColor is 9031 and PhoenixHeader_phPrimaryColor is 9032.
         */
        public static final int PhoenixHeader_phAccentColor = 9031;
        public static final int PhoenixHeader_phPrimaryColor = 9032;

        /**
         * PictureLongScaleImageView_assetName is 9033, while attr assetName is 127. The next
         * entry, panEnabled, is 9034 against attr 1040, so the differences vary widely.
         */
        public static final int PictureLongScaleImageView_assetName = 9033;
        public static final int PictureLongScaleImageView_panEnabled = 9034;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 9035;
        public static final int PictureLongScaleImageView_src = 9036;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 9037;
        public static final int PictureLongScaleImageView_zoomEnabled = 9038;

        /**
         * PopupWindow_android_popupAnimationStyle is 9040 and is listed above
         * android_popupBackground at 9039.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 9040;
        public static final int PopupWindow_android_popupBackground = 9039;
        public static final int PopupWindow_overlapAnchor = 9041;

        public static final int PopupWindowBackgroundState_state_above_anchor = 9042;

        /**
         * PreviewView_implementationMode is 9043. attr implementationMode is 760.
         */
        public static final int PreviewView_implementationMode = 9043;

        /**
         * The ProgressIndicator_* entries are 9044 to 9054, eleven values.
         */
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
         * QuSnap_qusnap_back_icon is 9055 and QuSnap_qusnap_back_icon_disable is 9056, the largest
         * decimal styleable value.
         */
        public static final int QuSnap_qusnap_back_icon = 9055;
        public static final int QuSnap_qusnap_back_icon_disable = 9056;

        /**
         * From here the values are hexadecimal with leading zeros, which do not change them.
         * 0x00002612 is 8192 + 1536 + 16 + 2 = 9746, above every decimal entry.
         */
        public static final int background_selector_pre_21_bl_unFocused_stroke_color = 0x00002612;

        public static final int background_selector_pre_21_bl_unPressed_solid_color = 0x00002613;

        public static final int background_selector_pre_21_bl_unPressed_stroke_color = 0x00002614;

        public static final int background_selector_pre_21_bl_unSelected_solid_color = 0x00002615;

        public static final int background_selector_pre_21_bl_unSelected_stroke_color = 0x00002616;

        /**
         * bl_anim_bl_anim_auto_start is 0x2617, that is 9751, and bl_anim_bl_duration is 0x2618,
         * that is 9752.
         */
        public static final int bl_anim_bl_anim_auto_start = 0x00002617;

        public static final int bl_anim_bl_duration = 0x00002618;

        /**
         * The duration items are ordered as text, not by their numbers: item0 is 0x2619 (9753),
         * item1 is 0x261a (9754), item10 to item14 are 0x261b to 0x261f, and item2 is 0x2620
         * (9760). So itemN is not item0 + N once N reaches 2.
         */
        public static final int bl_anim_bl_duration_item0 = 0x00002619;

        public static final int bl_anim_bl_duration_item1 = 0x0000261a;

        public static final int bl_anim_bl_duration_item10 = 0x0000261b;

        public static final int bl_anim_bl_duration_item11 = 0x0000261c;

        public static final int bl_anim_bl_duration_item12 = 0x0000261d;

        public static final int bl_anim_bl_duration_item13 = 0x0000261e;

        public static final int bl_anim_bl_duration_item14 = 0x0000261f;

        /**
         * bl_anim_bl_duration_item2 is 0x2620, that is 9760, six above item1 because item10 to
         * item14 sit between them.
         */
        public static final int bl_anim_bl_duration_item2 = 0x00002620;

        public static final int bl_anim_bl_duration_item3 = 0x00002621;

        public static final int bl_anim_bl_duration_item4 = 0x00002622;

        public static final int bl_anim_bl_duration_item5 = 0x00002623;

        public static final int bl_anim_bl_duration_item6 = 0x00002624;

        public static final int bl_anim_bl_duration_item7 = 0x00002625;

        public static final int bl_anim_bl_duration_item8 = 0x00002626;

        /**
         * bl_anim_bl_duration_item9 is 0x2627, that is 9767, the last of the fifteen duration
         * items.
         */
        public static final int bl_anim_bl_duration_item9 = 0x00002627;

        /**
         * The frame drawable items follow the same text order: item0 is 0x2628 (9768), item1 is
         * 0x2629, item10 to item14 are 0x262a to 0x262e, and item2 is 0x262f (9775).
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

        /**
         * bl_anim_bl_frame_drawable_item9 is 0x2636, that is 9782.
         */
        public static final int bl_anim_bl_frame_drawable_item9 = 0x00002636;

        /**
         * bl_anim_bl_oneshot is 0x2637, that is 9783, directly after the frame items.
         */
        public static final int bl_anim_bl_oneshot = 0x00002637;

        /**
         * bl_other_bl_function is 0x2638 and bl_other_bl_position is 0x2639.
         */
        public static final int bl_other_bl_function = 0x00002638;

        public static final int bl_other_bl_position = 0x00002639;

        /**
         * leak_canary_MoreDetailsView_leak_canary_plus_color is 0x263a, that is 9786. attr
         * leak_canary_plus_color is 917.
         */
        public static final int leak_canary_MoreDetailsView_leak_canary_plus_color = 0x0000263a;

        /**
         * The recycler_swipe_SwipeMenuLayout_* entries are 0x263b, 0x263c and 0x263d (9787 to
         * 9789). leftViewId here is 9788, while attr leftViewId is 918.
         */
        public static final int recycler_swipe_SwipeMenuLayout_contentViewId = 0x0000263b;

        public static final int recycler_swipe_SwipeMenuLayout_leftViewId = 0x0000263c;

        public static final int recycler_swipe_SwipeMenuLayout_rightViewId = 0x0000263d;

        /**
         * The text_selector_bl_* entries run from 0x263e (9790) to 0x264f (9807), eighteen values.
         * The nine state names come first, then their nine un- counterparts.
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
         * text_selector_bl_unActivated_textColor is 0x2647, that is 9799, nine above its
         * counterpart text_selector_bl_activated_textColor at 9790.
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
         * The ucrop_AspectRatioTextView_* entries are 0x2650 to 0x2652, that is 9808 to 9810.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x00002650;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x00002651;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x00002652;

        /**
         * The ucrop_UCropView_* entries are 0x2653 to 0x265f, that is 9811 to 9823, thirteen
         * values.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x00002653;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x00002654;

        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x00002655;

        public static final int ucrop_UCropView_ucrop_dimmed_color = 0x00002656;

        public static final int ucrop_UCropView_ucrop_frame_color = 0x00002657;

        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x00002658;

        public static final int ucrop_UCropView_ucrop_grid_color = 0x00002659;

        public static final int ucrop_UCropView_ucrop_grid_column_count = 0x0000265a;

        public static final int ucrop_UCropView_ucrop_grid_row_count = 0x0000265b;

        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x0000265c;

        public static final int ucrop_UCropView_ucrop_show_frame = 0x0000265d;

        public static final int ucrop_UCropView_ucrop_show_grid = 0x0000265e;

        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x0000265f;

        /**
         * The zxing_camera_preview_* entries are 0x2660 to 0x2663, that is 9824 to 9827.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_height = 0x00002660;

        public static final int zxing_camera_preview_zxing_framing_rect_width = 0x00002661;

        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 0x00002662;

        public static final int zxing_camera_preview_zxing_use_texture_view = 0x00002663;

        /**
         * The zxing_finder_* entries are 0x2664 to 0x2667, that is 9828 to 9831.
         * zxing_finder_zxing_possible_result_points here is a third constant carrying that phrase,
         * distinct from the color and id ones.
         */
        public static final int zxing_finder_zxing_possible_result_points = 0x00002664;

        public static final int zxing_finder_zxing_result_view = 0x00002665;

        public static final int zxing_finder_zxing_viewfinder_laser = 0x00002666;

        public static final int zxing_finder_zxing_viewfinder_mask = 0x00002667;

        /**
         * zxing_view_zxing_scanner_layout is 0x2668, that is 9832, the largest value in the file.
         */
        public static final int zxing_view_zxing_scanner_layout = 0x00002668;
    }
}
