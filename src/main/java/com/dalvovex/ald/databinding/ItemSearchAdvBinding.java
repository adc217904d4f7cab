/*
 * Holds typed references to the ten child views of the item_search_adv layout, whose root is a
 * FrameLayout. Each inflate overload builds the tree and passes it to bind. bind looks the ids up
 * in a fixed order, stops at the first one that is absent and reports it by resource name. Only
 * when all ten are present does it call the private constructor, so every field points into one
 * view tree and none is null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchAdvBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout and returned by getRoot as the whole item.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as LinearLayout, so the view with this id must be a LinearLayout or bind fails its
     * cast.
     */
    @NonNull
    public final LinearLayout btnFollow;

    /**
     * Typed as the AndroidX CardView; any other class under this id fails the cast in bind.
     */
    @NonNull
    public final CardView cardView2;

    @NonNull
    public final TextView tvBtnFollow;

    @NonNull
    public final TextView tvEntityStatus;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvIncorporationTime;

    @NonNull
    public final TextView tvLegalName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRegisterCapital;

    @NonNull
    public final LinearLayout viewStatus;

    private ItemSearchAdvBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnFollow,
            @NonNull CardView cardView2, @NonNull TextView tvBtnFollow,
            @NonNull TextView tvEntityStatus, @NonNull TextView tvIcon,
            @NonNull TextView tvIncorporationTime, @NonNull TextView tvLegalName,
            @NonNull TextView tvName, @NonNull TextView tvRegisterCapital,
            @NonNull LinearLayout viewStatus) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.cardView2 = cardView2;
        this.tvBtnFollow = tvBtnFollow;
        this.tvEntityStatus = tvEntityStatus;
        this.tvIcon = tvIcon;
        this.tvIncorporationTime = tvIncorporationTime;
        this.tvLegalName = tvLegalName;
        this.tvName = tvName;
        this.tvRegisterCapital = tvRegisterCapital;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAdvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no LayoutParams from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAdvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so LayoutParams for the root can be built from its layout_
        // attributes. The false keeps the inflater from adding the view, so adding happens below
        // and only when asked.
        View root = inflater.inflate(R.layout.item_search_adv, parent, false);
        // A true flag needs a non-null parent; with null, addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAdvBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails it still holds the id of that missing
        // view.
        int id;
        // Every null result breaks out here, past the return, to the error path after the block.
        missingId: {
            id = R.id.btn_follow;
            LinearLayout btnFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.tv_btn_follow;
            TextView tvBtnFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtnFollow == null) {
                break missingId;
            }

            id = R.id.tv_entity_status;
            TextView tvEntityStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEntityStatus == null) {
                break missingId;
            }

            id = R.id.tv_icon;
            TextView tvIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tv_incorporation_time;
            TextView tvIncorporationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIncorporationTime == null) {
                break missingId;
            }

            id = R.id.tv_legal_name;
            TextView tvLegalName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLegalName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_register_capital;
            TextView tvRegisterCapital = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterCapital == null) {
                break missingId;
            }

            id = R.id.view_status;
            LinearLayout viewStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // Casting rootView means the layout's root must be a FrameLayout; any other class
            // throws ClassCastException here.
            return new ItemSearchAdvBinding((FrameLayout) rootView, btnFollow, cardView2,
                    tvBtnFollow, tvEntityStatus, tvIcon, tvIncorporationTime, tvLegalName, tvName,
                    tvRegisterCapital, viewStatus);
        }
        // For example, when btn_follow, cardView2 and tv_btn_follow are found but tv_entity_status
        // is not, id is R.id.tv_entity_status. getResourceName then gives its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
