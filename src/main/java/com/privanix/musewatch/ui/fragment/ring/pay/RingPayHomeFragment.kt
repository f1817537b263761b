/*
 * Home screen for ring payment. The layout reaches this fragment through its data-binding
 * variable, and its public methods act as click handlers. Those handlers play tile animations,
 * switch payment mode through the shared GalmevexSecora, or start DeliveryUiActivity or
 * SEITSMActivity with the host's device address and serial ID. Card scanning runs showScanDialog,
 * then setupCamera, which resolves the camera provider asynchronously, then bindPreview. Either
 * closing the dialog or recognising a card unbinds every camera use case. onCreate must run before
 * onCreateView, because the enter animation reads mContext.
 */
package com.privanix.musewatch.ui.fragment.ring.pay

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.BottomDialogRingPayScanCardBinding
import com.privanix.musewatch.databinding.FragmentRingPayHomeBinding
import com.privanix.musewatch.databinding.ItemRingPayCardImageBinding
import com.privanix.musewatch.models.ring.galmevex.GalmevexSecora
import com.privanix.musewatch.ui.activity.ring.pay.DeliveryUiActivity
import com.privanix.musewatch.ui.activity.ring.pay.RingPayActivity
import com.privanix.musewatch.ui.activity.ring.pay.SEITSMActivity
import com.privanix.musewatch.utils.AnimationUtils
import com.privanix.musewatch.utils.DebitCardAnalyzer
import com.privanix.musewatch.widget.MuseDialog
import com.google.common.util.concurrent.ListenableFuture

/**
 * This opt-in marker on the class passes the experimental-API requirement on to any code that uses
 * the fragment.
 */
@ExperimentalGetImage
class RingPayHomeFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any handler or animation that reads it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRingPayHomeBinding

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Assigned only when the provider future completes, and then read by the dialog's dismiss
     * callback and the card-recognised callback so that they can unbind the camera.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var cardItemBinding: ItemRingPayCardImageBinding
    /**
     * Mirrors the visibility that MuseDialog reports, and showScanDialog checks it so that no
     * second scan dialog opens while one is showing.
     */
    var isDialogShow = false
    var service = "install"

    lateinit var navController: NavController
    lateinit var mContext: Context
    lateinit var galmevexSecora: GalmevexSecora

    companion object {
        /**
         * Being in the companion, this value is shared by every instance of the fragment and
         * outlives any single one.
         */
        var rootPayHome: View? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NavHostFragment.findNavController throws IllegalStateException unless this fragment sits
        // inside a navigation host.
        navController = NavHostFragment.findNavController(this)
        mContext = requireContext()
        // The GalmevexSecora instance is created once from the host RingPayActivity's museRing and
        // reused. This cast assumes the fragment always lives in RingPayActivity.
        if (GalmevexSecora.instance == null) {
            GalmevexSecora.instance =
                GalmevexSecora.init((activity as RingPayActivity).museRing)
        }
        // The !! turns a null singleton into a NullPointerException during onCreate.
        galmevexSecora = GalmevexSecora.getSingletonInstance()!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRingPayHomeBinding.inflate(inflater, container, false)
        // Makes LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Exposes this fragment to layout expressions, which is how the click methods below get
        // called.
        binding.fragment = this
        cardItemBinding = ItemRingPayCardImageBinding.inflate(inflater)

        // Posting waits until after layout, so the container's width has been measured when the
        // slide transition is set up; run earlier, it would see a width of 0.
        binding.llMainContainer.post {
            AnimationUtils.setLayoutTransitionSlide(
                binding.llMainContainer,
                binding.llMainContainer.width
            )
        }
        showEnterAnim()
        // This companion field holds the root of the current view. It is refreshed on every
        // onCreateView and in onPayClick, and cleared in onDestroyView, so it never points at a
        // destroyed view's layout.
        rootPayHome = binding.llRoot
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the field only if it still points at this instance's root, so a newer view that
        // has already replaced it is not wiped.
        if (rootPayHome === binding.llRoot) {
            rootPayHome = null
        }
    }

    fun showScanDialog() {
        // This local binding shadows the field, which is why the overlay is taken from
        // this.binding.
        val binding = BottomDialogRingPayScanCardBinding.inflate(
            LayoutInflater.from(
                mContext
            )
        )
        // MuseDialog reports visibility as a boolean; false means the dialog closed, so the
        // preview and analysis stop with it.
        val dialog = MuseDialog.create(  mContext,binding.root, this.binding.whiteOverlay ,{
            isDialogShow = it

            if(!isDialogShow){
                cameraProvider.unbindAll()
            }
        })
        binding.dialog = dialog
        if(!isDialogShow){
            setupCamera(binding)
            dialog.show()
        }
    }

    fun setupCamera(dialogBinding: BottomDialogRingPayScanCardBinding) {
        // The listener runs on the main executor, so binding and the toast happen on the UI
        // thread; any failure in get or in binding is shown as a toast and not rethrown.
        cameraProviderFuture = ProcessCameraProvider.getInstance(mContext)
        cameraProviderFuture.addListener(
            {
                try {
                    cameraProvider = cameraProviderFuture.get()
                    bindPreview(cameraProvider, dialogBinding)
                } catch (e: java.lang.Exception) {
                    Toast.makeText(mContext, "issue " + e.message, Toast.LENGTH_SHORT).show()
                }
            }, ContextCompat.getMainExecutor(
                mContext
            )
        )
    }

    fun bindPreview(
        cameraProvider: ProcessCameraProvider,
        dialogBinding: BottomDialogRingPayScanCardBinding
    ) {
        val preview: Preview = Preview.Builder()
            .build()

        preview.setSurfaceProvider(dialogBinding.previewView.surfaceProvider)

        val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // CameraX treats 900x1100 as a preferred size and may choose the nearest supported one;
        // KEEP_ONLY_LATEST drops frames while the analyzer is still busy, so analysis never builds
        // up a queue.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(900, 1100))
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()



        // Grouping both use cases binds them in one call, so the preview and the analysis share
        // one camera session.
        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(imageAnalysis)
            .build()

        // Stop the camera as soon as a card has been recognised
        imageAnalysis.setAnalyzer(
            ContextCompat.getMainExecutor(
                mContext
            ),
            DebitCardAnalyzer.builder(mContext) {
                Log.d("Card", "bindPreview: card recognised")
                cameraProvider.unbindAll()
            }
        )
        // Tying the camera to the view lifecycle stops it when the view is destroyed, even if the
        // dialog was never dismissed.
        cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector,
            useCaseGroup
        )

    }

    fun onEnablePaymentMode(){
        // Both payment-mode toggles only forward to the shared GalmevexSecora and change no UI
        // here.
        galmevexSecora.switchOnSecora(1)
    }

    fun onDisablePaymentMode(){
        galmevexSecora.switchOffSecora()
    }

    fun seiTSMTesting(){
        val intent = Intent(context, SEITSMActivity::class.java)
        // The extras are read from the host RingPayActivity; any other host makes this cast throw
        // ClassCastException.
        intent.putExtra("deviceAddress",(context as RingPayActivity).deviceAddress)
        intent.putExtra("deviceSerialID",(context as RingPayActivity).deviceSerialID)
        startActivity(intent )
    }
    fun onPayClick(){
        // Refreshed before leaving so that other code reading the companion field finds this
        // view's root.
        rootPayHome = binding.llRoot
        val options = ActivityOptions
            .makeSceneTransitionAnimation(activity, Pair<View?, String?>(binding.cardAddCard, "card_add_card"))
        val intent = Intent(context, DeliveryUiActivity::class.java)
        intent.putExtra("deviceAddress",(context as RingPayActivity).deviceAddress)
        intent.putExtra("deviceSerialID",(context as RingPayActivity).deviceSerialID)
        intent.putExtra("service","install" )

        startActivity(intent , options.toBundle())
    }


    fun onPayChangeClick(){

    }

    /**
     * onTeslaClick, onEnterClick and onExitClick all start DeliveryUiActivity with service
     * "uninstall"; unlike onPayClick, none of them uses a transition.
     */
    fun onTeslaClick(){
        val intent = Intent(context, DeliveryUiActivity::class.java)
        intent.putExtra("deviceAddress",(context as RingPayActivity).deviceAddress)
        intent.putExtra("deviceSerialID",(context as RingPayActivity).deviceSerialID)
        intent.putExtra("service","uninstall" )
        startActivity(intent )
    }

    fun onEnterClick(){
        val intent = Intent(context ,DeliveryUiActivity::class.java)
        intent.putExtra("deviceAddress",(context as RingPayActivity).deviceAddress)
        intent.putExtra("deviceSerialID",(context as RingPayActivity).deviceSerialID)
        intent.putExtra("service","uninstall" )
        startActivity(intent)
    }

    fun onExitClick(){
        val intent = Intent(context, DeliveryUiActivity::class.java)
        intent.putExtra("deviceAddress",(context as RingPayActivity).deviceAddress)
        intent.putExtra("deviceSerialID",(context as RingPayActivity).deviceSerialID)
        intent.putExtra("service","uninstall" )
        startActivity(intent)
    }

    fun goBack() {
        (activity as RingPayActivity?)!!.onBackPressed()
    }

    fun showEnterAnim() {
        val animation = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.ring_pay_tile_enter)
        // One Animation object is started on all six tiles, so they move in step.
        binding.cardAddCard.startAnimation(animation)
        binding.viewLine.startAnimation(animation)
        binding.cardEnable.startAnimation(animation)
        binding.cardDisable.startAnimation(animation)
        binding.cardSetism.startAnimation(animation)
        binding.cardRemove.startAnimation(animation)
    }

    fun showExitAnim() {
        // The reverse resource plays the same six tiles back out in step.
        val animation = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.ring_pay_tile_enter_reverse)
        binding.cardAddCard.startAnimation(animation)
        binding.viewLine.startAnimation(animation)
        binding.cardEnable.startAnimation(animation)
        binding.cardDisable.startAnimation(animation)
        binding.cardSetism.startAnimation(animation)
        binding.cardRemove.startAnimation(animation)
    }



}
