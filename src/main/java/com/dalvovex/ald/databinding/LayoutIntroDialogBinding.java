/*
 * Binds an intro dialog layout whose FrameLayout root holds a button, an icon image, a CardView,
 * an icon caption, a name and an intro text. The inflate overloads inflate the layout and hand its
 * root to bind. bind resolves the six views in a fixed order and returns an instance only if all
 * are found. Each field is final and non-null, so code using the binding can set the texts and
 * icon without null checks.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutIntroDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton btn;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final CardView viewIcon;

    private LayoutIntroDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btn,
            @NonNull ImageView ivIcon, @NonNull TextView tvIcon, @NonNull TextView tvIntro,
            @NonNull TextView tvName, @NonNull CardView viewIcon) {
        this.rootView = rootView;
        this.btn = btn;
        this.ivIcon = ivIcon;
        this.tvIcon = tvIcon;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
        this.viewIcon = viewIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView afterwards attaches the view only
        // when asked; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_intro_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIntroDialogBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set just before each lookup, a break leaves it on the failing view; if
        // tv_name and view_icon are both absent, the message names tv_name, the earlier of the
        // two.
        missingId: {
            id = R.id.btn;
            AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_icon;
            TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_icon;
            CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a FrameLayout.
            return new LayoutIntroDialogBinding((FrameLayout) rootView, btn, ivIcon, tvIcon, tvIntro,
                    tvName, viewIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
