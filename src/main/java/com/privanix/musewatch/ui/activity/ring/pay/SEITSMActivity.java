/*
 * Runs a test screen that links three channels. The first is the ring found by the Bluetooth
 * address in the intent extras, the second is a WebSocket server whose URL is typed in and saved
 * in shared preferences, and the third is hex APDU commands typed by hand. onCreate must run
 * first, since it wraps the ring in a MusePaySecora and creates the socket manager that the button
 * methods use. Typed APDUs go through sendCustomAPDU, and their hex replies fill the response
 * field. Each text message from the server carries one APDU that is sent to the ring, and the
 * ring's reply goes back over the socket under the same sessionID.
 */
package com.privanix.musewatch.ui.activity.ring.pay;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.databinding.ActivitySeitsmBinding;
import com.privanix.musewatch.enums.ring.pay.SEITSMDataDescriptionType;
import com.privanix.musewatch.enums.ring.pay.SEITSMEventType;
import com.privanix.musewatch.enums.ring.pay.SEITSMRequestType;
import com.privanix.musewatch.enums.ring.pay.SecoraEnablePurpose;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.ring.musepay.MusePaySecora;
import com.privanix.musewatch.models.ring.musepay.SEITSMCustomRequest;
import com.privanix.musewatch.models.ring.musepay.SEITSMRequest;
import com.privanix.musewatch.models.ring.musepay.SEITSMResponse;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.listeners.ring.pay.SingleBleCMDListener;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.websocket.SEITSMWebSocketManager;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class SEITSMActivity extends AppCompatActivity {
    static String TAG = "SEITSMActivity_MUSE";
    /**
     * This is a key, not a URL: it names the entry in UserPreference that holds the last saved
     * socket URL.
     */
    static final String SOCKET_URL = "SEITSM_WEBSOCKET_URL";
    ActivitySeitsmBinding binding;
    Handler mHandler;
    /**
     * Stays null when the extras, the address or the BleService entry are missing, so the button
     * methods check for null before using it.
     */
    MusePaySecora musePaySecora;
    String deviceAddress;
    String deviceSerialID;
SEITSMWebSocketManager webSocketManager;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seitsm);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceSerialID = bundle.getString("deviceSerialID");
            deviceAddress = bundle.getString("deviceAddress");
            if (deviceAddress != null) {
                // Map keys are looked up in lower case, and Locale.ENGLISH keeps the lowering the
                // same on every device locale; a Turkish locale, for example, would otherwise turn
                // 'I' into a dotless i.
                MuseRing male = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));
                if (male != null) {
                    musePaySecora = new MusePaySecora(male);
                }
            }
        }
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        SharedPreferences sharedpreferences = getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        String socketUrl = sharedpreferences.getString(SOCKET_URL, "");

        // Shows an empty string when no URL has been saved yet.
        binding.etSocketUrl.setText(socketUrl);


        // Created before the null check below, because exitWithErrorMessage posts its delayed back
        // press on this handler.
        mHandler = new Handler();
        if (musePaySecora == null) {
            exitWithErrorMessage("Secora object not found", 3000);
        }
        // Still created when the screen is about to close, so onDestroy can close it without a
        // null check.
        webSocketManager = new SEITSMWebSocketManager();

    }


    public void exitWithErrorMessage(String message, int time) {
        showMessage(message);
        // The back press waits time milliseconds so the message stays readable, and onDestroy
        // drops it if the screen goes first.
        mHandler.postDelayed(this::onBackPressed, time);
    }
public void toggleWebsocket(){
        String socketUrl =binding.etSocketUrl.getText().toString();
        // Input under five characters is rejected as a rough sanity check, and the same rule
        // guards saveWebsocketURL.
        if(socketUrl.length()<5){
            MuseBar.showMessage(binding.getRoot(),"Please enter a valid url");
            return;
        }
        // Every socket event then arrives in webSocketListener below.
        webSocketManager.connectWebSocket(socketUrl,webSocketListener);
}
public void saveWebsocketURL(){
    String socketUrl =binding.etSocketUrl.getText().toString();
    if(socketUrl.length()<5){
        MuseBar.showMessage(binding.getRoot(),"Please enter a valid url");
        return;
    }
    SharedPreferences sharedPreferences = getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
    // apply writes in the background, so the confirmation can appear before the value is on disk.
    sharedPreferences.edit().putString(SOCKET_URL, socketUrl).apply();
    MuseBar.showMessage(binding.getRoot(),"URL saved");

}

public void sendServerCommand(){
        String command = binding.etServerCmd.getText().toString();
        SEITSMCustomRequest request = new SEITSMCustomRequest();
        request.type = SEITSMRequestType.trigger;
        request.event = SEITSMEventType.start_process;
        request.data = new SEITSMCustomRequest.Data();
        request.data.dataDescription = SEITSMDataDescriptionType.TEST_ISD_EXTERNAL_AUTH;
        // Each send carries its own freshly generated userID.
        request.data.userID = java.util.UUID.randomUUID().toString();
        webSocketManager.sendMessage(gson.toJson(request));
}


    public void switchOnSecora() {
        if (musePaySecora == null) {
            showMessage("Secora object not found");
            return;
        }
        musePaySecora.startSecoraCommunication(SecoraEnablePurpose.OTHERS, dataListener);
    }

    public void switchOffSecora() {
        if (musePaySecora == null) {
            showMessage("Secora object not found");
            return;
        }
        musePaySecora.stopSecoraCommunication(dataListener);
    }

    void showMessage(String message) {
        MuseBar.showMessage(binding.getRoot(), message);
    }

    public void getCustomApdu() {
        String apdu = binding.etApdu.getText().toString();
        if (apdu.isEmpty()) {
            showMessage("command is empty");
            return;
        }
        // Comma-separated input is sent as several commands in one transceive call; for example
        // "00A40400,80CA9F7F" becomes two byte arrays of 4 bytes each.
        if (apdu.contains(",")) {
            String[] apduList = apdu.split(",");
            // Every item is checked before any is converted, so a single odd-length item means
            // nothing is sent.
            for (String apduItem : apduList) {
                // Two hex digits make one byte, so an odd digit count can't be converted.
                if (apduItem.length() % 2 != 0) {
                    showMessage("one of the apdu size is not even");
                    return;
                }
            }
            List<byte[]> apduCommands = new ArrayList<>();
            for (String apduItem : apduList) {
                apduCommands.add(ValueConverter.hexStringToByteArray(apduItem));
            }
            // Cleared so that an old reply isn't taken for the answer to this command.
            binding.etApduResponse.setText("");
            sendCustomAPDU(apduCommands);
        } else {
            if (apdu.length() % 2 != 0) {
                showMessage("command size should be even");
                return;
            }
            try {
                byte[] apduByte = ValueConverter.hexStringToByteArray(apdu);
                binding.etApduResponse.setText("");
                List<byte[]> apduCommands = new ArrayList<>();
                apduCommands.add(apduByte);
                sendCustomAPDU(apduCommands);
            } catch (Exception e) {
                binding.etApduResponse.setText("An error occurred " + e.getMessage());
            }
        }
    }

    void displayCustomResponse(String apduResponse) {
        // Observer callbacks may run off the main thread, and views may only be changed on it.
        runOnUiThread(() -> {
            binding.etApduResponse.setText(apduResponse);
        });
    }

    void sendCustomAPDU(List<byte[]> apduBytes) {
        if (musePaySecora == null) {
            showMessage("Secora object not found");
            return;
        }
        // Returns once subscribed, and the replies arrive later through this observer.
        musePaySecora.transceive(apduBytes).subscribe(new Observer<List<byte[]>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d(TAG, "onSubscribe: ");
            }

            @Override
            public void onNext(List<byte[]> apduResponse) {
                try {
                    StringBuilder sb = new StringBuilder();
                    for (byte[] apdu : apduResponse) {
                        Log.d(TAG, "onNext: before setting text" + ValueConverter.byteArrayToHex(apdu));
                        // Replies are joined with no separator, so 9000 and 6A82 show as 90006A82.
                        sb.append(ValueConverter.byteArrayToHex(apdu));
                    }
                    displayCustomResponse(sb.toString());
                    Log.d(TAG, "onNext: after setting text");
                } catch (Exception e) {
                    displayCustomResponse(e.getMessage());
                    Log.d(TAG, "onNext: error " + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                displayCustomResponse("An error occurred " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Passing null removes every pending message, including the back press queued by
            // exitWithErrorMessage.
            mHandler.removeCallbacksAndMessages(null);
        }
        // The socket's listener holds this screen, so the socket goes with it.
        webSocketManager.closeWebSocket();
    }

    SingleBleCMDListener dataListener = (status, data, type) -> {
        // Packets under five bytes are dropped, and only a first byte of 0xA0 gets a toast; other
        // types are ignored.
        if (data == null || data.length < 5)
            return;
        // ui update data
        switch (data[0]) {
            case (byte) 0xA0: {
                Toast.makeText(this, "Secora updated", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    };

    void logMessage(String message, boolean showToast) {
        Log.d(TAG, message);
        if(showToast){
            // Socket callbacks arrive off the main thread, so the toast is posted to it.
            runOnUiThread(() -> {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            });
        }

    }
    WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            logMessage("WebSocket Opened: "+response,true);

        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            try {
                // A failure while parsing, converting or starting the exchange, including one from
                // a null musePaySecora, lands in the catch below.
                SEITSMResponse seitsmResponse = gson.fromJson(text, SEITSMResponse.class);
                byte[] apduBytes = ValueConverter.hexStringToByteArray(seitsmResponse.apdu);
                // This is the single-array transceive, so the observer gets one reply byte array.
                musePaySecora.transceive(apduBytes).subscribe(new Observer<byte[]>() {
                    @Override
                    public void onNext(byte[] bytes) {
                        showMessage(ValueConverter.byteArrayToHex(bytes));
                        String response = ValueConverter.byteArrayToHex(bytes);

                        SEITSMRequest seitsmRequest = new SEITSMRequest();
                        seitsmRequest.type = SEITSMRequestType.apdu_response;
                        seitsmRequest.data = new SEITSMRequest.Data();
                        seitsmRequest.data.success = true;
                        // The reply reuses the incoming sessionID, which ties it to the command it
                        // answers.
                        seitsmRequest.sessionID = seitsmResponse.sessionID;
                        seitsmRequest.data.responseApdu = response;

                        logMessage("Sending message: "+gson.toJson(seitsmRequest),false);
                        webSocketManager.sendMessage(gson.toJson(seitsmRequest));


                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is sent back to the server, and the error is only
                        // shown.
                        showMessage("ERROR: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } catch (Exception e) {
                showMessage("CATCH ERROR: " + e.getMessage());
            }
            // Logged after the exchange has been started, whether or not it succeeded.
            logMessage("Received message: " + text,false);

        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
            logMessage("WebSocket Closing: "+bytes.hex(),false);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            logMessage("WebSocket Closing: "+reason,true);
            // Answering with status 1000, a normal closure, completes the close handshake that the
            // other side began.
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            logMessage("WebSocket Closed: "+reason,true);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            // A failed socket gets no further callbacks, so another connect through
            // toggleWebsocket is needed.
            logMessage("WebSocket Error: "+t.getMessage(),true);
        }
    };
}
