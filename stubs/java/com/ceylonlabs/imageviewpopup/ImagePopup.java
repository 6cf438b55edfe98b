// Stand-in for ImagePopup: shows a drawable in a plain dialog of the set size.
package com.ceylonlabs.imageviewpopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ImagePopup {

    private final Context mContext;
    private int mWindowWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mWindowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mBackgroundColor = Color.BLACK;
    private boolean mHideCloseIcon;
    private boolean mImageOnClickClose;

    public ImagePopup(Context context) {
        mContext = context;
    }

    /**
     * In pixels.
     */
    public void setWindowWidth(int width) {
        mWindowWidth = width;
    }

    public void setWindowHeight(int height) {
        mWindowHeight = height;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public void setHideCloseIcon(boolean hide) {
        mHideCloseIcon = hide;
    }

    public void setImageOnClickClose(boolean close) {
        mImageOnClickClose = close;
    }

    /**
     * Shows the drawable at once, with an "X" that closes it unless hidden.
     */
    public void initiatePopup(Drawable drawable) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        FrameLayout layout = new FrameLayout(mContext);
        layout.setBackgroundColor(mBackgroundColor);
        ImageView image = new ImageView(mContext);
        image.setImageDrawable(drawable);
        layout.addView(image, new FrameLayout.LayoutParams(mWindowWidth, mWindowHeight));
        if (mImageOnClickClose) {
            image.setOnClickListener(close);
        }
        if (!mHideCloseIcon) {
            TextView closeIcon = new TextView(mContext);
            closeIcon.setText("X");
            closeIcon.setTextSize(24);
            closeIcon.setPadding(24, 8, 24, 8);
            closeIcon.setOnClickListener(close);
            layout.addView(closeIcon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The stub shows the popup here, inside initiatePopup. In the library, initiatePopup only
        // prepares the popup and viewPopup shows it.
        dialog.show();
    }
}
