/*
 * Holds typed references to the five required child views of R.layout.layout_buy_dialog, including
 * two buttons and a ViewPager2. inflate creates the tree and passes its root to bind, which finds
 * each id in order and builds the instance only when all are present. Otherwise bind throws a
 * NullPointerException naming the first missing id, so no instance holds a null view.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovex.ald.R;

public final class LayoutBuyDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final AppCompatButton btnGo;

    @NonNull
    public final ViewPager2 pagerImg;

    @NonNull
    public final ConstraintLayout viewMain;

    @NonNull
    public final View viewTitle;

    /**
     * Private, so instances come only from bind and every field is set.
     */
    private LayoutBuyDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnGo,
            @NonNull ViewPager2 pagerImg, @NonNull ConstraintLayout viewMain,
            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnGo = btnGo;
        this.pagerImg = pagerImg;
        this.viewMain = viewMain;
        this.viewTitle = viewTitle;
    }

    /**
     * Returns the root as the ConstraintLayout that bind cast it to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach; the caller must add the returned root to a container.
     */
    @NonNull
    public static LayoutBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static LayoutBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is off so the inflated root comes back for bind; parent is still used for the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.layout_buy_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast before the constructor throws
     * ClassCastException.
     */
    @NonNull
    public static LayoutBuyDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Any break here skips the return and reaches the exception with id naming the failed
        // lookup.
        missingId: {
            id = R.id.btn_close;
            AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_go;
            AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }

            id = R.id.pager_img;
            ViewPager2 pagerImg = ViewBindings.findChildViewById(rootView, id);
            if (pagerImg == null) {
                break missingId;
            }

            id = R.id.view_main;
            ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
            if (viewMain == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view.
            return new LayoutBuyDialogBinding((ConstraintLayout) rootView, btnClose, btnGo,
                    pagerImg, viewMain, viewTitle);
        }
        // Example: if btn_close is found but btn_go is not, id holds R.id.btn_go and its resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
