/*
 * Shows an image requirement by downloading a bitmap on a background thread and posting it to the
 * main thread for display. The requirement's label text serves as the image URL. The view collects
 * no input, so its value is the empty string, which validateInput checks with the shared
 * validator.
 */
package com.privanix.musewatch.utils.GalmevexComponents;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.privanix.musewatch.databinding.GalmevexComponentImageBinding;
import com.galmevex.sec.delivery.UserInteractionValidator;
import com.galmevex.sec.delivery.models.DataRequirement;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageGalmevexUi extends LinearLayout implements GalmevexUi {
    Context context;
    private final GalmevexComponentImageBinding binding;

    public ImageGalmevexUi(Context context) {
        super(context);
        binding = GalmevexComponentImageBinding.inflate(LayoutInflater.from(context), this, true);
        this.context = context;
    }

    @Override
    public void setContent(DataRequirement requirement, String prefill) {
        if (!(requirement instanceof DataRequirement.Image))
            return;

        // A new single-thread executor per call; shutdown right after execute lets the queued
        // download finish and then frees the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                URL url = new URL((((DataRequirement.Image) requirement).getLabel()).toString());
                Bitmap bmp;
                // try-with-resources closes the stream even when decoding fails; data that is not
                // an image decodes to a null bitmap, which clears the view.
                try (InputStream in = url.openConnection().getInputStream()) {
                    bmp = BitmapFactory.decodeStream(in);
                }
                handler.post(() -> {
                    binding.imageView.setImageBitmap(bmp);
                });
            } catch (Exception e) {
                Log.d("EXCE", e.toString());
            }
        });
        executor.shutdown();
    }

    @Override
    public String getValue() {
        return "";
    }

    @Override
    public boolean validateInput() {
        boolean isValid = UserInteractionValidator.INSTANCE.validateEmptyResponse(getValue());
        if (!isValid)
            Toast.makeText(context, "Empty response is expected for image fields", Toast.LENGTH_SHORT).show();
        return isValid;
    }
}
