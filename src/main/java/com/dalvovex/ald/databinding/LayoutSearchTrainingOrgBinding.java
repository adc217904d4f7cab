/*
 * Inflates the layout_search_training_org layout, or takes a tree that is already inflated, and
 * looks up 25 child views by id, exposing them as public final fields next to the ConstraintLayout
 * root. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only when every listed view was found. bind checks the ids in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Apart from these view references the object keeps no state.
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

public final class LayoutSearchTrainingOrgBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and handed out only through getRoot; it is the same
     * object that bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below holds the view bind found under the matching R.id; because the
     * constructor is reached only after every lookup succeeded, none of them is null on a live
     * instance.
     */
    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final View btnHistoryDelete;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout filter1;

    @NonNull
    public final LinearLayout filter2;

    @NonNull
    public final RecyclerView listHistory;

    @NonNull
    public final RecyclerView listPopular;

    @NonNull
    public final RecyclerView listResult;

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
    public final TextView tvTitle;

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
     * Private so that bind is the single way in; it only stores references and does no lookup or
     * checking of its own.
     */
    private LayoutSearchTrainingOrgBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnBack,
            @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
            @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch, @NonNull LinearLayout filter1,
            @NonNull LinearLayout filter2, @NonNull RecyclerView listHistory, @NonNull RecyclerView listPopular,
            @NonNull RecyclerView listResult, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvCount,
            @NonNull TextView tvFilter1, @NonNull TextView tvFilter2, @NonNull TextView tvTitle,
            @NonNull View view18, @NonNull View viewEmpty, @NonNull LinearLayout viewFilter,
            @NonNull ConstraintLayout viewHistory, @NonNull FrameLayout viewOptions,
            @NonNull ConstraintLayout viewPopular, @NonNull ConstraintLayout viewSearch,
            @NonNull ConstraintLayout viewUp) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnHistoryDelete = btnHistoryDelete;
        this.btnSearch = btnSearch;
        this.constraintLayout5 = constraintLayout5;
        this.etSearch = etSearch;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.listHistory = listHistory;
        this.listPopular = listPopular;
        this.listResult = listResult;
        this.refreshLayout = refreshLayout;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.tvCount = tvCount;
        this.tvFilter1 = tvFilter1;
        this.tvFilter2 = tvFilter2;
        this.tvTitle = tvTitle;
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
     * Returns the root given to bind, which for the inflate paths is the inflated layout root
     * itself and never the parent it may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; without a parent the root gets no
     * LayoutParams built from its layout_ attributes until some caller adds it to a container.
     */
    @NonNull
    public static LayoutSearchTrainingOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used twice: first to build the root's LayoutParams during inflation, then,
     * only when attachToParent is true, as the container the root is added to.
     */
    @NonNull
    public static LayoutSearchTrainingOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is wanted, because with true
        // LayoutInflater returns the parent instead of the inflated root, and bind must receive
        // the layout's own root to cast it and search under it.
        View root = inflater.inflate(R.layout.layout_search_training_org, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; with the one-argument overload this branch is never taken.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so a missing view still throws even though the root
        // has already been attached to the parent.
        return bind(root);
    }

    /**
     * Use this for a tree that was inflated elsewhere; rootView must be a ConstraintLayout holding
     * all 25 ids, or the cast or the missing-view check fails.
     */
    @NonNull
    public static LayoutSearchTrainingOrgBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the lookup.
        int id;
        // id is declared outside the labeled block and reassigned before each lookup, so after any
        // break it still holds the id that failed; falling out of the block is the only way to
        // reach the throw.
        missingId: {
            id = R.id.btn_back;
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

            id = R.id.refreshLayout;
            // SmartRefreshLayout is a third-party class, so the lookup needs its exact type at
            // this id; the generic findChildViewById returns whatever type the local variable
            // declares.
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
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

            // Last lookup in the chain; the order here decides which id is reported, e.g. if
            // list_history and view_up are both absent the error names list_history, since the
            // block is left at the earlier check and view_up is never looked up.
            id = R.id.view_up;
            ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
            if (viewUp == null) {
                break missingId;
            }

            // The cast is unchecked by the code above: a root of any other type passes every
            // lookup and then fails here with ClassCastException rather than the missing-view
            // error.
            return new LayoutSearchTrainingOrgBinding((ConstraintLayout) rootView, btnBack, btnHistoryDelete,
                    btnSearch, constraintLayout5, etSearch, filter1, filter2, listHistory, listPopular, listResult,
                    refreshLayout, textView15, textView16, tvCount, tvFilter1, tvFilter2, tvTitle, view18, viewEmpty,
                    viewFilter, viewHistory, viewOptions, viewPopular, viewSearch, viewUp);
        }
        // getResourceName turns the failing id into its full name, so if btn_back and
        // btn_history_delete are found but btn_search is not, id still equals R.id.btn_search and
        // the message ends with the package, the type id and btn_search.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException is thrown so callers are not forced to catch anything;
        // a binding with a null field is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
