/*
 * Shows a checkout web page whose address arrives in the "web_url" argument, with a progress bar
 * and back-key navigation inside the page. Each time a page finishes loading, the WebViewClient
 * checks whether the URL's last path segment is "thank_you". If it is, animateBackAndFinish fades
 * in the finish block and slides the back block off to the right. onDestroyView drops pending
 * progress posts, cancels that animation, and destroys the WebView before clearing the binding.
 */
package com.privanix.musewatch.ui.fragment.gtag.landing;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentGtagPlanCheckoutBinding;
import com.privanix.musewatch.utils.widgets.MuseBar;

public class GTagPlanCheckoutFragment extends Fragment {
    FragmentGtagPlanCheckoutBinding binding;
    Context context;
    NavController navController;
    String checkOutUrl = "";
    Handler progressHandler;
    boolean failedLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = getActivity();
        // Created on the main thread, so progress updates posted through it run on the UI thread,
        // and onDestroyView can remove them in one call.
        progressHandler = new Handler();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGtagPlanCheckoutBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        Bundle dataBundle = getArguments();

        // Without arguments the fragment pops itself and returns no view.
        if (dataBundle == null) {
            navController.popBackStack();
            MuseBar.showMessage(binding.getRoot(), "Some Error happened");
            return null;
        } else {
            try {
                checkOutUrl = dataBundle.getString("web_url");
            } catch (Exception e) {
                navController.popBackStack();
                MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                return null;
            }
            binding.wvCheckout.loadUrl(checkOutUrl);
            binding.wvCheckout.getSettings().setJavaScriptEnabled(true);
            binding.wvCheckout.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Takes the text after the last slash. For example, "a/checkout/thank_you"
                    // gives "thank_you". A query such as "thank_you?x=1" does not match, and a URL
                    // with no slash yields the whole string, because lastIndexOf returns -1.
                    String lastSegment = url.substring(url.lastIndexOf("/") + 1);
                    Log.d("Loaded", lastSegment + " :: " + url);
                    if (lastSegment.equals("thank_you")) {
                        animateBackAndFinish();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    failedLoading = true;
                }
            });

            binding.wvCheckout.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 the bar is hidden, and nothing here shows it again for later page
                    // loads.
                    progressHandler.post(() -> {
                        binding.pbProgress.setProgress(newProgress);
                        if (newProgress == 100) {
                            binding.pbProgress.setVisibility(View.GONE);
                        }
                    });
                }
            });

            binding.wvCheckout.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acts only on key-down. Back steps through the WebView's history and consumes
                    // the key. When there is no history it returns false, so the usual back
                    // handling leaves the fragment.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        WebView webView = (WebView) v;

                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                if (webView.canGoBack()) {
                                    webView.goBack();
                                    return true;
                                }
                                break;
                        }
                    }

                    return false;
                }
            });
        }
        return binding.getRoot();
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public void finish() {
        // Only shows a "finish" message.
        MuseBar.showMessage(binding.getRoot(), "finish");
    }

    void animateBackAndFinish() {
        // Translation is measured from the block's laid-out position. With a root width of 1080
        // and a back block of 200, the block slides 880 px right while fading out.
        int translation = binding.getRoot().getWidth() - binding.llGoBack.getWidth();
        binding.llFinish.setAlpha(0);
        binding.llFinish.setVisibility(View.VISIBLE);
        binding.llFinish.animate().setDuration(300).alpha(1).start();
        binding.llGoBack.animate()
                .translationX(translation)
                .setDuration(300)
                .alpha(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        // Made invisible and disabled at the end, so the faded block can no longer
                        // take taps.
                        binding.llGoBack.setVisibility(View.INVISIBLE);
                        binding.llGoBack.setEnabled(false);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {

                    }
                })
                .start();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Pending progress posts are removed and the animation is cancelled while binding is
            // still set, so none of their callbacks touch a null binding.
            progressHandler.removeCallbacksAndMessages(null);
            binding.llGoBack.animate().cancel();
            binding.wvCheckout.stopLoading();
            // The WebView is stopped and destroyed here and must not be used afterwards.
            binding.wvCheckout.destroy();
            binding = null;
        }
        super.onDestroyView();
    }
}
