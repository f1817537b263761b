/*
 * Shows a web page, whose address comes from the launching intent's "url" extra, in an embedded
 * WebView with JavaScript enabled. A chrome client feeds load progress into a progress bar, and a
 * key listener makes Back walk the WebView's history before the activity handles it.
 */
package com.privanix.musewatch.ui.activity.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityUrlBrowserBinding;
import com.privanix.musewatch.utils.widgets.MuseBar;

public class UrlBrowserActivity extends AppCompatActivity {
    String pageUrl ="";
    ActivityUrlBrowserBinding binding;
    boolean failedLoading= false;
    Handler progressHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_url_browser);
        binding.setActivity(this);
        // A Handler made with no arguments binds to the looper of the thread running onCreate, so
        // the progress updates posted below run on the main thread.
        progressHandler= new Handler();
        Bundle extras= getIntent().getExtras();
        // With no extras at all, only a message is shown and nothing is loaded, so the WebView
        // stays blank.
        if(extras==null) MuseBar.showMessage(binding.getRoot(),"Some Error happened");
        else {
            try {
                pageUrl= extras.getString("url");
            } catch (Exception e){
                MuseBar.showMessage(binding.getRoot(),"Some Error Happened");
                return;
            }
            binding.wvBrowser.loadUrl(pageUrl);
            binding.wvBrowser.getSettings().setJavaScriptEnabled(true);
            binding.wvBrowser.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    failedLoading= true;

                }
            });
            binding.wvBrowser.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The update is posted rather than applied directly, so the progress bar is
                    // changed on the handler's thread.
                    progressHandler.post(() -> {
                        binding.pbProgress.setProgress(newProgress);
                        // At 100 the bar is hidden, and nothing here makes it visible again for
                        // later navigations.
                        if (newProgress == 100) binding.pbProgress.setVisibility(View.GONE);
                    });
                }

            });

            // Only a Back key-down with history available is consumed. Every other key or action
            // returns false, so the normal handling runs, for example leaving the activity.
            binding.wvBrowser.setOnKeyListener((v, keyCode, event) -> {
                if(event.getAction()== KeyEvent.ACTION_DOWN){
                    WebView webView= (WebView) v;
                    if(keyCode== KeyEvent.KEYCODE_BACK && webView.canGoBack()){
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            });
        }
    }
}
