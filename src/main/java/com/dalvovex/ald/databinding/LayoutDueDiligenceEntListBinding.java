/*
 * Gives typed access to the four required children of the layout_due_diligence_ent_list layout:
 * two LinearLayouts, a ConstraintLayout and a RecyclerView. inflate creates the tree from
 * R.layout.layout_due_diligence_ent_list and hands its root to bind. bind checks each id in turn
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutDueDiligenceEntListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bntLoginReg;

    @NonNull
    public final LinearLayout btnAdd;

    @NonNull
    public final ConstraintLayout clGuidePage;

    @NonNull
    public final RecyclerView listGrid;

    private LayoutDueDiligenceEntListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bntLoginReg, @NonNull LinearLayout btnAdd,
            @NonNull ConstraintLayout clGuidePage, @NonNull RecyclerView listGrid) {
        this.rootView = rootView;
        this.bntLoginReg = bntLoginReg;
        this.btnAdd = btnAdd;
        this.clGuidePage = clGuidePage;
        this.listGrid = listGrid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDueDiligenceEntListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDueDiligenceEntListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the layout's own top view. Attaching then
        // happens below via addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_due_diligence_ent_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDueDiligenceEntListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Leaving this block by break skips the return, so the code after it runs only for a
        // missing view, with id still set to the one that failed.
        missingId: {
            id = R.id.bnt_login_reg;
            LinearLayout bntLoginReg = ViewBindings.findChildViewById(rootView, id);
            if (bntLoginReg == null) {
                break missingId;
            }

            id = R.id.btn_add;
            LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.cl_guide_page;
            ConstraintLayout clGuidePage = ViewBindings.findChildViewById(rootView, id);
            if (clGuidePage == null) {
                break missingId;
            }

            id = R.id.list_grid;
            RecyclerView listGrid = ViewBindings.findChildViewById(rootView, id);
            if (listGrid == null) {
                break missingId;
            }

            // This is reached only when all four lookups returned non-null views. A root that is
            // not a ConstraintLayout fails at this cast.
            return new LayoutDueDiligenceEntListBinding((ConstraintLayout) rootView, bntLoginReg,
                    btnAdd, clGuidePage, listGrid);
        }
        // For example, a layout with no list_grid child ends here with id set to R.id.list_grid
        // and a message giving its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
