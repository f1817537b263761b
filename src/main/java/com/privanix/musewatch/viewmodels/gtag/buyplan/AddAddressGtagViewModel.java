/*
 * Holds the state of a form that assembles one shipping address. The constructor posts a blank
 * SavedShippingAddress; the fragment's radio group and text fields then call the handlers, and
 * each handler writes one field into that same object and re-sets it on address so observers
 * redraw. setBinding must be called before the radio handler, because that handler shows or hides
 * the custom name field through the stored binding. Edits that arrive before the posted address is
 * delivered see null and are dropped.
 */
package com.privanix.musewatch.viewmodels.gtag.buyplan;

import android.app.Application;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBinding;
import com.privanix.musewatch.enums.gtag.AddressTypeEnum;
import com.privanix.musewatch.retrofit.models.GtagPlanModel;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;

import java.util.Date;
import java.util.UUID;

public class AddAddressGtagViewModel extends AndroidViewModel {
    public MutableLiveData<GtagPlanModel> selectedPlan = new MutableLiveData<>(null);
    public MutableLiveData<SavedShippingAddress> address = new MutableLiveData<>(null);

    private FragmentGtagPlanAddAddressBinding binding = null;

    public AddAddressGtagViewModel(@NonNull Application application) {
        super(application);

        // A random UUID string gives each new form its own key. The string arguments start empty
        // apart from the literal India, and both Date arguments take the moment of construction.
        SavedShippingAddress savedShippingAddress = new SavedShippingAddress(
                UUID.randomUUID().toString(),
                null,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "India",
                new Date(),
                new Date(),
                false
        );

        // postValue defers the store to the main thread, so getValue returns null until it runs;
        // each handler below checks for that null.
        address.postValue(savedShippingAddress);
    }

    public void setBinding(FragmentGtagPlanAddAddressBinding binding) {
        this.binding = binding;
    }

    /**
     * Any id other than the two known buttons, including the -1 RadioGroup sends when cleared,
     * falls to the last branch. That branch tags OTHER, blanks the name and shows the field so
     * onAddressNameChange can fill it. binding is used without a check.
     */
    public void onRadioButtonChanged(RadioGroup radioGroup, int checkedId) {
        SavedShippingAddress shippingAddress = this.address.getValue();
        if (shippingAddress == null)
            return;

        if (checkedId == R.id.rb_home) {
            shippingAddress.addressTag = AddressTypeEnum.HOME;
            shippingAddress.addressName = "Home";
            if (binding.etAddressName.getVisibility() == View.VISIBLE) {
                binding.etAddressName.setVisibility(View.GONE);
            }
        } else if (checkedId == R.id.rb_office) {
            shippingAddress.addressTag = AddressTypeEnum.OFFICE;
            shippingAddress.addressName = "Office";
            if (binding.etAddressName.getVisibility() == View.VISIBLE) {
                binding.etAddressName.setVisibility(View.GONE);
            }
        } else {
            shippingAddress.addressTag = AddressTypeEnum.OTHER;
            shippingAddress.addressName = "";
            binding.etAddressName.setVisibility(View.VISIBLE);
        }
        // Re-setting the same mutated instance is what tells observers about the in-place change.
        this.address.setValue(shippingAddress);
    }

    /**
     * The start, before and count arguments are ignored; the whole current text replaces
     * addressLine1 on every change.
     */
    public void onBuildingChange(CharSequence charSequence, int start, int before, int count) {
        SavedShippingAddress shippingAddress = this.address.getValue();
        if (shippingAddress == null)
            return;

        shippingAddress.addressLine1 = charSequence.toString();
        this.address.setValue(shippingAddress);
    }

    public void onAreaChange(CharSequence charSequence, int start, int before, int count) {
        SavedShippingAddress shippingAddress = this.address.getValue();
        if (shippingAddress == null)
            return;

        shippingAddress.addressLine2 = charSequence.toString();
        this.address.setValue(shippingAddress);
    }

    public void onLandmarkChange(CharSequence charSequence, int start, int before, int count) {
        SavedShippingAddress shippingAddress = this.address.getValue();
        if (shippingAddress == null)
            return;

        shippingAddress.landmark = charSequence.toString();
        this.address.setValue(shippingAddress);
    }

    public void onPincodeChange(CharSequence charSequence, int start, int before, int count) {
        SavedShippingAddress shippingAddress = this.address.getValue();
        if (shippingAddress == null)
            return;

        shippingAddress.pinCode = charSequence.toString();
        this.address.setValue(shippingAddress);
    }

    public void onCityChange(CharSequence charSequence, int start, int before, int count) {
        SavedShippingAddress shippingAddress = this.address.getValue();
        if (shippingAddress == null)
            return;

        shippingAddress.city = charSequence.toString();
        this.address.setValue(shippingAddress);
    }

    /**
     * Later picking Home or Office overwrites this typed name with a fixed one, and picking any
     * other button clears it.
     */
    public void onAddressNameChange(CharSequence charSequence, int start, int before, int count) {
        SavedShippingAddress shippingAddress = this.address.getValue();
        if (shippingAddress == null)
            return;

        shippingAddress.addressName = charSequence.toString();
        this.address.setValue(shippingAddress);
    }
}
