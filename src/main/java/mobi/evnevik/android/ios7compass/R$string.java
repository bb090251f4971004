package mobi.evnevik.android.ios7compass;

/**
 * String ids for getString; 2131230721 is 0x7F080001, type 0x08. CompassView and SettingActivity
 * fetch several strings by bare literals in this range, not through these fields.
 */
public final class R$string {
  public static final int TC_DOMAIN = 2131230772;
  public static final int TC_DOMAIN_BAK = 2131230773;
  public static final int EVNEVIK_AD_SDK_ID = 2131230770;
  public static final int EVNEVIK_APP_LANG_DEF = 2131230771;
  public static final int EVNEVIK_CHANNEL = 2131230769;
  /**
   * SettingActivity passes this exact number to setTitle as a literal. A change here has to be
   * repeated there.
   */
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
}
