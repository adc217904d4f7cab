/*
 * Holds typed references to the views of the layout_search_common_switch layout, including a
 * nested binding for the view_head_top child. Either inflate method builds the layout and passes
 * its root to bind. bind looks up each required child by id in a fixed order and hands the results
 * to the private constructor. For view_head_top it calls LayoutHeadTitleWhiteBinding.bind on the
 * found view and stores that binding instead of the raw view. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

/**
 * Fields are final and set only through bind, so each is non-null once an instance exists.
 */
public final class LayoutSearchCommonSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View btnHistoryDelete;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final View lineView1;

    @NonNull
    public final View lineView3;

    @NonNull
    public final RecyclerView listHistory;

    @NonNull
    public final RecyclerView listPopular;

    @NonNull
    public final LinearLayout llTabLayout;

    /**
     * pager and tabLayout are stored as independent fields. Nothing in this class connects the
     * two.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final View view18;

    /**
     * Holds a binding object, not a View. bind produced it by passing the view found at
     * view_head_top to LayoutHeadTitleWhiteBinding.bind.
     */
    @NonNull
    public final LayoutHeadTitleWhiteBinding viewHeadTop;

    @NonNull
    public final ConstraintLayout viewHistory;

    @NonNull
    public final ConstraintLayout viewPopular;

    @NonNull
    public final ConstraintLayout viewSearch;

    @NonNull
    public final ConstraintLayout viewUp;

    /**
     * Private, and only bind calls it, with 20 positional arguments. Several share a type, so a
     * swapped argument still compiles, and field list, signature, assignments and the call in bind
     * must change together.
     */
    private LayoutSearchCommonSwitchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
            @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
            @NonNull View lineView1, @NonNull View lineView3,
            @NonNull RecyclerView listHistory, @NonNull RecyclerView listPopular,
            @NonNull LinearLayout llTabLayout, @NonNull ViewPager2 pager,
            @NonNull TabLayout tabLayout, @NonNull TextView textView15,
            @NonNull TextView textView16, @NonNull View view18,
            @NonNull LayoutHeadTitleWhiteBinding viewHeadTop,
            @NonNull ConstraintLayout viewHistory,
            @NonNull ConstraintLayout viewPopular, @NonNull ConstraintLayout viewSearch,
            @NonNull ConstraintLayout viewUp) {
        this.rootView = rootView;
        this.btnHistoryDelete = btnHistoryDelete;
        this.btnSearch = btnSearch;
        this.constraintLayout5 = constraintLayout5;
        this.etSearch = etSearch;
        this.lineView1 = lineView1;
        this.lineView3 = lineView3;
        this.listHistory = listHistory;
        this.listPopular = listPopular;
        this.llTabLayout = llTabLayout;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.view18 = view18;
        this.viewHeadTop = viewHeadTop;
        this.viewHistory = viewHistory;
        this.viewPopular = viewPopular;
        this.viewSearch = viewSearch;
        this.viewUp = viewUp;
    }

    /**
     * Returns ConstraintLayout rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchCommonSwitchBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the new root is attached nowhere and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchCommonSwitchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the call return the new layout's root rather than parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.layout_search_common_switch, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it. The root
        // is added before bind, so it stays attached if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchCommonSwitchBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error below.
        int id;
        // The first missing id in this order is the one reported. For example, with both pager and
        // view_up absent, the message names pager.
        missingId: {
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

            id = R.id.line_view_1;
            View lineView1 = ViewBindings.findChildViewById(rootView, id);
            if (lineView1 == null) {
                break missingId;
            }

            id = R.id.line_view_3;
            View lineView3 = ViewBindings.findChildViewById(rootView, id);
            if (lineView3 == null) {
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

            id = R.id.ll_tab_layout;
            LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTabLayout == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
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

            id = R.id.view18;
            View view18 = ViewBindings.findChildViewById(rootView, id);
            if (view18 == null) {
                break missingId;
            }

            id = R.id.view_head_top;
            // Kept as a plain View because it is passed to the nested bind rather than stored
            // directly.
            View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
            if (viewHeadTop == null) {
                break missingId;
            }
            // Runs before the four remaining lookups, so this nested bind happens even if
            // view_history or a later id turns out missing. Any exception it throws leaves this
            // method without reaching the error below.
            LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

            id = R.id.view_history;
            ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewHistory == null) {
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

            id = R.id.view_up;
            ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
            if (viewUp == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new LayoutSearchCommonSwitchBinding((ConstraintLayout) rootView, btnHistoryDelete,
                    btnSearch, constraintLayout5, etSearch, lineView1, lineView3, listHistory,
                    listPopular, llTabLayout, pager, tabLayout, textView15, textView16, view18,
                    binding_viewHeadTop, viewHistory, viewPopular, viewSearch, viewUp);
        }
        // Reached only through a break, so id is the failing lookup's id, turned into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
