/*
 * Drives a developer screen for one paired ring, whose address comes from the host activity.
 * onCreateView asks for Bluetooth permission when needed and looks the ring up in BleService's
 * shared map. When the ring is found, it wraps it in a GalmevexSecora and starts observing its
 * connection status, which keeps isConnected current. Layout-bound handlers then read the offline
 * CIN, switch between staging and production endpoints, and pass address, endpoint and CIN to
 * RingPayTestActivity. They also turn hex typed into the APDU box into byte arrays that
 * sendCustomAPDU hands to GalmevexSecora.transceive, and the hex replies are written back into the
 * response box.
 */
package com.privanix.musewatch.ui.fragment.ring.pay;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.databinding.FragmentRingHomePayBinding;
import com.privanix.musewatch.enums.ring.pay.SecoraEnablePurpose;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.BluetoothData;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.ring.galmevex.GalmevexSecora;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.ring.pay.RingMusePayHomeActivity;
import com.privanix.musewatch.ui.activity.ring.pay.RingPayTestActivity;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Developer screen for a paired ring: checks connection, reads the CIN, chooses the Galmevex
 * endpoint and sends raw APDUs through GalmevexSecora.
 */
public class RingHomePayFragment extends Fragment {
    FragmentRingHomePayBinding binding;
    NavController navController;

    BluetoothAdapter mBluetoothAdapter;
    /**
     * Mirrors the last status seen by observeRingData; changeUrl and goToServiceDelivery refuse to
     * act while it is false.
     */
    boolean isConnected = false;

    String deviceSerialID;
    String deviceAddress;
    Context mContext;
    MuseRing museRing;
    GalmevexSecora galmevexSecora;

    static String TAG = "RingHomePayFragment_MUSE";

    /**
     * Endpoint handed to RingPayTestActivity; it starts at staging to match isProd being false,
     * and changeUrl changes both together.
     */
    String url = "https://staging.galmevex.com";

    boolean isProd = false;

    /**
     * Holds the CIN from getCinNumber, but goToServiceDelivery overwrites it with the text in the
     * CIN box, so a hand-typed value wins.
     */
    String cinNumber = null;

    public RingHomePayFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        mContext = getContext();
        //checking for dev and prod url
        isProd = false;
        // Together with isProd above, every creation starts disconnected and without a CIN until
        // the ring's status LiveData reports otherwise.
        isConnected = false;
        cinNumber = null;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentRingHomePayBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        // The check can only fail on Android 12 and above; below that checkBluetoothPermissions
        // returns true and no request is launched.
        if (!checkBluetoothPermissions()) requestBluetoothPermission();

        // A missing or disabled adapter only shows a toast; setup carries on so the screen still
        // opens.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter == null) {
            Toast.makeText(mContext, "Device dont have bluetooth access", Toast.LENGTH_SHORT).show();
        } else if (!mBluetoothAdapter.isEnabled()) {
            Toast.makeText(mContext, "please turn on the bluetooth", Toast.LENGTH_SHORT).show();
        }

        // The host must be RingMusePayHomeActivity or the cast throws, and deviceAddress must not
        // be null because it is lower-cased below.
        deviceSerialID = ((RingMusePayHomeActivity) requireActivity()).deviceSerialID;
        deviceAddress = ((RingMusePayHomeActivity) requireActivity()).deviceAddress;

        binding.etMacId.setText(deviceAddress);

        // The key is lower-cased with a fixed locale so it does not change with the device
        // language; the cast assumes the stored entry is a MuseRing.
        museRing = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));

        // galmevexSecora is only set when the ring is found in the map; getCinNumber,
        // sendCustomAPDU and openSecoraChannelDevice return early when it was not.
        if (museRing != null) {
            galmevexSecora = new GalmevexSecora(museRing);
            // Publishing the instance lets other screens reach the same GalmevexSecora for this
            // ring.
            GalmevexSecora.Companion.setInstance(galmevexSecora);
        }

        observeRingData();
        return binding.getRoot();
    }

    /**
     * Observes the ring's BluetoothData for the lifetime of the view; CONNECTED and READY both
     * count as connected, and every other status counts as disconnected. With no ring or no
     * LiveData nothing is observed, so isConnected stays false.
     */
    public void observeRingData() {
        if (museRing == null) return;
        MutableLiveData<BluetoothData> bluetoothData = museRing.getBluetoothData();
        if (bluetoothData == null) return;
        bluetoothData.observe(getViewLifecycleOwner(), bluetoothDataRing -> {
            Log.d("CONNECTED_TEST", " from bluetoothDataRing connectionStatus" + bluetoothDataRing.connectionStatus);
            if (bluetoothDataRing.connectionStatus == ConnectionStatus.CONNECTED || bluetoothDataRing.connectionStatus == ConnectionStatus.READY) {
                binding.tvConnectionStatus.setText("Connected");
                isConnected = true;
                Toast.makeText(mContext, "Device Connected", Toast.LENGTH_SHORT).show();
            } else {
                binding.tvConnectionStatus.setText("Disconnected");
                isConnected = false;
                Toast.makeText(mContext, "Device Disconnected", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Flips the endpoint: from the initial staging state one tap sets isProd true and points url
     * at production, and a second tap returns to staging. While disconnected, both the label and
     * the url stay as they are.
     */
    public void changeUrl() {
        if (!isConnected) {
            Toast.makeText(requireContext(), "Connect the device first", Toast.LENGTH_SHORT).show();
            return;
        }
        isProd = !isProd;
        url = isProd ? "https://api.galmevex.com" : "https://staging.galmevex.com";
        binding.tvUrl.setText(isProd ? "Prod url" : "Stag url");
    }


    /**
     * On error the CIN box is cleared and the message is toasted; on success the CIN is kept in
     * cinNumber and shown in the box.
     */
    public void getCinNumber() {
        if (galmevexSecora == null) {
            Toast.makeText(mContext, "Ring not found", Toast.LENGTH_SHORT).show();
            return;
        }
        galmevexSecora.getOfflineCin((cin, error) -> {
            if (error != null) {
                binding.etCinNumber.setText("");
                Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            cinNumber = cin;
            binding.etCinNumber.setText(cinNumber);
        });
    }

    public void goToServiceDelivery() {
         // The box is read before any check, so a typed CIN replaces a fetched one. The screen
         // then needs a connected ring and a non-empty CIN before it starts the test activity with
         // address, current endpoint and CIN as extras.
         cinNumber = binding.etCinNumber.getText().toString();

        if (!isConnected) {
            Toast.makeText(requireContext(), "Connect the device first", Toast.LENGTH_SHORT).show();
            return;
        }

        if(cinNumber.isEmpty()) {
            Toast.makeText(requireContext(), "CIN empty, Click on Get CIN or Enter Cin number", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(mContext, RingPayTestActivity.class);
        intent.putExtra("macAddress", deviceAddress);
        intent.putExtra("url", url);
        intent.putExtra("cinNumber", cinNumber);
        startActivity(intent);
    }

    /**
     * The host activity owns the add-card dialog, so this only asks it to show the dialog.
     */
    public void showAddCardBottomSheet() {
        ((RingMusePayHomeActivity) requireActivity()).showAddCardDialog();
    }


    private void onBatchingSuccess() {
        requireActivity().runOnUiThread(() -> {
            Toast.makeText(mContext, "Batching successful", Toast.LENGTH_SHORT).show();
        });
    }

    private void onBatchingFailed(String errorMessage) {
        requireActivity().runOnUiThread(() -> {
            Toast.makeText(mContext, "Batching failed with error: " + errorMessage, Toast.LENGTH_SHORT).show();
        });
    }


    public void runBatching() {
    }


    /**
     * Unlike the other ring actions, this one does not need a connected status; it only needs the
     * ring to have been found, and then asks it to start Secora communication for loading an
     * applet.
     */
    public void openSecoraChannelDevice() {
        if (museRing == null) {
            Toast.makeText(mContext, "Ring not found", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(mContext, "Opening secora channel", Toast.LENGTH_SHORT).show();
        museRing.startSecoraCommunication(SecoraEnablePurpose.LOAD_APPLET);

    }


    /**
     * Starts from granted, so devices below Android 12 always pass because BLUETOOTH_CONNECT is
     * not a runtime permission there; only on 12 and above is the real grant state read.
     */
    private boolean checkBluetoothPermissions() {
        int hasBluetoothConnectPermission = PackageManager.PERMISSION_GRANTED;
        //additional check for permission android 12 or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasBluetoothConnectPermission = ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.BLUETOOTH_CONNECT
            );
        }
        return hasBluetoothConnectPermission != PackageManager.PERMISSION_DENIED;
    }

    /**
     * On Android 12 and above with CONNECT denied, CONNECT and SCAN are requested together in one
     * launch; the list becomes an array because the multiple-permission contract takes String[].
     */
    private void requestBluetoothPermission() {
        List<String> permissionList = new ArrayList<>();
        //additional bluetooth permission for android 12 or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int hasBluetoothConnectPermission = ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.BLUETOOTH_CONNECT
            );
            if (hasBluetoothConnectPermission == PackageManager.PERMISSION_DENIED) {
                permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
                permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            }
        }
        String[] permissions = new String[permissionList.size()];
        permissions = permissionList.toArray(permissions);
        permissionLauncher.launch(permissions);
    }

    /**
     * Registered in a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires. The callback toasts once at the first refused permission
     * and stops; it confirms only when every result is granted.
     */
    ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            results -> {
                for (Boolean isGranted : results.values()) {
                    if (!isGranted) {
                        Toast.makeText(
                                mContext,
                                "please allow bluetooth permission in app settings",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(mContext, "permission granted", Toast.LENGTH_SHORT).show();
            });


    /**
     * Reads hex from the APDU box, and a comma splits it into several APDUs sent as one list; for
     * example "00A4,80CA" becomes two 2-byte commands. Each piece needs an even length because two
     * hex digits make one byte, and one odd piece rejects the whole input before anything is sent.
     */
    public void sendApduCommands() {
        // Get the hex string from the EditText
        String hexString = binding.etApdu.getText().toString();

        if (hexString.isEmpty()) {
            Toast.makeText(mContext, "command is empty", Toast.LENGTH_SHORT).show();
            return;
        }

        //multiple apdu separated by comma
        if (hexString.contains(",")) {
            // String.split drops trailing empty strings, so a trailing comma adds no extra
            // command.
            String[] apduArray = hexString.split(",");
            for (String item : apduArray) {
                if (item.length() % 2 != 0) {
                    Toast.makeText(mContext, "one of the apdu size is not even", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            List<byte[]> list = new ArrayList<>();
            for (String p : apduArray) {
                byte[] command = ValueConverter.hexStringToByteArray(p);
                list.add(command);
            }
            // The response box is cleared before sending so an earlier reply is not read as this
            // one's.
            binding.etApduResponse.setText("");
            sendCustomAPDU(list);
            return;
        }

        if (hexString.length() % 2 != 0) {
            Toast.makeText(mContext, "command size should be even", Toast.LENGTH_SHORT).show();
            return;
        }

        // A conversion failure on the single-command path is written into the response box instead
        // of being toasted.
        try {
            // Convert the hex string to a byte array
            byte[] apdu = ValueConverter.hexStringToByteArray(hexString);
            Log.d(TAG, "sendApduCommands: " + Arrays.toString(apdu));

            binding.etApduResponse.setText("");
            List<byte[]> list = new ArrayList<>();
            list.add(apdu);
            sendCustomAPDU(list);

        } catch (Exception e) {
            binding.etApduResponse.setText("An error occurred " + e.getMessage());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Sends the whole list in one transceive call. Each emitted list of replies is hex-encoded and
     * joined in order with no separator, so replies 9000 and 6A82 would show as 90006A82. A stream
     * error replaces the box text with its message.
     */
    void sendCustomAPDU(List<byte[]> apduList) {
        if (galmevexSecora == null) {
            Toast.makeText(mContext, "Ring not found", Toast.LENGTH_SHORT).show();
            return;
        }
        galmevexSecora.transceive(apduList).subscribe(new Observer<List<byte[]>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.d(TAG, "onSubscribe: ");
            }

            @Override
            public void onNext(@NonNull List<byte[]> byteArrays) {
                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte[] byteArray : byteArrays) {
                        Log.d(TAG, "onNext: before setting text" + ValueConverter.byteArrayToHex(byteArray));
                        stringBuilder.append(ValueConverter.byteArrayToHex(byteArray));
                    }
                    binding.etApduResponse.setText(stringBuilder.toString());
                    Log.d(TAG, "onNext: after setting text");
                } catch (Exception e) {
                    binding.etApduResponse.setText(e.getMessage());
                    Log.d(TAG, "onNext: error " + e.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                binding.etApduResponse.setText("An error occurred " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
