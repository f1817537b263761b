/*
 * Fetches ring colour image data again through RetrofitViewModel when TimeUtils reports a gap of
 * more than zero days since the stored fetch date. The response is saved as JSON with a timestamp,
 * and each image's full and thumbnail URLs are stored under keys built from its text. The URLs
 * then go to a background executor that asks Glide to load each one, and each successful load
 * bumps a progress counter in a separate preference file.
 */
package com.privanix.musewatch.ui.activity.ring;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingBuyBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.ring.RingColorImageResponseModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingBuyActivity extends AppCompatActivity {

    ActivityRingBuyBinding binding;

    RetrofitViewModel retrofitViewModel;
    /**
     * One worker thread, so the download loop runs as a single queued task and any later task
     * waits behind it; onDestroy shuts it down.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_buy);

        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(this.getApplicationContext());

        SharedPreferences sharedPreferences = getApplication().getSharedPreferences("RingImagePreference", MODE_PRIVATE);
        // A missing date reads as 0, the epoch, so a first launch measures the gap from 1970.
        long imagesCacheDate = sharedPreferences.getLong("RingColorImagesDate", 0);
        long days = TimeUtils.getDifferenceInDays(new Date(), new Date(imagesCacheDate));
        // Refresh the ring images at most once a day
        if (days > 0) {
            fetchRingImages();
        }

    }

    @Override
    protected void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    private void fetchRingImages() {
        JsonObject jsonObject = new JsonObject();
        // The request always asks for the allTitanium variant, yet all three ring groups in the
        // response are read below.
        jsonObject.addProperty("ringVariant", "allTitanium");
        SharedPreferences.Editor preferencesEditor = getApplication().getSharedPreferences("RingImagePreference", MODE_PRIVATE).edit();
        // clear() only takes effect on the first apply() in the observer, so a null response or
        // one without data leaves the old cached images and date in place. On a valid response,
        // clear removes every key in RingImagePreference before the new values land, since an
        // editor applies clear before its puts.
        preferencesEditor.clear();

        retrofitViewModel.fetchRingImages(jsonObject).observe(this, ringColorsImageResponseModel -> {
            if (ringColorsImageResponseModel == null || ringColorsImageResponseModel.data == null) {
                return;
            }
            // Storing the current time here resets the date that onCreate compares against on
            // later launches.
            preferencesEditor.putString("RingColorImages", new Gson().toJson(ringColorsImageResponseModel))
                    .putLong("RingColorImagesDate", new Date().getTime())
                    .apply();

            // Collects two URLs per image, full then compressed, in the group order titanium,
            // ceramic, gold; for example, two titanium entries and one gold entry give six URLs.
            List<String> imagesToDownload = new ArrayList<>();

            if (!ringColorsImageResponseModel.data.ringImages.ALL_TITANIUM.isEmpty()) {
                List<RingColorImageResponseModel.Data.RingImages.Images> titaniums = ringColorsImageResponseModel.data.ringImages.ALL_TITANIUM;
                for (int index = 0; index < titaniums.size(); index++) {
                    RingColorImageResponseModel.Data.RingImages.Images images = titaniums.get(index);
                    imagesToDownload.add(images.original.toString());
                    imagesToDownload.add(images.compressed.toString());
                    // Keys come from the image text, so an entry with the same text in a later
                    // group overwrites this one, while the download list still keeps both sets of
                    // URLs.
                    preferencesEditor.putString("RingImage_" + images.text, images.original.toString())
                            .putString("RingImageThumb_" + images.text, images.compressed.toString()).apply();
                }
            }

            if (!ringColorsImageResponseModel.data.ringImages.TITANIUM_CERAMIC.isEmpty()) {
                List<RingColorImageResponseModel.Data.RingImages.Images> ceramics = ringColorsImageResponseModel.data.ringImages.TITANIUM_CERAMIC;
                for (int index = 0; index < ceramics.size(); index++) {
                    RingColorImageResponseModel.Data.RingImages.Images images = ceramics.get(index);
                    imagesToDownload.add(images.original.toString());
                    imagesToDownload.add(images.compressed.toString());
                    preferencesEditor.putString("RingImage_" + images.text, images.original.toString())
                            .putString("RingImageThumb_" + images.text, images.compressed.toString()).apply();
                }
            }

            if (!ringColorsImageResponseModel.data.ringImages.SOLID_GOLD_18K.isEmpty()) {
                List<RingColorImageResponseModel.Data.RingImages.Images> golds = ringColorsImageResponseModel.data.ringImages.SOLID_GOLD_18K;
                for (int index = 0; index < golds.size(); index++) {
                    RingColorImageResponseModel.Data.RingImages.Images images = golds.get(index);
                    imagesToDownload.add(images.original.toString());
                    imagesToDownload.add(images.compressed.toString());
                    preferencesEditor.putString("RingImage_" + images.text, images.original.toString())
                            .putString("RingImageThumb_" + images.text, images.compressed.toString()).apply();
                }
            }

            cacheImages(imagesToDownload);
        });
    }

    private void cacheImages(List<String> downloadable) {
        // The gate reads a total stored under DiscoverPreference, not the size of this list, so
        // with the default 0 nothing is loaded, though progress is still reset on the next line.
        final int totalAppImagesToDownload = getApplication().getSharedPreferences("DiscoverPreference", MODE_PRIVATE).getInt("cacheDiscoverTotal", 0);
        getApplication().getSharedPreferences("DiscoverPreference", MODE_PRIVATE).edit().putInt("cacheDiscoverProgress", 0).apply();
        if (totalAppImagesToDownload > 0) executor.execute(() -> {
            for (int index = 0; index < downloadable.size(); index++) {
                // submit() starts an asynchronous load and returns at once, so this loop queues
                // every URL without waiting, and completion is seen only through the listener.
                Glide.with(getApplicationContext())
                        .load(downloadable.get(index))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide handle the failure as usual; failed
                                // loads do not advance the counter, so progress can end below the
                                // list size.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Progress is read, incremented and written back once per
                                // successful load; if six URLs all load, it ends at 6.
                                int progress = getApplication().getSharedPreferences("DiscoverPreference", MODE_PRIVATE).getInt("cacheDiscoverProgress", 0) + 1;
                                getApplication().getSharedPreferences("DiscoverPreference", MODE_PRIVATE).edit().putInt("cacheDiscoverProgress", progress).apply();
                                Log.d("HOME", "downloaded " + progress);
                                return false;
                            }
                        }).submit();
                Log.d("HOME", downloadable.get(index));
            }
        });
    }
}
