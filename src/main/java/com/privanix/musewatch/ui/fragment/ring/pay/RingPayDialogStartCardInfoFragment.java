/*
 * Runs the first step of adding a card, with all delivery state kept in the host activity's
 * galmevexProps and deliveryState. getInitialData resets those shared props when the view is
 * created. The answers are collected into galmevexProps.initialUserResponse. sendInitialApi then
 * registers a result callback on the activity and asks it to start the delivery. An interaction
 * request moves on to the scan-card screen, a finish shows a Toast, and both those outcomes and an
 * error remove the callback.
 */
package com.privanix.musewatch.ui.fragment.ring.pay;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingPayDialogStartCardInfoBinding;
import com.privanix.musewatch.enums.ring.pay.PayDeliveryState;
import com.privanix.musewatch.models.ring.galmevex.GalmevexProps;
import com.privanix.musewatch.ui.activity.ring.pay.RingMusePayHomeActivity;
import com.privanix.musewatch.utils.GalmevexComponents.GalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.OptionAsButtonGalmevexUi;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.galmevex.sec.core.models.RequiredField;
import com.galmevex.sec.delivery.models.DataRequirement;
import com.galmevex.sec.delivery.models.DeliveryUpdate;
import com.galmevex.sec.delivery.models.ServiceStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class RingPayDialogStartCardInfoFragment extends Fragment {

    NavController navController;
    FragmentRingPayDialogStartCardInfoBinding binding;
    /**
     * The activity itself. It is cast to RingMusePayHomeActivity for every shared-state access.
     */
    Context mContext;
    LoaderButton btLoader;

    GalmevexProps galmevexProps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        mContext = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingPayDialogStartCardInfoBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        // Takes the activity's GalmevexProps object by reference, so the changes below are seen by
        // the activity too.
        galmevexProps = ((RingMusePayHomeActivity) mContext).galmevexProps;
        // Tied to the view lifecycle and drives the progress spinner on the Continue button.
        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btContinue);
        getInitialData();
        return binding.getRoot();
    }

    public void next() {
        this.sendInitialApi();
    }

    public void back() {
        ((RingMusePayHomeActivity) mContext).setServiceResult(null);
        navController.popBackStack();
    }

    private void getInitialData() {
        ((RingMusePayHomeActivity) mContext).deliveryState = PayDeliveryState.NotStarted;
        galmevexProps.viewsMap.clear();
        galmevexProps.initialUserResponse = new HashMap<>();
        galmevexProps.deviceDescription = null;
        galmevexProps.serviceDescriptionResponse = null;
        ((RingMusePayHomeActivity) mContext).galmevexProps = galmevexProps;
        ((RingMusePayHomeActivity) mContext).deliveryState = PayDeliveryState.GettingInitialData;

        String galmevexPayAppId = galmevexProps.galmevexPayAppId;
        String galmevexPayInstallServiceId = galmevexProps.galmevexPayInstallServiceId;

        binding.llLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Requires serviceDescription to be loaded into galmevexProps. Picking an option button runs
     * sendInitialApi directly.
     */
    private void setRequiredFields() {
        List<RequiredField> fieldsRequired = galmevexProps.serviceDescription.getFieldsRequired();
        if (fieldsRequired == null) {
            Toast.makeText(mContext, "fields are null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (fieldsRequired.isEmpty()) {
            setInitialUserData();
            Toast.makeText(mContext, "no fields required", Toast.LENGTH_SHORT).show();
        } else {
            List<GalmevexUi> optionsView = new ArrayList<>();

            for (int i = 0; i < fieldsRequired.size(); i++) {
                DataRequirement dataRequirement = DataRequirement.Companion.from(fieldsRequired.get(i));
                GalmevexUi v = ((RingMusePayHomeActivity) mContext).createComponent(dataRequirement, "");
                // Components are only stored in viewsMap here; none is added to a layout.
                galmevexProps.viewsMap.put(fieldsRequired.get(i).getId(), v);
                if (v instanceof OptionAsButtonGalmevexUi) {
                    optionsView.add(v);
                }
            }
            if (!optionsView.isEmpty()) {
                for (GalmevexUi view : optionsView) {
                    ((OptionAsButtonGalmevexUi) view).setSelectOptionCallback(() -> {
                        this.sendInitialApi();
                    });
                }
            } else {
                Log.d("Galmevex", "NO buttons");
            }
        }
    }

    /**
     * Every entry must pass for valid to be true, and an empty map leaves it false. The map is
     * cleared either way, and initialUserResponse is written only when valid is true.
     */
    private void setInitialUserData() {
        boolean valid = !galmevexProps.viewsMap.isEmpty();
        Map<String, String> initialData = new HashMap<>();
        for (Map.Entry<String, GalmevexUi> entry : galmevexProps.viewsMap.entrySet()) {
            // &= does not short-circuit, so every entry is validated.
            valid &= entry.getValue().validateInput();
            initialData.put(entry.getKey(), entry.getValue().getValue());
        }
        galmevexProps.viewsMap.clear();
        if (!valid) return;

        galmevexProps.initialUserResponse = initialData;
        ((RingMusePayHomeActivity) mContext).galmevexProps = galmevexProps;
    }


    private void sendInitialApi() {
        for (GalmevexUi ui : galmevexProps.viewsMap.values()) {
            // Stops at the first failing component, so later ones are not checked. An empty map
            // passes, and the delivery then starts with whatever initialUserResponse already
            // holds.
            if (!ui.validateInput()) return;
        }
        setInitialUserData();
        // Shows a white spinner on the Continue button until a result or an error stops it.
        if (this.btLoader != null) this.btLoader.startCenter(mContext.getColor(R.color.white));

        ((RingMusePayHomeActivity) mContext).setServiceResult(new RingMusePayHomeActivity.onServiceResult() {
            @Override
            public void onResult(DeliveryUpdate update) {
                Log.d("Galmevex", "hi update " + update);
                if (update instanceof DeliveryUpdate.NeedsUserInteractionUsingHandler) {
                    // Each end state stops the spinner and removes the callback before acting.
                    // Update types not handled here are ignored.
                    if (btLoader != null) btLoader.stop();
                    ((RingMusePayHomeActivity) mContext).setServiceResult(null);
                    // A request for user interaction hands the flow to the scan-card screen.
                    navController.navigate(R.id.action_fragmentRingPayStartCardInfo_to_fragmentRingPayScanCard);
                } else if (update instanceof DeliveryUpdate.Finished) {
                    if (btLoader != null) btLoader.stop();
                    ((RingMusePayHomeActivity) mContext).setServiceResult(null);
                    ServiceStatus status = ((DeliveryUpdate.Finished) update).getStatus();
                    if (status.getSuccess()) {
                        Toast.makeText(mContext, "delivery status success", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, status.getMessage().toString() + " ", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // On error, the spinner is stopped, the callback removed, and the message shown in
                // a Toast.
                if (btLoader != null) btLoader.stop();
                ((RingMusePayHomeActivity) mContext).setServiceResult(null);
                Log.d("Galmevex", "Error " + error.getMessage());
                Toast.makeText(mContext, "error : " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        ((RingMusePayHomeActivity) mContext).startServiceDelivery();

    }

}
