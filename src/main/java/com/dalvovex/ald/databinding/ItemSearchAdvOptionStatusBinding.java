/*
 * Binds the item_search_adv_option_status layout: a LinearLayout root with an ImageView, an inner
 * LinearLayout, a RecyclerView and a TextView beneath it. inflate builds the tree and delegates to
 * bind. bind looks up the four ids in declared order and either constructs the holder with all of
 * them or throws with the name of the first one that is absent.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchAdvOptionStatusBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view bind was given, so it is distinct from the inner llMain
     * found below it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgChoseAll;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final RecyclerView rvListChose;

    @NonNull
    public final TextView tvNameMain;

    private ItemSearchAdvOptionStatusBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgChoseAll, @NonNull LinearLayout llMain,
            @NonNull RecyclerView rvListChose, @NonNull TextView tvNameMain) {
        this.rootView = rootView;
        this.imgChoseAll = imgChoseAll;
        this.llMain = llMain;
        this.rvListChose = rvListChose;
        this.tvNameMain = tvNameMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAdvOptionStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAdvOptionStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for LayoutParams. Attaching is handled separately, so it happens
        // only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_search_adv_option_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAdvOptionStatusBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so the failure path below reports exactly the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.img_chose_all;
            ImageView imgChoseAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgChoseAll == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.rv_list_chose;
            // The cast throws ClassCastException if the view with this id is not a RecyclerView.
            RecyclerView rvListChose = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvListChose == null) {
                break missingId;
            }

            id = R.id.tv_name_main;
            TextView tvNameMain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameMain == null) {
                break missingId;
            }

            return new ItemSearchAdvOptionStatusBinding((LinearLayout) rootView, imgChoseAll,
                    llMain, rvListChose, tvNameMain);
        }
        // For example, if img_chose_all and ll_main are present but rv_list_chose is absent, the
        // message names rv_list_chose by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
