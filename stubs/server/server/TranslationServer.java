/*
 * Stand-in for the translation server, which can't be had here (machine translation is not
 * rebuilt). It checks each request's sign the way TextTransActivity computes it and answers with
 * the text tagged with its target language, e.g. "[zh] text".
 * Start: java ... server.TranslationServer [port]; the default port is the app's api_base_url's.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class TranslationServer {
    /** The port of the app's api_base_url setting. */
    public static final int DEFAULT_PORT = 8765;

    private static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/translate", TranslationServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Translation server listening on http://127.0.0.1:" + port + "/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        JsonObject request = new JsonParser().parse(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        byte[] body = translate(request).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonObject translate(JsonObject request) {
        // Keys in natural order, each key followed by its value, then the salt: the app's sign.
        Map<String, String> params = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
            if (!entry.getKey().equals("sign")) {
                params.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        StringBuilder splice = new StringBuilder();
        // For fromText=hi and toLang=zh, the text signed is fromTexthitoLangzh followed by the
        // salt.
        params.forEach((key, value) -> splice.append(key).append(value));
        String sign = md5(splice.append(SIGN_SALT).toString());

        JsonObject response = new JsonObject();
        String fromText = params.get("fromText");
        if (!request.has("sign") || !sign.equals(request.get("sign").getAsString())) {
            response.addProperty("status", false);
            response.addProperty("reason", "wrong sign");
        } else if (fromText == null || fromText.isEmpty()) {
            response.addProperty("status", false);
            response.addProperty("reason", "fromText is empty");
        } else {
            response.addProperty("status", true);
            response.addProperty("toText", "[" + params.get("toLang") + "] " + fromText);
            response.addProperty("fromLang", params.get("fromLang"));
            response.addProperty("toLang", params.get("toLang"));
        }
        return response;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
