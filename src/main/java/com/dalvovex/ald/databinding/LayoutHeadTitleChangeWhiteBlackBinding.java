/*
 * Binds a header layout rooted in a RelativeLayout to typed references for its back image, back
 * container, right-hand text and title text. Callers either use one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view they already hold. bind looks up each
 * child in a fixed order and either returns a fully populated instance or throws, so an instance
 * never holds a null view. The instance keeps no state beyond these final references.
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

public final class LayoutHeadTitleChangeWhiteBlackBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView changeTitleBackimg;

    @NonNull
    public final LinearLayout changeTitleGoback;

    @NonNull
    public final TextView changeTitleRight;

    @NonNull
    public final TextView changeTitleTxet;

    private LayoutHeadTitleChangeWhiteBlackBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView changeTitleBackimg, @NonNull LinearLayout changeTitleGoback,
            @NonNull TextView changeTitleRight, @NonNull TextView changeTitleTxet) {
        this.rootView = rootView;
        this.changeTitleBackimg = changeTitleBackimg;
        this.changeTitleGoback = changeTitleGoback;
        this.changeTitleRight = changeTitleRight;
        this.changeTitleTxet = changeTitleTxet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadTitleChangeWhiteBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadTitleChangeWhiteBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand lets parent supply layout params during
        // inflation while attaching only on request; with attachToParent true, parent must not be
        // null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_head_title_change_white_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadTitleChangeWhiteBlackBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it still holds the ID that failed; if
        // change_title_right is absent, the two views already found are dropped and the message
        // names change_title_right.
        missingId: {
            id = R.id.change_title_backimg;
            ImageView changeTitleBackimg = ViewBindings.findChildViewById(rootView, id);
            if (changeTitleBackimg == null) {
                break missingId;
            }

            id = R.id.change_title_goback;
            LinearLayout changeTitleGoback = ViewBindings.findChildViewById(rootView, id);
            if (changeTitleGoback == null) {
                break missingId;
            }

            id = R.id.change_title_right;
            TextView changeTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (changeTitleRight == null) {
                break missingId;
            }

            id = R.id.change_title_txet;
            TextView changeTitleTxet = ViewBindings.findChildViewById(rootView, id);
            if (changeTitleTxet == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new LayoutHeadTitleChangeWhiteBlackBinding((RelativeLayout) rootView,
                    changeTitleBackimg, changeTitleGoback, changeTitleRight, changeTitleTxet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
