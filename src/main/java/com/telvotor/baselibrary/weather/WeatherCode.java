/*
 * Holds QWeather condition codes as a Chinese and an English lookup table and finds a code from
 * its description text. Both table methods build a new HashMap on every call, so a caller may
 * change its copy without affecting others. getWeatherCode reverses a table by scanning its
 * entries, returning 999 when no description matches.
 */
package com.telvotor.baselibrary.weather;

import java.util.HashMap;
import java.util.Map;

public class WeatherCode {

    /**
     * 中文天气代码表
     * @return Map<Integer, String>
     */
    public static Map<Integer, String> getWeatherCodeMapCN() {
        // Codes are grouped by hundreds: 1xx sky cover, 2xx wind, 3xx rain, 4xx snow, 5xx fog,
        // haze and dust, 900 and 901 temperature, 999 unknown; 505 and 506 have no entry.
        Map<Integer, String> map = new HashMap<>();
        // The key set is the same as the English table's, so a code found here can be shown in
        // either language.
        map.put(100, "晴");
        map.put(101, "多云");
        map.put(102, "少云");
        map.put(103, "晴间多云");
        map.put(104, "阴");

        // 风力
        map.put(200, "有风");
        map.put(201, "平静");
        map.put(202, "微风");
        map.put(203, "和风");
        map.put(204, "清风");
        map.put(205, "强风/劲风");
        map.put(206, "疾风");
        map.put(207, "大风");
        map.put(208, "烈风");
        map.put(209, "风暴");
        map.put(210, "狂爆风");
        map.put(211, "飓风");
        map.put(212, "龙卷风");
        map.put(213, "热带风暴");

        map.put(300, "阵雨");
        map.put(301, "强阵雨");
        map.put(302, "雷阵雨");
        map.put(303, "强雷阵雨");
        map.put(304, "雷阵雨伴有冰雹");

        map.put(305, "小雨");
        map.put(306, "中雨");
        map.put(307, "大雨");
        map.put(308, "极端降雨");

        map.put(309, "毛毛雨/细雨");
        map.put(310, "暴雨");
        map.put(311, "大暴雨");
        map.put(312, "特大暴雨");
        map.put(313, "冻雨");
        map.put(400, "小雪");
        map.put(401, "中雪");
        map.put(402, "大雪");
        map.put(403, "暴雪");
        map.put(404, "雨夹雪");
        map.put(405, "雨雪天气");
        map.put(406, "阵雨夹雪");
        map.put(407, "阵雪");

        map.put(500, "薄雾");
        map.put(501, "雾");
        map.put(502, "霾");
        map.put(503, "扬沙");
        map.put(504, "浮尘");
        map.put(507, "沙尘暴");
        map.put(508, "强沙尘暴");
        map.put(900, "热");
        map.put(901, "冷");
        // getWeatherCode also returns 999 for any unmatched text, so "未知" and an unknown text give
        // the same result.
        map.put(999, "未知");
        return map;
    }


    /**
     * 英文天气代码表
     * @return Map<Integer, String>
     */
    public static Map<Integer, String> getWeatherCodeMapEN() {
        // Unlike the Chinese table, some values repeat: "Storm" is stored under both 209 and 310.
        Map<Integer, String> map = new HashMap<>();
        map.put(100, "Sunny/Clear");
        map.put(101, "Cloudy");
        map.put(102, "Few Clouds");
        map.put(103, "Partly Cloudy");
        map.put(104, "Overcast");

        // 风力
        map.put(200, "Windy");
        map.put(201, "Calm");
        map.put(202, "Light Breeze");
        map.put(203, "Moderate/Gentle Breeze");
        map.put(204, "Fresh Breeze");
        map.put(205, "Strong Breeze");
        map.put(206, "High Wind, Near Gale");
        map.put(207, "Gale");
        map.put(208, "Strong Gale");
        map.put(209, "Storm");
        map.put(210, "Violent Storm");
        map.put(211, "Hurricane");
        map.put(212, "Tornado");
        map.put(213, "Tropical Storm");

        // 雨
        map.put(300, "Shower Rain");
        map.put(301, "Heavy Shower Rain");
        map.put(302, "Thundershower");
        map.put(303, "Heavy Thunderstorm");
        map.put(304, "Hail");

        map.put(305, "Light Rain");
        map.put(306, "Moderate Rain");
        map.put(307, "Heavy Rain");
        map.put(308, "Extreme Rain");

        map.put(309, "Drizzle Rain");
        map.put(310, "Storm");
        map.put(311, "Heavy Storm");
        map.put(312, "Severe Storm");
        map.put(313, "Freezing Rain");
        map.put(400, "Light Snow");
        map.put(401, "Moderate Snow");
        map.put(402, "Heavy Snow");
        map.put(403, "Snowstorm");
        map.put(404, "Sleet");
        map.put(405, "Rain And Snow");
        map.put(406, "Shower Snow");
        map.put(407, "Snow Flurry");

        map.put(500, "Mist");
        map.put(501, "Foggy");
        map.put(502, "Haze");
        map.put(503, "Sand");
        map.put(504, "Dust");
        map.put(507, "Duststorm");
        map.put(508, "Sandstorm");
        map.put(900, "Hot");
        map.put(901, "Cold");

        map.put(999, "Unknown");
        return map;
    }

    /**
     * 根据天气文字查找天气代码，找不到时返回999
     * @param map  Map
     * @param weatherCode 天气文字
     * @return int
     */
    public static int getWeatherCode(Map<Integer, String> map,String weatherCode) {
        // The scan is linear and uses exact, case-sensitive equality: "晴" gives 100, while "Sunny"
        // against the English table gives 999 because the stored text is "Sunny/Clear"; the map
        // argument must not be null.
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            // A null text equals no value and so gives 999; for a repeated value such as "Storm",
            // the key returned depends on HashMap iteration order.
            if (entry.getValue().equals(weatherCode)) {
                // Each successful match also prints the key to standard output.
                System.out.println("----entry===" + entry.getKey());
                return entry.getKey();
            }
        }
        return 999;
    }
}
