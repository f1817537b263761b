/*
 * Runs a ring payment setup flow. On creation it reads the user's id from shared preferences and
 * the ring's serial and address from the launching intent, wraps the ring stored under that
 * address in BleService's map in a GalmevexSecora, and builds a bottom-sheet dialog with its own
 * navigation graph. startServiceDelivery sends a delivery request through a ServiceDeliveryClient
 * and reacts to each DeliveryUpdate: it builds input fields for interaction requests, opens the
 * dialer for action requests, and resets state on finish or error. sendUserAnswers returns the
 * collected answers through the handler saved in galmevexProps. An optional onServiceResult
 * listener hears of updates and errors.
 */
package com.privanix.musewatch.ui.activity.ring.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.databinding.ActivityRingMusePayHomeBinding;
import com.privanix.musewatch.databinding.BottomSheetRingPayAddCardBinding;
import com.privanix.musewatch.enums.ring.pay.PayDeliveryState;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.ring.galmevex.GalmevexProps;
import com.privanix.musewatch.models.ring.galmevex.GalmevexSecora;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.GalmevexComponents.AppToAppGalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.CheckBoxGalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.DateGalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.EditTextGalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.GalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.ImageGalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.OptionAsButtonGalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.OptionAsRadioButtonGalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.PaymentCardGalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.TextGalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.WebActivationGalmevexUi;
import com.privanix.musewatch.utils.ring.pay.GalmevexUtils;
import com.privanix.musewatch.utils.ring.pay.SecoraUtils;
import com.privanix.musewatch.widget.MuseDialog;
import com.galmevex.sec.core.models.ParametrisedTranslation;
import com.galmevex.sec.core.models.Translation;
import com.galmevex.sec.delivery.ServiceDeliveryClient;
import com.galmevex.sec.delivery.models.DataRequirement;
import com.galmevex.sec.delivery.models.DeliveryUpdate;
import com.galmevex.sec.delivery.models.ServiceDeliveryRequired;
import com.galmevex.sec.delivery.models.UiAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.security.cert.CertificateException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared state lives in galmevexProps and deliveryState, which the delivery subscription, the
 * UI-thread field builders and sendUserAnswers all read and write.
 */
public class RingMusePayHomeActivity extends AppCompatActivity {

    ActivityRingMusePayHomeBinding binding;
    public String deviceSerialID;
    public String deviceAddress;
    /**
     * Flipped on every back key event, so only every other back event moves the dialog's
     * navigation.
     */
    boolean switchForDialogBackPress = true;
    /**
     * Holds the value MuseDialog passes to its callback; dismissAddCardDialog dismisses only while
     * this is true.
     */
    boolean isDialogShow = false;
    Dialog logDialog;
    /**
     * Empty when the preference is missing; joined with mailAdmin to prefill email fields in
     * createComponent.
     */
    String userMuseId = "";
    String mailAdmin = "@mail.example";
    /**
     * Set to Ongoing when a delivery starts, WaitingForUserAction on an action request, and back
     * to NotStarted on finish, error or CertificateException.
     */
    public PayDeliveryState deliveryState = PayDeliveryState.NotStarted;
    public GalmevexProps galmevexProps = new GalmevexProps();
    public GalmevexSecora galmevexSecora;
    /**
     * Listener for delivery progress. Subscription callbacks are posted with runOnUiThread, but
     * the CertificateException path calls onError directly on the caller's thread.
     */
    public interface onServiceResult{
        void onResult(DeliveryUpdate result);

        void onError(Throwable error);
    }

    onServiceResult serviceResult;

    String url = "https://staging.galmevex.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupAddCardDialog runs, because the dialog uses
        // binding.whiteOverlay.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_muse_pay_home);
        setupAddCardDialog();
        // Private app preferences; the id defaults to an empty string.
        SharedPreferences sh = getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        userMuseId = sh.getString("UserMuseId", "");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceSerialID = bundle.getString("deviceSerialID");
            deviceAddress = bundle.getString("deviceAddress");
            if(deviceAddress!=null){
                // The address is lower-cased with a fixed locale so the map key does not change
                // with the device language. galmevexSecora stays null when the extra is missing or
                // no ring is stored under that key.
                MuseRing museRing = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));
                if(museRing!=null){
                    galmevexSecora = new GalmevexSecora(museRing);
                }
            }
        }


    }

    /**
     * The navigation graph is set inside the MuseDialog callback, so the NavController has no
     * graph until that callback runs; each later setGraph call replaces the back stack.
     */
    public void setupAddCardDialog(){
        BottomSheetRingPayAddCardBinding addCardBinding = BottomSheetRingPayAddCardBinding.inflate(LayoutInflater.from(RingMusePayHomeActivity.this));
        NavHostFragment navHostFragment = (NavHostFragment) addCardBinding.navHostAddCard.getFragment();
        NavController navController = navHostFragment.getNavController();
        logDialog = MuseDialog.create(RingMusePayHomeActivity.this, addCardBinding.getRoot(), binding.whiteOverlay, withAnimation -> {
            isDialogShow = withAnimation;
            navController.setGraph(R.navigation.ring_pay_card_add_navigation);
        });
        addCardBinding.setDialog(logDialog);
        // Back on the services listing screen closes the dialog, and back on any other screen pops
        // one screen. Returning true consumes both back events, so the dialog never handles back
        // by itself.
        logDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                if (switchForDialogBackPress) {
                    if (navController.getCurrentDestination().getId() == R.id.fragmentRingPayServicesListing) {
                        dialogInterface.dismiss();
                    } else {
                        navController.popBackStack();
                    }
                }
                // the back key arrives as both down and up events; act on only one of them
                switchForDialogBackPress = !switchForDialogBackPress;
                return true;
            }
            return false;
        });
    }

    public void showAddCardDialog(){

    }

    /**
     * Does nothing unless the dialog is marked shown and exists.
     */
    public void dismissAddCardDialog(){
        if (isDialogShow && logDialog != null) {
            logDialog.dismiss();
        }
    }
    /**
     * Maps a DataRequirement subtype to a matching UI component and fills it with setContent.
     * Unknown types return null before setContent is called. For example, an EditEmail requirement
     * gives an EditTextGalmevexUi prefilled with userMuseId followed by mailAdmin. App-to-app and
     * OpenUrl requirements get resultLauncher, so any activity they start reports back there.
     */
    public GalmevexUi createComponent(DataRequirement dataRequirement,String res) {

        GalmevexUi component = null;
        if (dataRequirement instanceof DataRequirement.Date) {
            component = new DateGalmevexUi(this);

        } else if (dataRequirement instanceof DataRequirement.Text) {
            component = new TextGalmevexUi(this);

        } else if (dataRequirement instanceof DataRequirement.Image) {
            component = new ImageGalmevexUi(this);

        } else if (dataRequirement instanceof DataRequirement.Checkbox){
            component = new CheckBoxGalmevexUi(this);
        } else if (dataRequirement instanceof DataRequirement.OptionAsRadioButton) {
            component = new OptionAsRadioButtonGalmevexUi(this);
        } else if (dataRequirement instanceof DataRequirement.OptionsAsButton) {
            component = new OptionAsButtonGalmevexUi(this);
        } else if (dataRequirement instanceof DataRequirement.PaymentCard) {
            component = new PaymentCardGalmevexUi(this);
        } else if (dataRequirement instanceof DataRequirement.EditText ||
                dataRequirement instanceof DataRequirement.EditEmail ||
                dataRequirement instanceof DataRequirement.EditNumber ||
                dataRequirement instanceof DataRequirement.EditObfuscatedNumber) {
            component = new EditTextGalmevexUi(this);
            if(dataRequirement instanceof DataRequirement.EditEmail){
                ((EditTextGalmevexUi) component).setValue(userMuseId+mailAdmin);
            }
        } else if (dataRequirement instanceof DataRequirement.FpAppStepupAndroid
                || dataRequirement instanceof DataRequirement.FpAppUrlStepupAndroid
                || dataRequirement instanceof DataRequirement.OpenUrl) {
            // The launcher is a field registered at construction, so it is ready here.
            component = new AppToAppGalmevexUi(this);
            ((AppToAppGalmevexUi) component).setActivityResultLauncher(resultLauncher);
        } else if (dataRequirement instanceof DataRequirement.FpWebActivation) {
            component = new WebActivationGalmevexUi(this);
        } else {
            return null;
        }

        component.setContent(dataRequirement,res);
        return component;
    }

    /**
     * Builds the fields on the UI thread because updates arrive from the subscription. Each
     * component is stored in viewsMap under its requirement id, so a later requirement with the
     * same id replaces the earlier one.
     */
    private void showUserInteractionFields(List<DataRequirement> requirements) {
        runOnUiThread(() -> {

            List<GalmevexUi> buttons = new ArrayList<>();

            for (DataRequirement uiItem : requirements) {
                GalmevexUi component = createComponent(uiItem,null);
                // A type createComponent doesn't know gets no field, and so no answer.
                if (component == null) continue;
                galmevexProps.viewsMap.put(uiItem.getId(), component);

                // Only option buttons submit on their own; picking any option sends every
                // collected answer at once.
                if (component instanceof OptionAsButtonGalmevexUi) {
                    buttons.add(component);
                }

            }

            if (buttons.isEmpty()) {
                Log.d("Galmevex","NO BUTTONS");
            } else {
                for (GalmevexUi button : buttons) {
                    OptionAsButtonGalmevexUi button1 = (OptionAsButtonGalmevexUi) button;
                    button1.setSelectOptionCallback(() -> {
                        sendUserAnswers();
                    });
                }
            }
        });
    }

    /**
     * Validates every stored field and sends all answers through the saved handler. validateInput
     * is called before the && so every field still runs its validation after one fails. For
     * example, with two fields where the first fails, isValid becomes false, the second is still
     * checked, and nothing is sent or cleared. An empty map counts as invalid.
     */
    public void sendUserAnswers() {
        Map<String,String> response = new HashMap<>();
        boolean isValid = !galmevexProps.viewsMap.isEmpty();
        for(HashMap.Entry<String, GalmevexUi> entry : galmevexProps.viewsMap.entrySet()){
            isValid = entry.getValue().validateInput() && isValid;
            response.put(entry.getKey(), entry.getValue().getValue());
        }
        if (!isValid) return;

        // The map is cleared before the handler runs, so calling this again sends nothing until
        // new fields are built.
        galmevexProps.viewsMap.clear();
        galmevexProps.userResponseHandler.invoke(response);
    }

    /**
     * Action names are matched ignoring case. ACTION_DIAL only opens the dialer with the number
     * filled in and places no call. Any other name is only logged.
     */
    private void handleUserActions(List<UiAction> actions) {
        for (UiAction uiAction : actions) {
            if (uiAction.getName().equalsIgnoreCase("phonecall")) {
                showMessage(uiAction.getDescription().toString());
                Uri number = Uri.parse("tel:" + uiAction.getParameters().get("number"));
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            } else {
                Log.d("Error","Unknown action: "+uiAction.getName());
            }
        }
    }

    /**
     * Needs galmevexProps.deviceDescription and serviceDescriptionResponse to be set first; if
     * either is missing it shows a toast and sends no request.
     */
    public void startServiceDelivery() {
        deliveryState = PayDeliveryState.Ongoing;
        if(galmevexProps.deviceDescription==null){
            Toast.makeText(getApplicationContext(),"deviceDescription is null",Toast.LENGTH_SHORT).show();
            return;
        }
        if(galmevexProps.serviceDescriptionResponse==null){
            Toast.makeText(getApplicationContext(),"service description is null",Toast.LENGTH_SHORT).show();
            return;
        }
        // The subscription is added to galmevexProps.disposable so it can be disposed together with
        // the other Galmevex work.
        ServiceDeliveryClient client = new ServiceDeliveryClient(galmevexProps.connectionStream);
        try {
            // The request carries the app id, the install service id, the device CIN, the service
            // public key, client info and the initial user fields.
            ServiceDeliveryRequired.Builder request = ServiceDeliveryRequired.Companion.builder(galmevexProps.galmevexPayAppId, galmevexProps.galmevexPayInstallServiceId ,galmevexProps.deviceDescription.getCin())
                    .setServicePublicKey(galmevexProps.serviceDescription.getPublicKey())
                    .setClientInfo(GalmevexUtils.Companion.getClientInfo())
                    .setFields(galmevexProps.initialUserResponse);

            // Each update is handled by its type and then forwarded to the listener, if one is
            // set.
            galmevexProps.disposable.add(client.deliverUsingHandlers(request.build()).subscribe(result ->{
                        if(result instanceof DeliveryUpdate.NotStarted){
                            Log.d("update","not started");
                        }
                        else if(result instanceof DeliveryUpdate.OperationInProgress){
                            DeliveryUpdate.OperationInProgress progress = (DeliveryUpdate.OperationInProgress) result;
                            if(progress.getDataFlow()!=null){
                                if(progress.getDataFlow()== DeliveryUpdate.DataFlow.talkingToServer){
                                    showMessage("Talking to server");
                                }else if(progress.getDataFlow()== DeliveryUpdate.DataFlow.apdusToDevice){
                                    // Joins every APDU command into one buffer for the CRC. The
                                    // buffer starts as 28 zero bytes and only grows. For example,
                                    // two 20-byte commands fill 20 bytes, then copyOf grows the
                                    // buffer to 40 for the second. A single 10-byte command leaves
                                    // 18 zero bytes in the CRC input.
                                    byte[] hex = new byte[28];
                                    int index = 0;
                                    if(progress.getApdus()!=null){
                                        for (byte[] bytes:progress.getApdus()) {
                                            showMessage("apdus "+ValueConverter.bytesToHex(bytes));
                                            // The buffer grows past its 28 bytes to hold every command.
                                            hex = Arrays.copyOf(hex, Math.max(hex.length, index + bytes.length));
                                            for (byte element: bytes) {
                                                hex[index] = element;
                                                index++;
                                            }
                                        }
                                    }

                                    showMessage("CRC "+
                                            ValueConverter.byteArrayToHex(
                                                    SecoraUtils.calculateCrc(hex))
                                    );

                                    // A fixed four-byte input whose CRC is logged beside the real
                                    // one.
                                    byte[] test = {(byte)0x01,(byte)0x02,(byte)0x03,(byte)0x04};
                                    showMessage("CRC Test"+
                                            ValueConverter.byteArrayToHex(
                                                    SecoraUtils.calculateCrc(test))
                                    );

                                    // Two seconds later, on the main thread, any answers collected
                                    // so far are submitted; if no fields are stored,
                                    // sendUserAnswers sends nothing.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendUserAnswers();
                                        }
                                    }, 2000);
                                    showMessage("Sending APDUs to device...\n\n"+
                                            progress.getProgress().getMessage() +
                                            "\n\nCurrent step: "+progress.getProgress().getCurrentStep()+
                                            " out of " +progress.getProgress().getTotalSteps());
                                }else if(progress.getDataFlow()== DeliveryUpdate.DataFlow.apdusToServer){
                                    showMessage("Sending responses to server...");
                                }
                            }

                        }
                        else if(result instanceof DeliveryUpdate.NeedsUserInteractionUsingHandler){
                            // The fields are built later on the UI thread, while the handler is
                            // stored at once here, before any answer can be submitted.
                            showUserInteractionFields(((DeliveryUpdate.NeedsUserInteractionUsingHandler)result).getRequirements());
                            galmevexProps.userResponseHandler = ((DeliveryUpdate.NeedsUserInteractionUsingHandler)result).getHandler();
                        }
                        else if(result instanceof DeliveryUpdate.NeedsUserActionUsingHandler){
                            deliveryState = PayDeliveryState.WaitingForUserAction;
                            handleUserActions(((DeliveryUpdate.NeedsUserActionUsingHandler)result).getActions());
                            // The handler is stored so the flow can be resumed after the user
                            // acts.
                            galmevexProps.userActionHandler = ((DeliveryUpdate.NeedsUserActionUsingHandler)result).getHandler();
                        }else if(result instanceof DeliveryUpdate.Finished) {
                            DeliveryUpdate.Finished resultData = (DeliveryUpdate.Finished)result;
                            // When the finish message matches this text, ignoring case, a locally
                            // built action update is handled as if it came from the server. The
                            // dialer opens and userActionHandler is replaced by one that only
                            // logs.
                            if(resultData.getStatus().getMessage().toString().equalsIgnoreCase("Service temporarily unavailable")){
                                DeliveryUpdate.NeedsUserActionUsingHandler testAction = (DeliveryUpdate.NeedsUserActionUsingHandler) testUserActions();
                                handleUserActions(testAction.getActions());
                                galmevexProps.userActionHandler = testAction.getHandler();
                            }
                            deliveryState = PayDeliveryState.NotStarted;
                            showMessage("Delivery finished: \n\n"+
                                    "Suceeded: "+resultData.getStatus().getSuccess()+"\n\n" +
                                    "Message: "+resultData.getStatus().getMessage().toString() +
                                    "\n\n\nYou can start again by scanning the device");
                        }

                        // Every update reaches the listener, including the ones handled above.
                        if(serviceResult!=null){
                            runOnUiThread(() -> serviceResult.onResult(result));
                        }

                    },e-> {
                        // Clears the fields and the device and service descriptions, so the next
                        // startServiceDelivery returns at its null checks until both descriptions
                        // are set again.
                        showMessage("Delivery error! "+e.getMessage());
                        deliveryState = PayDeliveryState.NotStarted;
                        galmevexProps.viewsMap.clear();
                        galmevexProps.initialUserResponse = new HashMap<>();
                        galmevexProps.deviceDescription = null;
                        galmevexProps.serviceDescriptionResponse = null;
                        if(serviceResult!=null)
                            runOnUiThread(() -> serviceResult.onError(e));
                    })
            );
        }catch (CertificateException e){
            Log.d("Exce",e.toString());
            deliveryState = PayDeliveryState.NotStarted;
            if(serviceResult!=null) serviceResult.onError(e);
        }
    }

    /**
     * Builds a NeedsUserActionUsingHandler with a phonecall action and an sms action.
     * handleUserActions dials only for the first and logs the second as unknown. The handler only
     * logs the Boolean it receives.
     */
    private DeliveryUpdate testUserActions(){
        List<UiAction> actions = new ArrayList<>();
        Translation description = new Translation("en", "phonecall");
        Map<String,String> params = new HashMap<>();
        params.put("number","199");
        HashMap<String,String> params2 = new HashMap<>();
        params.put("number","199");
        Translation description2 = new Translation("en", "sms");

        actions.add(new UiAction(new ParametrisedTranslation(),"phonecall",params));
        actions.add(new UiAction(new ParametrisedTranslation(),"sms",params2));

        return new DeliveryUpdate.NeedsUserActionUsingHandler(actions, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                Log.d("Galmevex","action handler invoked with " +aBoolean);
                return null;
            }
        });
    }
    /**
     * Messages go only to the debug log under tag F; nothing is shown on screen.
     */
    private void showMessage(String message){
        Log.d("F",message);
    }

    /**
     * Replaces any earlier listener; pass null to stop callbacks.
     */
    public void setServiceResult(onServiceResult serviceResult){
        this.serviceResult = serviceResult;
    }

    /**
     * Registered during field initialization, before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK is logged, and other result codes are
     * ignored.
     */
    private final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Log.d("RESULT","result is ok for component");
                        }
                    });


}
