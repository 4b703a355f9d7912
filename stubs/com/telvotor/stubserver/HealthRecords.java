/*
 * Part of the stand-in for the app's server (see AppServer): one user's health records as the app
 * uploads them to /record/save, and the answers of the record queries (steps, sleep, heart rate,
 * blood oxygen, blood pressure, sport, calendar dots, the home summary) computed from them.
 * Field names follow the app's beans (home/bean/*, sport/bean/*, baselibrary/bean/SleepRetBean).
 */
package com.telvotor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Keeps one user's uploaded records in sorted maps and answers the record queries by folding
 * slices of those maps into ordered key-value maps. save parses all six lists into local maps
 * before merging any, so a malformed list leaves the stored data unchanged; a record at an
 * existing key replaces the old one, and a sport record keeps its earlier id and createTime.
 * Queries slice the stored maps by day: step keys by their date prefix, and sleep through a window
 * that starts 440 minutes before midnight. Week and month answers run the same per-period fold
 * over seven periods ending with the requested one. Distances come out in kilometres and durations
 * as hour-and-minute text.
 */
class HealthRecords {
    /** Upload times: "yyyy-MM-dd-HH-mm"; step records are per hour "yyyy-MM-dd-HH". */
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm");
    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");

    /** A sleep segment belongs to the night that ends on the day it starts 7 h 20 min before
     *  (the watch dates segments starting after minute 1000, 16:40, on the next day's night). */
    private static final int SLEEP_DAY_SHIFT_MINUTES = 1440 - 1000;

    /** Sleep types as uploaded: 0 awake, 1 deep, 2 light. */
    private static final int AWAKE = 0;
    private static final int DEEP = 1;
    private static final int LIGHT = 2;

    /** Walk and run parts of one hour, keyed by the hour and the parts' start minutes. */
    static class Step {
        LocalDate date;
        int hour;
        int walkSteps, runSteps;
        double walkMeters, runMeters, walkKcal, runKcal;
        String walkStart, walkEnd, runStart, runEnd;

        int steps() {
            return walkSteps + runSteps;
        }
    }

    static class Sleep {
        LocalDateTime start, end;
        int type;

        int minutes() {
            return (int) Duration.between(start, end).toMinutes();
        }
    }

    final TreeMap<String, Step> steps = new TreeMap<>();
    final TreeMap<LocalDateTime, Sleep> sleep = new TreeMap<>();
    final TreeMap<LocalDateTime, Integer> heart = new TreeMap<>();
    final TreeMap<LocalDateTime, Integer> oxygen = new TreeMap<>();
    final TreeMap<LocalDateTime, String[]> pressure = new TreeMap<>();
    final TreeMap<String, JsonObject> motion = new TreeMap<>();
    private int nextMotionId = 1;

    // ---- saving (/record/save) ----

    /** Each argument is the JSON array the app sent, or "" / null. A record at a time already
     *  stored replaces the old one. Throws IllegalArgumentException on text that is no record. */
    void save(int userId, String walking, String sleeping, String heartRate, String bloodOxygen,
              String bloodPressure, String motionRecords) {
        // everything is read before anything is stored, so a bad list stores nothing
        TreeMap<String, Step> steps = new TreeMap<>();
        TreeMap<LocalDateTime, Sleep> sleep = new TreeMap<>();
        TreeMap<LocalDateTime, Integer> heart = new TreeMap<>();
        TreeMap<LocalDateTime, Integer> oxygen = new TreeMap<>();
        TreeMap<LocalDateTime, String[]> pressure = new TreeMap<>();
        List<JsonObject> motionList = array(motionRecords);
        for (JsonObject o : motionList) {
            LocalDateTime.parse(str(o, "timeStart"), MINUTE);
            num(o, "sportModel");
        }
        for (JsonObject o : array(walking)) {
            Step s = new Step();
            LocalDateTime hour = LocalDateTime.parse(str(o, "time"), HOUR);
            s.date = hour.toLocalDate();
            s.hour = hour.getHour();
            s.walkSteps = num(o, "walkSteps").intValue();
            s.runSteps = num(o, "runSteps").intValue();
            s.walkMeters = num(o, "walkDistances").doubleValue();
            s.runMeters = num(o, "runDistances").doubleValue();
            s.walkKcal = num(o, "walkCalories").doubleValue();
            s.runKcal = num(o, "runCalories").doubleValue();
            s.walkStart = str(o, "walkTimeStart");
            s.walkEnd = str(o, "walkTimeEnd");
            s.runStart = str(o, "runTimeStart");
            s.runEnd = str(o, "runTimeEnd");
            steps.put(str(o, "time") + "|" + s.walkStart + "|" + s.runStart, s);
        }
        for (JsonObject o : array(sleeping)) {
            Sleep s = new Sleep();
            s.start = LocalDateTime.parse(str(o, "startTime"), MINUTE);
            s.end = LocalDateTime.parse(str(o, "endTime"), MINUTE);
            // a segment dated with one day for both ends that crosses midnight
            if (s.end.isBefore(s.start)) {
                s.end = s.end.plusDays(1);
            }
            s.type = num(o, "sleepType").intValue();
            sleep.put(s.start, s);
        }
        for (JsonObject o : array(heartRate)) {
            heart.put(LocalDateTime.parse(str(o, "heartTime"), MINUTE), num(o, "heartCount").intValue());
        }
        for (JsonObject o : array(bloodOxygen)) {
            oxygen.put(LocalDateTime.parse(str(o, "time"), MINUTE), num(o, "value").intValue());
        }
        for (JsonObject o : array(bloodPressure)) {
            String sys = String.valueOf(num(o, "bloodSystolic").intValue());
            String dia = String.valueOf(num(o, "bloodDiastolic").intValue());
            String type = o.has("bloodType") && !o.get("bloodType").isJsonNull() ? o.get("bloodType").getAsString() : "";
            pressure.put(LocalDateTime.parse(str(o, "bloodTime"), MINUTE), new String[]{sys, dia, type});
        }
        this.steps.putAll(steps);
        this.sleep.putAll(sleep);
        this.heart.putAll(heart);
        this.oxygen.putAll(oxygen);
        this.pressure.putAll(pressure);
        for (JsonObject o : motionList) {
            String key = str(o, "timeStart") + "|" + num(o, "sportModel").intValue();
            JsonObject old = motion.get(key);
            JsonObject kept = o.deepCopy();
            kept.addProperty("id", old != null ? old.get("id").getAsLong() : nextMotionId++);
            kept.addProperty("userId", userId);
            kept.addProperty("createTime", old != null ? old.get("createTime").getAsLong() : System.currentTimeMillis());
            motion.put(key, kept);
        }
    }

    private static List<JsonObject> array(String json) {
        List<JsonObject> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonNull()) {
                return list;
            }
            JsonArray a = e.getAsJsonArray();
            for (JsonElement item : a) {
                list.add(item.getAsJsonObject());
            }
        } catch (RuntimeException ex) {
            throw new IllegalArgumentException("not a record list: " + json, ex);
        }
        return list;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            throw new IllegalArgumentException("record without " + name + ": " + o);
        }
        return e.getAsString();
    }

    private static Number num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        if (!e.isJsonPrimitive()) {
            throw new IllegalArgumentException(name + " is no number: " + o);
        }
        return e.getAsString().isEmpty() ? 0 : Double.parseDouble(e.getAsString());
    }

    // ---- steps (/wk/*) ----

    private List<Step> stepsOn(LocalDate date) {
        String from = date.format(DAY);
        List<Step> list = new ArrayList<>();
        for (Step s : steps.subMap(from, true, from + "~", false).values()) {
            list.add(s);
        }
        return list;
    }

    int daySteps(LocalDate date) {
        int n = 0;
        for (Step s : stepsOn(date)) {
            n += s.steps();
        }
        return n;
    }

    double dayMeters(LocalDate date) {
        double m = 0;
        for (Step s : stepsOn(date)) {
            m += s.walkMeters + s.runMeters;
        }
        return m;
    }

    double dayKcal(LocalDate date) {
        double k = 0;
        for (Step s : stepsOn(date)) {
            k += s.walkKcal + s.runKcal;
        }
        return k;
    }

    /** WalkingDayBean.data */
    Map<String, Object> walkingDay(LocalDate date) {
        List<Step> day = stepsOn(date);
        int[] perHour = new int[24];
        double[] metersPerHour = new double[24];
        double[] kcalPerHour = new double[24];
        List<Map<String, Object>> today = new ArrayList<>();
        for (Step s : day) {
            perHour[s.hour] += s.steps();
            metersPerHour[s.hour] += s.walkMeters + s.runMeters;
            kcalPerHour[s.hour] += s.walkKcal + s.runKcal;
            if (s.walkSteps > 0) {
                today.add(segment("健走", s.hour, s.walkStart, s.walkEnd, s.walkSteps, s.walkMeters, s.walkKcal));
            }
            if (s.runSteps > 0) {
                today.add(segment("跑步", s.hour, s.runStart, s.runEnd, s.runSteps, s.runMeters, s.runKcal));
            }
        }
        List<Map<String, Object>> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("time", String.format(Locale.US, "%02d:00", h));
            m.put("steps", perHour[h]);
            m.put("distances", km(metersPerHour[h]));
            m.put("calories", kcal(kcalPerHour[h]));
            hours.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hourRecords", hours);
        data.put("steps", daySteps(date));
        data.put("distances", km(dayMeters(date)));
        data.put("calories", kcal(dayKcal(date)));
        data.put("todayRecords", today);
        return data;
    }

    private static Map<String, Object> segment(String type, int hour, String start, String end, int steps,
                                               double meters, double kcal) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("time", String.format(Locale.US, "%02d:%s-%02d:%s", hour, twoDigits(start), hour, twoDigits(end)));
        m.put("steps", steps);
        m.put("distances", km(meters));
        m.put("calories", kcal(kcal));
        return m;
    }

    private static String twoDigits(String minute) {
        try {
            return String.format(Locale.US, "%02d", Integer.parseInt(minute.trim()));
        } catch (RuntimeException e) {
            return "00";
        }
    }

    /** Totals of the days from..to (inclusive) in the fields the week/month beans share. */
    private Map<String, Object> stepPeriod(LocalDate from, LocalDate to, int target) {
        int total = 0;
        int days = 0;
        int reached = 0;
        double meters = 0;
        double k = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            int n = daySteps(d);
            if (n > 0) {
                days++;
                total += n;
                meters += dayMeters(d);
                k += dayKcal(d);
                if (target > 0 && n >= target) {
                    reached++;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalSteps", total);
        m.put("totalDistances", km(meters));
        m.put("totalCalories", kcal(k));
        m.put("stepsPerDay", days == 0 ? 0 : total / days);
        // days of the period on which the step target was reached
        m.put("finishPerDay", String.valueOf(reached));
        return m;
    }

    /** WalkingWeekBean.data: the seven weeks (Monday to Sunday) up to the week of date. */
    Map<String, Object> walkingWeek(LocalDate date, int target) {
        LocalDate monday = date.with(DayOfWeek.MONDAY);
        List<Map<String, Object>> weeks = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            LocalDate start = monday.minusWeeks(i);
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("startDate", start.format(DAY));
            w.put("endDate", start.plusDays(6).format(DAY));
            w.putAll(stepPeriod(start, start.plusDays(6), target));
            weeks.add(w);
        }
        Map<String, Object> data = summary(stepPeriod(monday, monday.plusDays(6), target));
        data.put("weekRecords", weeks);
        return data;
    }

    /** WalkingMothBean.data: the seven months up to the month of date. */
    Map<String, Object> walkingMonth(LocalDate date, int target) {
        YearMonth month = YearMonth.from(date);
        List<Map<String, Object>> months = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            YearMonth ym = month.minusMonths(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("month", ym.format(MONTH));
            m.putAll(stepPeriod(ym.atDay(1), ym.atEndOfMonth(), target));
            months.add(m);
        }
        Map<String, Object> data = summary(stepPeriod(month.atDay(1), month.atEndOfMonth(), target));
        data.put("monthRecords", months);
        return data;
    }

    private static Map<String, Object> summary(Map<String, Object> period) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalDistances", period.get("totalDistances"));
        data.put("totalCalories", period.get("totalCalories"));
        data.put("stepsPerDay", period.get("stepsPerDay"));
        data.put("finishPerDay", period.get("finishPerDay"));
        return data;
    }

    // ---- sleep (/slp/*) ----

    static LocalDate sleepDay(Sleep s) {
        return s.start.plusMinutes(SLEEP_DAY_SHIFT_MINUTES).toLocalDate();
    }

    List<Sleep> night(LocalDate day) {
        List<Sleep> list = new ArrayList<>();
        LocalDateTime from = day.atStartOfDay().minusMinutes(SLEEP_DAY_SHIFT_MINUTES);
        for (Sleep s : sleep.subMap(from, true, from.plusDays(1), false).values()) {
            list.add(s);
        }
        return list;
    }

    /** Minutes of deep, light and awake sleep of a night. */
    private int[] nightMinutes(List<Sleep> night) {
        int[] m = new int[3];
        for (Sleep s : night) {
            if (s.type == DEEP) {
                m[0] += s.minutes();
            } else if (s.type == LIGHT) {
                m[1] += s.minutes();
            } else if (s.type == AWAKE) {
                m[2] += s.minutes();
            }
        }
        return m;
    }

    /** Minutes asleep (deep + light) in the night of day; 0 without records. */
    int sleptMinutes(LocalDate day) {
        int[] m = nightMinutes(night(day));
        return m[0] + m[1];
    }

    /** SleepRetBean.data */
    Map<String, Object> sleepDetail(LocalDate day) {
        List<Sleep> night = night(day);
        int[] m = nightMinutes(night);
        List<Map<String, Object>> records = new ArrayList<>();
        for (Sleep s : night) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("duration", s.minutes());
            r.put("endTime", s.end.format(HM));
            r.put("sleepType", s.type);
            r.put("startTime", s.start.format(HM));
            records.add(r);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        // time asleep; duration is the whole night from the first segment to the last one
        data.put("sleepTime", hoursMinutes(m[0] + m[1]));
        data.put("deepTime", hoursMinutes(m[0]));
        data.put("duration", night.isEmpty() ? hoursMinutes(0)
                : hoursMinutes((int) Duration.between(night.get(0).start, night.get(night.size() - 1).end).toMinutes()));
        data.put("shallowSleepTime", hoursMinutes(m[1]));
        data.put("dayRecords", records);
        return data;
    }

    /** Fields SleepWeekBean/SleepMonthBean share for a period: totals, per-night averages and the
     *  earliest/latest bed and wake-up times. */
    private Map<String, Object> sleepPeriod(LocalDate from, LocalDate to) {
        int nights = 0;
        int deep = 0;
        int light = 0;
        LocalDateTime earliestSleep = null, latestSleep = null, earliestWake = null, latestWake = null;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            List<Sleep> night = night(d);
            if (night.isEmpty()) {
                continue;
            }
            int[] m = nightMinutes(night);
            nights++;
            deep += m[0];
            light += m[1];
            LocalDateTime bed = night.get(0).start;
            LocalDateTime wake = night.get(night.size() - 1).end;
            // bed times compare from noon, so 23:00 is earlier than 01:00
            if (earliestSleep == null || fromNoon(bed) < fromNoon(earliestSleep)) {
                earliestSleep = bed;
            }
            if (latestSleep == null || fromNoon(bed) > fromNoon(latestSleep)) {
                latestSleep = bed;
            }
            if (earliestWake == null || minuteOfDay(wake) < minuteOfDay(earliestWake)) {
                earliestWake = wake;
            }
            if (latestWake == null || minuteOfDay(wake) > minuteOfDay(latestWake)) {
                latestWake = wake;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("duration", deep + light);
        m.put("deepTime", deep);
        m.put("lightSleepTime", light);
        m.put("dayAvgSleepTime", hoursMinutes(nights == 0 ? 0 : (deep + light) / nights));
        m.put("dayAvgDeepTime", hoursMinutes(nights == 0 ? 0 : deep / nights));
        m.put("dayAvgLightSleepTime", hoursMinutes(nights == 0 ? 0 : light / nights));
        if (nights > 0) {
            m.put("earliestSleepTime", earliestSleep.format(HM));
            m.put("latestSleepTime", latestSleep.format(HM));
            m.put("earliestWakeupTime", earliestWake.format(HM));
            m.put("latestWakeupTime", latestWake.format(HM));
        }
        return m;
    }

    private static int fromNoon(LocalDateTime t) {
        return (minuteOfDay(t) + 12 * 60) % 1440;
    }

    private static int minuteOfDay(LocalDateTime t) {
        return t.getHour() * 60 + t.getMinute();
    }

    private static Map<String, Object> sleepSummary(Map<String, Object> period) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"dayAvgSleepTime", "dayAvgDeepTime", "dayAvgLightSleepTime",
                "earliestSleepTime", "latestSleepTime", "earliestWakeupTime", "latestWakeupTime"}) {
            if (period.get(key) != null) {
                data.put(key, period.get(key));
            }
        }
        return data;
    }

    /** SleepWeekBean.data: the seven weeks up to the week of date. */
    Map<String, Object> sleepWeek(LocalDate date) {
        LocalDate monday = date.with(DayOfWeek.MONDAY);
        List<Map<String, Object>> weeks = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            LocalDate start = monday.minusWeeks(i);
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("startDate", start.format(DAY));
            w.put("endDate", start.plusDays(6).format(DAY));
            w.putAll(sleepPeriod(start, start.plusDays(6)));
            weeks.add(w);
        }
        Map<String, Object> data = sleepSummary(sleepPeriod(monday, monday.plusDays(6)));
        data.put("weekRecords", weeks);
        return data;
    }

    /** SleepMonthBean.data: the seven months up to the month of date. */
    Map<String, Object> sleepMonth(LocalDate date) {
        YearMonth month = YearMonth.from(date);
        List<Map<String, Object>> months = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            YearMonth ym = month.minusMonths(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("month", ym.format(MONTH));
            m.putAll(sleepPeriod(ym.atDay(1), ym.atEndOfMonth()));
            months.add(m);
        }
        Map<String, Object> data = sleepSummary(sleepPeriod(month.atDay(1), month.atEndOfMonth()));
        data.put("monthRecords", months);
        return data;
    }

    // ---- heart rate (/hr/*) ----

    private static <V> NavigableMap<LocalDateTime, V> onDay(TreeMap<LocalDateTime, V> map, LocalDate date) {
        return map.subMap(date.atStartOfDay(), true, date.plusDays(1).atStartOfDay(), false);
    }

    /** Heart-rate zones by share of the maximum heart rate (220 - age). */
    private static final String[] ZONES = {"静息", "热身", "燃脂", "有氧耐力", "无氧耐力", "极限"};
    private static final int[] ZONE_PERCENT = {50, 60, 70, 80, 90};

    /** HeartRateStatisticsBean.data */
    Map<String, Object> heartDetail(LocalDate date, int age) {
        NavigableMap<LocalDateTime, Integer> day = onDay(heart, date);
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> records = new ArrayList<>();
        List<Integer> values = new ArrayList<>();
        for (Map.Entry<LocalDateTime, Integer> e : day.entrySet()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("heartCount", e.getValue());
            r.put("heartTime", e.getKey().format(HM));
            records.add(r);
            values.add(e.getValue());
        }
        int max = 0, min = 0, sum = 0;
        for (int v : values) {
            max = Math.max(max, v);
            min = min == 0 ? v : Math.min(min, v);
            sum += v;
        }
        data.put("avgHeartCount", values.isEmpty() ? 0 : Math.round(sum / (float) values.size()));
        data.put("maxHeartCount", max);
        data.put("minHeartCount", min);
        data.put("restHeartCount", restingRate(values));
        data.put("dayRecords", records);
        int maxRate = 220 - Math.max(age, 0);
        int[] counts = new int[ZONES.length];
        for (int v : values) {
            int zone = 0;
            while (zone < ZONE_PERCENT.length && v * 100 >= ZONE_PERCENT[zone] * maxRate) {
                zone++;
            }
            counts[zone]++;
        }
        List<Map<String, Object>> sections = new ArrayList<>();
        for (int z = 0; z < ZONES.length; z++) {
            int low = z == 0 ? 0 : maxRate * ZONE_PERCENT[z - 1] / 100;
            int high = z == ZONE_PERCENT.length ? 0 : maxRate * ZONE_PERCENT[z] / 100;
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("num", counts[z]);
            s.put("rate", values.isEmpty() ? "0" : String.format(Locale.US, "%.1f", counts[z] * 100f / values.size()));
            s.put("sectionLabel", z == 0 ? "<" + high : z == ZONE_PERCENT.length ? ">=" + low : low + "-" + high);
            s.put("sectionType", ZONES[z]);
            sections.add(s);
        }
        data.put("sectionRecords", sections);
        return data;
    }

    /** The mean of the lowest tenth of the day's readings (at least one). */
    private static int restingRate(List<Integer> values) {
        if (values.isEmpty()) {
            return 0;
        }
        List<Integer> sorted = new ArrayList<>(values);
        sorted.sort(null);
        int n = Math.max(1, sorted.size() / 10);
        int sum = 0;
        for (int i = 0; i < n; i++) {
            sum += sorted.get(i);
        }
        return Math.round(sum / (float) n);
    }

    // ---- blood oxygen (/bo/*) ----

    /** BloodOxygenRetBean.data */
    Map<String, Object> oxygenDetail(LocalDate date) {
        List<Map<String, Object>> records = new ArrayList<>();
        int max = 0, min = 0, sum = 0;
        NavigableMap<LocalDateTime, Integer> day = onDay(oxygen, date);
        for (Map.Entry<LocalDateTime, Integer> e : day.entrySet()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("value", e.getValue());
            r.put("time", e.getKey().format(HM));
            records.add(r);
            max = Math.max(max, e.getValue());
            min = min == 0 ? e.getValue() : Math.min(min, e.getValue());
            sum += e.getValue();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("maxValue", max);
        data.put("minValue", min);
        data.put("avgValue", day.isEmpty() ? 0 : Math.round(sum / (float) day.size()));
        data.put("dayRecords", records);
        return data;
    }

    // ---- blood pressure (/bp/*) ----

    /** Grade of one reading as the list shows it: "正常" below 120/80, "异常" from 140/90 or
     *  below 90/60, anything between is the normal-high grade. */
    static String pressureStatus(int sys, int dia) {
        if (sys >= 140 || dia >= 90 || sys < 90 || dia < 60) {
            return "异常";
        }
        if (sys < 120 && dia < 80) {
            return "正常";
        }
        return "正常高值";
    }

    /** BloodPressureRetBean.data: the day's mean and its readings in time order; a day without
     *  readings has neither (the page then shows its placeholders). */
    Map<String, Object> pressureDetail(LocalDate date) {
        List<Map<String, Object>> records = new ArrayList<>();
        int sumSys = 0, sumDia = 0;
        NavigableMap<LocalDateTime, String[]> day = onDay(pressure, date);
        for (Map.Entry<LocalDateTime, String[]> e : day.entrySet()) {
            int sys = Integer.parseInt(e.getValue()[0]);
            int dia = Integer.parseInt(e.getValue()[1]);
            sumSys += sys;
            sumDia += dia;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("bloodDiastolic", e.getValue()[1]);
            r.put("bloodSystolic", e.getValue()[0]);
            r.put("bloodTime", e.getKey().format(HM));
            r.put("bloodType", e.getValue()[2]);
            r.put("shaftTime", minuteOfDay(e.getKey()));
            r.put("status", pressureStatus(sys, dia));
            records.add(r);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (!day.isEmpty()) {
            data.put("bloodDiastolic", String.valueOf(Math.round(sumDia / (float) day.size())));
            data.put("bloodSystolic", String.valueOf(Math.round(sumSys / (float) day.size())));
            data.put("todayRecords", records);
        }
        return data;
    }

    // ---- calendar dots (*/findDatalyDaysByMonth) ----

    /** CalendarDotsBean.data.list: the days of month (yyyy-MM-dd) with records of kind. */
    List<String> daysWithData(String kind, YearMonth month) {
        TreeSet<String> days = new TreeSet<>();
        switch (kind) {
            case "wk":
                for (Step s : steps.values()) {
                    if (s.steps() > 0 && YearMonth.from(s.date).equals(month)) {
                        days.add(s.date.format(DAY));
                    }
                }
                break;
            case "slp":
                for (Sleep s : sleep.values()) {
                    if (YearMonth.from(sleepDay(s)).equals(month)) {
                        days.add(sleepDay(s).format(DAY));
                    }
                }
                break;
            default:
                TreeMap<LocalDateTime, ?> map = kind.equals("hr") ? heart : kind.equals("bo") ? oxygen : pressure;
                for (LocalDateTime t : map.keySet()) {
                    if (YearMonth.from(t).equals(month)) {
                        days.add(t.toLocalDate().format(DAY));
                    }
                }
        }
        return new ArrayList<>(days);
    }

    // ---- sport (/mt/*) ----

    /** The sport records of sportModel, newest first, as the app uploaded them. */
    List<JsonObject> sports(int sportModel) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : motion.descendingMap().values()) {
            if (o.get("sportModel").getAsInt() == sportModel) {
                list.add(o);
            }
        }
        return list;
    }

    static double sportMeters(JsonObject o) {
        JsonElement e = o.get("distance");
        try {
            return e == null || e.isJsonNull() ? 0 : Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static int sportKcal(JsonObject o) {
        JsonElement e = o.get("calories");
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** SportGoHomeBean.data: the latest workout of sportModel and this month's totals. */
    Map<String, Object> sportIndex(int sportModel, YearMonth month) {
        List<JsonObject> list = sports(sportModel);
        Map<String, Object> data = new LinkedHashMap<>();
        double monthMeters = 0;
        int monthKcal = 0;
        for (JsonObject o : list) {
            if (YearMonth.from(LocalDateTime.parse(o.get("timeStart").getAsString(), MINUTE)).equals(month)) {
                monthMeters += sportMeters(o);
                monthKcal += sportKcal(o);
            }
        }
        data.put("distance", list.isEmpty() ? km(0) : km(sportMeters(list.get(0))));
        data.put("calories", list.isEmpty() ? 0 : sportKcal(list.get(0)));
        data.put("monthDistance", km(monthMeters));
        data.put("monthCalories", monthKcal);
        return data;
    }

    /** Kilometres of the workouts started on date. */
    double sportMetersOn(LocalDate date) {
        double m = 0;
        for (JsonObject o : motion.values()) {
            if (LocalDateTime.parse(o.get("timeStart").getAsString(), MINUTE).toLocalDate().equals(date)) {
                m += sportMeters(o);
            }
        }
        return m;
    }

    // ---- home (/idx/init) ----

    Map<String, Object> banner(LocalDate date, int target) {
        int today = daySteps(date);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("calories", kcal(dayKcal(date)));
        m.put("distances", km(dayMeters(date)));
        m.put("progress", target > 0 ? String.valueOf(today * 100 / target) : "0");
        m.put("targetStep", target);
        m.put("todaySteps", today);
        return m;
    }

    Map<String, Object> health(LocalDate date) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map.Entry<LocalDateTime, String[]> bp = onDay(pressure, date).lastEntry();
        if (bp != null) {
            m.put("bloodDiastolic", bp.getValue()[1]);
            m.put("bloodSystolic", bp.getValue()[0]);
        }
        Map.Entry<LocalDateTime, Integer> o2 = onDay(oxygen, date).lastEntry();
        m.put("bloodOxygenValue", o2 == null ? 0 : o2.getValue());
        double sport = sportMetersOn(date);
        if (sport > 0) {
            m.put("distance", km(sport));
        }
        Map.Entry<LocalDateTime, Integer> hr = onDay(heart, date).lastEntry();
        m.put("heartCount", hr == null ? 0 : hr.getValue());
        int slept = sleptMinutes(date);
        if (slept > 0) {
            m.put("sleepDuration", hoursMinutes(slept));
        }
        return m;
    }

    // ---- formats ----

    /** "7时30分", "8时" or "45分", the text CalendarUtils.getMinuteByTimeChina reads. */
    static String hoursMinutes(int minutes) {
        int h = minutes / 60;
        int m = minutes % 60;
        if (h > 0 && m > 0) {
            return h + "时" + m + "分";
        }
        if (h > 0) {
            return h + "时";
        }
        return m + "分";
    }

    static String km(double meters) {
        return String.format(Locale.US, "%.2f", meters / 1000);
    }

    static String kcal(double kcal) {
        return String.format(Locale.US, "%.1f", kcal);
    }
}
