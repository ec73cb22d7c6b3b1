/*
 * Static helper that fills a ConvenientBanner with one center-cropped image page per AppAds entry.
 * Pages turn every 3000 ms when there are two or more ads; otherwise turning is stopped.
 */
package com.britevan.commonview.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.britevan.libuser.model.AppAds;
import com.britevan.util.glide.ImageLoader;

import java.util.List;

/**
 * The ads banner of the feeds: one picture page per ad, turning every 3 seconds when there is more
 * than one.
 */
public class AdsView {

    public static void initBanner(ConvenientBanner convenientBanner, List<AppAds> list, Activity activity) {
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new AdsHolder();
            }
        }, list);
        // With one ad or none, turning stops so a single page does not cycle onto itself.
        if (list.size() > 1) {
            convenientBanner.startTurning(3000);
        } else {
            convenientBanner.stopTurning();
        }
    }

    /**
     * Each holder owns the one ImageView made in createView and loads the ad's image into it on
     * every UpdateUI call.
     */
    static class AdsHolder implements Holder<AppAds> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, AppAds data) {
            ImageLoader.display(data.image, imageView);
        }
    }
}
