/*
 * Binds the white header layout, whose RelativeLayout root holds a back container, title and
 * right-side texts, a report text and five right-side images. Both inflate overloads funnel into
 * bind, which resolves the nine child views in a fixed order and fails on the first absent one.
 * The root is exposed twice, through getRoot and through viewTitle. LayoutHistoryBinding runs this
 * bind on the view it finds under view_up, so the ID rules here also decide whether that screen
 * binds.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutHeadTitleWhiteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView headRightDelete;

    @NonNull
    public final ImageView headRightLogo;

    @NonNull
    public final ImageView headRightMore2;

    @NonNull
    public final ImageView headRightMoreBlack;

    @NonNull
    public final ImageView headRightSearchBlack;

    @NonNull
    public final LinearLayout titleGoback;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView titleTxet;

    @NonNull
    public final TextView tvGenerateReport;

    /**
     * Same object as rootView: bind assigns the root itself here rather than looking up a child,
     * so this field and getRoot return one instance.
     */
    @NonNull
    public final RelativeLayout viewTitle;

    private LayoutHeadTitleWhiteBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView headRightDelete, @NonNull ImageView headRightLogo,
            @NonNull ImageView headRightMore2, @NonNull ImageView headRightMoreBlack,
            @NonNull ImageView headRightSearchBlack, @NonNull LinearLayout titleGoback,
            @NonNull TextView titleRight, @NonNull TextView titleTxet,
            @NonNull TextView tvGenerateReport, @NonNull RelativeLayout viewTitle) {
        this.rootView = rootView;
        this.headRightDelete = headRightDelete;
        this.headRightLogo = headRightLogo;
        this.headRightMore2 = headRightMore2;
        this.headRightMoreBlack = headRightMoreBlack;
        this.headRightSearchBlack = headRightSearchBlack;
        this.titleGoback = titleGoback;
        this.titleRight = titleRight;
        this.titleTxet = titleTxet;
        this.tvGenerateReport = tvGenerateReport;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only feeds layout params to inflation; the manual addView attaches the view when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_head_title_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadTitleWhiteBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the shared throw below with id still
        // set to the view that was missing. Lookup order decides which ID is reported when several
        // are absent: with both head_right_logo and title_txet gone, only head_right_logo is
        // named.
        missingId: {
            id = R.id.head_right_delete;
            ImageView headRightDelete = ViewBindings.findChildViewById(rootView, id);
            if (headRightDelete == null) {
                break missingId;
            }

            id = R.id.head_right_logo;
            ImageView headRightLogo = ViewBindings.findChildViewById(rootView, id);
            if (headRightLogo == null) {
                break missingId;
            }

            id = R.id.head_right_more_2;
            ImageView headRightMore2 = ViewBindings.findChildViewById(rootView, id);
            if (headRightMore2 == null) {
                break missingId;
            }

            id = R.id.head_right_more_black;
            ImageView headRightMoreBlack = ViewBindings.findChildViewById(rootView, id);
            if (headRightMoreBlack == null) {
                break missingId;
            }

            id = R.id.head_right_search_black;
            ImageView headRightSearchBlack = ViewBindings.findChildViewById(rootView, id);
            if (headRightSearchBlack == null) {
                break missingId;
            }

            id = R.id.title_goback;
            LinearLayout titleGoback = ViewBindings.findChildViewById(rootView, id);
            if (titleGoback == null) {
                break missingId;
            }

            id = R.id.title_right;
            TextView titleRight = ViewBindings.findChildViewById(rootView, id);
            if (titleRight == null) {
                break missingId;
            }

            id = R.id.title_txet;
            TextView titleTxet = ViewBindings.findChildViewById(rootView, id);
            if (titleTxet == null) {
                break missingId;
            }

            id = R.id.tv_generateReport;
            TextView tvGenerateReport = ViewBindings.findChildViewById(rootView, id);
            if (tvGenerateReport == null) {
                break missingId;
            }

            // No lookup is made for viewTitle, so it can never be reported missing; if the root is
            // not a RelativeLayout, the cast fails with ClassCastException instead.
            RelativeLayout viewTitle = (RelativeLayout) rootView;

            return new LayoutHeadTitleWhiteBinding((RelativeLayout) rootView, headRightDelete,
                    headRightLogo, headRightMore2, headRightMoreBlack, headRightSearchBlack,
                    titleGoback, titleRight, titleTxet, tvGenerateReport, viewTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which keeps the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
