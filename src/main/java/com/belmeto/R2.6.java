package com.belmeto;

/**
 * Generated resource class. The nested constant holders for colors, booleans and style
 * attributes map each resource name to its integer identifier.
 */
public final class R2 {
  /**
   * Attribute identifiers. Every constant is a static final int with a literal value, so it is a
   * compile-time constant. Callers can use it as an annotation value or a switch case label, and
   * its value is copied into their class files. If a value changes, every class that reads it must
   * be recompiled, or it keeps the old number.
   */
  public static final class attr {
    /**
     * This class runs from 76 here to 193 at its last entry, rising by exactly one per entry: 193
     * - 76 + 1 = 118 constants.
     */
    public static final int LoadingStyle = 76; //进度框
    /**
     * Entries are sorted by plain character order of the name, not by letters alone. Upper case
     * sorts before lower case, and 'V' sorts before '_'. That is why SpinKitViewStyle comes before
     * SpinKit_Color, and all four capitalised names come before actionBarDivider.
     */
    public static final int SpinKitViewStyle = 77;
    /**
     * Values follow list position. A name added by hand in the middle would take the next number,
     * and every later entry would have to move up by one to keep the run gap-free. Editing this
     * list by hand keeps none of that consistent.
     */
    public static final int SpinKit_Color = 78;
    public static final int SpinKit_Style = 79;
    /**
     * This is the first lower-case name, so the ordering starts again from 'a' here and continues
     * in one run through the end of the class.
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
    public static final int actionButtonStyle = 91;
    public static final int actionDropDownStyle = 92;
    public static final int actionLayout = 93;
    public static final int actionMenuTextAppearance = 94;
    public static final int actionMenuTextColor = 95;
    public static final int actionModeBackground = 96;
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
    public static final int actionTextColorAlpha = 112;
    public static final int actionViewClass = 113;
    public static final int activityChooserViewStyle = 114;
    public static final int alertDialogButtonGroupStyle = 115;
    public static final int alertDialogCenterButtons = 116;
    public static final int alertDialogStyle = 117;
    public static final int alertDialogTheme = 118;
    public static final int align = 119;
    public static final int allowStacking = 120;
    public static final int alpha = 121;
    public static final int alphabeticModifiers = 122;
    public static final int animationMode = 123;
    public static final int appBarLayoutStyle = 124;
    public static final int arrowHeadLength = 125;
    public static final int arrowShaftLength = 126;
    public static final int assetName = 127;
    public static final int autoCompleteTextViewStyle = 128;
    public static final int autoSizeMaxTextSize = 129;
    public static final int autoSizeMinTextSize = 130;
    public static final int autoSizePresetSizes = 131;
    public static final int autoSizeStepGranularity = 132;
    public static final int autoSizeTextType = 133;
    public static final int background = 134;
    public static final int backgroundColor = 135;
    public static final int backgroundHeight = 136;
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
    public static final int badgeGravity = 147;
    public static final int badgeStyle = 148;
    public static final int badgeTextColor = 149;
    /**
     * Names with underscores sort the same way as the rest: banner_auto_loop follows
     * badgeTextColor because 'n' sorts after 'd'. The numbering continues without a break.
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
    public static final int banner_infinite_loop = 164;
    public static final int banner_loop_time = 165;
    public static final int banner_orientation = 166;
    public static final int banner_radius = 167;
    public static final int banner_round_bottom_left = 168;
    public static final int banner_round_bottom_right = 169;
    public static final int banner_round_top_left = 170;
    public static final int banner_round_top_right = 171;
    public static final int barLength = 172;
    public static final int barrierAllowsGoneWidgets = 173;
    public static final int barrierDirection = 174;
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
    public static final int bgColor = 186;
    public static final int bgDrawable = 187;
    public static final int bl_activated_textColor = 188;
    public static final int bl_active_textColor = 189;
    public static final int bl_anim_auto_start = 190;
    public static final int bl_checkable_drawable = 191;
    public static final int bl_checkable_gradient_angle = 192;
    /**
     * This is the last attribute, ending at 193. No value in this class reaches into the bool
     * range that starts at 1520, so attribute and bool identifiers never collide.
     */
    public static final int bl_checkable_gradient_centerColor = 193;
  }
  /**
   * Boolean identifiers. These are five consecutive values, 1520 through 1524, in the same name
   * order as the other classes. The bool range sits wholly between the highest attribute value,
   * 193, and the lowest color value, 1710.
   */
  public static final class bool {
    /**
     * A reverse lookup from a number to a name across all three classes gives one answer only
     * while the ranges stay disjoint. In the shown values they are 76 to 193, 1520 to 1524 and
     * 1710 to 2037.
     */
    public static final int abc_action_bar_embed_tabs = 1520;
    public static final int abc_allow_stacked_button_bar = 1521;
    public static final int abc_config_actionMenuItemAllCaps = 1522;
    /**
     * The mtrl_ entry sorts after every abc_ entry because 'm' follows 'a'. That puts it fourth,
     * with value 1523.
     */
    public static final int mtrl_btn_textappearance_all_caps = 1523;
    public static final int tbrest_test = 1524; //测试
  }

  /**
   * Color identifiers. These are also compile-time constants, so the recompilation rule for the
   * attribute class applies here too.
   */
  public static final class color {
    /**
     * This class runs from 1710 here to 2037 at its last entry, one per name: 2037 - 1710 + 1 =
     * 328 constants.
     */
    public static final int cardview_shadow_start_color = 1710;
    public static final int checkbox_themeable_attribute_color = 1711;
    public static final int colorAccent = 1712;
    /**
     * colorAccent_night comes directly after colorAccent because a name sorts right after any name
     * it extends. It comes before colorBackground because 'A' sorts before 'B' at the sixth
     * character.
     */
    public static final int colorAccent_night = 1713;
    public static final int colorBackground = 1714;
    public static final int colorPrimary = 1715;
    public static final int colorPrimaryDark = 1716;
    /**
     * colorPrimaryDark_night sorts before colorPrimary_night because 'D' comes before '_'. Related
     * names are therefore not always next to each other.
     */
    public static final int colorPrimaryDark_night = 1717;
    public static final int colorPrimary_night = 1718;
    public static final int colorText = 1719;
    public static final int darkgray = 1720;
    public static final int datika_item = 1721;
    public static final int default_bg = 1722;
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
    public static final int emui_color_gray_1 = 1766;
    /**
     * Digits compare one character at a time, not as numbers. emui_color_gray_10 (1767) comes
     * before emui_color_gray_7 (1768) because '1' sorts before '7'. A numeric suffix in a name
     * does not predict its position or its value.
     */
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
    public static final int picture_color_20 = 1885;
    public static final int picture_color_20c064 = 1886;
    public static final int picture_color_394a3e = 1887;
    public static final int picture_color_4d = 1888;
    public static final int picture_color_4e4d4e = 1889;
    /**
     * Mixed-case suffixes follow the same character order. picture_color_529BeA sits between the
     * names ending 4e4d4e and 53575e: its fifth-to-last character '2' sorts after '4', and its '2'
     * sorts before the '3' of 53575e.
     */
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
    /**
     * The characters after picture_color_ are part of the name and carry no meaning in this class.
     * Only the integer on the right is read by callers.
     */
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
     * textColor (1973) comes before text_blue1 (1975) because 'C' sorts before '_'.
     * textColor_night (1974) is placed between them as the extension of textColor.
     */
    public static final int textColor = 1973;
    public static final int textColor_night = 1974;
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
    public static final int upsdk_blue_text_007dff = 2018;
    public static final int upsdk_category_button_select_pressed = 2019;
    public static final int upsdk_color_gray_1 = 2020;
    /**
     * As with the emui_ names, upsdk_color_gray_10 (2021) comes before upsdk_color_gray_7 (2022)
     * because the comparison is by character.
     */
    public static final int upsdk_color_gray_10 = 2021;
    public static final int upsdk_color_gray_7 = 2022;
    public static final int upsdk_white = 2023;
    public static final int video_cate = 2024;
    public static final int view_manager = 2025;
    public static final int white = 2026;
    public static final int white_9f = 2027;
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
     * This is the last color, ending at 2037. A new color placed after it in name order would take
     * 2038 without shifting any existing value. A name that sorts earlier would shift everything
     * after its position.
     */
    public static final int zxing_viewfinder_mask = 2037;
  }
}
