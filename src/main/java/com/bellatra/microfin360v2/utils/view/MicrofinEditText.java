/*
 * An EditText that reads a fontName string from XML, loads that file from the assets fonts/ folder
 * and sets it as its typeface. Each constructor calls super first and then init, so the asset font
 * replaces any typeface the base style set. The Context-only constructor passes null and keeps the
 * default.
 */
package com.bellatra.microfin360v2.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.bellatra.microfin360v2.R;

/**
 * Applies the font file from the assets' <b>fonts</b> folder that is named
 * by the first CustomTextView attribute.
 */
public class MicrofinEditText extends EditText {
    public MicrofinEditText(Context context) {
        super(context);
        init(null);
    }

    public MicrofinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MicrofinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public MicrofinEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes
                    (attrs, R.styleable.CustomTextView);
            // A null result means the XML leaves fontName unset and the inherited typeface stays.
            String fontName = array.getString(R.styleable.CustomTextView_fontName);
            if (fontName != null) {
                try {
                    // The name is used exactly as written, extension included: fontName
                    // "Title.ttf" opens asset "fonts/Title.ttf".
                    Typeface tf = Typeface.createFromAsset(
                            getContext().getAssets(),
                            "fonts/" + fontName
                    );
                    setTypeface(tf);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            array.recycle();
        }
    }
}
