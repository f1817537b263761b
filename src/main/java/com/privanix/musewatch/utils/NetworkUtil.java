package com.privanix.musewatch.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.privanix.musewatch.retrofit.RetrofitRequest;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Network checks. isInternetConnected only asks the system whether the active network offers
 * internet; the other two open a connection to the backend, so they tell whether requests can
 * actually go out.
 */
public class NetworkUtil {
    private static final int REACH_TIMEOUT_MS = 3000;

    /**
     * True when the active network has the internet capability. No traffic is sent, so it is
     * safe on the main thread.
     */
    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Opens a TCP connection to the backend host (RetrofitRequest's base URL), waiting at most 3 s.
     * It blocks, so callers run it on a background executor.
     */
    public static boolean isInternetAvailable() {
        try {
            URL url = new URL(RetrofitRequest.getBaseUrl());
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(url.getHost(), port), REACH_TIMEOUT_MS);
                return true;
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Same check as isInternetAvailable for callers on the main thread: the connection is made on
     * a short-lived thread, and the caller waits for its answer.
     */
    public static boolean internetIsConnected() {
        FutureTask<Boolean> task = new FutureTask<>(NetworkUtil::isInternetAvailable);
        new Thread(task, "NetworkUtil").start();
        try {
            return task.get(REACH_TIMEOUT_MS + 500, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            task.cancel(true);
            return false;
        }
    }
}
