// Stand-in for the ad framework's config (an ad service that is not rebuilt here).
package mobi.evnevik.android.fw3;

import java.util.List;

public class AdConfig {

    public static class Wall {
        private final boolean enabled;
        private final List<String> items;

        public Wall(boolean enabled, List<String> items) {
            this.enabled = enabled;
            this.items = items;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public List<String> getItems() {
            return items;
        }
    }

    private final long expiresAt;
    private final Wall appWall;
    private final Wall offerWall;
    private final String exitAd;
    private final String statInfo;

    public AdConfig(long expiresAt, Wall appWall, Wall offerWall, String exitAd, String statInfo) {
        this.expiresAt = expiresAt;
        this.appWall = appWall;
        this.offerWall = offerWall;
        this.exitAd = exitAd;
        this.statInfo = statInfo;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }

    public Wall getAppWall() {
        return appWall;
    }

    public Wall getOfferWall() {
        return offerWall;
    }

    public String getExitAd() {
        return exitAd;
    }

    public String getStatInfo() {
        return statInfo;
    }
}
