/*
 * NFC screen that hands a tapped tag to the shared MuseGtag for activation. On creation it binds
 * BleService and reads the default NFC adapter. enableReaderMode and disableReaderMode switch
 * reader mode on and off, and the nfcEnabled flag keeps each from running twice in a row.
 * onTagDiscovered passes the first tag it sees to MuseGtag.activateTag. gtagDiscovered then
 * ignores later tags until a main-thread reset 4 seconds on, and onResume also clears it. While
 * gtagActivationStarted is true, the back button shows a wait message instead of leaving.
 */
package com.privanix.musewatch.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityGtagSetupBinding;
import com.privanix.musewatch.models.gtag.MuseGtag;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.ActivateGtagViewModel;

import java.util.HashSet;

public class GtagSetupActivity extends AppCompatActivity implements NfcAdapter.ReaderCallback {

    ActivityGtagSetupBinding binding;

    ActivateGtagViewModel viewModel;

    RetrofitRepository retrofitRepository;

    NfcAdapter nfcAdapt;

    MuseGtag museGtag;

    HashSet<String> filterSet = new HashSet<String>() {{
        add(NfcAdapter.ACTION_NDEF_DISCOVERED);
        add(NfcAdapter.ACTION_TECH_DISCOVERED);
        add(NfcAdapter.ACTION_TAG_DISCOVERED);
    }};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gtag_setup);
        viewModel = new ViewModelProvider(this).get(ActivateGtagViewModel.class);
        retrofitRepository = RetrofitRepository.getInstance();
        // Null on a device without NFC; both reader-mode methods check for this.
        nfcAdapt = NfcAdapter.getDefaultAdapter(GtagSetupActivity.this);

        initBindService();
        nfcEnabled = false;
    }

    private void initBindService() {
        Intent i = new Intent(this, BleService.class);
        bindService(i, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Clears a tag guard that may still be set, so a tag can be read again after returning to
        // the screen.
        gtagDiscovered = false;
    }


    public boolean gtagActivationStarted = false;

    public boolean gtagDiscovered = false;

    boolean nfcEnabled = false;

    public void enableReaderMode() {
        gtagDiscovered = false;

        if (nfcAdapt != null && !nfcEnabled) {

            // Reads every NFC technology, skips the NDEF check, and silences the platform's
            // discovery sound.
            nfcAdapt.enableReaderMode(GtagSetupActivity.this, GtagSetupActivity.this, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_NFC_BARCODE | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK | NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, null);
            nfcEnabled = true;
        }
    }

    @Override
    public void onTagDiscovered(Tag tag) {

        if (gtagDiscovered) {
            return;
        }
        gtagDiscovered = true;

        museGtag = BleService.getMuseGtagInstance();
        museGtag.activateTag(tag);

        // The reset runs on the main looper 4000 ms after a tag is handled, so the same tag held
        // in place is ignored until then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            gtagDiscovered = false;

        }, 4000);
    }

    public void disableReaderMode() {
        if (nfcAdapt != null && nfcEnabled) {
            nfcAdapt.disableReaderMode(GtagSetupActivity.this);
            nfcEnabled = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back works as usual until gtagActivationStarted is set; after that it only shows a
        // message.
        if (!gtagActivationStarted) {
            super.onBackPressed();
        } else {
            MuseBar.showMessage(binding.getRoot(), "Please wait while sensor setup complete");
        }
    }
}
