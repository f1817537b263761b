/*
 * Collects a name, phone number and email for one SOS contact, writes them into a contact entity,
 * and hands it to the host SosActivity to save locally and send to the server before popping back.
 * onCreate reads the navigation arguments to decide primary or secondary, add or edit, and which
 * entity to fill. It must run before onCreateView, which reads sosType, action and countryCode to
 * set up the screen.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.sos;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentSosAddContactBinding;
import com.privanix.musewatch.enums.SosTypes;
import com.privanix.musewatch.room.entity.sos.SosContactEntity;
import com.privanix.musewatch.ui.activity.watch.mywatch.SosActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.util.UUID;

public class SosAddContactFragment extends Fragment {
    Context context;
    NavController navController;
    FragmentSosAddContactBinding binding;
    SosContactEntity sosContactEntity;
    SosTypes sosType;
    String action;
    /**
     * Overwritten whenever arguments exist; Bundle.getBoolean gives false for a missing key, so a
     * secondary edit, which omits the key, ends up false.
     */
    boolean secondaryAvailable = true;
    String countryCode = "";
    String defaultCountryCode = "+91";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        Bundle bundle = getArguments();
        // With no arguments, a fresh entity with a random UUID is treated as a primary add;
        // countryCode, the entity's type and its device serial are not set on this path.
        if (bundle == null) {
            String uuidAsString = UUID.randomUUID().toString();
            sosContactEntity = new SosContactEntity(uuidAsString);
            sosType = SosTypes.PRIMARY;
            action = "add";
        } else {
            sosType = (SosTypes) bundle.getSerializable("sosType");
            if (sosType == null) {
                sosType = SosTypes.PRIMARY;
            }
            action = bundle.getString("action");
            secondaryAvailable = bundle.getBoolean("secondaryAvailable");
            if (action == null) {
                action = "add";
            }
            // An edit passes the stored contact so its id is kept; an add passes none and gets a
            // new UUID.
            sosContactEntity = bundle.getParcelable("sosContact");
            if (sosContactEntity == null) {
                String uuidAsString = UUID.randomUUID().toString();
                sosContactEntity = new SosContactEntity(uuidAsString);
            }
            SharedPreferences sharedPref = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
            String phoneCode = sharedPref.getString("UserPhoneCode", null);
            // Uses +91 when the user's saved phone code is absent.
            countryCode = phoneCode == null ? defaultCountryCode : phoneCode;
            sosContactEntity.setSosTypes(sosType);
            // The cast requires the host to be SosActivity; the entity takes that activity's
            // device serial.
            SosActivity myActivity = (SosActivity) context;
            sosContactEntity.setDeviceSerialID(myActivity.deviceSerialID);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = FragmentSosAddContactBinding.inflate(inflater, container, false);
        binding.llCancel.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.btSave.setOnClickListener(v -> save());
        if (sosType == SosTypes.SECONDARY) {
            binding.tvContactHeading.setText(R.string.emergency_contact_secondary);
        }
        binding.tvCountryCode.setText(countryCode);

        // For any code other than the default, the mobile row is hidden and the field is prefilled
        // with ten zeros, because save checks the length only for the default code.
        if (!countryCode.equals(defaultCountryCode)) {
            binding.etContactNumber.setText("0000000000");
            binding.llSosMobile.setVisibility(View.GONE);
        }
        // Remove is hidden for an add and for editing the primary while a secondary exists. For
        // example, editing the primary with no secondary, or editing the secondary, shows Remove
        // and the edit title.
        if ("add".equalsIgnoreCase(action) || ("edit".equalsIgnoreCase(action) && secondaryAvailable && sosType.equals(SosTypes.PRIMARY))) {
            binding.tvRemove.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(R.string.edit);
            binding.tvRemove.setOnClickListener(v -> {
                SosActivity myActivity = (SosActivity) context;
                myActivity.deleteSosContact(sosType);
                navController.popBackStack();
            });
        }
        initializeData();
        return binding.getRoot();
    }

    /**
     * Checks run in the order name, number, email, and each accepted value is written into the
     * entity before the next check. An early return can therefore leave earlier fields already
     * changed. The email is trimmed and only checked for being non-empty.
     */
    public void save() {
        String contactName = binding.etContactName.getText().toString();
        if (contactName.isEmpty()) {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.please_enter_valid_name));
            return;
        }
        sosContactEntity.setContactName(contactName);

        String contactNumber = binding.etContactNumber.getText().toString();
        // With +91, a 9-digit entry fails; with any other code, any length passes, including
        // empty.
        if (countryCode.equals(defaultCountryCode) && contactNumber.length() != 10) {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.enter_a_valid_phone_number));
            return;
        }
        sosContactEntity.setContactNumber(contactNumber);

        String contactEmail = binding.etContactEmail.getText().toString().trim();
        if (contactEmail.isEmpty()) {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.enter_a_valid_email));
            return;
        }
        sosContactEntity.setContactEmail(contactEmail);

        SosActivity myActivity = (SosActivity) context;
        myActivity.saveToDatabase(sosContactEntity);
        myActivity.addSosToServer(sosContactEntity);

        navController.popBackStack();
    }

    /**
     * Runs last in onCreateView, so the entity's values replace any text set on these inputs
     * earlier.
     */
    public void initializeData() {
        binding.etContactNumber.setText(sosContactEntity.contactNumber);
        binding.etContactEmail.setText(sosContactEntity.contactEmail);
        binding.etContactName.setText(sosContactEntity.contactName);
    }
}
