// Stand-in for flyme.support.v7.widget.RecyclerViewItemAnimator (vendor list item animator): the AndroidX
// DefaultItemAnimator.
package flyme.support.v7.widget;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class RecyclerViewItemAnimator extends DefaultItemAnimator {
    public RecyclerViewItemAnimator(MzRecyclerView recyclerView) {
    }
}
