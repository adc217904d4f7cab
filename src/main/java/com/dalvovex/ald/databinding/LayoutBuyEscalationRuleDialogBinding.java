/*
 * Holds typed references to six child views of R.layout.layout_buy_escalation_rule_dialog: five
 * TextViews and one LinearLayout. inflate builds the tree and calls bind on its root. bind looks
 * up the ids in a fixed order and calls the private constructor only after all are found. A
 * missing id makes bind throw a NullPointerException with that id's resource name, so any
 * constructed instance has all six views.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutBuyEscalationRuleDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llSubTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind after every lookup succeeded.
     */
    private LayoutBuyEscalationRuleDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llSubTitle, @NonNull TextView tvContent,
            @NonNull TextView tvEndDate, @NonNull TextView tvOk, @NonNull TextView tvTel,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llSubTitle = llSubTitle;
        this.tvContent = tvContent;
        this.tvEndDate = tvEndDate;
        this.tvOk = tvOk;
        this.tvTel = tvTel;
        this.tvTitle = tvTitle;
    }

    /**
     * The root view passed to bind, typed as the ConstraintLayout it was cast to there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root unattached and without a container's layout parameters; the caller places
     * it.
     */
    @NonNull
    public static LayoutBuyEscalationRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is invoked on it directly.
     */
    @NonNull
    public static LayoutBuyEscalationRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept off so the inflater returns the new root, not the parent; the view is
        // added afterwards when asked.
        View root = inflater.inflate(R.layout.layout_buy_escalation_rule_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView has to be a ConstraintLayout for the final cast to succeed, and its descendants
     * must carry all six ids.
     */
    @NonNull
    public static LayoutBuyEscalationRuleDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks here, so control falls to the exception with id still set to
        // that lookup.
        missingId: {
            id = R.id.ll_sub_title;
            LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_tel;
            TextView tvTel = ViewBindings.findChildViewById(rootView, id);
            if (tvTel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All six views are non-null at this point.
            return new LayoutBuyEscalationRuleDialogBinding((ConstraintLayout) rootView, llSubTitle,
                    tvContent, tvEndDate, tvOk, tvTel, tvTitle);
        }
        // Example: with ll_sub_title and tv_content found but tv_end_date missing, id holds
        // R.id.tv_end_date, and the lookups for tv_ok, tv_tel and tv_title never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
