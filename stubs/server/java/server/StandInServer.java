// Stand-in for the app's backend server: answers the app's HTTP requests on loopback from a data folder.
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Reads each request as CacheInterceptor codes it (GET "?data=" and POST bodies in DES3Util's DES3;
 * paths with a "login" or "version" segment plain) and unwraps the "p" field of
 * BaseSubscribe.getRequestMap2 (MyEncrypt's DES). Answers {"errcode":200,"errmsg",..,"data":X,"restype":0}
 * where X is the file DATA/&lt;path&gt;.json, or DATA/&lt;path&gt;/&lt;name&gt;=&lt;value&gt;.json when a request
 * parameter has such a file; a path without data gets errcode 404 and a message.
 * Every request is kept (requests()) and written as one line to the log.
 */
public class StandInServer {

    /** One request as received: method, path (no leading slash) and decoded parameters. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        }
    }

    private final File dataDir;
    private final PrintStream log;
    private final HttpServer http;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    public StandInServer(File dataDir, String host, int port, PrintStream log) throws IOException {
        this.dataDir = dataDir;
        this.log = log;
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String answer;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            boolean plain = Arrays.asList(path.split("/")).contains("login")
                    || Arrays.asList(path.split("/")).contains("version");
            Map<String, String> params;
            if ("GET".equalsIgnoreCase(ex.getRequestMethod())) {
                Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
                params = query.containsKey("data") ? parseQuery(des3Decode(query.get("data"))) : query;
            } else {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                params = parseJson(plain || body.isEmpty() ? body : des3Decode(body));
            }
            Request request = new Request(ex.getRequestMethod(), path, params);
            requests.add(request);
            if (log != null) {
                log.println(request);
                log.flush();
            }
            File data = findData(path, params);
            if (data != null) {
                String value = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8).trim();
                File code = new File(dataDir, path + ".errcode"); // a fault the server reports, e.g. 101
                String errcode = code.isFile() ? new String(Files.readAllBytes(code.toPath()), StandardCharsets.UTF_8).trim() : "200";
                answer = "{\"errcode\":" + errcode + ",\"errmsg\":\"请求成功\",\"data\":" + value + ",\"restype\":0}";
            } else {
                answer = envelope(404, "暂无数据：" + path);
            }
        } catch (Exception e) {
            answer = envelope(500, "服务器错误：" + e);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private File findData(String path, Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            File f = new File(dataDir, path + "/" + e.getKey() + "=" + e.getValue() + ".json");
            if (f.isFile()) {
                return f;
            }
        }
        File f = new File(dataDir, path + ".json");
        return f.isFile() ? f : null;
    }

    private static String envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        o.addProperty("data", "");
        o.addProperty("restype", 0);
        return o.toString();
    }

    private static Map<String, String> parseQuery(String query) throws Exception {
        Map<String, String> map = new TreeMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            map.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }

    /** A JSON object's entries as text; a "p" field is replaced by the entries it carries. */
    private static Map<String, String> parseJson(String text) throws Exception {
        Map<String, String> map = new TreeMap<>();
        if (text.trim().isEmpty()) {
            return map;
        }
        JsonObject object = new JsonParser().parse(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            map.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        String p = map.get("p");
        if (p != null && !p.isEmpty()) {
            map.remove("p");
            String array = p.startsWith("[") ? p : desDecode(p);
            for (JsonElement item : new JsonParser().parse(array).getAsJsonArray()) {
                map.putAll(parseJson(item.toString()));
            }
        }
        return map;
    }

    // DES3Util: desede/CBC/PKCS5Padding, Base64
    private static String des3Decode(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec("YOUR_24_BYTE_SECRET_KEY_".getBytes())),
                new IvParameterSpec("01234567".getBytes()));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    // MyEncrypt as BaseSubscribe.getRequestMap2 calls it: DES/CBC/PKCS5Padding, Base64
    private static String desDecode(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("YOUR_KEY".getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec("YOUR_IV_".getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Args: DATA_FOLDER [HOST (127.0.0.1)] [PORT (80)] [LOG_FILE (standard output)]. */
    public static void main(String[] args) throws Exception {
        String host = args.length > 1 ? args[1] : "127.0.0.1";
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 80;
        PrintStream log = args.length > 3 ? new PrintStream(new FileOutputStream(args[3], true), true, "UTF-8") : System.out;
        StandInServer server = new StandInServer(new File(args[0]), host, port, log);
        server.start();
        System.out.println("stand-in server on http://" + host + ":" + port + "/ with data " + args[0]);
    }
}
