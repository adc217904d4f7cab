/*
 * Wraps the item_search_monitor_add_label_option layout, a ConstraintLayout root holding one
 * TextView and one plain View, in an object with typed fields so callers reach both children
 * without repeated id lookups. Both inflate overloads end in bind, which resolves each child by id
 * and either builds the holder or throws naming the first id it could not find.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchMonitorAddLabelOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tv;

    @NonNull
    public final View viewDiviver;

    /**
     * Private, so instances come only from bind, which has already checked that neither child is
     * null.
     */
    private ItemSearchMonitorAddLabelOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
            @NonNull View viewDiviver) {
        this.rootView = rootView;
        this.tv = tv;
        this.viewDiviver = viewDiviver;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchMonitorAddLabelOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchMonitorAddLabelOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is left to
        // addView below, because inflating with attach set to true would return the parent instead
        // of the new root. A true attachToParent needs a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_search_monitor_add_label_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchMonitorAddLabelOptionBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId: {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.view_diviver;
            View viewDiviver = ViewBindings.findChildViewById(rootView, id);
            if (viewDiviver == null) {
                break missingId;
            }

            // The root must really be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException even though both children were found.
            return new ItemSearchMonitorAddLabelOptionBinding((ConstraintLayout) rootView, tv, viewDiviver);
        }
        // Reached only through a break. getResourceName turns the integer id into its full
        // resource name, so the message names the id as written in the layout rather than as a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
