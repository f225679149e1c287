// Part of the backend stand-in (the app's server, which cannot be had here); see BackendServer and the README.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import backend.Model.BankCard;
import backend.Model.Bill;
import backend.Model.Binding;
import backend.Model.Driver;
import backend.Model.Feedback;
import backend.Model.Message;
import backend.Model.MoneyRequest;
import backend.Model.Order;

/**
 * Stand-in for the refuelling app's server (the driver API the app calls under its placeholder hosts, http and
 * https, and one private-range address). Plain JDK HttpServer on 127.0.0.1; requests are routed by the last path
 * segment alone (e.g. /UserLogin/DriverLogin and /KmjyApi/GetComplaint), whatever host or controller folder the
 * app names. Replies are the app's envelope {"Code","Msg","Obj"[,"Total"]}; Obj is DES-encrypted JSON where the app
 * decrypts it; every '%' and '+' in a body that the app URL-decodes (all but the Retrofit calls) is
 * percent-encoded.
 * State lives in memory; the starting data (stations, card prefixes, banners, agreement pages, app version,
 * companies, top-up options) is data.json beside this file. SMS codes are printed to stdout
 * (and kept: {@link #lastSmsCode}); money from WeChat Pay, Alipay and JD Pay comes through a {@link PaymentGateway}.
 */
public final class BackendServer {
    private interface Handler {
        Reply handle(Req r);
    }

    private static final class Reply {
        final int code;
        final String msg;
        final Object obj;
        final Integer total;

        Reply(int code, String msg, Object obj, Integer total) {
            this.code = code;
            this.msg = msg;
            this.obj = obj;
            this.total = total;
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final HttpServer http;
    private final ExecutorService workers;
    private final JSONObject data;
    private final Map<String, Handler> routes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private volatile PaymentGateway gateway = PaymentGateway.UNPAID;
    private final Random random = new Random();
    private int seq = 1000;

    private final Map<Integer, Driver> drivers = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Bill> bills = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Binding> bindings = new ArrayList<>();
    private final List<BankCard> cards = new ArrayList<>();
    private final List<MoneyRequest> requests = new ArrayList<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final Map<Integer, int[]> ratings = new HashMap<>(); // station id -> {sum of stars, count}
    private final Map<String, String> smsSent = new HashMap<>(), smsValid = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    private BackendServer(int port) throws IOException {
        data = loadData();
        uploads.put("fuelapp_siji_app.apk", ("stand-in apk " + data.getJSONObject("app").getString("versionName"))
                .getBytes(StandardCharsets.UTF_8)); // what AppDown's appPath downloads
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(workers);
        http.createContext("/", this::serve);
        route(this::sms, "GetVerifyCode");
        route(this::account, "UserRegister", "PasswordReset", "UpdatePwd");
        route(this::session, "DriverLogin", "DriverCodeLogin", "VerifyUserLogin", "LoginOut", "LogOff");
        route(this::profile, "GetAboutMeInfo", "GetUserInfo", "UserInfoSet", "UserImgSet");
        route(this::vehicle, "GetCheliangZiliao", "UpdateCheliangZiliao");
        route(this::payPassword, "SetPayPwd", "UpdateZhifuPwd", "VerifyPayPwd");
        route(this::stations, "GetOilStandList", "GetLonLat", "OilStandDetials", "ScanQRcodeShow");
        route(this::favourites, "MyShoucangShop", "MyShoucangShop_List", "ManagerFavorite");
        route(this::orders, "CreateOrder", "GetOrderList", "GetOrderDetails", "PaySucess", "OrderAppraise");
        route(this::orderPay, "OrderPay");
        route(this::bank, "GetBankName", "JDPay_Bank_QianYue_Bang", "JDPay_Bank_QianYue", "JDPay_Bank_Jiaoyi",
                "MyBankList", "SetupMoren_DEl_Bank");
        route(this::bills, "GetZhangdan_List", "GetZhangdan_Top", "GetBillDetails");
        route(this::messages, "GetSystemInfo", "SetReadZt");
        route(this::feedback, "ComplaintInfoAdd", "GetComplaint", "GetAdviceList");
        route(this::moneyRequests, "UserShenqingAddmoney", "UserShenqingList", "UserShenqingShow");
        route(this::company, "IsUnbundling", "SelBangdingYSGS", "GetGuanlianWLGS");
        route(this::info, "AppDown", "SystemTreaty", "GetBannerList", "GetSpeechToken", "ChongzhiMoneyList");
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts a server on 127.0.0.1 and the given port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend stand-in running at " + s.url());
    }

    // ---------------------------------------------------------------- test-facing API

    public void setPaymentGateway(PaymentGateway g) {
        gateway = g;
    }

    /** The last SMS code sent to the phone (registration, login, reset, pay password, bank card), or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsSent.get(phone);
    }

    /** Registers a driver as UserRegister would; returns the user id. */
    public synchronized String registerDriver(String phone, String password) {
        if (byPhone(phone) != null) throw new IllegalStateException("already registered: " + phone);
        return String.valueOf(newDriver(phone, password).id);
    }

    /** Logs the driver in as DriverLogin would; returns the new token (the app's TOKEN). */
    public synchronized String login(String phone, String password) {
        Driver d = byPhone(phone);
        if (d == null || !d.password.equals(password)) throw new IllegalArgumentException("wrong phone or password");
        d.token = newToken();
        return d.token;
    }

    /** The version AppDown offers (the app itself is versionCode 1). */
    public synchronized void setAppVersion(int versionCode) {
        data.getJSONObject("app").put("versionCode", versionCode);
    }

    /** One more station, with station 2's products, pumps and offers, at the given place; returns its jyz_id. */
    public synchronized int addStation(String name, double lng, double lat) {
        JSONObject s = new JSONObject(new LinkedHashMap<>(station(2)));
        s.put("jyz_id", next());
        s.put("lx_gsname", name);
        s.put("lx_gsname_jc", name);
        s.put("dt_jing", lng);
        s.put("dt_wei", lat);
        data.getJSONArray("stations").add(s);
        return s.getIntValue("jyz_id");
    }

    public synchronized void setBalance(String userId, double amount) {
        driver(userId).balance = round2(amount);
    }

    public synchronized double balance(String userId) {
        return driver(userId).balance;
    }

    public synchronized void setPayPassword(String userId, String sixDigits) {
        driver(userId).payPassword = sixDigits;
    }

    /** The driver's record as the server holds it: GetUserInfo's fields, the pay password and the vehicle. */
    public synchronized JSONObject driverRecord(String userId) {
        Driver d = driver(userId);
        JSONObject o = userInfo(d);
        o.put("payPassword", d.payPassword);
        o.putAll(vehicleInfo(d));
        return o;
    }

    /** A push-like system message for the driver; returns its xx_id. */
    public synchronized String addMessage(String userId, String title, String content) {
        return message(driver(userId).id, "0", String.valueOf(next()), "0", title, content, 0, 0).xxId;
    }

    /** The company (data.json id) asks to bind the driver: a message with info_type "12" arrives; returns the request id. */
    public synchronized int requestBinding(String userId, int companyId) {
        Driver d = driver(userId);
        JSONObject c = company(companyId);
        Binding b = new Binding();
        b.id = next();
        b.uid = d.id;
        b.companyId = companyId;
        b.messageId = message(d.id, "0", String.valueOf(next()), "12", c.getString("gsname") + "邀请您绑定",
                c.getString("intro"), 0, companyId).xxId;
        bindings.add(b);
        return b.id;
    }

    /** Sets the money on the driver's card of a bound company. */
    public synchronized void setCompanyMoney(String userId, int companyId, double amount) {
        for (Binding b : bound(driver(userId))) {
            if (b.companyId == companyId) {
                b.money = round2(amount);
                return;
            }
        }
        throw new IllegalStateException("driver " + userId + " is not bound to company " + companyId);
    }

    /** The driver accepts the company's binding request (as SelBangdingYSGS with isgl 2 does). */
    public synchronized void acceptBinding(int requestId) {
        for (Binding b : bindings) {
            if (b.id == requestId && b.isgl == 0) {
                bind(b, drivers.get(b.uid));
                return;
            }
        }
        throw new IllegalStateException("no open binding request " + requestId);
    }

    /** The driver's bills, newest first, each as "title payName money" (e.g. "加油消费 余额支付 -284.96"). */
    public synchronized List<String> billsOf(String userId) {
        List<String> out = new ArrayList<>();
        for (Bill b : where(bills, b -> b.uid == driver(userId).id)) out.add(b.title + " " + b.payName + " " + money(b.money));
        return out;
    }

    /** The pumps of a station (data.json "pumps"), e.g. a single one. */
    public synchronized void setPumps(int stationId, Integer... pumps) {
        station(stationId).put("pumps", new JSONArray(new ArrayList<>(java.util.Arrays.asList(pumps))));
    }

    /** iszt of the order: 0 unpaid, 3 paid (to be rated), 4 rated. */
    public synchronized int orderState(String orderId) {
        for (Order o : orders) if (String.valueOf(o.id).equals(orderId)) return o.state;
        throw new IllegalArgumentException("no order " + orderId);
    }

    /** Makes an order half an hour old: unpaid, it has expired (iszt 9 in the list). */
    public synchronized void expireOrder(String orderId) {
        for (Order o : orders) if (String.valueOf(o.id).equals(orderId)) o.created = o.created.minusMinutes(31);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void route(Handler h, String... names) {
        for (String n : names) routes.put(n, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] file;
                synchronized (this) {
                    file = uploads.get(path.substring(7));
                }
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file,
                        path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
                return;
            }
            Req r = new Req(ex);
            Handler h = routes.get(r.name);
            Reply reply;
            if (h == null) {
                reply = new Reply(404, "没有这个接口：" + r.path, null, null);
            } else {
                synchronized (this) {
                    try {
                        reply = h.handle(r);
                    } catch (Fail f) {
                        reply = new Reply(f.code, f.getMessage(), null, null);
                    }
                }
            }
            send(ex, h == null ? 404 : 200, body(reply, !RETROFIT.contains(r.name.toLowerCase())), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, body(new Reply(500, "服务器错误：" + e, null, null), true), "application/json;charset=utf-8");
        }
    }

    /** The app's Retrofit calls (ApiService): their bodies are read as they are, not URL-decoded. */
    private static final java.util.Set<String> RETROFIT = new java.util.HashSet<>(java.util.Arrays.asList(
            "getcomplaint", "getadvicelist", "complaintinfoadd"));

    private static byte[] body(Reply r, boolean urlDecodedByApp) {
        JSONObject env = new JSONObject(true);
        env.put("Code", r.code);
        env.put("Msg", r.msg);
        env.put("Obj", r.obj);
        if (r.total != null) env.put("Total", r.total);
        String json = JSON.toJSONString(env, SerializerFeature.WriteMapNullValue);
        return (urlDecodedByApp ? escape(json) : json).getBytes(StandardCharsets.UTF_8);
    }

    /** The app URL-decodes whole bodies: '%' and '+' must arrive percent-encoded. */
    private static String escape(String json) {
        return json.replace("%", "%25").replace("+", "%2B");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- envelope, auth, paging helpers

    private static Reply ok(String msg, Object obj) {
        return new Reply(200, msg, obj, null);
    }

    private static Reply okDes(String msg, Object obj) {
        return ok(msg, des(obj));
    }

    private static String des(Object value) {
        return Des.encrypt(JSON.toJSONString(value));
    }

    /** One page of a list (pageSize/PageSize, currPage/PageCurrent), Total = size of the whole list. */
    private static Reply page(Req r, List<?> all, boolean encrypted) {
        int size = Math.max(1, r.intField(10, "pageSize"));
        int page = Math.max(1, r.intField(1, "currPage", "pageCurrent"));
        int from = Math.min(all.size(), (page - 1) * size);
        List<?> part = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        return new Reply(200, "获取成功", encrypted ? des(part) : part, all.size());
    }

    /** The calling driver: Dri_ID + TOKEN headers, or the id/siji_id/dri_id/Dri_ID + token/TOKEN fields. */
    private Driver me(Req r) {
        String uid = r.header("Dri_ID") != null ? r.header("Dri_ID") : r.field("Dri_ID", "id", "siji_id");
        String token = r.header("TOKEN") != null ? r.header("TOKEN") : r.field("token");
        Driver d = null;
        try {
            d = drivers.get(Integer.valueOf(uid.trim()));
        } catch (RuntimeException ignored) {
            // no or bad id
        }
        if (d == null || d.token == null || !d.token.equals(token)) throw new Fail(401, "登录已失效，请重新登录");
        return d;
    }

    private Driver driver(String userId) {
        Driver d = drivers.get(Integer.valueOf(userId));
        if (d == null) throw new IllegalArgumentException("no driver " + userId);
        return d;
    }

    private Driver byPhone(String phone) {
        for (Driver d : drivers.values()) if (d.phone.equals(phone)) return d;
        return null;
    }

    private Driver newDriver(String phone, String password) {
        Driver d = new Driver();
        d.id = next();
        d.phone = phone;
        d.password = password;
        d.nickname = phone;
        drivers.put(d.id, d);
        return d;
    }

    private int next() {
        return ++seq;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static <T> List<T> where(List<T> all, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) if (p.test(all.get(i))) out.add(all.get(i)); // newest first
        return out;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, v > 0 ? "+%.2f" : "%.2f", v);
    }

    private static String time(LocalDateTime t) {
        return t.format(TIME);
    }

    /** A value the app may have DES-encrypted (money, passwords), as plain text. */
    private static String plain(String s) {
        if (s == null) return null;
        try {
            return Des.decrypt(s);
        } catch (RuntimeException e) {
            return s;
        }
    }

    private static String phone(String s) {
        if (!s.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return s;
    }

    private static String password(String one, String two) {
        if (one == null || one.isEmpty()) throw new Fail(400, "请输入密码");
        if (!one.equals(two)) throw new Fail(400, "两次输入的密码不一致");
        if (one.length() < 6 || one.length() > 20) throw new Fail(400, "密码长度为6-20位");
        return one;
    }

    private static String payPwd(String one, String two) {
        if (one == null || one.isEmpty()) throw new Fail(400, "请输入支付密码");
        if (!one.equals(two)) throw new Fail(400, "两次输入的密码不一致");
        if (!one.matches("\\d{6}")) throw new Fail(400, "支付密码为6位数字");
        return one;
    }

    private void sendSms(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsSent.put(phone, code);
        smsValid.put(phone, code);
        System.out.println("[SMS] " + phone + " 验证码 " + code);
    }

    private void useSms(String phone, String code) {
        if (code == null || !code.equals(smsValid.get(phone))) throw new Fail(400, "验证码错误");
        smsValid.remove(phone);
    }

    private String store(Req.Upload u) {
        String name = next() + "_" + u.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, u.data);
        return url() + "/files/" + name;
    }

    private Message message(int uid, String type, String xxId, String infoType, String title, String content, int isgl,
                            int companyId) {
        Message m = new Message();
        m.uid = uid;
        m.type = type;
        m.xxId = xxId;
        m.infoType = infoType;
        m.title = title;
        m.content = content;
        m.isgl = isgl;
        m.companyId = companyId;
        messages.add(m);
        return m;
    }

    // ---------------------------------------------------------------- starting data

    private static JSONObject loadData() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("data.json");
        if (in == null) {
            File f = new File(System.getProperty("user.dir"), "stubs/backend/backend/data.json");
            if (!f.isFile()) {
                File classes = new File(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().getPath());
                f = new File(classes.getParentFile().getParentFile(), "stubs/backend/backend/data.json");
            }
            if (!f.isFile()) throw new IOException("backend data.json not found on the class path or in stubs/backend");
            in = new FileInputStream(f);
        }
        try (InputStream is = in) {
            return JSON.parseObject(new String(Req.readAll(is), StandardCharsets.UTF_8));
        }
    }

    private JSONObject station(int id) {
        JSONObject s = byId(data.getJSONArray("stations"), "jyz_id", id);
        if (s == null) throw new Fail(400, "加油站不存在");
        return s;
    }

    private static JSONObject product(JSONObject s, int youpinId) {
        return byId(s.getJSONArray("products"), "youpin_id", youpinId);
    }

    private JSONObject company(int id) {
        JSONObject c = byId(data.getJSONArray("companies"), "id", id);
        if (c == null) throw new Fail(400, "公司不存在");
        return c;
    }

    /** The first entry of the list whose key field is id, or null. */
    private static JSONObject byId(JSONArray list, String key, int id) {
        for (Object o : list) {
            if (((JSONObject) o).getIntValue(key) == id) return (JSONObject) o;
        }
        return null;
    }

    private int stars(JSONObject s) {
        int[] r = ratings.get(s.getIntValue("jyz_id"));
        return r == null ? s.getIntValue("starts") : Math.round((float) r[0] / r[1]);
    }

    /** The driver's position from Longitude/Latitude (or jingdu/weidu), remembered; else the last one; else the city. */
    private double[] position(Req r, Driver d) {
        Double lng = r.doubleField("Longitude", "jingdu"), lat = r.doubleField("Latitude", "weidu");
        if (lng != null && lat != null && (lng != 0 || lat != 0)) {
            d.lng = lng;
            d.lat = lat;
        }
        JSONObject city = data.getJSONObject("city");
        return new double[]{d.lng != null ? d.lng : city.getDoubleValue("dt_jing"),
                d.lat != null ? d.lat : city.getDoubleValue("dt_wei")};
    }

    private static double km(double[] at, JSONObject s) {
        double lat1 = Math.toRadians(at[1]), lat2 = Math.toRadians(s.getDoubleValue("dt_wei"));
        double dLat = lat2 - lat1, dLng = Math.toRadians(s.getDoubleValue("dt_jing") - at[0]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return round2(2 * 6371.0 * Math.asin(Math.sqrt(a)));
    }

    // ---------------------------------------------------------------- accounts and sessions

    private Reply sms(Req r) { // GetVerifyCode: Dir_Mobile, CodeType (1 login, 2 register, 3 pay password, 4 reset)
        String phone = phone(r.need("请输入手机号", "Dir_Mobile", "Dri_Mobile"));
        String type = r.field("CodeType");
        if ("2".equals(type) && byPhone(phone) != null) throw new Fail(400, "该手机号已注册");
        if (("1".equals(type) || "3".equals(type) || "4".equals(type)) && byPhone(phone) == null) {
            throw new Fail(400, "该手机号未注册");
        }
        sendSms(phone);
        return ok("验证码已发送", obj("Code", 200, "Msg", "验证码已发送", "Obj", "", "Total", 0));
    }

    private Reply account(Req r) {
        if (r.name.equalsIgnoreCase("UpdatePwd")) { // OldPwd, NewPwdOne, NewPwdTwo
            Driver d = me(r);
            String old = r.need("请输入原密码", "OldPwd");
            String pwd = password(r.field("NewPwdOne"), r.field("NewPwdTwo"));
            if (!old.equals(d.password)) throw new Fail(400, "原密码错误");
            d.password = pwd;
            return ok("密码修改成功", "");
        }
        boolean register = r.name.equalsIgnoreCase("UserRegister");
        String phone = phone(r.need("请输入手机号", "Dir_Mobile"));
        String code = r.need("请输入验证码", "SMSCode");
        String pwd = register ? password(r.field("RegPwdOne"), r.field("RegPwdTwo"))
                : password(r.field("ResetPwdOne"), r.field("ResetPwdTwo"));
        Driver d = byPhone(phone);
        if (register && d != null) throw new Fail(400, "该手机号已注册");
        if (!register && d == null) throw new Fail(400, "该手机号未注册");
        useSms(phone, code);
        if (register) {
            newDriver(phone, pwd);
            return ok("注册成功", "");
        }
        d.password = pwd;
        d.token = null;
        return ok("密码重置成功", "");
    }

    private Reply session(Req r) {
        switch (r.name.toLowerCase(Locale.ROOT)) {
            case "verifyuserlogin":
                me(r);
                return ok("登录有效", "");
            case "loginout":
                me(r).token = null;
                return ok("已退出登录", "");
            case "logoff":
                drivers.remove(me(r).id);
                return ok("账号已注销", "");
            case "drivercodelogin": {
                String phone = phone(r.need("请输入手机号", "Dri_Mobile", "Dir_Mobile"));
                String code = r.need("请输入验证码", "SMSCode");
                Driver d = byPhone(phone);
                if (d == null) throw new Fail(400, "该手机号未注册");
                useSms(phone, code);
                return login(d, r);
            }
            default: { // DriverLogin
                String phone = r.need("请输入手机号", "Dri_Mobile", "Dir_Mobile");
                String pwd = r.need("请输入密码", "Dri_Password");
                Driver d = byPhone(phone);
                if (d == null || !pwd.equals(d.password)) throw new Fail(400, "手机号或密码错误");
                return login(d, r);
            }
        }
    }

    private Reply login(Driver d, Req r) {
        d.token = newToken();
        d.clientId = r.field("ClientID") == null ? "" : r.field("ClientID");
        return okDes("登录成功", obj("id", d.id, "lx_shouji", d.phone, "lx_nicheng", d.nickname,
                "lx_xingming", d.realName, "password_dl", "", "token", d.token));
    }

    // ---------------------------------------------------------------- profile, vehicle, pay password

    private Reply profile(Req r) {
        Driver d = me(r);
        switch (r.name.toLowerCase(Locale.ROOT)) {
            case "userinfoset": { // Value, type: 1 nickname, 2 real name, 3 company, 4 plate
                String v = r.need("请输入内容", "Value");
                switch (r.intField(0, "type")) {
                    case 1: d.nickname = v; break;
                    case 2: d.realName = v; break;
                    case 3: d.company = v; break;
                    case 4: d.plate = v.toUpperCase(Locale.ROOT); break;
                    default: throw new Fail(400, "不支持的资料类型");
                }
                return okDes("修改成功", userInfo(d));
            }
            case "userimgset": {
                Req.Upload u = r.file("HeadImg");
                if (u == null) throw new Fail(400, "请选择头像");
                d.headImg = store(u);
                return ok("头像修改成功", d.headImg);
            }
            case "getuserinfo": // the app URL-decodes this one again after decrypting
                return ok("获取成功", Des.encrypt(escape(JSON.toJSONString(userInfo(d)))));
            default: { // GetAboutMeInfo
                List<Object> cardsOut = new ArrayList<>();
                StringBuilder ids = new StringBuilder();
                for (Binding b : bound(d)) {
                    cardsOut.add(companyCard(b));
                    ids.append(ids.length() == 0 ? "" : ",").append(b.companyId);
                }
                int unread = where(messages, m -> m.uid == d.id && !m.read).size();
                return okDes("获取成功", obj("id", d.id, "lx_shouji", d.phone, "lx_nicheng", d.nickname,
                        "lx_xingming", d.realName, "headImg", d.headImg, "carlicense", d.plate, "messagecount", unread,
                        "token", d.token, "clientid", d.clientId, "yunshugs_ids", ids.toString(),
                        "bindcompanycard", cardsOut));
            }
        }
    }

    private static JSONObject userInfo(Driver d) {
        return obj("id", d.id, "lx_shouji", d.phone, "lx_nicheng", d.nickname, "lx_xingming", d.realName,
                "usernum", d.company, "carlicense", d.plate, "headImg", d.headImg,
                "paypwd", d.payPassword == null ? 0 : 1, "password_dl", "", "token", d.token);
    }

    /** GetCheliangZiliao; UpdateCheliangZiliao: che_suoyouren, che_paihao, che_xing, che_xsz_zcdata + files che_xsz_zp, che_jsz_zp. */
    private Reply vehicle(Req r) {
        Driver d = me(r);
        if (r.name.equalsIgnoreCase("UpdateCheliangZiliao")) {
            d.plate = r.need("请输入车牌号", "che_paihao").toUpperCase(Locale.ROOT);
            if (r.field("che_suoyouren") != null) d.owner = r.field("che_suoyouren");
            if (r.field("che_xing") != null) d.model = r.field("che_xing");
            if (r.field("che_xsz_zcdata") != null) d.regDate = r.field("che_xsz_zcdata");
            Req.Upload xsz = r.file("che_xsz_zp"), jsz = r.file("che_jsz_zp");
            if (xsz != null) d.xszImg = store(xsz);
            if (jsz != null) d.jszImg = store(jsz);
            return ok("车辆资料已保存", "");
        }
        JSONObject o = vehicleInfo(d);
        o.put("che_licheng", 0);
        return ok("获取成功", o);
    }

    private static JSONObject vehicleInfo(Driver d) {
        return obj("che_suoyouren", d.owner, "che_paihao", d.plate, "che_xing", d.model, "che_xsz_zcdata", d.regDate,
                "che_xsz_zp", d.xszImg, "che_jsz_zp", d.jszImg);
    }

    private Reply payPassword(Req r) {
        Driver d = me(r);
        switch (r.name.toLowerCase(Locale.ROOT)) {
            case "verifypaypwd": { // no fields: is one set? (zfpwd, when sent, is checked too)
                if (d.payPassword == null) throw new Fail(400, "请先设置支付密码");
                String given = r.field("zfpwd");
                if (given != null && !given.isEmpty()) checkPayPwd(d, given);
                return ok("已设置支付密码", "");
            }
            case "setpaypwd": { // Dir_Mobile, SMSCode, PwdOne, PwdTwo, SetType
                String phone = r.need("请输入手机号", "Dir_Mobile");
                if (!phone.equals(d.phone)) throw new Fail(400, "手机号与当前账号不一致");
                String code = r.need("请输入验证码", "SMSCode");
                String pwd = payPwd(r.field("PwdOne"), r.field("PwdTwo"));
                useSms(phone, code);
                d.payPassword = pwd;
                return ok("支付密码设置成功", "");
            }
            default: { // UpdateZhifuPwd: mobile, code, newpwd = DES(pin)
                String phone = r.need("请输入手机号", "mobile");
                if (!phone.equals(d.phone)) throw new Fail(400, "手机号与当前账号不一致");
                String code = r.need("请输入验证码", "code");
                String pin = plain(r.need("请输入支付密码", "newpwd"));
                payPwd(pin, pin);
                useSms(phone, code);
                d.payPassword = pin;
                return ok("支付密码修改成功", "");
            }
        }
    }

    private static void checkPayPwd(Driver d, String sent) {
        if (d.payPassword == null) throw new Fail(400, "请先设置支付密码");
        if (sent == null || sent.isEmpty()) throw new Fail(400, "请输入支付密码");
        if (!d.payPassword.equals(plain(sent))) throw new Fail(400, "支付密码错误");
    }

    // ---------------------------------------------------------------- stations and favourites

    /**
     * Station list (GetOilStandList): jingdu, weidu (or Longitude, Latitude), youpin (Config.getOil ids: 1 = 92#,
     * 3 = 95#, 8 = 0#), youhui (0 all, nearest first; 1 with offers only; 2 biggest discount first), juli (km),
     * keyword, pageSize, currPage -> DES RefuelBean[] + Total.
     * GetLonLat: all stations as DES MapBean[].
     * OilStandDetials: OilStandID -> DES JyzxqBean. ScanQRcodeShow: OilStandID -> DES ZfBean.
     */
    private Reply stations(Req r) {
        Driver d = me(r);
        double[] at = position(r, d);
        String name = r.name.toLowerCase(Locale.ROOT);
        if (name.equals("oilstanddetials") || name.equals("scanqrcodeshow")) {
            JSONObject s = station(r.intField(0, "OilStandID", "jyz_id", "shopid"));
            if (name.equals("scanqrcodeshow")) {
                List<Object> oils = new ArrayList<>(), guns = new ArrayList<>();
                for (Object o : s.getJSONArray("products")) {
                    JSONObject p = (JSONObject) o;
                    oils.add(obj("youpin_id", p.get("youpin_id"), "youpin_name", p.get("youpin_name"),
                            "youjia", p.get("youjia"), "zkyoujia", p.get("zkyoujia")));
                }
                for (Object g : s.getJSONArray("pumps")) guns.add(obj("GunId", g, "GunName", g + "号枪"));
                return okDes("获取成功", obj("lx_gsname_jc", s.get("lx_gsname_jc"), "lx_gsname", s.get("lx_gsname"),
                        "logoimg", s.get("logoimg"), "OliProductList", oils, "OliSquirtList", guns,
                        "YouQiangNum", guns.size(), "isok", 1));
            }
            return okDes("获取成功", obj("jyz_id", s.get("jyz_id"), "lx_gsname", s.get("lx_gsname"),
                    "lx_gsname_jc", s.get("lx_gsname_jc"), "lx_dizhi", s.get("lx_dizhi"), "logoimg", s.get("logoimg"),
                    "bannerimg", s.get("bannerimg"), "dt_jing", s.get("dt_jing"), "dt_wei", s.get("dt_wei"),
                    "starts", stars(s), "Distance", km(at, s), "scisok", d.favourites.contains(s.getInteger("jyz_id")) ? 1 : 0,
                    "OliProductList", s.getJSONArray("products"), "OilActivityList", s.getJSONArray("offers")));
        }
        int oil = r.intField(0, "youpin");
        String key = r.field("keyword");
        Double range = r.doubleField("juli");
        int youhui = r.intField(0, "youhui");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : data.getJSONArray("stations")) {
            JSONObject s = (JSONObject) o;
            if (oil != 0 && product(s, oil) == null) continue;
            if (key != null && !key.isEmpty() && !(s.getString("lx_gsname") + s.getString("lx_gsname_jc")
                    + s.getString("lx_dizhi")).contains(key)) continue;
            if (range != null && range > 0 && km(at, s) > range) continue;
            if (youhui == 1 && s.getJSONArray("offers").isEmpty()) continue;
            found.add(s);
        }
        found.sort(Comparator.comparingDouble(s -> km(at, s)));
        if (name.equals("getlonlat")) {
            List<Object> out = new ArrayList<>();
            for (JSONObject s : found) {
                out.add(obj("jyz_id", s.get("jyz_id"), "lx_gsname_jc", s.get("lx_gsname_jc"), "lx_dizhi", s.get("lx_dizhi"),
                        "dt_jing", s.get("dt_jing"), "dt_wei", s.get("dt_wei"), "Distance", km(at, s)));
            }
            return okDes("获取成功", out);
        }
        JSONObject nearest = found.isEmpty() ? null : found.get(0);
        if (youhui == 2) {
            found.sort(Comparator.comparingDouble(s -> shown(s, oil).getDoubleValue("zkyoujia")
                    - shown(s, oil).getDoubleValue("fgwyoujia")));
        }
        List<Object> out = new ArrayList<>();
        for (JSONObject s : found) {
            JSONObject p = shown(s, oil);
            List<Object> offers = new ArrayList<>();
            for (Object a : s.getJSONArray("offers")) {
                offers.add(obj("icon", ((JSONObject) a).get("icon"), "title", ((JSONObject) a).get("title")));
            }
            out.add(obj("id", s.get("jyz_id"), "jyz_id", s.get("jyz_id"), "lx_gsname", s.get("lx_gsname"),
                    "lx_gsname_jc", s.get("lx_gsname_jc"), "lx_dizhi", s.get("lx_dizhi"), "lx_shouji", s.get("lx_shouji"),
                    "logoimg", s.get("logoimg"), "dt_jing", s.get("dt_jing"), "dt_wei", s.get("dt_wei"),
                    "starts", String.valueOf(stars(s)), "Distance", String.format(Locale.ROOT, "%.2f", km(at, s)),
                    "lately", s == nearest ? 1 : 0, "OilType", s.get("OilType"), "isyewu", 1,
                    "title", p.get("youpin_name"), "icon", s.get("logoimg"), "youjia", p.get("youjia"),
                    "zkyoujia", p.get("zkyoujia"), "fgwyoujia", p.get("fgwyoujia"), "youpin_names", offers));
        }
        return page(r, out, true);
    }

    /** The product whose prices a list shows: the filtered oil, else the station's first. */
    private static JSONObject shown(JSONObject s, int oil) {
        JSONObject p = oil == 0 ? null : product(s, oil);
        return p != null ? p : s.getJSONArray("products").getJSONObject(0);
    }

    private Reply favourites(Req r) {
        Driver d = me(r);
        switch (r.name.toLowerCase(Locale.ROOT)) {
            case "myshoucangshop": { // shopid, shoptype, sczt: 0 save, 1 remove
                int id = station(r.intField(0, "shopid")).getIntValue("jyz_id");
                if ("1".equals(r.field("sczt"))) {
                    d.favourites.remove(id);
                    return ok("已取消收藏", "");
                }
                d.favourites.add(id);
                return ok("收藏成功", "");
            }
            case "managerfavorite": { // OilStandIDs = "1,2,3"
                for (String id : r.need("请选择加油站", "OilStandIDs").split(",")) {
                    try {
                        d.favourites.remove(Integer.valueOf(id.trim()));
                    } catch (NumberFormatException ignored) {
                        // skip
                    }
                }
                return ok("已取消收藏", "");
            }
            default: { // MyShoucangShop_List: pageSize, currPage, jingdu, weidu
                double[] at = position(r, d);
                List<Object> out = new ArrayList<>();
                int row = 0;
                for (int id : d.favourites) {
                    JSONObject s = station(id), p = shown(s, 0);
                    out.add(obj("rowNum", String.valueOf(++row), "jyz_id", String.valueOf(id), "lx_gsname", s.get("lx_gsname"),
                            "lx_dizhi", s.get("lx_dizhi"), "lx_shouji", s.get("lx_shouji"), "logoimg", s.get("logoimg"),
                            "dt_jing", s.getString("dt_jing"), "dt_wei", s.getString("dt_wei"),
                            "starts", String.valueOf(stars(s)), "Distance", String.format(Locale.ROOT, "%.2f", km(at, s)),
                            "isyewu", "1", "youpin_name", p.get("youpin_name"), "youjia", p.getString("youjia"),
                            "zkyoujia", p.getString("zkyoujia"), "fgwyoujia", p.getString("fgwyoujia"),
                            "OilUnit", p.get("OilUnit")));
                }
                return page(r, out, true);
            }
        }
    }

    // ---------------------------------------------------------------- orders and payment

    private Order order(Driver d, String ref) {
        for (Order o : orders) {
            if (o.uid == d.id && (String.valueOf(o.id).equals(ref) || o.num.equals(ref))) return o;
        }
        throw new Fail(400, "订单不存在");
    }

    private static boolean expired(Order o) {
        return o.state == 0 && o.created.plusMinutes(30).isBefore(LocalDateTime.now());
    }

    private static void payable(Order o) {
        if (o.state != 0) throw new Fail(400, "订单已支付");
        if (expired(o)) throw new Fail(400, "此订单已失效,请重新下订单");
    }

    private Reply orders(Req r) {
        Driver d = me(r);
        switch (r.name.toLowerCase(Locale.ROOT)) {
            case "createorder": { // OilStandID, OilProductId, GunNum, YF_Money (amount at the station price)
                JSONObject s = station(r.intField(0, "OilStandID"));
                JSONObject p = product(s, r.intField(0, "OilProductId"));
                if (p == null) throw new Fail(400, "请选择油品");
                int gun = r.intField(0, "GunNum");
                if (!s.getJSONArray("pumps").isEmpty() && !s.getJSONArray("pumps").contains(gun)) {
                    throw new Fail(400, "请选择油枪");
                }
                Double amount = r.doubleField("YF_Money");
                if (amount == null || amount <= 0) throw new Fail(400, "请输入加油金额");
                if (amount > 15000) throw new Fail(400, "单笔加油金额不能超过15000元");
                Order o = new Order();
                o.id = next();
                o.uid = d.id;
                o.stationId = s.getIntValue("jyz_id");
                o.productId = p.getIntValue("youpin_id");
                o.oilName = p.getString("youpin_name");
                o.gun = gun;
                o.num = "JY" + o.created.format(STAMP) + o.id;
                o.price = p.getDoubleValue("youjia");
                o.money = round2(amount);
                o.litres = round2(amount / o.price);
                o.paid = round2(amount / o.price * p.getDoubleValue("zkyoujia"));
                o.discount = round2(o.money - o.paid);
                orders.add(o);
                return okDes("下单成功", obj("OilStandID", String.valueOf(o.stationId), "OrderID", String.valueOf(o.id)));
            }
            case "getorderlist": { // PageSize, PageCurrent, OrderType: 0 all, 1 unpaid, 2 paid, 3 rated, 4 refunded
                int type = r.intField(0, "OrderType");
                List<Object> out = new ArrayList<>();
                int row = 0;
                for (Order o : where(orders, o -> o.uid == d.id)) {
                    boolean in = type == 0 || (type == 1 && o.state == 0) || (type == 2 && (o.state == 1 || o.state == 3
                            || o.state == 4)) || (type == 3 && o.state == 4) || (type == 4 && o.state == 10);
                    if (!in) continue;
                    JSONObject s = station(o.stationId);
                    out.add(obj("row_id", ++row, "order_id", o.id, "jyz_id", o.stationId, "siji_id", d.id, "shoptype", 0,
                            "lx_gsname", s.get("lx_gsname"), "lx_gsname_jc", s.get("lx_gsname_jc"), "money", o.paid,
                            "C_shijian", time(o.created), "typename", o.oilName, "ordernum", o.num,
                            "iszt", expired(o) ? 9 : o.state));
                }
                return page(r, out, true);
            }
            case "getorderdetails": { // OilStandID, OrderID
                Order o = order(d, r.field("OrderID"));
                JSONObject s = station(o.stationId);
                List<Object> ways = new ArrayList<>();
                ways.add(obj("zhifutype", 6, "cardnum", 0, "carmoney", d.balance, "lx_gsname_jc", "账户余额", "gsname", "账户余额"));
                String companies = "";
                for (Binding b : bound(d)) {
                    ways.add(companyCard(b));
                    companies = companies.isEmpty() ? company(b.companyId).getString("gsname") : companies;
                }
                ways.add(obj("zhifutype", 1, "cardnum", 0, "carmoney", 0, "lx_gsname_jc", "微信支付", "gsname", "微信支付"));
                ways.add(obj("zhifutype", 2, "cardnum", 0, "carmoney", 0, "lx_gsname_jc", "支付宝支付", "gsname", "支付宝支付"));
                return okDes("获取成功", obj("orderid", String.valueOf(o.id), "ordernum", o.num,
                        "lx_gsname", s.get("lx_gsname"), "youpinname", o.oilName, "OilNumName", o.oilName,
                        "money", o.money, "money_shifu", o.paid, "money_youhui", o.discount, "youjia", o.price,
                        "youshu", String.format(Locale.ROOT, "%.2f", o.litres), "C_shijian", time(o.created),
                        "zhifutype", o.state == 0 ? "未支付" : o.payName, "youqiang_id", o.gun, "licenseNum", d.plate,
                        "glgsname", companies, "iszt", o.state, "isgq", expired(o) ? 1 : 0, "zfpwd", "", "val", ways));
            }
            case "paysucess": { // OrderId
                Order o = order(d, r.field("OrderId"));
                if (o.state == 0) throw new Fail(400, "订单未支付");
                return okDes("获取成功", obj("jyz_name", station(o.stationId).get("lx_gsname"), "money_shifu", o.paid,
                        "OrderId", String.valueOf(o.id)));
            }
            default: { // OrderAppraise: OrderId, Starts 1-5
                Order o = order(d, r.field("OrderId"));
                int stars = r.intField(0, "Starts");
                if (stars < 1 || stars > 5) throw new Fail(400, "请选择评分");
                if (o.state == 0) throw new Fail(400, "订单未支付");
                if (o.state == 4) throw new Fail(400, "该订单已评价");
                o.state = 4;
                o.stars = stars;
                int[] sum = ratings.get(o.stationId);
                if (sum == null) ratings.put(o.stationId, sum = new int[]{station(o.stationId).getIntValue("starts"), 1});
                sum[0] += stars;
                sum[1]++;
                return ok("评价成功", "");
            }
        }
    }

    /**
     * OrderPay: moneySF = DES(money_shifu), payType (6 balance, 3/0/4 company card jykId = cardnum, 1 WeChat,
     * 2 Alipay), zfpwd = DES(pay password) for 6/3/0/4, order_num, orderid -> DES payload.
     */
    private Reply orderPay(Req r) {
        Driver d = me(r);
        String ref = r.field("orderid");
        Order o = order(d, ref == null || ref.isEmpty() || ref.equals("0") ? r.field("order_num") : ref);
        payable(o);
        String sent = plain(r.field("moneySF"));
        if (sent != null && !sent.isEmpty()) {
            try {
                if (Math.abs(Double.parseDouble(sent) - o.paid) > 0.005) throw new Fail(400, "支付金额与订单不符");
            } catch (NumberFormatException e) {
                throw new Fail(400, "支付金额与订单不符");
            }
        }
        int type = r.intField(-1, "payType");
        switch (type) {
            case 1:
            case 2: {
                if (!gateway.pay(type == 1 ? "wechat" : "alipay", o.num, o.paid)) throw new Fail(400, "支付未完成");
                settle(d, o, type == 1 ? "微信支付" : "支付宝支付");
                return okDes("支付成功", type == 1 ? wxPay(o.num) : alipay(o.num, o.paid));
            }
            case 6:
                checkPayPwd(d, r.field("zfpwd"));
                if (d.balance < o.paid) throw new Fail(400, "余额不足");
                d.balance = round2(d.balance - o.paid);
                settle(d, o, "余额支付");
                break;
            case 0:
            case 3:
            case 4: {
                checkPayPwd(d, r.field("zfpwd"));
                int cardnum = r.intField(0, "jykId");
                Binding card = null;
                for (Binding b : bound(d)) if (b.cardnum == cardnum) card = b;
                if (card == null) throw new Fail(400, "请选择公司卡");
                if (card.money < o.paid) throw new Fail(400, "公司余额不足");
                card.money = round2(card.money - o.paid);
                settle(d, o, "公司余额支付");
                break;
            }
            default:
                throw new Fail(400, "请选择支付方式");
        }
        return okDes("支付成功", obj("orderid", String.valueOf(o.id), "ordernum", o.num, "money_shifu", o.paid));
    }

    /** The order is paid: its state, a fuel bill and a bill message. */
    private void settle(Driver d, Order o, String payName) {
        o.state = 3;
        o.payName = payName;
        JSONObject s = station(o.stationId);
        Bill b = new Bill();
        b.id = next();
        b.uid = d.id;
        b.title = "加油消费";
        b.money = -o.paid;
        b.payName = payName;
        b.subsidy = o.discount;
        b.orderNum = o.num;
        b.typename = o.oilName;
        b.logo = s.getString("logoimg");
        b.content = s.getString("lx_gsname") + " " + o.oilName + " " + String.format(Locale.ROOT, "%.2f", o.litres)
                + "升，优惠" + String.format(Locale.ROOT, "%.2f", o.discount) + "元";
        bills.add(b);
        message(d.id, "1", String.valueOf(b.id), "0", "消费提醒",
                "您在" + s.getString("lx_gsname") + "加油消费" + String.format(Locale.ROOT, "%.2f", o.paid) + "元", 0, 0);
    }

    private JSONObject wxPay(String ref) {
        return obj("appid", "wx-refuel-stand-in", "partnerid", "1900000109", "prepayid", "wx" + ref,
                "package", "Sign=WXPay", "noncestr", newToken(), "timestamp",
                String.valueOf(System.currentTimeMillis() / 1000), "sign", newToken().toUpperCase(Locale.ROOT));
    }

    private static String alipay(String ref, double amount) {
        return "app_id=refuel-stand-in&out_trade_no=" + ref + "&total_amount=" + String.format(Locale.ROOT, "%.2f", amount);
    }

    /** Bank cards and JD Pay (all with siji_id + token, except GetBankName). */
    private Reply bank(Req r) {
        if (r.name.equalsIgnoreCase("GetBankName")) { // ka_hao -> BankCardNumberBean (plain)
            String no = r.need("请输入银行卡号", "ka_hao").replace(" ", "");
            JSONObject bin = bin(no);
            return ok("获取成功", obj("kaname", bin.get("kaname"), "bankshort", bin.get("bankshort"),
                    "ka_type", bin.get("ka_type"), "kaimg", bin.get("kaimg"), "cardNumber", no));
        }
        Driver d = me(r);
        switch (r.name.toLowerCase(Locale.ROOT)) {
            case "jdpay_bank_qianyue_bang": { // sign a card and bind it; the bank texts a code to shouji
                String no = r.need("请输入银行卡号", "ka_hao").replace(" ", "");
                JSONObject bin = bin(no);
                String holder = r.need("请输入持卡人姓名", "ka_huname");
                String idCard = r.need("请输入身份证号", "zhenjian");
                if (!idCard.matches("\\d{17}[\\dXx]")) throw new Fail(400, "身份证号格式不正确");
                String phone = phone(r.need("请输入银行预留手机号", "shouji"));
                if (!"D".equals(bin.getString("ka_type"))) {
                    r.need("请输入信用卡有效期", "xyk_youxiaodata");
                    r.need("请输入信用卡安全码", "xyk_anquanma");
                }
                BankCard c = null;
                for (BankCard k : cards) if (k.uid == d.id && k.number.equals(no)) c = k;
                if (c == null) {
                    c = new BankCard();
                    c.id = next();
                    c.uid = d.id;
                    c.number = no;
                    c.isDefault = where(cards, k -> k.uid == d.id).isEmpty();
                    cards.add(c);
                }
                c.bank = bin.getString("kaname");
                c.bankshort = bin.getString("bankshort");
                c.type = bin.getString("ka_type");
                c.img = bin.getString("kaimg");
                c.holder = holder;
                c.idCard = idCard;
                c.phone = phone;
                c.agreeid = "AG" + c.id;
                sendSms(phone);
                return ok("绑定成功，验证码已发送", obj("ka_id", String.valueOf(c.id), "ZtCode", "0000"));
            }
            case "jdpay_bank_qianyue": { // ka_id, order_id: pay the order with a bound card; the bank texts a code
                BankCard c = card(d, r.field("ka_id"));
                payable(order(d, r.field("order_id")));
                sendSms(c.phone);
                return ok("验证码已发送", obj("ka_id", String.valueOf(c.id), "ZtCode", "0000"));
            }
            case "jdpay_bank_jiaoyi": { // order_id, ka_id, sms_code
                BankCard c = card(d, r.field("ka_id"));
                Order o = order(d, r.field("order_id"));
                payable(o);
                useSms(c.phone, r.need("请输入验证码", "sms_code"));
                if (!gateway.pay("jdpay", o.num, o.paid)) throw new Fail(400, "支付未完成");
                settle(d, o, c.bank + "支付");
                return ok("支付成功", "");
            }
            case "mybanklist": {
                List<Object> out = new ArrayList<>();
                for (BankCard c : cards) {
                    if (c.uid != d.id) continue;
                    out.add(obj("ka_id", String.valueOf(c.id), "bankname", c.bank, "ka_hao", c.number, "ka_type", c.type,
                            "ismr", c.isDefault ? "1" : "0", "agreeid", c.agreeid, "kaimg", c.img));
                }
                return ok("获取成功", out);
            }
            default: { // SetupMoren_DEl_Bank: ka_id, type 1 default, 0 not default, 5 remove
                BankCard c = card(d, r.field("ka_id"));
                String type = r.field("type");
                if ("5".equals(type)) {
                    cards.remove(c);
                    List<BankCard> left = where(cards, k -> k.uid == d.id);
                    if (c.isDefault && !left.isEmpty()) left.get(left.size() - 1).isDefault = true;
                    return ok("银行卡已解绑", "");
                }
                if (!"1".equals(type) && !"0".equals(type)) throw new Fail(400, "参数错误");
                for (BankCard k : cards) if (k.uid == d.id && "1".equals(type)) k.isDefault = false;
                c.isDefault = "1".equals(type);
                return ok("1".equals(type) ? "已设为默认卡" : "已取消默认卡", "");
            }
        }
    }

    private JSONObject bin(String number) {
        for (Object o : data.getJSONArray("cardBins")) {
            if (number.matches("\\d{12,19}") && number.startsWith(((JSONObject) o).getString("bin"))) return (JSONObject) o;
        }
        throw new Fail(400, "暂不支持该银行卡");
    }

    private BankCard card(Driver d, String id) {
        for (BankCard c : cards) if (c.uid == d.id && String.valueOf(c.id).equals(id)) return c;
        throw new Fail(400, "银行卡不存在");
    }

    // ---------------------------------------------------------------- bills and messages

    private Reply bills(Req r) {
        Driver d = me(r);
        if (r.name.equalsIgnoreCase("GetBillDetails")) { // billId
            int id = r.intField(0, "billId");
            for (Bill b : bills) {
                if (b.uid == d.id && b.id == id) {
                    return okDes("获取成功", obj("zd_title", b.title, "zd_money", money(b.money),
                            "createtime", time(b.created), "zd_cont", b.content));
                }
            }
            throw new Fail(400, "账单不存在");
        }
        LocalDateTime now = LocalDateTime.now();
        int year = r.intField(now.getYear(), "year"), month = r.intField(now.getMonthValue(), "month");
        List<Bill> inMonth = where(bills, b -> b.uid == d.id && b.created.getYear() == year
                && b.created.getMonthValue() == month);
        if (r.name.equalsIgnoreCase("GetZhangdan_Top")) { // year, month -> expense, subsidy, balance
            double spent = 0, subsidy = 0;
            for (Bill b : inMonth) {
                spent -= b.money;
                subsidy += b.subsidy;
            }
            return okDes("获取成功", obj("zhichu", round2(spent), "buzhu", round2(subsidy), "carmoney", d.balance));
        }
        List<Object> out = new ArrayList<>(); // GetZhangdan_List: pageSize, pageCurrent, year, month
        int row = 0;
        for (Bill b : inMonth) {
            out.add(obj("rowNum", ++row, "zd_id", b.id, "zd_uid", b.uid, "sp_type", 0, "zd_title", b.title,
                    "zd_money", money(b.money), "createdate", time(b.created), "createtime", time(b.created),
                    "order_num", b.orderNum, "typename", b.typename, "zhifutype", b.payName, "logoimg", b.logo));
        }
        return page(r, out, true);
    }

    private Reply messages(Req r) {
        Driver d = me(r);
        if (r.name.equalsIgnoreCase("SetReadZt")) { // xx_id, type
            String id = r.need("消息不存在", "xx_id"), type = r.field("type");
            for (Message m : messages) {
                if (m.uid == d.id && m.xxId.equals(id) && (type == null || type.equals(m.type))) {
                    m.read = true;
                    return ok("已读", "");
                }
            }
            throw new Fail(400, "消息不存在");
        }
        List<Object> out = new ArrayList<>(); // GetSystemInfo: pageSize, currPage
        for (Message m : where(messages, m -> m.uid == d.id)) {
            out.add(obj("xx_id", m.xxId, "sj_id", String.valueOf(d.id), "type", m.type, "title", m.title,
                    "info_cent", m.content, "createdate", time(m.created), "isread", m.read ? "1" : "0",
                    "info_type", m.infoType, "isgl", m.isgl, "shuifa_uid", m.companyId));
        }
        return page(r, out, true);
    }

    // ---------------------------------------------------------------- complaints, suggestions, money requests

    /**
     * ComplaintInfoAdd: CA_Type (0 complaint, needs the photo P_Img; 1 suggestion), Descs (or the Retrofit multipart
     * form: cp_img files, desc, dri_Id, token). GetComplaint / GetAdviceList: plain lists + Total.
     */
    private Reply feedback(Req r) {
        Driver d = me(r);
        if (r.name.equalsIgnoreCase("ComplaintInfoAdd")) {
            String text = r.need("请输入内容", "Descs", "desc");
            int type = r.intField(0, "CA_Type");
            Req.Upload img = r.file("P_Img", "cp_img", "cp_img[]");
            if (type == 0 && img == null) throw new Fail(400, "请上传图片");
            Feedback f = new Feedback();
            f.id = next();
            f.uid = d.id;
            f.type = type;
            f.text = text;
            f.mobile = d.phone;
            f.img = img == null ? "" : store(img);
            feedback.add(f);
            return ok(type == 0 ? "投诉已提交" : "建议已提交", "");
        }
        int type = r.name.equalsIgnoreCase("GetComplaint") ? 0 : 1;
        List<Object> out = new ArrayList<>();
        for (Feedback f : where(feedback, f -> f.uid == d.id && f.type == type)) {
            out.add(obj("Oper_ID", f.uid, "Oper_Mobile", f.mobile, "ComDesc", f.text, "CreateTime", time(f.created),
                    "ImgName", f.img));
        }
        return page(r, out, false);
    }

    /** Requests for money to the driver's bound company (id + token fields); records are plain JSON. */
    private Reply moneyRequests(Req r) {
        Driver d = me(r);
        switch (r.name.toLowerCase(Locale.ROOT)) {
            case "usershenqingaddmoney": { // sqtit, sqmoney, sqcont
                String title = r.need("请输入标题", "sqtit");
                Double amount = r.doubleField("sqmoney");
                if (amount == null || amount <= 0) throw new Fail(400, "请输入正确的金额");
                List<Binding> bound = bound(d);
                if (bound.isEmpty()) throw new Fail(400, "您还未绑定公司");
                MoneyRequest q = new MoneyRequest();
                q.id = next();
                q.uid = d.id;
                q.title = title;
                q.money = round2(amount);
                q.desc = r.field("sqcont") == null ? "" : r.field("sqcont");
                q.company = company(bound.get(0).companyId).getString("gsname");
                requests.add(q);
                return ok("申请已提交", "");
            }
            case "usershenqingshow": { // sq_id
                int id = r.intField(0, "sq_id");
                for (MoneyRequest q : requests) {
                    if (q.uid == d.id && q.id == id) {
                        return ok("获取成功", obj("id", q.id, "sq_uid", q.uid, "sq_title", q.title, "sq_money", q.money,
                                "sq_miaoshu", q.desc, "gsname", q.company, "createdate", time(q.created),
                                "iszt", q.state, "cl_time", ""));
                    }
                }
                throw new Fail(400, "申请不存在");
            }
            default: { // UserShenqingList: pageSize, currPage
                List<Object> out = new ArrayList<>();
                int row = 0;
                for (MoneyRequest q : where(requests, q -> q.uid == d.id)) {
                    out.add(obj("rowNum", String.valueOf(++row), "id", String.valueOf(q.id), "sq_uid", String.valueOf(q.uid),
                            "sq_title", q.title, "sq_money", String.format(Locale.ROOT, "%.2f", q.money),
                            "iszt", q.state, "createdate", time(q.created)));
                }
                return page(r, out, false);
            }
        }
    }

    // ---------------------------------------------------------------- company binding

    /**
     * IsUnbundling: companyId, isgl (headers). SelBangdingYSGS: isgl (id + token), on the current request or
     * binding. isgl 2 accept, 3 refuse, 5 end (a still open request is refused); the bound company is the driver's
     * company (usernum of the profile). GetGuanlianWLGS -> plain GuanlianBean.
     */
    private Reply company(Req r) {
        Driver d = me(r);
        Binding b = null;
        for (Binding k : bindings) {
            boolean open = k.uid == d.id && (k.isgl == 0 || k.isgl == 1);
            if (open && (!r.name.equalsIgnoreCase("IsUnbundling") || k.companyId == r.intField(0, "companyId"))) b = k;
        }
        if (b == null) throw new Fail(400, "暂无关联公司");
        JSONObject c = company(b.companyId);
        if (r.name.equalsIgnoreCase("GetGuanlianWLGS")) {
            return ok("获取成功", obj("glgs_top", c.getString("gsname"), "glgs_cent", b.isgl == 1
                    ? "您已绑定" + c.getString("gsname") + "，可使用公司余额加油。" : c.getString("intro")));
        }
        String msg;
        switch (r.intField(-1, "isgl")) {
            case 2:
                if (b.isgl != 0) throw new Fail(400, "您已绑定该公司");
                bind(b, d);
                msg = "绑定成功";
                break;
            case 3:
                if (b.isgl != 0) throw new Fail(400, "您已绑定该公司");
                setIsgl(b, 3);
                msg = "已拒绝绑定";
                break;
            case 5:
                if (b.isgl == 1 && d.company.equals(c.getString("gsname"))) d.company = "";
                msg = b.isgl == 1 ? "已解除绑定" : "已拒绝绑定";
                setIsgl(b, b.isgl == 1 ? 5 : 3);
                break;
            default:
                throw new Fail(400, "参数错误");
        }
        return ok(msg, "");
    }

    /** The driver accepts: a company card and the company on the profile. */
    private void bind(Binding b, Driver d) {
        setIsgl(b, 1);
        b.cardnum = 880000 + b.id;
        d.company = company(b.companyId).getString("gsname");
    }

    /** The binding's state, shown on its request message too. */
    private void setIsgl(Binding b, int isgl) {
        b.isgl = isgl;
        for (Message m : messages) if (m.xxId.equals(b.messageId)) m.isgl = isgl;
    }

    /** The driver's bound companies, newest first. */
    private List<Binding> bound(Driver d) {
        return where(bindings, b -> b.uid == d.id && b.isgl == 1);
    }

    /** A bound company's card as a way to pay (zhifutype 3). */
    private JSONObject companyCard(Binding b) {
        JSONObject c = company(b.companyId);
        return obj("zhifutype", 3, "cardnum", b.cardnum, "carmoney", b.money, "lx_gsname_jc", c.get("lx_gsname_jc"),
                "gsname", c.get("gsname"));
    }

    // ---------------------------------------------------------------- app-wide information

    /**
     * AppDown -> DES APPBean; SystemTreaty -> DES AgreementBean; GetBannerList -> DES BannerBeans[] + Total;
     * GetSpeechToken -> DES(token); ChongzhiMoneyList -> RechargeSelectBean[] (plain).
     */
    private Reply info(Req r) {
        switch (r.name.toLowerCase(Locale.ROOT)) {
            case "appdown": { // appPath is a path on this server
                JSONObject app = new JSONObject(new LinkedHashMap<>(data.getJSONObject("app")));
                app.put("appPath", url() + app.getString("appPath"));
                return okDes("获取成功", app);
            }
            case "systemtreaty":
                return okDes("获取成功", data.getJSONObject("agreement"));
            case "getbannerlist": {
                List<JSONObject> banners = data.getJSONArray("banners").toJavaList(JSONObject.class);
                banners.sort(Comparator.comparingInt(b -> b.getIntValue("sort")));
                return new Reply(200, "获取成功", des(banners), banners.size());
            }
            case "chongzhimoneylist":
                return ok("获取成功", data.getJSONArray("recharge"));
            default:
                return ok("获取成功", Des.encrypt(newToken()));
        }
    }
}
