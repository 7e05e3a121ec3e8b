/*
 * Stand-in for the app's backend server (not to be had here): a small HTTP server on the loopback
 * address that answers the API the app calls (ApiService) and keeps its state in memory: SMS codes
 * (logged, not sent), login tokens and users, translation history by type with dialogue groups,
 * and feedback. Machine translation, OCR and speech recognition are not rebuilt: a "translation"
 * is the input marked with the target language, a photo's result is the uploaded image, and a
 * voice entry's text describes the recording it got.
 */
package com.hs.api.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class ApiStandInServer {
    private static ApiStandInServer running;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final String baseUrl;
    private final Path files;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> usersByPhone = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<Map<String, Object>> records = new ArrayList<>();
    private final Map<Integer, Integer> groupOwners = new HashMap<>();
    private final List<Map<String, Object>> chats = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private int nextId = 1;

    private ApiStandInServer(int port) throws IOException {
        baseUrl = "http://127.0.0.1:" + port + "/";
        files = Files.createTempDirectory("api-stand-in");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port once per process; later calls return the running one. */
    public static synchronized ApiStandInServer start(int port) throws IOException {
        if (running == null) {
            running = new ApiStandInServer(port);
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("API stand-in listening on 127.0.0.1:" + args[0]);
    }

    /** The code last sent to a phone, as a person would read it off their SMS. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (path.startsWith("/files/")) {
            Path file = files.resolve(path.substring("/files/".length()).replace("/", ""));
            if (Files.exists(file)) {
                reply(exchange, 200, Files.readAllBytes(file));
            } else {
                reply(exchange, 404, new byte[0]);
            }
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Object data;
            synchronized (this) {
                data = route(path, exchange, body);
            }
            envelope.put("code", 0);
            envelope.put("msg", "ok");
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        }
        reply(exchange, 200, gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private void reply(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String path, HttpExchange exchange, byte[] body) throws ApiError, IOException {
        if (path.equals("/api/translate/picture")) {
            return translatePicture(user(exchange), multipart(exchange, body));
        }
        JsonObject request = body.length == 0 ? new JsonObject()
                : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        switch (path) {
            case "/api/user/sms_code":
                return sendSmsCode(text(request, "phone"));
            case "/api/user/login":
                return login(text(request, "phone"), text(request, "code"));
            case "/api/translate/text":
                return translateText(user(exchange), request);
            case "/api/translate/history":
                return history(user(exchange), number(request, "translate_type"));
            case "/api/translate/history_detail":
                return historyDetail(user(exchange), number(request, "group_id"));
            case "/api/translate/voice_group":
                return voiceGroup(user(exchange));
            case "/api/translate/voice":
                return translateVoice(user(exchange), request);
            case "/api/translate/voice_delete":
                return deleteVoice(user(exchange), number(request, "translate_chat_id"));
            case "/api/feedback/add":
                return addFeedback(user(exchange), request);
            case "/api/feedback/list":
                return Map.of("list", feedbackOf(user(exchange)));
            default:
                throw new ApiError(404, "接口不存在: " + path);
        }
    }

    private static String text(JsonObject request, String name) throws ApiError {
        JsonElement value = request.get(name);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            throw new ApiError(400, "缺少参数: " + name);
        }
        return value.getAsString();
    }

    private static int number(JsonObject request, String name) throws ApiError {
        try {
            return Integer.parseInt(text(request, name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误: " + name);
        }
    }

    private int user(HttpExchange exchange) throws ApiError {
        Integer uid = tokens.get(exchange.getRequestHeaders().getFirst("token"));
        if (uid == null) {
            throw new ApiError(401, "请先登录");
        }
        return uid;
    }

    private Object sendSmsCode(String phone) throws ApiError {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    private Object login(String phone, String code) throws ApiError {
        if (!code.equals(smsCodes.get(phone))) {
            throw new ApiError(1001, "验证码错误");
        }
        smsCodes.remove(phone);
        int uid = usersByPhone.computeIfAbsent(phone, p -> nextId++);
        String token = UUID.randomUUID().toString();
        tokens.put(token, uid);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", uid);
        user.put("phone", phone);
        user.put("token", token);
        return user;
    }

    private static String marked(String to, String text) {
        return "[" + to + "] " + text;
    }

    private Object translateText(int uid, JsonObject request) throws ApiError {
        String text = text(request, "text");
        String to = text(request, "to");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("from", text(request, "from"));
        result.put("to", to);
        result.put("trans_result", List.of(Map.of("src", text, "dst", marked(to, text))));
        addRecord(uid, number(request, "translate_type"), gson.toJson(request), gson.toJson(result), 1);
        return result;
    }

    private Object translatePicture(int uid, Map<String, byte[]> parts) throws ApiError, IOException {
        byte[] image = parts.get("image");
        if (image == null || image.length == 0) {
            throw new ApiError(400, "缺少参数: image");
        }
        String from = new String(parts.getOrDefault("from", new byte[0]), StandardCharsets.UTF_8);
        String to = new String(parts.getOrDefault("to", new byte[0]), StandardCharsets.UTF_8);
        int type = Integer.parseInt(new String(parts.getOrDefault("translate_type", "1".getBytes()), StandardCharsets.UTF_8));
        String name = nextId++ + ".jpg";
        Files.write(files.resolve(name), image);
        String url = baseUrl + "files/" + name;
        String summary = "图片 " + name + "（" + image.length + " 字节）";
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("from", from);
        result.put("to", to);
        result.put("content", List.of());
        result.put("sumSrc", summary);
        result.put("sumDst", marked(to, summary));
        result.put("pasteImg", url);
        result.put("created_at_unix", System.currentTimeMillis() / 1000);
        addRecord(uid, type, gson.toJson(Map.of("image", url)), gson.toJson(result), 1);
        return result;
    }

    /** Parts of a multipart/form-data body by name; file parts keep their bytes. */
    private static Map<String, byte[]> multipart(HttpExchange exchange, byte[] body) throws ApiError {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            throw new ApiError(400, "需要 multipart/form-data");
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (split < 0 || nameAt < 0 || nameAt > split) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String content = part.substring(split + 4, part.length() - 2);
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private Map<String, Object> addRecord(int uid, int type, String req, String response, int total) {
        long now = System.currentTimeMillis();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextId++);
        record.put("app_id", 1);
        record.put("uid", uid);
        record.put("translate_type", type);
        record.put("req", req);
        record.put("response", response);
        record.put("total", total);
        record.put("created_at", time);
        record.put("created_at_unix", now / 1000);
        record.put("updated_at", time);
        records.add(0, record);
        return record;
    }

    /** A user's records, newest first; a dialogue group is one record showing its last chat. */
    private Object history(int uid, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (record.get("uid").equals(uid) && (type == 0 || record.get("translate_type").equals(type))) {
                list.add(record);
            }
        }
        if (type == 0 || type == 2) {
            for (Map.Entry<Integer, Integer> group : groupOwners.entrySet()) {
                List<Map<String, Object>> groupChats = chatsOf(group.getKey());
                if (group.getValue() == uid && !groupChats.isEmpty()) {
                    Map<String, Object> last = groupChats.get(groupChats.size() - 1);
                    Map<String, Object> entry = new LinkedHashMap<>(last);
                    entry.put("id", group.getKey());
                    entry.put("total", groupChats.size());
                    list.add(0, entry);
                }
            }
        }
        return Map.of("list", list);
    }

    private List<Map<String, Object>> chatsOf(int groupId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> chat : chats) {
            if (chat.get("group_id").equals(groupId)) {
                list.add(chat);
            }
        }
        return list;
    }

    private Object historyDetail(int uid, int groupId) throws ApiError {
        if (!Integer.valueOf(uid).equals(groupOwners.get(groupId))) {
            throw new ApiError(404, "对话不存在");
        }
        return Map.of("list", chatsOf(groupId));
    }

    private Object voiceGroup(int uid) {
        int groupId = nextId++;
        groupOwners.put(groupId, uid);
        return Map.of("group_id", groupId);
    }

    private Object translateVoice(int uid, JsonObject request) throws ApiError, IOException {
        int groupId = number(request, "group_id");
        if (!Integer.valueOf(uid).equals(groupOwners.get(groupId))) {
            throw new ApiError(404, "对话不存在");
        }
        byte[] voice;
        try {
            voice = Base64.getDecoder().decode(text(request, "voice"));
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "语音数据无效");
        }
        String from = text(request, "from");
        String to = text(request, "to");
        String format = text(request, "format");
        int chatId = nextId++;
        String name = chatId + "." + format;
        Files.write(files.resolve(name), voice);
        String source = "语音 " + chatId + "（" + from + "，" + voice.length + " 字节）";
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("source", source);
        result.put("target", marked(to, source));
        result.put("target_tts", baseUrl + "files/" + name);
        result.put("created_at_unix", System.currentTimeMillis() / 1000);
        result.put("translate_chat_id", chatId);
        result.put("chat_type", text(request, "chat_type"));
        Map<String, Object> req = new LinkedHashMap<>();
        req.put("from", from);
        req.put("to", to);
        req.put("group_id", groupId);
        req.put("chat_type", text(request, "chat_type"));
        Map<String, Object> chat = addRecord(uid, 2, gson.toJson(req), gson.toJson(result), 1);
        records.remove(chat);
        chat.put("id", chatId);
        chat.put("group_id", groupId);
        chats.add(chat);
        return result;
    }

    private Object deleteVoice(int uid, int chatId) throws ApiError {
        for (Map<String, Object> chat : chats) {
            if (chat.get("id").equals(chatId) && chat.get("uid").equals(uid)) {
                chats.remove(chat);
                return null;
            }
        }
        throw new ApiError(404, "记录不存在");
    }

    private Object addFeedback(int uid, JsonObject request) throws ApiError {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", nextId++);
        item.put("uid", uid);
        item.put("content_type", number(request, "content_type"));
        item.put("content_other", text(request, "content_other"));
        item.put("mobile", request.has("mobile") ? request.get("mobile").getAsString() : "");
        item.put("created_at_stamp", System.currentTimeMillis() / 1000);
        feedback.add(0, item);
        return null;
    }

    private List<Map<String, Object>> feedbackOf(int uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : feedback) {
            if (item.get("uid").equals(uid)) {
                list.add(item);
            }
        }
        return list;
    }
}
