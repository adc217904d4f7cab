/*
 * Wraps the item_search_nearby layout, a FrameLayout root with one LinearLayout and six TextViews,
 * in an object whose fields expose those children directly. The inflate overloads build the view
 * tree and pass it to bind, which finds the seven children in a fixed order, then either returns a
 * holder with all of them or throws naming the first absent id. ItemSearchNewBinding exposes the
 * same ids with the same types over a different layout.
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

public final class ItemSearchNearbyBinding implements ViewBinding {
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
     * Private, so every instance comes from bind and none of the seven child fields is ever null.
     */
    private ItemSearchNearbyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLocate,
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
    public static ItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent to build layout params from, so its own
        // layout_ attributes are not applied until some container assigns params when the view is
        // added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here, and the explicit addView does the
        // attaching, so the value returned is always the binding for the new root. Passing true
        // with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_search_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchNearbyBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId: {
            // Lookups run in a fixed order, and id is set before each one, so a break reports the
            // first missing view. If btn_locate and tv_date exist but tv_fund does not, id is
            // R.id.tv_fund at the break and the later four ids are never looked up.
            id = R.id.btn_locate;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and gives null when the root is not a ViewGroup, so in that case btn_locate
            // is the id reported.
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

            // The cast requires a FrameLayout root; another root type throws ClassCastException
            // here after all seven children were found.
            return new ItemSearchNearbyBinding((FrameLayout) rootView, btnLocate, tvDate, tvFund, tvIcon, tvName,
                    tvOperator, tvStatus);
        }
        // getResourceName converts the failing integer id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
