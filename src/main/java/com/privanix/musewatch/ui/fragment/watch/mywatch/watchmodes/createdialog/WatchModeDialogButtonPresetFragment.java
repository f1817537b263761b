/*
 * Lets the user pick a button action preset for a watch mode and previews the actions of the
 * chosen preset. onCreate seeds the spinner label list with a hint entry at index 0, so spinner
 * positions run one ahead of the preset list. onCreateView reads the arguments and the current
 * device serial and MAC from the "UserPreference" shared preferences, backs out when either the
 * arguments or the serial are missing, and then wires the spinner. The chosen preset id lives in
 * selectedPreset, where "0" means nothing is chosen, and the create button shows a warning while
 * that holds.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.createdialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentWatchModesDialogButtonPresetBinding;
import com.privanix.musewatch.room.RoomViewModel;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.util.ArrayList;
import java.util.List;

public class WatchModeDialogButtonPresetFragment extends Fragment {
    FragmentWatchModesDialogButtonPresetBinding binding;

    Bundle bundleCome;

    Context context;

    NavController navController;

    WatchModeEntity watchMode;

    // watch details
    String deviceSerialId;
    String deviceMacAddress;
    /**
     * Id of the chosen preset. "0" stands for the hint row or no choice yet, and both the create
     * button and the spinner listener rely on that value.
     */
    String selectedPreset = "0";

    RoomViewModel roomModel;

    String spinnerHint;
    /**
     * Spinner labels with the hint at index 0, so label i pairs with allPresets.get(i - 1).
     */
    List<String> presetNames;
    List<ButtonActionPresetEntity> allPresets;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);
        roomModel = new RoomViewModel(requireActivity());

        presetNames = new ArrayList<>();
        allPresets = new ArrayList<>();
        spinnerHint = getString(R.string.select_button_preset);
        // Adding the hint first makes it occupy spinner position 0, which the selection listener
        // treats as "no preset".
        presetNames.add(spinnerHint);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchModesDialogButtonPresetBinding.inflate(inflater,container,false);

        // get come (or going Bundle)
        bundleCome = getArguments();
        // Without arguments there is no watch mode to work on, so back is dispatched and the bare
        // root is still returned because onCreateView must hand back a view.
        if(bundleCome==null)
        {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return binding.getRoot();
        }

        // Both values come from the same preferences file. A missing key yields "", which the
        // check below treats as having no current device.
        deviceSerialId = context.getSharedPreferences("UserPreference",Context.MODE_PRIVATE).getString("CurrentDeviceID","");
        deviceMacAddress = context.getSharedPreferences("UserPreference",Context.MODE_PRIVATE).getString("CurrentDeviceMAC","");
        // An empty serial dispatches back, but execution does not return here, so the remaining
        // setup still runs on this view.
        if(deviceSerialId.isEmpty())
        {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }


        // get watch mode entity
        watchMode = (WatchModeEntity) bundleCome.getParcelable("watch_mode");

        // The action preview starts hidden to match the hint row, which is selected by default at
        // position 0.
        binding.llPresetActions.setVisibility(View.GONE);

        binding.llGoBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        binding.btCreate.setOnClickListener(v->{
            // "0" is the value set in the field initialiser and by the hint row, so the warning
            // appears until a real preset has been picked.
            if(selectedPreset.equals("0"))
            {
                MuseBar.showMessage(binding.getRoot(),getString(R.string.please_select_a_button_preset));
            }
        });

        loadButtonPresets();


        return binding.getRoot();
    }

    /**
     * Only attaches the selection listener. The preset list it indexes into is read at selection
     * time, so the list has to be filled before the user picks an entry.
     */
    private void loadButtonPresets() {
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Log.d("Seleceted","sele "+position);
                // Position 0 is the hint, so the preview is hidden and the choice is reset to "0".
                // Any other position is shifted down by one, so position 3 reads
                // allPresets.get(2).
                if(position==0)
                {
                    binding.llPresetActions.setVisibility(View.GONE);
                    selectedPreset = "0";
                }
                else
                {
                    binding.llPresetActions.setVisibility(View.VISIBLE);

                    ButtonActionPresetEntity presetItem = allPresets.get(position-1);
                    // A null entry leaves selectedPreset unchanged and shows an error message
                    // instead of updating the preview.
                    if(presetItem!=null)
                    {
                        selectedPreset = presetItem.id;

                        // set button preset icons with action
                        loadButtonActionIcons(presetItem);

                    }
                    else {
                        MuseBar.showMessage(binding.getRoot(),getString(R.string.there_is_an_error_occured_please_try_another));
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sets all six preview slots, top and bottom button by single, double and long press. Each
     * slot gets the action's own icon when the action is set, and otherwise the default action
     * background, so icons from a previously selected preset never remain on empty slots.
     */
    private void loadButtonActionIcons(ButtonActionPresetEntity presetItem) {
        // set top button single press action icon
        if(presetItem.topSingle!=null)
        {
            binding.llTopButtonSinglePressIcon.setBackground(presetItem.topSingle.getButtonIcon(context));
        }
        else
        {
            binding.llTopButtonSinglePressIcon.setBackground(context.getDrawable(R.drawable.background_button_preset_action));
        }

        // set top button double press action icon
        if(presetItem.topDouble!=null)
        {
            binding.llTopButtonDoublePressIcon.setBackground(presetItem.topDouble.getButtonIcon(context));
        }
        else
        {
            binding.llTopButtonDoublePressIcon.setBackground(context.getDrawable(R.drawable.background_button_preset_action));
        }

        // set top button long press action icon
        if(presetItem.topLong!=null)
        {
            binding.llTopButtonLongPressIcon.setBackground(presetItem.topLong.getButtonIcon(context));
        }
        else
        {
            binding.llTopButtonLongPressIcon.setBackground(context.getDrawable(R.drawable.background_button_preset_action));
        }


        // set bottom button single press action icon
        if(presetItem.bottomSingle!=null)
        {
            binding.llBottomButtonSinglePressIcon.setBackground(presetItem.bottomSingle.getButtonIcon(context));
        }
        else
        {
            binding.llBottomButtonSinglePressIcon.setBackground(context.getDrawable(R.drawable.background_button_preset_action));
        }

        // set bottom button double press action icon
        if(presetItem.bottomDouble!=null)
        {
            binding.llBottomButtonDoublePressIcon.setBackground(presetItem.bottomDouble.getButtonIcon(context));
        }
        else
        {
            binding.llBottomButtonDoublePressIcon.setBackground(context.getDrawable(R.drawable.background_button_preset_action));
        }

        // set bottom button long press action icon
        if(presetItem.bottomLong!=null)
        {
            binding.llBottomButtonLongPressIcon.setBackground(presetItem.bottomLong.getButtonIcon(context));
        }
        else
        {
            binding.llBottomButtonLongPressIcon.setBackground(context.getDrawable(R.drawable.background_button_preset_action));
        }

    }
}
