/*
 * Wraps the item_search_new layout, a FrameLayout root with one LinearLayout and six TextViews, in
 * an object with a field per child. Its fields, ids and lookup order match
 * ItemSearchNearbyBinding, but it inflates its own layout, so the two classes are not
 * interchangeable. inflate builds the tree and hands it to bind, which either returns a holder
 * with all seven children or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout btnLocate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFund;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so every instance comes through bind with all seven children already checked as
     * non-null.
     */
    private ItemSearchNewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLocate,
            @NonNull TextView tvDate, @NonNull TextView tvFund, @NonNull TextView tvIcon, @NonNull TextView tvName,
            @NonNull TextView tvOperator, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnLocate = btnLocate;
        this.tvDate = tvDate;
        this.tvFund = tvFund;
        this.tvIcon = tvIcon;
        this.tvName = tvName;
        this.tvOperator = tvOperator;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied at inflation and
        // the view is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching happens through addView so that bind
        // always receives the new root rather than the parent. With attachToParent true, parent
        // must not be null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_search_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchNewBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId: {
            // Each step sets id before looking it up, so whichever lookup fails first decides the
            // message. If only tv_status is missing, all six earlier lookups succeed and the
            // exception names R.id.tv_status.
            id = R.id.btn_locate;
            // The search covers the root's children and their descendants, not the root itself; a
            // root that is not a ViewGroup yields null here, so btn_locate is reported.
            LinearLayout btnLocate = ViewBindings.findChildViewById(rootView, id);
            if (btnLocate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_fund;
            TextView tvFund = ViewBindings.findChildViewById(rootView, id);
            if (tvFund == null) {
                break missingId;
            }

            id = R.id.tv_icon;
            TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast still throws
            // ClassCastException if the root is not a FrameLayout.
            return new ItemSearchNewBinding((FrameLayout) rootView, btnLocate, tvDate, tvFund, tvIcon, tvName,
                    tvOperator, tvStatus);
        }
        // getResourceName turns the failing id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
