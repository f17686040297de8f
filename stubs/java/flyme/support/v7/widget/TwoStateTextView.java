// Stand-in for flyme.support.v7.widget.TwoStateTextView (vendor "select all" label of a multi-choice bar): an
// AndroidX AppCompatTextView that reads "select all" until every item is selected, then "select none".
package flyme.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TwoStateTextView extends AppCompatTextView {
    private int totalCount;
    private int selectedCount;

    public TwoStateTextView(Context context) {
        this(context, null);
    }

    public TwoStateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        refresh();
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        refresh();
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    private boolean isAllSelected() {
        return totalCount > 0 && selectedCount >= totalCount;
    }

    private void refresh() {
        setText(isAllSelected() ? flyme.support.v7.appcompat.R.string.mz_action_bar_multi_choice_select_none
                : flyme.support.v7.appcompat.R.string.mz_action_bar_multi_choice_select_all);
    }
}
