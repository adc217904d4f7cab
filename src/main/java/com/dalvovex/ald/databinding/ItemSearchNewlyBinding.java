/*
 * Wraps the item_search_newly layout, a FrameLayout root with nine required children (a
 * RelativeLayout, a CardView, six TextViews and a LinearLayout), in an object with a public field
 * for each. inflate creates the tree and passes it to bind, which looks the children up in a fixed
 * order and either returns a fully populated holder or throws a NullPointerException naming the
 * first missing id. The TextView ids and the card id are shared with other layouts in this
 * package, but each binding resolves them only within its own root.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchNewlyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout btnContactPhone;

    @NonNull
    public final CardView cardView2;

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

    @NonNull
    public final LinearLayout viewStatus;

    /**
     * Private, so only bind constructs the holder, and only after all nine children were found,
     * which is what lets every field be non-null.
     */
    private ItemSearchNewlyBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout btnContactPhone,
            @NonNull CardView cardView2, @NonNull TextView tvDate, @NonNull TextView tvFund, @NonNull TextView tvIcon,
            @NonNull TextView tvName, @NonNull TextView tvOperator, @NonNull TextView tvStatus,
            @NonNull LinearLayout viewStatus) {
        this.rootView = rootView;
        this.btnContactPhone = btnContactPhone;
        this.cardView2 = cardView2;
        this.tvDate = tvDate;
        this.tvFund = tvFund;
        this.tvIcon = tvIcon;
        this.tvName = tvName;
        this.tvOperator = tvOperator;
        this.tvStatus = tvStatus;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchNewlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching: the root's layout_ attributes get
        // no parent to resolve against, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchNewlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false yields layout params from that parent while keeping
        // the returned view as the new root; addView attaches it only when asked. A true
        // attachToParent requires a non-null parent, since addView on null throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_search_newly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchNewlyBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId: {
            // The nine lookups run in this order with id updated before each. For example, if
            // btn_contact_phone and cardView2 exist but tv_date does not, the break happens with
            // id equal to R.id.tv_date and the remaining six are never searched.
            id = R.id.btn_contact_phone;
            // findChildViewById searches the root's children and their descendants, not the root,
            // and returns null when the root is not a ViewGroup, making btn_contact_phone the
            // reported id in that case.
            RelativeLayout btnContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnContactPhone == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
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

            id = R.id.view_status;
            // Last lookup: if view_status alone is absent, the eight earlier children are found
            // and discarded, and the exception names view_status.
            LinearLayout viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException; the argument
            // order has to match the constructor, since several arguments share the TextView type.
            return new ItemSearchNewlyBinding((FrameLayout) rootView, btnContactPhone, cardView2, tvDate, tvFund,
                    tvIcon, tvName, tvOperator, tvStatus, viewStatus);
        }
        // Reached only through a break; getResourceName gives the resource name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
