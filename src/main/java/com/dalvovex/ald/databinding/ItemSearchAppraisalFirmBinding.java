/*
 * Gives typed, non-null access to the eight child views of the item_search_appraisal_firm layout,
 * whose root is a LinearLayout. Each inflate overload inflates the layout and then calls bind.
 * bind tries the ids in a fixed order and returns a holder once all eight are found; otherwise it
 * throws, naming the first absent id.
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

public final class ItemSearchAppraisalFirmBinding implements ViewBinding {
    /**
     * Returned by getRoot as the whole item; it is the exact view bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * As with each public view field, this is set once in the constructor and never null, since
     * bind throws before construction when a lookup fails.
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

    private ItemSearchAppraisalFirmBinding(@NonNull LinearLayout rootView,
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
    public static ItemSearchAppraisalFirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root's layout_ attributes give no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAppraisalFirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root receives LayoutParams for it, while false leaves attaching
        // to the step below.
        View root = inflater.inflate(R.layout.item_search_appraisal_firm, parent, false);
        // A true flag with a null parent ends in addView on null and a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAppraisalFirmBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so at the error path it holds the id that came back
        // null.
        int id;
        // Each null check breaks out of this block past the return; only a failure reaches the
        // code after it.
        missingId: {
            id = R.id.list_contact;
            // findChildViewById searches below rootView. If the view with this id is of another
            // class, the cast throws ClassCastException.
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

            // This cast requires the layout's root to be a LinearLayout.
            return new ItemSearchAppraisalFirmBinding((LinearLayout) rootView, listContact, listTag,
                    tvBusinessModel, tvHospitalLevel, tvHospitalTypes, tvIcon, tvName, tvProduct);
        }
        // For example, if every view through tv_name is found but tv_product is not, id is
        // R.id.tv_product. getResourceName then gives its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
