/*
 * Backs an address form whose radio group and text fields write into one SavedShippingAddress. The
 * constructor posts a blank address; each handler mutates a single field of that instance and sets
 * it again so bound views and observers refresh. The radio handler also toggles the custom name
 * field through the binding, so setBinding has to run first. Any handler fired before the posted
 * value lands sees null and does nothing.
 */
package com.privanix.musewatch.viewmodels.gtag.buyplan;

import android.app.Application;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBinding;
import com.privanix.musewatch.enums.gtag.AddressTypeEnum;
import com.privanix.musewatch.retrofit.models.GtagPlanModel;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;

import java.util.Date;
import java.util.UUID;

public class SetAddressGtagViewModel extends AndroidViewModel {
    public MutableLiveData<GtagPlanModel> selectedPlan = new MutableLiveData<>(null);
    public MutableLiveData<SavedShippingAddress> address = new MutableLiveData<>(null);

    private FragmentGtagPlanSetAddressBinding binding = null;

    public SetAddressGtagViewModel(@NonNull Application application) {
        super(application);

        // Starts with a fresh random UUID string, empty text arguments except the literal India, a
        // null second argument, two current timestamps and a false flag.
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

        // Because posting is asynchronous, address.getValue() stays null until the main thread
        // runs the post; the null checks in the handlers cover that gap.
        address.postValue(savedShippingAddress);
    }

    public void setBinding(FragmentGtagPlanSetAddressBinding binding) {
        this.binding = binding;
    }

    /**
     * Home and Office fix both tag and name and hide the name field only if it is visible. Every
     * other checkedId, including -1 when the group is cleared, tags OTHER, empties the name and
     * reveals the field. binding is used unchecked here.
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
        // Observers fire on setValue even though the object is the same one they already hold.
        this.address.setValue(shippingAddress);
    }

    /**
     * Has the onTextChanged signature; only charSequence is read, and its full text replaces
     * addressLine1 each time.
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
     * The typed name lasts only until the radio changes: Home or Office replaces it and the last
     * branch clears it.
     */
    public void onAddressNameChange(CharSequence charSequence, int start, int before, int count) {
        SavedShippingAddress shippingAddress = this.address.getValue();
        if (shippingAddress == null)
            return;

        shippingAddress.addressName = charSequence.toString();
        this.address.setValue(shippingAddress);
    }
}
