/*
 * Stand-in for the app's server (the hosts HttpClient names as url_global, urlSms and url_dial,
 * and the upload URL in RequestInfoModel), which can't be had here. A small HTTP server on the
 * loopback address (JDK com.sun.net.httpserver, a free port) with only the endpoints the app
 * calls; it keeps what the app sends in memory and answers from that. Every POST is checked
 * with the app's signature rule and salt (RequestParamSign).
 *
 * One call starts it: AppServer.start() returns the base URL and sets the system property
 * HttpUtils.SERVER_PROPERTY ("telvotor.server"), through which HttpUtils sends every request of
 * the app here. main() does the same for a run and keeps serving.
 *
 * What a user would get from elsewhere comes in through this class's API: the SMS code (random
 * digits, printed to System.out with the phone and readable with smsCode), a WeChat authorisation
 * code (weChatCode, as the WeChat app would hand one over), the dial center's dials (addDial,
 * giveDial), the welfare list (addWelfare), the app update (setAppVersion), service notices
 * (addNotice). Files it is given or that the app uploads are served under /files/.
 *
 * Two answers are this stand-in's own rules, the vendor's being unknown: a blood-pressure
 * calibration answers the cuff's systolic and diastolic values as one byte each followed by the
 * watch's coefficient bytes; a "my card" QR text is the card JSON encrypted in blocks with this
 * server's own RSA private key. A message's type (the
 * layout the list shows it with) is also its own: 0 a notice, 1 a friend request, 2 a request
 * accepted, 3 a friendship ended; its status is 1 while a request waits, 2 once accepted, else 0.
 */
package com.telvotor.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telvotor.baselibrary.http.HttpUtils;
import com.telvotor.baselibrary.http.RequestParamSign;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

/**
 * Each request goes through handle. A GET under /files/ is served from the in-memory file map, and
 * fetching a dial's file (not its preview) adds one to that dial's downloadTimes. Any other method
 * but POST gets 405, and a POST body is parsed as multipart or URL-encoded form into sorted
 * params. A POST whose sign does not match gets code "1001" with status 200; one that matches is
 * answered by route under the instance's lock, the same lock the static setup methods and
 * putFile/getFile take, so setup calls and request handling run one at a time. A Refused becomes
 * its own code, and a missing, non-numeric or unparsable parameter becomes code "1"; a path no
 * branch knows gives 404, and any other runtime exception gives 500. Users are kept by ids counted
 * from 10001, found or created by mobile at SMS login or binding, and their friends, messages,
 * dials and records hang off those User objects.
 */
public class AppServer {

    private static AppServer running;

    /** Starts a new, empty server on a free loopback port (stopping one started before), points
     *  the app at it through HttpUtils.SERVER_PROPERTY and returns its base URL, e.g.
     *  "http://127.0.0.1:41234/". */
    public static synchronized String start() throws IOException {
        stop();
        running = new AppServer();
        System.setProperty(HttpUtils.SERVER_PROPERTY, running.baseUrl);
        return running.baseUrl;
    }

    /** Stops the running server, if any, and clears the setting. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            if (running.baseUrl.equals(System.getProperty(HttpUtils.SERVER_PROPERTY))) {
                System.clearProperty(HttpUtils.SERVER_PROPERTY);
            }
            running = null;
        }
    }

    public static void main(String[] args) throws Exception {
        String url = start();
        System.out.println("[AppServer] serving the app at " + url + " (-D" + HttpUtils.SERVER_PROPERTY + "=" + url + ")");
        Thread.currentThread().join();
    }

    private static AppServer server() {
        AppServer s = running;
        if (s == null) {
            throw new IllegalStateException("AppServer is not started");
        }
        return s;
    }

    public static String baseUrl() {
        return server().baseUrl;
    }

    /** The last SMS code sent to mobile, or null. */
    public static String smsCode(String mobile) {
        AppServer s = server();
        synchronized (s) {
            String[] c = s.smsCodes.get(mobile);
            return c == null ? null : c[0];
        }
    }

    /** A one-time WeChat authorisation code for the WeChat user openId, as the WeChat app would
     *  hand it to the app; /auth/wxlogin exchanges it. */
    public static String weChatCode(String openId) {
        AppServer s = server();
        synchronized (s) {
            String code = Long.toHexString(s.random.nextLong() & Long.MAX_VALUE);
            s.weChatCodes.put(code, openId);
            return code;
        }
    }

    /** Puts a dial into the dial center; type is "bin" or "zip" (the file the watch gets), preview
     *  an image. Both are served from /files/. Returns the dial's id. */
    public static int addDial(String title, String type, byte[] file, byte[] preview) {
        AppServer s = server();
        synchronized (s) {
            int id = s.dials.size() + 1;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", id);
            d.put("title", title);
            d.put("type", type);
            d.put("size", file.length);
            d.put("status", 1);
            d.put("downloadTimes", 0);
            d.put("path", s.putFile("dial-" + id + "." + type, file));
            d.put("previewPath", s.putFile("dial-" + id + "-preview.png", preview));
            s.dials.put(id, d);
            return id;
        }
    }

    /** Puts a custom dial template on the dial host's getWatchZips list: type the screen shape
     *  ("2" round), zip the template (its pictures), served from /files/. */
    public static void addDialTemplate(String type, byte[] zip) {
        AppServer s = server();
        synchronized (s) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", "" + (s.dialTemplates.size() + 1));
            t.put("type", type);
            t.put("file", s.putFile("template-" + t.get("id") + ".zip", zip));
            s.dialTemplates.add(t);
        }
    }

    /** Puts dial dialId into the "my dials" list of user userId. */
    public static void giveDial(int userId, int dialId) {
        AppServer s = server();
        synchronized (s) {
            if (!s.dials.containsKey(dialId)) {
                throw new IllegalArgumentException("no dial " + dialId);
            }
            s.user(userId).dials.add(dialId);
        }
    }

    /** The version /pub/appUpdate offers: "x.y.z", type 1 = must update, the change log, and the
     *  APK, served from /files/. */
    public static void setAppVersion(String version, int type, String content, byte[] apk) {
        AppServer s = server();
        synchronized (s) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("version", version);
            v.put("url", s.putFile("app-" + version + ".apk", apk));
            v.put("type", type);
            v.put("content", content);
            s.appVersion = v;
        }
    }

    /** The ad switch /pub/getinfo sends every user as "ln" (non-empty: no ads, no welfare). */
    public static void setAdSwitch(String ln) {
        AppServer s = server();
        synchronized (s) {
            s.adSwitch = ln;
        }
    }

    /** Serves content under /files/name; returns its URL. */
    public static String addFile(String name, byte[] content) {
        return server().putFile(name, content);
    }

    /** Adds an entry to the welfare list every user sees. */
    public static void addWelfare(String title, String imageUrl, String targetUrl) {
        AppServer s = server();
        synchronized (s) {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("imageUrl", imageUrl);
            w.put("targetUrl", targetUrl);
            w.put("title", title);
            s.welfare.add(w);
        }
    }

    /** Sends user userId a service notice (a message of type 0). */
    public static void addNotice(int userId, String title, String content) {
        AppServer s = server();
        synchronized (s) {
            s.message(s.user(userId), 0, title, content, null);
        }
    }

    /** The feedback the app sent: userId, content and picUrl of each. */
    public static List<Map<String, String>> feedback() {
        AppServer s = server();
        synchronized (s) {
            return new ArrayList<>(s.feedback);
        }
    }

    // ---- state ----

    /** UserBean.data.userInfo fields that hold numbers. */
    private static final Set<String> INT_FIELDS = new HashSet<>(Arrays.asList(
            "id", "weight", "heightShow", "age", "inMedicine", "weightShow", "targetStep", "ageShow",
            "height", "hypertension", "userId"));
    /** userInfo fields /user/update may change. */
    private static final Set<String> USER_FIELDS = new HashSet<>(Arrays.asList(
            "weight", "heightShow", "age", "bloodSystolic", "bloodDiastolic", "inMedicine",
            "bloodDiastolicShow", "weightShow", "language", "nickName", "lastReportTime", "gender",
            "targetStep", "ageShow", "height", "hypertension", "country", "privilege",
            "bloodSystolicShow", "city", "province", "avatar", "remark", "email"));
    /** The watch settings (DevData / setupInfo) /setup/update keeps. */
    private static final Set<String> SETUP_FIELDS = new LinkedHashSet<>(Arrays.asList(
            "rejectCall", "moreLanguage", "smsRemind", "dndExcept", "siteLongRemindEt", "appRemind",
            "dndModelCloseVib", "dndModelGlb", "dndModelEt", "dndModelCloseMsgRemind", "siteLongRemind",
            "appQqRemind", "dndType", "appWechatRemind", "dndModelSt", "dndModel", "et", "callRemind",
            "siteLongRemindInterval", "motionModuleSetting", "heartRateChk", "moreLightTime",
            "siteLongRemindSt", "bloodOxygenChk", "moreShowTimeFmt", "appOtherRemind", "liftBright",
            "bloodOxygenTimeChk", "siteLongRemindNoonBreak", "bloodOxygenChkEt", "bloodOxygenChkCycle",
            "bloodOxygenChkSt"));
    private static final String[] TIME_RECORDS = {"walkingTime", "sleepingTime", "heartRateTime",
            "bloodOxygenTime", "bloodPressureTime", "sportTime"};
    private static final long SMS_CODE_MILLIS = 5 * 60 * 1000L;

    private static class User {
        int userId;
        String mobile;
        String openId;
        /** userInfo as the app reads it */
        final Map<String, Object> info = new LinkedHashMap<>();
        /** the time of the login before the current one ("" for none) is what lastLoginTime shows */
        String currentLogin;
        /** watch settings; null until the app first saves them */
        Map<String, Object> setup;
        String motionModuleSetting;
        final Map<String, Object> timeRecord = new LinkedHashMap<>();
        final Set<Integer> friends = new LinkedHashSet<>();
        final Set<Integer> dials = new LinkedHashSet<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Set<Integer> unread = new HashSet<>();
        final HealthRecords records = new HealthRecords();
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair cardKey;

    private final Map<Integer, User> users = new TreeMap<>();
    private int nextUserId = 10001;
    private int nextMessageId = 1;
    private int nextUpload = 1;
    /** mobile -> {code, issued millis} */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> weChatCodes = new HashMap<>();
    private final Map<Integer, Map<String, Object>> dials = new TreeMap<>();
    private final List<Map<String, Object>> dialTemplates = new ArrayList<>();
    private final List<Map<String, Object>> welfare = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    /** watch serial (MAC without ':') -> the calibration it was given */
    private final Map<String, Map<String, String>> calibrations = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private Map<String, Object> appVersion;
    private String adSwitch;

    private AppServer() throws IOException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024, random);
            cardKey = generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "AppServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/files/")) {
                byte[] file = getFile(path.substring("/files/".length()));
                if (file == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/octet-stream", file);
                }
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> params = new TreeMap<>();
            Map<String, byte[]> uploads = new LinkedHashMap<>();
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType, params, uploads);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Object answer;
            if (!signed(params)) {
                answer = fail("1001", "签名错误");
            } else {
                synchronized (this) {
                    answer = route(path, params, uploads);
                }
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String body, Map<String, String> params) {
        if (body.isEmpty()) {
            return;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to params, file parts to uploads under their file names. */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> params,
                                       Map<String, byte[]> uploads) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new IllegalArgumentException("multipart without boundary");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            if (filename != null) {
                uploads.put(filename, content);
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(name + "=")) {
                    return p.substring(name.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The app's rule: SHA-256 over the hex SHA-256 of the sorted key/value string plus the salt;
     *  "" for no fields. "sign" itself is not signed. */
    private static boolean signed(Map<String, String> params) {
        Map<String, String> fields = new TreeMap<>(params);
        String sign = fields.remove("sign");
        String link = RequestParamSign.createLinkString(fields);
        String expected = link.isEmpty() ? ""
                : RequestParamSign.getSHA256StrJava(RequestParamSign.getSHA256StrJava(link) + RequestParamSign.encodeString);
        return expected.equals(sign == null ? "" : sign);
    }

    private synchronized String putFile(String name, byte[] content) {
        files.put(name, content.clone());
        return baseUrl + "files/" + name;
    }

    private synchronized byte[] getFile(String name) {
        byte[] file = files.get(name);
        if (file != null && name.startsWith("dial-") && !name.contains("preview")) {
            for (Map<String, Object> d : dials.values()) {
                if (d.get("path").equals(baseUrl + "files/" + name)) {
                    d.put("downloadTimes", (Integer) d.get("downloadTimes") + 1);
                }
            }
        }
        return file;
    }

    // ---- answers ----

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "0");
        m.put("message", "success");
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static Map<String, Object> fail(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    /** A request the server refuses; its code and message become the answer. */
    private static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Refused refused(String message) {
        return new Refused("1", message);
    }

    private Object route(String path, Map<String, String> p, Map<String, byte[]> uploads) {
        try {
            return answer(path, p, uploads);
        } catch (Refused r) {
            return fail(r.code, r.getMessage());
        } catch (IllegalArgumentException | DateTimeParseException e) {
            return fail("1", "参数错误: " + e.getMessage());
        }
    }

    private Object answer(String path, Map<String, String> p, Map<String, byte[]> uploads) {
        String api = "/app/v1.0.1";
        if (path.equals("/service-sms/rest/app/sms/send")) {
            return smsSend(need(p, "mobile"));
        }
        if (path.equals("/ci-yc/index.php/api/client/getWatchZips")) {
            return Map.of("flag", 1, "msg", "ok", "list", new ArrayList<>(dialTemplates));
        }
        if (path.equals("/ci-yc/index.php/api/client/addWatch")) {
            int id = intParam(p, "id");
            if (!dials.containsKey(id)) {
                throw refused("没有表盘 " + id);
            }
            user(p).dials.add(id);
            return Map.of("flag", 1, "msg", "ok");
        }
        if (!path.startsWith(api + "/")) {
            return null;
        }
        switch (path.substring(api.length())) {
            // account
            case "/auth/login":
                return login(need(p, "mobile"), need(p, "code"));
            case "/auth/wxlogin":
                return wxLogin(need(p, "code"));
            case "/auth/bindmobile":
                return bindMobile(need(p, "mobile"), need(p, "code"), need(p, "openId"));
            case "/pub/getinfo":
                return ok(userData(user(p)));
            case "/user/update":
                return updateUser(user(p), p);
            case "/file/upload":
                return upload(user(p), uploads);
            case "/user/remove":
                return removeUser(user(p));
            // watch settings
            case "/setup/getinfo": {
                User u = user(p);
                return u.setup == null ? fail("-1", "没有设备设置") : ok(u.setup);
            }
            case "/setup/update":
                return updateSetup(user(p), p);
            case "/pub/unbindEq": {
                User u = user(p);
                if (u.setup != null) {
                    u.setup.put("et", "");
                }
                return ok(null);
            }
            // records
            case "/record/save":
                return saveRecords(user(p), p);
            case "/wk/walkingDayRecord":
                return ok(viewed(p).records.walkingDay(date(p)));
            case "/wk/walkingWeekRecord": {
                User u = viewed(p);
                return ok(u.records.walkingWeek(date(p), target(u)));
            }
            case "/wk/walkingMonthRecord": {
                User u = viewed(p);
                return ok(u.records.walkingMonth(date(p), target(u)));
            }
            case "/slp/findDetailByDate":
                return ok(viewed(p).records.sleepDetail(date(p)));
            case "/slp/findWeekDetailByDate":
                return ok(viewed(p).records.sleepWeek(date(p)));
            case "/slp/findMonthDetailByDate":
                return ok(viewed(p).records.sleepMonth(date(p)));
            case "/hr/findDetailByDate": {
                User u = viewed(p);
                return ok(u.records.heartDetail(date(p), intInfo(u, "age")));
            }
            case "/bo/findDetailByDate":
                return ok(viewed(p).records.oxygenDetail(date(p)));
            case "/bp/findDetailByDate":
                return ok(viewed(p).records.pressureDetail(date(p)));
            case "/wk/findDatalyDaysByMonth":
            case "/slp/findDatalyDaysByMonth":
            case "/hr/findDatalyDaysByMonth":
            case "/bo/findDatalyDaysByMonth":
            case "/bp/findDatalyDaysByMonth": {
                String kind = path.substring(api.length() + 1, path.indexOf('/', api.length() + 1));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("list", viewed(p).records.daysWithData(kind, YearMonth.parse(need(p, "month"))));
                return ok(data);
            }
            case "/bp/calibrate":
                return calibrate(user(p), p);
            case "/bp/clearCalibrate": {
                user(p);
                return calibrations.remove(need(p, "sn")) != null ? ok(null) : fail("145", "没有标定数据");
            }
            // sport
            case "/mt/findByPage":
                return sportPage(viewed(p), p);
            case "/mt/findIndexData":
                return ok(user(p).records.sportIndex(intParam(p, "sportModel"), YearMonth.now()));
            case "/mt/updateMotionModule": {
                User u = user(p);
                u.motionModuleSetting = need(p, "motionModuleSetting");
                return ok(null);
            }
            // home
            case "/idx/init":
                return home(user(p), viewed(p), date(p));
            // friends and messages
            case "/friend/mycard":
                return myCard(user(p));
            case "/friend/add":
                return addFriend(user(p), p);
            case "/friend/page":
                return friends(user(p), p);
            case "/friend/unfriend": {
                User u = user(p);
                User friend = users.get(intParam(p, "friendId"));
                u.friends.remove(intParam(p, "friendId"));
                if (friend != null && friend.friends.remove(u.userId)) {
                    message(friend, 3, "好友已解除", "已解除与你的好友关系", u);
                }
                return ok(null);
            }
            case "/msg/page":
                return messages(user(p), p);
            case "/msg/updateStatus":
                return updateMessage(user(p), intParam(p, "id"), intParam(p, "status"));
            case "/msg/hasNewMsg": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("count", user(p).unread.size());
                return ok(data);
            }
            // the rest of the Me tab
            case "/user/welfareListPage":
                user(p);
                return ok(page(welfare, p, false));
            case "/pub/feedback": {
                User u = user(p);
                Map<String, String> f = new LinkedHashMap<>();
                f.put("userId", String.valueOf(u.userId));
                f.put("content", need(p, "content"));
                f.put("picUrl", p.getOrDefault("picUrl", ""));
                feedback.add(f);
                return ok(null);
            }
            case "/pub/appUpdate":
                return ok(appVersion);
            case "/dialcenter/list":
                user(p);
                return ok(page(new ArrayList<>(dials.values()), p, false));
            case "/dialcenter/mylist": {
                List<Map<String, Object>> mine = new ArrayList<>();
                for (int id : user(p).dials) {
                    mine.add(dials.get(id));
                }
                return ok(page(mine, p, false));
            }
            default:
                return null;
        }
    }

    // ---- parameters ----

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) {
            throw new IllegalArgumentException("没有 " + key);
        }
        return v;
    }

    private static int intParam(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(need(p, key).trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(key + " 不是数字");
        }
    }

    private static LocalDate date(Map<String, String> p) {
        return LocalDate.parse(need(p, "date"));
    }

    private User user(int userId) {
        User u = users.get(userId);
        if (u == null) {
            throw new Refused("1", "用户不存在");
        }
        return u;
    }

    private User user(Map<String, String> p) {
        return user(intParam(p, "userId"));
    }

    /** The user whose records a query reads: the friend in friendId, when sent, or the user. */
    private User viewed(Map<String, String> p) {
        User u = user(p);
        String friendId = p.get("friendId");
        if (friendId == null || friendId.isEmpty() || friendId.equals(String.valueOf(u.userId))) {
            return u;
        }
        int id = intParam(p, "friendId");
        if (!u.friends.contains(id)) {
            throw new Refused("1", "不是好友");
        }
        return user(id);
    }

    private static int intInfo(User u, String key) {
        Object v = u.info.get(key);
        return v instanceof Integer ? (Integer) v : 0;
    }

    private static int target(User u) {
        return intInfo(u, "targetStep");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- account ----

    private Object smsSend(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[AppServer] SMS code for " + mobile + ": " + code);
        return ok(null);
    }

    /** Uses up the code sent to mobile; refuses a wrong or an expired one. */
    private void checkSmsCode(String mobile, String code) {
        String[] sent = smsCodes.get(mobile);
        if (sent == null || !sent[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_CODE_MILLIS) {
            throw new Refused("1", "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    private User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        User u = new User();
        u.userId = nextUserId++;
        u.mobile = mobile;
        u.info.put("id", u.userId);
        u.info.put("userId", u.userId);
        u.info.put("mobile", mobile);
        u.info.put("createTime", now());
        u.info.put("lastLoginTime", "");
        u.timeRecord.put("userId", u.userId);
        users.put(u.userId, u);
        return u;
    }

    /** lastLoginTime shows the login before this one; empty on a new account's first login. */
    private static void loggedIn(User u) {
        u.info.put("lastLoginTime", u.currentLogin == null ? "" : u.currentLogin);
        u.currentLogin = now();
    }

    private Object login(String mobile, String code) {
        checkSmsCode(mobile, code);
        User u = userByMobile(mobile);
        loggedIn(u);
        return ok(userData(u));
    }

    private Object wxLogin(String code) {
        String openId = weChatCodes.remove(code);
        if (openId == null) {
            throw new Refused("1", "微信授权失败");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        User linked = null;
        for (User u : users.values()) {
            if (openId.equals(u.openId)) {
                linked = u;
            }
        }
        if (linked != null) {
            loggedIn(linked);
        }
        data.put("userId", linked == null ? -1 : linked.userId);
        data.put("openId", openId);
        return ok(data);
    }

    private Object bindMobile(String mobile, String code, String openId) {
        checkSmsCode(mobile, code);
        for (User other : users.values()) {
            if (openId.equals(other.openId) && !mobile.equals(other.mobile)) {
                throw new Refused("1", "微信已绑定其他手机号");
            }
        }
        User u = userByMobile(mobile);
        u.openId = openId;
        u.info.put("openId", openId);
        loggedIn(u);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", u.userId);
        return ok(data);
    }

    /** UserBean.data */
    private Map<String, Object> userData(User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (u.motionModuleSetting != null) {
            Map<String, Object> module = new LinkedHashMap<>();
            module.put("motionModuleSetting", u.motionModuleSetting);
            data.put("moduleSettingInfo", module);
        }
        if (u.setup != null) {
            data.put("setupInfo", u.setup);
        }
        data.put("userInfo", u.info);
        data.put("timeRecord", u.timeRecord);
        if (adSwitch != null) {
            data.put("ln", adSwitch);
        }
        return data;
    }

    private Object updateUser(User u, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!USER_FIELDS.contains(e.getKey())) {
                continue;
            }
            if (INT_FIELDS.contains(e.getKey())) {
                try {
                    u.info.put(e.getKey(), (int) Math.round(Double.parseDouble(e.getValue().trim())));
                } catch (NumberFormatException ex) {
                    throw new IllegalArgumentException(e.getKey() + " 不是数字");
                }
            } else {
                u.info.put(e.getKey(), e.getValue());
            }
        }
        return ok(u.info);
    }

    private Object upload(User u, Map<String, byte[]> uploads) {
        if (uploads.isEmpty()) {
            throw new IllegalArgumentException("没有文件");
        }
        Map.Entry<String, byte[]> file = uploads.entrySet().iterator().next();
        String name = "upload-" + (nextUpload++) + "-" + file.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("filePath", putFile(name, file.getValue()));
        return ok(data);
    }

    private Object removeUser(User u) {
        users.remove(u.userId);
        for (User other : users.values()) {
            other.friends.remove(u.userId);
        }
        return ok(null);
    }

    private Object updateSetup(User u, Map<String, String> p) {
        if (u.setup == null) {
            u.setup = new LinkedHashMap<>();
            u.setup.put("userId", u.userId);
        }
        for (String key : SETUP_FIELDS) {
            if (p.containsKey(key)) {
                u.setup.put(key, p.get(key));
            }
        }
        return ok(u.setup);
    }

    // ---- records ----

    private Object saveRecords(User u, Map<String, String> p) {
        String recordTime = need(p, "recordTime");
        HealthRecords.MINUTE.parse(recordTime);
        u.records.save(u.userId, p.get("walkingRecord"), p.get("sleepingRecord"), p.get("heartRateRecord"),
                p.get("bloodOxygenRecord"), p.get("bloodPressureRecord"), p.get("motionRecord"));
        // the marks the sync starts from next time: when each kind was last uploaded
        String[] sent = {p.get("walkingRecord"), p.get("sleepingRecord"), p.get("heartRateRecord"),
                p.get("bloodOxygenRecord"), p.get("bloodPressureRecord"), p.get("motionRecord")};
        for (int i = 0; i < sent.length; i++) {
            if (sent[i] != null && !sent[i].trim().isEmpty() && !sent[i].trim().equals("[]")) {
                u.timeRecord.put(TIME_RECORDS[i], recordTime);
            }
        }
        return ok(null);
    }

    private Object calibrate(User u, Map<String, String> p) {
        int sys = intParam(p, "bloodSystolic");
        int dia = intParam(p, "bloodDiastolic");
        String pm = need(p, "pco");
        if (sys < 40 || sys > 260 || dia < 40 || dia > 260 || sys <= dia) {
            throw new Refused("1", "血压值不合理");
        }
        if (!pm.matches("([0-9A-Fa-f]{2})+")) {
            throw new IllegalArgumentException("pco 不是十六进制");
        }
        Map<String, String> c = new LinkedHashMap<>(p);
        c.remove("sign");
        c.put("userId", String.valueOf(u.userId));
        calibrations.put(need(p, "sn"), c);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pco", String.format("%02X%02X", sys, dia) + pm.toUpperCase());
        return ok(data);
    }

    private Object sportPage(User u, Map<String, String> p) {
        List<JsonObject> list = u.records.sports(intParam(p, "sportModel"));
        Map<String, Object> data = page(new ArrayList<Object>(list), p, true);
        return ok(data);
    }

    private Object home(User u, User viewed, LocalDate date) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bannerVO", viewed.records.banner(date, target(viewed)));
        data.put("healthVO", viewed.records.health(date));
        List<Map<String, Object>> dialList = new ArrayList<>();
        for (Map<String, Object> d : dials.values()) {
            Map<String, Object> item = new LinkedHashMap<>(d);
            dialList.add(item);
        }
        data.put("dialList", dialList);
        return ok(data);
    }

    /** current, size, total, hasNext and list of one page; pages count from 1 (0 reads as 1).
     *  hasNext is "1"/"0" as text when textHasNext (MyFriendsBean, SportHistoryServerSearchBean),
     *  else 1/0 as a number (PushMsgBean). */
    private static <T> Map<String, Object> page(List<T> all, Map<String, String> p, boolean textHasNext) {
        int current = p.containsKey("curPage") ? Math.max(1, intParam(p, "curPage")) : 1;
        int size = p.containsKey("pageSize") ? Math.max(1, intParam(p, "pageSize")) : Math.max(1, all.size());
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current", current);
        data.put("size", size);
        data.put("total", all.size());
        data.put("hasNext", textHasNext ? (to < all.size() ? "1" : "0") : (Object) (to < all.size() ? 1 : 0));
        data.put("list", new ArrayList<>(all.subList(from, to)));
        return data;
    }

    // ---- friends and messages ----

    private Object myCard(User u) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("userId", String.valueOf(u.userId));
        card.put("nickName", u.info.get("nickName"));
        card.put("avatar", u.info.get("avatar"));
        card.put("gender", u.info.get("gender"));
        byte[] plain = gson.toJson(card).getBytes(StandardCharsets.UTF_8);
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, cardKey.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int block = 1024 / 8 - 11;
            for (int offset = 0; offset < plain.length; offset += block) {
                out.write(cipher.doFinal(plain, offset, Math.min(block, plain.length - offset)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("nickName", u.info.get("nickName"));
            data.put("content", Base64.getEncoder().encodeToString(out.toByteArray()));
            return ok(data);
        } catch (java.security.GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> message(User to, int type, String title, String content, User from) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextMessageId++);
        m.put("type", type);
        m.put("status", type == 1 ? 1 : 0);
        m.put("title", title);
        m.put("content", content);
        m.put("createTime", now());
        if (from != null) {
            m.put("userAvatar", from.info.get("avatar"));
            m.put("userNickName", from.info.get("nickName"));
            m.put("fromUserId", from.userId);
        }
        to.messages.add(0, m);
        to.unread.add((Integer) m.get("id"));
        return m;
    }

    private Object addFriend(User u, Map<String, String> p) {
        int friendId = intParam(p, "friendId");
        User friend = user(friendId);
        if (friendId == u.userId) {
            throw new Refused("1", "不能添加自己");
        }
        if (u.friends.contains(friendId)) {
            throw new Refused("1", "已经是好友");
        }
        for (Map<String, Object> m : friend.messages) {
            if (Integer.valueOf(1).equals(m.get("status")) && Integer.valueOf(u.userId).equals(m.get("fromUserId"))) {
                throw new Refused("1", "已发送过好友申请");
            }
        }
        Map<String, Object> m = message(friend, 1, "好友申请", "请求添加你为好友", u);
        m.put("reminder", "来自扫一扫");
        return ok(null);
    }

    private Object friends(User u, Map<String, String> p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : u.friends) {
            User f = users.get(id);
            if (f == null) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("friendId", f.userId);
            item.put("avatar", f.info.get("avatar"));
            item.put("nickName", f.info.get("nickName"));
            list.add(item);
        }
        return ok(page(list, p, true));
    }

    private Object messages(User u, Map<String, String> p) {
        Map<String, Object> page = page(u.messages, p, false);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : (List<?>) page.get("list")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) o);
            u.unread.remove((Integer) m.get("id"));
            m.remove("fromUserId");
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hasNext", page.get("hasNext"));
        data.put("list", list);
        return ok(data);
    }

    /** status 2 accepts a pending friend request (status 1): both become friends and the sender
     *  gets a notice. */
    private Object updateMessage(User u, int id, int status) {
        Map<String, Object> msg = null;
        for (Map<String, Object> m : u.messages) {
            if (Integer.valueOf(id).equals(m.get("id"))) {
                msg = m;
            }
        }
        if (msg == null) {
            throw new Refused("1", "消息不存在");
        }
        if (status == 2 && Integer.valueOf(1).equals(msg.get("status"))) {
            User from = users.get((Integer) msg.get("fromUserId"));
            if (from == null) {
                throw new Refused("1", "用户不存在");
            }
            u.friends.add(from.userId);
            from.friends.add(u.userId);
            message(from, 2, "好友申请已通过", "已同意你的好友申请", u);
        }
        msg.put("status", status);
        return ok(null);
    }
}
