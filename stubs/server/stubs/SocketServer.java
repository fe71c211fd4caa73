package stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's socket.io server at socket-server.example:2053. Every message is a
 * "livevideocall" event with an "eventName": it keeps the devices bound by "binduser" until
 * "unbinduser", records the "isonline" state that "hangup" sends, and answers "defaultVideo" with
 * a "VideoName" picked from a small catalogue for the requested gender.
 */
public class SocketServer {

    static final Map<Integer, List<String>> catalogue = Map.of(
            0, List.of("http://socket-server.example:2053/videos/female-1.mp4", "http://socket-server.example:2053/videos/female-2.mp4"),
            1, List.of("http://socket-server.example:2053/videos/male-1.mp4", "http://socket-server.example:2053/videos/male-2.mp4"));

    /** Bound device ids and the session each is bound from. */
    public final Map<String, String> boundDevices = new ConcurrentHashMap<>();
    /** The last "isonline" state each device sent with "hangup". */
    public final Map<String, Integer> onlineStates = new ConcurrentHashMap<>();
    /** The gender of each "defaultVideo" request, in order. */
    public final List<Integer> videoRequests = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final Random random = new Random();
    private final SocketIOServer server;

    public SocketServer() {
        Configuration config = new Configuration();
        config.setHostname("socket-server.example");
        config.setPort(2053);
        // as the JDK does by default: the port can be bound again while closed connections linger
        config.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(config);
        server.addEventListener("livevideocall", Map.class, (client, data, ackRequest) -> onEvent(client, data));
    }

    private void onEvent(SocketIOClient client, Map<?, ?> data) {
        String deviceId = String.valueOf(data.get("deviceId"));
        switch (String.valueOf(data.get("eventName"))) {
            case "binduser":
                boundDevices.put(deviceId, client.getSessionId().toString());
                break;
            case "unbinduser":
                boundDevices.remove(deviceId);
                break;
            case "hangup":
                onlineStates.put(deviceId, ((Number) data.get("isonline")).intValue());
                break;
            case "defaultVideo":
                int gender = ((Number) data.get("gender")).intValue();
                videoRequests.add(gender);
                List<String> videos = catalogue.get(gender);
                Map<String, Object> answer = new HashMap<>();
                answer.put("eventName", "defaultVideo");
                answer.put("VideoName", videos.get(random.nextInt(videos.size())));
                client.sendEvent("livevideocall", answer);
                break;
            default:
                break;
        }
    }

    public SocketServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop();
    }
}
