/*
 * Gives typed access to the required views of the layout_due_diligence_ent_report layout, twenty
 * in all, one of them the included common_top_back_title block. inflate creates the tree from
 * R.layout.layout_due_diligence_ent_report and passes its root to bind. bind finds each child by
 * id in a fixed order and binds common_top_back_title through CommonTopBackTitleBinding before
 * continuing. It either returns a binding holding all of the views or throws a
 * NullPointerException naming the first id it could not find. The fields are final, so a binding
 * keeps pointing at the views found in that one bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Instances are built only through bind. The fields hold references to the live views, so setting
 * text or visibility through them changes the displayed layout directly.
 */
public final class LayoutDueDiligenceEntReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a nested binding rather than a View, so the views inside common_top_back_title are
     * reached through this object's own fields.
     */
    @NonNull
    public final CommonTopBackTitleBinding commonTopBackTitle;

    @NonNull
    public final LinearLayout filter1;

    @NonNull
    public final LinearLayout filter2;

    @NonNull
    public final LinearLayout filter3;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout llEntInfo;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvFilter1;

    @NonNull
    public final TextView tvFilter2;

    @NonNull
    public final TextView tvFilter3;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvLastTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReportNumber;

    /**
     * vExpand1 to vExpand3 and viewOpinion are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View vExpand1;

    @NonNull
    public final View vExpand2;

    @NonNull
    public final View vExpand3;

    @NonNull
    public final LinearLayout viewEmpty;

    @NonNull
    public final LinearLayout viewFilter;

    @NonNull
    public final View viewOpinion;

    /**
     * The parameter list mirrors both the field order and the argument order in bind. Many
     * neighbouring parameters share a type, so a swapped pair such as tvFilter1 and tvFilter2
     * would still compile; edits must keep all three lists aligned.
     */
    private LayoutDueDiligenceEntReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTopBackTitleBinding commonTopBackTitle, @NonNull LinearLayout filter1,
            @NonNull LinearLayout filter2, @NonNull LinearLayout filter3,
            @NonNull RecyclerView list, @NonNull LinearLayout llEntInfo, @NonNull TextView tvEmpty,
            @NonNull TextView tvFilter1, @NonNull TextView tvFilter2, @NonNull TextView tvFilter3,
            @NonNull TextView tvIcon, @NonNull TextView tvLastTime, @NonNull TextView tvName,
            @NonNull TextView tvReportNumber, @NonNull View vExpand1, @NonNull View vExpand2,
            @NonNull View vExpand3, @NonNull LinearLayout viewEmpty,
            @NonNull LinearLayout viewFilter, @NonNull View viewOpinion) {
        this.rootView = rootView;
        this.commonTopBackTitle = commonTopBackTitle;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.filter3 = filter3;
        this.list = list;
        this.llEntInfo = llEntInfo;
        this.tvEmpty = tvEmpty;
        this.tvFilter1 = tvFilter1;
        this.tvFilter2 = tvFilter2;
        this.tvFilter3 = tvFilter3;
        this.tvIcon = tvIcon;
        this.tvLastTime = tvLastTime;
        this.tvName = tvName;
        this.tvReportNumber = tvReportNumber;
        this.vExpand1 = vExpand1;
        this.vExpand2 = vExpand2;
        this.vExpand3 = vExpand3;
        this.viewEmpty = viewEmpty;
        this.viewFilter = viewFilter;
        this.viewOpinion = viewOpinion;
    }

    /**
     * Returns the ConstraintLayout given to bind, which is the view a caller adds to the screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent layout params and is
     * left for the caller to add.
     */
    @NonNull
    public static LayoutDueDiligenceEntReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDueDiligenceEntReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root itself, which bind expects;
        // passing true would make it return parent. If attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_due_diligence_ent_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDueDiligenceEntReportBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The included block is looked up first, so a missing common_top_back_title is
            // reported before any other missing id.
            id = R.id.common_top_back_title;
            View commonTopBackTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBackTitle == null) {
                break missingId;
            }
            // The raw View is used only to build this nested binding and is not stored.
            CommonTopBackTitleBinding binding_commonTopBackTitle = CommonTopBackTitleBinding.bind(commonTopBackTitle);

            id = R.id.filter_1;
            LinearLayout filter1 = ViewBindings.findChildViewById(rootView, id);
            if (filter1 == null) {
                break missingId;
            }

            id = R.id.filter_2;
            LinearLayout filter2 = ViewBindings.findChildViewById(rootView, id);
            if (filter2 == null) {
                break missingId;
            }

            id = R.id.filter_3;
            LinearLayout filter3 = ViewBindings.findChildViewById(rootView, id);
            if (filter3 == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.ll_ent_info;
            LinearLayout llEntInfo = ViewBindings.findChildViewById(rootView, id);
            if (llEntInfo == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_filter_1;
            TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter1 == null) {
                break missingId;
            }

            id = R.id.tv_filter_2;
            TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter2 == null) {
                break missingId;
            }

            id = R.id.tv_filter_3;
            TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter3 == null) {
                break missingId;
            }

            id = R.id.tv_icon;
            TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            // Ids such as tv_lastTime and tv_reportNumber mix underscores and camel case. They
            // must match the layout's ids exactly, while the field names stay tvLastTime and
            // tvReportNumber.
            id = R.id.tv_lastTime;
            TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_reportNumber;
            TextView tvReportNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvReportNumber == null) {
                break missingId;
            }

            id = R.id.v_expand_1;
            View vExpand1 = ViewBindings.findChildViewById(rootView, id);
            if (vExpand1 == null) {
                break missingId;
            }

            id = R.id.v_expand_2;
            View vExpand2 = ViewBindings.findChildViewById(rootView, id);
            if (vExpand2 == null) {
                break missingId;
            }

            id = R.id.v_expand_3;
            View vExpand3 = ViewBindings.findChildViewById(rootView, id);
            if (vExpand3 == null) {
                break missingId;
            }

            id = R.id.view_empty;
            LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.view_filter;
            LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
            if (viewFilter == null) {
                break missingId;
            }

            id = R.id.view_opinion;
            View viewOpinion = ViewBindings.findChildViewById(rootView, id);
            if (viewOpinion == null) {
                break missingId;
            }

            // This is reached only after all twenty lookups succeed. The cast then requires the
            // root to be a ConstraintLayout, or it throws ClassCastException.
            return new LayoutDueDiligenceEntReportBinding((ConstraintLayout) rootView,
                    binding_commonTopBackTitle, filter1, filter2, filter3, list, llEntInfo, tvEmpty,
                    tvFilter1, tvFilter2, tvFilter3, tvIcon, tvLastTime, tvName, tvReportNumber,
                    vExpand1, vExpand2, vExpand3, viewEmpty, viewFilter, viewOpinion);
        }
        // This is reached only through a break. If view_opinion were absent, for example, id would
        // hold R.id.view_opinion and the message would end in its resource name, id/view_opinion.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
