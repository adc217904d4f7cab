/*
 * Inflates the layout_search_violation layout, or takes one that is already inflated, and binds 19
 * child views plus the ConstraintLayout root into public final fields. Either inflate overload
 * ends in bind, which alone calls the private constructor, so an instance exists only when every
 * view was found. bind walks the ids in a fixed order and throws a NullPointerException naming the
 * first one that is missing. Compared with LayoutSearchTrainingOrgBinding there are no filter
 * views or refresh layout, and listContent takes the place of listResult.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutSearchViolationBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot and typed as ConstraintLayout because bind casts
     * to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is filled by bind from the id of the same name and is non-null on
     * any constructed instance.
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
    public final RecyclerView listContent;

    @NonNull
    public final RecyclerView listHistory;

    @NonNull
    public final RecyclerView listPopular;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view18;

    @NonNull
    public final View viewEmpty;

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
     * Private so that bind is the only way to create an instance; it stores the references without
     * checking them.
     */
    private LayoutSearchViolationBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnBack,
            @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
            @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
            @NonNull RecyclerView listContent, @NonNull RecyclerView listHistory, @NonNull RecyclerView listPopular,
            @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvCount,
            @NonNull TextView tvTitle, @NonNull View view18, @NonNull View viewEmpty,
            @NonNull ConstraintLayout viewHistory, @NonNull FrameLayout viewOptions,
            @NonNull ConstraintLayout viewPopular, @NonNull ConstraintLayout viewSearch,
            @NonNull ConstraintLayout viewUp) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnHistoryDelete = btnHistoryDelete;
        this.btnSearch = btnSearch;
        this.constraintLayout5 = constraintLayout5;
        this.etSearch = etSearch;
        this.listContent = listContent;
        this.listHistory = listHistory;
        this.listPopular = listPopular;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
        this.view18 = view18;
        this.viewEmpty = viewEmpty;
        this.viewHistory = viewHistory;
        this.viewOptions = viewOptions;
        this.viewPopular = viewPopular;
        this.viewSearch = viewSearch;
        this.viewUp = viewUp;
    }

    /**
     * Returns the inflated root itself, never the optional parent from inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchViolationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
     * the parent, and adds the root to the parent itself only when asked.
     */
    @NonNull
    public static LayoutSearchViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search_violation, parent, false);
        // attachToParent true needs a non-null parent, as addView is called on it without a check;
        // the one-argument overload passes false, so it never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere; it must contain all 19 ids and have a ConstraintLayout at
     * its root.
     */
    @NonNull
    public static LayoutSearchViolationBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the lookup.
        int id;
        // id is updated before each lookup and read only after a break, which is how the throw
        // below knows the failing id.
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

            // list_content sits between et_search and list_history in the check order, so when it
            // and any later id are both missing, list_content is the one reported.
            id = R.id.list_content;
            RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
            if (listContent == null) {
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

            id = R.id.view_up;
            ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
            if (viewUp == null) {
                break missingId;
            }

            // Reached only when all 19 lookups returned a view; the cast throws ClassCastException
            // if the root has a different type, since no earlier step checks it.
            return new LayoutSearchViolationBinding((ConstraintLayout) rootView, btnBack, btnHistoryDelete, btnSearch,
                    constraintLayout5, etSearch, listContent, listHistory, listPopular, textView15, textView16, tvCount,
                    tvTitle, view18, viewEmpty, viewHistory, viewOptions, viewPopular, viewSearch, viewUp);
        }
        // After a break, id holds the failing lookup, e.g. R.id.view_empty when view18 was found
        // and view_empty was not, and getResourceName gives that id's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding with null fields is ever returned; a missing view always ends in this
        // unchecked exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
