/*
 * Loads the caller-ID slots stored for one watch and keeps them in memory for the fragments shown
 * in this screen's navigation host. onCreate finds the watch's serial ID by looking up the
 * intent's "deviceAddress" in BleService's device map, then loadData reads the joined caller-ID
 * rows from Room on a single background thread. It fills two maps keyed by caller-ID slot number
 * and posts slot 0 to selectedContact. Fragments then select, copy, save or remove contacts
 * through the public methods. Reads and writes of both maps lock on contactsModelHashMap, because
 * loadData fills them off the main thread.
 */
package com.privanix.musewatch.ui.activity.watch;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityCallerIdBinding;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.ContactsGroupModel;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.models.ContactsModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.callerid.CallerIDMainEntity;
import com.privanix.musewatch.room.entity.callerid.ContactForGroupEntity;
import com.privanix.musewatch.room.entity.callerid.GroupContactEntity;
import com.privanix.musewatch.room.entity.callerid.SingleContactEntity;
import com.privanix.musewatch.room.entity.relations.CallerIdContactsJoined;
import com.privanix.musewatch.service.BleService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.privanix.musewatch.utils.VibrationUtils;

public class CallerIdActivity extends AppCompatActivity {

    /**
     * Slot number to the UI model for that slot, either a ContactsListItemModel for a single
     * contact or a ContactsGroupModel for a group.
     */
    public HashMap<Integer, ContactsModel> contactsModelHashMap = new HashMap<>();
    /**
     * Slot number to the joined Room row it came from, so that upsertCallerID can reuse an
     * existing slot's caller-ID entity.
     */
    public HashMap<Integer, CallerIdContactsJoined> contactsJoinedHashMap = new HashMap<>();
    /**
     * Set with postValue, so both the worker thread in loadData and the main thread can update it.
     */
    public MutableLiveData<ContactsModel> selectedContact = new MutableLiveData<>();
    String TAG = "CallerIdActivity";
    ActivityCallerIdBinding binding;
    NavController navController;
    /**
     * A single thread runs queued loads one at a time, in the order they were submitted.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    RoomRepository roomRepository;
    Vibrator mVibrator;
    /**
     * Stays null when the watch is not found, and is then passed as null to any later repository
     * call.
     */
    String deviceSerialID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_caller_id);
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());
        String currentDeviceMAC = getIntent().getStringExtra("deviceAddress");
        // The address is lowercased before the lookup, so it only matches keys stored in
        // lowercase.
        BluetoothObject bluetoothObject = BleService.bluetoothObjectHashMap.get(currentDeviceMAC.toLowerCase());
        // With no matching watch, nothing is loaded and the setup navigation below is skipped.
        if (bluetoothObject == null) {
            return;
        }
        deviceSerialID = bluetoothObject.getDeviceSerialID();
        loadData();
        String from = getIntent().getStringExtra("from");
        // When opened from setup, the screen jumps straight to the add screen, and popping up to
        // the home fragment inclusively removes home from the back stack.
        if (from != null && from.equalsIgnoreCase("setup")) {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_caller_id);
            if (navHostFragment != null) {
                navController = navHostFragment.getNavController();
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.callerIdHomeFragment, true).build();
                Bundle args = new Bundle();
                args.putString("from", "setup");
                navController.navigate(R.id.action_callerIdHomeFragment_to_addCallerIdFragment, args, navOptions);
            }
        }
    }

    /**
     * position is a slot key, not a list index; an empty slot posts null.
     */
    public void setSelectedContact(int position) {
        synchronized (contactsModelHashMap) {
            selectedContact.postValue(contactsModelHashMap.get(position));
        }
    }

    public void giveHapticFeedback() {
        //noinspection deprecation
        mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
    }

    /**
     * Saves the model held for a slot together with its caller-ID row. An existing row is reused
     * so its callerId stays the same, while an empty slot gets a new random UUID. For example,
     * saving slot 2 with no row creates CallerIDMainEntity(uuid, 2, deviceSerialID).
     */
    public void upsertCallerID(int position) {
        ContactsModel contactsModel;
        CallerIdContactsJoined pojo;
        synchronized (contactsModelHashMap) {
            contactsModel = contactsModelHashMap.get(position);
            if (contactsJoinedHashMap == null) return;
            pojo = contactsJoinedHashMap.get(position);
        }
        CallerIDMainEntity callerIDMainEntity;
        if (pojo == null) {
            callerIDMainEntity = new CallerIDMainEntity(UUID.randomUUID().toString(), position, deviceSerialID);
        } else {
            callerIDMainEntity = pojo.callerIDMainEntity;
        }
        // The type check ignores case, and any type other than "SINGLE" is treated as a group.
        if (contactsModel != null && contactsModel.getContactType().equalsIgnoreCase("SINGLE")) {
            ContactsListItemModel singleContact = (ContactsListItemModel) contactsModel;
            SingleContactEntity singleContactEntity = new SingleContactEntity(singleContact.getId(), singleContact);
            singleContactEntity.setCallerId(callerIDMainEntity.getCallerId());
            roomRepository.upsertCallerIdWithSingleContact(callerIDMainEntity, singleContactEntity);
        } else {
            ContactsGroupModel contactsGroupModel = (ContactsGroupModel) contactsModel;
            GroupContactEntity groupContactEntity = new GroupContactEntity(contactsGroupModel.getId(), contactsGroupModel.getGroupName(), callerIDMainEntity.getCallerId());
            List<ContactForGroupEntity> contactList = new ArrayList<>();
            // Each member becomes its own row, linked to the group by the group's id.
            for (ContactsListItemModel e : contactsGroupModel.getContacts()) {
                contactList.add(new ContactForGroupEntity(e.getId(), contactsGroupModel.getId(), e));
            }
            roomRepository.upsertCallerIdWithGroupContact(callerIDMainEntity, groupContactEntity, contactList);
        }
    }

    /**
     * Precondition: the slot must hold a group, since the cast fails on a single contact. Returns
     * null when the slot is empty, and otherwise the result of copy() rather than the cached
     * instance.
     */
    public ContactsGroupModel getContactGroupModelCopy(int position) {
        ContactsGroupModel groupModel;
        synchronized (contactsModelHashMap) {
            groupModel = (ContactsGroupModel) contactsModelHashMap.get(position);
        }
        if (groupModel == null) return null;
        return groupModel.copy();
    }

    public void removeSingleContact(ContactsListItemModel listItemModel) {
        // The repository takes a list of ids, so the one id is wrapped in a single-element list.
        List<String> removeContact = new ArrayList<>();
        removeContact.add(listItemModel.getId());
        roomRepository.removeSingleContact(removeContact);
    }

    public void removeGroupContact(ContactsGroupModel groupModel) {
        List<String> removeContact = new ArrayList<>();
        removeContact.add(groupModel.getId());
        roomRepository.deleteContactGroup(removeContact);
    }

    @Override
    protected void onDestroy() {
        // Stops the executor from taking new loads; a load already running is allowed to finish.
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Entries are written with put, so each slot found overwrites its earlier value. If a row has
     * both a single contact and a group, the group is put second and wins. For example, a row for
     * slot 3 with a group ends up as a ContactsGroupModel at key 3.
     */
    public void loadData() {
        executor.execute(() -> {
            List<CallerIdContactsJoined> allCallerIdContactsFull = roomRepository.getAllCallerIdContactsPojo(deviceSerialID);
            Log.d(TAG, "loadData: " + allCallerIdContactsFull);
            synchronized (contactsModelHashMap) {
            for (CallerIdContactsJoined e : allCallerIdContactsFull) {
                int callerIdNumber = e.callerIDMainEntity.callerIdNumber;
                contactsJoinedHashMap.put(callerIdNumber, e);
                if (e.singleContactEntity != null) {
                    ContactsListItemModel singleContact = new ContactsListItemModel(e.singleContactEntity);
                    contactsModelHashMap.put(callerIdNumber, singleContact);
                }
                if (e.groupJoined != null && e.groupJoined.group != null) {
                    List<ContactsListItemModel> temp = new ArrayList<>();
                    for (ContactForGroupEntity c : e.groupJoined.contact) {
                        temp.add(new ContactsListItemModel(c));
                    }
                    ContactsGroupModel groupModel = new ContactsGroupModel(e.groupJoined.group.groupId);
                    groupModel.setGroupName(e.groupJoined.group.getGroupName());
                    groupModel.setContacts(temp);
                    contactsModelHashMap.put(callerIdNumber, groupModel);
                }
            }
            // Slot 0 is selected by default, and this posts null when slot 0 is not stored.
            selectedContact.postValue(contactsModelHashMap.get(0));
            }
        });
    }
}
