package com.britevan.util.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

/** Image setters that the binding classes call. */
public class BindingUtils {

    /** Loads the URL with its placeholder and error pictures, cut to a circle if isCircle. */
    public static void loadImage(ImageView imageView, String url, int placeholderRes, int errorRes, boolean isCircle) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).placeholder(placeholderRes).error(errorRes);
        if (isCircle) {
            request = request.circleCrop();
        }
        request.into(imageView);
    }

    public static void loadImage(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }
}
