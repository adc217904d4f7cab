/*
 * Wraps the item_search_opinion layout, a FrameLayout root with a RecyclerView and four TextViews,
 * in an object with a field for each. inflate builds the tree and hands it to bind, which resolves
 * the five children in a fixed order and either returns the full holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchOpinionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView listTag;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSentiment;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes through bind with all five children already checked as
     * non-null.
     */
    private ItemSearchOpinionBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listTag,
            @NonNull TextView tvDate, @NonNull TextView tvSentiment, @NonNull TextView tvSource,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.listTag = listTag;
        this.tvDate = tvDate;
        this.tvSentiment = tvSentiment;
        this.tvSource = tvSource;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied at inflation and
        // attaching is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params; attaching happens through addView so the binding
        // always wraps the new root. With attachToParent true a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_search_opinion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchOpinionBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId: {
            // list_tag is checked first, then the four TextViews. If list_tag and tv_date exist
            // but tv_sentiment does not, id is R.id.tv_sentiment at the break, and tv_source and
            // tv_title are never searched.
            id = R.id.list_tag;
            // The search covers the root's descendants but not the root itself; a root that is not
            // a ViewGroup yields null, so list_tag is the id reported. No adapter is attached
            // here, so the caller must set one before the list shows items.
            RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
            if (listTag == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_sentiment;
            TextView tvSentiment = ViewBindings.findChildViewById(rootView, id);
            if (tvSentiment == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast still throws
            // ClassCastException if the root is not a FrameLayout.
            return new ItemSearchOpinionBinding((FrameLayout) rootView, listTag, tvDate, tvSentiment, tvSource,
                    tvTitle);
        }
        // getResourceName converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
