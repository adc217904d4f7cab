/*
 * Binds the item_aesst_clue_type layout, whose top view is a LinearLayout and whose descendants
 * include a CardView and five TextViews found by id. inflate builds the view tree and always
 * finishes in bind. bind collects the six children and passes them, with the root, to the private
 * constructor. bind can also be called directly on a view inflated elsewhere. All references are
 * final, so one binding maps to one view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemAesstClueTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView listRiskSelf;

    @NonNull
    public final TextView tvClue;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvVc;

    private ItemAesstClueTypeBinding(@NonNull LinearLayout rootView, @NonNull CardView listRiskSelf,
                                     @NonNull TextView tvClue, @NonNull TextView tvCount,
                                     @NonNull TextView tvName, @NonNull TextView tvType, @NonNull TextView tvVc) {
        this.rootView = rootView;
        this.listRiskSelf = listRiskSelf;
        this.tvClue = tvClue;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvType = tvType;
        this.tvVc = tvVc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAesstClueTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied against any parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAesstClueTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the item root itself; attaching, when
        // requested, is done by addView below.
        View root = inflater.inflate(R.layout.item_aesst_clue_type, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAesstClueTypeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId:
        {
            // Lookups run in a fixed order from list_risk_self to tv_vc. When several views are
            // missing, only the first one in this order is reported.
            id = R.id.list_risk_self;
            CardView listRiskSelf = ViewBindings.findChildViewById(rootView, id);
            if (listRiskSelf == null) {
                break missingId;
            }

            id = R.id.tv_clue;
            TextView tvClue = ViewBindings.findChildViewById(rootView, id);
            if (tvClue == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_vc;
            TextView tvVc = ViewBindings.findChildViewById(rootView, id);
            if (tvVc == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new ItemAesstClueTypeBinding((LinearLayout) rootView, listRiskSelf, tvClue, tvCount,
                    tvName, tvType, tvVc);
        }
        // Example: a layout that lacks tv_count passes the first two checks and breaks with id
        // equal to R.id.tv_count. The message then names that id's resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
