/*
 * Pages through every SpinKit animation style, one page per Style value. Each page pairs that
 * spinner with a clockwise-rotating image and a shared caption. instantiateItem inflates a page,
 * sets the spinner for its position, starts the rotation and writes the current text into the
 * page's name view. updateText stores new text and calls notifyDataSetChanged. Pages that already
 * exist keep their old caption, because the text is applied only when a page is instantiated.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bellatra.microfin360v2.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;

public class ProgressPageAdapter extends PagerAdapter {

    private View mView;
    private String text;
    private TextView textView;
    private ImageView imageView;
    private Context mContext;

    public ProgressPageAdapter(Context context) {

        this.mContext = context;
    }

    @Override
    public int getCount() {
        return Style.values().length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = LayoutInflater.from(container.getContext()).inflate
                (R.layout.progressbar_custom, null);

        SpinKitView spinKitView = view.findViewById(R.id.spin_kit);

        imageView = view.findViewById(R.id.imageView);

        // The page position indexes Style.values(), so position 0 gets the first style. getCount
        // keeps positions within that range.
        spinKitView.setIndeterminateDrawable(SpriteFactory.create(Style.values()[position]));
        container.addView(view);

        // mView, imageView and textView hold only the most recently created page, which init then
        // reads.
        mView = view;

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.clockwise);

        imageView.startAnimation(animation);

        init(position, text);

        return view;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void init(int position, String text) {

        Style style = Style.values()[position];

        textView = mView.findViewById(R.id.name);

        textView.setText(text);

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void updateText(String text) {

        this.text = text;
        notifyDataSetChanged();
    }
}
