/*
 * Holds typed references to the views of the layout_search_common_park_detals layout, so callers
 * can reach them without doing their own id lookups. Either inflate method builds the layout and
 * hands its root to bind. bind fetches every required child by id in a fixed order and passes them
 * all to the private constructor. The first child that cannot be found stops binding with a
 * NullPointerException naming that id, so an instance exists only once every field has been found.
 * The fields are final and set once, and the binding keeps no other state.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Every public field below is final and set only by the private constructor, which only bind
 * calls. So each field holds a non-null view that bind found under the same root.
 */
public final class LayoutSearchCommonParkDetalsBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is the same view object bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout btnBack;

    /**
     * Typed as plain View, so only View methods are available here without a cast.
     */
    @NonNull
    public final View btnHistoryDelete;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    /**
     * The only EditText among the bound views, so it is the field to use for reading or setting
     * typed text.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout filter1;

    @NonNull
    public final LinearLayout filter2;

    @NonNull
    public final LinearLayout filter3;

    @NonNull
    public final LinearLayout filter4;

    @NonNull
    public final RecyclerView listHistory;

    @NonNull
    public final RecyclerView listPopular;

    @NonNull
    public final RecyclerView listResult;

    @NonNull
    public final ConstraintLayout llParkInfo;

    /**
     * Typed with the SmartRefreshLayout library class, so the view with id refreshLayout must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFilter1;

    @NonNull
    public final TextView tvFilter2;

    @NonNull
    public final TextView tvFilter3;

    @NonNull
    public final TextView tvFilter4;

    @NonNull
    public final TextView tvTitle;

    /**
     * The four vExpand views, like view18 and viewEmpty, are typed as plain View, so callers get
     * only View methods from them unless they cast.
     */
    @NonNull
    public final View vExpand1;

    @NonNull
    public final View vExpand2;

    @NonNull
    public final View vExpand3;

    @NonNull
    public final View vExpand4;

    @NonNull
    public final View view18;

    @NonNull
    public final View viewEmpty;

    @NonNull
    public final LinearLayout viewFilter;

    @NonNull
    public final ConstraintLayout viewHistory;

    @NonNull
    public final FrameLayout viewOptions;

    @NonNull
    public final ConstraintLayout viewPopular;

    @NonNull
    public final ConstraintLayout viewSearch;

    @NonNull
    public final ConstraintLayout viewUp;

    /**
     * Private, so bind is the only way to build an instance. It takes 35 positional arguments,
     * many of the same type, such as the nine TextViews, so a swapped argument in bind still
     * compiles. Adding or removing a view means editing the field list, this signature, the
     * assignments and the call in bind together.
     */
    private LayoutSearchCommonParkDetalsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout btnBack,
            @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
            @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
            @NonNull LinearLayout filter1,
            @NonNull LinearLayout filter2, @NonNull LinearLayout filter3,
            @NonNull LinearLayout filter4,
            @NonNull RecyclerView listHistory, @NonNull RecyclerView listPopular,
            @NonNull RecyclerView listResult, @NonNull ConstraintLayout llParkInfo,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView15,
            @NonNull TextView textView16, @NonNull TextView tvCount,
            @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
            @NonNull TextView tvFilter3, @NonNull TextView tvFilter4,
            @NonNull TextView tvTitle, @NonNull View vExpand1,
            @NonNull View vExpand2, @NonNull View vExpand3, @NonNull View vExpand4,
            @NonNull View view18, @NonNull View viewEmpty,
            @NonNull LinearLayout viewFilter, @NonNull ConstraintLayout viewHistory,
            @NonNull FrameLayout viewOptions, @NonNull ConstraintLayout viewPopular,
            @NonNull ConstraintLayout viewSearch, @NonNull ConstraintLayout viewUp) {
        // Plain reference assignments. No view is created or changed here.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnHistoryDelete = btnHistoryDelete;
        this.btnSearch = btnSearch;
        this.constraintLayout5 = constraintLayout5;
        this.etSearch = etSearch;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.filter3 = filter3;
        this.filter4 = filter4;
        this.listHistory = listHistory;
        this.listPopular = listPopular;
        this.listResult = listResult;
        this.llParkInfo = llParkInfo;
        this.refreshLayout = refreshLayout;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.tvCount = tvCount;
        this.tvFilter1 = tvFilter1;
        this.tvFilter2 = tvFilter2;
        this.tvFilter3 = tvFilter3;
        this.tvFilter4 = tvFilter4;
        this.tvTitle = tvTitle;
        this.vExpand1 = vExpand1;
        this.vExpand2 = vExpand2;
        this.vExpand3 = vExpand3;
        this.vExpand4 = vExpand4;
        this.view18 = view18;
        this.viewEmpty = viewEmpty;
        this.viewFilter = viewFilter;
        this.viewHistory = viewHistory;
        this.viewOptions = viewOptions;
        this.viewPopular = viewPopular;
        this.viewSearch = viewSearch;
        this.viewUp = viewUp;
    }

    /**
     * Returns ConstraintLayout, narrower than the View that ViewBinding declares, so callers need
     * no cast to use ConstraintLayout methods on the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false. The new layout is attached nowhere, and its root
     * gets no layout params from a parent.
     */
    @NonNull
    public static LayoutSearchCommonParkDetalsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent before bind runs. If bind then throws for a missing view while
     * attachToParent is true, the root stays attached to parent.
     */
    @NonNull
    public static LayoutSearchCommonParkDetalsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the new layout's root rather than
        // parent, which bind needs. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.layout_search_common_park_detals, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the new root, not parent, so its lookups run within this layout's tree.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout whose tree holds a view of the matching type for
     * each of the 34 ids below. Otherwise it throws NullPointerException for a missing id or
     * ClassCastException for a wrong type.
     */
    @NonNull
    public static LayoutSearchCommonParkDetalsBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error below.
        int id;
        // Ids are checked in the order below, and the first null ends the search, so the error
        // names only the earliest missing view. For example, if filter_2 and tv_count are both
        // absent, the message names filter_2.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById returns null when no view under rootView has the id. Its result is
            // cast to the variable's type, so a view of the wrong class throws ClassCastException
            // rather than breaking out.
            RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_history_delete;
            View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnHistoryDelete == null) {
                break missingId;
            }

            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            // The four filter containers and, further down, their four tvFilter texts are separate
            // ids, so each of the eight is checked and can be reported on its own.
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

            id = R.id.filter_3;
            LinearLayout filter3 = ViewBindings.findChildViewById(rootView, id);
            if (filter3 == null) {
                break missingId;
            }

            id = R.id.filter_4;
            LinearLayout filter4 = ViewBindings.findChildViewById(rootView, id);
            if (filter4 == null) {
                break missingId;
            }

            id = R.id.list_history;
            RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
            if (listHistory == null) {
                break missingId;
            }

            id = R.id.list_popular;
            RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
            if (listPopular == null) {
                break missingId;
            }

            id = R.id.list_result;
            RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
            if (listResult == null) {
                break missingId;
            }

            id = R.id.ll_park_info;
            ConstraintLayout llParkInfo = ViewBindings.findChildViewById(rootView, id);
            if (llParkInfo == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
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

            id = R.id.tv_filter_3;
            TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter3 == null) {
                break missingId;
            }

            id = R.id.tv_filter_4;
            TextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter4 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_expand_1;
            View vExpand1 = ViewBindings.findChildViewById(rootView, id);
            if (vExpand1 == null) {
                break missingId;
            }

            id = R.id.v_expand_2;
            View vExpand2 = ViewBindings.findChildViewById(rootView, id);
            if (vExpand2 == null) {
                break missingId;
            }

            id = R.id.v_expand_3;
            View vExpand3 = ViewBindings.findChildViewById(rootView, id);
            if (vExpand3 == null) {
                break missingId;
            }

            id = R.id.v_expand_4;
            View vExpand4 = ViewBindings.findChildViewById(rootView, id);
            if (vExpand4 == null) {
                break missingId;
            }

            id = R.id.view18;
            View view18 = ViewBindings.findChildViewById(rootView, id);
            if (view18 == null) {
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

            id = R.id.view_history;
            ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewHistory == null) {
                break missingId;
            }

            id = R.id.view_options;
            FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
            if (viewOptions == null) {
                break missingId;
            }

            id = R.id.view_popular;
            ConstraintLayout viewPopular = ViewBindings.findChildViewById(rootView, id);
            if (viewPopular == null) {
                break missingId;
            }

            id = R.id.view_search;
            ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }

            // Last lookup. Getting past it means all 34 children were found and none were null.
            id = R.id.view_up;
            ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
            if (viewUp == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeded and throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new LayoutSearchCommonParkDetalsBinding((ConstraintLayout) rootView, btnBack,
                    btnHistoryDelete, btnSearch, constraintLayout5, etSearch, filter1, filter2,
                    filter3, filter4, listHistory, listPopular, listResult, llParkInfo,
                    refreshLayout, textView15, textView16, tvCount, tvFilter1, tvFilter2, tvFilter3,
                    tvFilter4, tvTitle, vExpand1, vExpand2, vExpand3, vExpand4, view18, viewEmpty,
                    viewFilter, viewHistory, viewOptions, viewPopular, viewSearch, viewUp);
        }
        // Reached only through a break, so id still holds the id of the lookup that failed.
        // getResourceName turns it into a readable name, for example one ending in :id/btn_back.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
