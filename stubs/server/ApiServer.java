// Stand-in for the app's server (its REST API under /api/<Controller>/<action>), which can't be had.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Serves every action from one store of records per controller; what an action does follows from its name:
 * list actions page and filter, delete actions remove, write actions store or change what was posted, and
 * every other action reads one record. A record whose "_in" lists action names is seen only by those
 * actions, and one whose "_any" lists fields matches any value posted for them; fields starting with "_"
 * are never sent.
 */
public class ApiServer {

    private static final Pattern DELETE = Pattern.compile("del|remove");
    private static final Pattern LIST = Pattern.compile(
            "list|^notices$|^exam_results$|^myofficialdocument$|statistics2$|^lawenforcer_detail$|^paper$");
    private static final Pattern WRITE = Pattern.compile(
            "^(?!.*detail)(apply|add|save|submit|send|sent|sign|follow|grade|reply|anwer|answer|read|reset|confirm|update|"
                    + "circulated|hand|goto|next|.*(edit|handle|approve|submit|upload))");
    private static final Set<String> CONTROL = new HashSet<>(Arrays.asList(
            "token", "userId", "curpage", "pagesize", "searchKey", "startTime", "endTime"));

    private final Gson gson = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Map<String, List<Map<String, Object>>> store = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, Object> okCodes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private long nextId = 100000;
    private HttpServer http;

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer();
        server.seed();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public synchronized Map<String, Object> put(String controller, Map<String, Object> given) {
        Map<String, Object> record = new LinkedHashMap<>(given);
        Object id = record.get("id") != null ? record.get("id") : record.get("guid");
        if (id == null || id.toString().isEmpty()) {
            id = nextId++;
            record.put("id", id);
        }
        record.putIfAbsent("id", id);
        record.putIfAbsent("guid", id.toString());
        store.computeIfAbsent(controller, k -> new ArrayList<>()).add(record);
        return record;
    }

    /** Drops what was stored since the start and puts the seed records back. */
    public synchronized void reset() throws IOException {
        store.clear();
        seed();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9082);
        System.out.println("server stand-in at " + server.getUrl());
    }

    private void seed() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/server/seed.json");
        if (in == null) {
            return;
        }
        JsonObject seed;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = gson.fromJson(reader, JsonObject.class);
        }
        if (seed.has("okCodes")) {
            okCodes.putAll(gson.fromJson(seed.get("okCodes"), new TypeToken<Map<String, Object>>() {
            }.getType()));
        }
        if (seed.has("files")) {
            Map<String, String> texts = gson.fromJson(seed.get("files"), new TypeToken<Map<String, String>>() {
            }.getType());
            texts.forEach((path, text) -> files.put(path, text.getBytes(StandardCharsets.UTF_8)));
        }
        Map<String, List<Map<String, Object>>> records = gson.fromJson(seed.get("records"),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {
                }.getType());
        records.forEach((controller, list) -> list.forEach(record -> put(controller, record)));
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> answer;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/(api/)?", "");
            byte[] file = files.get(path);
            if (file != null) {
                ex.sendResponseHeaders(200, file.length == 0 ? -1 : file.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            List<Object[]> uploads = new ArrayList<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), params, uploads);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String[] parts = path.split("/");
            answer = parts.length == 2 ? dispatch(parts[0], parts[1], params, uploads) : answer(404, "no such path", null);
        } catch (RuntimeException e) {
            answer = answer(500, String.valueOf(e), null);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> dispatch(String controller, String action, Map<String, String> p,
                                                      List<Object[]> uploads) {
        int ok = ((Number) okCodes.getOrDefault(controller, 0L)).intValue();
        boolean user = controller.equalsIgnoreCase("User");
        if (user && action.equals("login")) {
            Map<String, Object> u = find("User", r -> p.get("name") != null
                    && (p.get("name").equals(r.get("name")) || p.get("name").equals(String.valueOf(r.get("employeeId")))));
            if (u == null || !String.valueOf(u.get("passWord")).equals(p.get("passWord"))) {
                return answer(1, "wrong user name or password", null);
            }
            u.put("token", UUID.randomUUID().toString().replace("-", ""));
            return answer(ok, "", u);
        }
        if (p.containsKey("token") && (p.get("token").isEmpty()
                || find("User", r -> p.get("token").equals(r.get("token"))) == null)) {
            return answer(2, "invalid token, log in again", null);
        }
        if (user && action.equals("logout")) {
            Map<String, Object> u = find("User", r -> r.get("token") != null && r.get("token").equals(p.get("token")));
            if (u != null) {
                u.put("token", "");
            }
            return answer(ok, "", null);
        }
        if (user && action.equals("updatePassWord")) {
            Map<String, Object> u = find("User", r -> sameId(r, p.get("userId")));
            if (u == null || !String.valueOf(u.get("passWord")).equals(p.get("oldPassWord"))) {
                return answer(1, "wrong old password", null);
            }
            u.put("passWord", p.get("passWord"));
            return answer(ok, "", null);
        }
        String a = action.toLowerCase();
        List<Map<String, Object>> records = store.computeIfAbsent(controller, k -> new ArrayList<>());
        if (a.equals("anwer") || a.equals("handpaper") || a.equals("paper")) {
            return exam(controller, a, p, ok);
        }
        boolean list = LIST.matcher(a).find();
        if (!list && DELETE.matcher(a).find()) {
            String[] key = key(p);
            boolean removed = key != null && records.removeIf(r -> matches(r, key));
            for (Map<String, Object> r : records) {
                if (key != null && r.get("fileList") instanceof List) {
                    removed |= ((List<?>) r.get("fileList")).removeIf(f -> f instanceof Map && matches((Map<?, ?>) f, key));
                }
            }
            return removed ? answer(ok, "", null) : answer(-1, "record not found", null);
        }
        if (!list && WRITE.matcher(a).find()) {
            String[] key = key(p);
            Map<String, Object> target = key == null ? null : find(controller, r -> matches(r, key));
            Map<String, Object> record = target != null ? target : new LinkedHashMap<>();
            p.forEach((name, value) -> {
                Object had = record.get(name);
                if (!value.isEmpty() && !CONTROL.contains(name) && !(had instanceof Map || had instanceof List)) {
                    record.put(name, had instanceof Number && value.matches("-?\\d+") ? (Object) Long.valueOf(value) : value);
                }
            });
            if (target == null && record.isEmpty() && uploads.isEmpty()) {
                return answer(ok, "", null);
            }
            String url = null;
            for (Object[] upload : uploads) {
                url = "files/" + (nextId++) + "/" + upload[0];
                files.put(url, (byte[]) upload[1]);
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("id", nextId++);
                f.put("fileName", upload[0]);
                f.put("name", upload[0]);
                f.put("fileUrl", url);
                f.put("fileSize", ((byte[]) upload[1]).length);
                ((List<Object>) record.computeIfAbsent("fileList", k -> new ArrayList<>())).add(f);
            }
            Map<String, Object> saved = target != null ? target : put(controller, record);
            return answer(ok, "", a.contains("upload") ? url : saved);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        String[] key = list ? null : key(p);
        for (Map<String, Object> r : records) {
            if (seenBy(r, action) && (key == null || matches(r, key)) && filtered(r, p)) {
                found.add(0, r);
            }
        }
        if (!list) {
            return found.isEmpty() ? answer(-1, "record not found", null) : answer(ok, "", found.get(0));
        }
        int size = number(p.get("pagesize"), Integer.MAX_VALUE);
        int page = number(p.get("curpage"), 1);
        int from = (int) Math.min((long) (page - 1) * size, found.size());
        List<Map<String, Object>> items = found.subList(from, (int) Math.min((long) from + size, found.size()));
        if (items.isEmpty()) {
            return answer(-1, "no data", null);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("items", items);
        result.put("count", found.size());
        result.put("hasnext", String.valueOf(from + items.size() < found.size()));
        result.put("nextstartpos", String.valueOf(page + 1));
        return answer(ok, "", result);
    }

    /**
     * A paper lists the records that hold questions; an exam's answers stay on its questions (userCheck, by
     * subGuid); handing in scores the questions of that examGuid: each answered with exactly its right options'
     * numbers counts its "score" (1 when it has none).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> exam(String controller, String a, Map<String, String> p, int ok) {
        double score = 0;
        Map<String, Object> question = null;
        List<Map<String, Object>> paper = new ArrayList<>();
        for (Map<String, Object> r : store.getOrDefault(controller, Collections.emptyList())) {
            if (r.get("questions") instanceof List && seenBy(r, "paper") && filtered(r, p)) {
                paper.add(0, r);
            }
            if (!(r.get("questions") instanceof List) || !text(r.get("examGuid")).equals(p.get("examGuid"))) {
                continue;
            }
            for (Map<String, Object> q : (List<Map<String, Object>>) r.get("questions")) {
                StringBuilder right = new StringBuilder();
                for (Map<String, Object> o : (List<Map<String, Object>>) q.getOrDefault("options", Collections.emptyList())) {
                    if (Boolean.TRUE.equals(o.get("right"))) {
                        right.append(text(o.get("no")));
                    }
                }
                if (sameId(q, p.get("subGuid"))) {
                    question = q;
                } else if (right.length() > 0 && right.toString().equals(text(q.get("userCheck")))) {
                    score += q.get("score") instanceof Number ? ((Number) q.get("score")).doubleValue() : 1;
                }
            }
        }
        if (a.equals("paper")) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("items", paper);
            result.put("count", paper.size());
            return paper.isEmpty() ? answer(-1, "no data", null) : answer(ok, "", result);
        }
        if (a.equals("anwer")) {
            if (question == null) {
                return answer(-1, "record not found", null);
            }
            question.put("userCheck", p.get("value"));
            return answer(ok, "", null);
        }
        Map<String, Object> record = find(controller, r -> text(r.get("recordGuid")).equals(p.get("recordGuid")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("score", text(score));
        result.put("useTime", record == null ? "0" : text(record.getOrDefault("useTime", 0)));
        result.put("showType", record == null ? "0" : text(record.getOrDefault("showType", "0")));
        result.put("content", record == null ? "" : record.get("content"));
        if (record != null) {
            record.put("handState", true);
        }
        return answer(ok, "", result);
    }

    /** The posted param that names the record: id or guid, else (when neither is posted) the first id-like one. */
    private static String[] key(Map<String, String> p) {
        for (String name : new String[]{"id", "guid"}) {
            if (p.get(name) != null && !p.get(name).isEmpty()) {
                return new String[]{name, p.get(name)};
            }
        }
        if (p.containsKey("id") || p.containsKey("guid")) {
            return null;
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            String n = e.getKey();
            if (!n.equals("userId") && !e.getValue().isEmpty() && (n.equals("code") || n.matches(".*(Id|Guid|Uid)"))) {
                return new String[]{n, e.getValue()};
            }
        }
        return null;
    }

    private static boolean matches(Map<?, ?> r, String[] key) {
        boolean own = r.containsKey(key[0]) && !key[0].equals("id") && !key[0].equals("guid");
        return own ? key[1].equals(text(r.get(key[0]))) : sameId(r, key[1]);
    }

    private static boolean sameId(Map<?, ?> r, String id) {
        return id != null && (id.equals(text(r.get("id"))) || id.equals(text(r.get("guid"))) || id.equals(text(r.get("code"))));
    }

    private static boolean seenBy(Map<String, Object> r, String action) {
        return !(r.get("_in") instanceof List) || ((List<?>) r.get("_in")).contains(action);
    }

    /**
     * Posted values filter on the record fields of the same name (except those the record's "_any" lists), a number
     * of two digits or more also on the values it begins (an area code's prefix, "45" for the province); searchKey
     * on any text the record holds.
     */
    private boolean filtered(Map<String, Object> r, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            String v = e.getValue();
            if (v.isEmpty() || CONTROL.contains(e.getKey()) || e.getKey().equals("id") || e.getKey().equals("guid")
                    || !r.containsKey(e.getKey()) || r.get("_any") instanceof List && ((List<?>) r.get("_any")).contains(e.getKey())) {
                continue;
            }
            String have = text(r.get(e.getKey()));
            if (!have.equals(v) && !(v.matches("\\d{2,}") && have.startsWith(v))) {
                return false;
            }
        }
        String key = p.get("searchKey");
        return key == null || key.isEmpty() || gson.toJson(r).toLowerCase().contains(key.toLowerCase());
    }

    private Map<String, Object> find(String controller, java.util.function.Predicate<Map<String, Object>> test) {
        for (Map<String, Object> r : store.getOrDefault(controller, Collections.emptyList())) {
            if (test.test(r)) {
                return r;
            }
        }
        return null;
    }

    private static String text(Object value) {
        return value instanceof Double && (Double) value % 1 == 0 ? String.valueOf(((Double) value).longValue())
                : String.valueOf(value);
    }

    private static int number(String text, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Map<String, Object> answer(int ret, String msg, Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ret", ret);
        answer.put("msg", msg);
        answer.put("errcode", "");
        answer.put("result", hide(result));
        return answer;
    }

    /** A copy without the fields a client never sees (the password and the "_" fields). */
    private static Object hide(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> {
                if (!k.toString().startsWith("_") && !k.equals("passWord")) {
                    copy.put(k.toString(), hide(v));
                }
            });
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            ((List<?>) value).forEach(v -> copy.add(hide(v)));
            return copy;
        }
        return value;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Fields go to params, files to uploads as {file name, bytes}. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, List<Object[]> uploads) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = part.substring(0, end);
            String data = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String file = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                uploads.add(new Object[]{new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        data.getBytes(StandardCharsets.ISO_8859_1)});
            } else {
                params.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
