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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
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
 * list actions page and filter, delete actions remove (a record, else a file of a fileList within any record), write
 * actions store or change what was posted, and every other action reads one record (a "form" read that names none
 * makes a new form, its maker its one checker).
 * A record whose "_in" lists action names is seen only by those
 * actions. A posted area (a code, whole or cut of its trailing "00"s, or an Area's name) selects the records whose
 * field holds an area within it, in either form; fields starting with "_" are never sent. Short tables of the
 * seed, keyed by "Controller" or "Controller/action", say what the
 * names alone can't: "names" (a posted name stored under the names the app reads back, or filtered on so
 * by a list; "file" for uploads, "editTime" for a new record's time of writing, "sid.name" for a field of the
 * record that the posted sid names (not the read's key), "_type" for the posted name of a new form's type,
 * "_values" for posted values read back as others, "+name" for a number that a
 * posted one adds to, "_desc" for the field
 * whose highest numbers a list answers first, "_steps" for a field (a step) of every other controller's records that a
 * list answers too, "_holder" for a field of several holders that a list answers as the user (the holder it requires),
 * "_ranks" for fields answered as places by it, "_any" for a list's
 * required fields of which one held will do, "_own" for a read's field answered, unless it is the user's own, overlaid
 * with the user's own item of a list, else as none: "a.c", the item of a whose c holds the user's field so named),
 * "user" (record fields that hold the posting user's fields: a new
 * record gets them, a list or read requires them ("!u": that the field doesn't hold the user's u), a write without
 * key changes the user's own record, an exam's paper and answer hold the user's own answers; "a.c": the user's own
 * items of the list a hold c; "+f": a read adds the user's value to f's comma-separated values), "marks" (values
 * that a write sets, a read sets once answered, a list
 * requires; "!v": anything but v; "a.b": b of the user's own items of the list a; a value "a.b": the b that all
 * items of the list a hold; "%pattern": the time now),
 * "statistics" (answer fields counted from stored records, added to the record that a read names; keyed by
 * "Controller", counted from the items of a list that each record answered holds) and "fullUrls" (fields answered as
 * full URLs).
 */
public class ApiServer {

    private static final Pattern DELETE = Pattern.compile("del|remove");
    private static final Pattern LIST = Pattern.compile(
            "list|^notices$|^exam_results$|^myofficialdocument$|statistics2$|^lawenforcer_detail$|^paper$");
    private static final Pattern WRITE = Pattern.compile(
            "^(?!.*detail)(apply|add|save|submit|send|sent|sign|follow|grade|reply|anwer|answer|read|reset|confirm|update|"
                    + "circulated|hand|goto|next|.*(edit|handle|approve|submit|upload))");
    /** What a draft keeps of its record: its kind; of a check item, also its question, its group and its place. */
    private static final List<String> KIND = Arrays.asList("type", "typeCH", "content", "inputType");
    private static final List<String> QUESTION = Arrays.asList("type", "typeCH", "content", "inputType", "title",
            "checkContent", "checkMethod", "imitation", "checkItemGuid", "checkItemParentGuid", "checkGuid", "editState",
            "editType", "sortNo");
    private static final Set<String> CONTROL = new HashSet<>(Arrays.asList(
            "token", "userId", "curpage", "pagesize", "searchKey", "startTime", "endTime"));
    /** The posted names that a write doesn't store: the token, the user, paging, the search and the record's id. */
    private static final Set<String> UNSTORED = new HashSet<>(Arrays.asList(
            "token", "userId", "curpage", "pagesize", "searchKey", "id", "guid"));

    private final Gson gson = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Map<String, List<Map<String, Object>>> store = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, Object> okCodes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> tables = new TreeMap<>();
    private final Set<String> fullUrls = new HashSet<>();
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
        for (String table : new String[]{"names", "user", "marks", "statistics"}) {
            Map<String, Map<String, Object>> entries = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            if (seed.has(table)) {
                entries.putAll(gson.fromJson(seed.get(table), new TypeToken<Map<String, Map<String, Object>>>() {
                }.getType()));
            }
            tables.put(table, entries);
        }
        if (seed.has("fullUrls")) {
            fullUrls.addAll(gson.fromJson(seed.get("fullUrls"), new TypeToken<List<String>>() {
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
        String named = controller + "/" + action;
        Map<String, Object> names = entry("names", named);
        // A posted value stored (or filtered on) as another ("_values" of the action's names).
        ((Map<String, Map<String, Object>>) names.getOrDefault("_values", Collections.emptyMap()))
                .forEach((name, values) -> p.computeIfPresent(name, (k, v) -> text(values.getOrDefault(v, v))));
        List<Map<String, Object>> records = store.computeIfAbsent(controller, k -> new ArrayList<>());
        Map<String, Object> me = find("User", r -> p.get("token") != null ? p.get("token").equals(r.get("token"))
                : sameId(r, p.get("userId")));
        if (a.equals("anwer") || a.equals("handpaper") || a.equals("paper") || a.equals("personal_exam_statistics")) {
            return exam(controller, action, p, me, ok);
        }
        Map<String, Object> marks = entry("marks", named);
        Map<String, Object> mine = entry("user", named);
        Map<String, Object> statistics = entry("statistics", named);
        boolean list = LIST.matcher(a).find();
        boolean write = !list && (WRITE.matcher(a).find() || !marks.isEmpty() && DELETE.matcher(a).find());
        if (!list && !write && DELETE.matcher(a).find()) {
            String[] key = key(p);
            // An id of 0 (a file not yet uploaded) names nothing stored: there is nothing to remove.
            boolean removed = key != null && (key[1].equals("0") || records.removeIf(r -> matches(r, key)));
            // Else a file: of a fileList of this controller's records or their items, else of any controller's.
            removed = removed || key != null
                    && (unfile(records, key) || store.values().stream().anyMatch(r -> unfile(r, key)));
            return removed ? answer(ok, "", null) : answer(-1, "record not found", null);
        }
        if (write) {
            return write(controller, action, p, uploads, me, ok);
        }
        if (!list && !statistics.isEmpty() && key(p) == null) {
            return answer(ok, "", count(statistics, p, null));
        }
        // What a list or read requires: posted values renamed for this action, a list's marks, the user's own fields.
        Map<String, String> q = new LinkedHashMap<>(p);
        Map<String, String> strict = new LinkedHashMap<>();
        names(names).forEach((name, stored) -> {
            String v = q.remove(name.replaceFirst("\\..*", ""));
            if (v != null && !v.isEmpty() && !name.contains(".")) {
                stored.forEach(s -> strict.put(s, v));
            }
        });
        (list ? marks : Collections.<String, Object>emptyMap()).forEach((field, v) -> strict.put(field, text(v)));
        mine.forEach((field, u) -> {
            String own = me == null ? "" : text(me.get(text(u).replaceFirst("^!", "")));
            if (!field.startsWith("+")) {
                strict.put(field, text(u).startsWith("!") ? "!" + own : own);
            }
        });
        String[] key = list ? null : key(q);
        if (!list && key == null && a.endsWith("form")) {
            return answer(ok, "", draft(controller, action, p, me));
        }
        // A record named by its id or guid is answered whatever else is posted.
        boolean byId = key != null && (key[0].equals("id") || key[0].equals("guid"));
        // A list's "_any" (names): of these required fields, one held will do.
        Map<String, String> any = new LinkedHashMap<>();
        ((List<?>) names.getOrDefault("_any", Collections.emptyList())).forEach(f -> any.put(text(f), strict.remove(text(f))));
        List<Map<String, Object>> found = select(controller, action, key, byId, q, strict);
        found.removeIf(r -> !any.isEmpty()
                && any.entrySet().stream().noneMatch(e -> holds(r, Collections.singletonMap(e.getKey(), e.getValue()))));
        // A detail that its controller doesn't hold is looked for in the controller that the action names.
        if (!list && found.isEmpty() && a.endsWith("_detail")) {
            found = select(action.replaceFirst("_detail$", ""), action, key, byId, q, strict);
        }
        // A list's "_steps" (names): also the steps so named of every other controller's records that it requires.
        Object steps = names.get("_steps");
        if (list && steps != null) {
            found.addAll(store.entrySet().stream().filter(c -> !c.getKey().equalsIgnoreCase(controller))
                    .flatMap(c -> c.getValue().stream()).filter(r -> !r.containsKey("_draft") && r.get(text(steps)) instanceof Map)
                    .map(r -> (Map<String, Object>) r.get(text(steps))).filter(s -> filtered(s, q) && holds(s, strict))
                    .collect(java.util.stream.Collectors.toList()));
        }
        // A list whose "names" give "_desc" answers the highest numbers of that field first.
        Object desc = names.get("_desc");
        if (list && desc != null) {
            found.sort(Comparator.comparingDouble(r -> -Double.parseDouble(text(r.getOrDefault(text(desc), 0)))));
        }
        if (!list) {
            if (found.isEmpty()) {
                return answer(-1, "record not found", null);
            }
            Map<String, Object> one = new LinkedHashMap<>(found.get(0));
            own(names, one, me);
            one.putAll(count(statistics, p, one));
            one.putAll(count(entry("statistics", controller), p, one));
            one.putAll(ranks(controller, names, one));
            Map<String, Object> answer = answer(ok, "", one);
            for (Map.Entry<String, Object> mark : marks.entrySet()) {
                set(found.get(0), mark.getKey(), text(mark.getValue()));
            }
            for (Map.Entry<String, Object> added : mine.entrySet()) {
                String field = added.getKey().substring(1), had = text(found.get(0).getOrDefault(field, ""));
                String own = me == null ? "" : text(me.get(text(added.getValue())));
                if (added.getKey().startsWith("+") && !own.isEmpty() && !Arrays.asList(had.split(",")).contains(own)) {
                    set(found.get(0), field, had.isEmpty() ? own : had + "," + own);
                }
            }
            return answer;
        }
        int size = number(p.get("pagesize"), Integer.MAX_VALUE);
        int page = number(p.get("curpage"), 1);
        int from = (int) Math.min((long) (page - 1) * size, found.size());
        List<Map<String, Object>> items = new ArrayList<>(found.subList(from, (int) Math.min((long) from + size, found.size())));
        if (items.isEmpty()) {
            return answer(-1, "no data", null);
        }
        // A list's "_holder" (names): a field of several holders answered as the one that the list requires.
        Object holder = names.get("_holder");
        for (int i = 0; i < items.size(); i++) {
            Map<String, Object> row = new LinkedHashMap<>(items.get(i));
            if (holder != null && strict.containsKey(text(holder))) {
                row.put(text(holder), strict.get(text(holder)));
            }
            row.putAll(count(statistics, p, row));
            row.putAll(count(entry("statistics", controller), p, row));
            row.putAll(ranks(controller, names, row));
            items.set(i, row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("items", items);
        result.put("count", found.size());
        result.put("hasnext", String.valueOf(from + items.size() < found.size()));
        result.put("nextstartpos", String.valueOf(page + 1));
        return answer(ok, "", result);
    }

    /**
     * Stores what was posted. The record is the one the key names (id "0" or no key: a new one; for an action with
     * "user" fields and no key, the user's own that the action sees), else the nested item of that id (a check item, a
     * step) of this or any controller, preferring one that holds a posted field other than the key; a key that names
     * nothing makes a record of what was posted with it. A nested step that the write moves on (sets its curSetpName)
     * first joins its record's flow as handled and is received now, its opinion not yet given; the fields that the
     * record holding it repeats (a to-do row) follow it. A step's opinion (acceptOpinion) keeps when it was given
     * ("_given"); a step held by several (its recipient names them all) keeps what each holder posts with his opinion,
     * and its "_given", as his own: under his name in its "_holders", which no to-do row follows. A reader's step (one
     * of its record's circulates) is hers alone: the record doesn't follow it, and moving it on only files her opinion.
     * A new record starts as a blank copy of its controller's newest record and gets a code and the "user" fields; its
     * step (stepInfo), as a step moved on, asks for an opinion as its kind's records at that step do (mustEdit), is
     * received now (acceptTime) and holds the record's guid as its officialID (what its to-do row opens).
     * A posted Area's six-digit code stores that area's city and county names beside it ("city", "county"); posted
     * "workers" set the checkerList; posted "receiver" (names) adds to a record with a step their own steps at 传阅
     * (circulates).
     * An uploaded file is added to the record's files, or replaces the file of a record that is one (holds fileUrl).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> write(String controller, String action, Map<String, String> p, List<Object[]> uploads,
                                      Map<String, Object> me, int ok) {
        String named = controller + "/" + action;
        Map<String, List<String>> names = names(entry("names", controller));
        names.putAll(names(entry("names", named)));
        Map<String, Object> mine = entry("user", named);
        String[] key = key(p);
        List<String> posted = new ArrayList<>();
        p.keySet().stream().filter(n -> !UNSTORED.contains(n) && (key == null || !n.equals(key[0])))
                .forEach(n -> posted.addAll(names.getOrDefault(n, Collections.singletonList(n))));
        Map<String, Object> target = null;
        Map<String, Object> holder = null;
        String kind = controller;
        if (key != null && !key[1].equals("0")) {
            target = find(controller, r -> matches(r, key));
            List<String> order = new ArrayList<>(Collections.singletonList(controller));
            order.addAll(store.keySet());
            for (int i = 0; target == null && i < order.size(); i++) {
                for (Map<String, Object> r : store.getOrDefault(order.get(i), Collections.emptyList())) {
                    List<Map<String, Object>> items = new ArrayList<>();
                    inner(r, key, items, true);
                    if (!items.isEmpty()) {
                        target = items.stream().filter(m -> !Collections.disjoint(m.keySet(), posted)).findFirst().orElse(items.get(0));
                        holder = r;
                        kind = order.get(i);
                        break;
                    }
                }
            }
        } else if (key == null && !mine.isEmpty()) {
            target = find(controller, r -> seenBy(r, action) && mine.entrySet().stream()
                    .allMatch(e -> me != null && text(me.get(text(e.getValue()))).equals(text(r.get(e.getKey())))));
        }
        // Nothing to store: a key that names nothing (a handling of no record) is not found, else nothing is done.
        if (target == null && posted.isEmpty() && uploads.isEmpty() && mine.isEmpty()) {
            return key != null && !key[1].equals("0") ? answer(-1, "record not found", null) : answer(ok, "", null);
        }
        Map<String, Object> newest = target != null || store.get(controller).isEmpty() ? null
                : store.get(controller).get(store.get(controller).size() - 1);
        Map<String, Object> record = target != null ? target : newest == null ? new LinkedHashMap<>()
                : blank(newest, Collections.emptyList());
        if (target == null) {
            record.remove("id");
        }
        if (target == null && key != null && !key[1].equals("0")) {
            record.put(key[0], key[1]);
        }
        (holder != null ? holder : record).remove("_draft");
        Map<String, Object> held = target;
        boolean reader = holder != null && holder.get("circulates") instanceof List
                && ((List<?>) holder.get("circulates")).stream().anyMatch(s -> s == held);
        if (holder != null && posted.contains("curSetpName")) {
            handled(holder, target, me);
            if (reader) {
                return answer(ok, "", target);
            }
            target.put("acceptTime", timed("%yyyy-MM-dd HH:mm:ss"));
            target.put("acceptOpinion", "");
            for (String field : new String[]{"acceptTime", "acceptOpinion"}) {
                holder.computeIfPresent(field, (k, v) -> held.get(k));
            }
        }
        boolean given = holder != null && posted.contains("acceptOpinion");
        boolean shared = given && me != null && text(target.get("recipient")).contains(",");
        Map<String, Object> into = !shared ? record : (Map<String, Object>) ((Map<String, Object>) target.computeIfAbsent(
                "_holders", k -> new LinkedHashMap<>())).computeIfAbsent(text(me.get("employeeName")), k -> new LinkedHashMap<>());
        if (given) {
            into.put("_given", timed("%yyyy-MM-dd HH:mm:ss"));
        }
        Map<String, Object> row = reader || shared ? null : holder;
        p.forEach((name, value) -> {
            if (!UNSTORED.contains(name)) {
                for (String s : names.getOrDefault(name, Collections.singletonList(name))) {
                    String field = s.replaceFirst("^\\+", "");
                    set(into, field, s.equals(field) ? value
                            : text(Double.parseDouble(text(into.getOrDefault(field, 0))) + Double.parseDouble(value)));
                    if (row != null && row.containsKey(field)) {
                        set(row, field, value);
                    }
                }
                String[] area = area(value);
                if (area != null) {
                    set(into, "city", area[0]);
                    set(into, "county", area[1]);
                }
            }
        });
        fromSid(controller, names, p, record);
        if (p.containsKey("workers")) {
            record.put("checkerList", checkers(record.get("checkerList"), p.get("workers")));
        }
        if (p.containsKey("receiver") && record.get("stepInfo") instanceof Map) {
            record.put("circulates", circulates(record, p.get("receiver")));
        }
        String url = null;
        for (Object[] upload : uploads) {
            url = "files/" + (nextId++) + "/" + upload[0];
            files.put(url, (byte[]) upload[1]);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", nextId++);
            f.put("documentID", text(f.get("id")));
            f.put("isFile", "1");
            f.put("fileName", upload[0]);
            f.put("name", upload[0]);
            f.put("documentName", upload[0]);
            f.put("fileUrl", url);
            f.put("fileSize", ((byte[]) upload[1]).length);
            for (String s : names.getOrDefault("file", Collections.singletonList(record.containsKey("fileUrl") ? "fileUrl" : "fileList"))) {
                Object had = record.get(s);
                if (had instanceof List || had == null && (s.endsWith("s") || s.endsWith("List"))) {
                    ((List<Object>) record.computeIfAbsent(s, k -> new ArrayList<>())).add(f);
                } else {
                    set(record, s, url);
                }
            }
        }
        entry("marks", named).forEach((field, v) -> mark(record, field, text(v), mine, me));
        Object step = holder != null && posted.contains("curSetpName") ? target : target == null ? record.get("stepInfo") : null;
        if (step instanceof Map) {
            mustEdit(kind, (Map<String, Object>) step);
        }
        if (me != null) {
            (target == null ? entry("user", controller) : Collections.<String, Object>emptyMap())
                    .forEach((field, u) -> set(record, field, text(me.get(text(u)))));
            mine.forEach((field, u) -> set(record, field, text(me.get(text(u)))));
        }
        Map<String, Object> saved = target != null ? target : put(controller, record);
        if (target == null && text(saved.get("code")).matches("|null")) {
            set(saved, "code", saved.get("guid"));
        }
        if (target == null && saved.get("stepInfo") instanceof Map) {
            set(saved, "stepInfo.officialID", saved.get("guid"));
            set(saved, "stepInfo.acceptTime", timed("%yyyy-MM-dd HH:mm:ss"));
        }
        for (String s : names.getOrDefault("editTime", Collections.singletonList("editTime"))) {
            if (target == null && text(saved.get(s)).matches("|null")) {
                set(saved, s, timed("%yyyy-MM-dd HH:mm:ss"));
            }
        }
        return answer(ok, "", action.toLowerCase().contains("upload") ? url : saved);
    }

    /**
     * A step handled by the user: the step as it stands (its name, the opinion given, its group, when it came and now)
     * joins the steps and comments of the record that holds it, its comments' entry received when the opinion was given
     * (its "_given", else now). A step held by several files so each holder's own opinion (its "_holders") under his
     * name, the user's (when he gave none of his own) as the step stands.
     */
    @SuppressWarnings("unchecked")
    private void handled(Map<String, Object> record, Map<String, Object> step, Map<String, Object> me) {
        Map<String, Map<String, Object>> holders = (Map<String, Map<String, Object>>) step.remove("_holders");
        for (String name : holders == null ? Collections.<String>emptySet() : holders.keySet()) {
            Map<String, Object> own = new LinkedHashMap<>(step);
            own.putAll(holders.get(name));
            handled(record, own, Collections.singletonMap("employeeName", name));
        }
        if (holders != null && me != null && holders.containsKey(text(me.get("employeeName")))) {
            return;
        }
        String now = timed("%yyyy-MM-dd HH:mm:ss");
        String came = text(step.getOrDefault("acceptTime", ""));
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("id", nextId++);
        done.put("officialID", text(step.getOrDefault("officialID", "")));
        done.put("stepID", text(step.getOrDefault("curSetpId", "")));
        done.put("stepName", text(step.getOrDefault("curSetpName", "")));
        done.put("transactor", me == null ? "" : text(me.get("employeeName")));
        done.put("recipient", done.get("transactor"));
        done.put("receiveComments", text(step.getOrDefault("acceptOpinion", "")));
        done.put("receiveTime", came.isEmpty() || came.compareTo(now) > 0 ? now : came);
        done.put("endTime", now);
        done.put("approvalType", text(step.getOrDefault("approvalType", "")));
        Object given = step.remove("_given");
        for (String list : new String[]{"steps", "comments"}) {
            if (record.get(list) instanceof List) {
                Map<String, Object> entry = new LinkedHashMap<>(done);
                entry.put("receiveTime", list.equals("comments") ? given == null ? now : given : done.get("receiveTime"));
                ((List<Object>) record.get(list)).add(entry);
            }
        }
    }

    /**
     * The checkers that posted "workers" (staff ids joined by "|") name: one already listed stays as it is, a new one is
     * made from the staff row (the User that comm_user_list answers) of that userGuid, not yet confirmed.
     */
    private List<Object> checkers(Object had, String workers) {
        List<Object> checkers = new ArrayList<>();
        for (String id : workers.split("\\|")) {
            Object old = had instanceof List ? ((List<?>) had).stream().filter(c -> c instanceof Map
                    && id.equals(text(((Map<?, ?>) c).get("userGuid")))).findFirst().orElse(null) : null;
            Map<String, Object> staff = find("User", r -> seenBy(r, "comm_user_list") && id.equals(text(r.get("userGuid"))));
            if (old == null && staff != null) {
                Map<String, Object> checker = new LinkedHashMap<>(staff);
                checker.keySet().removeAll(Arrays.asList("_in", "guid", "city"));
                checker.put("id", nextId++);
                checker.put("status", "0");
                checker.put("signTime", "");
                old = checker;
            }
            if (old != null) {
                checkers.add(old);
            }
        }
        return checkers;
    }

    /**
     * The record's circulation steps (circulates) and those that posted "receiver" (names joined by ",") add: each name
     * not yet there gets a step of its own at 传阅, received now and not yet read (流转中), its opinion filed under the
     * group (approvalType) of the FlowStep 传阅情况 for the record's kind.
     */
    private List<Object> circulates(Map<String, Object> record, String receivers) {
        Object had = record.get("circulates");
        Map<String, Object> readers = find("FlowStep", r -> "传阅情况".equals(r.get("stepName")));
        List<Object> steps = had instanceof List ? new ArrayList<>((List<?>) had) : new ArrayList<>();
        for (String name : receivers.split(",")) {
            if (!name.isEmpty() && steps.stream().noneMatch(s -> s instanceof Map && name.equals(((Map<?, ?>) s).get("recipient")))) {
                Map<String, Object> step = new LinkedHashMap<>();
                step.put("id", nextId++);
                step.put("recipient", name);
                step.put("curSetpName", "传阅");
                step.put("executeState", "流转中");
                step.put("acceptTime", timed("%yyyy-MM-dd HH:mm:ss"));
                step.put("acceptOpinion", "");
                step.put("approvalType", readers == null ? "" : ofKind(readers.get("approvalType"), record));
                steps.add(step);
            }
        }
        return steps;
    }

    /**
     * A read's "_own" (names): a field that isn't the user's own already (its c doesn't hold the user's field) answered
     * overlaid with the user's own item of the list a ("a.c": one whose c holds it), when there is one, else as none;
     * one whose c holds it among others (a step held by several) overlaid with the user's own fields of it (his item of
     * its "_holders").
     */
    @SuppressWarnings("unchecked")
    private static void own(Map<String, Object> names, Map<String, Object> one, Map<String, Object> me) {
        ((Map<String, Map<String, Object>>) names.getOrDefault("_own", Collections.emptyMap())).forEach((field, own) ->
                own.forEach((f, u) -> {
                    String[] at = f.split("\\.", 2);
                    Map<String, Object> was = (Map<String, Object>) one.get(field);
                    String mine = me == null ? null : text(me.get(text(u)));
                    if (mine == null || was == null) {
                        return;
                    }
                    if (Arrays.asList(text(was.get(at[1])).split(",")).contains(mine)) {
                        Map<String, Object> over = new LinkedHashMap<>(was);
                        over.putAll(((Map<String, Map<String, Object>>) was.getOrDefault("_holders", Collections.emptyMap()))
                                .getOrDefault(mine, Collections.emptyMap()));
                        one.put(field, over);
                        return;
                    }
                    one.put(field, null);
                    (one.get(at[0]) instanceof List ? (List<?>) one.get(at[0]) : Collections.emptyList()).stream()
                            .filter(i -> i instanceof Map && mine.equals(text(((Map<?, ?>) i).get(at[1]))))
                            .findFirst().ifPresent(i -> {
                                Map<String, Object> over = new LinkedHashMap<>(was);
                                over.putAll((Map<String, Object>) i);
                                one.put(field, over);
                            });
                }));
    }

    /**
     * A step's isMustEdit (whether its handler must give an opinion) as the kind's other records' steps hold it at that
     * step (curSetpName), else at any step.
     */
    @SuppressWarnings("unchecked")
    private void mustEdit(String kind, Map<String, Object> step) {
        String at = text(step.get("curSetpName"));
        store.getOrDefault(kind, Collections.emptyList()).stream().map(r -> r.get("stepInfo"))
                .filter(s -> s instanceof Map && s != step && !text(((Map<?, ?>) s).get("isMustEdit")).matches("|null"))
                .map(s -> (Map<String, Object>) s).min(Comparator.comparing(s -> !at.equals(text(s.get("curSetpName")))))
                .ifPresent(s -> set(step, "isMustEdit", s.get("isMustEdit")));
    }

    /**
     * A new form (a "form" read that names no record): a blank copy of the newest record of the posted type (posted
     * as "type" or as its names' "_type" say), which keeps its type and check items' questions (else of any type),
     * holding what was posted, with status "0", this year and the user as its one checker, not yet confirmed; no list
     * answers or counts it until a write stores something in it or its items.
     */
    private Map<String, Object> draft(String controller, String action, Map<String, String> p, Map<String, Object> me) {
        List<Map<String, Object>> all = store.get(controller);
        Map<String, Object> template = all.isEmpty() ? null : all.get(all.size() - 1);
        String type = p.get(text(entry("names", controller + "/" + action).getOrDefault("_type", "type")));
        for (Map<String, Object> r : all) {
            if (text(r.get("type")).equals(type)) {
                template = r;
            }
        }
        Map<String, Object> draft = template == null ? new LinkedHashMap<>()
                : blank(template, text(template.get("type")).equals(type) ? KIND : Collections.emptyList());
        Map<String, List<String>> names = names(entry("names", controller + "/" + action));
        p.forEach((name, value) -> {
            if (!CONTROL.contains(name) && !value.isEmpty()) {
                names.getOrDefault(name, Collections.singletonList(name)).forEach(s -> set(draft, s, value));
            }
        });
        fromSid(controller, names, p, draft);
        if (me != null) {
            entry("user", controller).forEach((field, u) -> set(draft, field, text(me.get(text(u)))));
            if (draft.get("checkerList") instanceof List) {
                draft.put("checkerList", checkers(null, text(me.get("employeeId"))));
            }
        }
        draft.put("status", "0");
        draft.put("year", String.valueOf(LocalDateTime.now().getYear()));
        draft.put("_draft", true);
        Map<String, Object> saved = put(controller, draft);
        set(saved, "code", saved.get("guid"));
        return saved;
    }

    /**
     * Answer fields counted from the stored records of "_from" (or a spec's "from") that the posted filters select
     * (for a list's row, those that its "$f" values select), the posted times applying to the "_date" field. A spec
     * names what the counted records hold, or an area within it ("*": any value; "$f": the answered row's f;
     * "%pattern": the time now, "%yyyy" this year); "sum"
     * adds up the numbers of a field instead (a list's entries); "list" takes the count of what that "Controller/action"
     * answers the posting user; "in" counts the items of the row's own list so named (a row without one keeps its field).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> count(Map<String, Object> statistics, Map<String, String> posted, Map<String, Object> row) {
        Map<String, String> p = new LinkedHashMap<>(posted);
        p.remove("searchKey");
        Map<String, Object> result = new LinkedHashMap<>();
        statistics.forEach((field, value) -> {
            if (field.startsWith("_")) {
                return;
            }
            Map<String, Object> spec = (Map<String, Object>) value;
            if (spec.containsKey("list")) {
                String[] at = text(spec.get("list")).split("/");
                Map<String, String> q = new LinkedHashMap<>();
                q.put("token", p.get("token"));
                q.put("userId", p.get("userId"));
                q.values().removeIf(v -> v == null);
                Object found = dispatch(at[0], at[1], q, Collections.emptyList()).get("result");
                result.put(field, found instanceof Map ? ((Map<String, Object>) found).get("count") : 0);
                return;
            }
            Object of = spec.containsKey("in") && row != null ? row.get(text(spec.get("in"))) : null;
            if (spec.containsKey("in") && !(of instanceof List)) {
                return;
            }
            double total = 0;
            Object date = statistics.get("_date");
            for (Map<String, Object> r : of != null ? (List<Map<String, Object>>) of
                    : store.getOrDefault(text(spec.getOrDefault("from", statistics.get("_from"))), Collections.emptyList())) {
                String when = r.get(text(date)) == null ? "" : text(r.get(text(date)));
                boolean in = !r.containsKey("_draft") && (row != null || filtered(r, p)) && (date == null
                        || when.compareTo(p.getOrDefault("startTime", "")) >= 0 && (p.getOrDefault("endTime", "").isEmpty()
                        || when.substring(0, Math.min(when.length(), p.get("endTime").length())).compareTo(p.get("endTime")) <= 0));
                for (Map.Entry<String, Object> e : spec.entrySet()) {
                    String want = timed(text(e.getValue()));
                    String have = r.get(e.getKey()) == null ? "" : text(r.get(e.getKey()));
                    if (!Arrays.asList("from", "sum", "in").contains(e.getKey())) {
                        in &= want.equals("*") ? !have.isEmpty()
                                : within(have, want.startsWith("$") && row != null ? text(row.get(want.substring(1))) : want);
                    }
                }
                Object sum = spec.containsKey("sum") ? r.get(text(spec.get("sum"))) : "1";
                java.util.regex.Matcher n = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(sum instanceof List ? String.valueOf(((List<?>) sum).size()) : text(sum));
                while (in && n.find()) {
                    total += Double.parseDouble(n.group());
                }
            }
            result.put(field, text(total));
        });
        return result;
    }

    /**
     * The "_ranks" of an action's "names" (a field to the field whose value it ranks within, or ""): the row's place by
     * the numbers of the "_desc" field among the controller's records that hold one (and the row's value of the other).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> ranks(String controller, Map<String, Object> names, Map<String, Object> row) {
        Map<String, Object> ranks = new LinkedHashMap<>();
        String by = text(names.get("_desc"));
        ((Map<String, Object>) names.getOrDefault("_ranks", Collections.emptyMap())).forEach((field, within) ->
                ranks.put(field, 1 + store.get(controller).stream().filter(r -> r.get(by) != null
                        && (text(within).isEmpty() || text(r.get(text(within))).equals(text(row.get(text(within)))))
                        && Double.parseDouble(text(r.get(by))) > Double.parseDouble(text(row.getOrDefault(by, 0)))).count()));
        return ranks;
    }

    /**
     * A paper lists the records that hold questions, each question with the user's own answer (userCheck); an exam's
     * answers stay on its questions, one per user (by subGuid, with the action's "user" fields); handing in scores the
     * user's answers to the questions of that examGuid: each answered with exactly its right options'
     * numbers counts its "score" (1 when it has none), and the exam record without its questions is stored again as
     * the user's handed-in paper (for exam_results and exam_certificate) with that score and the action's "user" fields.
     * The personal statistics count the user's handed-in papers and those scored at least their passScore.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> exam(String controller, String action, Map<String, String> p, Map<String, Object> me, int ok) {
        String a = action.toLowerCase();
        Map<String, String> own = new LinkedHashMap<>();
        entry("user", controller + "/" + action).forEach((field, u) -> own.put(field, me == null ? "" : text(me.get(text(u)))));
        if (a.equals("personal_exam_statistics")) {
            List<Map<String, Object>> handed = new ArrayList<>();
            for (Map<String, Object> r : store.getOrDefault(controller, Collections.emptyList())) {
                if (Boolean.TRUE.equals(r.get("handState")) && holds(r, own)) {
                    handed.add(r);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("count", handed.size());
            result.put("passCount", handed.stream().filter(r -> Double.parseDouble(text(r.getOrDefault("score", 0)))
                    >= Double.parseDouble(text(r.getOrDefault("passScore", 0)))).count());
            return answer(ok, "", result);
        }
        double score = 0;
        Map<String, Object> question = null;
        List<Map<String, Object>> paper = new ArrayList<>();
        for (Map<String, Object> r : store.getOrDefault(controller, Collections.emptyList())) {
            if (r.get("questions") instanceof List && seenBy(r, "paper") && filtered(r, p)) {
                Map<String, Object> shown = new LinkedHashMap<>(r);
                shown.put("questions", ((List<Map<String, Object>>) r.get("questions")).stream().map(q -> {
                    Map<String, Object> mine = new LinkedHashMap<>(q);
                    mine.put("userCheck", checked(q, own));
                    return mine;
                }).collect(java.util.stream.Collectors.toList()));
                paper.add(0, shown);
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
                } else if (right.length() > 0 && right.toString().equals(checked(q, own))) {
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
            List<Map<String, Object>> answers = (List<Map<String, Object>>) question.computeIfAbsent("_answers", k -> new ArrayList<>());
            answers.removeIf(given -> holds(given, own));
            Map<String, Object> given = new LinkedHashMap<>(own);
            given.put("userCheck", p.get("value"));
            answers.add(given);
            return answer(ok, "", null);
        }
        Map<String, Object> record = find(controller, r -> text(r.get("recordGuid")).equals(p.get("recordGuid")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("score", text(score));
        result.put("useTime", record == null ? "0" : text(record.getOrDefault("useTime", 0)));
        result.put("showType", record == null ? "0" : text(record.getOrDefault("showType", "0")));
        result.put("content", record == null ? "" : record.get("content"));
        if (record != null) {
            Map<String, Object> handed = new LinkedHashMap<>(record);
            handed.keySet().removeAll(Arrays.asList("id", "guid", "questions"));
            handed.putAll(own);
            handed.put("handState", true);
            handed.put("score", text(score));
            handed.put("_in", Arrays.asList("exam_results", "exam_certificate"));
            put(controller, handed);
        }
        return answer(ok, "", result);
    }

    /** The answer that the user (who holds the action's "user" fields) gave to an exam's question, else "". */
    @SuppressWarnings("unchecked")
    private String checked(Map<String, Object> question, Map<String, String> own) {
        return ((List<Map<String, Object>>) question.getOrDefault("_answers", Collections.emptyList())).stream()
                .filter(given -> holds(given, own)).map(given -> text(given.get("userCheck"))).findFirst().orElse("");
    }

    /** The records of a controller that a read or list answers, newest first. */
    private List<Map<String, Object>> select(String controller, String action, String[] key, boolean byId,
                                             Map<String, String> q, Map<String, String> strict) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : store.getOrDefault(controller, Collections.emptyList())) {
            if (seenBy(r, action) && (key == null ? !r.containsKey("_draft") : matches(r, key)) && (byId || filtered(r, q)) && holds(r, strict)) {
                found.add(0, r);
            }
        }
        return found;
    }

    /** The table's entry for "Controller/action" or "Controller". */
    private Map<String, Object> entry(String table, String at) {
        return tables.get(table).getOrDefault(at, Collections.emptyMap());
    }

    /** A "names" entry as posted name to the names it is stored under. */
    private static Map<String, List<String>> names(Map<String, Object> entry) {
        Map<String, List<String>> names = new LinkedHashMap<>();
        entry.forEach((name, stored) -> names.put(name, name.startsWith("_") ? Collections.emptyList() : stored instanceof List
                ? ((List<?>) stored).stream().map(ApiServer::text).collect(java.util.stream.Collectors.toList())
                : Collections.singletonList(text(stored))));
        return names;
    }

    /**
     * Whether each field holds the value (or one within it) among its comma-separated values ("!v": doesn't hold v); the
     * fields "a.b" of a list a: one of its items holds them all.
     */
    @SuppressWarnings("unchecked")
    private boolean holds(Map<String, Object> r, Map<String, String> fields) {
        Map<String, Map<String, String>> items = new LinkedHashMap<>();
        fields.forEach((f, v) -> {
            String[] at = f.split("\\.", 2);
            if (at.length == 2 && r.get(at[0]) instanceof List) {
                items.computeIfAbsent(at[0], k -> new LinkedHashMap<>()).put(at[1], v);
            }
        });
        return items.entrySet().stream().allMatch(a -> ((List<?>) r.get(a.getKey())).stream()
                .anyMatch(i -> i instanceof Map && holds((Map<String, Object>) i, a.getValue())))
                && fields.entrySet().stream().filter(e -> !items.containsKey(e.getKey().split("\\.")[0]))
                .allMatch(e -> e.getValue().startsWith("!") != Arrays.stream((r.get(e.getKey()) == null
                ? "" : text(r.get(e.getKey()))).split(",", -1)).anyMatch(h -> within(h, e.getValue().replaceFirst("^!", ""))));
    }

    /**
     * Stores a value under a name ("a.b": b of the map a); a list or map stays. A record that keeps its fields again
     * under "info" (the detail's view) gets the value there too.
     */
    @SuppressWarnings("unchecked")
    private static void set(Map<String, Object> record, String name, Object value) {
        String[] at = name.split("\\.", 2);
        if (at.length == 2) {
            Object inner = record.computeIfAbsent(at[0], k -> new LinkedHashMap<>());
            if (inner instanceof Map) {
                set((Map<String, Object>) inner, at[1], value);
            }
            return;
        }
        Object had = record.get(name);
        if (!(had instanceof Map || had instanceof List)) {
            record.put(name, had instanceof Number && text(value).matches("-?\\d+") ? (Object) Long.valueOf(text(value)) : value);
        }
        if (record.get("info") instanceof Map) {
            set((Map<String, Object>) record.get("info"), name, value);
        }
    }

    /** Removes the entries that the key names from the fileLists within the value (records, their items); whether any. */
    private static boolean unfile(Object value, String[] key) {
        boolean removed = false;
        for (Object v : value instanceof Map ? ((Map<?, ?>) value).values() : value instanceof List ? (List<?>) value
                : Collections.emptyList()) {
            removed |= unfile(v, key);
        }
        if (value instanceof Map && ((Map<?, ?>) value).get("fileList") instanceof List) {
            removed |= ((List<?>) ((Map<?, ?>) value).get("fileList")).removeIf(f -> f instanceof Map && matches((Map<?, ?>) f, key));
        }
        return removed;
    }

    /** The maps inside a value (not the value itself when top) that the key names. */
    private static void inner(Object value, String[] key, List<Map<String, Object>> into, boolean top) {
        if (value instanceof Map) {
            if (!top && matches((Map<?, ?>) value, key)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) value;
                into.add(m);
            }
            ((Map<?, ?>) value).values().forEach(v -> inner(v, key, into, false));
        } else if (value instanceof List) {
            ((List<?>) value).forEach(v -> inner(v, key, into, false));
        }
    }

    /**
     * A copy of a record's shape with its values emptied, new ids and no guid or code; a draft keeps the fields named
     * (its kind; of its check items, their questions) and holds its new id where the record held its own.
     */
    private Map<String, Object> blank(Map<String, Object> record, List<String> kept) {
        Map<String, Object> copy = new LinkedHashMap<>();
        long id = nextId++;
        record.forEach((k, v) -> {
            if (k.startsWith("_") || k.equals("guid") || k.equals("code")) {
                return;
            }
            if (v instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) v;
                copy.put(k, blank(m, Collections.emptyList()));
            } else if (v instanceof List) {
                List<Object> items = new ArrayList<>();
                for (Object item : !kept.isEmpty() && k.equals("checkList") ? (List<?>) v : Collections.emptyList()) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> m = (Map<String, Object>) item;
                    items.add(blank(m, QUESTION));
                }
                copy.put(k, items);
            } else if (k.equals("id")) {
                copy.put(k, id);
            } else if (kept.contains(k)) {
                copy.put(k, v);
            } else {
                copy.put(k, v instanceof Number ? (Object) 0L : v instanceof Boolean ? (Object) false
                        : !kept.isEmpty() && record.get("id") != null && text(v).equals(text(record.get("id"))) ? text(id) : "");
            }
        });
        return copy;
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
     * Posted values filter on the record fields of the same name (as within says), a name (a value holding other
     * than ASCII) also on the values that hold it; searchKey on any text the record holds.
     */
    private boolean filtered(Map<String, Object> r, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            String v = e.getValue();
            if (v.isEmpty() || CONTROL.contains(e.getKey()) || e.getKey().equals("id") || e.getKey().equals("guid")
                    || !r.containsKey(e.getKey())) {
                continue;
            }
            String have = text(r.get(e.getKey()));
            if (!within(have, v) && !(v.matches(".*[^\\x00-\\x7F].*") && have.contains(v))) {
                return false;
            }
        }
        String key = p.get("searchKey");
        return key == null || key.isEmpty() || gson.toJson(r).toLowerCase().contains(key.toLowerCase());
    }

    /** Whether a stored value is the posted one or, the posted value naming a stored area, an area within it. */
    private boolean within(String have, String v) {
        if (have.equals(v)) {
            return true;
        }
        String area = code(v);
        return area.matches("\\d{2,}") && find("Area", r -> text(r.get("code")).startsWith(area)) != null
                && code(have).startsWith(area);
    }

    /** A value as an area's code cut of its trailing "00"s ("450300": "4503"): the code of the Area so named, else it. */
    private String code(String v) {
        Map<String, Object> named = find("Area", r -> v.equals(r.get("name")));
        String code = named == null ? v : text(named.get("code"));
        return code.matches("\\d{6}") ? code.replaceFirst("(00)+$", "") : code;
    }

    /**
     * The city and county names of the Area whose six-digit code the value is (a county's city: the Area whose code is
     * its parentId; a city's county: ""), else null.
     */
    private String[] area(String v) {
        Map<String, Object> area = v.matches("\\d{6}") ? find("Area", r -> v.equals(text(r.get("code")))) : null;
        if (area == null) {
            return null;
        }
        Map<String, Object> city = find("Area", r -> text(r.get("code")).equals(text(area.get("parentId"))));
        return code(v).length() == 6 && city != null ? new String[]{text(city.get("name")), text(area.get("name"))}
                : new String[]{text(area.get("name")), ""};
    }

    /**
     * Sets a mark; "a.b" of a list a sets b on those of its items that are the user's: that hold the action's "user"
     * fields "a.c" (all of them when it names none). A value "a.b" of a list a is the b that all its items hold, once
     * they hold the same; a value "%pattern" is the time now.
     */
    @SuppressWarnings("unchecked")
    private static void mark(Map<String, Object> record, String field, String value, Map<String, Object> mine,
                             Map<String, Object> me) {
        value = timed(value);
        String[] of = value.split("\\.", 2);
        if (of.length == 2 && record.get(of[0]) instanceof List) {
            Set<String> held = new HashSet<>();
            ((List<?>) record.get(of[0])).forEach(i -> held.add(i instanceof Map ? text(((Map<?, ?>) i).get(of[1])) : ""));
            if (held.size() == 1) {
                set(record, field, held.iterator().next());
            }
            return;
        }
        String[] at = field.split("\\.", 2);
        if (at.length < 2 || !(record.get(at[0]) instanceof List)) {
            set(record, field, value);
            return;
        }
        for (Object item : (List<?>) record.get(at[0])) {
            boolean own = item instanceof Map && mine.entrySet().stream().filter(e -> e.getKey().startsWith(at[0] + "."))
                    .allMatch(e -> me != null && text(me.get(text(e.getValue())))
                            .equals(text(((Map<?, ?>) item).get(e.getKey().substring(at[0].length() + 1)))));
            if (own) {
                set((Map<String, Object>) item, at[1], value);
            }
        }
    }

    /**
     * "sid.name": stores a field of the record (of another controller) that the posted sid names; a field that holds a
     * value per kind gives the one keyed by a value that the record holds (its kind), else its "" one.
     */
    private void fromSid(String controller, Map<String, List<String>> names, Map<String, String> p,
                         Map<String, Object> into) {
        names.forEach((name, stored) -> {
            String[] at = name.split("\\.", 2);
            Map<String, Object> of = at.length < 2 ? null : store.keySet().stream().filter(c -> !c.equalsIgnoreCase(controller))
                    .map(c -> find(c, r -> sameId(r, p.get(at[0])))).filter(r -> r != null).findFirst().orElse(null);
            Object value = of == null ? null : ofKind(of.get(at[1]), into);
            for (String s : value == null ? Collections.<String>emptyList() : stored) {
                set(into, s, value);
            }
        });
    }

    /** A value per kind (a map): the one keyed by a value that the record holds (its kind), else its "" one. */
    private static Object ofKind(Object value, Map<String, Object> record) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<?, ?> kinds = (Map<?, ?>) value;
        return kinds.entrySet().stream().filter(e -> !"".equals(e.getKey()) && record.containsValue(e.getKey()))
                .<Object>map(Map.Entry::getValue).findFirst().orElse(kinds.get(""));
    }

    private Map<String, Object> find(String controller, java.util.function.Predicate<Map<String, Object>> test) {
        for (Map<String, Object> r : store.getOrDefault(controller, Collections.emptyList())) {
            if (test.test(r)) {
                return r;
            }
        }
        return null;
    }

    /** A value "%pattern": the time now in that pattern; any other value as it is. */
    private static String timed(String value) {
        return value.startsWith("%") ? LocalDateTime.now().format(DateTimeFormatter.ofPattern(value.substring(1))) : value;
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

    private Map<String, Object> answer(int ret, String msg, Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ret", ret);
        answer.put("msg", msg);
        answer.put("errcode", "");
        answer.put("result", hide(result));
        return answer;
    }

    /**
     * A copy without the fields a client never sees (the password and the "_" fields), the "fullUrls" fields' paths
     * of its own files as full URLs of this server.
     */
    private Object hide(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> {
                if (!k.toString().startsWith("_") && !k.equals("passWord")) {
                    copy.put(k.toString(), fullUrls.contains(k.toString()) && files.containsKey(v) ? getUrl() + v : hide(v));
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
