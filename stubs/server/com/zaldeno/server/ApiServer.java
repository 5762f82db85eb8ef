/*
 * Serves each loopback request one at a time, because handle is synchronized. Paths under files/
 * return a stored file, or else one from the settings folder. Every other path is parsed into a
 * Req and dispatched by route: a JsonObject answer becomes JSON, a String becomes HTML and null
 * becomes 404. Handlers reload their JSON arrays from the data folder and rewrite the whole array,
 * so the lock keeps two edits from interleaving. A handler that throws still yields HTTP 200, with
 * code 500 in the envelope. Picture-type records keep no result and are described afresh by detail
 * each time they are viewed.
 */
package com.zaldeno.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's API server, which cannot be had: a small HTTP server on loopback that answers
 * the app's network.api.HomeService (path = method name) with MyResult {code, msg, data} (200 ok,
 * -3 not a member) or, for the feed, BaseResult {data, errorCode, errorMsg} (0 ok).
 * State lives in the data folder as readable JSON (users, codes, records, devices, events, errors,
 * feedback), read again on every request; stored pictures and tables are served at /files/name, as are
 * the banners' placeholder pictures in stubs/server.
 * Settings and feed content come from settings.json and content.json in stubs/server (system property
 * server.conf); strings there starting with "@/" become URLs on this server (from the Host header).
 * Real work: Tesseract reads text, zxing decodes QR codes, jxl writes tables.
 * Stand-ins, said so here: the SMS code (printed to this log, only that one is accepted); billing (no
 * request ever sets memberStatus, only an edit of users.json does, as tests do); certificate fields
 * (the lines Tesseract reads split into name/value pairs); object/plant/animal recognition and the
 * enhanced mode (computed from the picture's size and main colour and the user's other pictures);
 * translation (answers the lines it gets).
 * Start: mvn -q test-compile exec:java -Dexec.mainClass=com.zaldeno.server.ApiServer -Dexec.classpathScope=test
 * (port 8080, data in target/server-data; with java directly: ApiServer [port] [dataDir]).
 */
public class ApiServer {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().serializeNulls().create();
    private static final SecureRandom RND = new SecureRandom();
    private static final List<String> PICTURE_TYPES = List.of("wnst", "hczw", "nsdw");
    private static final String[] COLOUR_NAMES = {"黑", "白", "灰", "红", "橙", "黄", "绿", "青", "蓝", "紫", "粉", "棕"};
    private static final int[] COLOURS = {0x000000, 0xffffff, 0x808080, 0xe02020, 0xff8c00, 0xf0e040, 0x30b040, 0x20c0c0, 0x2050e0, 0x8040c0, 0xff90c0, 0x8b5a2b};
    private static final Map<String, String> ARG_NAMES = Map.of("idCardSide", "证件面", "vehicleLicenseSide", "证件面", "unifiedValidPeriod", "有效期");

    private final int port;
    private final File dir, files, conf;

    public ApiServer(int port, File dataDir) {
        this.port = port;
        dir = dataDir;
        files = new File(dataDir, "files");
        conf = new File(System.getProperty("server.conf", "stubs/server"));
    }

    public static void main(String[] args) throws IOException {
        new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, new File(args.length > 1 ? args[1] : "target/server-data")).start();
    }

    public void start() throws IOException {
        files.mkdirs();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        log("监听 http://127.0.0.1:" + port + "/ ，数据目录 " + dir.getAbsolutePath());
    }

    private static void log(String s) {
        System.out.println("[server] " + s);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            log(ex.getRequestMethod() + " /" + path);
            if (path.startsWith("files/")) {
                File f = new File(files, new File(path).getName());
                if (!f.isFile()) f = new File(conf, f.getName());
                String type = f.getName().endsWith(".xls") ? "application/vnd.ms-excel" : f.getName().endsWith(".jpg") ? "image/jpeg" : "image/png";
                send(ex, f.isFile() ? 200 : 404, type, f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0]);
                return;
            }
            Object out;
            try {
                out = route(path, new Req(ex));
            } catch (Exception e) {
                log("出错: " + e);
                out = my(500, "服务器出错: " + e.getMessage(), null);
            }
            if (out == null) send(ex, 404, "text/plain; charset=utf-8", "未找到".getBytes(UTF_8));
            else if (out instanceof String html) send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private Object route(String path, Req q) throws Exception {
        return switch (path) {
            case "getBanner" -> base(abs(content().get("banners"), q.base));
            case "getHomeList" -> base(page(content().getAsJsonArray("articles"), q.num("page"), 0, 3));
            case "naviJson" -> base(content().get("navi"));
            case "getProjectList" -> base(page(byCid(q.s("cid")), q.num("page"), 1, 3));
            case "getPopularWeb" -> base(content().get("websites"));
            case "getNewsList" -> news(q);
            case "getAppInfo" -> appInfo(q);
            case "getCode" -> getCode(q);
            case "login" -> login(q);
            case "cancel" -> cancel(q);
            case "uploadHeadFile" -> head(q);
            case "myInfo" -> myInfo(q);
            case "OCRType" -> ok(settings().get("ocrTypes"));
            case "hisdesc" -> hisdesc(q);
            case "individualRecord" -> individual(q);
            case "delete" -> delete(q);
            case "ocrupdate" -> ocrupdate(q);
            case "characters", "certificateInvoice", "formList", "universal" -> reopen(q);
            case "accurateBasic", "handwriting", "qrcode", "form", "idcard", "bankcard", "drivingLicense",
                 "vehicleLicense", "vatInvoice", "uploadFile" -> recognise(path, q);
            case "uploadUrl" -> again(q);
            case "imgMode" -> imgMode(q);
            case "fanny" -> ok(q.json().get("ocrResult"));
            case "upFeelBack" -> q.s("content").isBlank() ? my(400, "反馈内容不能为空", null) : keep("feedback", q, "userId", "androidId", "content");
            case "upError" -> keep("errors", q, "imgUrl", "data");
            case "save" -> keep("events", q);
            case "" -> html(str(settings().getAsJsonObject("appInfo"), "shareTitle"), str(settings().getAsJsonObject("appInfo"), "shareContent"));
            case "pay" -> payPage();
            case "agreement/user", "agreement/private" -> agreement(path.substring(10));
            default -> null;
        };
    }

    // ---- envelopes and JSON helpers

    private static JsonObject my(int code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    private static JsonObject ok(Object data) {
        return my(200, "成功", data);
    }

    private static JsonObject base(Object data) {
        return obj("data", data, "errorCode", 0, "errorMsg", "");
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A copy in which every "@/x" string is an absolute URL on this server. */
    private static JsonElement abs(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@/"))
            return new JsonPrimitive(base + e.getAsString().substring(2));
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(abs(x, base)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), abs(x.getValue(), base)));
            return o;
        }
        return e;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- state

    private JsonObject read(File f) throws IOException {
        return JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
    }

    private JsonObject settings() throws IOException {
        return read(new File(conf, "settings.json"));
    }

    private JsonObject content() throws IOException {
        return read(new File(conf, "content.json"));
    }

    private JsonArray load(String name) throws IOException {
        File f = new File(dir, name + ".json");
        return f.isFile() ? JsonParser.parseString(Files.readString(f.toPath())).getAsJsonArray() : new JsonArray();
    }

    private void save(String name, JsonArray a) throws IOException {
        Files.writeString(new File(dir, name + ".json").toPath(), GSON.toJson(a));
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject keep(String name, Req q, String... keys) throws IOException {
        JsonObject o = keys.length == 0 ? q.json() : new JsonObject();
        for (String k : keys) o.addProperty(k, q.s(k));
        o.addProperty("user", q.user);
        o.addProperty("time", now());
        JsonArray a = load(name);
        a.add(o);
        save(name, a);
        return ok("");
    }

    private JsonObject user(Req q) throws IOException {
        return q.user.isEmpty() ? null : find(load("users"), "userId", q.user);
    }

    private boolean member(Req q) throws IOException {
        JsonObject u = user(q);
        return u != null && u.get("memberStatus").getAsBoolean();
    }

    private List<JsonObject> records(Req q, String type) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : load("records")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "userId").equals(q.user) && (type == null || str(r, "type").equals(type))) out.add(0, r);
        }
        return out;
    }

    // ---- feed

    private static JsonObject page(JsonArray all, int page, int first, int size) {
        JsonArray datas = new JsonArray();
        int from = (page - first) * size;
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) datas.add(all.get(i));
        return obj("datas", datas, "curPage", page, "pageCount", (all.size() + size - 1) / size, "over", from + size >= all.size());
    }

    private JsonArray byCid(String cid) throws IOException {
        JsonArray a = new JsonArray();
        for (JsonElement e : content().getAsJsonArray("articles")) if (str(e.getAsJsonObject(), "cid").equals(cid)) a.add(e);
        return a;
    }

    private JsonObject news(Req q) throws IOException {
        JsonArray hits = new JsonArray();
        for (JsonElement e : content().getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (q.s("word").isEmpty() || str(n, "word").equals(q.s("word")) || str(n, "title").contains(q.s("word"))) hits.add(n);
        }
        return obj("code", 200, "msg", "success", "newslist", page(hits, q.num("page"), 1, 3).get("datas"));
    }

    // ---- app settings, sign-in and account (the SMS code and billing are stand-ins)

    private JsonObject appInfo(Req q) throws IOException {
        keep("devices", q, "applicationId", "udid", "androidid", "imei", "channel", "sysOs", "sysVersion", "deviceBrand", "deviceModel", "mac", "umengPid");
        JsonObject info = settings().getAsJsonObject("appInfo");
        info.addProperty("popPage", info.get("popPage").getAsBoolean() && !member(q));
        return ok(abs(info, q.base));
    }

    private JsonObject getCode(Req q) throws IOException {
        String phone = q.s("phone");
        if (!phone.matches("1\\d{10}")) return my(400, "手机号格式不正确", null);
        String code = String.format("%06d", RND.nextInt(1_000_000));
        JsonArray codes = load("codes");
        codes.remove(find(codes, "phone", phone));
        codes.add(obj("phone", phone, "code", code, "time", now()));
        save("codes", codes);
        log("验证码 " + phone + " : " + code);
        return ok("");
    }

    private JsonObject login(Req q) throws IOException {
        JsonArray codes = load("codes");
        JsonObject c = find(codes, "phone", q.s("phone"));
        if (c == null || q.s("code").isEmpty() || !str(c, "code").equals(q.s("code"))) return my(400, "验证码错误", null);
        codes.remove(c);
        save("codes", codes);
        JsonArray users = load("users");
        JsonObject u = find(users, "phone", q.s("phone"));
        if (u == null) {
            int id = 1001;
            for (JsonElement e : users) id = Math.max(id, e.getAsJsonObject().get("userId").getAsInt() + 1);
            String phone = q.s("phone");
            u = obj("userId", id, "phone", phone, "userName", "用户" + phone.substring(phone.length() - 4), "headImage", "",
                    "memberStatus", false, "expireDate", "");
            users.add(u);
        }
        u.addProperty("udid", q.s("udid"));
        u.addProperty("token", UUID.randomUUID().toString());
        save("users", users);
        return ok(abs(u, q.base));
    }

    private JsonObject cancel(Req q) throws IOException {
        JsonArray users = load("users");
        if (!users.remove(user(q))) return my(400, "用户不存在", null);
        save("users", users);
        JsonArray recs = load("records");
        recs.asList().removeIf(r -> str(r.getAsJsonObject(), "userId").equals(q.user));
        save("records", recs);
        return ok("");
    }

    private JsonObject head(Req q) throws IOException {
        JsonArray users = load("users");
        JsonObject u = find(users, "userId", q.user);
        if (u == null || q.file == null) return my(400, u == null ? "请先登录" : "没有收到图片", null);
        String url = store(q, "head-" + q.user + "-");
        u.addProperty("headImage", url);
        save("users", users);
        return ok(abs(new JsonPrimitive(url), q.base));
    }

    private JsonObject myInfo(Req q) throws IOException {
        JsonObject u = user(q);
        return ok(obj("dynamicList", abs(settings().get("dynamicList"), q.base), "expireDate", u == null ? "" : str(u, "expireDate"),
                "memberStatus", u != null && u.get("memberStatus").getAsBoolean()));
    }

    // ---- history

    private String typeName(String type) throws IOException {
        for (JsonElement e : settings().getAsJsonArray("ocrTypes"))
            if (str(e.getAsJsonObject(), "ocrType").equals(type)) return str(e.getAsJsonObject(), "typeName");
        return type;
    }

    private JsonObject hisdesc(Req q) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : settings().getAsJsonArray("ocrTypes")) {
            String type = str(e.getAsJsonObject(), "ocrType");
            int n = records(q, type).size();
            if (n > 0) out.add(obj("discernType", type, "typeName", str(e.getAsJsonObject(), "typeName"), "count", n));
        }
        return ok(out);
    }

    private JsonObject individual(Req q) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonObject r : records(q, q.s("discernType")))
            out.add(obj("id", str(r, "id"), "imgUrl", q.base + str(r, "file").substring(2), "time", str(r, "time"), "discernType", str(r, "type")));
        return ok(out);
    }

    private JsonObject delete(Req q) throws IOException {
        JsonArray recs = load("records");
        JsonObject r = find(recs, "id", q.s("id"));
        if (r == null || !str(r, "userId").equals(q.user)) return my(404, "记录不存在", null);
        recs.remove(r);
        save("records", recs);
        return ok("");
    }

    private JsonObject ocrupdate(Req q) throws IOException {
        JsonArray recs = load("records");
        JsonObject r = find(recs, "id", q.s("keyword"));
        if (r == null || !str(r, "userId").equals(q.user) || !r.has("result")) return my(404, "记录不存在", null);
        JsonObject edited = JsonParser.parseString(q.s("data")).getAsJsonObject();
        JsonObject old = r.getAsJsonObject("result");
        for (String k : List.of("fileUrl", "keyword", "ocrType")) edited.add(k, old.get(k));
        r.add("result", edited);
        save("records", recs);
        return ok("");
    }

    private JsonObject reopen(Req q) throws IOException {
        if (!member(q)) return my(-3, "开通会员后可查看历史结果", null);
        JsonObject r = find(load("records"), "id", q.s("id"));
        if (r == null || !str(r, "userId").equals(q.user)) return my(404, "记录不存在", null);
        return ok(view(r, q));
    }

    private JsonElement view(JsonObject r, Req q) throws IOException {
        return r.has("result") ? abs(r.get("result"), q.base) : detail(r, q);
    }

    // ---- recognition

    private String store(Req q, String prefix) throws IOException {
        String ext = q.fileName != null && q.fileName.toLowerCase().endsWith(".jpg") ? ".jpg" : ".png";
        String name = prefix + UUID.randomUUID().toString().substring(0, 8) + ext;
        Files.write(new File(files, name).toPath(), q.file);
        return "@/files/" + name;
    }

    private File local(String url) {
        return new File(files, new File(url).getName());
    }

    private JsonObject recognise(String path, Req q) throws Exception {
        if (q.file == null) return my(400, "没有收到图片", null);
        String type = q.s("discernType").isEmpty() ? path : q.s("discernType");
        BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(q.file));
        if (img == null) return my(400, "图片无法读取", null);
        String url = store(q, "");
        String id = local(url).getName().replaceAll("\\..*", "");
        JsonObject rec = obj("id", id, "userId", q.user, "type", type, "file", url, "time", now(),
                "width", img.getWidth(), "height", img.getHeight(), "colour", mainColour(img)[0]);
        if (!PICTURE_TYPES.contains(type)) {
            JsonObject result = result(path, type, id, url, local(url), q);
            if (result == null) {
                local(url).delete();
                return my(400, path.equals("qrcode") ? "未识别到二维码" : "未识别到文字", null);
            }
            rec.add("result", result);
        }
        JsonArray recs = load("records");
        recs.add(rec);
        save("records", recs);
        return ok(view(rec, q));
    }

    private JsonObject result(String path, String type, String id, String url, File pic, Req q) throws Exception {
        String template = typeName(type);
        if (path.equals("form")) {
            List<String> lines = tesseract(pic, "--psm", "6", "-c", "preserve_interword_spaces=1");
            if (lines.isEmpty()) return null;
            String xls = "@/files/" + id + ".xls";
            WritableWorkbook wb = Workbook.createWorkbook(local(xls));
            WritableSheet sheet = wb.createSheet("表格", 0);
            for (int i = 0; i < lines.size(); i++) {
                String[] cells = lines.get(i).split("\\s{2,}|\\s*\\|\\s*");
                for (int j = 0; j < cells.length; j++) sheet.addCell(new Label(j, i, cells[j]));
            }
            wb.write();
            wb.close();
            return obj("fileUrl", url, "keyword", id, "ocrResult", xls, "ocrType", type, "template", template);
        }
        List<String> lines = path.equals("qrcode") ? qr(pic) : tesseract(pic);
        if (lines.isEmpty()) return null;
        Object res = lines;
        if (List.of("idcard", "bankcard", "drivingLicense", "vehicleLicense", "vatInvoice").contains(path)) {
            JsonArray pairs = new JsonArray();
            ARG_NAMES.forEach((k, label) -> { if (!q.s(k).isEmpty()) pairs.add(obj("name", label, "value", q.s(k))); });
            for (int i = 0; i < lines.size(); i++) {
                String[] nv = lines.get(i).split("\\s*[:：]\\s*|\\s+", 2);
                pairs.add(nv.length == 2 ? obj("name", nv[0], "value", nv[1]) : obj("name", "第" + (i + 1) + "行", "value", nv[0]));
            }
            res = pairs;
        }
        return obj("fileUrl", url, "keyword", id, "ocrResult", res, "ocrType", type, "template", template,
                "oneShare", String.join("\n", lines), "twoShare", res == lines ? List.of("word", "pdf", "img") : List.of("excel"));
    }

    private static List<String> tesseract(File img, String... extra) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(List.of("tesseract", img.getPath(), "stdout", "-l", "chi_sim+eng"));
        cmd.addAll(Arrays.asList(extra));
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes(), UTF_8);
        p.waitFor();
        List<String> lines = new ArrayList<>();
        for (String l : out.split("\n")) {
            l = l.strip().replaceAll("(?<=\\p{IsHan})\\s+(?=\\p{IsHan})", "");
            if (!l.isEmpty()) lines.add(extra.length > 0 ? l : l.replaceAll("\\s+", " "));
        }
        return lines;
    }

    private static List<String> qr(File pic) throws IOException {
        BufferedImage img = ImageIO.read(pic);
        int w = img.getWidth(), h = img.getHeight();
        try {
            BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w))));
            return List.of(new MultiFormatReader().decode(bits, Map.of(DecodeHintType.TRY_HARDER, true)).getText());
        } catch (NotFoundException e) {
            return List.of();
        }
    }

    /** {"#rrggbb", share of the picture} of the most frequent colour (64 bins, averaged). */
    private static Object[] mainColour(BufferedImage img) {
        int[] count = new int[64];
        long[][] sum = new long[64][3];
        int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 200), total = 0, best = 0;
        for (int y = 0; y < img.getHeight(); y += step)
            for (int x = 0; x < img.getWidth(); x += step) {
                int c = img.getRGB(x, y), r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255, bin = (r >> 6) << 4 | (g >> 6) << 2 | b >> 6;
                count[bin]++;
                sum[bin][0] += r;
                sum[bin][1] += g;
                sum[bin][2] += b;
                total++;
            }
        for (int i = 0; i < 64; i++) if (count[i] > count[best]) best = i;
        int n = count[best];
        return new Object[]{String.format("#%02x%02x%02x", sum[best][0] / n, sum[best][1] / n, sum[best][2] / n), (double) n / total};
    }

    private static int distance(String a, String b) {
        int x = Integer.parseInt(a.substring(1), 16), y = Integer.parseInt(b.substring(1), 16), d = 0;
        for (int s = 0; s <= 16; s += 8) d += ((x >> s & 255) - (y >> s & 255)) * ((x >> s & 255) - (y >> s & 255));
        return d;
    }

    private static String colourName(String hex) {
        int best = 0;
        for (int i = 1; i < COLOURS.length; i++)
            if (distance(hex, String.format("#%06x", COLOURS[i])) < distance(hex, String.format("#%06x", COLOURS[best]))) best = i;
        return COLOUR_NAMES[best] + "色";
    }

    /** ImageDetail stand-in: the guess from the main colour, the rest from the user's other pictures. */
    private JsonObject detail(JsonObject r, Req q) throws IOException {
        String type = str(r, "type"), colour = str(r, "colour"), name = colourName(colour), url = q.base + str(r, "file").substring(2);
        String guess = name + Map.of("hczw", "植物", "nsdw", "动物").getOrDefault(type, "物体");
        int w = r.get("width").getAsInt(), h = r.get("height").getAsInt();
        List<JsonObject> others = records(q, null);
        others.removeIf(o -> str(o, "id").equals(str(r, "id")));
        others.sort(Comparator.comparingInt(o -> distance(colour, str(o, "colour"))));
        others = others.subList(0, Math.min(6, others.size()));
        JsonArray thumbs = new JsonArray(), sources = new JsonArray(), products = new JsonArray();
        for (JsonObject o : others) {
            String u = q.base + str(o, "file").substring(2), n = colourName(str(o, "colour")), t = typeName(str(o, "type"));
            thumbs.add(u);
            sources.add(obj("abstractDesc", t + "，" + o.get("width") + "×" + o.get("height") + "，主色" + n, "imageSrc", u,
                    "titleDesc", t + " " + str(o, "time"), "url", u, "website", "我的识别记录"));
            products.add(obj("source", "我的识别记录", "imgUrl", u, "text", String.format("%.2f", Math.sqrt(o.get("width").getAsInt() * o.get("height").getAsInt()) / 10),
                    "desc", n + t, "url", u));
        }
        boolean none = others.isEmpty();
        return obj("keyword", guess, "baikeTitle", guess,
                "baikeText", "图片 " + w + "×" + h + " 像素，" + (w > h ? "横向" : w < h ? "竖向" : "方形") + "，主色 " + colour + "（" + name + "）。",
                "url", url,
                "simipic", none ? null : obj("imageUrl", url, "listThumbUrl", thumbs, "title", "相似图片"),
                "same", none ? null : obj("listSameInfo", sources, "title", "图片来源"),
                "product", none ? null : obj("listInfo", products, "title", "相关商品"));
    }

    private JsonObject again(Req q) throws IOException {
        for (JsonObject r : records(q, null))
            if (local(str(r, "file")).getName().equals(local(q.s("imgUrl")).getName())) return ok(detail(r, q));
        return my(404, "图片不存在", null);
    }

    private JsonObject imgMode(Req q) throws IOException {
        BufferedImage img = local(q.s("imageUrl")).isFile() ? ImageIO.read(local(q.s("imageUrl"))) : null;
        if (img == null) return my(404, "图片不存在", null);
        Object[] c = mainColour(img);
        int w = img.getWidth(), h = img.getHeight();
        JsonArray ag = new JsonArray();
        ag.add(obj("keyword", colourName((String) c[0]), "score", c[1], "root", "主色"));
        ag.add(obj("keyword", w > h ? "横图" : w < h ? "竖图" : "方图", "score", 1.0, "root", "构图"));
        ag.add(obj("keyword", w + "×" + h, "score", 1.0, "root", "尺寸"));
        return ok(obj("agResult", ag, "template", q.s("type")));
    }

    // ---- pages

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body style=\"font-family:sans-serif;padding:16px\"><h2>" + title + "</h2>" + body + "</body></html>";
    }

    private String payPage() throws IOException {
        JsonObject pay = settings().getAsJsonObject("appInfo").getAsJsonObject("dataDictionary").getAsJsonObject("pay");
        StringBuilder list = new StringBuilder();
        pay.getAsJsonArray("payList").forEach(e -> list.append("<li>").append(e.getAsString()).append("</li>"));
        String a = "window.android&&window.android.";
        return html(str(pay, "payTitle"), "<ul>" + list + "</ul><p id=\"s\">会员未开通：未支付。本机服务器不接支付，会员状态不会改变。</p>"
                + "<p><button onclick=\"document.getElementById('s').textContent='支付未完成：未支付，会员未开通'\">" + str(pay, "payButton") + "</button></p>"
                + "<p><button onclick=\"" + a + "toLoginPage()\">登录</button> <button onclick=\"" + a + "toMainPage()\">回到首页</button> "
                + "<button onclick=\"" + a + "closePage()\">关闭</button></p>"
                + "<script>var d=" + a + "getEventData();if(d)fetch('/save',{method:'POST',headers:{'Content-Type':'application/json'},body:d});</script>");
    }

    private String agreement(String which) throws IOException {
        JsonObject a = settings().getAsJsonObject("agreements").getAsJsonObject(which);
        StringBuilder body = new StringBuilder();
        a.getAsJsonArray("text").forEach(e -> body.append("<p>").append(e.getAsString()).append("</p>"));
        return html(str(a, "title"), body.toString());
    }

    /** One request: query, form or multipart fields in p, the uploaded file, the user (userId field, else the u_userId header). */
    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        final String base, user;
        final byte[] body;
        byte[] file;
        String fileName;

        Req(HttpExchange ex) throws IOException {
            base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            body = ex.getRequestBody().readAllBytes();
            fields(ex.getRequestURI().getRawQuery());
            String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            if (ct.startsWith("application/x-www-form-urlencoded")) fields(new String(body, UTF_8));
            if (ct.startsWith("multipart/")) multipart(("--" + ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1")).getBytes(UTF_8));
            user = s("userId").isEmpty() ? Objects.toString(ex.getRequestHeaders().getFirst("u_userId"), "") : s("userId");
        }

        String s(String k) {
            return p.getOrDefault(k, "");
        }

        int num(String k) {
            return s(k).isEmpty() ? 0 : Integer.parseInt(s(k));
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
        }

        private void fields(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                p.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8));
            }
        }

        private void multipart(byte[] sep) {
            for (int i = indexOf(sep, 0), next; i >= 0; i = next) {
                int start = i + sep.length + 2, headEnd = indexOf("\r\n\r\n".getBytes(UTF_8), start);
                next = indexOf(sep, start);
                if (next < 0 || headEnd < 0) return;
                String head = new String(body, start, headEnd - start, UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("; filename=\"([^\"]*)\"").matcher(head);
                if (fn.find()) {
                    file = data;
                    fileName = fn.group(1);
                } else if (name.find()) p.put(name.group(1), new String(data, UTF_8));
            }
        }

        private int indexOf(byte[] pat, int from) {
            outer:
            for (int i = from; i <= body.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (body[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
