/*
 * Hosts the SOS screens for one watch and keeps their shared state in an SosViewModel, which other
 * code reaches through getSosViewModel. onCreate reads the device serial from the launching intent
 * and the phone country code from the "UserPreference" store. observeData then subscribes to the
 * Room contacts and device preferences for that serial and copies them into the view model. The
 * first non-empty contact list triggers fetchSosStatus, which asks the server about pending
 * approvals and writes the answers back. The other public methods send contact changes and
 * fall-detection changes to the server and mirror them locally.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivitySosBinding;
import com.privanix.musewatch.enums.ApprovalStatus;
import com.privanix.musewatch.enums.SosTypes;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.AddSosContactRequestModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.room.entity.sos.SosContactEntity;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.SharedPref;
import com.privanix.musewatch.viewmodels.watch.mywatch.sos.SosViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SosActivity extends AppCompatActivity {

    ActivitySosBinding binding;
    NavController navController;

    RoomRepository roomRepository;
    MuseHybridPreferences museHybridPreferences;
    RetrofitRepository retrofitRepository;
    public String deviceSerialID;

    SosViewModel sosViewModel;
    /**
     * Makes fetchSosStatus run only on the first non-empty contact emission, so later emissions
     * caused by its own upserts do not start another fetch.
     */
    boolean firstTime = true;
    String countryCode = "";
    /**
     * Fallback used when no "UserPhoneCode" is stored; the resulting countryCode is attached to
     * every contact sent by addSosToServer.
     */
    String defaultCountryCode = "+91";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sos);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_sos);
        // Created before the early returns, so getSosViewModel returns a non-null model even when
        // onCreate stops early.
        sosViewModel = new SosViewModel();

        // If this return or the intent check below is taken, the repositories, deviceSerialID and
        // both observers stay unset.
        if (navHostFragment == null) return;

        navController = navHostFragment.getNavController();
        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());
        retrofitRepository = RetrofitRepository.getInstance();

        Intent activityIntent = getIntent();
        if (activityIntent == null) return;
        deviceSerialID = activityIntent.getStringExtra("deviceSerialID");

        SharedPreferences pref = getSharedPreferences("UserPreference",MODE_PRIVATE);
        countryCode = pref.getString("UserPhoneCode",null);

        // A stored code is used as is; only a missing key falls back to the default.
        countryCode = countryCode == null ? defaultCountryCode : countryCode;

        observeData();
    }

    public void observeData() {

        // Each entry overwrites the live value for its type, so with several entries of one type
        // the last one wins. With a single entry the other slot is cleared, e.g. a list holding
        // only a SECONDARY contact B gives secondary B and primary null, while a list of PRIMARY A
        // and SECONDARY B sets both.
        roomRepository.getAllSosContacts(deviceSerialID).observe(this, sosContactEntities -> {
            if (sosContactEntities != null && !sosContactEntities.isEmpty()) {
                for (SosContactEntity sosContact : sosContactEntities) {
                    if (sosContact.getSosTypes() == SosTypes.PRIMARY) {
                        sosViewModel.primaryContact.setValue(sosContact);
                        if (sosContactEntities.size() == 1) {
                            sosViewModel.secondaryContacts.setValue(null);
                        }
                    } else {
                        sosViewModel.secondaryContacts.setValue(sosContact);
                        if (sosContactEntities.size() == 1) {
                            sosViewModel.primaryContact.setValue(null);
                        }
                    }
                }
                // Called after the loop because fetchSosStatus reads the primary and secondary
                // values just set.
                if(firstTime) fetchSosStatus();
                firstTime = false;
            }else{
                // An empty or null list clears both slots.
                sosViewModel.primaryContact.setValue(null);
                sosViewModel.secondaryContacts.setValue(null);
            }
        });

        // Caches the preferences for toggleFallAlert and derives the fall flag from the
        // "fallDetection" string inside the stored JSON object: "active" in any letter case gives
        // true, any other string gives false, and a missing object or key leaves the flag
        // unchanged.
        roomRepository.getDevicePreference(deviceSerialID).observe(this, new Observer<MuseHybridPreferences>() {
            @Override
            public void onChanged(MuseHybridPreferences museHybridPref) {
                if (museHybridPref == null) return;
                museHybridPreferences = museHybridPref;
                if (museHybridPreferences.getFallDetection() != null && museHybridPreferences.getFallDetection().get("fallDetection") != null) {
                    String fallDetectionStatus = museHybridPreferences.getFallDetection().get("fallDetection").getAsString();
                    if (fallDetectionStatus != null) {
                        sosViewModel.isFallDetectionActive.setValue("active".equalsIgnoreCase(fallDetectionStatus));
                    }
                }
            }
        });
    }

    public SosViewModel getSosViewModel() {
        return sosViewModel;
    }

    public void saveToDatabase(SosContactEntity sosContactEntity) {
        roomRepository.upsertSosDetails(sosContactEntity);
    }

    /**
     * Builds one add request from the user profile in SharedPref, defaulting the names to "Muse"
     * and "User"; the email may be null, which JsonObject stores as a JSON null.
     */
    public void addSosToServer(SosContactEntity sosContactEntity) {
        String firstName = SharedPref.read("UserFirstName", "Muse");
        String lastName = SharedPref.read("UserLastName", "User");
        String email = SharedPref.read("UserEmail", null);
        String message = "Request for verification";
        JsonObject addSosObject = new JsonObject();
        addSosObject.addProperty("firstName", firstName);
        addSosObject.addProperty("lastName", lastName);
        addSosObject.addProperty("email", email);
        addSosObject.addProperty("phoneAlertStatus", "active");
        addSosObject.addProperty("emailAlertStatus", "active");
        addSosObject.addProperty("message", message);
        addSosObject.addProperty("systemPermission", "active");
        addSosObject.addProperty("deviceSerialID", deviceSerialID);

        Gson gson = new Gson();
        List<AddSosContactRequestModel> sosContactRequestModels = new ArrayList<>();
        sosContactRequestModels.add(new AddSosContactRequestModel(sosContactEntity.id, countryCode, sosContactEntity.contactNumber, sosContactEntity.contactEmail, sosContactEntity.contactName));
        // The contact goes in a one-element array under a key chosen by its type, e.g. a secondary
        // contact produces "secondaryContact": [ { ... } ].
        addSosObject.add(SosTypes.PRIMARY == sosContactEntity.sosTypes ? "primaryContact" : "secondaryContact", gson.toJsonTree(sosContactRequestModels));

        retrofitRepository.addSos(addSosObject);
    }

    /**
     * Tells the server which slot to clear by naming it in the "id" array, and deletes the
     * matching local rows. For a primary deletion the repository also receives the current
     * secondary contact. The server call is sent without waiting for the local delete, and its
     * result is not observed.
     */
    public void deleteSosContact(SosTypes sosTypes) {
        JsonObject deleteObject = new JsonObject();
        deleteObject.addProperty("deviceSerialID", deviceSerialID);

        if (sosTypes == SosTypes.PRIMARY) {
            Gson gson = new Gson();

            String[] strArray = {"primaryContact"};
            deleteObject.add("id", gson.toJsonTree(strArray));
            roomRepository.deletePrimarySosDetails(sosViewModel.primaryContact.getValue(), sosViewModel.secondaryContacts.getValue());
        } else {
            Gson gson = new Gson();

            String[] strArray = {"secondaryContact"};
            deleteObject.add("id", gson.toJsonTree(strArray));
            roomRepository.deleteSecondarySosDetails(sosViewModel.secondaryContacts.getValue());
        }
        retrofitRepository.deleteSos(deleteObject);
    }

    public void fetchSosStatus() {
        SosContactEntity primaryCont = sosViewModel.primaryContact.getValue();
        SosContactEntity secondaryCont = sosViewModel.secondaryContacts.getValue();

        // The server is queried only when at least one held contact is still PENDING; otherwise
        // nothing happens.
        if ((primaryCont != null && primaryCont.sosApprovalStatus == ApprovalStatus.PENDING) || (secondaryCont != null && secondaryCont.sosApprovalStatus == ApprovalStatus.PENDING)) {

            JsonObject fetchJsonObject = new JsonObject();

            fetchJsonObject.addProperty("deviceSerialID", deviceSerialID);

            // The contacts captured before the request are updated in place from the first element
            // of each server list, then upserted and re-published. A side with no server entry or
            // no held contact is skipped.
            retrofitRepository.fetchSos(fetchJsonObject).observe(this, fetchSosResponseModel -> {
                if (fetchSosResponseModel != null && fetchSosResponseModel.data != null) {
                    if (fetchSosResponseModel.data.primaryContact != null && fetchSosResponseModel.data.primaryContact.size() > 0 && primaryCont != null) {
                        primaryCont.sosApprovalStatus = MuseUtils.getApprovalStatusFromString(fetchSosResponseModel.data.primaryContact.get(0).approvalStatus);
                        roomRepository.upsertSosDetails(primaryCont);
                        sosViewModel.primaryContact.setValue(primaryCont);
                    }
                    if (fetchSosResponseModel.data.secondaryContact != null && fetchSosResponseModel.data.secondaryContact.size() > 0 && secondaryCont != null) {
                        secondaryCont.sosApprovalStatus = MuseUtils.getApprovalStatusFromString(fetchSosResponseModel.data.secondaryContact.get(0).approvalStatus);
                        roomRepository.upsertSosDetails(secondaryCont);
                        sosViewModel.secondaryContacts.setValue(secondaryCont);
                    }
                }
            });
        }
    }

    /**
     * Sends the new fall-detection value and updates local state at once, without waiting for the
     * server; the response is observed but not used.
     */
    public void toggleFallAlert(boolean isActive) {

        JsonObject updateObject = new JsonObject();

        updateObject.addProperty("deviceSerialID", deviceSerialID);
        JsonObject updateData = new JsonObject();
        updateData.addProperty("fallDetection", isActive ? "active" : "inactive");
        updateObject.add("updateData", updateData);

        retrofitRepository.updateSos(updateObject).observe(this, updateRequestResponseModel -> {
        });

        if (museHybridPreferences != null) {
            // updateData has the same "fallDetection" shape that the preference observer reads, so
            // the upsert reads back as the same flag. If preferences have not loaded yet, only the
            // view model flag changes.
            museHybridPreferences.setFallDetection(updateData);

            roomRepository.upsertDevicePreference(museHybridPreferences);
        }
        sosViewModel.isFallDetectionActive.setValue(isActive);
    }

}
