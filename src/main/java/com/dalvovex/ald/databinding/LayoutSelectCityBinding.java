/*
 * Inflates the layout_select_city layout or takes an inflated tree, finds 10 child views by id,
 * and exposes them as public final fields next to a FrameLayout root. The inflate overloads end in
 * bind, the only caller of the private constructor, so an instance exists only when all ten views
 * are present. bind checks the ids in order and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutSelectCityBinding implements ViewBinding {
    /**
     * Root is a FrameLayout here, unlike the ConstraintLayout roots of the search layouts, so
     * bind's cast expects that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView listCities;

    @NonNull
    public final RecyclerView listPopular;

    @NonNull
    public final TextView tvA;

    @NonNull
    public final TextView tvB;

    @NonNull
    public final TextView tvC;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvD;

    @NonNull
    public final LinearLayout viewCurrent;

    @NonNull
    public final LinearLayout viewPopular;

    /**
     * Private; bind calls it after every lookup has succeeded, so no field is null.
     */
    private LayoutSelectCityBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
            @NonNull RecyclerView listCities, @NonNull RecyclerView listPopular, @NonNull TextView tvA,
            @NonNull TextView tvB, @NonNull TextView tvC, @NonNull TextView tvCurrent, @NonNull TextView tvD,
            @NonNull LinearLayout viewCurrent, @NonNull LinearLayout viewPopular) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.listCities = listCities;
        this.listPopular = listPopular;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvC = tvC;
        this.tvCurrent = tvCurrent;
        this.tvD = tvD;
        this.viewCurrent = viewCurrent;
        this.viewPopular = viewPopular;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view the layout root; a non-null parent
     * is required only when attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_select_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tree must contain all ten ids and have a FrameLayout at its root; the lookup order runs
     * et_search first and view_popular last.
     */
    @NonNull
    public static LayoutSelectCityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the lookup.
        int id;
        // id keeps the last id tried, so a break from any check leaves the missing id available to
        // the throw.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.list_cities;
            RecyclerView listCities = ViewBindings.findChildViewById(rootView, id);
            if (listCities == null) {
                break missingId;
            }

            id = R.id.list_popular;
            RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
            if (listPopular == null) {
                break missingId;
            }

            id = R.id.tv_a;
            TextView tvA = ViewBindings.findChildViewById(rootView, id);
            if (tvA == null) {
                break missingId;
            }

            id = R.id.tv_b;
            TextView tvB = ViewBindings.findChildViewById(rootView, id);
            if (tvB == null) {
                break missingId;
            }

            id = R.id.tv_c;
            TextView tvC = ViewBindings.findChildViewById(rootView, id);
            if (tvC == null) {
                break missingId;
            }

            id = R.id.tv_current;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R.id.tv_d;
            TextView tvD = ViewBindings.findChildViewById(rootView, id);
            if (tvD == null) {
                break missingId;
            }

            id = R.id.view_current;
            LinearLayout viewCurrent = ViewBindings.findChildViewById(rootView, id);
            if (viewCurrent == null) {
                break missingId;
            }

            id = R.id.view_popular;
            LinearLayout viewPopular = ViewBindings.findChildViewById(rootView, id);
            if (viewPopular == null) {
                break missingId;
            }

            // Only reached when every lookup found its view; a root of another type fails the cast
            // here with ClassCastException.
            return new LayoutSelectCityBinding((FrameLayout) rootView, etSearch, listCities, listPopular, tvA, tvB, tvC,
                    tvCurrent, tvD, viewCurrent, viewPopular);
        }
        // If tv_a through tv_c are found but tv_current is not, id equals R.id.tv_current, and the
        // message names it by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
