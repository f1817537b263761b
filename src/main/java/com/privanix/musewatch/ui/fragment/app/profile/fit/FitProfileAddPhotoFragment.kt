/*
 * Lets the user add a profile photo, or skips ahead when the shared fit profile view model already
 * marks step 2 as completed. The view model is fetched in onCreate, so it is ready when
 * onCreateView checks the step. showDialog offers two routes: the system photo picker (images
 * only) or a separate capture screen. A picked image is decoded to a Bitmap and stored in the view
 * model's profileImage before moving to the crop screen, which is how the image reaches that
 * screen.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.DialogChooseImageBinding
import com.privanix.musewatch.databinding.FragmentFitProfileAddPhotoBinding
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel
import java.io.IOException

class FitProfileAddPhotoFragment : Fragment() {
    /**
     * Set in onCreateView; reading binding before that throws, because the property is lateinit.
     */
    private lateinit var _binding: FragmentFitProfileAddPhotoBinding
    val binding get() = _binding
    private lateinit var _navController: NavController
    val navController get() = _navController
    var fitProfileViewModel: FitProfileViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _navController = NavHostFragment.findNavController(this)
        // Scoped to the activity, so other fragments in the same activity get this same instance
        // and its profileImage.
        fitProfileViewModel = ViewModelProvider(requireActivity())[FitProfileViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFitProfileAddPhotoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout's data binding access to this fragment, so layout expressions can call
        // its public methods.
        binding.fragment = this
        // If any link in this chain is null, for example step data not yet loaded, nothing is
        // skipped and the screen shows normally.
        fitProfileViewModel?.stepsModelLive?.value?.let {
            if (it.data.userFitProfileSteps.step_2.completed) {
                Toast.makeText(requireContext(), "Photo already uploaded", Toast.LENGTH_SHORT)
                    .show()
                skip()
            }
        }
        return binding.root
    }

    fun skip() {
        navController.navigate(R.id.action_fitProfileAddPhotoFragment_to_fitProfileSelectInterestsFragment)
    }

    /**
     * Created as a field initializer, so it is registered before the fragment starts, as the
     * Activity Result API requires. A null uri means the user picked nothing, and nothing happens.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                // On IOException the user sees a toast with the error text and stays on this
                // screen.
                try {
                    val src =
                        MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
                    // Must be set before navigating, because the crop screen gets the image only
                    // through the shared view model.
                    fitProfileViewModel!!.profileImage.value = src
                    navController.navigate(R.id.action_fitProfileAddPhotoFragment_to_fitProfileCropPictureFragment)
                } catch (e: IOException) {
                    Toast.makeText(
                        requireContext(),
                        "Error: ${e.localizedMessage}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    fun showDialog() {
        // A new dialog and binding are built on each call.
        val dialog = Dialog(requireContext())
        val dialogBinding = DialogChooseImageBinding.inflate(requireActivity().layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // The transparent background lets the dialog layout draw its own shape. The next call
        // makes the dialog full width and as tall as its content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogBinding.tvGallery.setOnClickListener {
            imagePickerLauncher.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
            )
            // The dialog closes right after the picker launches; the result arrives later in
            // imagePickerLauncher.
            dialog.dismiss()
        }
        dialogBinding.tvTakePhoto.setOnClickListener {
            dialog.dismiss()
            navController.navigate(R.id.action_fitProfileAddPhotoFragment_to_fitProfileCapturePictureFragment)
        }
        dialog.show()
    }
}
