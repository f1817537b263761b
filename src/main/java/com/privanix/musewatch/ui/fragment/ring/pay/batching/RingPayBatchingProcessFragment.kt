/*
 * Runs the ring-payment batching step: onCreate registers a response listener on the activity's
 * ring and makes sure the shared GalmevexSecora instance exists, then onCreateView starts a
 * looping animation and asks the ring to start Secora communication for batching. One main-looper
 * handler holds the delayed tasks, which are a 4-second timeout toast or a 2-second finish of the
 * activity, and each byte-array response cancels them before it is examined. A non-success
 * response with data is turned into a message, shown, and followed by finishing the activity.
 * done() stores completion in the activity's payment settings and moves to the payment home
 * screen, and onDestroy unregisters the listener and drops pending tasks.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.batching

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.FragmentRingPayBatchingProcessBinding
import com.privanix.musewatch.enums.ring.BLECmdStatus
import com.privanix.musewatch.enums.ring.BleCharacteristicsType
import com.privanix.musewatch.enums.ring.pay.PaymentSetupState
import com.privanix.musewatch.enums.ring.pay.SecoraEnablePurpose
import com.privanix.musewatch.models.ring.galmevex.GalmevexSecora
import com.privanix.musewatch.ui.activity.ring.pay.RingPayActivity
import com.privanix.musewatch.utils.ring.DataListener
import com.privanix.musewatch.utils.widgets.MuseBar
import com.galmevex.sec.core.models.ClientInfo
import com.galmevex.sec.devices.Device
import com.galmevex.sec.local.Batching
import com.galmevex.sec.local.Utils
import com.galmevex.sec.local.models.ImplicitDeviceCinBatch

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.net.URISyntaxException
import java.util.Date

class RingPayBatchingProcessFragment : Fragment() {

    lateinit var binding: FragmentRingPayBatchingProcessBinding
    lateinit var mContext: Context
    lateinit var navController: NavController
    /**
     * Every delayed task here is posted to this handler, so one removeCallbacksAndMessages(null)
     * cancels all of them at once.
     */
    lateinit var handler: Handler
    /**
     * Set in onCreate from the singleton, and used as the source for the implicit batching data
     * request.
     */
    lateinit var galmevexSecora: GalmevexSecora

    private val dataListener: DataListener = object : DataListener {
        override fun onReceive(data: IntArray?) {
            TODO("Not yet implemented")
        }

        override fun onReceive(data: DoubleArray?) {
            TODO("Not yet implemented")
        }

        // Pending tasks are cleared first, so a reply within 4 seconds stops the timeout toast. A
        // null payload or a SUCCESS status does nothing beyond that cancel.
        override fun onReceive(bleCmdStatus: BLECmdStatus?, data: ByteArray?, type: BleCharacteristicsType) {
            handler.removeCallbacksAndMessages(null)
            if (data != null && bleCmdStatus != BLECmdStatus.SUCCESS) {
                var error = "Something went wrong"
                // The byte at index 5 carries the failure reason code
                if (data.size >= 6) {
                    when (data[5].toInt()) {
                        1 -> error = "Low Battery"
                        2 -> error = "Hardware error"
                        3 -> error = "Device busy"
                        4 -> error = "Command not allowed"
                        5 -> error = "Secora already on"
                    }
                }
                // The message is posted to the UI thread. If the fragment is detached, activity is
                // null and no message is shown.
                activity?.runOnUiThread {
                    MuseBar.showMessage(binding.root, error)
                }
                // The activity is finished after 2 seconds, leaving time for the message to be
                // read.
                handler.postDelayed({
                    (mContext as RingPayActivity).finish()
                }, 2000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navController = NavHostFragment.findNavController(this)
        mContext = requireContext()

        (mContext as RingPayActivity).museRing.setDataListener(dataListener)
        // Built on the main looper, so delayed toasts and finish() run on the UI thread.
        handler = Handler(Looper.getMainLooper())

        // The instance is initialised only once. Later fragments reuse the existing instance bound
        // to the ring it was first given.
        if (GalmevexSecora.instance == null) {
            GalmevexSecora.init((mContext as RingPayActivity).museRing)
        }
        galmevexSecora = GalmevexSecora.getSingletonInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRingPayBatchingProcessBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment to the layout's binding expressions.
        binding.fragment = this
      
        val loadingAnim = AppCompatResources.getDrawable(
            mContext,
            R.drawable.custom_ring_loading_animation
        ) as AnimatedVectorDrawable
        binding.ivBatching.setImageDrawable(loadingAnim)
        loadingAnim.start()
        // The command is sent from view creation, so each time the view is recreated the start
        // request is sent again.
        startDeviceSetup()

        return binding.root
    }

    private fun startDeviceSetup() {
        val ring = (mContext as RingPayActivity).museRing
        if (ring != null && ring.isDeviceConnected) {
            ring.startSecoraCommunication(SecoraEnablePurpose.BATCHING)
            // This timeout is cancelled only by the listener's removeCallbacksAndMessages when a
            // response arrives.
            handler.postDelayed({
                Toast.makeText(mContext, "Command timed out", Toast.LENGTH_SHORT).show()
            }, 4000)
        } else {
            Toast.makeText(mContext, "Device not connected", Toast.LENGTH_SHORT).show()
            handler.postDelayed({
                (mContext as RingPayActivity).finish()
            }, 2000)
        }
    }


    /**
     * If paymentSettings is null, both assignments are skipped, but savePaymentSettings and the
     * navigation still run.
     */
    fun done() {
        (mContext as RingPayActivity).paymentSettings?.setupCompletedAt = Date()
        (mContext as RingPayActivity).paymentSettings?.paymentSetupState = PaymentSetupState.COMPLETED
        (mContext as RingPayActivity).savePaymentSettings()
        navController.navigate(R.id.action_ringPayBatchingProcess_to_ringPayHome)
    }

    override fun onDestroy() {
        super.onDestroy()
        (mContext as RingPayActivity).museRing.setDataListener(null)
        // Cancelling here stops a pending toast or finish() from running after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    fun getImplicitBatchingData() {

        // The outcome of the Single is only logged. Nothing in the fragment's state or UI changes.
        Utils.getImplicitBatchingData(galmevexSecora).subscribe(object : SingleObserver<ImplicitDeviceCinBatch> {
                override fun onSubscribe(d: Disposable) {
                    Log.d("galmevex_muse","Utils.INSTANCE.getImplicitBatchingData on onSubscribe for getImplicitBatchingData" )
                }

                override fun onSuccess(implicitDeviceCinBatch: ImplicitDeviceCinBatch) {
                    Log.d("galmevex_muse","Utils.INSTANCE.getImplicitBatchingData on success:   for getImplicitBatchingData   " + " batch ID - "+ implicitDeviceCinBatch.batchId+" batching url  "+ implicitDeviceCinBatch.batchingUrl+" cin number "+ implicitDeviceCinBatch.cin)
                }

                override fun onError(e: Throwable) {
                    Log.d("galmevex_muse","Utils.INSTANCE.getImplicitBatchingData on error: " + e.message)
                }

            }
            )


    }

    private fun onBatchingSuccess() {
        Toast.makeText(mContext, "Batching successful", Toast.LENGTH_SHORT).show()
    }

    /**
     * A null s is printed as the text "null" in the toast.
     */
    private fun onBatchingFailed(s:String?) {
        Toast.makeText(mContext, "Batching failed with error: $s", Toast.LENGTH_SHORT).show()
    }

    @Throws(URISyntaxException::class)
    private fun runBatching(
        batchingData: ImplicitDeviceCinBatch,
        device: Device
    ) {

        // Succeeded shows the success toast. NoBatchingUrlProvided and Failed show the failure
        // toast, with that name or with the error's message. Any other result shows nothing. A
        // stream error reports the throwable's text instead.
        Batching.run(device, batchingData = batchingData, clientInfo = ClientInfo("libraryexample",
                        "0.0.1")).subscribe(
            { batchingResult -> if(batchingResult == Batching.BatchingResult.Succeeded ){
                onBatchingSuccess()
            }else if ( batchingResult == Batching.BatchingResult.NoBatchingUrlProvided ){
                onBatchingFailed("NoBatchingUrlProvided")
            }else if ( batchingResult is Batching.BatchingResult.Failed ){
                onBatchingFailed(batchingResult.error.message)
            }

            },
            { throwable ->  onBatchingFailed ("An error occurred while batching the device: $throwable"
            )
            }
        )
    }
}
