/*
 * Hosts the button-controls navigation graph and turns button action presets into JSON request
 * bodies for the remote API. onCreate reads the device serial ID and address from the launching
 * intent and looks up the connected device object. The preset methods later read those fields, so
 * they only carry a serial ID once onCreate has run with that extra. Each preset method builds a
 * fresh JsonObject and hands it to a single RetrofitRepository call. None of these methods touches
 * the local database or the watch directly.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityButtonControlsBinding;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import com.privanix.musewatch.service.BleService;
import com.google.gson.JsonObject;

public class ButtonControlsActivity extends AppCompatActivity {
    RetrofitRepository retrofitRepository;
    public RoomRepository roomRepository;

    NavController navController;
    /**
     * Both stay null when the launching intent lacks these extras, and the preset methods then
     * send deviceSerialID as JSON null.
     */
    public String deviceAddress, deviceSerialID;
    /**
     * Stays null when no address was passed or BleService's map has no entry for it.
     */
    public BluetoothObject bluetoothObject;

    ActivityButtonControlsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_button_controls);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_button_controls);

        // navController is left null if the layout holds no fragment with this id.
        if (navHostFragment != null)
            navController = navHostFragment.getNavController();

        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());
        retrofitRepository = RetrofitRepository.getInstance();
        Intent intent = getIntent();
        // Returning here skips reading the extras, so deviceSerialID, deviceAddress and
        // bluetoothObject all keep their null defaults.
        if (intent == null) {
            return;
        }
        deviceSerialID = intent.getStringExtra("deviceSerialID");
        deviceAddress = intent.getStringExtra("deviceAddress");
        if (deviceAddress != null) {
            // The address is lowercased before the lookup, so an address passed in any letter case
            // finds an entry stored under the lowercase key.
            bluetoothObject = BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase());
        }
    }

    /**
     * Sends a flat body: deviceSerialID, id, presetName, applied, isDefault and a nested controls
     * object, for example
     * {"deviceSerialID":…,"id":…,"presetName":…,"applied":"ON","isDefault":…,"controls":{"top":{…},"bottom":{…}}}.
     */
    public void createPreset(ButtonActionPresetEntity buttonActionPresetEntity) {
        JsonObject dataToSend = new JsonObject();
        dataToSend.addProperty("deviceSerialID", deviceSerialID);
        dataToSend.addProperty("id", buttonActionPresetEntity.id);
        dataToSend.addProperty("presetName", buttonActionPresetEntity.presetTitle);
        // The boolean isApplied travels as the string "ON" or "OFF". isDefault is added with its
        // own value unchanged.
        dataToSend.addProperty("applied", buttonActionPresetEntity.isApplied ? "ON" : "OFF");
        dataToSend.addProperty("isDefault", buttonActionPresetEntity.isDefault);
        JsonObject controlsObject = new JsonObject();
        JsonObject topControlsObejct = new JsonObject();
        // Each of the six slots sends its action's id, or JSON null when the slot has no action,
        // so all six keys are always present in the body.
        topControlsObejct.addProperty("topSingle", buttonActionPresetEntity.topSingle != null ? buttonActionPresetEntity.topSingle.id : null);
        topControlsObejct.addProperty("topDouble", buttonActionPresetEntity.topDouble != null ? buttonActionPresetEntity.topDouble.id : null);
        topControlsObejct.addProperty("topLong", buttonActionPresetEntity.topLong != null ? buttonActionPresetEntity.topLong.id : null);
        JsonObject bottomControlsObejct = new JsonObject();
        bottomControlsObejct.addProperty("bottomSingle", buttonActionPresetEntity.bottomSingle != null ? buttonActionPresetEntity.bottomSingle.id : null);
        bottomControlsObejct.addProperty("bottomDouble", buttonActionPresetEntity.bottomDouble != null ? buttonActionPresetEntity.bottomDouble.id : null);
        bottomControlsObejct.addProperty("bottomLong", buttonActionPresetEntity.bottomLong != null ? buttonActionPresetEntity.bottomLong.id : null);

        controlsObject.add("top", topControlsObejct);
        controlsObject.add("bottom", bottomControlsObejct);

        dataToSend.add("controls", controlsObject);
        retrofitRepository.createButtonPreset(dataToSend);
    }

    /**
     * Carries the same fields as createPreset, but only deviceSerialID and id stay at the top
     * level to identify the preset. Name, applied, isDefault and controls are nested under
     * "updateData".
     */
    public void editPreset(ButtonActionPresetEntity buttonActionPresetEntity) {
        JsonObject dataToSend = new JsonObject();
        dataToSend.addProperty("deviceSerialID", deviceSerialID);
        dataToSend.addProperty("id", buttonActionPresetEntity.id);
        JsonObject updateDataObject = new JsonObject();
        updateDataObject.addProperty("presetName", buttonActionPresetEntity.presetTitle);
        updateDataObject.addProperty("applied", buttonActionPresetEntity.isApplied ? "ON" : "OFF");
        updateDataObject.addProperty("isDefault", buttonActionPresetEntity.isDefault);
        JsonObject controlsObject = new JsonObject();
        JsonObject topControlsObejct = new JsonObject();
        topControlsObejct.addProperty("topSingle", buttonActionPresetEntity.topSingle != null ? buttonActionPresetEntity.topSingle.id : null);
        topControlsObejct.addProperty("topDouble", buttonActionPresetEntity.topDouble != null ? buttonActionPresetEntity.topDouble.id : null);
        topControlsObejct.addProperty("topLong", buttonActionPresetEntity.topLong != null ? buttonActionPresetEntity.topLong.id : null);
        JsonObject bottomControlsObejct = new JsonObject();
        bottomControlsObejct.addProperty("bottomSingle", buttonActionPresetEntity.bottomSingle != null ? buttonActionPresetEntity.bottomSingle.id : null);
        bottomControlsObejct.addProperty("bottomDouble", buttonActionPresetEntity.bottomDouble != null ? buttonActionPresetEntity.bottomDouble.id : null);
        bottomControlsObejct.addProperty("bottomLong", buttonActionPresetEntity.bottomLong != null ? buttonActionPresetEntity.bottomLong.id : null);

        controlsObject.add("top", topControlsObejct);
        controlsObject.add("bottom", bottomControlsObejct);

        updateDataObject.add("controls", controlsObject);

        dataToSend.add("updateData", updateDataObject);
        retrofitRepository.updateButtonPreset(dataToSend);
    }

    /**
     * The delete body holds only the preset id and applied set to "OFF". No deviceSerialID is
     * sent, so the id alone identifies the preset.
     */
    public void removePreset(ButtonActionPresetEntity buttonActionPresetEntity) {
        JsonObject dataToSend = new JsonObject();
        dataToSend.addProperty("id", buttonActionPresetEntity.id);
        dataToSend.addProperty("applied", "OFF");
        retrofitRepository.deleteButtonPreset(dataToSend);
    }

    /**
     * A single request switches the old preset off and names its successor, for example
     * {"deviceSerialID":s,"id":old.id,"applied":"OFF","idOfNextONPreset":new.id}. The new preset's
     * own fields are not sent.
     */
    public void applyButtonPreset(ButtonActionPresetEntity oldButtonPreset, ButtonActionPresetEntity newButtonPreset) {
        JsonObject dataToSend = new JsonObject();
        dataToSend.addProperty("deviceSerialID", deviceSerialID);
        dataToSend.addProperty("id", oldButtonPreset.id);
        dataToSend.addProperty("applied", "OFF");
        dataToSend.addProperty("idOfNextONPreset", newButtonPreset.id);
        retrofitRepository.applyButtonPreset(dataToSend);
    }
}
