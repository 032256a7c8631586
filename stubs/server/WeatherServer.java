// Stand-in for the OpenWeatherMap (data/2.5 weather, forecast, forecast/daily in mode=xml) and
// TimeZoneDB servers, which can't be reached here. The app reaches it through the JVM's proxy
// setting (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT): it answers the proxied requests by
// host and path for the station in stations.txt nearest to the requested coordinates, with the
// forecast laid out from the current time in the station's time zone.
// Run: java stubs/server/WeatherServer.java PORT [stations file]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class WeatherServer {
    static final String[] COMPASS = { "N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW",
            "W", "WNW", "NW", "NNW" };

    record Station(String name, double lat, double lon, ZoneId zone, double temperature, int humidity,
            int pressure, double wind, int windFrom, int[] conditions) {
    }

    static List<Station> stations = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/server/stations.txt"))) {
            if (line.isBlank() || line.startsWith("#"))
                continue;
            String[] f = line.split(";");
            String[] ids = f[9].trim().split(" +");
            int[] conditions = new int[ids.length];
            for (int i = 0; i < ids.length; i++)
                conditions[i] = Integer.parseInt(ids[i]);
            stations.add(new Station(f[0], Double.parseDouble(f[1]), Double.parseDouble(f[2]), ZoneId.of(f[3]),
                    Double.parseDouble(f[4]), Integer.parseInt(f[5]), Integer.parseInt(f[6]),
                    Double.parseDouble(f[7]), Integer.parseInt(f[8]), conditions));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", WeatherServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("Weather stand-in server on 127.0.0.1:" + args[0]);
    }

    static void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null)
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        String answer = null;
        try {
            // Only lat with lon, or lng as TimeZoneDB spells it, can select a station. A search by
            // city name (q) or city id, which OpenWeatherMap also answers, has no lat, so
            // parseDouble throws and the client gets 400 here. The appid and key parameters are
            // never checked, while both real services refuse a request that lacks a valid key.
            double lat = Double.parseDouble(query.get("lat"));
            double lon = Double.parseDouble(query.getOrDefault("lon", query.get("lng")));
            Station s = nearest(lat, lon);
            String path = uri.getPath();
            if ("api.openweathermap.org".equals(host) && path.equals("/data/2.5/weather"))
                answer = current(s);
            else if ("api.openweathermap.org".equals(host) && path.equals("/data/2.5/forecast"))
                answer = forecast(s);
            else if ("api.openweathermap.org".equals(host) && path.equals("/data/2.5/forecast/daily"))
                answer = daily(s, Integer.parseInt(query.getOrDefault("cnt", "7")));
            else if ("api.timezonedb.com".equals(host))
                answer = timeZone(s);
        } catch (RuntimeException e) {
            send(exchange, 400, "<error>" + e + "</error>");
            return;
        }
        if (answer == null)
            send(exchange, 404, "<error>not found</error>");
        else
            send(exchange, 200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + answer);
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Station nearest(double lat, double lon) {
        Station best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Station s : stations) {
            double dx = (s.lon - lon) * Math.cos(Math.toRadians(lat)), dy = s.lat - lat;
            if (dx * dx + dy * dy < bestDistance) {
                bestDistance = dx * dx + dy * dy;
                best = s;
            }
        }
        return best;
    }

    static String num(double value) {
        return String.format(Locale.ROOT, "%.1f", Math.round(value * 10) / 10.0 + 0.0);
    }

    /** OpenWeatherMap's icon for a condition id, for day or night. */
    static String icon(int id, ZonedDateTime local) {
        String code = id < 300 ? "11" : id < 500 ? "09" : id == 511 ? "13" : id < 520 ? "10" : id < 600 ? "09"
                : id < 700 ? "13" : id < 800 ? "50" : id == 800 ? "01" : id == 801 ? "02" : id == 802 ? "03" : "04";
        return code + (local.getHour() >= 7 && local.getHour() < 17 ? "d" : "n");
    }

    /** The temperature at a local time: the station's reading, warmer in the afternoon. */
    static double temperatureAt(Station s, ZonedDateTime local) {
        return s.temperature + 3 * Math.sin(2 * Math.PI * (local.getHour() - 9) / 24.0)
                - 3 * Math.sin(2 * Math.PI * (ZonedDateTime.now(s.zone).getHour() - 9) / 24.0);
    }

    static String current(Station s) {
        ZonedDateTime now = ZonedDateTime.now(s.zone);
        String code = COMPASS[(int) Math.round(s.windFrom / 22.5) % 16];
        // The temperature is always the station's Celsius reading labelled metric, whatever units
        // parameter is sent; OpenWeatherMap answers in kelvin when units is left out.
        return "<current><city name=\"" + s.name + "\"/><temperature value=\"" + num(s.temperature)
                + "\" unit=\"metric\"/><humidity value=\"" + s.humidity + "\" unit=\"%\"/><pressure value=\""
                + s.pressure + "\" unit=\"hPa\"/><wind><speed value=\"" + num(s.wind) + "\" name=\"\"/>"
                + "<direction value=\"" + s.windFrom + "\" code=\"" + code + "\" name=\"\"/></wind><weather number=\""
                + s.conditions[0] + "\" value=\"\" icon=\"" + icon(s.conditions[0], now) + "\"/></current>";
    }

    static String forecast(Station s) {
        DateTimeFormatter iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        Instant start = Instant.now().truncatedTo(ChronoUnit.HOURS);
        start = start.plus(3 - start.atZone(ZoneId.of("UTC")).getHour() % 3, ChronoUnit.HOURS);
        StringBuilder xml = new StringBuilder("<weatherdata><location><name>" + s.name + "</name></location><forecast>");
        // This gives eight three-hour slots, one day, where OpenWeatherMap's 5 day / 3 hour
        // forecast gives 40 by default. At 14:20 UTC the first slot starts at 15:00. At 15:20 it
        // starts at 18:00, because 15 % 3 is 0 and so 3 hours are added.
        for (int i = 0; i < 8; i++) {
            Instant from = start.plus(3L * i, ChronoUnit.HOURS);
            ZonedDateTime local = from.atZone(s.zone);
            int id = s.conditions[(i + 1) % s.conditions.length];
            double t = temperatureAt(s, local);
            xml.append("<time from=\"").append(iso.format(from.atZone(ZoneId.of("UTC")))).append("\" to=\"")
                    .append(iso.format(from.plus(3, ChronoUnit.HOURS).atZone(ZoneId.of("UTC"))))
                    .append("\"><symbol number=\"").append(id).append("\" name=\"\" var=\"").append(icon(id, local))
                    .append("\"/><temperature unit=\"celsius\" value=\"").append(num(t)).append("\" min=\"")
                    .append(num(t - 0.5)).append("\" max=\"").append(num(t + 0.5)).append("\"/></time>");
        }
        return xml.append("</forecast></weatherdata>").toString();
    }

    static String daily(Station s, int days) {
        LocalDate today = LocalDate.now(s.zone);
        StringBuilder xml = new StringBuilder("<weatherdata><location><name>" + s.name + "</name></location><forecast>");
        for (int i = 0; i < days; i++) {
            ZonedDateTime noon = today.plusDays(i).atTime(12, 0).atZone(s.zone);
            int id = s.conditions[i % s.conditions.length];
            double day = s.temperature + (i % 3) - 1;
            xml.append("<time day=\"").append(today.plusDays(i)).append("\"><symbol number=\"").append(id)
                    .append("\" name=\"\" var=\"").append(icon(id, noon)).append("\"/><temperature day=\"")
                    .append(num(day)).append("\" min=\"").append(num(day - 4 - i % 2)).append("\" max=\"")
                    .append(num(day + 3)).append("\" night=\"").append(num(day - 3)).append("\" eve=\"")
                    .append(num(day)).append("\" morn=\"").append(num(day - 2)).append("\"/></time>");
        }
        return xml.append("</forecast></weatherdata>").toString();
    }

    static String timeZone(Station s) {
        ZonedDateTime now = ZonedDateTime.now(s.zone);
        int offset = now.getOffset().getTotalSeconds();
        // countryCode is always AT whatever the zone, where TimeZoneDB gives the country of the
        // zone it finds.
        return "<result><status>OK</status><message/><countryCode>AT</countryCode><zoneName>" + s.zone.getId()
                + "</zoneName><abbreviation>" + DateTimeFormatter.ofPattern("zzz", Locale.ENGLISH).format(now)
                + "</abbreviation><gmtOffset>" + offset + "</gmtOffset><dst>"
                + (s.zone.getRules().isDaylightSavings(now.toInstant()) ? 1 : 0) + "</dst><timestamp>"
                + (now.toEpochSecond() + offset) + "</timestamp></result>";
    }
}
