package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the ICE server behind R.string.apprtc (ice-server.example:2054/iceconfig). A POST
 * with {"ID": …} gets {"iceServers":[…]} with TURN credentials in the time-limited form: the
 * username is "expiry:ID" and the credential the Base64 HMAC-SHA1 of the username under the
 * server's secret.
 */
public class IceConfigServer {

    static final long credentialSeconds = 24 * 60 * 60;

    /** The shared secret of this run, which a TURN server would check the credentials with. */
    public final byte[] secret = new byte[32];
    private final HttpServer server;

    public IceConfigServer() throws IOException {
        new SecureRandom().nextBytes(secret);
        server = HttpServer.create(new InetSocketAddress("ice-server.example", 2054), 0);
        server.createContext("/iceconfig", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            body = iceServers(request.get("ID").getAsString()).toString();
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"error\":\"a JSON body with an ID is needed\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject iceServers(String id) {
        String username = (System.currentTimeMillis() / 1000 + credentialSeconds) + ":" + id;
        JsonArray urls = new JsonArray();
        urls.add("turn:ice-server.example:3478?transport=udp");
        urls.add("turn:ice-server.example:3478?transport=tcp");
        JsonObject turn = new JsonObject();
        turn.addProperty("username", username);
        turn.addProperty("credential", credential(username));
        turn.add("urls", urls);
        JsonArray servers = new JsonArray();
        servers.add(turn);
        JsonObject answer = new JsonObject();
        answer.add("iceServers", servers);
        return answer;
    }

    public String credential(String username) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(username.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public IceConfigServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }
}
