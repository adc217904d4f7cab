/*
 * Binds the ten views of the layout_search_higher_institutions_fragment layout, whose root is a
 * ConstraintLayout, to typed final fields. Both inflate overloads funnel into bind, which looks
 * each view up by id beneath the root. It builds the binding only if all are present; otherwise it
 * throws with the resource name of the first missing one. The resulting object never changes its
 * references and exposes the root through getRoot.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

/**
 * ViewBinding over a ConstraintLayout root; getRoot narrows the interface's View return type to
 * match.
 */
public final class LayoutSearchHigherInstitutionsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, set once from bind's lookups and never null on a built
     * instance, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final LinearLayout filter1;

    @NonNull
    public final LinearLayout filter2;

    @NonNull
    public final RecyclerView listResult;

    /**
     * Typed as SmartRefreshLayout from the com.scwang refresh library; its lookup uses the same
     * generic findChildViewById as the platform views.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFilter1;

    @NonNull
    public final TextView tvFilter2;

    /**
     * Declared as plain View, so only View methods such as visibility changes are available
     * without a cast.
     */
    @NonNull
    public final View viewEmpty;

    @NonNull
    public final LinearLayout viewFilter;

    @NonNull
    public final FrameLayout viewOptions;

    /**
     * Private, so instances come only from bind after every lookup has been checked. filter1 and
     * filter2, and tvFilter1 and tvFilter2, share types, so a swapped argument would compile
     * unnoticed.
     */
    private LayoutSearchHigherInstitutionsFragmentBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull LinearLayout filter1,
                                                          @NonNull LinearLayout filter2,
                                                          @NonNull RecyclerView listResult,
                                                          @NonNull SmartRefreshLayout refreshLayout,
                                                          @NonNull TextView tvCount, @NonNull TextView tvFilter1,
                                                          @NonNull TextView tvFilter2, @NonNull View viewEmpty,
                                                          @NonNull LinearLayout viewFilter,
                                                          @NonNull FrameLayout viewOptions) {
        this.rootView = rootView;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.listResult = listResult;
        this.refreshLayout = refreshLayout;
        this.tvCount = tvCount;
        this.tvFilter1 = tvFilter1;
        this.tvFilter2 = tvFilter2;
        this.viewEmpty = viewEmpty;
        this.viewFilter = viewFilter;
        this.viewOptions = viewOptions;
    }

    @NonNull
    public static LayoutSearchHigherInstitutionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params are built for the root and it stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since it is dereferenced for addView.
     */
    @NonNull
    public static LayoutSearchHigherInstitutionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root, which bind needs;
        // a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_search_higher_institutions_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findChildViewById result is assigned to a typed local. A view whose class does not
     * match its field type therefore fails with ClassCastException at its own lookup line, not at
     * the later return.
     */
    @NonNull
    public static LayoutSearchHigherInstitutionsFragmentBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // For example, if filter_1 and filter_2 are found but list_result is not, the break leaves
        // id equal to R.id.list_result and the message names that id.
        missingId:
        {
            id = R.id.filter_1;
            LinearLayout filter1 = ViewBindings.findChildViewById(rootView, id);
            if (filter1 == null) {
                break missingId;
            }

            id = R.id.filter_2;
            LinearLayout filter2 = ViewBindings.findChildViewById(rootView, id);
            if (filter2 == null) {
                break missingId;
            }

            id = R.id.list_result;
            RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
            if (listResult == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_filter_1;
            TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter1 == null) {
                break missingId;
            }

            id = R.id.tv_filter_2;
            TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter2 == null) {
                break missingId;
            }

            id = R.id.view_empty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.view_filter;
            LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
            if (viewFilter == null) {
                break missingId;
            }

            id = R.id.view_options;
            FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
            if (viewOptions == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is checked only here, so a tree with all the right ids
            // but a different root type fails at this point with ClassCastException.
            return new LayoutSearchHigherInstitutionsFragmentBinding((ConstraintLayout) rootView, filter1, filter2,
                    listResult, refreshLayout, tvCount, tvFilter1, tvFilter2, viewEmpty, viewFilter, viewOptions);
        }
        // Converts the numeric id into its package:type/entry resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the ConstraintLayout passed to bind, the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
