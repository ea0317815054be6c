/*
 * Stand-in for the app's backend (https://mobile-api.example/api/MobileAPI/ for ApiClient and
 * https://api.example/api/MobileAPI/install for MyFirebaseMessagingService), which can't be had.
 * It serves every path of GetDataServices and install from one data file (stubs/data/content.json),
 * keeps likes, comments and form entries in memory, and serves the files under files/ next to the
 * data file. "{base}" in the data file becomes http://127.0.0.1:PORT.
 */
package com.solbetec.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendServer {

    private static final String API = "/api/MobileAPI/";
    private static final String FILES = "/files/";

    private static final Set<String> GETS = new HashSet<>(Arrays.asList("GetPrayerSchedule",
            "GetManageFile", "NewGetManageFile", "GetDailyCompetition", "GetDailyCompetitionBrainTest",
            "GetContactUs", "GetAllQuaranVoice"));

    // Like and comment endpoints: { path, group in the data file, id key of the request }.
    private static final String[][] ACTIONS = {
            {"SaveVideoLike", "Videos", "VideoId"}, {"SaveVideoComment", "Videos", "VideoId"},
            {"SaveLecturerLike", "Lectures", "LecturerId"}, {"SaveLecturerComment", "Lectures", "LecturerId"},
            {"SaveTaraweehArchiveLike", "Taraweeh", "TaraweehArchiveId"},
            {"SaveTaraweehArchiveComment", "Taraweeh", "TaraweehArchiveId"},
            {"SaveNewsLike", "News", "NewsId"}, {"SaveNewsComment", "News", "NewsId"}};

    private final HttpServer http;
    private final String baseUrl;
    private final Path filesDir;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    // "group/id" -> tokens that like it; "group/id" -> comments added here.
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, JsonArray> comments = new HashMap<>();
    // Competition and brain-test entries, contact requests, install tokens (token -> mobile).
    private final Map<String, List<JsonObject>> entries = new HashMap<>();
    private final Map<String, String> installs = new HashMap<>();
    // The HTTP status that the next API request gets instead of its answer; 0 for none.
    private volatile int failNext;

    private BackendServer(int port, Path dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        filesDir = dataFile.toAbsolutePath().getParent().resolve("files").normalize();
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port, Path dataFile) throws IOException {
        BackendServer server = new BackendServer(port, dataFile);
        server.http.start();
        return server;
    }

    /** http://127.0.0.1:PORT, without a trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The address ApiClient's BASE_URL stands for: baseUrl() + "/api/MobileAPI/". */
    public String apiUrl() {
        return baseUrl + API;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Answers the next API request with this HTTP status, as a server in trouble would. */
    public void failNext(int status) {
        failNext = status;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Serving " + server.apiUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith(FILES) && (method.equals("GET") || method.equals("HEAD"))) {
                serveFile(ex, path.substring(FILES.length()));
            } else if (!path.startsWith(API)) {
                send(ex, 404, status(0, "Not found: " + path));
            } else if (failNext != 0) {
                int code = failNext;
                failNext = 0;
                send(ex, code, status(0, "Server error " + code));
            } else {
                String name = path.substring(API.length());
                boolean get = GETS.contains(name);
                if (!get && !isPost(name)) {
                    send(ex, 404, status(0, "Unknown endpoint: " + name));
                } else if (!method.equals(get ? "GET" : "POST")) {
                    send(ex, 405, status(0, name + " takes " + (get ? "GET" : "POST")));
                } else if (get) {
                    send(ex, 200, list(data.getAsJsonArray(name)));
                } else {
                    JsonObject body;
                    try {
                        body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(),
                                StandardCharsets.UTF_8)).getAsJsonObject();
                    } catch (RuntimeException e) {
                        body = null;
                    }
                    send(ex, 200, body == null ? status(0, "الطلب ليس JSON صالحا") : post(name, body));
                }
            }
        } finally {
            ex.close();
        }
    }

    private boolean isPost(String name) {
        return name.equals("GetAllVideo") || name.equals("install") || name.equals("SaveCompetitor")
                || name.equals("SaveCompetitorBrainTest") || name.equals("SaveUserRequest")
                || action(name) != null || group(name) != null;
    }

    private JsonObject post(String name, JsonObject body) {
        switch (name) {
            case "install":
                return install(body);
            case "SaveCompetitor":
                return competitor(name, "GetDailyCompetition", body);
            case "SaveCompetitorBrainTest":
                return competitor(name, "GetDailyCompetitionBrainTest", body);
            case "SaveUserRequest":
                return save(name, body, "تم إرسال طلبك بنجاح", "Id", "Name", "Email", "Mobile",
                        "FormType", "TokenId", "Notes");
            case "GetAllVideo":
                return listFor("Videos", null, body);
        }
        String[] action = action(name);
        if (action != null) {
            return name.endsWith("Like") ? like(action[1], action[2], body) : comment(action[1], action[2], body);
        }
        return listFor(group(name), name, body);
    }

    // The data-file group holding the list of a list endpoint, e.g. "Videos" for NewGetkhawatirVideo.
    private String group(String name) {
        for (Map.Entry<String, JsonElement> group : data.entrySet()) {
            if (group.getValue().isJsonObject() && group.getValue().getAsJsonObject().has(name)) {
                return group.getKey();
            }
        }
        return null;
    }

    private static String[] action(String name) {
        for (String[] action : ACTIONS) {
            if (action[0].equals(name)) {
                return action;
            }
        }
        return null;
    }

    // A list endpoint (or, with name null, every list of the group) as the given TokenId sees it.
    private JsonObject listFor(String group, String name, JsonObject body) {
        String missing = missing(body, "TokenId");
        if (missing != null) {
            return status(0, missing);
        }
        String token = body.get("TokenId").getAsString();
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> list : data.getAsJsonObject(group).entrySet()) {
            if (name != null && !list.getKey().equals(name)) {
                continue;
            }
            for (JsonElement element : list.getValue().getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                String key = group + "/" + item.get("Id").getAsInt();
                Set<String> likers = likes.getOrDefault(key, new HashSet<>());
                int seed = item.has("CountLike") ? item.get("CountLike").getAsInt() : 0;
                item.addProperty("IsLike", likers.contains(token));
                item.addProperty("CountLike", seed + likers.size());
                JsonArray all = item.has("Comments") ? item.getAsJsonArray("Comments") : new JsonArray();
                all.addAll(comments.getOrDefault(key, new JsonArray()));
                item.add("Comments", all);
                out.add(item);
            }
        }
        return list(out);
    }

    // Null if the id names an item of the group, else the message.
    private String unknownId(String group, String idKey, JsonObject body) {
        String id = body.get(idKey).getAsString();
        for (Map.Entry<String, JsonElement> list : data.getAsJsonObject(group).entrySet()) {
            for (JsonElement item : list.getValue().getAsJsonArray()) {
                if (item.getAsJsonObject().get("Id").getAsString().equals(id)) {
                    return null;
                }
            }
        }
        return "لا يوجد عنصر بالرقم " + idKey + "=" + id;
    }

    private JsonObject like(String group, String idKey, JsonObject body) {
        String problem = missing(body, idKey, "TokenId", "IsLike");
        if (problem == null) {
            problem = unknownId(group, idKey, body);
        }
        if (problem != null) {
            return status(0, problem);
        }
        Set<String> likers = likes.computeIfAbsent(group + "/" + body.get(idKey).getAsString(), k -> new HashSet<>());
        if (Boolean.parseBoolean(body.get("IsLike").getAsString())) {
            likers.add(body.get("TokenId").getAsString());
        } else {
            likers.remove(body.get("TokenId").getAsString());
        }
        return status(1, "تم حفظ الإعجاب");
    }

    private JsonObject comment(String group, String idKey, JsonObject body) {
        String problem = missing(body, idKey, "TokenId", "Comments", "NickName");
        if (problem == null) {
            problem = unknownId(group, idKey, body);
        }
        if (problem != null) {
            return status(0, problem);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("NickName", body.get("NickName").getAsString());
        comment.addProperty("Comments", body.get("Comments").getAsString());
        comments.computeIfAbsent(group + "/" + body.get(idKey).getAsString(), k -> new JsonArray()).add(comment);
        return status(1, "تم إضافة التعليق");
    }

    private JsonObject competitor(String name, String questions, JsonObject body) {
        String problem = missing(body, "Name", "Civilid", "Mobile", "QuestionId", "AnswerId");
        if (problem != null) {
            return status(0, problem);
        }
        boolean known = false;
        for (JsonElement question : data.getAsJsonArray(questions)) {
            known |= question.getAsJsonObject().get("QuestionId").getAsString()
                    .equals(body.get("QuestionId").getAsString());
        }
        if (!known) {
            return status(0, "السؤال غير موجود");
        }
        if (!Arrays.asList("1", "2", "3", "4").contains(body.get("AnswerId").getAsString())) {
            return status(0, "يرجى اختيار إجابة");
        }
        return save(name, body, "تم استلام إجابتك، شكرا لمشاركتك");
    }

    private JsonObject install(JsonObject body) {
        String problem = missing(body, "token", "mobile");
        if (problem != null) {
            return status(0, problem);
        }
        String token = body.get("token").getAsString();
        installs.put(token, body.get("mobile").getAsString());
        JsonObject answer = status(1, "تم تسجيل الجهاز");
        answer.addProperty("PushKey", token);
        return answer;
    }

    private JsonObject save(String name, JsonObject body, String message, String... keys) {
        String problem = missing(body, keys);
        if (problem != null) {
            return status(0, problem);
        }
        entries.computeIfAbsent(name, k -> new ArrayList<>()).add(body);
        return status(1, message);
    }

    private static String missing(JsonObject body, String... keys) {
        for (String key : keys) {
            if (!body.has(key) || body.get(key).isJsonNull()) {
                return "الحقل " + key + " مطلوب";
            }
        }
        return null;
    }

    private static JsonObject status(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.addProperty("Message", message);
        return answer;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject answer = status(1, "تمت العملية بنجاح");
        answer.add("Data", items.deepCopy());
        return answer;
    }

    private void send(HttpExchange ex, int code, JsonObject answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Whole file, or one "Range: bytes=a-b" part (the video player seeks with it).
    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = filesDir.resolve(name).normalize();
        if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) {
            send(ex, 404, status(0, "No such file: " + name));
            return;
        }
        long size = Files.size(file);
        long from = 0;
        long to = size - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        boolean partial = range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-");
        if (partial) {
            String[] parts = range.substring(6).split("-", -1);
            if (parts[0].isEmpty()) {
                from = Math.max(0, size - Long.parseLong(parts[1]));
            } else {
                from = Long.parseLong(parts[0]);
                to = parts[1].isEmpty() ? to : Math.min(to, Long.parseLong(parts[1]));
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        ex.getResponseHeaders().set("Content-Type", contentType(name));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(partial ? 206 : 200, head ? -1 : to - from + 1);
        if (!head) {
            try (InputStream in = Files.newInputStream(file); OutputStream out = ex.getResponseBody()) {
                in.skip(from);
                byte[] buffer = new byte[8192];
                for (long left = to - from + 1; left > 0; ) {
                    int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (n < 0) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    left -= n;
                }
            }
        }
    }

    private static String contentType(String name) {
        String[][] types = {{".png", "image/png"}, {".pdf", "application/pdf"}, {".mp3", "audio/mpeg"},
                {".mp4", "video/mp4"}};
        for (String[] type : types) {
            if (name.endsWith(type[0])) {
                return type[1];
            }
        }
        return "application/octet-stream";
    }
}
