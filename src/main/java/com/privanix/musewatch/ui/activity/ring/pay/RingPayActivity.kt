/*
 * Hosts the payment screens for one ring. onCreate reads the serial, address and setup state from
 * the launching intent, loads or creates that ring's PaymentSettings on an IO coroutine, finds the
 * ring in BleService's shared map and builds the navigation graph. Setup fragments fill the
 * settings through setCountry and persist them through savePaymentSettings. The background is a
 * blur of RingHomeActivity's window that fades in while the card plays its enter animation. Back
 * press and finish play the reverse animations, and a ring disconnection shows a message.
 */
package com.privanix.musewatch.ui.activity.ring.pay

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.ActivityRingPayBinding
import com.privanix.musewatch.enums.ring.pay.PaymentSetupState
import com.privanix.musewatch.enums.watch.ConnectionStatus
import com.privanix.musewatch.models.MuseRing
import com.privanix.musewatch.models.ring.galmevex.GalmevexSecora
import com.privanix.musewatch.room.entity.ring.pay.PaymentSettings
import com.privanix.musewatch.room.ring.payments.PaymentsRoomRepository
import com.privanix.musewatch.service.BleService
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment
import com.privanix.musewatch.utils.widgets.MuseBar
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RingPayActivity : AppCompatActivity() {

    var deviceSerialID: String? = null
    var deviceAddress: String? = null
    var paymentSetupState: PaymentSetupState? = null

    private val animDuration = 800L

    private var handler: Handler? = null
    /**
     * Filled asynchronously by loadPaymentSettings, so it can still be null right after onCreate;
     * setCountry's safe calls then change nothing.
     */
    var paymentSettings: PaymentSettings? = null

    lateinit var museRing: MuseRing
    lateinit var paymentsRoomRepository: PaymentsRoomRepository
    lateinit var navController: NavController
    lateinit var binding: ActivityRingPayBinding

    var navHostFragment: NavHostFragment? = null

    private var parentCardRadius : Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_pay)

        // These three extras are also passed unchanged as the nav graph's start arguments below.
        deviceSerialID = intent.extras?.getString("deviceSerialID")
        deviceAddress = intent.extras?.getString("deviceAddress")
        paymentSetupState =
            intent.extras?.getSerializable("paymentSetupState") as? PaymentSetupState

        paymentsRoomRepository = PaymentsRoomRepository.getInstance(applicationContext)

        // This runs before the ring lookup, so settings load even when onCreate returns early
        // below.
        loadPaymentSettings()

        handler = Handler(Looper.getMainLooper())

        // If the address is missing or its map entry is not a MuseRing, onCreate stops here:
        // museRing and navController stay uninitialized, and no graph, observer, blur, animation
        // or binding variable is set up.
        if (deviceAddress == null) return
        val museRing =
            BleService.bluetoothObjectHashMap[deviceAddress!!.lowercase()] as? MuseRing ?: return
        this.museRing = museRing
        // The GalmevexSecora instance is created for the ring opened here, and reused while the
        // same ring is opened again.
        if (GalmevexSecora.instance?.museRing !== museRing) {
            // The check uses reference inequality, so only the exact same MuseRing object keeps
            // the existing instance.
            GalmevexSecora.instance = GalmevexSecora(museRing)
        }

        // 1. obtain and set navHostFragment
        val host = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment = host

        // 2. obtain and set navController and navGraph
        navController =
            host.navController
        val navGraph =
            navController.navInflater.inflate(R.navigation.ring_pay_new_navigation)

        // assign the starting point of your nav graph
        // will be any of the destination Id: a ring whose payment setup isn't completed starts
        // with the setup (batching) flow, which stores its PaymentSettings
        navGraph.setStartDestination(
            if (paymentSetupState == PaymentSetupState.COMPLETED) R.id.ringPayHome
            else R.id.ringPayBatchingWelcome
        )
        // pass the final navGraph to the navController
        navController.setGraph(
            navGraph,
            intent.extras
        )

        // This needs museRing, which is assigned only after the early returns above.
        observeRingData()

        loadGlass()
        showEnterAnim()

        binding.fragment = this
    }

    fun observeRingData() {
        // This activity is the lifecycle owner, so updates stop once it is destroyed. Only
        // DISCONNECTED triggers a reaction, and every other status is ignored.
        museRing.bluetoothData.observe(this, { data ->
            when (data.connectionStatus) {
                ConnectionStatus.DISCONNECTED -> {
                    MuseBar.showMessage(binding.root, "Device Disconnected")
                }
                else -> {}
            }
        })
    }

    override fun finish() {
        super.finish()
        // This is called after super.finish, so it replaces the default transition: the revealed
        // activity gets no enter animation (0), and this one plays ring_pay_bg_reverse.
        overridePendingTransition(0, R.anim.ring_pay_bg_reverse)
    }

    override fun onBackPressed() {

        (navHostFragment?.childFragmentManager?.fragments?.get(0) as? RingPayHomeFragment)?.showExitAnim()
        showExitAnim()
        super.onBackPressed()
    }

    private fun loadPaymentSettings() {
        // A fresh scope on the IO dispatcher keeps the query off the main thread, but it is not
        // tied to this activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            paymentSettings =
                paymentsRoomRepository.fetchPaymentSettingsAsPojo(deviceSerialID)

            if (paymentSettings == null) {
                // When no row is stored, a new record gets a random UUID id and NOT_STARTED state.
                // Nothing is written until savePaymentSettings runs.
                paymentSettings = PaymentSettings(
                    UUID.randomUUID().toString(),
                    deviceSerialID!!,
                    PaymentSetupState.NOT_STARTED
                )
            }
        }
    }

    /**
     * This changes only the in-memory object: the state becomes STARTED and both availability and
     * enabled flags turn on. Persisting is left to savePaymentSettings.
     */
    fun setCountry(country: String) {
        paymentSettings?.paymentCountry = country
        paymentSettings?.paymentSetupState = PaymentSetupState.STARTED
        paymentSettings?.teslaAvailable = true
        paymentSettings?.paymentEnabled = true
    }

    fun savePaymentSettings() {
        // The current in-memory object is passed as is, whatever loading or setCountry has left in
        // it.
        paymentsRoomRepository.upsertPaymentSettingsEntity(paymentSettings)
    }

    fun showEnterAnim() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.ring_settings_bg)
        binding.cardContainer.startAnimation(anim)
    }

    fun showExitAnim() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.ring_settings_bg_reverse)
        binding.cardContainer.startAnimation(anim)
    }

    fun loadGlass() {
        Log.d("TAG", "loadGlassBackground")
        val radius = 25f
        // The blur source is RingHomeActivity's static homeWindow, not this activity's layout, so
        // that window must already be stored when this runs.
        val decorView = RingHomeActivity.homeWindow.decorView
        val rootView =
            decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val windowBackground = decorView.background

        val blurView =
            binding.blurMain.setupWith(rootView, RenderScriptBlur(applicationContext))
        // The source window's background clears each frame, so blurred areas keep that background
        // behind the content.
        blurView.setFrameClearDrawable(windowBackground)
        blurView.setBlurRadius(radius)
        blurView.setOverlayColor(getColor(R.color.ring_settings_blur_bg))
        val animation = ValueAnimator.ofInt(2, 25)
        animation.addUpdateListener { valueAnimator ->
            Log.d("RingSettings", "blur " + valueAnimator.animatedValue as Int)
            blurView.setBlurRadius((valueAnimator.animatedValue as Int).toFloat())
        }


        val colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            getColor(R.color.transparent),
            getColor(R.color.ring_settings_blur_bg)
        )
        colorAnimation.addUpdateListener { valueAnimator ->
            blurView.setOverlayColor(valueAnimator.animatedValue as Int)
        }
        colorAnimation.setDuration(500)

        animation.setDuration(500)
        // The blur view starts fully transparent and fades to opaque over 500 ms, using radius 25
        // and the overlay colour set above.
        binding.blurMain.alpha = 0f
        binding.blurMain.animate().alpha(1f).setDuration(500).start()
    }
}
