/*
 * Gives typed access to the six required children of the layout_due_diligence layout. inflate
 * builds the tree from R.layout.layout_due_diligence and passes its root to bind. bind finds each
 * child by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The fields are final and set once, so they keep pointing
 * at the views found during that bind call.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

public final class LayoutDueDiligenceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout btnSetting;

    @NonNull
    public final ImageView imgDueDiligenceSwitch;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Here view_up is a plain ConstraintLayout rather than a nested binding, so this class exposes
     * none of its children.
     */
    @NonNull
    public final ConstraintLayout viewUp;

    private LayoutDueDiligenceBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout btnSetting, @NonNull ImageView imgDueDiligenceSwitch,
            @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
            @NonNull ConstraintLayout viewUp) {
        this.rootView = rootView;
        this.btnSetting = btnSetting;
        this.imgDueDiligenceSwitch = imgDueDiligenceSwitch;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewUp = viewUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDueDiligenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDueDiligenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the new layout root rather than
        // parent, which is what bind needs. parent, when given, still supplies the root's layout
        // params, and attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_due_diligence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDueDiligenceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Setting id before each lookup leaves the failing id in place when the block is left
            // early.
            id = R.id.btn_setting;
            FrameLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.img_due_diligence_switch;
            ImageView imgDueDiligenceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imgDueDiligenceSwitch == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_up;
            ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
            if (viewUp == null) {
                break missingId;
            }

            // The cast requires the bound tree's root to be a ConstraintLayout; any other root
            // type throws ClassCastException here, after all six lookups have succeeded.
            return new LayoutDueDiligenceBinding((ConstraintLayout) rootView, btnSetting,
                    imgDueDiligenceSwitch, pager, tabLayout, tvTitle, viewUp);
        }
        // This is reached only through a break. For a missing pager, for example, the message ends
        // with the resource name id/pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
