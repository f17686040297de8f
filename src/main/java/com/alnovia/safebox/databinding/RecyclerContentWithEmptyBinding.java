/*
 * Binds the recycler_content_with_empty layout. Its LinearLayout root holds a bottom bar and an
 * empty-state view, each wrapped in its own binding, plus a fast-scroll letter index, a
 * FastScrollLetterRecyclerView list and the RelativeLayout around it. bind finds the two included
 * views first and binds each through its own binding class, then finds the remaining three
 * children; the first missing view makes it throw. The inflate overloads create the layout and
 * pass its root to bind.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnovia.safebox.R;
import com.meizu.common.fastscrollletter.FastScrollLetter;
import com.meizu.safe.newpermission.ui.widget.FastScrollLetterRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerContentWithEmptyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Built by BottomRemoveBarBinding.bind on the view found under the bottom_remove_bar id.
     */
    @NonNull
    public final BottomRemoveBarBinding bottomRemoveBar;

    @NonNull
    public final EmptyLayoutBinding emptyLayout;

    @NonNull
    public final FastScrollLetter fastscrollLetter;

    @NonNull
    public final FastScrollLetterRecyclerView list;

    @NonNull
    public final RelativeLayout listLayout;

    private RecyclerContentWithEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull BottomRemoveBarBinding bottomRemoveBar, @NonNull EmptyLayoutBinding emptyLayout,
            @NonNull FastScrollLetter fastscrollLetter, @NonNull FastScrollLetterRecyclerView list,
            @NonNull RelativeLayout listLayout) {
        this.rootView = rootView;
        this.bottomRemoveBar = bottomRemoveBar;
        this.emptyLayout = emptyLayout;
        this.fastscrollLetter = fastscrollLetter;
        this.list = list;
        this.listLayout = listLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerContentWithEmptyBinding bind(@NonNull View rootView) {
        // id starts at the first lookup; if the bottom bar is absent, id stays unchanged and the
        // error names bottom_remove_bar.
        int id = R.id.bottom_remove_bar;
        View bottomRemoveBarView = ViewBindings.findChildViewById(rootView, id);
        if (bottomRemoveBarView != null) {
            // The included view is bound as soon as it is found, before the later lookups, so its
            // binding is built even if a later child turns out to be missing.
            BottomRemoveBarBinding bottomRemoveBar = BottomRemoveBarBinding.bind(bottomRemoveBarView);
            // Every later lookup records its id in innerId, so innerId holds the last id tried.
            int innerId = R.id.empty_layout;
            View emptyLayoutView = ViewBindings.findChildViewById(rootView, innerId);
            if (emptyLayoutView != null) {
                EmptyLayoutBinding emptyLayout = EmptyLayoutBinding.bind(emptyLayoutView);
                innerId = R.id.fastscrollLetter;
                FastScrollLetter fastscrollLetter = ViewBindings.findChildViewById(rootView, innerId);
                if (fastscrollLetter != null) {
                    innerId = R.id.list;
                    FastScrollLetterRecyclerView list =
                            ViewBindings.findChildViewById(rootView, innerId);
                    if (list != null) {
                        innerId = R.id.list_layout;
                        RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, innerId);
                        if (listLayout != null) {
                            return new RecyclerContentWithEmptyBinding((LinearLayout) rootView, bottomRemoveBar,
                                    emptyLayout, fastscrollLetter, list, listLayout);
                        }
                    }
                }
            }
            // Reached only when a lookup after the bottom bar failed. Copying innerId into id
            // makes the message name that view, so a missing list_layout is reported as
            // list_layout rather than bottom_remove_bar.
            id = innerId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerContentWithEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerContentWithEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; attaching happens through the addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_content_with_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
