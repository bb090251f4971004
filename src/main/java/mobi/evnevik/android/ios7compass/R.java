package mobi.evnevik.android.ios7compass;

public final class R {
  /**
   * Drawable resource ids, looked up by number only. Each id packs package 0x7f, type 0x02 and an
   * entry index, so 2130837509 is 0x7F020005, entry 5. The values here rise by one in name order,
   * with a gap after dialog_wx_title_bg.
   */
  public static final class drawable {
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
    public static final int tcu_icon_currapp = 2130837589;
    public static final int tcu_icon_default_1 = 2130837590;
    public static final int tcu_icon_default_2 = 2130837591;
    public static final int tcu_icon_default_3 = 2130837592;
    public static final int agree = 2130837504;
    public static final int compass_arrow = 2130837506;
    public static final int compass_dial = 2130837507;
    public static final int icon = 2130837578;
    public static final int level_bubble = 2130837579;
    public static final int north_mark = 2130837584;
  }

  /**
   * View ids passed to findViewById, with the same packing as the other tables: 2131361806 is
   * 0x7F0A000E. The numbers here are not in name order, so nothing should rely on their relative
   * order.
   */
  public static final class id {
    public static final int dialog_cku_banner = 2131361806;
    /**
     * This entry is numbered after dialog_cku_btn_download even though it sorts before it by name.
     */
    public static final int dialog_cku_btn_cancel = 2131361808;
    public static final int dialog_cku_btn_download = 2131361807;
    public static final int dialog_cku_btn_more = 2131361809;
    public static final int dialog_cku_intros = 2131361805;
    public static final int dialog_cku_title_text = 2131361804;
    public static final int dialog_common_oneline_intro_text = 2131361810;
    public static final int dialog_ex_btn_area = 2131361811;
    public static final int dialog_ex_btn_cancel = 2131361813;
    public static final int dialog_ex_btn_hide = 2131361818;
    public static final int dialog_ex_btn_hide_container = 2131361819;
    public static final int dialog_ex_btn_ok = 2131361812;
    public static final int dialog_ex_grid = 2131361815;
    public static final int dialog_ex_grid_item_image = 2131361816;
    public static final int dialog_ex_grid_item_text = 2131361817;
    public static final int dialog_ex_more_title = 2131361814;
    public static final int dialog_ex_title = 2131361803;
    public static final int dialog_gift_app_icon = 2131361825;
    public static final int dialog_gift_app_rating = 2131361827;
    public static final int dialog_gift_app_size_text = 2131361828;
    public static final int dialog_gift_app_title_text = 2131361826;
    public static final int dialog_gift_body = 2131361824;
    public static final int dialog_gift_btn_download = 2131361830;
    public static final int dialog_gift_intros = 2131361829;
    public static final int dialog_gift_more = 2131361823;
    public static final int dialog_gift_more_item_indicator = 2131361831;
    public static final int dialog_gift_title = 2131361820;
    public static final int dialog_gift_title_btn_close = 2131361822;
    public static final int dialog_gift_title_text = 2131361821;
    public static final int dialog_list_more = 2131361837;
    public static final int dialog_list_more_item_download = 2131361843;
    public static final int dialog_list_more_item_icon = 2131361838;
    public static final int dialog_list_more_item_intro = 2131361842;
    public static final int dialog_list_more_item_rating = 2131361840;
    public static final int dialog_list_more_item_size = 2131361841;
    public static final int dialog_list_more_item_title = 2131361839;
    public static final int dialog_list_title = 2131361834;
    public static final int dialog_list_title_btn_close = 2131361836;
    public static final int dialog_list_title_text = 2131361835;
    public static final int dialog_notifycku_body = 2131361849;
    public static final int dialog_notifycku_btn_update = 2131361853;
    public static final int dialog_notifycku_icon = 2131361850;
    public static final int dialog_notifycku_intros = 2131361852;
    public static final int dialog_notifycku_more = 2131361847;
    public static final int dialog_notifycku_more_item_image = 2131361832;
    public static final int dialog_notifycku_more_item_text = 2131361833;
    public static final int dialog_notifycku_more_title = 2131361848;
    public static final int dialog_notifycku_title = 2131361844;
    public static final int dialog_notifycku_title_btn_close = 2131361846;
    public static final int dialog_notifycku_title_text = 2131361845;
    public static final int dialog_notifycku_version_text = 2131361851;
    public static final int dialog_own_more = 2131361858;
    public static final int dialog_own_more_container = 2131361857;
    public static final int dialog_own_more_item_icon = 2131361860;
    public static final int dialog_own_more_item_installed_flag = 2131361861;
    public static final int dialog_own_more_item_title = 2131361862;
    public static final int dialog_own_more_tip = 2131361859;
    public static final int dialog_own_title_btn_close = 2131361856;
    public static final int dialog_own_title_btn_help = 2131361855;
    public static final int dialog_own_title_text = 2131361854;
    public static final int dialog_update_btn_cancel = 2131361867;
    public static final int dialog_update_btn_download = 2131361865;
    public static final int dialog_update_btn_update_exit = 2131361866;
    public static final int dialog_update_intros = 2131361864;
    public static final int dialog_update_title_text = 2131361863;
    public static final int dialog_wx_banner = 2131361870;
    public static final int dialog_wx_btn_cancel = 2131361872;
    public static final int dialog_wx_btn_follow = 2131361871;
    public static final int dialog_wx_intros = 2131361869;
    public static final int dialog_wx_title_text = 2131361868;
    public static final int address_text = 2131361792;
    public static final int appwallAd = 2131361793;
    public static final int btn_agree = 2131361794;
    public static final int version_text = 2131361795;
    public static final int btn_help = 2131361796;
    public static final int compass_arrow = 2131361797;
    public static final int compass_dial_layout = 2131361798;
    public static final int coordinate_text = 2131361799;
    public static final int degree_text = 2131361800;
    public static final int offerwallAd = 2131361801;
    public static final int text_agreement = 2131361802;
  }

  /**
   * Layout ids for setContentView and inflation; 2130903042 is 0x7F030002.
   */
  public static final class layout {
    public static final int dialog_cku = 2130903042;
    public static final int dialog_common_oneline_intro = 2130903043;
    public static final int dialog_ex = 2130903044;
    public static final int dialog_ex_grid_item = 2130903045;
    public static final int dialog_ex_simple = 2130903046;
    public static final int dialog_ex_simple_with_hide = 2130903047;
    public static final int dialog_ex_with_hide = 2130903048;
    public static final int dialog_gift = 2130903049;
    public static final int dialog_gift_more_item = 2130903050;
    public static final int dialog_list = 2130903051;
    public static final int dialog_list_more_item = 2130903052;
    public static final int dialog_notifycku = 2130903053;
    public static final int dialog_notifycku_more_item = 2130903054;
    public static final int dialog_own = 2130903055;
    public static final int dialog_own_more_item = 2130903056;
    public static final int dialog_update = 2130903057;
    public static final int dialog_wx = 2130903058;
    public static final int about = 2130903040;
    public static final int help = 2130903041;
    public static final int license = 2130903059;
    public static final int main = 2130903060;
    public static final int splash = 2130903063;
  }

  /**
   * String ids for getString; 2131230721 is 0x7F080001, type 0x08.
   */
  public static final class string {
    public static final int TC_DOMAIN = 2131230772;
    public static final int TC_DOMAIN_BAK = 2131230773;
    public static final int EVNEVIK_AD_SDK_ID = 2131230770;
    public static final int EVNEVIK_APP_LANG_DEF = 2131230771;
    public static final int EVNEVIK_CHANNEL = 2131230769;
    public static final int app_name = 2131230721;
    public static final int dialog_cku_btn_bottom_left_text = 2131230779;
    public static final int dialog_cku_btn_bottom_right_text = 2131230780;
    public static final int dialog_cku_btn_download_text = 2131230778;
    public static final int dialog_gift_btn_download_text = 2131230782;
    public static final int dialog_gift_title_text = 2131230781;
    public static final int dialog_list_title_text = 2131230785;
    public static final int dialog_notifycku_btn_update_text = 2131230784;
    public static final int dialog_notifycku_more_title_text = 2131230783;
    public static final int dialog_own_title_text = 2131230786;
    public static final int dialog_update_btn_bottom_left_text = 2131230775;
    public static final int dialog_update_btn_bottom_right_text = 2131230776;
    public static final int dialog_update_btn_update_text = 2131230774;
    public static final int dialog_update_exitupdate_toast = 2131230777;
    public static final int dialog_wx_btn_cancel_text = 2131230788;
    public static final int dialog_wx_btn_follow_text = 2131230787;
    public static final int auto_rotation_on = 2131230724;
    public static final int latitude_n = 2131230725;
    public static final int latitude_s = 2131230726;
    public static final int longitude_e = 2131230727;
    public static final int longitude_w = 2131230728;
    public static final int txt_agreement = 2131230729;
    public static final int no_orientation_sensor = 2131230730;
    public static final int open_settings = 2131230731;
    public static final int share_subject = 2131230722;
    public static final int share_text = 2131230723;
    public static final int north = 2131230743;
    public static final int south = 2131230744;
    public static final int west = 2131230745;
    public static final int east = 2131230746;
  }

  /**
   * Style ids, packed the same way as the other tables: 2131296264 is 0x7F090008.
   */
  public static final class style {
    public static final int DialogCKU = 2131296264;
    public static final int DialogCb = 2131296263;
    public static final int DialogEx = 2131296261;
    public static final int DialogGIFT = 2131296265;
    public static final int TCURatingBar = 2131296266;
    public static final int Dialog = 2131296256;
  }

  public static final class xml {
    public static final int settings = 2131034112;
  }

  public static final class color {
    public static final int degree_text_color = 2131099648;
    public static final int degree_text_color_black = 2131099649;
    public static final int degree_text_color_red = 2131099650;
    public static final int degree_text_color_yellow = 2131099651;
  }
}
