/*
 * Binds a list layout rooted in a ConstraintLayout that holds a RecyclerView, a SmartRefreshLayout
 * and a LinearLayout for the empty state. The inflate overloads end in bind, which returns an
 * instance only when all three views are present. Otherwise it throws and names the first view it
 * cannot find. The binding holds just these final references and leaves to its callers which of
 * list and viewEmpty is shown.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutHistoryFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout viewEmpty;

    private LayoutHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout viewEmpty) {
        this.rootView = rootView;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the view is attached by addView when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_history_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run list, refresh_layout, view_empty; if refresh_layout is absent, the list
        // already found is discarded and the message names refresh_layout.
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.view_empty;
            LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutHistoryFragmentBinding((ConstraintLayout) rootView, list, refreshLayout,
                    viewEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
