/*
 * Lays out its children in a square: onMeasure picks one side length and measures the
 * RelativeLayout with that exact size in both directions.
 */
package com.pelrilia.positive;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int dimension;
        // An exact width wins, then an exact height. For example, width EXACTLY 300 with height
        // AT_MOST 500 gives 300 by 300.
        if (widthMode == MeasureSpec.EXACTLY && widthSize > 0) {
            dimension = widthSize;
        } else if (heightMode == MeasureSpec.EXACTLY && heightSize > 0) {
            dimension = heightSize;
        } else {
            // With neither side exact, the smaller bound is used: width AT_MOST 400 and height
            // AT_MOST 250 give 250 by 250.
            dimension = widthSize < heightSize ? widthSize : heightSize;
        }

        final int finalMeasureSpec = MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        super.onMeasure(finalMeasureSpec, finalMeasureSpec);
    }
}
