/*
 * Binds one Activity and ImageView so each load call has Picasso fetch the URL asynchronously and
 * show it in that same view.
 */
package com.bellatra.microfin360v2.utils.view;

import android.app.Activity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads an image from the network into an ImageView.
 */
public class ImageUtils {

    private Activity mActivity;
    private ImageView mImageView;

    public ImageUtils(Activity activity, ImageView imageView) {
        mActivity = activity;
        mImageView = imageView;
    }

    public void load(String url) {
        Picasso.with(mActivity).load(url).into(mImageView);
    }
}
