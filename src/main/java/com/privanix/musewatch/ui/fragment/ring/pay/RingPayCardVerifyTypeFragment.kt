/*
 * Drives the ring payment card setup screen: it shows a looping loader, starts secure element
 * communication on the ring, and once the ring answers it fetches device and service descriptions
 * and runs a service delivery that submits the debit card passed in the arguments. State is shared
 * between the delivery callbacks and the loader animation through deliveryEnded; each animation
 * repeat checks it to either stop the loop or swap the loader for the card view. The count field
 * decides which payload answers each user-interaction request. onCreate must run before
 * onCreateView, which uses galmevexSecora, and onDestroy disposes subscriptions, cancels pending
 * finishes and stops ring communication if it began.
 */
package com.privanix.musewatch.ui.fragment.ring.pay

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.FragmentRingPayCardVerifyTypeBinding
import com.privanix.musewatch.databinding.ItemRingPayVerfyingAnimBinding
import com.privanix.musewatch.databinding.ItemRingPayVerfyingCardBinding
import com.privanix.musewatch.enums.ring.BLECmdStatus
import com.privanix.musewatch.enums.ring.BleCharacteristicsType
import com.privanix.musewatch.enums.ring.pay.DeliveryStatus
import com.privanix.musewatch.enums.ring.pay.SecoraEnablePurpose
import com.privanix.musewatch.models.ring.galmevex.GalmevexSecora
import com.privanix.musewatch.utils.AnimationUtils
import com.privanix.musewatch.utils.DebitCardAnalyzer
import com.privanix.musewatch.utils.SharedPref
import com.privanix.musewatch.utils.listeners.ring.pay.SingleBleCMDListener
import com.privanix.musewatch.utils.ring.pay.GalmevexUtils
import com.galmevex.sec.core.AppStoreClient
import com.galmevex.sec.delivery.ServiceDeliveryClient
import com.galmevex.sec.delivery.models.DeliveryUpdate
import com.galmevex.sec.delivery.models.PaymentCard
import com.galmevex.sec.delivery.models.ServiceDeliveryRequired
import com.galmevex.sec.local.DeviceInfoClient
import com.galmevex.sec.local.getDescription

import com.google.gson.GsonBuilder

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RingPayCardVerifyTypeFragment : Fragment() {

    lateinit var binding: FragmentRingPayCardVerifyTypeBinding
    private lateinit var cardBinding: ItemRingPayVerfyingCardBinding
    private lateinit var loaderBinding: ItemRingPayVerfyingAnimBinding
    lateinit var mContext: Context
    lateinit var navController: NavController

    lateinit var handler: Handler

    /**
     * Number of NeedsUserInteractionUsingHandler updates answered so far; its value picks which
     * fields the next answer sends.
     */
    var count = 0

    /**
     * Written by the delivery callbacks and exitTokenize, but read only when the loader animation
     * repeats, so the screen changes at the end of the current loop, not at once.
     */
    var deliveryEnded = DeliveryStatus.NOT_STARTED

    private var debitCard: DebitCardAnalyzer.DebitCard? = null

    private var galmevexSecora: GalmevexSecora? = null

    /**
     * Holds both the description chain and the nested delivery subscription, so one dispose in
     * onDestroy ends both.
     */
    private val disposables = CompositeDisposable()

    /**
     * Passed to startSecoraCommunication; tokenizeCard is posted to the UI thread, and every frame
     * of at least 5 bytes starting with -96 triggers a new tokenization.
     */
    val dataListener = object : SingleBleCMDListener {
        override fun onReceive(
            bleCmdStatus: BLECmdStatus?,
            data: ByteArray?,
            type: BleCharacteristicsType
        ) {

            Log.d(TAG, "onReceive: -96  ${data?.get(0)}")
            // A response starting with 0xA0 marks the secora communication as started
            if (data != null && data.size >= 5 && data[0] == (-96).toByte()) {
                secoraStarted = true
                activity?.runOnUiThread {
                    tokenizeCard()
                }
            }
        }
    }

    /**
     * Set only after the start response arrives; onDestroy stops ring communication only when this
     * is true.
     */
    var secoraStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        mContext = requireContext()
        galmevexSecora = GalmevexSecora.instance
        // Main-looper handler, so the delayed activity finish from exitTokenize runs on the UI
        // thread.
        handler = Handler(Looper.getMainLooper())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRingPayCardVerifyTypeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        // A missing key or a value of another type both give null here through the safe cast.
        this.debitCard = arguments?.getParcelable<Parcelable>("cardData") as? DebitCardAnalyzer.DebitCard
        // With no card the view is returned without the loader or card views and communication
        // never starts; loaderBinding and cardBinding stay uninitialized.
        if (this.debitCard == null) {
            Toast.makeText(context, "Invalid card", Toast.LENGTH_SHORT).show()
            return binding.root
        }
        loaderBinding = ItemRingPayVerfyingAnimBinding.inflate(inflater)

        cardBinding = ItemRingPayVerfyingCardBinding.inflate(inflater)
        cardBinding.fragment = this

        binding.llContainer.removeAllViews()
        binding.llContainer.addView(loaderBinding.root)
        // Posted so the container has been measured and its real height is passed to the slide
        // transition.
        binding.llContainer.post {
            AnimationUtils.setLayoutTransitionSlideTop(
                binding.llContainer,
                binding.llContainer.height
            )
        }

        // -1 repeats the animation until a repeat callback sets repeatCount to 0.
        loaderBinding.lottieCheck.repeatCount = -1
        loaderBinding.lottieCheck.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            // FAILED ends the loop and leaves the loader shown; FINISHED ends it and replaces the
            // loader with the card view; NOT_STARTED keeps looping.
            override fun onAnimationRepeat(animation: Animator) {

                if (deliveryEnded == DeliveryStatus.FAILED) {
                    loaderBinding.lottieCheck.removeAllAnimatorListeners()
                    loaderBinding.lottieCheck.repeatCount = 0
                } else if (deliveryEnded == DeliveryStatus.FINISHED) {
                    loaderBinding.lottieCheck.removeAllAnimatorListeners()
                    loaderBinding.lottieCheck.repeatCount = 0
                    binding.llContainer.removeView(loaderBinding.root)
                    binding.llContainer.addView(cardBinding.root)
                }
            }

        })
        // The ring's reply arrives in dataListener, which starts tokenizeCard.
        galmevexSecora?.startSecoraCommunication(SecoraEnablePurpose.LOAD_APPLET, dataListener)


        return binding.root
    }

    /**
     * Marks the delivery FAILED, shows the message, then finishes the activity after timeout
     * milliseconds; if the fragment is destroyed first, onDestroy removes the pending finish.
     */
    internal fun exitTokenize(message: String, timeout: Long) {
        activity?.runOnUiThread {
            deliveryEnded = DeliveryStatus.FAILED
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            handler.postDelayed({
                activity?.finish()
            }, timeout)

        }

    }

    /**
     * Chains the device description into a service lookup that needs its cin, carries both results
     * as a Pair, then starts the delivery with a request built from them.
     */
    private fun tokenizeCard() {
        val galmevexClient =
            AppStoreClient.getClient(clientInfo = GalmevexUtils.getClientInfo(), language = "en")
        val deviceInfoClient =
            DeviceInfoClient.getClient(clientInfo = GalmevexUtils.getClientInfo(), language = "en")
        disposables.add(getDescription(galmevexSecora!!, deviceInfoClient).toObservable()
            .flatMap { deviceDescription ->
                // Service description
                galmevexClient.getServiceDescription(
                    "af1cc990",
                    "install",
                    deviceDescription.cin).map { serviceDescription ->
                    deviceDescription to serviceDescription
                }
            }
            .subscribe({ pair ->
                val deviceDescription = pair.first
                val serviceDescription = pair.second

                Log.d(TAG, "getInitialData Got device and service description!")
                Log.d(TAG, "getInitialData: Device description: $deviceDescription")
                Log.d(TAG, "getInitialData: Service description: $serviceDescription")
                Log.d(
                    TAG, "getInitialData: Service description: ${
                        serviceDescription.description.fieldsRequired
                    }"
                )

                // Throws inside the success callback if fieldsRequired is null.
                serviceDescription.description.fieldsRequired!!.forEach {
                    Log.d(TAG, "getInitialData: Service description: $it}")
                }


                // The subject is created with the ring as its default and given the same instance
                // again, so any subscriber receives the ring immediately.
                val deliveryClient = ServiceDeliveryClient(
                    deviceObservable = BehaviorSubject.createDefault(this.galmevexSecora!!)
                        .apply { onNext(this@RingPayCardVerifyTypeFragment.galmevexSecora!!) },
                    locale = "en"
                )

                // The request reuses the same service id, action and cin as the lookup, adds the
                // service public key and client info, and sends the stored user email, or the
                // default empty string if none is stored.
                disposables.add(deliveryClient.deliverUsingHandlers(
                    ServiceDeliveryRequired.builder(
                        "af1cc990",
                        "install",
                        deviceDescription.cin
                    )
                        .setServicePublicKey(serviceDescription.description.publicKey)
                        .setClientInfo(GalmevexUtils.getClientInfo())
                        .setFields(mapOf("users-email" to SharedPref.read("UserEmail", "")))
                        .build()
                )
                    .subscribe({ deliveryUpdate ->

                        if (deliveryUpdate is DeliveryUpdate.NeedsUserInteractionUsingHandler) {


                            Log.d(
                                TAG,
                                "getInitialData: Data required!: ${deliveryUpdate.requirements}"
                            )
                            deliveryUpdate.requirements.forEach { req ->
                                val id = req.id

                                Log.d(TAG, "getInitialData: requirement $req  $id")

                            }

                            // count starts at 0, so the first request gets the card and count
                            // becomes 1, the second gets accept and count becomes 2, and any later
                            // request gets the card again.
                            if (count == 1) {
                                count++
                                deliveryUpdate.handler.invoke(
                                    mapOf(
                                        "accept" to "1"
                                    )

                                )
                                return@subscribe
                            } else {
                                // Month and year are parsed with toInt, so a non-numeric value
                                // throws NumberFormatException; a null field throws through the
                                // non-null assertions.
                                val card = PaymentCard(
                                    number = debitCard?.number!!,
                                    expirationMonth = debitCard?.month!!.toInt(),
                                    expirationYear = debitCard?.year!!.toInt(),
                                    cvn = debitCard?.cvv!!
                                )
                                // The card travels as a JSON string under the single key card;
                                // only the key names are logged next.
                                val cardFields = mapOf(
                                    "card" to GsonBuilder().create().toJson(card)
                                )
                                Log.d(TAG, "tokenizeCard: ${cardFields.keys}")

                                deliveryUpdate.handler.invoke(cardFields)
                                count++
                            }

                        } else if (deliveryUpdate is DeliveryUpdate.Finished) {
                            // A null success value is handled as a failure and goes to
                            // exitTokenize.
                            if (deliveryUpdate.status.success == true) {
                                deliveryEnded = DeliveryStatus.FINISHED
                            } else {
                                exitTokenize(
                                    deliveryUpdate.status.message?.text ?: "Something went wrong",
                                    3000
                                )
                            }


                        }

                        Log.d(TAG, "getInitialData: $deliveryUpdate")
                    }, {
                        Log.d(
                            TAG,
                            "There was an error getting device and service description! ${it.message}\n\nYou can try again by scanning the device"
                        )
                        exitTokenize(
                            "There was an error getting device and service description! ${it.message}\n\nYou can try again by scanning the device",
                            6000
                        )
                    }))
            }, {
                // Errors from either description call end up here, before any delivery begins.
                exitTokenize(
                    "There was an error getting device and service description! ${it.message}\n\nYou can try again by scanning the device",
                    6000
                )
            }))

    }

    /**
     * Debit and credit both navigate to the same destination.
     */
    fun onDebitCard() {
        navController.navigate(R.id.action_ringPayVerifyType_to_ringPayCardVerify)
    }

    fun onCreditCard() {
        navController.navigate(R.id.action_ringPayVerifyType_to_ringPayCardVerify)
    }

    fun stopFlow() {
        navController.navigate(R.id.action_ringPayVerifyType_to_ringPayHome)
    }

    fun goBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Disposal comes first so no late callback posts a new finish after the handler is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        handler.removeCallbacksAndMessages(null)
        // Stops ring communication only if the start response was received.
        if (secoraStarted)
            galmevexSecora?.museRing?.stopSecoraCommunication()
    }

    companion object {

        private const val TAG = "RingPayCardVerifyTypeFragment_MUSE"
    }

}
