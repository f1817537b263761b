/*
 * Runs a card-setup delivery inside a dialog as a small state machine: deliveryState decides what
 * continuePay does on each press. Field components built by the host activity are kept in viewsMap
 * by field id, then checked and collected into a map of answers. deliverService turns those
 * answers into a ServiceDeliveryRequired and subscribes to the client's updates. The updates
 * either show progress, ask for more fields (answered through userResponseHandler) or ask for an
 * action (confirmed through userActionHandler). Finishing, an error or Cancel returns the state to
 * NotStarted, and the error and cancel paths also clear the shared fields.
 */
package com.privanix.musewatch.ui.fragment.ring.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentRingPayDialogSetupBinding;
import com.privanix.musewatch.ui.activity.ring.pay.RingMusePayHomeActivity;
import com.privanix.musewatch.utils.GalmevexComponents.GalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.OptionAsButtonGalmevexUi;
import com.privanix.musewatch.utils.ring.pay.GalmevexUtils;
import com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel;
import com.galmevex.sec.core.models.RequiredField;
import com.galmevex.sec.core.models.ServiceDescription;
import com.galmevex.sec.core.models.ServiceDescriptionResponse;
import com.galmevex.sec.delivery.ServiceDeliveryClient;
import com.galmevex.sec.delivery.models.DataRequirement;
import com.galmevex.sec.delivery.models.DeliveryUpdate;
import com.galmevex.sec.delivery.models.ServiceDeliveryRequired;
import com.galmevex.sec.delivery.models.UiAction;
import com.galmevex.sec.devices.Device;
import com.galmevex.sec.local.models.DeviceDescription;

import io.noties.markwon.Markwon;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.cert.CertificateException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("ALL")
public class RingPayDialogSetupFragment extends Fragment {

    NavController navController;
    RingPayAddCardViewModel addCardViewModel;
    FragmentRingPayDialogSetupBinding binding;
    Markwon markwon;
    /**
     * Set in onCreate. It is used for runOnUiThread and Toasts, and is cast to
     * RingMusePayHomeActivity to build field components, so the fragment must be hosted by that
     * activity.
     */
    Activity activity;
    private final String galmevexPayAppId = "YOUR_GALMEVEX_APP_ID";
    private final String galmevexPayInstallServiceId = "install";
    private final String galmevexApiStagging = "https://staging.galmevex.com";
    /**
     * Holds the delivery subscription. It is cleared in onDestroyView and on Cancel, so no later
     * update touches the binding.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    String cin = "000114BABBE105";

    ServiceDescription serviceDescription;
    ServiceDescriptionResponse serviceDescriptionResponse;
    DeviceDescription deviceDescription;
    /**
     * Answers from the initial fields, passed to setFields. The error and cancel paths reset it to
     * an empty map.
     */
    Map<String, String> initialUserResponse;
    DeliveryState deliveryState = DeliveryState.NotStarted;
    /**
     * Both handlers come from the latest delivery update. Invoking one answers the step that
     * update asked for, and each stays null until its kind of update has arrived.
     */
    Function1<Map<String, String>, Unit> userResponseHandler;
    Function1<Boolean, Unit> userActionHandler;
    DataRequirement a2aDataRequirement;

    /**
     * Maps field id to component. The two show methods fill it, and a successful submit drains it.
     * A repeated id replaces the earlier component.
     */
    Map<String, GalmevexUi> viewsMap = new HashMap<String, GalmevexUi>();
    /**
     * A BehaviorSubject replays its latest Device to new subscribers. The same subject is handed
     * to every ServiceDeliveryClient this fragment creates.
     */
    BehaviorSubject<Device> connectionStream = BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Scoped to the activity, so this is the same view model instance that the other pay
        // dialog fragments get with requireActivity().
        addCardViewModel = new ViewModelProvider(requireActivity()).get(RingPayAddCardViewModel.class);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingPayDialogSetupBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Exposes this fragment to the layout's data-binding variable named fragment.
        binding.setFragment(this);
        markwon = Markwon.builder(activity).build();
        // Runs on every view creation, so a recreated view starts again in GettingInitialData with
        // the loading panel shown.
        getInitialData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the subscriptions but keeps the composite usable, so a later
        // deliverService can still add to it.
        disposable.clear();
    }

    enum DeliveryState {
        NotStarted,
        ShowingServiceDescription,
        GettingInitialData,
        Ongoing,
        WaitingForUserAction
    }

    public void cancel() {
        ((RingMusePayHomeActivity) requireActivity()).dismissAddCardDialog();
    }

    // Advances the delivery flow according to the current state
    public void continuePay() {
        switch (deliveryState) {
            case NotStarted:
                // NotStarted is reached after Finished, an error or Cancel.
                getInitialData();
                break;
            case ShowingServiceDescription:
                deliveryState = DeliveryState.GettingInitialData;
                showRequiredFields();
                break;
            case GettingInitialData:
                setInitialUserData();
                break;
            case Ongoing:
                sendUserAnswers();
                break;
            case WaitingForUserAction:
                // Confirms the pending action with true. Moving back to Ongoing makes the next
                // Continue send field answers instead.
                userActionHandler.invoke(true);
                deliveryState = DeliveryState.Ongoing;
                break;
        }
    }

    private void showLoading() {
        // The loading helpers post to the UI thread, so they can be called from the delivery
        // callbacks as well as from the main thread.
        activity.runOnUiThread(() -> binding.llLoading.setVisibility(View.VISIBLE));
    }

    private void showLoading(String progress) {
        activity.runOnUiThread(() -> {
            binding.llLoading.setVisibility(View.VISIBLE);
            binding.tvProgress.setText(progress);
        });
    }

    private void dismissLoading() {
        activity.runOnUiThread(() -> binding.llLoading.setVisibility(View.GONE));
    }

    private void getInitialData() {
        deliveryState = DeliveryState.GettingInitialData;
        showLoading("Connecting server...");
        // Continue stays hidden until fields are shown or an update arrives.
        binding.tvContinue.setVisibility(View.GONE);
    }

    private void showServiceDescription() {
        deliveryState = DeliveryState.ShowingServiceDescription;
        // Returning here leaves the state at ShowingServiceDescription, so the next continuePay
        // goes on to showRequiredFields.
        if (this.serviceDescriptionResponse == null) return;
        this.serviceDescription = this.serviceDescriptionResponse.getDescription();
        showMessage(this.serviceDescription.getDescription().toString());
        activity.runOnUiThread(() -> {
        });
        deliveryState = DeliveryState.GettingInitialData;
        showRequiredFields();
    }

    private void showMessage(String message) {
        activity.runOnUiThread(() -> {
            // Only empties the container; the message itself goes to the log.
            binding.llContainer.removeAllViews();
            Log.d("SHOW", message);
        });
    }

    private void showRequiredFields() {
        // serviceDescription is dereferenced here, so it must already have been set by
        // showServiceDescription.
        List<RequiredField> fieldsRequired = this.serviceDescription.getFieldsRequired();
        if (fieldsRequired == null) {
            Toast.makeText(activity, "fields are null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (fieldsRequired.isEmpty()) {
            // With no fields to fill, it goes straight to submission.
            setInitialUserData();
            Toast.makeText(activity, "no fields required", Toast.LENGTH_SHORT).show();
        } else {
            activity.runOnUiThread(() -> {

                List<GalmevexUi> optionsView = new ArrayList<>();
                binding.llContainer.removeAllViews();

                for (int i = 0; i < fieldsRequired.size(); i++) {
                    // Converts the RequiredField into the DataRequirement type that
                    // createComponent takes.
                    DataRequirement dataRequirement = DataRequirement.Companion.from(fieldsRequired.get(i));
                    GalmevexUi v = ((RingMusePayHomeActivity) activity).createComponent(dataRequirement, "");
                    viewsMap.put(fieldsRequired.get(i).getId(), v);
                    // The cast requires every component returned by createComponent to be a View.
                    binding.llContainer.addView((View) v);
                    if (v instanceof OptionAsButtonGalmevexUi) {
                        optionsView.add(v);
                    }
                }
                if (!optionsView.isEmpty()) {
                    for (GalmevexUi view : optionsView) {
                        ((OptionAsButtonGalmevexUi) view).setSelectOptionCallback(() -> {
                            // Picking an option submits the initial data at once, without
                            // Continue.
                            this.setInitialUserData();
                        });
                    }
                } else Toast.makeText(activity, "NO buttons", Toast.LENGTH_SHORT).show();

                // The fields are submitted by Continue (state GettingInitialData) once filled in, or
                // by the option-button callbacks set above when an option is picked.
                binding.tvContinue.setVisibility(View.VISIBLE);
            });
        }

    }

    /**
     * Every entry must be valid for the result to be valid. An empty map leaves valid false, so
     * nothing is delivered.
     */
    private void setInitialUserData() {
        boolean valid = !this.viewsMap.isEmpty();
        Map<String, String> initialData = new HashMap<>();
        for (Map.Entry<String, GalmevexUi> entry : this.viewsMap.entrySet()) {
            // validateInput() is called before the &&, so every component is checked even after
            // one fails. For example, with three entries where the second fails, valid becomes
            // false and the third is still validated.
            valid = entry.getValue().validateInput() && valid;
            initialData.put(entry.getKey(), entry.getValue().getValue());
        }
        // Cleared only after the validity check, so a rejected submit keeps all entries.
        if (!valid) return;
        this.viewsMap.clear();

        this.initialUserResponse = initialData;
        // The arguments are the fields of the same names, which the parameters shadow.
        deliverService(galmevexPayAppId, galmevexPayInstallServiceId);
    }

    private void deliverService(String galmevexPayAppId, String galmevexPayInstallServiceId) {
        // Set before the null checks. If a check fails, the state stays Ongoing, and Continue then
        // goes to sendUserAnswers.
        deliveryState = DeliveryState.Ongoing;
        showMessage("Starting delivery...");
        if (this.deviceDescription == null) {
            Toast.makeText(activity, "deviceDescription is null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.serviceDescriptionResponse == null) {
            Toast.makeText(activity, "service description is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // A new client is made for each delivery, and the Cancel listener below captures this
        // instance.
        ServiceDeliveryClient serviceDeliveryClient = new ServiceDeliveryClient(connectionStream);
        try {
            // serviceDescription must be non-null here for its public key. The builder chain can
            // throw CertificateException, which is caught below.
            ServiceDeliveryRequired serviceDeliveryRequired = ServiceDeliveryRequired.Companion.builder(galmevexPayAppId,
                            galmevexPayInstallServiceId,
                            this.deviceDescription.getCin())
                    .setServicePublicKey(this.serviceDescription.getPublicKey())
                    .setClientInfo(GalmevexUtils.Companion.getClientInfo())
                    .setFields(this.initialUserResponse)
                    .build();

            showLoading("Getting data from server...");

            disposable.add(serviceDeliveryClient.deliverUsingHandlers(serviceDeliveryRequired)
                    .subscribe(update -> {
                        activity.runOnUiThread(() -> {
                            // Continue is shown on every update, but Cancel only once an update
                            // other than NotStarted arrives.
                            binding.tvContinue.setVisibility(View.VISIBLE);
                            if (!(update instanceof DeliveryUpdate.NotStarted))
                                binding.tvCancel.setVisibility(View.VISIBLE);
                        });
                        dismissLoading();
                        if (update instanceof DeliveryUpdate.NotStarted) {
                            Log.d("update", "not started");
                        } else if (update instanceof DeliveryUpdate.OperationInProgress) {
                            // A null data flow leaves the screen as it is.
                            DeliveryUpdate.DataFlow dataFlow = ((DeliveryUpdate.OperationInProgress) update).getDataFlow();
                            if (dataFlow != null) {
                                if (dataFlow == DeliveryUpdate.DataFlow.talkingToServer) {
                                    showMessage("Talking to server");
                                } else if (dataFlow == DeliveryUpdate.DataFlow.apdusToDevice) {
                                    DeliveryUpdate.OperationInProgress inProgress = (DeliveryUpdate.OperationInProgress) update;
                                    // With progress at step 2 of 5, the text ends "Current step: 2
                                    // out of 5".
                                    showMessage(inProgress.getProgress() == null ? "Sending APDUs to device..." :
                                            "Sending APDUs to device...\n\n" +
                                            inProgress.getProgress().getMessage() + "\n\n" +
                                            "Current step: " + inProgress.getProgress().getCurrentStep() + " out of " + inProgress.getProgress().getTotalSteps());
                                } else if (dataFlow == DeliveryUpdate.DataFlow.apdusToServer) {
                                    showMessage("Sending responses to server...");
                                }
                            }
                        } else if (update instanceof DeliveryUpdate.NeedsUserInteractionUsingHandler) {
                            DeliveryUpdate.NeedsUserInteractionUsingHandler handler = (DeliveryUpdate.NeedsUserInteractionUsingHandler) update;
                            // The fields are shown first and the handler is stored after. The
                            // state stays Ongoing, so Continue runs sendUserAnswers, which passes
                            // the answers to this handler.
                            showUserInteractionFields(handler.getRequirements());
                            userResponseHandler = handler.getHandler();
                        } else if (update instanceof DeliveryUpdate.NeedsUserActionUsingHandler) {
                            // The next continuePay confirms the action through userActionHandler,
                            // which is set in this same branch.
                            deliveryState = DeliveryState.WaitingForUserAction;
                            DeliveryUpdate.NeedsUserActionUsingHandler handler = (DeliveryUpdate.NeedsUserActionUsingHandler) update;
                            handleUserActions(handler.getActions());
                            userActionHandler = handler.getHandler();
                        } else if (update instanceof DeliveryUpdate.Finished) {
                            // Back to NotStarted, so the next continuePay calls getInitialData.
                            deliveryState = DeliveryState.NotStarted;
                            DeliveryUpdate.Finished finishedUpdate = (DeliveryUpdate.Finished) update;
                            showMessage("Delivery finished: \n\n" +
                                    "Suceeded: " + finishedUpdate.getStatus().getSuccess() +
                                    "\n\nMessage: " + finishedUpdate.getStatus().getMessage().toString() +
                                    "\n\n\nYou can start again by scanning the device");
                        }
                    }, error -> {
                        showMessage("Delivery error! " + error.getMessage() + "\n\nYou can try again by scanning the device");
                        // Resets the same state as Cancel, but it neither calls cancelDelivery nor
                        // clears the disposable.
                        deliveryState = DeliveryState.NotStarted;
                        viewsMap.clear();
                        initialUserResponse = new HashMap<>();
                        deviceDescription = null;
                        serviceDescriptionResponse = null;
                    })
            );

            // The listener is replaced on each delivery, so Cancel always targets the latest
            // client.
            binding.tvCancel.setOnClickListener(view -> {
                serviceDeliveryClient.cancelDelivery();
                deliveryState = DeliveryState.NotStarted;
                viewsMap.clear();
                initialUserResponse = new HashMap<>();
                deviceDescription = null;
                serviceDescriptionResponse = null;
                showMessage("Delivery cancelled\n\nYou can start again by scanning the device");
                // Disposing the subscription stops updates from the cancelled delivery from
                // reaching this screen.
                disposable.clear();
            });
        } catch (CertificateException e) {
            Log.d("Exce", e.toString());
            deliveryState = DeliveryState.NotStarted;
            Toast.makeText(activity, "Delivery error! " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like showRequiredFields, these components are added to the container; unlike it, they are
     * built with a null initial value. Picking an option sends the answers straight away.
     */
    private void showUserInteractionFields(List<DataRequirement> list) {
        activity.runOnUiThread(() -> {
            binding.llContainer.removeAllViews();
            List<GalmevexUi> optionsView = new ArrayList<>();
            for (DataRequirement dataRequirement : list) {
                GalmevexUi v = ((RingMusePayHomeActivity) activity).createComponent(dataRequirement, null);
                viewsMap.put(dataRequirement.getId(), v);
                binding.llContainer.addView((View) v);
                if (v instanceof OptionAsButtonGalmevexUi) {
                    optionsView.add(v);
                }
            }
            if (!optionsView.isEmpty()) {
                for (GalmevexUi view : optionsView) {
                    ((OptionAsButtonGalmevexUi) view).setSelectOptionCallback(() -> {
                        this.sendUserAnswers();
                    });
                }
            } else Toast.makeText(activity, "NO buttons", Toast.LENGTH_SHORT).show();
        });
    }

    private void sendUserAnswers() {
        // Uses the same rule as setInitialUserData: an empty map or any failing entry returns
        // without clearing and without invoking the handler.
        boolean valid = !this.viewsMap.isEmpty();
        Map<String, String> userData = new HashMap<>();
        for (Map.Entry<String, GalmevexUi> entry : this.viewsMap.entrySet()) {
            valid = entry.getValue().validateInput() && valid;
            userData.put(entry.getKey(), entry.getValue().getValue());

        }
        if (!valid) return;
        this.viewsMap.clear();
        // Requires a NeedsUserInteractionUsingHandler update to have set userResponseHandler.
        userResponseHandler.invoke(userData);
    }

    private void handleUserActions(List<UiAction> actions) {
        for (UiAction action : actions) {
            // The match is case-insensitive. ACTION_DIAL opens the dialer with the number filled
            // in, and the user still places the call.
            if (action.getName().equalsIgnoreCase("phonecall")) {
                showMessage(action.getDescription().toString());
                Uri number = Uri.parse("tel:" + (String) action.getParameters().get("number"));
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            } else {
                // Unknown actions are only logged. Confirming still goes through continuePay in
                // WaitingForUserAction.
                Log.d("Error", "Unknown action: " + action.getName());
            }
        }
    }
}
