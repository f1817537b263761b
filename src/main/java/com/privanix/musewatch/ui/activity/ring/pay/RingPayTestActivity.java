/*
 * Runs a test flow that installs a service onto a ring through the galmevex libraries. It lists
 * apps for the ring, fetches device and service descriptions, collects the required fields, runs a
 * delivery and reacts to each update. The single btTest button does the next step according to
 * deliveryState, and the update handlers move deliveryState on; customInstall instead starts a
 * delivery straight from typed app and service IDs. viewsMap holds the input components on screen
 * and is read when answers are sent. getInitialData must push the ring into connectionStream
 * before deliverService builds its client on that stream.
 */
package com.privanix.musewatch.ui.activity.ring.pay;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.pay.RingPayGalmevexServicesAdapter;
import com.privanix.musewatch.databinding.ActivityRingPayTestBinding;
import com.privanix.musewatch.databinding.GalmevexComponentTextBinding;
import com.privanix.musewatch.models.ring.galmevex.GalmevexProps;
import com.privanix.musewatch.models.MuseRing;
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
import com.galmevex.sec.core.ApiUrl;
import com.galmevex.sec.core.AppStoreClient;
import com.galmevex.sec.core.models.AppDescription;
import com.galmevex.sec.core.models.RequiredField;
import com.galmevex.sec.core.models.ServiceDescription;
import com.galmevex.sec.core.models.ServiceDescriptionResponse;
import com.galmevex.sec.delivery.ServiceDeliveryClient;
import com.galmevex.sec.delivery.models.DataRequirement;
import com.galmevex.sec.delivery.models.DeliveryUpdate;
import com.galmevex.sec.delivery.models.ServiceDeliveryRequired;
import com.galmevex.sec.delivery.models.UiAction;
import com.galmevex.sec.devices.Device;
import com.galmevex.sec.local.DeviceInfoClient;
import com.galmevex.sec.local.UtilsKt;
import com.galmevex.sec.local.models.DeviceDescription;

import io.noties.markwon.Markwon;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.security.cert.CertificateException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The flow's state lives in fields because its steps run across separate button taps and
 * asynchronous callbacks rather than in one call chain.
 */
public class RingPayTestActivity extends AppCompatActivity {
    @Nullable
    ActivityRingPayTestBinding binding;
    /**
     * Read from the "macAddress" extra; used only to look up the ring in BleService's map when no
     * payment device exists yet.
     */
    String bleMacAddress;
    /**
     * Read from the "cinNumber" extra and only shown and logged; the delivery request takes its
     * CIN from deviceDescription instead.
     */
    String cin;
    @Nullable
    BluetoothDevice connectedDevice;
    @Nullable
    private String url;
    @NotNull
    private String galmevexPayAppId = "<GALMEVEX_APP_ID>";
    @NotNull
    private String galmevexPayInstallServiceId = "install";
    @NotNull
    DeliveryState deliveryState = DeliveryState.NotListed;
    @NotNull
    Map<String, GalmevexUi> viewsMap = new HashMap<String, GalmevexUi>();
    @NotNull
    BehaviorSubject<Device> connectionStream = BehaviorSubject.create();
    @Nullable
    DeviceDescription deviceDescription;
    @Nullable
    ServiceDescriptionResponse serviceDescriptionResponse;
    /**
     * Taken from serviceDescriptionResponse in showServiceDescription; it supplies the required
     * fields and the public key for the delivery request.
     */
    @Nullable
    ServiceDescription serviceDescription;
    /**
     * Set by createComponent only while the component it is building is an app-to-app or open-URL
     * one.
     */
    DataRequirement a2aDataRequirement;
    /**
     * Payment device used to list apps, describe the device and run customInstall's delivery; it
     * is the shared instance or is built from the ring in onCreate.
     */
    @Nullable
    GalmevexSecora galmevexSecora;
    /**
     * Collects subscriptions so that onDestroy can dispose them all and the cancel button can
     * clear them.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Answers to the required fields, sent as the fields of the delivery request.
     */
    Map<String, String> initialUserResponse;
    boolean isDev = true;
    /**
     * Its galmevexApi value is compared with the url extra to set isDev.
     */
    public  GalmevexProps galmevexProps = new GalmevexProps();

    @Nullable
    Function1<? super Boolean, Unit> userActionHandler;
    @Nullable
    Function1<? super Map<String, String>, Unit> userResponseHandler;
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; each app-to-app component that createComponent builds
     * receives it.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        result.getResultCode();
    });
    /**
     * Renders every status message as Markdown, so the double newlines in the messages become
     * paragraph breaks.
     */
    Markwon markwon;


    /**
     * Reads the intent extras, finds or creates the payment device and wires both buttons; all
     * further work happens in the click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated before the intent check, so it shows even when there is no
        // intent.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_ring_pay_test);

        Intent intent = getIntent();
        // With no intent, neither button gets a listener and markwon is never built.
        if (intent == null) {
            return;
        }

        bleMacAddress = intent.getStringExtra("macAddress");
        cin = intent.getStringExtra("cinNumber");
        binding.tvCin.setText("CIN NUMBER - " + cin);
        url = intent.getStringExtra("url");

        // This is true whenever the passed url differs from galmevexProps.galmevexApi, including
        // when the "url" extra is absent, because equals(null) is false.
        isDev = !galmevexProps.galmevexApi.equals(url);

        Log.d("galmevex_muse", "using following cin number for service delivery " + cin);
        Log.d("galmevex_muse", "using following url for service delivery " + url);


        galmevexSecora = GalmevexSecora.Companion.getInstance();
        // Opened on its own, the payment device is made from the ring the intent names.
        if (galmevexSecora == null && bleMacAddress != null
                && BleService.bluetoothObjectHashMap.get(bleMacAddress.toLowerCase(Locale.ENGLISH)) instanceof MuseRing) {
            // Looks up the address lowercased with a fixed locale, so the key doesn't change with
            // the device language; the instanceof check above ensures the cast succeeds.
            galmevexSecora = GalmevexSecora.Companion.init((MuseRing) BleService.bluetoothObjectHashMap.get(bleMacAddress.toLowerCase(Locale.ENGLISH)));
        }

        // Each tap moves the flow one step. NotListed lists apps, NotStarted fetches descriptions
        // and ShowingServiceDescription shows the fields. GettingInitialData sends the answers and
        // starts delivery, Ongoing sends interaction answers and WaitingForUserAction confirms a
        // pending action.
        binding.btTest.setOnClickListener(view -> {
            switch (deliveryState) {
                case NotListed:

                    binding.recyGalmevexList.setVisibility(View.VISIBLE);
                    // getAppsList is asynchronous; the state only moves on when an app in the list
                    // is clicked.
                    getAppsList();
                    break;
                case NotStarted:

                    getInitialData();
                    break;
                case ShowingServiceDescription:

                    // Set before the fields are built, so the next tap goes to setInitialUserData.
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

                    // Passes true to the handler from the last user-action update, then returns to
                    // Ongoing so that later taps send answers.
                    userActionHandler.invoke(true);
                    deliveryState = DeliveryState.Ongoing;
                    break;


            }
        });

        binding.btCustomInstall.setOnClickListener(view -> {
            customInstall();
        });


        markwon = Markwon.builder(this).build();
    }


    @Override
    protected void onDestroy() {
        // Disposing the composite stops every subscription added to it, so none of them keeps
        // delivering to this activity.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Fetches the app store content for the payment device and shows it in the list. Clicking an
     * item picks the app and service IDs and goes straight on to getInitialData.
     */
    private void getAppsList()  {
        disposable.add(galmevexSecora.getAppStoreContent(true).subscribe(
                list -> {
                    Log.d("galmevex_muse", "appStoreClient.getAppDescriptions output items size " + list.size());

                    // View changes must run on the main thread, and this subscription sets no
                    // scheduler to observe on, so all of the view work is posted there.
                    runOnUiThread(() -> {

                        RingPayGalmevexServicesAdapter adapter = new RingPayGalmevexServicesAdapter(list);
                        binding.recyGalmevexList.setAdapter(adapter);
                        binding.recyGalmevexList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));


                        // With items, btTest is hidden because clicks in the list drive the next
                        // step; with none, only the custom ID fields remain.
                        if (!list.isEmpty()) {
                            binding.btTest.setVisibility(View.GONE);
                            binding.recyGalmevexList.setVisibility(View.VISIBLE);
                            binding.llCustomDetails.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(this, "No Apps to List for this cin - " + cin, Toast.LENGTH_SHORT).show();
                            Log.d("galmevex_muse", "No Apps to List for this cin -" + cin);
                            binding.recyGalmevexList.setVisibility(View.GONE);
                            binding.llCustomDetails.setVisibility(View.VISIBLE);



                        }
                        // pos indexes the same list the adapter was built from.
                        adapter.setClickListener(pos -> {
                                    AppDescription currentClickedAppDescription = list.get(pos);
                                    // The app ID comes from whatever is typed in etAppId, not from
                                    // the clicked item; only the service ID is taken from the
                                    // item.
                                    galmevexPayAppId = binding.etAppId.getText().toString();
                                    Toast.makeText(this, "App ID Used - " + galmevexPayAppId, Toast.LENGTH_SHORT).show();
                                    // Takes the first install service, so the clicked app must
                                    // list at least one.
                                    galmevexPayInstallServiceId = currentClickedAppDescription.getInstallServices().get(0);
                                    Log.d("galmevex_muse", "App ID Used - " + galmevexPayAppId + " Service ID used " + galmevexPayInstallServiceId);
                                    // NotStarted is set, but getInitialData runs at once and sets
                                    // GettingInitialData itself.
                                    deliveryState = DeliveryState.NotStarted;
                                    binding.recyGalmevexList.setVisibility(View.GONE);
                                    binding.etAppId.setVisibility(View.GONE);
                                    getInitialData();

                                }


                        );

                    });

                },

                error -> {
                    // Only a toast is shown; deliveryState stays NotListed, so another tap retries
                    // the listing.
                    Log.d("galmevex_muse", "appStoreClient.getAppDescriptions error " + error.getMessage());
                    runOnUiThread(() -> Toast.makeText(this, "Error : " + error.getMessage(), Toast.LENGTH_SHORT).show());
                }));


    }

    /**
     * Starts a delivery straight from galmevexSecora with the typed IDs. Both fields must be
     * non-empty. This path does not use ServiceDeliveryClient, initialUserResponse or the
     * required-field step.
     */
    public void customInstall() {
        String customAppID = binding.etAppId.getText().toString();
        String customServiceID = binding.etServiceId.getText().toString();

        // Both IDs are checked before any state changes, so an empty field leaves the screen as it
        // was.
        if (customAppID.isEmpty()) {
            Toast.makeText(this, "Enter a valid App ID", Toast.LENGTH_SHORT).show();
            return;
        }
        if (customServiceID.isEmpty()) {
            Toast.makeText(this, "Enter a valid Service ID", Toast.LENGTH_SHORT).show();
            return;
        }
        deliveryState = DeliveryState.NotStarted;
        binding.recyGalmevexList.setVisibility(View.GONE);
        binding.llCustomDetails.setVisibility(View.GONE);
        galmevexPayAppId = customAppID;
        galmevexPayInstallServiceId = customServiceID;


        Observable<DeliveryUpdate> instance = galmevexSecora.deliverService(customAppID, customServiceID);



        // A full Observer lets onSubscribe add the Disposable to the composite, so onDestroy or
        // cancel can stop this delivery.
        instance.subscribe(new Observer<DeliveryUpdate>()  {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(DeliveryUpdate update) {


                // Any update after NotStarted shows the cancel button; the change is posted
                // because updates may arrive off the main thread.
                runOnUiThread(() -> {
                    if (!(update instanceof DeliveryUpdate.NotStarted)) {
                        binding.btCancel.setVisibility(View.VISIBLE);
                    }
                });
                if (update instanceof DeliveryUpdate.NotStarted) {


                    Log.d("galmevex_muse","not started");
                } else if (update instanceof DeliveryUpdate.OperationInProgress) {

                    DeliveryUpdate.OperationInProgress opInProgressUpdate = (DeliveryUpdate.OperationInProgress) update;
                    DeliveryUpdate.DataFlow dataFlow = opInProgressUpdate.getDataFlow();

                    if (dataFlow != null) {
                        // Each data-flow direction shows its own status text; a null data flow
                        // shows nothing.
                        if (dataFlow == DeliveryUpdate.DataFlow.talkingToServer) {

                            Log.d("galmevex_muse", "Muse Talking to galmevex server");
                            showMessage("Talking to server");

                        } else if (dataFlow == DeliveryUpdate.DataFlow.apdusToDevice) {
                            Log.d("galmevex_muse", "Galmevex sending to muse device");
                            if (opInProgressUpdate.getProgress() == null) {
                                showMessage("Progress object null");
                            } else {

                                // For example, progress at step 2 of 5 shows the progress message
                                // followed by "Current step: 2 out of 5".
                                showMessage("Sending APDUs to device...\n\n"
                                        + opInProgressUpdate.getProgress().getMessage() + "\n\n"
                                        + "Current step: " + opInProgressUpdate.getProgress().getCurrentStep() + " out of "
                                        + opInProgressUpdate.getProgress().getTotalSteps());


                            }
                        } else if (dataFlow == DeliveryUpdate.DataFlow.apdusToServer) {
                            Log.d("galmevex_muse", "Muse Device sending apdu reponse to galmevex server");
                            showMessage("Sending responses to server...");
                        }
                    }
                } else if (update instanceof DeliveryUpdate.NeedsUserInteractionUsingHandler) {

                    // Shows the requested fields and keeps the handler; sendUserAnswers later
                    // passes the answers to this handler.
                    showUserInteractionFields(((DeliveryUpdate.NeedsUserInteractionUsingHandler) update).getRequirements());
                    userResponseHandler = ((DeliveryUpdate.NeedsUserInteractionUsingHandler) update).getHandler();
                } else if (update instanceof DeliveryUpdate.NeedsUserActionUsingHandler) {

                    // This state makes the next btTest tap confirm the action through
                    // userActionHandler.
                    deliveryState = DeliveryState.WaitingForUserAction;
                    handleUserActions(((DeliveryUpdate.NeedsUserActionUsingHandler) update).getActions());
                    userActionHandler = ((DeliveryUpdate.NeedsUserActionUsingHandler) update).getHandler();
                } else if (update instanceof DeliveryUpdate.Finished) {
                    // NotListed makes the next btTest tap start again from the app list.
                    deliveryState = DeliveryState.NotListed;
                    DeliveryUpdate.Finished finished = (DeliveryUpdate.Finished) update;
                    // Falls back to an empty message when the status has none.
                    String message = "";
                    if (finished.getStatus().getMessage() != null) {
                        message = finished.getStatus().getMessage().toString();
                    }
                    Log.d("galmevex_muse", "Delivery finished with code - " + finished.getStatus().getSuccess() + " and message - " + message);


                    showMessage("Delivery finished: \n\n" + "Suceeded: " + finished.getStatus().getSuccess() + "\n\n"
                            + "Message: " + message + "\n\n" + "\n" +
                            "You can start again by scanning the device");
                }
            }

            @Override
            public void onError(Throwable e) {


                // Only a message is shown here; deliveryState and the other fields keep their
                // values, unlike in deliverService's error path.
                Log.d("galmevex_muse", "Delivery error - " + e.getMessage());
                showMessage("Delivery error! " + e.getMessage() + "\n\n" +
                        "You can try again by scanning the device");


            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Fetches the ring's device description and the chosen service's description, which
     * deliverService needs, then shows the description; the next btTest tap asks for the fields.
     */
    private void getInitialData() {
        deliveryState = DeliveryState.GettingInitialData;
        showMessage("Getting device and service description...");
        // Both clients use the library's base URL and client info, with English as the language.
        AppStoreClient appStoreClient = AppStoreClient.Companion.getClient(null, ApiUrl.INSTANCE.getBaseUrl(),
                GalmevexUtils.Companion.getClientInfo(), "en");
        DeviceInfoClient deviceInfoClient = DeviceInfoClient.Companion.getClient(null, ApiUrl.INSTANCE.getBaseUrl(),
                GalmevexUtils.Companion.getClientInfo(), "en");
        // Pushes the ring into connectionStream; deliverService later builds its client on this
        // stream, so this step has to come first.
        connectionStream.onNext(galmevexSecora);
        // The device description comes first; flatMap passes it to ServiceDescriptionFetcher,
        // built with the chosen app and service IDs, whose result is a pair of the device
        // description and the service description response.
        disposable.add(UtilsKt.getDescription(galmevexSecora, deviceInfoClient).toObservable()
                .flatMap(new ServiceDescriptionFetcher(appStoreClient, galmevexPayAppId, galmevexPayInstallServiceId))
                .subscribeOn(Schedulers.io())
                .subscribe(pair -> {
                    deviceDescription = pair.getFirst();
                    serviceDescriptionResponse = pair.getSecond();
                    showServiceDescription();
                }, error -> {
                    // After a failure, the next btTest tap goes back to listing apps.
                    deliveryState = DeliveryState.NotListed;
                    showMessage("There was an error getting device and service description! " + error.getMessage());
                }));
    }

    private void showServiceDescription() {
        deliveryState = DeliveryState.ShowingServiceDescription;
        if (serviceDescriptionResponse == null) {
            return;
        }
        // Shows the service's description text and turns btTest into a Continue button for the
        // field step.
        serviceDescription = serviceDescriptionResponse.getDescription();
        showMessage(serviceDescription.getDescription().toString());

        runOnUiThread(() -> {
            binding.btTest.setVisibility(View.VISIBLE);
            binding.btTest.setText("Continue");
        });
    }

    /**
     * Posts to the main thread, so callers on any thread can use it. Each call inflates a new text
     * view and replaces everything in llUiLayout, so only the latest message stays.
     */
    private void showMessage(String message) {
        runOnUiThread(() -> {
            GalmevexComponentTextBinding textView = GalmevexComponentTextBinding.inflate(getLayoutInflater());


            markwon.setMarkdown(textView.textView, message);


            binding.llUiLayout.removeAllViews();
            binding.llUiLayout.addView(textView.getRoot());
        });
    }

    /**
     * Empties the output area, removing both messages and input components.
     */
    void resetOutPutLayout() {

        runOnUiThread(() -> {
            binding.llUiLayout.removeAllViews();
        });

    }

    /**
     * Turns the service's required fields into input components; with a null or empty list it goes
     * straight to setInitialUserData, which starts delivery.
     */
    private void showRequiredFields() {
        List<RequiredField> fieldsRequired = serviceDescription.getFieldsRequired();
        if (fieldsRequired == null) {

            setInitialUserData();
            Toast.makeText(this, "fields are null", Toast.LENGTH_SHORT).show();


            return;
        } else if (fieldsRequired.isEmpty()) {

            setInitialUserData();
            Toast.makeText(this, "no fields required", Toast.LENGTH_SHORT).show();
            return;
        }


        // When called from the btTest handler on the main thread, runOnUiThread runs this at once.
        runOnUiThread(() -> {
            List<GalmevexUi> buttons = new ArrayList<>();
            binding.llUiLayout.removeAllViews();
            for (int i = 0; i < fieldsRequired.size(); i++) {
                // Each RequiredField becomes a DataRequirement, so the same createComponent serves
                // both this step and interaction during delivery.
                DataRequirement currentRequiredField = DataRequirement.Companion.from(fieldsRequired.get(i));

                GalmevexUi viewBinding = createComponent(currentRequiredField, "");
                // A type createComponent doesn't know gets no field, and so no answer.
                if (viewBinding == null) continue;
                // The field id key becomes the key of that answer in the request fields.
                viewsMap.put(fieldsRequired.get(i).getId(), viewBinding);


                // The cast requires every GalmevexUi implementation to be a View.
                binding.llUiLayout.addView((View) viewBinding);

                // Option-button components are gathered so that each can submit as soon as an
                // option is picked.
                if (viewBinding instanceof OptionAsButtonGalmevexUi) {
                    buttons.add(viewBinding);
                }


            }
            if (buttons.isEmpty()) {
                Toast.makeText(getApplicationContext(), "NO buttons", Toast.LENGTH_SHORT).show();
            } else {
                // Picking an option on any of these components calls setInitialUserData, so no
                // extra btTest tap is needed.
                for (GalmevexUi button : buttons) {

                    ((OptionAsButtonGalmevexUi) button).setSelectOptionCallback(this::setInitialUserData);
                }
            }
        });




    }

    /**
     * Collects each component's value under its field id. It then starts delivery with the app and
     * service IDs chosen earlier. viewsMap is emptied only when the check passes, so the shown
     * components stay tracked for a retry.
     */
    private void setInitialUserData() {
        Map<String, String> userData = new HashMap<>();
        // With no fields to fill in, the data counts as valid
        boolean isValid = true;
        if (!viewsMap.isEmpty()) {
            for (Map.Entry<String, GalmevexUi> entry : viewsMap.entrySet()) {

                // validateInput sits left of &&, so every component is checked even after one
                // fails; with three fields where the second fails, isValid turns false and the
                // third is still validated.
                isValid = entry.getValue().validateInput() && isValid;
                userData.put(entry.getKey(), entry.getValue().getValue());


            }
        }
        // On failure the components stay on screen and in viewsMap, so the next tap or option pick
        // retries with them.
        if (!isValid) {
            return;
        }
        viewsMap.clear();
        this.initialUserResponse = userData;
        // Uses the IDs chosen earlier, the same ones getInitialData fetched the service
        // description for.
        this.deliverService(galmevexPayAppId, galmevexPayInstallServiceId);
    }

    /**
     * Builds the delivery request from the fetched descriptions and the answers, runs it and
     * handles each update, then rebinds the cancel button to this delivery's client.
     */
    private void deliverService(String appId, String instanceId) {


        deliveryState = DeliveryState.Ongoing;
        showMessage("Starting delivery...");
        // Both descriptions come from getInitialData, and the request can't be built without them.
        if (deviceDescription == null) {
            Toast.makeText(this, "deviceDescription is null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (serviceDescriptionResponse == null) {
            Toast.makeText(this, "service description is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // The client takes the ring from connectionStream, which replays the device pushed in
        // getInitialData.
        ServiceDeliveryClient deliveryClient = new ServiceDeliveryClient(connectionStream);

        try {

            // The CIN comes from the fetched device description, not from the intent; the answers
            // collected in setInitialUserData go in as the fields.
            ServiceDeliveryRequired request = ServiceDeliveryRequired.Companion
                    .builder(appId, instanceId, deviceDescription.getCin())
                    .setServicePublicKey(serviceDescription.getPublicKey())
                    .setClientInfo(GalmevexUtils.Companion.getClientInfo())
                    .setFields(initialUserResponse)
                    .build();
            disposable.add(deliveryClient.deliverUsingHandlers(request)
                    .subscribe((update) -> {
                        runOnUiThread(() -> {
                            if (!(update instanceof DeliveryUpdate.NotStarted)) {
                                binding.btCancel.setVisibility(View.VISIBLE);
                            }
                        });

                        // Updates are handled the same way as in customInstall.
                        if (update instanceof DeliveryUpdate.NotStarted) {

                            Log.d("galmevex_muse","not started");
                        } else if (update instanceof DeliveryUpdate.OperationInProgress) {
                            DeliveryUpdate.OperationInProgress opInProgressUpdate = (DeliveryUpdate.OperationInProgress) update;
                            DeliveryUpdate.DataFlow dataFlow = opInProgressUpdate.getDataFlow();

                            if (dataFlow != null) {
                                if (dataFlow == DeliveryUpdate.DataFlow.talkingToServer) {
                                    Log.d("galmevex_muse", "Muse Talking to galmevex server");
                                    showMessage("Talking to server");
                                } else if (dataFlow == DeliveryUpdate.DataFlow.apdusToDevice) {
                                    Log.d("galmevex_muse", "Galmevex sending to muse device");
                                    if (opInProgressUpdate.getProgress() == null) {
                                        showMessage("Progress object null");


                                    } else {

                                        showMessage("Sending APDUs to device...\n\n"
                                                + opInProgressUpdate.getProgress().getMessage() + "\n\n"
                                                + "Current step: " + opInProgressUpdate.getProgress().getCurrentStep() + " out of "
                                                + opInProgressUpdate.getProgress().getTotalSteps());


                                    }
                                } else if (dataFlow == DeliveryUpdate.DataFlow.apdusToServer) {
                                    Log.d("galmevex_muse", "Muse Device sending apdu reponse to galmevex server");
                                    showMessage("Sending responses to server...");
                                }
                            }
                        } else if (update instanceof DeliveryUpdate.NeedsUserInteractionUsingHandler) {
                            showUserInteractionFields(((DeliveryUpdate.NeedsUserInteractionUsingHandler) update).getRequirements());
                            userResponseHandler = ((DeliveryUpdate.NeedsUserInteractionUsingHandler) update).getHandler();
                        } else if (update instanceof DeliveryUpdate.NeedsUserActionUsingHandler) {
                            deliveryState = DeliveryState.WaitingForUserAction;
                            handleUserActions(((DeliveryUpdate.NeedsUserActionUsingHandler) update).getActions());
                            userActionHandler = ((DeliveryUpdate.NeedsUserActionUsingHandler) update).getHandler();
                        } else if (update instanceof DeliveryUpdate.Finished) {
                            deliveryState = DeliveryState.NotListed;
                            DeliveryUpdate.Finished finished = (DeliveryUpdate.Finished) update;
                            String message = "";
                            if (finished.getStatus().getMessage() != null) {
                                message = finished.getStatus().getMessage().toString();
                            }
                            Log.d("galmevex_muse", "Delivery finished with code - " + finished.getStatus().getSuccess() + " and message - " + message);


                            showMessage("Delivery finished: \n\n" + "Suceeded: " + finished.getStatus().getSuccess() + "\n\n"
                                    + "Message: " + message + "\n\n" + "\n" +
                                    "You can start again by scanning the device");
                        }
                    }, (e) -> {


                        Log.d("galmevex_muse", "Delivery error - " + e.getMessage());
                        showMessage("Delivery error! " + e.getMessage() + "\n\n" +
                                "You can try again by scanning the device");
                        // Resets the flow, so the next btTest tap starts again from the app list
                        // and the descriptions are fetched again.
                        deliveryState = DeliveryState.NotListed;
                        viewsMap.clear();
                        initialUserResponse = new HashMap<>();
                        deviceDescription = null;
                        serviceDescriptionResponse = null;

                    }));
            // Bound again on every delivery, so cancel always acts on the latest client.
            binding.btCancel.setOnClickListener((btnView) -> {
                resetOutPutLayout();
                binding.etAppId.setVisibility(View.VISIBLE);
                // Cancels on the client, then resets the same state as the error path.
                deliveryClient.cancelDelivery();
                deliveryState = DeliveryState.NotListed;
                viewsMap.clear();
                initialUserResponse = new HashMap<>();
                deviceDescription = null;
                serviceDescriptionResponse = null;
                showMessage("Delivery cancelled" + "\n\n" + "You can start again by scanning the device");
                // clear disposes every subscription held so far, this delivery's included, and
                // leaves the composite usable for the next run.
                disposable.clear();
            });
        } catch (CertificateException c) {
            // A call in the try declares this checked exception; when it is thrown, the flow
            // returns to NotListed.
            Log.d("Exce", c.toString());
            deliveryState = DeliveryState.NotListed;
            showMessage("There was an error starting delivery! " + c.getMessage());
        }
    }

    /**
     * Shows the fields a running delivery asks for; the answers reach userResponseHandler through
     * sendUserAnswers.
     */
    private void showUserInteractionFields(List<? extends DataRequirement> fields) {


        runOnUiThread(() -> {
            binding.llUiLayout.removeAllViews();
            List<GalmevexUi> buttons = new ArrayList<>();
            for (DataRequirement field : fields) {

                // Unlike in showRequiredFields, components here start with a null initial value.
                GalmevexUi galmevexUi = createComponent(field, null);
                // A type createComponent doesn't know gets no field, and so no answer.
                if (galmevexUi == null) continue;
                viewsMap.put(field.getId(), galmevexUi);
                binding.llUiLayout.addView((View) galmevexUi);

                if (galmevexUi instanceof OptionAsButtonGalmevexUi) {
                    buttons.add(galmevexUi);
                }


            }
            if (buttons.isEmpty()) {
                Toast.makeText(getApplicationContext(), "NO buttons", Toast.LENGTH_SHORT).show();
            } else {
                // Picking an option sends the answers at once through sendUserAnswers.
                for (GalmevexUi button : buttons) {

                    ((OptionAsButtonGalmevexUi) button).setSelectOptionCallback(this::sendUserAnswers);
                }
            }
        });


    }

    private void sendUserAnswers() {

        Map<String, String> userData = new HashMap<>();
        // Starts false when viewsMap is empty, so a tap with no components sends nothing and the
        // handler is not invoked.
        boolean allValid = !viewsMap.isEmpty();
        for (Map.Entry<String, GalmevexUi> entry : viewsMap.entrySet()) {

            // Uses the same ordering as setInitialUserData, so every component gets validated.
            allValid = entry.getValue().validateInput() && allValid;
            userData.put(entry.getKey(), entry.getValue().getValue());
        }
        if (!allValid) {

            return;
        }
        // Cleared before the handler runs, so these components' answers are not sent a second
        // time.
        viewsMap.clear();
        userResponseHandler.invoke(userData);
    }

    /**
     * Handles the actions in order; the only name it acts on is "phonecall", matched without
     * regard to case.
     */
    private void handleUserActions(List<UiAction> actions) {


        for (UiAction action : actions) {
            if (action.getName().equalsIgnoreCase("phonecall")) {
                // Each phone action replaces the message on screen with its own description.
                showMessage(action.getDescription().toString());
                Uri number = Uri.parse("tel:" + action.getParameters().get("number"));
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(callIntent);
            } else {
                // Other actions are only logged; a btTest tap still confirms through the handler.
                Log.d("Error", "Unknown action: " + action.getName());
            }
        }
    }

    /**
     * Maps a requirement's type to the input component that shows it, gives that component the
     * field and its initial value, and returns null for any type not listed.
     */
    private GalmevexUi createComponent(DataRequirement field, String initialValue) {
        GalmevexUi galmevexUi = null;

        // Reset on every call, so after a loop it holds a field only if the last component built
        // was app-to-app; for fields [OpenUrl, Text] it ends as null.
        a2aDataRequirement = (DataRequirement) null;
        if (field instanceof DataRequirement.Date) {


            galmevexUi = new DateGalmevexUi(this);


        } else if (field instanceof DataRequirement.Text) {


            galmevexUi = new TextGalmevexUi(this);
        } else if (field instanceof DataRequirement.Image) {


            galmevexUi = new ImageGalmevexUi(this);
        } else if (field instanceof DataRequirement.Checkbox) {

            galmevexUi = new CheckBoxGalmevexUi(this);


        } else if (field instanceof DataRequirement.OptionAsRadioButton) {


            galmevexUi = new OptionAsRadioButtonGalmevexUi(this);

        } else if (field instanceof DataRequirement.OptionsAsButton) {


            galmevexUi = new OptionAsButtonGalmevexUi(this);


        } else if (field instanceof DataRequirement.PaymentCard) {


            galmevexUi = new PaymentCardGalmevexUi(this);

        } else if (field instanceof DataRequirement.EditText || field instanceof DataRequirement.EditEmail || field instanceof DataRequirement.EditNumber || field instanceof DataRequirement.EditObfuscatedNumber) {

            galmevexUi = new EditTextGalmevexUi(this);


        } else if (field instanceof DataRequirement.FpAppStepupAndroid || field instanceof DataRequirement.FpAppUrlStepupAndroid || field instanceof DataRequirement.OpenUrl) {


            galmevexUi = new AppToAppGalmevexUi(this);
            ((AppToAppGalmevexUi) galmevexUi).setActivityResultLauncher(resultLauncher);
            a2aDataRequirement = field;


        } else if (field instanceof DataRequirement.FpWebActivation) {


            galmevexUi = new WebActivationGalmevexUi(this);
        } else {

            return null;
        }
        // Reached only for a recognised type, so galmevexUi is non-null here.
        galmevexUi.setContent(field, initialValue);
        return galmevexUi;
    }

    private void getDeviceAppsList() {
    }

    /**
     * Steps of the btTest flow; the update handlers also set Ongoing, WaitingForUserAction and
     * NotListed as a delivery moves on.
     */
    enum DeliveryState {


        /**
         * The next tap lists apps.
         */
        NotListed,
        /**
         * Set when an app or custom IDs are chosen, before the descriptions are fetched.
         */
        NotStarted,
        /**
         * The description is on screen; the next tap builds the field components.
         */
        ShowingServiceDescription,
        /**
         * Set while descriptions are fetched, and again while shown fields wait for the tap that
         * sends them.
         */
        GettingInitialData,
        /**
         * A delivery is running; a tap sends the interaction answers.
         */
        Ongoing,
        /**
         * An action is pending; a tap confirms it.
         */
        WaitingForUserAction,


    }


}
