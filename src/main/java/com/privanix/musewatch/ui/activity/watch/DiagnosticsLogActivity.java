/*
 * Shows the log files stored under the app's files/logs directory and uploads the ones the user
 * selects. The list is rebuilt in onResume, so each return to the screen re-reads the directory.
 * The adapter tracks which files are selected. sendLogs sends them with the device ID read from
 * the "UserPreference" preferences and observes the LiveData the upload returns. A successful
 * upload closes the screen, while any other result stays on screen and shows a message.
 */
package com.privanix.musewatch.ui.activity.watch;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.DiagnosticsLogsAdapter;
import com.privanix.musewatch.databinding.ActivityDiagnosticsLogBinding;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.DiagnosticLogRequestModel;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiagnosticsLogActivity extends AppCompatActivity {

    SharedPreferences preferences;
    ActivityDiagnosticsLogBinding binding;
    String currentDeviceType, currentDeviceID, currentDeviceMac;
    RetrofitRepository retrofitRepository;
    LoaderButton btLoader;

    DiagnosticsLogsAdapter adapter;
    List<File> logFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diagnostics_log);
        binding.setActivity(this);
        retrofitRepository = RetrofitRepository.getInstance();
        preferences = getSharedPreferences("UserPreference", MODE_PRIVATE);
        currentDeviceType = preferences.getString("currentDeviceType", null);
        currentDeviceID = preferences.getString("CurrentDeviceID", null);
        currentDeviceMac = preferences.getString("CurrentDeviceMAC", null);
        btLoader = new LoaderButton(this, binding.tvSendLogs);
        adapter = new DiagnosticsLogsAdapter();
        binding.rvLogFiles.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvLogFiles.setAdapter(adapter);
        // On each click, the send button's text turns white when at least one file is selected and
        // dark grey when none are.
        adapter.setItemClicker(i -> {
            if (adapter.getSelectedLogs().size() > 0) {
                binding.tvSendLogs.setTextColor(getColor(R.color.white));
            } else {
                binding.tvSendLogs.setTextColor(getColor(R.color.grey_dark));
            }
        });
    }


    private void loadLogFiles() {
        logFiles = new ArrayList<>();
        // Files are read from a fixed logs subfolder inside the app's private files directory.
        String path = getFilesDir() + "/logs/";
        try {
            // If the folder does not exist, listFiles returns null and Arrays.asList throws. The
            // exception is caught and logged, and logFiles stays the empty list, so the empty view
            // is shown.
            logFiles = Arrays.asList(new File(path).listFiles());
        } catch (Exception e) {
            Log.d("DIAGNOSTICS", e.toString());
        }
        adapter.submitList(logFiles);
        if (logFiles.isEmpty()) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
        }
    }


    public void sendLogs() {
        List<File> fileList = adapter.getSelectedLogs();
        // An upload is never started with no files; the user gets a prompt instead.
        if (fileList.isEmpty()) {
            MuseBar.showMessage(binding.getRoot(), "Choose at least one log file");
            return;
        }
        for (File e : fileList) {
            Log.d("DIAGNOSTIC", "Selected file " + e.getName());
        }
        // The request carries the selected files, the stored device ID and the fixed type string
        // "SLEEP".
        DiagnosticLogRequestModel requestModel = new DiagnosticLogRequestModel(fileList, currentDeviceID, "SLEEP");
        if (btLoader != null) {
            btLoader.start();
        }
        // The observer is tied to this activity's lifecycle, and the loader is stopped on any
        // response before it is checked.
        retrofitRepository.uploadDiagnosticLog(requestModel).observe(this, requestResponseModel -> {
            if (btLoader != null) {
                btLoader.stop();
            }
            Log.d("ApiRequest", "uploadDiagnosticLog: " + new Gson().toJson(requestResponseModel));
            if (requestResponseModel == null) {
                MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
            } else {
                // The status is compared ignoring case. On failure the shown text is chosen in
                // order: display message first, then message, then a generic error.
                if (requestResponseModel.getStatus().equalsIgnoreCase("success")) {
                    finish();
                } else {
                    if (requestResponseModel.getDisplayMessage() != null) {
                        MuseBar.showMessage(binding.getRoot(), requestResponseModel.getDisplayMessage());
                    } else {
                        if (requestResponseModel.getMessage() != null) {
                            MuseBar.showMessage(binding.getRoot(), requestResponseModel.getMessage());
                        } else {
                            MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up log files written while the screen was in the background.
        loadLogFiles();
    }
}
