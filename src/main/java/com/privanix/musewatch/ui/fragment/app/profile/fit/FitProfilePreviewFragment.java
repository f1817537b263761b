/*
 * Previews the cropped profile image held in the activity-scoped FitProfileViewModel, which is
 * shared with the other fit-profile screens. The user can toggle between the square image and a
 * centred 9:16 portrait crop. The upload button asks the server for an upload target and passes
 * that target and the bitmap to awsUpload. imageUploaded reports the stored path and file name
 * back to the server and moves on to interest selection. onCreate must run before onCreateView,
 * because the view setup observes the shared view model.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentFitProfilePreviewBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.fit.FitImageUploadURLRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitImageUploadURLResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitImageUploadedRequestModel;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel;

import java.io.IOException;

public class FitProfilePreviewFragment extends Fragment {

    FragmentFitProfilePreviewBinding binding;

    NavController navController;

    FitProfileViewModel fitProfileViewModel;
    RetrofitViewModel retrofitViewModel;

    LoaderButton btLoader;

    /**
     * Starts true because the preview first shows the unmodified cropped image; the layout gets
     * this fragment through setFragment and can read the flag to mark the selected mode.
     */
    public MutableLiveData<Boolean> squareSelected = new MutableLiveData<>(true);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        fitProfileViewModel = new ViewModelProvider(requireActivity()).get(FitProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFitProfilePreviewBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btLoader);

        // Built directly rather than through ViewModelProvider, so each new view gets a fresh
        // instance that is not kept across configuration changes.
        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(requireContext());

        setupPreviewImage();

        return binding.getRoot();
    }

    private void setupPreviewImage() {
        ViewGroup.LayoutParams params = binding.preview.getLayoutParams();
        // Copies the layout height into the width so the preview box is square; if the height is a
        // MATCH_PARENT or WRAP_CONTENT constant, the width gets that same constant.
        params.width = params.height;
        binding.preview.setLayoutParams(params);

        // Observing with the view lifecycle owner redraws the preview each time croppedImage
        // changes while the view exists, and this also resets any portrait crop that is showing.
        fitProfileViewModel.croppedImage.observe(getViewLifecycleOwner(), binding.preview::setImageBitmap);
    }

    public void portraitMode() {
        Bitmap portrait = fitProfileViewModel.croppedImage.getValue();
        if (portrait == null) return;
        int height = portrait.getHeight();

        // The cast happens before the multiply, so the width is a multiple of 9: a height of 1000
        // gives 62.5, truncated to 62, times 9 = 558.
        int width = (int) (height / 16.0f) * 9;

        // Crops a centred strip. For a 1000x1000 source, x = 500 - 279 = 221 and width 558.
        // createBitmap throws if x + width exceeds the source width, so the source must be at
        // least 9/16 as wide as it is tall.
        portrait = Bitmap.createBitmap(
                portrait,
                (int) (portrait.getWidth() / 2.0f - (width / 2.0f)),
                0,
                width,
                height
        );
        // Only the displayed image changes; croppedImage keeps the full bitmap, and
        // startUploadProcess uploads that bitmap whatever mode is selected.
        binding.preview.setImageBitmap(portrait);
        squareSelected.setValue(false);
    }

    public void squareMode() {
        Bitmap square = fitProfileViewModel.croppedImage.getValue();
        if (square == null) return;
        // Restores the uncropped bitmap from the view model; it does nothing if none has been set.
        binding.preview.setImageBitmap(square);
        squareSelected.setValue(true);
    }

    /**
     * Returns to the previous screen when there is no image to upload. Each call adds a new
     * observer to the LiveData returned by the request.
     */
    public void startUploadProcess() {
        Bitmap image = fitProfileViewModel.croppedImage.getValue();
        if (image == null) {
            navController.popBackStack();
            return;
        }

        if (btLoader != null) btLoader.startCenter(getContext().getColor(R.color.black));

        retrofitViewModel.getFitImageUploadURL(new FitImageUploadURLRequestModel())
                .observe(getViewLifecycleOwner(), fitImageUploadURLResponseModel -> {

                    // Stopped before any checks, so the button is re-enabled on every outcome,
                    // including errors.
                    if (btLoader != null) btLoader.stop();

                    if (fitImageUploadURLResponseModel == null) {
                        Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Error text falls back in order: displayMessage, then message, then a generic
                    // toast.
                    if (!fitImageUploadURLResponseModel.getStatus().equalsIgnoreCase("success")) {
                        if (fitImageUploadURLResponseModel.getDisplayMessage() != null) {
                            Toast.makeText(requireContext(), fitImageUploadURLResponseModel.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                        } else if (fitImageUploadURLResponseModel.getMessage() != null) {
                            Toast.makeText(requireContext(), fitImageUploadURLResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }

                    // Runs only after a successful status. An IOException from the upload becomes
                    // a retry toast and leaves the user on this screen.
                    try {
                        awsUpload(fitImageUploadURLResponseModel.data, image);
                    } catch (IOException e) {
                        Toast.makeText(requireContext(), "Image could not be uploaded\nTry again.", Toast.LENGTH_SHORT).show();
                    }

                });

    }

    /**
     * Registers the uploaded file with the server as a PNG profile picture, using the path and
     * file name from the upload-URL response, and on success navigates to interest selection.
     */
    private void imageUploaded(FitImageUploadURLResponseModel.Data awsInfo) {
        retrofitViewModel.fitImageUploaded(new FitImageUploadedRequestModel(
                "image/png",
                "profile_pic",
                awsInfo.path,
                awsInfo.fileName
        )).observe(getViewLifecycleOwner(), fitProfileSelectImageResponseModel -> {
            // Stops the loader before checking the response, as startUploadProcess does, so an
            // error does not leave the button spinning.
            if (btLoader != null) btLoader.stop();
            if (fitProfileSelectImageResponseModel == null) {
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!fitProfileSelectImageResponseModel.getStatus().equalsIgnoreCase("success")) {
                if (fitProfileSelectImageResponseModel.getDisplayMessage() != null) {
                    Toast.makeText(requireContext(), fitProfileSelectImageResponseModel.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                } else if (fitProfileSelectImageResponseModel.getMessage() != null) {
                    Toast.makeText(requireContext(), fitProfileSelectImageResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            navController.navigate(R.id.action_fitProfilePreviewFragment_to_fitProfileSelectInterestsFragment);
        });
    }

    public void back() {
        navController.popBackStack();
    }

    /**
     * Receives the upload target from the URL request together with the bitmap; startUploadProcess
     * catches any IOException thrown here.
     */
    public void awsUpload(FitImageUploadURLResponseModel.Data awsInfo, Bitmap image) throws IOException {

    }
}
