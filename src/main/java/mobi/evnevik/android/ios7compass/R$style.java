package mobi.evnevik.android.ios7compass;

/**
 * Style ids, packed the same way as the other tables: 2131296264 is 0x7F090008.
 */
public final class R$style {
  public static final int DialogCKU = 2131296264;
  public static final int DialogCb = 2131296263;
  public static final int DialogEx = 2131296261;
  public static final int DialogGIFT = 2131296265;
  public static final int TCURatingBar = 2131296266;
}
