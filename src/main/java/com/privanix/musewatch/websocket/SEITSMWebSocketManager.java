package com.privanix.musewatch.websocket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Holds the websocket to the TSM server that relays APDUs to the ring. One socket at a time:
 * connecting again closes the previous one. Messages sent while no socket is open are dropped.
 */
public class SEITSMWebSocketManager {

    // The socket stays open while the server waits for the ring's answers, so reads never time out.
    private final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();
    private WebSocket webSocket;

    /**
     * url is ws:// or wss:// (http:// and https:// work too); the socket's events go to listener.
     */
    public synchronized void connectWebSocket(String url, WebSocketListener listener) {
        closeWebSocket();
        Request request = new Request.Builder().url(url).build();
        webSocket = client.newWebSocket(request, listener);
    }

    /**
     * Closes the open socket, if any (1000, normal closure).
     */
    public synchronized void closeWebSocket() {
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
    }

    /**
     * Returns false when no socket is open or the message could not be queued.
     */
    public synchronized boolean sendMessage(String message) {
        if (webSocket == null) {
            return false;
        }
        return webSocket.send(message);
    }
}
