// Stand-in for the geocoding web service that IOS7CompassActivity.fetchAddress asks (an outside
// server that can't be had here). It answers GET ...?latlng=LAT,LNG&language=LANG on 127.0.0.1
// with the address of the nearest street in its own small table, in Chinese for language zh and
// in English otherwise. Run: java stubs/java/geocode/GeocodeServer.java [port], default 8089.
package geocode;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class GeocodeServer {

    /** lat, lng, number, route en|zh, sublocality en|zh, locality en|zh, country en|zh. */
    static final String[][] STREETS = {
        {"31.2355", "121.4810", "100", "Nanjing Road East|南京东路", "Huangpu|黄浦区", "Shanghai|上海市", "China|中国"},
        {"31.2196", "121.4600", "999", "Huaihai Road Middle|淮海中路", "Huangpu|黄浦区", "Shanghai|上海市", "China|中国"},
        {"31.2353", "121.5055", "88", "Century Avenue|世纪大道", "Pudong|浦东新区", "Shanghai|上海市", "China|中国"},
        {"39.9087", "116.3975", "1", "Chang'an Avenue|长安街", "Dongcheng|东城区", "Beijing|北京市", "China|中国"},
        {"39.9139", "116.4108", "138", "Wangfujing Street|王府井大街", "Dongcheng|东城区", "Beijing|北京市", "China|中国"},
        {"39.9837", "116.3164", "27", "Zhongguancun Street|中关村大街", "Haidian|海淀区", "Beijing|北京市", "China|中国"},
        {"51.5045", "-0.1263", "70", "Whitehall|白厅街", "Westminster|威斯敏斯特", "London|伦敦", "United Kingdom|英国"},
        {"51.5226", "-0.1571", "221", "Baker Street|贝克街", "Marylebone|马里波恩", "London|伦敦", "United Kingdom|英国"},
        {"40.7590", "-73.9845", "1501", "Broadway|百老汇大道", "Manhattan|曼哈顿", "New York|纽约", "United States|美国"},
        {"40.7060", "-74.0088", "11", "Wall Street|华尔街", "Manhattan|曼哈顿", "New York|纽约", "United States|美国"},
    };

    private GeocodeServer() {
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", GeocodeServer::answer);
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        int status = 200;
        String body;
        try {
            String[] latlng = query.get("latlng").split(",");
            body = addressOf(Double.parseDouble(latlng[0]), Double.parseDouble(latlng[1]),
                    "zh".equals(query.get("language")) ? 1 : 0);
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"status\":\"INVALID_REQUEST\",\"results\":[]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The geocoding JSON of the street nearest to lat, lng; language 0 is English, 1 Chinese. */
    static String addressOf(double lat, double lng, int language) {
        String[] nearest = null;
        double best = Double.MAX_VALUE;
        // Every coordinate gets the nearest of these ten rows, however far away that row is,
        // unlike a real reverse geocoder, which describes the place at the coordinate itself.
        for (String[] street : STREETS) {
            double dLat = Double.parseDouble(street[0]) - lat;
            double dLng = (Double.parseDouble(street[1]) - lng) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < best) {
                best = distance;
                nearest = street;
            }
        }
        // Always exactly one result with five components, each with the same long and short name,
        // while the real service can return several results and shorter short names.
        return "{\"status\":\"OK\",\"results\":[{\"address_components\":["
                + component(nearest[2], "\"street_number\"")
                + "," + component(nearest[3].split("\\|")[language], "\"route\"")
                + "," + component(nearest[4].split("\\|")[language], "\"sublocality\",\"political\"")
                + "," + component(nearest[5].split("\\|")[language], "\"locality\",\"political\"")
                + "," + component(nearest[6].split("\\|")[language], "\"country\",\"political\"")
                + "]}]}";
    }

    static String component(String name, String types) {
        return "{\"long_name\":\"" + name + "\",\"short_name\":\"" + name + "\",\"types\":[" + types + "]}";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Geocoding stand-in on http://127.0.0.1:" + port + "/maps/api/geocode/json");
    }
}
