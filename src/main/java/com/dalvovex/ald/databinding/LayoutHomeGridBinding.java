/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView found under list_grid. The
 * inflate overloads inflate the layout and pass its root to bind, which is the only place the view
 * is resolved.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutHomeGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listGrid;

    private LayoutHomeGridBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listGrid) {
        this.rootView = rootView;
        this.listGrid = listGrid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the root is attached with addView
        // rather than by the inflater.
        View root = inflater.inflate(R.layout.layout_home_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeGridBinding bind(@NonNull View rootView) {
        // With only one required view there is no labelled block; a missing list_grid throws at
        // once with its resource name.
        int id = R.id.list_grid;
        RecyclerView listGrid = ViewBindings.findChildViewById(rootView, id);
        if (listGrid == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new LayoutHomeGridBinding((LinearLayout) rootView, listGrid);
    }
}
