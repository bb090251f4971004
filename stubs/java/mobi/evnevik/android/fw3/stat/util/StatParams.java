// Stand-in for the ad framework's report parameters (an ad service that is not rebuilt here).
package mobi.evnevik.android.fw3.stat.util;

import java.util.HashMap;
import java.util.Map;

public final class StatParams {

    private StatParams() {
    }

    /** The parameters of one report: its type and the config's stats, for the caller to add to. */
    public static Map<String, String> create(String type, String statInfo) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("stat", statInfo);
        return params;
    }
}
