/*
 * Wraps the item_search_new3_list layout, a ConstraintLayout root with fourteen required children
 * of five types (LinearLayout, CardView, View, RecyclerView, TextView), in an object with a public
 * field for each. The inflate overloads create the tree and pass it to bind, which resolves the
 * children one by one in a fixed order. If all fourteen are found it returns a holder with every
 * field filled; at the first missing one it stops and throws a NullPointerException naming that
 * id, so the holder never carries a partial set.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchNew3ListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnFollow;

    @NonNull
    public final LinearLayout btnPhone;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final RecyclerView listTag;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBtnFollow;

    @NonNull
    public final TextView tvGprq;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvScfc;

    @NonNull
    public final TextView tvZsz;

    @NonNull
    public final LinearLayout viewInfo;

    @NonNull
    public final LinearLayout viewScfc;

    /**
     * Private, so only bind creates instances, and bind reaches this constructor only once all
     * fourteen lookups have returned non-null views.
     */
    private ItemSearchNew3ListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnFollow,
            @NonNull LinearLayout btnPhone, @NonNull CardView cardView2, @NonNull View lineBottom,
            @NonNull RecyclerView listTag, @NonNull TextView tvAddress, @NonNull TextView tvBtnFollow,
            @NonNull TextView tvGprq, @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull TextView tvScfc,
            @NonNull TextView tvZsz, @NonNull LinearLayout viewInfo, @NonNull LinearLayout viewScfc) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.btnPhone = btnPhone;
        this.cardView2 = cardView2;
        this.lineBottom = lineBottom;
        this.listTag = listTag;
        this.tvAddress = tvAddress;
        this.tvBtnFollow = tvBtnFollow;
        this.tvGprq = tvGprq;
        this.tvIcon = tvIcon;
        this.tvName = tvName;
        this.tvScfc = tvScfc;
        this.tvZsz = tvZsz;
        this.viewInfo = viewInfo;
        this.viewScfc = viewScfc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchNew3ListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attaching, so the root is built without parent
        // layout params and the caller decides where to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchNew3ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attach false gives the root layout params from that
        // parent while keeping the new root as the inflated result; addView then attaches it by
        // hand. A true attachToParent with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_search_new3_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the single place where children are located, so both inflate paths and callers
        // holding an existing view share the same checks.
        return bind(root);
    }

    @NonNull
    public static ItemSearchNew3ListBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId: {
            // The fourteen ids are checked in this order and id is updated before each check. If,
            // say, the first eleven exist but tv_zsz is absent, id holds R.id.tv_zsz at the break,
            // the message names it, and view_info and view_scfc are never searched.
            id = R.id.btn_follow;
            // findChildViewById looks through the root's children and their descendants, not the
            // root, and returns null for a root that is not a ViewGroup, which makes btn_follow
            // the reported id in that case.
            LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.btn_phone;
            LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnPhone == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.list_tag;
            // The RecyclerView is only found here; no adapter or layout manager is set, so the
            // caller must supply them before list_tag shows anything.
            RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
            if (listTag == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_btn_follow;
            TextView tvBtnFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnFollow == null) {
                break missingId;
            }

            id = R.id.tv_gprq;
            TextView tvGprq = ViewBindings.findChildViewById(rootView, id);
            if (tvGprq == null) {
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

            id = R.id.tv_scfc;
            TextView tvScfc = ViewBindings.findChildViewById(rootView, id);
            if (tvScfc == null) {
                break missingId;
            }

            id = R.id.tv_zsz;
            TextView tvZsz = ViewBindings.findChildViewById(rootView, id);
            if (tvZsz == null) {
                break missingId;
            }

            id = R.id.view_info;
            LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewInfo == null) {
                break missingId;
            }

            id = R.id.view_scfc;
            LinearLayout viewScfc = ViewBindings.findChildViewById(rootView, id);
            if (viewScfc == null) {
                break missingId;
            }

            // Arguments are passed in the same order as the constructor parameters; as most of
            // them are TextView or LinearLayout, swapping two of the same type would still
            // compile, so this order must track the constructor. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemSearchNew3ListBinding((ConstraintLayout) rootView, btnFollow, btnPhone, cardView2,
                    lineBottom, listTag, tvAddress, tvBtnFollow, tvGprq, tvIcon, tvName, tvScfc, tvZsz, viewInfo,
                    viewScfc);
        }
        // Only reached by a break; getResourceName gives the readable name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
