// Stand-in for flyme.support.v7.widget.MzRecyclerView (vendor list view): an AndroidX RecyclerView with the
// list-style parts callers use: item clicks, header views, and multi-choice driven by an ActionMode (choice mode 4:
// a long press starts the action mode and checks the item, later clicks toggle items, finishing the mode clears
// the checks). Positions count the header views first, as a ListView's do; checked items are activated.
package flyme.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MzRecyclerView extends RecyclerView {
    /** The vendor's multiple-modal choice mode (ListView's CHOICE_MODE_MULTIPLE_MODAL), the one callers set. */
    private static final int CHOICE_MODE_MULTIPLE_MODAL = 4;

    private int choiceMode;
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();
    private int checkedItemCount;
    private MultiChoiceModeListener multiChoiceModeListener;
    private ActionMode actionMode;
    private OnItemClickListener onItemClickListener;
    private final List<ViewHolder> headers = new ArrayList<>();
    private RecyclerView.Adapter<?> userAdapter;
    private Drawable selector;
    private boolean drawSelectorOnTop;
    private boolean enableDragSelection;
    private boolean enableHoldPress = true;

    public MzRecyclerView(Context context) {
        super(context);
    }

    public MzRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MzRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** RecyclerView.Adapter with ListView's isEnabled: a disabled item takes no clicks and no checks. */
    public abstract static class Adapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH> {
        public boolean isEnabled(int position) {
            return true;
        }
    }

    /** ListView's MultiChoiceModeListener. */
    public interface MultiChoiceModeListener extends ActionMode.Callback {
        void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position, long id);
    }

    // ---- adapter and headers ----

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        userAdapter = adapter;
        clearChoices();
        super.setAdapter(adapter == null || headers.isEmpty() ? adapter : new HeaderAdapter(adapter));
    }

    /** Adds a header shown above the adapter's items. */
    public void addHeaderView(ViewHolder header) {
        headers.add(header);
        if (userAdapter != null) {
            RecyclerView.Adapter<?> adapter = userAdapter;
            setAdapter(adapter);
        }
    }

    public int getHeaderViewsCount() {
        return headers.size();
    }

    /** Headers and items together. */
    public int getCount() {
        return headers.size() + (userAdapter == null ? 0 : userAdapter.getItemCount());
    }

    /** The position of the first item shown, or NO_POSITION when none is. */
    public int getFirstPosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        return getChildCount() == 0 ? NO_POSITION : getChildAdapterPosition(getChildAt(0));
    }

    /** The position of the item that holds view (the item itself or a view inside it), or NO_POSITION. */
    public int getPositionForView(View view) {
        View child = view;
        while (child != null && child.getParent() != this) {
            Object parent = child.getParent();
            child = parent instanceof View ? (View) parent : null;
        }
        return child == null ? NO_POSITION : getChildAdapterPosition(child);
    }

    private boolean isItemEnabled(int position) {
        if (position < headers.size() || userAdapter == null || position >= getCount()) {
            return false;
        }
        return !(userAdapter instanceof Adapter) || ((Adapter<?>) userAdapter).isEnabled(position - headers.size());
    }

    private long itemId(int position) {
        int inner = position - headers.size();
        if (userAdapter != null && userAdapter.hasStableIds() && inner >= 0 && inner < userAdapter.getItemCount()) {
            return userAdapter.getItemId(inner);
        }
        return position;
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        if (!child.hasOnClickListeners()) {
            child.setOnClickListener(this::onChildClick);
            child.setOnLongClickListener(this::onChildLongClick);
        }
        int position = getChildAdapterPosition(child);
        child.setActivated(position != NO_POSITION && checkedStates.get(position));
        if (selector != null && drawSelectorOnTop && selector.getConstantState() != null) {
            child.setForeground(selector.getConstantState().newDrawable(getResources()).mutate());
        }
    }

    private void onChildClick(View child) {
        int position = getChildAdapterPosition(child);
        if (position != NO_POSITION) {
            performItemClick(child, position, itemId(position));
        }
    }

    private boolean onChildLongClick(View child) {
        int position = getChildAdapterPosition(child);
        if (position == NO_POSITION || !isItemEnabled(position) || !isModal() || actionMode != null) {
            return false;
        }
        if (startMultiChoice()) {
            setItemChecked(position, true);
        }
        return true;
    }

    /**
     * A click on an enabled item: in multi-choice it toggles the item, otherwise it goes to the item click
     * listener. Returns whether anything handled it.
     */
    private boolean performItemClick(View view, int position, long id) {
        if (!isItemEnabled(position)) {
            return false;
        }
        if (actionMode != null) {
            setItemChecked(position, !checkedStates.get(position));
            return true;
        }
        if (onItemClickListener != null) {
            view.playSoundEffect(android.view.SoundEffectConstants.CLICK);
            onItemClickListener.onItemClick(this, view, position, id);
            return true;
        }
        return false;
    }

    // ---- choice ----

    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
        finishMultiChoice();
        clearChoices();
    }

    public void setMultiChoiceModeListener(MultiChoiceModeListener listener) {
        multiChoiceModeListener = listener;
    }

    private boolean isModal() {
        return choiceMode == CHOICE_MODE_MULTIPLE_MODAL;
    }

    private boolean startMultiChoice() {
        if (multiChoiceModeListener == null) {
            return false;
        }
        actionMode = startActionMode(new ModeCallback());
        return actionMode != null;
    }

    /** Ends multi-choice: finishes the action mode, which clears the checks. */
    public void finishMultiChoice() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /** Checks or unchecks the item at position; the listener hears of a change. */
    private void setItemChecked(int position, boolean checked) {
        if (checkedStates.get(position) == checked) {
            return;
        }
        if (checked) {
            checkedStates.put(position, true);
            checkedItemCount++;
        } else {
            checkedStates.delete(position);
            checkedItemCount--;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.setActivated(checked);
        }
        if (actionMode != null && multiChoiceModeListener != null) {
            multiChoiceModeListener.onItemCheckedStateChanged(actionMode, position, itemId(position), checked);
        }
    }

    public int getCheckedItemCount() {
        return checkedItemCount;
    }

    /** The checked positions (each with true). */
    public SparseBooleanArray getCheckedItemPositions() {
        return checkedStates;
    }

    /** Checks every enabled item. */
    public void checkedAll() {
        for (int position = headers.size(); position < getCount(); position++) {
            if (isItemEnabled(position)) {
                setItemChecked(position, true);
            }
        }
    }

    /** Unchecks every item. */
    public void unCheckedAll() {
        for (int i = checkedStates.size() - 1; i >= 0; i--) {
            setItemChecked(checkedStates.keyAt(i), false);
        }
    }

    private void clearChoices() {
        checkedStates.clear();
        checkedItemCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setActivated(false);
        }
    }

    // ---- flags and selector ----

    public void setEnableDragSelection(boolean enable) {
        enableDragSelection = enable;
    }

    public void setEnableHoldPress(boolean enable) {
        enableHoldPress = enable;
    }

    public void setSelector(Drawable selector) {
        this.selector = selector;
    }

    public void setSelector(int resId) {
        setSelector(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setDrawSelectorOnTop(boolean onTop) {
        drawSelectorOnTop = onTop;
    }

    private class ModeCallback implements MultiChoiceModeListener {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return multiChoiceModeListener.onCreateActionMode(mode, menu);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return multiChoiceModeListener.onPrepareActionMode(mode, menu);
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return multiChoiceModeListener.onActionItemClicked(mode, item);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            multiChoiceModeListener.onDestroyActionMode(mode);
            actionMode = null;
            clearChoices();
        }

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            multiChoiceModeListener.onItemCheckedStateChanged(mode, position, id, checked);
        }
    }

    /** Shows the header holders above the adapter's items; the adapter's changes move down by the header count. */
    private class HeaderAdapter extends RecyclerView.Adapter<ViewHolder> {
        private static final int HEADER_TYPE = Integer.MIN_VALUE;
        private final RecyclerView.Adapter inner;

        HeaderAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + headers.size(), count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headers.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headers.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    for (int i = 0; i < count; i++) {
                        notifyItemMoved(from + headers.size() + i, to + headers.size() + i);
                    }
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position < headers.size() ? HEADER_TYPE + position : inner.getItemViewType(position - headers.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int header = viewType - HEADER_TYPE;
            if (header >= 0 && header < headers.size()) {
                return headers.get(header);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }

        @Override
        public long getItemId(int position) {
            return position < headers.size() ? Long.MIN_VALUE + position : inner.getItemId(position - headers.size());
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount();
        }
    }
}
