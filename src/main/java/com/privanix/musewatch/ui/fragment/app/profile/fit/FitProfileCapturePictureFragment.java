/*
 * Runs a camera screen that captures one profile photo and hands it to the crop step. Creating the
 * view checks the camera permission; without it the permission launcher asks, and its callback
 * either leaves the screen or reruns setup. Setup resolves the camera provider asynchronously,
 * then bindPreview binds preview, capture and analysis use cases to the view lifecycle and stores
 * the capture use case that clickImage needs. A captured frame is decoded, turned upright, stored
 * in the activity-scoped profile view model, and the screen moves on to cropping.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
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
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentFitProfileCapturePictureBinding;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;

public class FitProfileCapturePictureFragment extends Fragment {
    FragmentFitProfileCapturePictureBinding binding;
    NavController navController;
    FitProfileViewModel fitProfileViewModel;
    Context context;
    ProcessCameraProvider cameraProvider;
    CameraSelector cameraSelector;
    /**
     * Holds a CameraSelector lens constant; it starts on the front lens and every bindPreview call
     * reads it.
     */
    int cameraSelect = CameraSelector.LENS_FACING_FRONT;
    ImageCapture imageCapture;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created.
     */
    ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean b) {
            if (!b){
                // permission is denied, exiting this camera view.
                navController.popBackStack();
            }else{
                //permission is granted, we can proceed with setting up camera.
                setupCamera();
            }
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        fitProfileViewModel = new ViewModelProvider(requireActivity()).get(FitProfileViewModel.class);
        // Kept as the activity so the provider listener can show its error toast.
        context = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFitProfileCapturePictureBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        // Runs on every view creation; if permission is missing it only launches the request, and
        // the result callback calls setupCamera again.
        setupCamera();
        return binding.getRoot();
    }
    public void back(){
        navController.popBackStack();
    }

    public void clickImage(){
        // imageCapture stays null until the provider resolves and bindPreview runs, so taps before
        // then do nothing.
        if (imageCapture == null) return;
        // The callback runs on the main executor, which the LiveData setValue and navigation calls
        // below need.
        imageCapture.takePicture(ContextCompat.getMainExecutor(requireActivity()), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                super.onCaptureSuccess(image);
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                // Rewinding and sizing the array by capacity copy the whole plane, which holds the
                // encoded image that BitmapFactory decodes below.
                buffer.rewind();
                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);
                // Both the bytes and the rotation are read before close, because closing the
                // ImageProxy releases its buffer.
                int rotationDegrees = image.getImageInfo().getRotationDegrees();
                image.close();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // decodeByteArray returns null for bytes it cannot decode, and that null is still
                // stored below. With rotationDegrees 90, a 4000 by 3000 bitmap is redrawn as 3000
                // by 4000 so it appears upright; with 0 the decoded bitmap is kept as is.
                if (bitmap != null && rotationDegrees != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationDegrees);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                fitProfileViewModel.profileImage.setValue(bitmap);
                navController.navigate(R.id.action_fitProfileCapturePictureFragment_to_fitProfileCropPictureFragment);
            }
        });
    }

    /**
     * Rebinds with the stored provider once it is resolved; before that only the lens choice is kept.
     */
    public void switchCamera(){
        if (cameraSelect == CameraSelector.LENS_FACING_BACK){
            cameraSelect = CameraSelector.LENS_FACING_FRONT;
        }else{
            cameraSelect = CameraSelector.LENS_FACING_BACK;
        }
        if (cameraProvider != null) bindPreview(cameraProvider);
    }

    private void setupCamera(){
        if (ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.CAMERA);
            return;
        }
        // getInstance resolves asynchronously; the listener runs on the main thread and caches the
        // provider so switchCamera can rebind later.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                // A failure only shows a toast and leaves imageCapture null, so the capture button
                // stays inert.
                Toast.makeText(context, "issue-"+e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, ContextCompat.getMainExecutor(requireActivity()));
    }

    /**
     * Builds fresh use cases for the current cameraSelect on each call, so imageCapture always
     * belongs to the lens bound last.
     */
    void bindPreview(ProcessCameraProvider cameraProvider) {
        Preview previewview = new Preview.Builder().build();
        cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(cameraSelect)
                .build();
        imageCapture = new ImageCapture.Builder().build();

        ImageAnalysis imageAnalysis =
                new ImageAnalysis.Builder().build();
        // Unbinding first lets a lens switch replace the earlier binding instead of adding a
        // second set of use cases.
        cameraProvider.unbindAll();

        // Binding to the view lifecycle owner stops the camera when this view is destroyed.
        cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, previewview, imageCapture, imageAnalysis);

        previewview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
    }

}
