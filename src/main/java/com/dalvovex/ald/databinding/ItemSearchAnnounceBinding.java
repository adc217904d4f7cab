/*
 * Binds the item_search_announce layout: a ConstraintLayout root with a plain View, a LinearLayout
 * and four TextViews under it. inflate creates the tree and passes it to bind. bind checks the six
 * ids in a fixed order and constructs the holder only if all are present; otherwise it throws with
 * the name of the first missing id.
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

public final class ItemSearchAnnounceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class under this id is accepted; bind does no cast for
     * it.
     */
    @NonNull
    public final View iconNext;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ItemSearchAnnounceBinding(@NonNull ConstraintLayout rootView, @NonNull View iconNext,
            @NonNull LinearLayout llTitle, @NonNull TextView tvCode, @NonNull TextView tvDate,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iconNext = iconNext;
        this.llTitle = llTitle;
        this.tvCode = tvCode;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_ attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAnnounceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with false builds fitting LayoutParams without adding the
        // view. Attaching is done below only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_search_announce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAnnounceBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so on failure it still names the missing view.
        int id;
        missingId: {
            id = R.id.icon_next;
            // No cast here, so this lookup can fail only by returning null.
            View iconNext = ViewBindings.findChildViewById(rootView, id);
            if (iconNext == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast; all six children are non-null by
            // now.
            return new ItemSearchAnnounceBinding((ConstraintLayout) rootView, iconNext, llTitle,
                    tvCode, tvDate, tvDesc, tvTitle);
        }
        // For instance, if icon_next, ll_title and tv_code are found but tv_date is not, id holds
        // R.id.tv_date and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
