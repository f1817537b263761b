/*
 * First step of the tag setup flow. It loops a background video and asks the server whether the
 * user already has a linked sensor that has not expired. On submit it needs a network connection,
 * then warns if another sensor is active. If height and weight are already stored in the
 * "UserPreference" preferences, it goes straight to the apply-sensor screen. Otherwise it opens a
 * dialog to collect them, checks the values, saves them to those preferences, sends them to
 * BleService and then takes the same navigation, so later visits skip the dialog.
 */
package com.privanix.musewatch.ui.fragment.gtag.setup;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogGtagRemoveOldSensorBinding;
import com.privanix.musewatch.databinding.BottomDialogGtagUserInfoFragmentBinding;
import com.privanix.musewatch.databinding.FragmentMuseGtagSetupGetStartedBinding;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.setup.UserInfoGtagViewModel;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Objects;

public class MuseGTagGetStarted extends Fragment {

    static String TAG = "GTAG_ACTIVATION";
    FragmentMuseGtagSetupGetStartedBinding binding;
    NavController navController;
    boolean isDialogShow = false;
    /**
     * Stays false until the server reply arrives, so a submit made before then skips the
     * old-sensor warning.
     */
    boolean userHasAnotherSensorActive = false;

    RoomRepository roomRepository;
    RetrofitRepository retrofitRepository;
    Context mContext;
    /**
     * True from the moment the user-info dialog is shown until it is dismissed; onSubmit reads it
     * to avoid opening a second copy.
     */
    boolean isUserinfoDialog = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        retrofitRepository = RetrofitRepository.getInstance();
        mContext = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagSetupGetStartedBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        String path = "android.resource://" + requireActivity().getPackageName() + "/" + R.raw.video_gtag_1;
        binding.backgroundVideoView.setVideoURI(Uri.parse(path));
        binding.backgroundVideoView.setOnCompletionListener(mediaPlayer -> binding.backgroundVideoView.start());

        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The request starts with each new view, so the active-sensor flag is refreshed whenever
        // the screen is rebuilt.
        fetchCurrentActiveGtagDevicesFromServer();
        return binding.getRoot();
    }


    public void onSubmit() {
        if (!NetworkUtil.internetIsConnected()){
            MuseBar.showMessage(binding.getRoot(), getString(R.string.we_need_mobile_data_to_activate_the_sensor));
            return;
        }

        if (userHasAnotherSensorActive){
            showOldSensorWarning();
            return;
        }
        //check if user info dialog required
        float height = requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userHeight",0.0F);
        float weight = requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userWeight",0.0F);
        if (height>0 && weight>0){
            navController.navigate(R.id.action_museGTagGetStarted_to_museGTagApplySensorFragment);
            isUserinfoDialog = false;
        }else if (!isUserinfoDialog){
            showUserInfoDialog();
        }
    }

    public void showUserInfoDialog(){
        Dialog userInfoDialog = new Dialog(mContext, R.style.DialogStyleKeyboard);
        BottomDialogGtagUserInfoFragmentBinding infoDialogBinding = BottomDialogGtagUserInfoFragmentBinding.inflate(getLayoutInflater());
        userInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        userInfoDialog.setContentView(infoDialogBinding.getRoot());
        userInfoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        userInfoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // The view model is scoped to this fragment, so reopening the dialog gets the same
        // instance back; the dialog binding is handed to it directly.
        UserInfoGtagViewModel viewModel = new ViewModelProvider(this).get(UserInfoGtagViewModel.class);
        viewModel.binding = infoDialogBinding;
        infoDialogBinding.setViewModel(viewModel);
        infoDialogBinding.setLifecycleOwner(getViewLifecycleOwner());

        infoDialogBinding.btContinue.setOnClickListener(v->{
            String weight = Objects.requireNonNull(viewModel.weightString.getValue()).trim();
            String height = Objects.requireNonNull(viewModel.heightString.getValue()).trim();
            String heightFt = Objects.requireNonNull(viewModel.heightFtString.getValue()).trim();
            String heightUnit = viewModel.heightUnit.getValue();
            String weightUnit = viewModel.weightUnit.getValue();
            // Because && binds tighter than ||, this reads as two cases: in cm mode weight and
            // height must be filled, and in inch mode heightFt must be filled as well. With any
            // other unit value neither check applies.
            if ((weight.isEmpty() || height.isEmpty()) && Objects.equals(heightUnit, "cm") || (weight.isEmpty() || height.isEmpty() || heightFt.isEmpty()) && Objects.equals(heightUnit, "inch")) {
                MuseBar.showMessage(infoDialogBinding.getRoot(), getString(R.string.please_enter_valid_units));
            }else if (Objects.equals(heightUnit, "inch") && Float.parseFloat(height)>= 12) {
                MuseBar.showMessage(infoDialogBinding.getRoot(), getString(R.string.invalid_inch_value));
            } else if (viewModel.weight<20) {
                MuseBar.showMessage(infoDialogBinding.getRoot(), "Weight must be greater than 20kg");
            }else if (viewModel.weight>300) {
                MuseBar.showMessage(infoDialogBinding.getRoot(), "Weight must be less than 300kg");
            }else if (viewModel.height<80) {
                MuseBar.showMessage(infoDialogBinding.getRoot(), "Height must be greater than 80cm");
            }else if (viewModel.height>250) {
                MuseBar.showMessage(infoDialogBinding.getRoot(), "Height must be less than 250cm");
            }else{
                userInfoDialog.dismiss();
                continueUserInfo(viewModel.weight,viewModel.height,viewModel.weightUnit.getValue(), viewModel.heightUnit.getValue());
            }

        });

        // Tapping the outer layout closes the dialog without saving, as does the close control
        // below.
        infoDialogBinding.lyParent.setOnClickListener(v->{
            userInfoDialog.dismiss();
        });

        infoDialogBinding.llClose.setOnClickListener(view1 -> {
            userInfoDialog.dismiss();
        });

        // Fades the white overlay in over 400 ms while the dialog is up; on dismiss it is hidden
        // at once with no fade.
        userInfoDialog.setOnShowListener(dialogInterface -> {
            isUserinfoDialog = true;
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });
        userInfoDialog.setOnDismissListener(dialogInterface -> {
            isUserinfoDialog = false;
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);

        });

        userInfoDialog.show();
    }


    void fetchCurrentActiveGtagDevicesFromServer() {
        Calendar mCalendar= Calendar.getInstance();
        JsonObject param=new JsonObject();
        // The device's time zone ID, such as "Europe/Paris", is the only parameter sent.
        param.addProperty("timeZone",mCalendar.getTimeZone().getID());
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed.
        retrofitRepository.getLastAddedCGM(param).observe(getViewLifecycleOwner(), response -> {
            // Only the first linked device is checked: an unexpired one sets the flag, and a null
            // reply, missing data or an empty list clears it.
            if (response!=null && response.data !=null && response.data.devicesLinked!=null && !response.data.devicesLinked.isEmpty()){
                userHasAnotherSensorActive = !response.data.devicesLinked.get(0).isExpired;
            }else{
                userHasAnotherSensorActive = false;
            }
        });
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the video each time the screen returns to the foreground; the completion
        // listener keeps it looping.
        binding.backgroundVideoView.start();
    }

    public void showOldSensorWarning() {
        BottomDialogGtagRemoveOldSensorBinding removeBottomSheetBinding = BottomDialogGtagRemoveOldSensorBinding.inflate(LayoutInflater.from(getContext()));
        Dialog dialog = MuseDialog.create(getContext(), removeBottomSheetBinding.getRoot(),binding.whiteOverlay,
                (isDialogShow) -> this.isDialogShow =isDialogShow);
        removeBottomSheetBinding.setDialog(dialog);
        // Choosing to proceed leads to the same apply-sensor screen as the normal path, then
        // closes the sheet.
        removeBottomSheetBinding.tvProceed.setOnClickListener(view -> {
            navController.navigate(R.id.action_museGTagGetStarted_to_museGTagApplySensorFragment);
            dialog.dismiss();
        });
        if (!isDialogShow) dialog.show();
    }

    private void continueUserInfo(float weight,float height, String weightUnit, String heightUnit) {

        // The local save comes first, and onSubmit reads the same keys, so later submits skip the
        // dialog. The same values and units then go to BleService before navigation.
        saveUserDataLocally(height,weight,heightUnit, weightUnit);
        BleService.updateUserMetrics(height,weight,heightUnit, weightUnit);

        navController.navigate(R.id.action_museGTagGetStarted_to_museGTagApplySensorFragment);
    }
    private void saveUserDataLocally(float height,float weight, String heightUnit, String weightUnit)
    {
        SharedPreferences userPreferenceSharedPref = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSharedPref.edit();
        editor.putFloat("userHeight", height);
        editor.putFloat("userWeight", weight);
        editor.putString("lengthUnitPreference",heightUnit);
        editor.putString("weightUnitPreference", weightUnit);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a read right after already sees the new values.
        editor.apply();

    }
}
