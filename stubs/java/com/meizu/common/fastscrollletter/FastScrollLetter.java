// Stand-in for com.meizu.common.fastscrollletter.FastScrollLetter (vendor A-Z side index): a plain vertical
// LinearLayout that the app fills and shows or hides.
package com.meizu.common.fastscrollletter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FastScrollLetter extends LinearLayout {
    public FastScrollLetter(Context context) {
        this(context, null);
    }

    public FastScrollLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
