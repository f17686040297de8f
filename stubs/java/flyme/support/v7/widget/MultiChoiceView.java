// Stand-in for flyme.support.v7.widget.MultiChoiceView (vendor title bar of a multi-choice action mode): a row with
// a cancel item (0, the negative one), the title, and the "select all" item (1, the positive one, a
// TwoStateTextView).
package flyme.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MultiChoiceView extends LinearLayout {
    private final TextView negativeItem;
    private final TextView titleView;
    private final TwoStateTextView positiveItem;

    public MultiChoiceView(Context context) {
        this(context, null);
    }

    public MultiChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        negativeItem = new TextView(context);
        negativeItem.setText(android.R.string.cancel);
        negativeItem.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        positiveItem = new TwoStateTextView(context);
        positiveItem.setPadding(pad, pad, pad, pad);
        addView(negativeItem, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(positiveItem, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getSelectAllView() {
        return positiveItem;
    }

    public View getPositiveItemView() {
        return positiveItem;
    }

    public View getNegativeItemView() {
        return negativeItem;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Item 0 is the cancel item, item 1 the "select all" one. */
    public void setOnItemClickListener(int index, View.OnClickListener listener) {
        item(index).setOnClickListener(listener);
    }

    /** Sets an item's text, icon (may be null) and click listener. */
    public void setButton(int index, CharSequence text, Drawable icon, View.OnClickListener listener) {
        TextView item = item(index);
        item.setText(text);
        item.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        item.setOnClickListener(listener);
    }

    private TextView item(int index) {
        return index == 0 ? negativeItem : positiveItem;
    }
}
