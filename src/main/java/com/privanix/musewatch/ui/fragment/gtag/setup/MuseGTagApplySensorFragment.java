/*
 * Setup screen that loops a bundled video, opens a how-to page in a WebView bottom sheet, and
 * moves on to the activation screen with a shared-element transition. The isDialogShow flag is
 * updated through the callback given to MuseDialog and is shared by howToApply and onSubmit. It
 * keeps a second sheet from opening and stops submit from navigating while a sheet is up. The
 * video is started in onResume, so it plays again each time the screen returns to the foreground.
 */
package com.privanix.musewatch.ui.fragment.gtag.setup;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogWebviewBinding;
import com.privanix.musewatch.databinding.FragmentMuseGtagSetupApplySensorBinding;
import com.privanix.musewatch.widget.MuseDialog;

public class MuseGTagApplySensorFragment extends Fragment {

    FragmentMuseGtagSetupApplySensorBinding binding;
    NavController navController;
    boolean isDialogShow = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagSetupApplySensorBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        String path = "android.resource://" + requireActivity().getPackageName() + "/" + R.raw.video_gtag_3;
        binding.backgroundVideoView.setVideoURI(Uri.parse(path));
        binding.backgroundVideoView.setOnCompletionListener(mediaPlayer -> binding.backgroundVideoView.start());

        return binding.getRoot();
    }


    public void onSubmit() {
        // Ignores the tap while the how-to sheet is showing.
        if(isDialogShow)return;
        // The getStarted view is tied to the transition name "background" so the next screen can
        // animate its matching element from it.
        FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder()
                .addSharedElement(binding.getStarted, "background")
                .build();

        navController.navigate(R.id.action_museGTagApplySensorFragment_to_museGTagActivationFragment,null,null,extras);
    }

    public void howToApply() {
        BottomDialogWebviewBinding bottomDialogWebviewBinding = BottomDialogWebviewBinding.inflate(LayoutInflater.from(getContext()));
        Dialog dialog = MuseDialog.create(getContext(), bottomDialogWebviewBinding.getRoot(),binding.whiteOverlay,
                (isDialogShow) -> this.isDialogShow =isDialogShow);

        bottomDialogWebviewBinding.tvClose.setTextColor(getContext().getColor(R.color.gtag_action_color));
        bottomDialogWebviewBinding.tvClose.setOnClickListener(v -> dialog.dismiss());

        bottomDialogWebviewBinding.wbContent.loadUrl(getString(R.string.url_gtag_how_to_apply));
        bottomDialogWebviewBinding.wbContent.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links clicked in the page load inside the sheet instead
        // of being handed to another app.
        bottomDialogWebviewBinding.wbContent.setWebViewClient(new WebViewClient());
        if (!isDialogShow) dialog.show();
    }

    public void back() {
        // Goes through the activity's back dispatcher so any registered back callbacks run, the
        // same as with the system back button.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.backgroundVideoView.start();
    }
}
