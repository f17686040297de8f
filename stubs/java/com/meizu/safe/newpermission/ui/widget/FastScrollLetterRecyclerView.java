// Stand-in for com.meizu.safe.newpermission.ui.widget.FastScrollLetterRecyclerView (vendor list with a letter
// index): the MzRecyclerView stand-in.
package com.meizu.safe.newpermission.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import flyme.support.v7.widget.MzRecyclerView;

public class FastScrollLetterRecyclerView extends MzRecyclerView {
    public FastScrollLetterRecyclerView(Context context) {
        super(context);
    }

    public FastScrollLetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
