// Stand-in for the app's server: an HTTP server on 127.0.0.1 answering every "App.Module_Class.Action" the app posts.
package appserver;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.IntBinaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Requests are form POSTs (url-encoded, or multipart when a file is sent) to
 * {@code url() + "App.Module_Class.Action"}; the action is the query parameter s. Each reply is
 * {"respCode", "Data", "respMsg"}: "1" with the action's Data, "400" for a bad or missing token,
 * "403" for a bad sign, "404" for an unknown action, "0" for a broken rule. Data is always present.
 * Every call must carry sign = md5hex(Common.AppId + timestamp).
 * It also serves GET /download/&lt;the version's file&gt; (the current app version),
 * GET /image/&lt;name&gt; (a small generated PNG for the image URLs it hands out),
 * GET /qrcode/&lt;invitation&gt; (a user's invitation QR code, a PNG) and
 * GET /invite/&lt;invitation&gt; (the page that QR code leads to).
 * The held state starts from seed.json at each start; tests reach it through {@link #store()}.
 */
public class AppServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Api api;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private AppServer(int port) throws IOException {
        store = Store.load();
        api = new Api(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store.root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "appserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    /** The base the app appends "App.Module_Class.Action" to: "http://127.0.0.1:port/?s=". */
    public String url() {
        return store.root + "?s=";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Everything held; synchronize on it to read or change it while requests may run. */
    public Store store() {
        return store;
    }

    public Store.User user(String phone) {
        synchronized (store) {
            return store.userByPhone(phone);
        }
    }

    public List<Store.Order> orders() {
        return store.orders;
    }

    /** The last SMS code answered for this phone, or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            for (int i = store.codes.size() - 1; i >= 0; i--) {
                if (store.codes.get(i).phone.equals(phone)) {
                    return store.codes.get(i).code;
                }
            }
            return null;
        }
    }

    /** Starts on the port given (default 0) and prints the base URL for the ytrgkj.server setting. */
    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/download/")) {
                download(ex, path.substring("/download/".length()));
            } else if (path.startsWith("/invite/")) {
                invite(ex, path.substring("/invite/".length()));
            } else if (path.startsWith("/image/")) {
                int rgb = path.hashCode() & 0xffffff;
                send(ex, 200, "image/png", png(48, (x, y) -> rgb));
            } else if (path.startsWith("/qrcode/")) {
                BitMatrix qr = new QRCodeWriter().encode(store.root + "invite/" + path.substring("/qrcode/".length()),
                        BarcodeFormat.QR_CODE, 200, 200);
                send(ex, 200, "image/png", png(200, (x, y) -> qr.get(x, y) ? 0 : 0xffffff));
            } else if (path.equals("/")) {
                Api.Params p = new Api.Params();
                parseForm(ex.getRequestURI().getRawQuery(), p);
                parseBody(ex, p);
                send(ex, 200, "application/json;charset=utf-8", gson.toJson(call(p)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | WriterException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> call(Api.Params p) {
        String name = p.get("s");
        String timestamp = p.get("timestamp");
        if (timestamp.isEmpty() || !Api.md5(com.zt.common.ad.Common.AppId + timestamp).equals(p.get("sign"))) {
            return reply("403", "", "签名错误");
        }
        Api.Action action = api.action(name);
        if (action == null) {
            return reply("404", "", "接口不存在：" + name);
        }
        synchronized (store) {
            try {
                return reply("1", action.run(p), "");
            } catch (Api.Fail f) {
                return reply(f.code, "", f.getMessage());
            }
        }
    }

    private static Map<String, Object> reply(String code, Object data, String msg) {
        return Api.obj("respCode", code, "Data", data, "respMsg", msg);
    }

    private void download(HttpExchange ex, String file) throws IOException {
        String version;
        synchronized (store) {
            version = file.equals(store.version.file) ? store.version.appVersion : null;
        }
        if (version == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        // The body is a zip holding only version.txt with the version text, not an installable
        // package, although it is sent with the Android package content type.
        send(ex, 200, "application/vnd.android.package-archive", out.toByteArray());
    }

    /** The page a user's invitation QR code (qrcode) leads to. */
    private void invite(HttpExchange ex, String code) throws IOException {
        String phone = null;
        synchronized (store) {
            for (Store.User u : store.users) {
                if (code.equals(u.invitation)) {
                    phone = u.phone;
                }
            }
        }
        if (phone == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String masked = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        String html = "<html><head><meta charset=\"utf-8\"><title>邀请注册</title></head><body><p>" + masked
                + "邀请您注册，邀请码：" + code + "</p></body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- request bodies ----

    private static void parseForm(String raw, Api.Params p) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            p.fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(HttpExchange ex, Api.Params p) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) {
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1), p);
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private static void parseMultipart(byte[] body, String boundary, Api.Params p) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return;
            }
            start += 2;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0) {
                return;
            }
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) {
                return;
            }
            String disposition = "";
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    disposition = line.substring("content-disposition:".length());
                }
            }
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2);
            Matcher name = PART_NAME.matcher(disposition);
            if (name.find()) {
                Matcher file = PART_FILE.matcher(disposition);
                byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
                if (file.find()) {
                    p.files.put(name.group(1), new Api.Upload(file.group(1), data));
                } else {
                    p.fields.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- images ----

    /** A square PNG whose pixels the function gives as RGB. */
    private static byte[] png(int size, IntBinaryOperator pixel) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                int rgb = pixel.applyAsInt(x, y);
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, size);
        writeInt(ihdr, size);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
