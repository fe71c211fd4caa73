/*
 * Keeps one process-wide socket for the livevideocall channel and relays its events to a single
 * registered SocketCallback. connect builds the socket on first use through initSocket, which
 * attaches the event handlers. On each connect event the device is bound by emitting binduser with
 * its unique code. disconnect emits unbinduser before closing. Screens register and unregister
 * themselves, and only the latest registrant receives data.
 */
package com.telvevel.livevideocall.chat.g;

import android.content.Context;
import android.util.Log;

import io.socket.client.Socket;

import com.telvevel.livevideocall.chat.AppController;
import com.telvevel.livevideocall.chat.h.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketManager {

    /**
     * Created on first use by getInstance; all callers share this instance and its socket.
     */
    static SocketManager instance;
    /**
     * Holds one listener at a time; registering another replaces it.
     */
    SocketCallback listener;
    private Socket socket;
    static String TAG = "Socket";

    public static SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }

        return instance;
    }

    /**
     * An object that does not implement SocketCallback is ignored, and the current listener stays
     * in place.
     */
    public <T> void registerListener(T object) {
        if (object instanceof SocketCallback) {
            listener = (SocketCallback) object;
        }
    }

    /**
     * Clears the listener only when the same instance is passed, so an older screen cannot remove
     * a newer screen's listener.
     */
    public void unregisterListener(SocketCallback socketCallback) {
        if (socketCallback == listener) {
            listener = null;
        }
    }

    /**
     * When the socket is missing or not connected, this only resets the debug flag. Otherwise
     * unbind is emitted first, so it still goes out over the open connection.
     */
    public void disconnect(final Context context) {
        AppController.debugMode = false;
        if (socket != null && socket.connected()) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("eventName", "unbinduser");
                // When no unique code is stored, getUniqueCode returns null and JSONObject.put
                // drops the deviceId key.
                jsonObject.put("deviceId", AppUtils.getUniqueCode(context));

                socket.emit("livevideocall", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            socket.disconnect();
            Log.i(TAG, "Socket disconnected!!");
        }
    }

    public void connect(final Context context) {
        if (socket == null) {
            initSocket(context);
        }

        // On the socket.connect() path, the listener is notified later from the "connect" handler
        // registered in initSocket.
        if (!socket.connected()) {
            socket.connect();
        } else {
            if (listener != null) {
                listener.onConnect(socket);
            }
        }
    }

    public void initSocket(final Context context) {
        // Because of the null check, handlers are attached only once per socket, so calling this
        // again adds no duplicate listeners.
        if (socket == null) {
            try {
                socket = AppController.getSocket();

                Log.i(TAG, "Socket initialization!! " + (socket != null));

                socket.on("livevideocall", new io.socket.emitter.Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.i(TAG, "Socket data from service" + args);
                        if (listener != null) {
                            // The raw argument array is passed on unparsed.
                            listener.onData(args);
                        }
                    }
                });

                socket.on("reconnecting", new io.socket.emitter.Emitter.Listener() {
                    @Override
                    public void call(Object... objects) {
                        Log.d("Tag", "EVENT_RECONNECTING" + socket.connected());
                    }
                });

                socket.on("disconnect", new io.socket.emitter.Emitter.Listener() {
                    @Override
                    public void call(Object... objects) {
                        Log.d("Tag", "EVENT_DISCONNECT" + socket.connected());
                    }
                });

                socket.on("connect_timeout", new io.socket.emitter.Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.d("Tag", "EVENT_CONNECT_TIMEOUT" + socket.connected());
                    }
                });

                socket.on("connect", new io.socket.emitter.Emitter.Listener() {
                    @Override
                    public void call(Object... objects) {
                        Log.d("Tag", "EVENT_CONNECT-->" + socket.id());
                        JSONObject jsonObject;

                        try {
                            jsonObject = new JSONObject();
                            // Runs on every connect event, so the bind is sent again after each
                            // successful connection and before the listener is told.
                            jsonObject.put("eventName", "binduser");
                            jsonObject.put("deviceId", AppUtils.getUniqueCode(context));

                            socket.emit("livevideocall", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (listener != null) {
                            listener.onConnect(socket);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
