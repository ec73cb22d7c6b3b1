package com.britevan.util.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.uqu.com.App;

/** Builds plain shape backgrounds in code. */
public class DrawableUtil {

    /** shape: GradientDrawable's RECTANGLE (0), OVAL (1), LINE (2) or RING (3). */
    public static Builder getBuilder(int shape) {
        return new Builder(shape);
    }

    public static class Builder {
        private final GradientDrawable mDrawable = new GradientDrawable();

        Builder(int shape) {
            mDrawable.setShape(shape);
        }

        public Builder setColor(int color) {
            mDrawable.setColor(color);
            return this;
        }

        /** The radius in dp. */
        public Builder setCornerRadius(float radiusDp) {
            mDrawable.setCornerRadius(radiusDp * App.sInstance.getResources().getDisplayMetrics().density);
            return this;
        }

        /** A border of the width in dp. */
        public Builder setStroke(int widthDp, int color) {
            mDrawable.setStroke((int) (widthDp * App.sInstance.getResources().getDisplayMetrics().density + 0.5f), color);
            return this;
        }

        public Drawable create() {
            return mDrawable;
        }
    }
}
