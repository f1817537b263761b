/*
 * Shows a live back-camera preview and feeds its frames to a card analyzer, then opens the manual
 * details screen with the recognized card number, month and year. setupCamera checks the camera
 * permission first; if it is missing, permissionLauncher asks for it and calls setupCamera again
 * once it is granted. When the camera provider future resolves on the main thread, bindPreview
 * binds the preview and analysis use cases to the view's lifecycle. The cardRead flag is reset on
 * every view creation, so only the first complete reading stops the camera and navigates.
 */
package com.privanix.musewatch.ui.fragment.ring.pay

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.FragmentRingPayScanCardBinding
import com.privanix.musewatch.utils.DebitCardAnalyzer
import com.google.common.util.concurrent.ListenableFuture

class RingPayScanCardFragment : Fragment() {

    lateinit var mContext: Context
    lateinit var navController: NavController
    lateinit var binding: FragmentRingPayScanCardBinding
    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Set true by the first accepted reading, so any later analyzer results are ignored.
     */
    var cardRead: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRingPayScanCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        // Reset here because the fragment instance can outlive its view, for example while it sits
        // on the back stack, so a recreated view must scan again.
        cardRead = false
        setupCamera()
        return binding.root
    }

    fun setupCamera() {
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Returns without binding the camera; the launcher's grant callback re-enters
            // setupCamera, which then takes the path below.
            permissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        cameraProviderFuture =
            ProcessCameraProvider.getInstance(mContext)

        // The listener runs on the main executor, so get() returns the resolved provider without
        // blocking, and bindPreview touches views on the main thread. Any exception from get or
        // binding is shown as a toast with its message.
        cameraProviderFuture.addListener({
            try {
                cameraProvider =
                    cameraProviderFuture.get()
                bindPreview(cameraProvider)
            } catch (e: Exception) {
                Toast.makeText(mContext, "issue ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }, ContextCompat.getMainExecutor(mContext))
    }

    fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder()
            .build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // Requests 900x1600 YUV frames; KEEP_ONLY_LATEST drops older frames while the analyzer is
        // busy, so it always works on the newest one.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(
                Size(900, 1600)
            )
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        // Grouping preview and analysis lets both be bound in a single bindToLifecycle call.
        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(imageAnalysis)
            .build()


        // Stops the camera and opens the manual details screen with the card data once a number and year are read
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(mContext),
            DebitCardAnalyzer.builder(mContext) {
                it?.let {
                    // The month is not required: a result with a number and a year but an empty
                    // month still navigates, and its month is passed as it is. A result with an
                    // empty year is skipped, and the next frame is tried.
                    if (!cardRead && it.number.isNotEmpty() && it.year.isNotEmpty()) {
                        cardRead = true
                        // Unbinding stops both preview and analysis before the screen is left.
                        cameraProvider.unbindAll()
                        // If the fragment is no longer attached, activity is null and no
                        // navigation happens.
                        activity?.runOnUiThread {
                            val arg = Bundle()
                            arg.putString("cardNumber", it.number)
                            arg.putString("cardMonth", it.month)
                            arg.putString("cardYear", it.year)
                            navController.navigate(
                                R.id.action_ringPayScanCard_to_ringPayManualDetails,
                                arg
                            )
                        }
                    }
                }
            })

        // Binding to viewLifecycleOwner releases the camera when the view is destroyed.
        cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector,
            useCaseGroup
        )
    }

    fun onManually() {
        // Navigates without arguments, unlike the scan path, which passes the card fields.
        navController.navigate(
            R.id.action_ringPayScanCard_to_ringPayManualDetails
        )
    }

    fun stopFlow() {
        navController.navigate(R.id.action_ringPayScanCard_to_ringPayHome)
    }

    fun goBack() {
        navController.popBackStack()
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed. If permission is denied, a toast is shown and the camera stays unbound.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            setupCamera()
        } else {
            Toast.makeText(mContext, "Please grant camera permission", Toast.LENGTH_SHORT).show()
        }
    }
}
