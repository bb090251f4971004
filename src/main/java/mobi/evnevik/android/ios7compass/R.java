package mobi.evnevik.android.ios7compass;

public final class R {
}
