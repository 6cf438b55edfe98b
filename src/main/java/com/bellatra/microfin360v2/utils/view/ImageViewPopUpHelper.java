package com.bellatra.microfin360v2.utils.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.ceylonlabs.imageviewpopup.ImagePopup;

/**
 * Shows an ImageView's picture enlarged in a popup when it is tapped.
 */
public class ImageViewPopUpHelper {

    /**
     * The popup shows whatever the view holds at the time of the tap.
     */
    public static void enablePopUpOnClick(Activity activity, final ImageView imageView) {
        final ImagePopup imagePopup = new ImagePopup(activity);
        imagePopup.setWindowHeight(800);
        imagePopup.setWindowWidth(800);
        imagePopup.setBackgroundColor(Color.TRANSPARENT);
        imagePopup.setHideCloseIcon(false);
        imagePopup.setImageOnClickClose(false);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePopup.initiatePopup(imageView.getDrawable());
            }
        });
    }
}
