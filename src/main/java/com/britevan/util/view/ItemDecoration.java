/*
 * Converts the dp sizes to px once, in the constructor. getItemOffsets reserves a right and a
 * bottom gap for every child, and onDraw fills those gaps behind the children.
 */
package com.britevan.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a list's rows: each row gets dividerWidth dp on its right and dividerHeight dp below,
 * painted in the colour unless the colour is 0 or only the offsets are wanted.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mColor;
    private final int mWidth;
    private final int mHeight;
    private boolean mOnlySetItemOffsetsButNoDraw;

    public ItemDecoration(Context context, int color, float dividerWidth, float dividerHeight) {
        float density = context.getResources().getDisplayMetrics().density;
        mColor = color;
        // Rounds to the nearest pixel: 1dp at density 3 gives 3px, 0.5dp gives 1.5 + 0.5 = 2px.
        mWidth = (int) (dividerWidth * density + 0.5f);
        mHeight = (int) (dividerHeight * density + 0.5f);
        mPaint.setColor(color);
    }

    public void setOnlySetItemOffsetsButNoDraw(boolean onlySetItemOffsetsButNoDraw) {
        mOnlySetItemOffsetsButNoDraw = onlySetItemOffsetsButNoDraw;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every row, the last one included, gets both gaps, so in a grid the last column also has
        // a right gap.
        outRect.set(0, 0, mWidth, mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Colour 0 is fully transparent, so there is nothing to paint.
        if (mOnlySetItemOffsetsButNoDraw || mColor == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip reaches mWidth past the child's right edge, which also covers the
            // corner where the two gaps meet.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mWidth, child.getBottom() + mHeight, mPaint);
            // The right strip runs over the child's own height only; the corner below is already
            // covered by the bottom strip.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mWidth, child.getBottom(), mPaint);
        }
    }
}
