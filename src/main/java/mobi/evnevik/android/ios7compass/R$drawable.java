package mobi.evnevik.android.ios7compass;

/**
 * Drawable resource ids, looked up by number only. Each id packs package 0x7f, type 0x02 and an
 * entry index, so 2130837509 is 0x7F020005, entry 5. The values here rise by one in name order,
 * with a gap after dialog_wx_title_bg.
 */
public final class R$drawable {
  public static final int dialog_bg = 2130837509;
  public static final int dialog_cku_banner_01 = 2130837510;
  public static final int dialog_cku_banner_02 = 2130837511;
  public static final int dialog_cku_banner_03 = 2130837512;
  public static final int dialog_cku_banner_04 = 2130837513;
  public static final int dialog_cku_banner_05 = 2130837514;
  public static final int dialog_cku_banner_06 = 2130837515;
  public static final int dialog_cku_banner_07 = 2130837516;
  public static final int dialog_cku_bg = 2130837517;
  public static final int dialog_cku_btn_bottom_bg = 2130837518;
  public static final int dialog_cku_btn_download_bg = 2130837519;
  public static final int dialog_cku_title_bg = 2130837520;
  public static final int dialog_common_btn_close = 2130837521;
  public static final int dialog_common_btn_close_bg = 2130837522;
  public static final int dialog_common_btn_close_pressed = 2130837523;
  public static final int dialog_common_oneline_intro_dot_bg = 2130837524;
  public static final int dialog_common_ratingbar = 2130837525;
  public static final int dialog_common_star_empty = 2130837526;
  public static final int dialog_common_star_full = 2130837527;
  public static final int dialog_ex_bg = 2130837528;
  public static final int dialog_ex_bg_simple = 2130837529;
  public static final int dialog_ex_bg_simple_with_hide = 2130837530;
  public static final int dialog_ex_bg_with_hide = 2130837531;
  public static final int dialog_ex_btn_cancel = 2130837532;
  public static final int dialog_ex_btn_cancel_selector = 2130837533;
  public static final int dialog_ex_btn_hide = 2130837534;
  public static final int dialog_ex_btn_ok = 2130837535;
  public static final int dialog_ex_btn_ok_selector = 2130837536;
  public static final int dialog_ex_grid_item_selector = 2130837537;
  public static final int dialog_ex_more = 2130837538;
  public static final int dialog_ex_title = 2130837539;
  public static final int dialog_gift_btn_download_bg = 2130837540;
  public static final int dialog_gift_grid_item_bg = 2130837541;
  public static final int dialog_gift_more_bg = 2130837542;
  public static final int dialog_gift_more_item_indicator = 2130837543;
  public static final int dialog_list_btn_download = 2130837544;
  public static final int dialog_list_btn_download_pressed = 2130837545;
  public static final int dialog_list_item_btn_download_bg = 2130837546;
  public static final int dialog_list_seperator = 2130837547;
  public static final int dialog_notifycku_version_bg = 2130837548;
  public static final int dialog_own_bg = 2130837549;
  public static final int dialog_own_more_item_download = 2130837550;
  public static final int dialog_own_more_item_installed = 2130837551;
  public static final int dialog_own_more_tip = 2130837552;
  public static final int dialog_own_title_bg = 2130837553;
  public static final int dialog_own_title_btn_help = 2130837554;
  public static final int dialog_text = 2130837555;
  public static final int dialog_update_banner = 2130837556;
  public static final int dialog_update_bg = 2130837557;
  public static final int dialog_update_btn_bottom_left_bg = 2130837558;
  public static final int dialog_update_btn_bottom_right_bg = 2130837559;
  public static final int dialog_update_btn_update_bg = 2130837560;
  public static final int dialog_update_line_separator = 2130837561;
  public static final int dialog_wx_banner = 2130837562;
  public static final int dialog_wx_btn_cancel = 2130837563;
  public static final int dialog_wx_title_bg = 2130837564;
  /**
   * CompassView decodes drawables by bare literals in this same 0x7f02 range instead of through
   * these fields. Any regeneration that shifts numbering has to be checked against those literals
   * too, because they will not follow along on their own.
   */
  public static final int tcu_icon_currapp = 2130837589;
  public static final int tcu_icon_default_1 = 2130837590;
  public static final int tcu_icon_default_2 = 2130837591;
  public static final int tcu_icon_default_3 = 2130837592;
}
