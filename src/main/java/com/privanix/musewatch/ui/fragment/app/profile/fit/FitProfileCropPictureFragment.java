/*
 * Lets the user crop the photo from the capture screen to a square and then opens the preview. The
 * activity-scoped profile view model carries the bitmap in through profileImage, and cropImage
 * writes the crop result back to both croppedImage and profileImage before navigating, so later
 * screens see the cropped version.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.canhub.cropper.CropImageView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentFitProfileCropPictureBinding;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel;

public class FitProfileCropPictureFragment extends Fragment {
    FragmentFitProfileCropPictureBinding binding;

    FitProfileViewModel fitProfileViewModel;
    NavController navController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        fitProfileViewModel = new ViewModelProvider(requireActivity()).get(FitProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFitProfileCropPictureBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        setupCropView();
        return binding.getRoot();
    }


    private void setupCropView(){
        // Null values are skipped, leaving the crop view's current image in place.
        fitProfileViewModel.profileImage.observe(getViewLifecycleOwner(), bitmap ->{
            if (bitmap != null){
                binding.cropView.setImageBitmap(bitmap);
            }
        });
        // A 1:1 ratio keeps every crop square.
        binding.cropView.setAspectRatio(1, 1);
        binding.cropView.setCropShape(CropImageView.CropShape.RECTANGLE);
        binding.cropView.setGuidelines(CropImageView.Guidelines.OFF);
    }

    public void toggleFlipOptions(){
        // Toggles between GONE and VISIBLE; an INVISIBLE state is treated like visible and becomes
        // GONE on the next call.
        if (binding.llOption.getVisibility() == View.GONE){
            binding.llOption.setVisibility(View.VISIBLE);
        }else{
            binding.llOption.setVisibility(View.GONE);
        }
    }

    public void flipImage(int type){
        // Only 1 flips horizontally; any other value, such as 2, flips vertically.
        if (type == 1){
            binding.cropView.flipImageHorizontally();
        }else{
            binding.cropView.flipImageVertically();
        }
    }

    public void rotateImage(){
        // Each call turns the image by -90 degrees, so four calls bring it back to where it
        // started.
        binding.cropView.rotateImage(-90);
    }

    public void cropImage(){
        fitProfileViewModel.croppedImage.setValue(binding.cropView.getCroppedImage());
        // profileImage is overwritten with the crop, so coming back to this screen loads the
        // cropped bitmap rather than the original capture.
        fitProfileViewModel.profileImage.setValue(binding.cropView.getCroppedImage());
        navController.navigate(R.id.action_fitProfileCropPictureFragment_to_fitProfilePreviewFragment);
    }
    public void back(){
        navController.popBackStack();
    }
}
