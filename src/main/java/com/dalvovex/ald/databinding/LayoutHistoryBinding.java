/*
 * Binds the history screen, a ConstraintLayout holding a tab strip, its container, a ViewPager2
 * and an included white header. bind checks the four direct children in order. For the header, it
 * hands the found view to LayoutHeadTitleWhiteBinding.bind so that the header's nine inner views
 * are checked too. The result exposes the header as a nested binding rather than a raw view, so
 * callers reach its title and buttons through viewUp.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

public final class LayoutHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llTabLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Nested binding over the view found under view_up; its own getRoot returns that included
     * view.
     */
    @NonNull
    public final LayoutHeadTitleWhiteBinding viewUp;

    @NonNull
    public final ViewPager2 viewpager2;

    private LayoutHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llTabLayout, @NonNull TabLayout tabLayout,
            @NonNull LayoutHeadTitleWhiteBinding viewUp, @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.llTabLayout = llTabLayout;
        this.tabLayout = tabLayout;
        this.viewUp = viewUp;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_tab_layout;
            LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTabLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_up;
            // Kept as a plain View here; the nested bind casts it to RelativeLayout.
            View viewUp = ViewBindings.findChildViewById(rootView, id);
            if (viewUp == null) {
                break missingId;
            }
            // A missing view inside the header throws from the nested bind and names that inner
            // ID, not view_up, since the local id is not updated by that call; viewpager2 is only
            // looked up after the header binds.
            LayoutHeadTitleWhiteBinding binding_viewUp = LayoutHeadTitleWhiteBinding.bind(viewUp);

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            return new LayoutHistoryBinding((ConstraintLayout) rootView, llTabLayout, tabLayout,
                    binding_viewUp, viewpager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
