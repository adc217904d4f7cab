/*
 * Gives typed, non-null access to the eight child views of the item_search_accounting_firm_org
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child id in a fixed order and either creates the holder or throws,
 * naming the first id it could not find.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchAccountingFirmOrgBinding implements ViewBinding {
    /**
     * The view bind was given, cast to LinearLayout. getRoot exposes it as the whole item, not as
     * one of the children below it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field here, this is assigned once in the constructor and is never
     * null, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final RecyclerView listContact;

    @NonNull
    public final RecyclerView listTag;

    @NonNull
    public final TextView tvBusinessModel;

    @NonNull
    public final TextView tvHospitalLevel;

    @NonNull
    public final TextView tvHospitalTypes;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProduct;

    private ItemSearchAccountingFirmOrgBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView listContact, @NonNull RecyclerView listTag,
            @NonNull TextView tvBusinessModel, @NonNull TextView tvHospitalLevel,
            @NonNull TextView tvHospitalTypes, @NonNull TextView tvIcon, @NonNull TextView tvName,
            @NonNull TextView tvProduct) {
        this.rootView = rootView;
        this.listContact = listContact;
        this.listTag = listTag;
        this.tvBusinessModel = tvBusinessModel;
        this.tvHospitalLevel = tvHospitalLevel;
        this.tvHospitalTypes = tvHospitalTypes;
        this.tvIcon = tvIcon;
        this.tvName = tvName;
        this.tvProduct = tvProduct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAccountingFirmOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAccountingFirmOrgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's LayoutParams for that
        // parent's type without adding the view. Adding waits for the check below.
        View root = inflater.inflate(R.layout.item_search_accounting_firm_org, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAccountingFirmOrgBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so after a break it names the view that was missing.
        int id;
        // A null lookup breaks out of this labelled block and skips the return, so the code after
        // the block runs only on failure.
        missingId: {
            id = R.id.list_contact;
            // findChildViewById searches the views below rootView. If the view with this id is of
            // another class, the cast throws ClassCastException.
            RecyclerView listContact = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listContact == null) {
                break missingId;
            }

            id = R.id.list_tag;
            RecyclerView listTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listTag == null) {
                break missingId;
            }

            id = R.id.tv_business_model;
            TextView tvBusinessModel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessModel == null) {
                break missingId;
            }

            id = R.id.tv_hospital_level;
            TextView tvHospitalLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHospitalLevel == null) {
                break missingId;
            }

            id = R.id.tv_hospital_types;
            TextView tvHospitalTypes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHospitalTypes == null) {
                break missingId;
            }

            id = R.id.tv_icon;
            TextView tvIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_product;
            TextView tvProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout; otherwise this cast throws.
            return new ItemSearchAccountingFirmOrgBinding((LinearLayout) rootView, listContact,
                    listTag, tvBusinessModel, tvHospitalLevel, tvHospitalTypes, tvIcon, tvName,
                    tvProduct);
        }
        // getResourceName turns the int id into its package:type/entry name. For example, if
        // list_contact and list_tag are found but tv_business_model is not, id still holds
        // R.id.tv_business_model and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
