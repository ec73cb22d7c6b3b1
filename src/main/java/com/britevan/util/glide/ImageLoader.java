/*
 * Loads a URL into an ImageView with Glide, tied to that view's lifecycle, optionally with
 * placeholder and error drawables.
 */
package com.britevan.util.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Shows pictures from URLs through Glide. */
public class ImageLoader {

    public static void display(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void display(String url, ImageView imageView, int placeholderRes, int errorRes) {
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }
}
