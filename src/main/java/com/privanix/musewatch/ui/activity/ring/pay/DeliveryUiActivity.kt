/*
 * Runs a payment card add or remove session on a ring over Bluetooth, turning each field the
 * delivery library asks for into an on-screen form component. onCreate finds the ring in
 * BleService and starts secure communication. A ready reply in dataListener leads to
 * startDelivery, which fetches the device and service descriptions on an RxJava io thread.
 * showRequiredFields and setInitialUserData then collect the first answers, and deliverService
 * subscribes to the delivery stream. Each update from that stream either asks for more fields or
 * actions, reports progress, or ends with a result. deliveryState, viewsMap and the two stored
 * handler lambdas are shared by these steps, and the continue button dispatches on deliveryState.
 * Card scanning binds a CameraX preview and analyzer inside a dialog and fills the payment card
 * form.
 */
package com.privanix.musewatch.ui.activity.ring.pay

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.ActivityDeliveryBinding
import com.privanix.musewatch.databinding.BottomDialogRingPayScanCardBinding
import com.privanix.musewatch.databinding.BottomDialogRingSettingsAlertTitleBinding
import com.privanix.musewatch.databinding.DialogServiceBinding
import com.privanix.musewatch.databinding.GalmevexComponentPaymentcardBinding
import com.privanix.musewatch.databinding.GalmevexComponentTextBinding
import com.privanix.musewatch.enums.ring.BLECmdStatus
import com.privanix.musewatch.enums.ring.BleCharacteristicsType
import com.privanix.musewatch.enums.ring.pay.SecoraEnablePurpose
import com.privanix.musewatch.enums.watch.ConnectionStatus
import com.privanix.musewatch.models.MuseRing
import com.privanix.musewatch.models.ring.galmevex.GalmevexSecora
import com.privanix.musewatch.service.BleService
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.AppToAppComponent
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.CheckboxComponent
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.DateComponent
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.EditTextComponent
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.ImageComponent
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.OptionAsButtonComponent
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.OptionAsRadioButtonComponent
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.PaymentCardComponent
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.TextComponent
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.UiComponent
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.UnknownComponent
import com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents.WebActivationComponent
import com.privanix.musewatch.utils.AnimationUtils
import com.privanix.musewatch.utils.DebitCardAnalyzer
import com.privanix.musewatch.utils.listeners.ring.pay.SingleBleCMDListener
import com.privanix.musewatch.widget.MuseDialog
import com.galmevex.sec.core.AppStoreClient
import com.galmevex.sec.core.models.ClientInfo
import com.galmevex.sec.core.models.ServiceDescriptionResponse
import com.galmevex.sec.delivery.ServiceDeliveryClient
import com.galmevex.sec.delivery.models.DataRequirement
import com.galmevex.sec.delivery.models.DeliveryUpdate
import com.galmevex.sec.delivery.models.FpAppStepupReturn
import com.galmevex.sec.delivery.models.ServiceDeliveryRequired
import com.galmevex.sec.delivery.models.UiAction
import com.galmevex.sec.devices.Device
import com.galmevex.sec.local.DeviceInfoClient
import com.galmevex.sec.local.Utils
import com.galmevex.sec.local.getDescription
import com.galmevex.sec.local.models.DeviceDescription
import com.galmevex.sec.utils.GalmevexUrlSchemaType
import com.galmevex.sec.utils.Hex
import com.google.common.util.concurrent.ListenableFuture

import eightbitlab.com.blurview.RenderScriptBlur

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.TimeZone

class DeliveryUiActivity : AppCompatActivity(){

    private lateinit var binding: ActivityDeliveryBinding
    /**
     * Inflated once in onCreate and reused by showRequiredFields and showUserMessage; both clear
     * componentContainer before adding its root.
     */
    lateinit var galmevexTextView : GalmevexComponentTextBinding
    private val tag = "DeliveryUiActivity_MUSE"
    /**
     * Set in onCreate from the BleService map; observeRingData and the listeners below run only
     * after this lookup succeeds, because onCreate returns before them otherwise.
     */
    lateinit var museRing : MuseRing
    /**
     * Copied from the shared instance in initializeDevice and later passed to startDelivery as the
     * Device.
     */
    private var galmevexSecora : GalmevexSecora? = null
    lateinit var mContext : Context
    private var deviceSerialID : String? = null
    var deviceAddress : String? = null
    private lateinit var handler: Handler
    private lateinit var markwon: Markwon

    /**
     * Identifies the client to AppStoreClient, DeviceInfoClient and the delivery request built in
     * deliverService.
     */
    private val clientInfo: ClientInfo = ClientInfo("libraryexample", "0.0.1")

    /**
     * Holds the description fetches and the delivery subscription; cleared by the cancel button
     * and in onDestroy, which stops their callbacks.
     */
    private val disposer = CompositeDisposable()
    /**
     * Replaced by a service delivery URL or by the options dialog.
     */
    private var appId = "af1cc990"
    /**
     * "install" selects the add-card title and result wording; any other value shows the removal
     * wording. The "service" extra overrides it in onCreate.
     */
    private var serviceId = "install"

    /**
     * Feeds the Device to ServiceDeliveryClient; replaced by a subject seeded with the device on
     * the first startDelivery, and later devices are pushed into it with onNext.
     */
    private var connectionStream = BehaviorSubject.create<Device>()

    /**
     * deviceDescription and serviceDescriptionResponse are filled together by the description
     * fetch; deliverService returns early if either is null, and errors or cancel reset both.
     */
    private var deviceDescription: DeviceDescription? = null
    private var serviceDescriptionResponse: ServiceDescriptionResponse? = null
    /**
     * Values from the delivery URL, keyed by field id; used both to prefill components and as
     * fallback answers, then cleared after one use.
     */
    private var deliveryUrlQueryParams: Map<String, String>? = null

    /**
     * Fields sent with the ServiceDeliveryRequired request; set by setInitialUserData just before
     * deliverService reads it.
     */
    private var initialUserResponse: Map<String, String>? = null

    /**
     * Both handlers start as no-ops and are replaced by each NeedsUserInteraction or
     * NeedsUserAction update, so calling them before such an update sends nothing.
     */
    private var userResponseHandler: (Map<String, String>) -> Unit = {}
    private var userActionHandler: (Boolean) -> Unit = {}

    /**
     * Decides what the continue button does, whether startDelivery fetches or forwards the device,
     * and whether the options menu may change app and service.
     */
    private var deliveryState = DeliveryState.NotStarted
    /**
     * Field id to component for the current screen. mutableMapOf keeps insertion order, which the
     * bottom-button move in showRequiredFields and showUserInteractionFields relies on.
     */
    private val viewsMap = mutableMapOf<String, UiComponent>()
    /**
     * Binding of the most recently built PaymentCardComponent; the card scanner writes the scanned
     * number and expiry into it.
     */
    var paymentCardBinding : GalmevexComponentPaymentcardBinding? = null
    /**
     * Running start delay for addViewWithAnim; each call adds 200 ms, so successive views fade in
     * one after another.
     */
    var animStartDelay : Long = 400;
    /**
     * Read on each repeat of the loading rotation, so setting it stops the spin at the end of the
     * current turn.
     */
    var stopAnim = false
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private lateinit var cameraProvider :ProcessCameraProvider
    /**
     * Kept in sync by the MuseDialog visibility callbacks; showScanCardDialog and showCloseAlert
     * show nothing while it is true.
     */
    var isDialogShow : Boolean = false
    /**
     * Set once the ring answers the secure communication request with a ready reply.
     */
    var secoraStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Markwon renders the markdown text the server sends, with links in ring_text_blue.
        markwon = Markwon.builder(this)
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder
                        .linkColor(getColor(R.color.ring_text_blue))
                }
            })
            .build()
        galmevexTextView=GalmevexComponentTextBinding.inflate(layoutInflater)
        // Keeps the display awake while this header is shown, so the screen does not sleep during
        // a long delivery.
        binding.llHeader.setKeepScreenOn(true);
        mContext = this;
        binding.tvDeliveryHead.setOnClickListener {
            binding.componentContainer.removeAllViews()
            binding.llProgress.visibility = View.GONE
            binding.componentContainer.visibility = View.VISIBLE
            galmevexTextView.textView.setText("kajskajskasjkasjkajskajsakskajskjasjkasjkasj ksjdkjkjkdja kajdkajsjak kajskjaskja aksjkasajksj")
            Handler().postDelayed({
                binding.componentContainer.addView(addViewWithAnim(galmevexTextView.root))
            },1000)

        }
        // Stays visible until the ring reports ready and the descriptions arrive.
        showMessage("Setting up the device for data transfer")
        // A deep link with a path is parsed before the extras, so a "service" extra read below
        // replaces any serviceId taken from the URL.
        if (intent.data?.pathSegments?.isNotEmpty() == true) {
            startDeliveryFromIntent(intent)
        }
        deviceSerialID = intent.extras?.getString("deviceSerialID")
        deviceAddress = intent.extras?.getString("deviceAddress")
        serviceId = intent.extras?.getString("service") ?: serviceId
        // Main-looper handler used for the delayed startDelivery and the automatic close after a
        // result.
        handler = Handler(Looper.getMainLooper())
        if (serviceId == "install") {
            binding.tvDeliveryHead.setText("Add Payment Card")
        }
        else {
            binding.tvDeliveryHead.setText("Remove Payment Card")
        }
        // Without an address no ring is looked up, and the listeners below stay unset.
        if (deviceAddress == null)
            return;
        // The map is keyed by lowercase address; a missing entry or one that is not a MuseRing
        // also ends setup here.
        museRing = BleService.bluetoothObjectHashMap[deviceAddress!!.lowercase()] as? MuseRing ?: return
        // One GalmevexSecora instance is shared. It is created again when the registered one was
        // made for another ring.
        if (GalmevexSecora.instance?.museRing !== museRing) {
            GalmevexSecora.instance = GalmevexSecora(museRing)
        }

        // Example: in ShowingServiceDescription a tap rebuilds the fields, in GettingInitialData
        // it submits the first answers, in Ongoing it sends answers to the library handler, and in
        // WaitingForUserAction it confirms the pending action.
        binding.continueButton.setOnClickListener {
            when (deliveryState) {
                DeliveryState.ShowingServiceDescription -> showRequiredFields()

                DeliveryState.GettingInitialData -> setInitialUserData()

                DeliveryState.Ongoing -> sendUserAnswers()

                DeliveryState.WaitingForUserAction -> {
                    // Confirms the action to the library and hides the button until the next
                    // update asks for input again.
                    userActionHandler(true)
                    deliveryState = DeliveryState.Ongoing
                    binding.continueButton.isEnabled = false
                    binding.continueButton.visibility = View.GONE
                }

                DeliveryState.NotStarted -> {
                }

            }
        }

        // museRing is set by this point, so observeRingData can read its bluetoothData.
        initializeDevice()
        observeRingData()
        // The back arrow and system back both open the confirmation dialog instead of finishing
        // directly.
        binding.llGoBack.setOnClickListener {
            showCloseAlert()
        }
        // The Done button closes at once instead of waiting for the three second close that
        // showResult schedules.
        binding.tvResultDone.setOnClickListener {
            closeActivity()
        }
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                showCloseAlert();
            }
        })
    }
    /**
     * Closes the screen as soon as the ring reports DISCONNECTED, whatever stage the delivery is
     * in.
     */
    fun observeRingData() {
        val bluetoothData = museRing.bluetoothData
        bluetoothData.observe(this) {
            if (it.connectionStatus == ConnectionStatus.DISCONNECTED) {
                closeActivity();
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs when the user returns from a URL-based step. The answers are sent once and the
        // requirement is cleared, so a later onStart does not send again; FpAppStepupAndroid
        // results arrive through resultLauncher instead.
        when (a2aDataRequirement) {
            is DataRequirement.FpAppUrlStepupAndroid, is DataRequirement.OpenUrl -> {
                sendUserAnswers()
                a2aDataRequirement = null
                viewsMap.clear()
                binding.continueButton.isEnabled = false
                binding.continueButton.visibility = View.GONE
            }

            else -> {}
        }
    }
    fun getDeviceSerialID(): String? {
        return deviceSerialID
    }

    fun setDeviceSerialID(deviceSerialID: String?) {
        this.deviceSerialID = deviceSerialID
    }


    /**
     * Uses the shared instance set in onCreate and asks it to enable secure communication for
     * applet loading; replies arrive in dataListener. When no instance exists, nothing starts.
     */
    private fun initializeDevice() {

        galmevexSecora = GalmevexSecora.instance;

        galmevexSecora?.startSecoraCommunication(
            SecoraEnablePurpose.LOAD_APPLET,
            dataListener
        );
    }

    val dataListener: SingleBleCMDListener = object : SingleBleCMDListener {
        override fun onReceive(
            bleCmdStatus: BLECmdStatus?,
            data: ByteArray?,
            bleCharacteristicsType: BleCharacteristicsType
        ) {
            // Only a reply at least 5 bytes long whose first byte is 0xA0 and whose status byte
            // (index 4) is 0 starts the delivery. Every other reply from the ring is ignored.
            if (data != null && data.size >= 5 && data[0] == 0xA0.toByte() && data[4] == 0.toByte()) {
                // Delivery begins three seconds after the ready reply, on the main handler. If
                // several ready replies arrive, each schedules a call, and startDelivery's state
                // check turns the later ones into a log line or a device update.
                secoraStarted = true;
                handler.postDelayed({
                    startDelivery(galmevexSecora!!)
                }, 3000);

            }
        }

    }


    /**
     * In NotStarted it starts the description fetch and seeds connectionStream with this device.
     * While descriptions are loading, repeat calls only log. Once delivering, the device is pushed
     * into the existing stream so the running ServiceDeliveryClient receives it.
     */
    fun startDelivery(device: Device) {
        logFunc("Device found! $device")
            when (deliveryState) {
                DeliveryState.NotStarted -> {
                    getInitialData(device, appId, serviceId)
                    connectionStream = BehaviorSubject.createDefault(device)
                }

                DeliveryState.ShowingServiceDescription, DeliveryState.GettingInitialData -> {
                    logFunc("Already getting initial data!")
                }

                DeliveryState.Ongoing, DeliveryState.WaitingForUserAction -> {
                    connectionStream.onNext(device)
                }

            }
    }

    private fun startDeliveryFromIntent(intent: Intent) {
        // A missing data URI becomes an empty URI, which parses as an unknown schema and does
        // nothing.
        val uri = intent.data ?: Uri.EMPTY
        val urlSchema = GalmevexUrlSchemaType.from(uri.toString())
        when (urlSchema) {
            is GalmevexUrlSchemaType.Unknown -> {
            }

            is GalmevexUrlSchemaType.PushProvisioningUrl -> {
            }

            is GalmevexUrlSchemaType.ServiceDeliveryUrl -> {
                // Only a service delivery URL has an effect. It sets appId and serviceId and
                // stores query params for prefill; when it carries a cin, the descriptions are
                // fetched by cin right away without waiting for the ring.
                appId = urlSchema.appId
                serviceId = urlSchema.serviceId
                showMessage("Starting delivery from URL for app $appId and service $serviceId. Scan the device to get initial data.")
                val cin = urlSchema.cin
                if (cin != null) {
                    getInitialDataFromCin(cin, appId, serviceId)
                }
                val params = urlSchema.queryParams
                if (params != null) {
                    deliveryUrlQueryParams = params
                }
            }

            else -> {}
        }
    }

    /**
     * Rotates ivRingStatus about its own centre once every two seconds, repeating until stopAnim
     * is seen at a repeat.
     */
    fun showLoadingAnimation() {
        //showing ring status loader animation
        val rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 2000
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {
                if (stopAnim) animation.cancel()
            }
        })
        binding.ivRingStatus.startAnimation(rotate)
    }

    /**
     * Chains two requests: the device description read through the device, then the service
     * description, emitted together as a Pair. There is no observeOn, so both callbacks run off
     * the main thread; that is why the UI helpers they call post through runOnUiThread.
     */
    private fun getInitialData(device: Device, appId: String, serviceId: String) {
        deliveryState = DeliveryState.GettingInitialData
        showMessage("Getting device and service description...")
        val appStoreClient = AppStoreClient.getClient(clientInfo = clientInfo, language = "en")
        val deviceClient = DeviceInfoClient.getClient(clientInfo = clientInfo, language = "en")
        disposer.add(
            getDescription(device, deviceClient).toObservable()
                .flatMap { deviceDescription ->
                    appStoreClient.getServiceDescription(appId, serviceId)
                        .toObservable()
                        .map { Pair(deviceDescription, it) }
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { pair ->
                        logFunc("Got device and service description!")
                        val deviceDescription = pair.first
                        val serviceDescription = pair.second
                        logFunc("Device description: $deviceDescription")
                        logFunc("Service description: $serviceDescription")
                        this.deviceDescription = deviceDescription
                        this.serviceDescriptionResponse = serviceDescription
                        deliveryState = DeliveryState.ShowingServiceDescription
                        showServiceDescription()
                    },
                    { error ->
                        showMessage("There was an error getting device and service description! ${error.message}\n\nYou can try again by scanning the device")
                        // Going back to NotStarted lets the next ready reply or startDelivery call
                        // retry the fetch, and the loader rotation stops.
                        deliveryState = DeliveryState.NotStarted
                        stopAnim = true
                        logFunc("Error getting device and service description! ${error.message}")
                    }
                )
        )
    }

    /**
     * Same flow as getInitialData, but the device description is looked up by the cin from the
     * delivery URL instead of being read from the device.
     */
    private fun getInitialDataFromCin(cin: String, appId: String, serviceId: String) {
        deliveryState = DeliveryState.GettingInitialData
        showMessage("Getting device and service description...")
        val appStoreClient = AppStoreClient.getClient(clientInfo = clientInfo, language = "en")
        val deviceClient = DeviceInfoClient.getClient(clientInfo = clientInfo, language = "en")
        disposer.add(
            Utils.getDeviceDescription(deviceClient, cin).toObservable()
                .flatMap { deviceDescription ->
                    appStoreClient.getServiceDescription(appId, serviceId)
                        .toObservable()
                        .map { Pair(deviceDescription, it) }
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { pair ->
                        logFunc("Got device and service description!")
                        val deviceDescription = pair.first
                        val serviceDescription = pair.second
                        logFunc("Device description: ${deviceDescription}")
                        logFunc("Service description: ${serviceDescription}")
                        this.deviceDescription = deviceDescription
                        this.serviceDescriptionResponse = serviceDescription
                        deliveryState = DeliveryState.ShowingServiceDescription
                        showServiceDescription()
                    },
                    { error ->
                        showMessage("There was an error getting device and service description! ${error.message}\n\nYou can try again by scanning the device")
                        deliveryState = DeliveryState.NotStarted
                        stopAnim = true
                        logFunc("Error getting device and service description! ${error.message}")
                    }
                )
        )
    }

    private fun showServiceDescription() {
        showRequiredFields()
    }

    /**
     * Sets GettingInitialData so the continue button submits the first answers. With no required
     * fields, the form is skipped and setInitialUserData runs straight away on the calling thread.
     */
    private fun showRequiredFields() {
        deliveryState = DeliveryState.GettingInitialData
        val description = serviceDescriptionResponse?.description?.fieldsRequired
        if (description != null && description.isNotEmpty()) {
            val fields = description.map { DataRequirement.from(it) }
            val response = serviceDescriptionResponse ?: return
            val serviceDescription =
                response.description.description?.formattedText
                    ?: "Server didn't provide a description"
            runOnUiThread {
                binding.componentContainer.removeAllViews()
                binding.componentContainer.visibility = View.VISIBLE
                binding.componentBottomContainer.removeAllViews()
                binding.componentBottomContainer.visibility = View.VISIBLE
                binding.llProgress.visibility = View.GONE
                // The description is rebranded by filterMuse before rendering.
                markwon.setMarkdown(galmevexTextView.textView, filterMuse(serviceDescription))
                // Resetting to 200 makes the description appear after 400 ms, the first field
                // after 600 ms, and so on.
                animStartDelay = 200
                binding.componentContainer.addView(addViewWithAnim(galmevexTextView.root))
                for (field in fields) {
                    // A URL query param with the same id as the field becomes the component's
                    // prefilled value.
                    val value = deliveryUrlQueryParams?.get(field.id)
                    val component = createComponent(field, value)
                    viewsMap[field.id] = component
                    binding.componentContainer.addView(addViewWithAnim(component as View))
                }
                //move option as button to bottom container
                val mapOfButtons = viewsMap.filter { it.value is OptionAsButtonComponent }
                // Without option buttons the continue button submits the form; otherwise picking
                // any option submits it at once.
                if (mapOfButtons.isEmpty()) {
                    binding.continueButton.isEnabled = true
                    binding.continueButton.visibility = View.VISIBLE
                    return@runOnUiThread
                }
                mapOfButtons.forEach {
                    (it.value as OptionAsButtonComponent).let { comp ->
                        comp.setSelectOptionCallback {
                            setInitialUserData()
                        }
                    }
                }
                // Moves the trailing run of option-button components into the bottom container.
                // After the description, the children are in the same order as viewsMap, so the
                // last child matches the last entry. Example: fields text, A and B, where A and B
                // are option buttons, give children description, text, A, B; the loop moves B,
                // then A, and stops at text. Option buttons that are not at the end stay in place.
                val lastItem = viewsMap.toMutableMap()
                var lastView = lastItem.values.lastOrNull()
                while (lastView is OptionAsButtonComponent) {
                    val index = binding.componentContainer.childCount - 1
                    val viewOption: View = binding.componentContainer.getChildAt(index)
                    binding.componentContainer.removeView(viewOption)
                    binding.componentBottomContainer.addView(addViewWithAnim(viewOption))
                    lastItem.remove(lastItem.keys.last())
                    lastView = lastItem.values.lastOrNull()
                }
            }
        } else setInitialUserData()

    }

    /**
     * Validation stops at the first component that fails, since && skips later validateInput
     * calls. It returns with nothing changed, so the user can correct the form and submit again.
     */
    internal fun setInitialUserData() {
        var isValid = true
        viewsMap.values.forEach {
            isValid = isValid && it.validateInput()
        }
        if (!isValid) return
        val map = mutableMapOf<String, String>()
        viewsMap.forEach {
            map[it.key] = it.value.getValue()
        }
        // Cleared so the next screen's components do not mix with these answers.
        viewsMap.clear()

        //Filling in preset values from the delivery URL where none was entered
        deliveryUrlQueryParams?.forEach {
            // A URL value fills in only when the form gave no answer for that key.
            if (map[it.key] == null) map[it.key] = it.value
        }
        deliveryUrlQueryParams = null

        // For the tx-history service under these two app ids, the device time zone id is added to
        // the request.
        if (serviceId == "tx-history" && (appId == "af1cc990" || appId == "f374c57e")) {
            val zoneId = TimeZone.getDefault().id
            map.put("timezone", zoneId)
        }
        initialUserResponse= map
        deliverService(appId, serviceId)
        // Called from the description's io thread when no fields are required.
        runOnUiThread {
            binding.continueButton.isEnabled = false
            binding.continueButton.visibility = View.GONE
        }
    }

    /**
     * Moves to Ongoing, then returns early, leaving the status message on screen, if either
     * description is missing. The request carries the device cin, the service public key, the
     * client info and the first answers. Each update from the delivery stream is dispatched below.
     */
    private fun deliverService(appId: String, serviceId: String) {
        deliveryState = DeliveryState.Ongoing
        showMessage("Setting up device..")
        val device = deviceDescription ?: return
        val serviceDescription = serviceDescriptionResponse ?: return
        val deliveryClient = ServiceDeliveryClient(
            connectionStream,
            "en"
        )
        val request = ServiceDeliveryRequired.builder(appId, serviceId, device.cin)
            .setServicePublicKey(serviceDescription.description.publicKey)
            .setClientInfo(clientInfo)
            .setFields(initialUserResponse)
            .build()

        disposer.add(
            deliveryClient.deliverUsingHandlers(request)
                .subscribe({ update: DeliveryUpdate ->
                    runOnUiThread {
                        // Cancel becomes usable from the first update that is not NotStarted.
                        if (update !is DeliveryUpdate.NotStarted) {
                            binding.cancelButton.isEnabled = true
                        }
                    }
                    if (update is DeliveryUpdate.NotStarted) {
                        logFunc("Not started")
                    } else if (update is DeliveryUpdate.OperationInProgress) {
                        when (update.dataFlow) {
                            DeliveryUpdate.DataFlow.apdusToDevice -> {
                                showMessage("Setting up device..")
                                // Progress falls back to step 0 of 10 when the update reports
                                // none.
                                showProgress(
                                    update.progress?.currentStep ?: 0,
                                    update.progress?.totalSteps ?: 10
                                )
                            }

                            DeliveryUpdate.DataFlow.talkingToServer -> {
                                showMessage("Setting up device..")
                            }

                            DeliveryUpdate.DataFlow.apdusToServer -> {
                                showMessage("Setting up device..")
                            }

                            else -> {}
                        }
                        logFunc("Session ID: ${update.sessionId} ")
                        logFunc("Progress: ${update.progress} ")
                        logFunc("Flow: ${update.dataFlow} ")
                        // APDUs are logged as hex strings.
                        logFunc("APDUs: ${update.apdus?.map { Hex.encodeHex(it) }}")
                    } else if (update is DeliveryUpdate.NeedsUserInteractionUsingHandler) {
                        logFunc("Data required!: ${update.requirements}")
                        // The stored handler is what sendUserAnswers, onNewIntent and
                        // resultLauncher later call with the answers.
                        showUserInteractionFields(update.requirements)
                        userResponseHandler = update.handler
                        hideProgress()
                    } else if (update is DeliveryUpdate.NeedsUserActionUsingHandler) {
                        logFunc("Action required!: " + update.actions)
                        // WaitingForUserAction makes the continue button confirm the action
                        // through userActionHandler.
                        deliveryState = DeliveryState.WaitingForUserAction
                        handleUserActions(update.actions)
                        userActionHandler = update.handler
                        hideProgress()
                    } else if (update is DeliveryUpdate.Finished) {
                        runOnUiThread {
                            binding.cancelButton.isEnabled = false
                            binding.continueButton.isEnabled = false
                            binding.continueButton.visibility = View.GONE
                        }
                        // Returning to NotStarted lets the options menu change app and service
                        // again; showResult closes the screen three seconds later.
                        deliveryState = DeliveryState.NotStarted
                        logFunc("Delivery finished ${update.status}")
                        showMessage("Delivery finished")
                        showResult(update.status.success!!);
                        hideProgress()
                    }
                }) { error: Throwable ->
                    logFunc("Delivery error! ${error.message}")
                    showMessage("Delivery error!")
                    hideProgress()
                    showResult(false);
                    // On error the state, form and cached descriptions are reset, and the failure
                    // result closes the screen after three seconds.
                    deliveryState = DeliveryState.NotStarted
                    viewsMap.clear()
                    initialUserResponse = mapOf()
                    deviceDescription = null
                    serviceDescriptionResponse = null
                    runOnUiThread {
                        binding.cancelButton.isEnabled = false
                        binding.continueButton.isEnabled = false
                        binding.continueButton.visibility = View.GONE
                    }
                })
        // Cancelling stops the library session, resets the same state as an error, and clears
        // disposer, which drops every subscription, this delivery included.
        binding.cancelButton.setOnClickListener {
            deliveryClient.cancelDelivery()
            deliveryState = DeliveryState.NotStarted
            viewsMap.clear()
            initialUserResponse = mapOf()
            deviceDescription = null
            serviceDescriptionResponse = null
            logFunc("Delivery cancelled")
            showMessage("Delivery cancelled\n\nYou can start again by scanning the device")
            disposer.clear()
            hideProgress()
            binding.cancelButton.isEnabled = false
            binding.continueButton.isEnabled = false
            binding.continueButton.visibility = View.GONE
        }
    }

    /**
     * Builds the form for a mid-delivery request. Unlike showRequiredFields it shows no
     * description, uses no prefill and no entry animation, and option buttons send their answer
     * through sendUserAnswers. deliveryState stays Ongoing, so the continue button also sends
     * answers.
     */
    private fun showUserInteractionFields(fields: List<DataRequirement>) {
        runOnUiThread {
            binding.componentContainer.visibility = View.VISIBLE
            binding.componentBottomContainer.visibility = View.VISIBLE
            binding.llProgress.visibility = View.GONE
            binding.componentContainer.removeAllViews()
            binding.componentBottomContainer.removeAllViews()
            for (field in fields) {
                val component = createComponent(field, null)
                viewsMap[field.id] = component
                binding.componentContainer.addView(component as View)
            }
            //move option as button to bottom container
            val mapOfButtons = viewsMap.filter { it.value is OptionAsButtonComponent }
            if (mapOfButtons.isEmpty()) {
                binding.continueButton.isEnabled = true
                binding.continueButton.visibility = View.VISIBLE
                return@runOnUiThread
            }
            mapOfButtons.forEach {
                (it.value as OptionAsButtonComponent).let { comp ->
                    comp.setSelectOptionCallback {
                        sendUserAnswers()
                    }
                }
            }
            val lastItem = viewsMap.toMutableMap()
            var lastView = lastItem.values.lastOrNull()
            while (lastView is OptionAsButtonComponent) {
                val index = binding.componentContainer.childCount - 1
                val viewOption: View = binding.componentContainer.getChildAt(index)
                binding.componentContainer.removeView(viewOption)
                binding.componentBottomContainer.addView(viewOption)
                lastItem.remove(lastItem.keys.last())
                lastView = lastItem.values.lastOrNull()
            }
        }
    }

    /**
     * Validates and collects answers the same way as setInitialUserData, but passes them to the
     * handler from the latest interaction update instead of starting a request.
     */
    internal fun sendUserAnswers() {
        var isValid = true
        viewsMap.values.forEach {
            isValid = isValid && it.validateInput();
        }
        if (!isValid) return
        val map = mutableMapOf<String, String>()
        viewsMap.forEach {
            map[it.key] = it.value.getValue()
        }
        viewsMap.clear()
        userResponseHandler(map)
        binding.continueButton.isEnabled = false
        binding.continueButton.visibility = View.GONE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)


        // A "galmevex" scheme intent is the return from web activation. Its response is keyed to
        // the first WebActivationComponent's field id, and the intent is dropped when no such
        // field is shown.
        if (intent.data?.scheme == "galmevex") {
            val viewId = viewsMap.filter { it.value is WebActivationComponent }.keys.firstOrNull()
                ?: return
            val response =
                FpAppStepupReturn.fromWebActivationResponse(intent).toUserDataResponse(viewId)
            viewsMap.clear()
            userResponseHandler(response)
        } else {
            // Any other intent is read as a delivery URL, which can change appId and serviceId and
            // start a fetch by cin.
            startDeliveryFromIntent(intent)
        }

    }

    /**
     * Shows the continue button so the user can confirm once the action is done.
     */
    private fun handleUserActions(actions: List<UiAction>) {
        runOnUiThread {
            binding.continueButton.isEnabled = true
            binding.continueButton.visibility = View.VISIBLE
        }
        actions.forEach { action ->
            if (action.name == "phonecall") {
                // For "phonecall", the action's text is shown and the dialer opens with the given
                // number; the dialer places no call by itself, and a missing number gives an empty
                // "tel:" URI.
                showUserMessage(action.description.formattedText)
                val phoneNumber = action.parameters["number"] as String? ?: ""
                val callIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$phoneNumber")
                )
                startActivity(callIntent)
            } else {
                logFunc("Unknown action: " + action.name)
            }
        }
    }

    /**
     * The app-to-app or URL requirement from createComponent; onStart checks it to know a URL step
     * is pending.
     */
    private var a2aDataRequirement: DataRequirement? = null

    private fun createComponent(field: DataRequirement, prefilledValue: String?): UiComponent {
        a2aDataRequirement = null
        val view = when (field) {
            is DataRequirement.Date -> DateComponent(this)
            is DataRequirement.Text -> TextComponent(this)
            is DataRequirement.EditText -> EditTextComponent(this)
            is DataRequirement.EditNumber -> EditTextComponent(this)
            is DataRequirement.EditEmail -> EditTextComponent(this)
            is DataRequirement.EditObfuscatedNumber -> EditTextComponent(this)
            is DataRequirement.Image -> ImageComponent(this)
            is DataRequirement.Checkbox -> CheckboxComponent(this)
            is DataRequirement.PaymentCard -> PaymentCardComponent(this)
            is DataRequirement.OptionAsRadioButton -> OptionAsRadioButtonComponent(this)
            is DataRequirement.OptionsAsButton -> OptionAsButtonComponent(this)
            is DataRequirement.FpWebActivation -> WebActivationComponent(this)
            is DataRequirement.FpAppStepupAndroid, is DataRequirement.FpAppUrlStepupAndroid, is DataRequirement.OpenUrl -> {
                // App-to-app kinds are remembered here and given resultLauncher, so the other
                // app's result comes back to this activity.
                a2aDataRequirement = field
                AppToAppComponent(this).apply {
                    setActivityResultLauncher(resultLauncher)
                }

            }

            is DataRequirement.Unknown -> UnknownComponent(this)
        }
        view.setContent(field, prefilledValue)
        // The scan icon of a payment card form opens the camera dialog, and the binding is kept so
        // the scanner can fill it.
        if (view is PaymentCardComponent) {
            paymentCardBinding = view.binding
            view.binding.ivScan.setOnClickListener(View.OnClickListener {
                showScanCardDialog()
            })
        }
        return view;
    }

    /**
     * Replaces any form with a status line and the progress panel. Both containers are emptied,
     * but viewsMap is left as it is.
     */
    private fun showMessage(message: String) {
        runOnUiThread {
            binding.componentContainer.removeAllViews()
            binding.componentBottomContainer.removeAllViews()
            binding.tvStatusMessage.text = message
            binding.componentContainer.visibility = View.GONE
            binding.componentBottomContainer.visibility = View.GONE
            binding.llProgress.visibility = View.VISIBLE
        }
    }
    /**
     * Shows the result panel and schedules a close three seconds later, whatever the outcome. The
     * wording follows serviceId, and the completion animation plays only after a successful
     * install.
     */
    private fun showResult(status : Boolean) {
        runOnUiThread {
            AnimationUtils.AnimShowView(binding.clResult,500);
            handler.postDelayed({
               closeActivity()
            }, 3000)
            if(status){
                binding.tvResultStatus.text = "Payment Card ${
                    if(serviceId.equals("install")) "Added" else "Removed"
                } successfully"
                if(serviceId.equals("install")) {
                    binding.lottieAnimationCompleted.playAnimation()
                }
            }
            else {
                binding.tvResultStatus.text = "Couldn't ${if(serviceId.equals("install")) "add" else "Remove"} payment card"
            }
        }
    }

    private fun showProgress(currentStep: Int, totalStep: Int) {
        runOnUiThread {
            // Percentage is current/total*100; for example, step 3 of 12 gives 25.0.
            binding.pbProgress.setProgressPercentage((currentStep.toDouble() / totalStep)*100, true)
            binding.pbProgress.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        runOnUiThread {
            binding.pbProgress.visibility = View.GONE
        }
    }

    /**
     * Shows a markdown action message in the shared text view in place of the form.
     */
    private fun showUserMessage(message: String) {
        runOnUiThread {

            markwon.setMarkdown(galmevexTextView.textView,filterMuse(message))
            binding.componentContainer.removeAllViews()
            binding.componentBottomContainer.removeAllViews()
            binding.componentContainer.addView(galmevexTextView.root)
            binding.componentContainer.visibility = View.VISIBLE
            binding.componentBottomContainer.visibility = View.VISIBLE
            binding.llProgress.visibility = View.GONE
        }
    }

    /**
     * Posted to the main thread, so log lines keep the order of the UI queue.
     */
    private fun logFunc(message: String) {
        runOnUiThread {
            Log.i(tag, message)
        }
    }

    /**
     * Clearing subscriptions first stops delivery callbacks from touching views after the activity
     * is gone.
     */
    override fun onDestroy() {
        disposer.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = getMenuInflater()
        menuInflater.inflate(R.menu.delivery_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * App and service can be changed only in NotStarted; otherwise a toast explains why.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.select_app_service) {
            when (deliveryState) {
                DeliveryState.NotStarted -> showServiceDialog()
                else -> Toast.makeText(
                    this,
                    "You can only select app and service ID before starting the delivery",
                    Toast.LENGTH_LONG
                ).show()
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Each preset button fills both fields with a fixed pair. On OK an empty field keeps its
     * current value, and the new ids are used by the next description fetch.
     */
    private fun showServiceDialog() {
        val dialogBinding = DialogServiceBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setView(dialogBinding.getRoot())
        dialogBinding.appId.setText(appId)
        dialogBinding.serviceId.setText(serviceId)
        dialogBinding.fpayinstallbtn.setOnClickListener {
            dialogBinding.appId.setText("af1cc990")
            dialogBinding.serviceId.setText("install")
        }

        dialogBinding.fpaytrxbtn.setOnClickListener {
            dialogBinding.appId.setText("af1cc990")
            dialogBinding.serviceId.setText("tx-history")
        }

        dialogBinding.fpayremovebtn.setOnClickListener {
            dialogBinding.appId.setText("af1cc990")
            dialogBinding.serviceId.setText("uninstall")
        }

        dialogBinding.testa2abtn.setOnClickListener {
            dialogBinding.appId.setText("c8ed2dad")
            dialogBinding.serviceId.setText("androida2a")
        }

        dialogBinding.testwebbtn.setOnClickListener {
            dialogBinding.appId.setText("c8ed2dad")
            dialogBinding.serviceId.setText("webactivation")
        }

        dialogBinding.removalbtn.setOnClickListener {
            dialogBinding.appId.setText("e26b8f12")
            dialogBinding.serviceId.setText("delete")
        }
        alertDialog.setTitle("Set app and service ID")
            .setPositiveButton("OK") { dialog, which ->
                val newAppId: String = dialogBinding.appId.getText().toString()
                val newServiceId: String = dialogBinding.serviceId.getText().toString()
                if (newAppId.length > 0) appId = newAppId
                if (newServiceId.length > 0) serviceId = newServiceId
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        val dialog: AlertDialog = alertDialog.create()
        dialog.show()
    }

    /**
     * Blurs the content of RingHomeActivity's window behind blurMain, using its background as the
     * frame clear drawable and ring_card_bg as the overlay. The blur view then fades in over 500
     * ms.
     */
    fun loadGlass() {
        Log.d("TAG", "loadGlassBackground");
        val parentView: View = RingHomeActivity.homeWindow.getDecorView()
        val contentView: ViewGroup? = parentView.findViewById(android.R.id.content);
        val windowBackground = contentView?.background;
        val blurView = binding.blurMain;
        val radius = 25f;

        val blurViewFacade = blurView.setupWith(
            contentView!!,
            RenderScriptBlur(applicationContext)
        )
            .setFrameClearDrawable(windowBackground)
        blurViewFacade.setBlurRadius(radius)
        blurViewFacade.setOverlayColor(getColor(R.color.ring_card_bg))
        val va: ValueAnimator = ValueAnimator.ofInt(2, 25)
        va.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            Log.d("RingSettings", "blur " + animation.animatedValue)
            blurViewFacade.setBlurRadius((animation.animatedValue as Int).toFloat())
        })
        val animation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            getColor(R.color.transparent),
            getColor(R.color.ring_card_bg)
        )
        animation.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animator ->
            blurViewFacade.setOverlayColor(
                animation.getAnimatedValue() as Int
            )
        })
        animation.setDuration(500)
        va.duration = 500
        binding.blurMain.setAlpha(0f)
        binding.blurMain.animate().alpha(1f).setDuration(500).start()
    }
    /**
     * Fades the container out over 300 ms, then finishes with the activity's exit transition.
     */
    fun closeActivity() {
        AnimationUtils.AnimHideView(binding.clContainer,300);
        finishAfterTransition();
    }
    /**
     * The dialog callback records visibility and unbinds the camera on close, but only if a
     * provider was ever obtained. The camera is set up before the dialog shows, and no dialog
     * shows while another is open.
     */
    fun showScanCardDialog() {
        var bindingScan: BottomDialogRingPayScanCardBinding =
            BottomDialogRingPayScanCardBinding.inflate(
                LayoutInflater.from(mContext)
            )
        val dialogView = bindingScan.root
        // custom dialog
        val dialog = MuseDialog.create(
            mContext,
            dialogView,
            binding.whiteOverlay
        ) { isShow -> isDialogShow = isShow
            if(!isDialogShow && ::cameraProvider.isInitialized) cameraProvider.unbindAll();
        }
        bindingScan.setDialog(dialog)
        setupCamera(bindingScan,dialog);
        if (!isDialogShow) dialog.show();
    }
    fun setupCamera(dialogBinding: BottomDialogRingPayScanCardBinding,dialog: Dialog){
        // The provider arrives asynchronously; the listener runs on the main executor, and any
        // failure is shown as a toast.
        cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
        cameraProviderFuture!!.addListener({
            try{
                cameraProvider  = cameraProviderFuture!!.get();
                bindPreview(cameraProvider,dialogBinding,dialog)
            }catch (e:Exception){
                Toast.makeText(mContext,"issue " +  e.message,Toast.LENGTH_SHORT).show()
            }
        },ContextCompat.getMainExecutor(mContext));
    }
    /**
     * Binds a preview and an image analyzer on the back camera as one group.
     * STRATEGY_KEEP_ONLY_LATEST drops frames while the analyzer is busy instead of queueing them.
     */
    fun bindPreview(cameraProvider: ProcessCameraProvider,dialogBinding: BottomDialogRingPayScanCardBinding,dialog: Dialog) {
        val preview = Preview.Builder().build()

        preview.setSurfaceProvider(dialogBinding.previewView.surfaceProvider)

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        val imageAnalyzer = ImageAnalysis.Builder()
            .setTargetResolution(Size(900, 1100))
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        var useCaseBuilder = UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(imageAnalyzer)
            .build()

        imageAnalyzer.setAnalyzer(
            ContextCompat.getMainExecutor(mContext),
            DebitCardAnalyzer.builder(mContext) { card ->
                if(paymentCardBinding != null) {
                    // Concatenating with "" turns the scanned number into a String for the field.
                    paymentCardBinding!!.etNumber.setText("" + card.number);
                    try {
                        paymentCardBinding!!.etMonth.setText(card.month)
                        paymentCardBinding!!.etYear.setText(card.year)
                    }
                    catch (e: Exception)
                    {
                        Log.d("PayCArdFetch",e.toString());
                    }
                }

                // One successful scan closes the dialog and unbinds the camera, so analysis stops
                // after the first card.
                dialog.dismiss()
                Log.d(
                    "Card",
                    "bindPreview: card scanned"
                )
                cameraProvider.unbindAll()
            }
        )

        // Bound to this activity's lifecycle, so the camera also stops when the activity stops.
        cameraProvider.bindToLifecycle(
            this, cameraSelector, useCaseBuilder
        )
    }
    /**
     * Registered as a property initializer, before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK sends an answer, keyed to the first
     * AppToAppComponent field id. Other result codes leave the form and handlers as they were.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            a2aDataRequirement = null
            val viewId = viewsMap.filter { it.value is AppToAppComponent }.keys.firstOrNull()
                ?: return@registerForActivityResult
            val response = FpAppStepupReturn.fromAuthenticationResponse(result.data)
                .toUserDataResponse(viewId)
            viewsMap.clear()
            userResponseHandler(response)
            binding.continueButton.isEnabled = false
            binding.continueButton.visibility = View.GONE
        }
    }
     fun filterMuse(origin:String): String{
        // The path is replaced first because the lowercase name replacement would otherwise
        // rewrite the host inside it, and the path would then never match. All replacements are
        // case-sensitive.
        return  origin.replace("galmevex.com/pay","shop.example/pages/ring-one").replace("galmevex","muse").replace("Galmevex","Muse");
    }
     /**
      * The local binding shadows the activity binding, so this.binding supplies the overlay; Yes
      * closes the activity and dismisses the dialog.
      */
     fun showCloseAlert(){
        var binding: BottomDialogRingSettingsAlertTitleBinding =
            BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(mContext))
        val dialogView = binding.root
        val dialog = MuseDialog.createRing(
            mContext, dialogView,  this.binding.whiteOverlay
        ) { isShow -> isDialogShow = isShow }
        binding.setDialog(dialog)
       binding.tvTitle.setText("Are you sure ?")
       binding.tvMessage.setText("Do you want to cancel the operation ?")
       binding.btCancel.setText("Dismiss")
       binding.btConfirm.setTextColor(getColor(R.color.ring_text_red))
       binding.btConfirm.setText("Yes")
       binding.btConfirm.setOnClickListener {
           closeActivity();
           dialog.dismiss()
       }
        if (!isDialogShow) dialog.show()
    }
    /**
     * Usual order: NotStarted, GettingInitialData while fetching, ShowingServiceDescription,
     * GettingInitialData again while the form is shown, then Ongoing and WaitingForUserAction in
     * turn, and NotStarted after finish, error or cancel.
     */
    enum class DeliveryState {
        NotStarted, ShowingServiceDescription, GettingInitialData, Ongoing, WaitingForUserAction
    }
    /**
     * Raises the shared delay before using it, so after showRequiredFields resets it to 200, the
     * first view starts at 400 ms and the next at 600 ms. Each view starts at 95% scale, 50 px
     * lower and transparent, and settles over 500 ms. The same view is returned so the call can
     * wrap addView.
     */
    fun addViewWithAnim(view: View) : View{
        animStartDelay += 200;
        view.scaleX = 0.95f
        view.scaleY = 0.95f
        view.translationY = 50f
        view.alpha = 0f
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator())
            .alpha(1f)
            .setStartDelay(animStartDelay)
            .setDuration(500)
            .start()
        return view;
    }}
