/*
 * Scans a payment card with the back camera and passes the number and year it reads to the
 * manual-details screen. When the camera permission is missing, it requests it: a grant reruns
 * setupCamera and a denial pops back. With permission, the camera provider is fetched
 * asynchronously, and bindPreview attaches a preview and a frame analyzer to the view lifecycle.
 * Both buttons also lead away from this screen: back, or manual entry without data.
 */
package com.privanix.musewatch.ui.fragment.ring.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingPayDialogScanCardBinding;
import com.privanix.musewatch.utils.DebitCardAnalyzer;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public class RingPayDialogScanCardFragment extends Fragment {
    FragmentRingPayDialogScanCardBinding binding;
    Context mContext;
    ProcessCameraProvider cameraProvider;
    NavController navController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingPayDialogScanCardBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        setupCamera();
        return binding.getRoot();
    }

    private void setupCamera() {
        // Returns after launching the request; permissionLauncher's callback re-enters this method
        // once permission is granted.
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(android.Manifest.permission.CAMERA);
            return;
        }
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        // The listener runs on the main thread, so binding and the toast touch views safely.
        cameraProviderFuture.addListener(() -> {
            try {
                this.cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                Toast.makeText(requireContext(), "issue-" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, ContextCompat.getMainExecutor(requireActivity()));
    }

    public void scanSuccessful() {
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires.
     */
    ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (!isGranted) {
                        navController.popBackStack();
                    } else {
                        setupCamera();
                    }
                }
            });

    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    @SuppressLint("RestrictedApi")
    void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        ImageCapture imageCapture = new ImageCapture.Builder().build();
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so analysis
        // works on recent frames and does not queue.
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                .setTargetResolution(new Size(1200, 1600))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        UseCaseGroup useCaseGroup = new UseCaseGroup.Builder()
                .addUseCase(preview)
                .addUseCase(imageAnalysis)
                .build();
        // The analyzer runs on the main executor, so card detection happens on the UI thread.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(getContext()), DebitCardAnalyzer.builder(mContext, new DebitCardAnalyzer.cardListener() {

            @Override
            public void cardDetected(DebitCardAnalyzer.DebitCard card) {
                getActivity().runOnUiThread(() -> {
                    Bundle bundle = new Bundle();
                    // Only the number and year are passed; the manual-details screen reads them
                    // under these keys.
                    bundle.putString("card_number", card.number);
                    bundle.putString("card_year", card.year);
                    navController.navigate(R.id.action_fragmentRingPayScanCard_to_fragmentRingPayManualDetails, bundle);
                });
                Log.d("Card", "card detected : year " + card.year);
            }
        }));
        // Unbinds earlier use cases first, so a rebind after view recreation does not conflict
        // with the previous binding.
        cameraProvider.unbindAll();
        // Tied to the view lifecycle, so the camera stops when this fragment's view is destroyed.
        cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, useCaseGroup);
    }

    public void back() {
        navController.popBackStack();
    }

    public void enterDetailsManually() {
        // Navigates without a bundle, so the details screen opens with no scanned data.
        navController.navigate(R.id.action_fragmentRingPayScanCard_to_fragmentRingPayManualDetails);
    }
}
