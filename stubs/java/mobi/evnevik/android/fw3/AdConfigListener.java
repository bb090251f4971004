// Stand-in for the ad framework's config callback (an ad service that is not rebuilt here).
package mobi.evnevik.android.fw3;

public interface AdConfigListener {
    void onAdConfigLoaded(AdConfig config);
}
