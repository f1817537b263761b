/*
 * Shows the signed-in user's birthday, gender, weight and height for editing and tracks whether
 * the form differs from the loaded profile. The view model's personalInformationState LiveData is
 * the loaded baseline, and it is reloaded on every resume. The text-change handlers compare the
 * form fields against that baseline to set dataChanged, and they keep the view model's numeric
 * height and weight in sync with the fields. Saving passes the raw field text to the view model
 * and leaves the screen at once.
 */
package com.privanix.musewatch.ui.fragment.app.profile;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMyProfilePersonalInformationBinding;
import com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.utils.UnitConvertor;
import com.privanix.musewatch.viewmodels.app.profile.MyProfilePersonalInformationViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class MyProfilePersonalInformationFragment extends Fragment {

    NavController navController;

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes but not leaving the screen.
     */
    MyProfilePersonalInformationViewModel viewModel;
    /**
     * Starts false and becomes true once any field differs from the loaded state, or whenever no
     * state has loaded yet.
     */
    public MutableLiveData<Boolean> dataChanged = new MutableLiveData<>(false);
    FragmentMyProfilePersonalInformationBinding binding;


    RetrofitRepository retrofitRepository;



    /**
     * Locale.ENGLISH keeps the digits Western regardless of device locale, so the text matches the
     * stored birthday format, e.g. 5 March 2020 becomes "05/03/2020".
     */
    SimpleDateFormat dateFormatDmy=new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);

        viewModel = new ViewModelProvider(this).get(MyProfilePersonalInformationViewModel.class);
        retrofitRepository = RetrofitRepository.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the baseline that onTextChanged compares against.
        viewModel.loadData();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfilePersonalInformationBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The fragment and view model are handed to the layout so its bindings can call the
        // handlers below and read the state.
        binding.setFragment(this);
        binding.setViewModel(viewModel);


        return binding.getRoot();

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With no loaded baseline there is nothing to compare against, so any edit counts as a
        // change.
        if(viewModel.personalInformationState.getValue()==null){
                    dataChanged.setValue(true);
                    return;
            }
        MyProfilePersonalInformationState personalInformationState = viewModel.personalInformationState.getValue();
        boolean isDataChanged = true;
        if(Objects.equals(personalInformationState.birthday,binding.etBirthday.getText().toString())
                && Objects.equals(personalInformationState.gender,binding.etGender.getText().toString())
                && Objects.equals(personalInformationState.getWeightString(),binding.etWeight.getText().toString())
                && Objects.equals(personalInformationState.getHeightString(),binding.etHeight.getText().toString())
                && Objects.equals(personalInformationState.getHeightFtString(),binding.etFtHeight.getText().toString())){
            isDataChanged = false;
        }
        dataChanged.setValue(isDataChanged);

        // The converted values are updated only while the unit labels still match the state's
        // units. The try block exists only to check parsing, so all three fields, including the
        // feet field, must hold numbers before either value changes.
        if(Objects.equals(personalInformationState.weightUnits,binding.tvWeightUnit.getText().toString())
           && Objects.equals(personalInformationState.heightUnits,binding.tvHeightUnit.getText().toString())){
            // only update the converted values when every field holds a valid number
            try {
                float weight = Float.parseFloat(binding.etWeight.getText().toString());
                float height = Float.parseFloat(binding.etHeight.getText().toString());
                float heightFt = Float.parseFloat(binding.etFtHeight.getText().toString());
            }catch (NumberFormatException e){
                return;
            }
            // In "inch" mode the feet field and then the main height field go to
            // UnitConvertor.feetTocm; otherwise the height text is used as it stands.
            if(Objects.equals(personalInformationState.heightUnits, "inch"))
                viewModel.height = UnitConvertor.feetTocm(Float.parseFloat(binding.etFtHeight.getText().toString()),Float.parseFloat(binding.etHeight.getText().toString()));
            else
                viewModel.height = Float.parseFloat(binding.etHeight.getText().toString());
            if(Objects.equals(personalInformationState.weightUnits, "lb"))
                viewModel.weight = UnitConvertor.lbTokg(Float.parseFloat(binding.etWeight.getText().toString()));
            else
                viewModel.weight = Float.parseFloat(binding.etWeight.getText().toString());
        }
    }


    /**
     * Any edit to the feet field marks the form changed, even when the text does not parse.
     */
    public void onHeightFtChanged(CharSequence s, int start, int before, int count) {
        if(viewModel.personalInformationState.getValue()==null){
            dataChanged.setValue(true);
            return;
        }

        dataChanged.setValue(true);
        MyProfilePersonalInformationState personalInformationState = viewModel.personalInformationState.getValue();
        try {
            personalInformationState.setHeightFt(Float.parseFloat(s.toString()));
        } catch (NumberFormatException e) {
            // Returning here leaves the state untouched while the field is empty or partial, e.g.
            // "" or ".".
            return;
        }
        // Setting the same object again notifies observers, so bound views pick up the new feet
        // value.
        viewModel.personalInformationState.setValue(personalInformationState);
        // Only reached after a successful parse, so s holds at least one character and the index
        // is never negative.
        binding.etFtHeight.setSelection(s.length()-1);

    }


    public void back() {
        navController.popBackStack();
    }




    public void showBirthdayPicker(){
        // Starts the picker on today's date. The picker's month is zero-based, like
        // Calendar.MONTH, so it is copied without adjustment.
        Calendar tempDobCalendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), R.style.DatePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                tempDobCalendar.set(Calendar.YEAR,year);
                tempDobCalendar.set(Calendar.MONTH,month);
                tempDobCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                String birthday = dateFormatDmy.format(tempDobCalendar.getTime());
                binding.etBirthday.setText(birthday);
                MyProfilePersonalInformationState state = viewModel.personalInformationState.getValue();
                if (state != null) {
                    // The state object is changed in place without setValue, so observers are not
                    // notified. A later onTextChanged comparison then sees the new birthday as the
                    // baseline.
                    state.birthday = birthday;
                }
                dataChanged.setValue(true);
            }
        }, tempDobCalendar.get(Calendar.YEAR), tempDobCalendar.get(Calendar.MONTH), tempDobCalendar.get(Calendar.DAY_OF_MONTH));
        // Caps the selectable date at the current moment, so a future birthday cannot be picked.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }


    public void save(){
        // The field text is passed unparsed, and the view model handles its conversion. Popping
        // the back stack right after the call does not wait for the update to finish.
        viewModel.updatePersonalInformation(binding.etWeight.getText().toString(),binding.etHeight.getText().toString(),binding.etFtHeight.getText().toString());
        navController.popBackStack();
    }
}
