/*
 * Binds the item_search_adv_option_two layout, a LinearLayout root holding a title TextView and a
 * RecyclerView. Both inflate overloads end in bind, which requires both children and throws naming
 * the first one missing; item_title_3 is checked before options_list_3.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchAdvOptionTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTitle3;

    @NonNull
    public final RecyclerView optionsList3;

    private ItemSearchAdvOptionTwoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemTitle3, @NonNull RecyclerView optionsList3) {
        this.rootView = rootView;
        this.itemTitle3 = itemTitle3;
        this.optionsList3 = optionsList3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAdvOptionTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no LayoutParams from its layout_ attributes, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAdvOptionTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_adv_option_two, parent, false);
        // Needs a non-null parent when true, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAdvOptionTwoBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name whichever view was missing.
        int id;
        missingId: {
            id = R.id.item_title_3;
            TextView itemTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle3 == null) {
                break missingId;
            }

            id = R.id.options_list_3;
            RecyclerView optionsList3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (optionsList3 == null) {
                break missingId;
            }

            // Both fields are non-null here, and the cast requires the root to be a LinearLayout.
            return new ItemSearchAdvOptionTwoBinding((LinearLayout) rootView, itemTitle3,
                    optionsList3);
        }
        // If both children are missing, the break happens at item_title_3, so only that name
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
