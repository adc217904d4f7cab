/*
 * Holds typed references to nine child views of R.layout.layout_bottom_person_details: three
 * ConstraintLayouts, three RecyclerViews and three TextViews. Either inflate overload builds the
 * tree and hands its root to bind, which looks up all nine ids in turn before calling the private
 * constructor. A missing id stops bind with a NullPointerException that names it, so a constructed
 * instance never holds a null field.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutBottomPersonDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final RecyclerView listGrid1;

    @NonNull
    public final RecyclerView listGrid2;

    @NonNull
    public final RecyclerView listGrid3;

    @NonNull
    public final TextView tvGrid1;

    @NonNull
    public final TextView tvGrid2;

    @NonNull
    public final TextView tvGrid3;

    /**
     * Only bind calls this, after each argument has been found.
     */
    private LayoutBottomPersonDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
            @NonNull ConstraintLayout cl3, @NonNull RecyclerView listGrid1,
            @NonNull RecyclerView listGrid2, @NonNull RecyclerView listGrid3,
            @NonNull TextView tvGrid1, @NonNull TextView tvGrid2, @NonNull TextView tvGrid3) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.listGrid1 = listGrid1;
        this.listGrid2 = listGrid2;
        this.listGrid3 = listGrid3;
        this.tvGrid1 = tvGrid1;
        this.tvGrid2 = tvGrid2;
        this.tvGrid3 = tvGrid3;
    }

    /**
     * Returns the LinearLayout that bind was given, so a non-LinearLayout root fails in bind
     * rather than here.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach; the caller places the returned
     * root.
     */
    @NonNull
    public static LayoutBottomPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true with a null parent fails at addView.
     */
    @NonNull
    public static LayoutBottomPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation, so the inflated root, not the parent, is what
        // reaches bind; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_bottom_person_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in the order cl_1, cl_2, cl_3, list_grid_1 to 3, then tv_grid_1 to 3,
     * stopping at the first that is absent.
     */
    @NonNull
    public static LayoutBottomPersonDetailsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Breaking out of this block jumps past the return to the exception, with id left at the
        // failed lookup.
        missingId: {
            id = R.id.cl_1;
            // Returns null when rootView has no descendant with this id; rootView itself is not
            // matched.
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_2;
            ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.cl_3;
            ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.list_grid_1;
            RecyclerView listGrid1 = ViewBindings.findChildViewById(rootView, id);
            if (listGrid1 == null) {
                break missingId;
            }

            id = R.id.list_grid_2;
            RecyclerView listGrid2 = ViewBindings.findChildViewById(rootView, id);
            if (listGrid2 == null) {
                break missingId;
            }

            id = R.id.list_grid_3;
            RecyclerView listGrid3 = ViewBindings.findChildViewById(rootView, id);
            if (listGrid3 == null) {
                break missingId;
            }

            id = R.id.tv_grid_1;
            TextView tvGrid1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGrid1 == null) {
                break missingId;
            }

            id = R.id.tv_grid_2;
            TextView tvGrid2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGrid2 == null) {
                break missingId;
            }

            id = R.id.tv_grid_3;
            TextView tvGrid3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGrid3 == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout.
            return new LayoutBottomPersonDetailsBinding((LinearLayout) rootView, cl1, cl2, cl3,
                    listGrid1, listGrid2, listGrid3, tvGrid1, tvGrid2, tvGrid3);
        }
        // Example: with cl_1 and cl_2 found but cl_3 missing, id holds R.id.cl_3, and the message
        // names only that id even if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
