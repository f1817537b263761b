/*
 * Lists time zones for searching and, when one is picked, stores it in the device preferences,
 * sends it to the watch and returns to the previous screen. The list comes from
 * SecondaryTimeZoneSelectViewModel. Its loadTimeZones runs on a new thread, and its search results
 * LiveData feeds the adapter. Device details and preferences come from the host
 * SecondaryTimeZoneActivity's view model.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.secondarytimezone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.adapter.watch.mywatch.TimeZoneListAdapter;
import com.privanix.musewatch.databinding.FragmentSecondaryTimezoneSelectBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.models.TimeZoneModel;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.ui.activity.watch.mywatch.SecondaryTimeZoneActivity;
import com.privanix.musewatch.viewmodels.watch.mywatch.SecondaryTimeZoneSelectViewModel;
import com.google.gson.JsonObject;

import java.util.UUID;

public class SecondaryTimeZoneSelectFragment extends Fragment {

    FragmentSecondaryTimezoneSelectBinding binding;

    NavController navController;
    Context context;

    SecondaryTimeZoneSelectViewModel timeZoneViewModel;
    TimeZoneListAdapter timeZoneListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(SecondaryTimeZoneSelectFragment.this);
        context = requireActivity();
        // Created with new rather than through ViewModelProvider, so it is not kept in a
        // ViewModelStore and a new instance comes with each fragment creation.
        timeZoneViewModel = new SecondaryTimeZoneSelectViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSecondaryTimezoneSelectBinding.inflate(inflater, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Passes this fragment and the view model to the layout's data binding so layout
        // expressions can reach both.
        binding.setFragment(SecondaryTimeZoneSelectFragment.this);
        binding.setViewModel(timeZoneViewModel);

        // The adapter calls zoneSelected with the TimeZoneModel of the tapped row.
        timeZoneListAdapter = new TimeZoneListAdapter(this::zoneSelected);

        binding.rvTimzones.setAdapter(timeZoneListAdapter);
        binding.rvTimzones.setLayoutManager(new LinearLayoutManager(context));

        initializeListener();

        // loadTimeZones runs off the main thread, and its results reach the list through the
        // LiveData observed in initializeListener. That observer is registered first so no result
        // is missed.
        new Thread(this::listenToZoneDataChange).start();

        return binding.getRoot();
    }

    public void initializeListener() {
        timeZoneViewModel.searchResultTimeZones.observe(getViewLifecycleOwner(), timeZoneModels -> {
            // Empty results are not submitted, so the list keeps showing its previous contents.
            if (timeZoneModels.size() > 0) timeZoneListAdapter.submitList(timeZoneModels);
        });
    }

    public void listenToZoneDataChange() {
        timeZoneViewModel.loadTimeZones();
    }

    public void zoneSelected(TimeZoneModel timeZoneModel) {
        // The zone is sent as a JSON object with the keys "id" and "offset", and the preferences
        // record holds the same object.
        JsonObject zone = new JsonObject();
        zone.addProperty("id", timeZoneModel.zoneName);
        zone.addProperty("offset", timeZoneModel.offset);

        MuseHybridPreferences preferences = ((SecondaryTimeZoneActivity) context).viewmodel.getMuseHybridPreferences();
        // With no stored preferences, a new record keyed by a random UUID is made for the device's
        // serial ID. Without a serial ID, nothing is stored or sent and the screen stays open.
        if (preferences == null) {
            if (((SecondaryTimeZoneActivity) context).viewmodel.getDeviceSerialID() == null) return;

            preferences = new MuseHybridPreferences(UUID.randomUUID().toString());
            preferences.setDeviceSerialID(((SecondaryTimeZoneActivity) context).viewmodel.getDeviceSerialID());
        }
        preferences.setSecondaryTimezone(zone);

        BluetoothObject bluetoothObject = ((SecondaryTimeZoneActivity) context).viewmodel.getBluetoothObject();
        // Device types other than the two handled here receive nothing, but the screen still
        // closes.
        if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
            ((MuseHybrid) bluetoothObject).setSecondaryTimezone(true, zone);
        } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
            ((MuseGrandeur) bluetoothObject).setSecondaryTimezone(true, zone);
        }

        cancel();
    }

    public void cancel() {
        navController.popBackStack();
    }

}
