// Stand-in for com.meizu.safe.newpermission.ui.widget.MzViewPager (vendor view pager): an AndroidX ViewPager.
package com.meizu.safe.newpermission.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MzViewPager extends ViewPager {
    public MzViewPager(Context context) {
        super(context);
    }

    public MzViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addOnPageChangeListener */
    public void c(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}
