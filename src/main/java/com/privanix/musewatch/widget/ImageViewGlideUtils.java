package com.privanix.musewatch.widget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Binding adapters that load remote images into ImageViews with Glide.
 */
public class ImageViewGlideUtils {

    /**
     * Loads url, cropped to a circle when circleCrop is set. The placeholder shows while loading
     * and, with an empty url, instead of an image.
     */
    @BindingAdapter(value = {"imageUrl", "circleCrop", "placeholder"}, requireAll = false)
    public static void loadImage(ImageView view, String url, boolean circleCrop, Drawable placeholder) {
        RequestBuilder<Drawable> request = Glide.with(view.getContext())
                .load(url == null || url.isEmpty() ? null : url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .fallback(placeholder);
        if (circleCrop) request = request.circleCrop();
        request.into(view);
    }

    /**
     * Profile pictures. A null or empty url is not requested at all: the error drawable is shown
     * directly, as for a url that fails to load. cornerRadius rounds the corners in px when above
     * 0; circleCrop takes precedence.
     */
    @BindingAdapter(value = {"secureImageUrl", "circleCrop", "placeholder", "cornerRadius", "errorImage"}, requireAll = false)
    public static void setSecureImage(ImageView view, String url, boolean circleCrop, Drawable placeholder, int cornerRadius, Drawable error) {
        if (url == null || url.isEmpty()) {
            Glide.with(view.getContext()).clear(view);
            view.setImageDrawable(error);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(error);
        if (circleCrop) request = request.circleCrop();
        else if (cornerRadius > 0) request = request.transform(new RoundedCorners(cornerRadius));
        request.into(view);
    }
}
