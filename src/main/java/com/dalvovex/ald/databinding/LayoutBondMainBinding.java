/*
 * Holds typed references to the views of R.layout.layout_bond_main so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id, wraps the bond_top child in a
 * LayoutHeadTitleWhiteBinding, and only then calls the private constructor. The first id bind
 * cannot find ends the lookups and raises a NullPointerException naming that id, so any instance
 * that exists has every field set.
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

public final class LayoutBondMainBinding implements ViewBinding {
    /**
     * Returned through getRoot; it is the same view that was passed to bind, narrowed to
     * LinearLayout by the cast there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stored as a nested binding rather than a plain View, so the children of bond_top are reached
     * through this object.
     */
    @NonNull
    public final LayoutHeadTitleWhiteBinding bondTop;

    @NonNull
    public final View btnHistoryDelete;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView listHistory;

    @NonNull
    public final RecyclerView listPopular;

    @NonNull
    public final LinearLayout llTabLayout;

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

    @NonNull
    public final ConstraintLayout viewHistory;

    @NonNull
    public final ConstraintLayout viewPopular;

    @NonNull
    public final ConstraintLayout viewSearch;

    /**
     * Private so that bind is the only way to create an instance, and bind reaches this call only
     * after every argument was found.
     */
    private LayoutBondMainBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeadTitleWhiteBinding bondTop, @NonNull View btnHistoryDelete,
            @NonNull TextView btnSearch, @NonNull ConstraintLayout constraintLayout5,
            @NonNull EditText etSearch, @NonNull RecyclerView listHistory,
            @NonNull RecyclerView listPopular, @NonNull LinearLayout llTabLayout,
            @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout, @NonNull TextView textView15,
            @NonNull TextView textView16, @NonNull View view18,
            @NonNull ConstraintLayout viewHistory, @NonNull ConstraintLayout viewPopular,
            @NonNull ConstraintLayout viewSearch) {
        this.rootView = rootView;
        this.bondTop = bondTop;
        this.btnHistoryDelete = btnHistoryDelete;
        this.btnSearch = btnSearch;
        this.constraintLayout5 = constraintLayout5;
        this.etSearch = etSearch;
        this.listHistory = listHistory;
        this.listPopular = listPopular;
        this.llTabLayout = llTabLayout;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.view18 = view18;
        this.viewHistory = viewHistory;
        this.viewPopular = viewPopular;
        this.viewSearch = viewSearch;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, matching the cast made
     * in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root gets no layout parameters from a container, and nothing
     * attaches it, so the caller must add getRoot to a view itself.
     */
    @NonNull
    public static LayoutBondMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static LayoutBondMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays off here even when attaching, because LayoutInflater would otherwise return
        // the parent instead of the new root that bind needs. The parent is still passed so the
        // root's layout parameters are built for it.
        View root = inflater.inflate(R.layout.layout_bond_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order and stop at the first missing id. rootView must be a
     * LinearLayout, or the cast before the constructor throws ClassCastException.
     */
    @NonNull
    public static LayoutBondMainBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // A break from this labeled block skips the return and lands on the exception below, with
        // id still holding the lookup that failed.
        missingId: {
            id = R.id.bond_top;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view has the id.
            View bondTop = ViewBindings.findChildViewById(rootView, id);
            if (bondTop == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, so this happens before any
            // later id is checked.
            LayoutHeadTitleWhiteBinding bondTop_binding = LayoutHeadTitleWhiteBinding.bind(bondTop);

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

            // Reached only when all sixteen lookups returned a view.
            return new LayoutBondMainBinding((LinearLayout) rootView, bondTop_binding,
                    btnHistoryDelete, btnSearch, constraintLayout5, etSearch, listHistory,
                    listPopular, llTabLayout, pager, tabLayout, textView15, textView16, view18,
                    viewHistory, viewPopular, viewSearch);
        }
        // Example: if every lookup through et_search succeeds but list_history is absent, id holds
        // R.id.list_history here. The message then ends with that id's package:type/entry name
        // from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, even if later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
