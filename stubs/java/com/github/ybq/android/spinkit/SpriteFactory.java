// Stand-in for SpinKit's SpriteFactory: makes a plain white spinner drawable for a Style.
package com.github.ybq.android.spinkit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SpriteFactory {

    public static Drawable create(Style style) {
        return new Sprite(style);
    }

    /**
     * Moves with the level a ProgressBar sweeps over its indeterminate drawable (0 to 10000).
     */
    private static class Sprite extends Drawable {

        private final Style mStyle;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Sprite(Style style) {
            mStyle = style;
            mPaint.setColor(Color.WHITE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float t = getLevel() / 10000f;
            float r = Math.min(b.width(), b.height()) / 2f;
            switch (mStyle) {
                case PULSE:
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setAlpha((int) (255 * (1 - t)));
                    canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r * t, mPaint);
                    break;
                case THREE_BOUNCE:
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setAlpha(255);
                    float w = b.width() / 3f;
                    for (int i = 0; i < 3; i++) {
                        float scale = (float) Math.abs(Math.sin(Math.PI * (t + i / 3f)));
                        canvas.drawCircle(b.left + w * (i + 0.5f), b.exactCenterY(), w / 2 * scale, mPaint);
                    }
                    break;
                // Any other style, CIRCLE included, draws one turning 270-degree arc, whereas
                // SpinKit's Circle is a ring of fading dots.
                default:
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(r / 5);
                    mPaint.setAlpha(255);
                    RectF oval = new RectF(b.exactCenterX() - r * 0.8f, b.exactCenterY() - r * 0.8f,
                            b.exactCenterX() + r * 0.8f, b.exactCenterY() + r * 0.8f);
                    canvas.drawArc(oval, 360 * t, 270, false, mPaint);
                    break;
            }
        }

        @Override
        protected boolean onLevelChange(int level) {
            invalidateSelf();
            return true;
        }

        /**
         * Alpha set from outside is dropped, because each style sets its own alpha on every frame;
         * SpinKit's sprites keep the alpha they are given.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
