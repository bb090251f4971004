package mobi.evnevik.android.ios7compass;

/**
 * View ids passed to findViewById, with the same packing as the other tables: 2131361806 is
 * 0x7F0A000E. The numbers here are not in name order, so nothing should rely on their relative
 * order. AboutVersionTask reads a view through the bare literal 2131361795, which is 0x7F0A0003,
 * so a renumbering of this table must be carried into that call as well.
 */
public final class R$id {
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
}
