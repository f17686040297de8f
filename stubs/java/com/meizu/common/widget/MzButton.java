// Stand-in for com.meizu.common.widget.MzButton (vendor button): an AndroidX AppCompatButton.
package com.meizu.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MzButton extends AppCompatButton {
    public MzButton(Context context) {
        super(context);
    }

    public MzButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
