/*
 * Wraps the item_search_newly_city layout, a RelativeLayout root with two TextViews, in an object
 * with a field for each. Both inflate overloads pass the new tree to bind, which finds
 * tv_city_entries_count and then tv_city_name, returning the holder if both exist and otherwise
 * throwing a NullPointerException naming the first absent one.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchNewlyCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCityEntriesCount;

    @NonNull
    public final TextView tvCityName;

    /**
     * Private, so instances exist only after bind has found both TextViews.
     */
    private ItemSearchNewlyCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCityEntriesCount,
            @NonNull TextView tvCityName) {
        this.rootView = rootView;
        this.tvCityEntriesCount = tvCityEntriesCount;
        this.tvCityName = tvCityName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchNewlyCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchNewlyCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only; addView attaches the root when requested, so
        // bind receives the root and not the parent. attachToParent true with a null parent fails
        // at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_search_newly_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchNewlyCityBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId: {
            // The count view is checked first, so when both ids are missing the message names
            // tv_city_entries_count; when only tv_city_name is missing, id has moved on to that id
            // before the break.
            id = R.id.tv_city_entries_count;
            TextView tvCityEntriesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCityEntriesCount == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; another root type throws ClassCastException
            // here.
            return new ItemSearchNewlyCityBinding((RelativeLayout) rootView, tvCityEntriesCount, tvCityName);
        }
        // getResourceName turns the failing integer id into its readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
