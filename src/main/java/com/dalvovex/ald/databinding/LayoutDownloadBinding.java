/*
 * Holds typed references to the views of the layout_download layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from inflate, which builds the view tree
 * from R.layout.layout_download and passes its root to bind, or they call bind on a tree they
 * already have. bind looks up each required child by id and wraps the view_up child in its own
 * LayoutHeadTitleWhiteBinding. If a child is missing, it throws a NullPointerException naming the
 * first id it cannot find. Every field is final and set once in the private constructor, so a
 * binding always points at the views found during that one bind call.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

/**
 * Instances come only from bind, since the constructor is private. The fields hold references to
 * the live views, so changes made through them act on the displayed layout directly.
 */
public final class LayoutDownloadBinding implements ViewBinding {
    /**
     * This is the top of the bound tree: the same object bind received, cast to ConstraintLayout,
     * and the value getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomSelectView;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout filter1;

    @NonNull
    public final LinearLayout filter2;

    @NonNull
    public final ImageView imgBottomSelectAll;

    @NonNull
    public final View lineViewTop;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout llBottomDelete;

    @NonNull
    public final LinearLayout llBottomSelectAll;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvBottomDeleteNum;

    @NonNull
    public final TextView tvFilter1;

    @NonNull
    public final TextView tvFilter2;

    @NonNull
    public final View view18;

    @NonNull
    public final LinearLayout viewEmpty;

    @NonNull
    public final LinearLayout viewFilter;

    @NonNull
    public final ConstraintLayout viewSearch;

    /**
     * Unlike the other fields, this is a nested binding and not a View. bind passes the view_up
     * child to LayoutHeadTitleWhiteBinding.bind and keeps the result, so the views inside it are
     * reached through viewUp's own fields.
     */
    @NonNull
    public final LayoutHeadTitleWhiteBinding viewUp;

    /**
     * Only bind calls this, after every lookup has succeeded. The parameters follow the field
     * order positionally, so a view added to the layout needs a field, a parameter, an assignment
     * and a lookup in bind, all kept in matching order.
     */
    private LayoutDownloadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottomSelectView,
            @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
            @NonNull LinearLayout filter1, @NonNull LinearLayout filter2,
            @NonNull ImageView imgBottomSelectAll, @NonNull View lineViewTop,
            @NonNull RecyclerView list, @NonNull LinearLayout llBottomDelete,
            @NonNull LinearLayout llBottomSelectAll, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvBottomDeleteNum, @NonNull TextView tvFilter1,
            @NonNull TextView tvFilter2, @NonNull View view18, @NonNull LinearLayout viewEmpty,
            @NonNull LinearLayout viewFilter, @NonNull ConstraintLayout viewSearch,
            @NonNull LayoutHeadTitleWhiteBinding viewUp) {
        this.rootView = rootView;
        this.clBottomSelectView = clBottomSelectView;
        this.constraintLayout5 = constraintLayout5;
        this.etSearch = etSearch;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.imgBottomSelectAll = imgBottomSelectAll;
        this.lineViewTop = lineViewTop;
        this.list = list;
        this.llBottomDelete = llBottomDelete;
        this.llBottomSelectAll = llBottomSelectAll;
        this.refreshLayout = refreshLayout;
        this.tvBottomDeleteNum = tvBottomDeleteNum;
        this.tvFilter1 = tvFilter1;
        this.tvFilter2 = tvFilter2;
        this.view18 = view18;
        this.viewEmpty = viewEmpty;
        this.viewFilter = viewFilter;
        this.viewSearch = viewSearch;
        this.viewUp = viewUp;
    }

    /**
     * Satisfies ViewBinding by returning the ConstraintLayout that bind received, which is the
     * view a caller places on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container and the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value equal to the layout's own root; with true,
        // LayoutInflater would return parent instead and bind would receive the wrong tree. When
        // parent is given, it still supplies the root's layout params.
        View root = inflater.inflate(R.layout.layout_download, parent, false);
        // Attaching by hand after inflation puts the root in parent while root keeps pointing at
        // the new tree for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree from any source. rootView must be a ConstraintLayout, or the final cast
     * throws ClassCastException after all lookups have passed.
     */
    @NonNull
    public static LayoutDownloadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup so that, on a break, it still holds the id that
            // failed. The checks run in this fixed order, and only the first missing view is
            // reported.
            id = R.id.cl_bottom_select_view;
            ConstraintLayout clBottomSelectView = ViewBindings.findChildViewById(rootView, id);
            if (clBottomSelectView == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.filter_1;
            LinearLayout filter1 = ViewBindings.findChildViewById(rootView, id);
            if (filter1 == null) {
                break missingId;
            }

            id = R.id.filter_2;
            LinearLayout filter2 = ViewBindings.findChildViewById(rootView, id);
            if (filter2 == null) {
                break missingId;
            }

            id = R.id.img_bottom_select_all;
            ImageView imgBottomSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (imgBottomSelectAll == null) {
                break missingId;
            }

            id = R.id.line_view_top;
            View lineViewTop = ViewBindings.findChildViewById(rootView, id);
            if (lineViewTop == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.ll_bottom_delete;
            LinearLayout llBottomDelete = ViewBindings.findChildViewById(rootView, id);
            if (llBottomDelete == null) {
                break missingId;
            }

            id = R.id.ll_bottom_select_all;
            LinearLayout llBottomSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (llBottomSelectAll == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_bottom_delete_num;
            TextView tvBottomDeleteNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomDeleteNum == null) {
                break missingId;
            }

            id = R.id.tv_filter_1;
            TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter1 == null) {
                break missingId;
            }

            id = R.id.tv_filter_2;
            TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter2 == null) {
                break missingId;
            }

            id = R.id.view18;
            View view18 = ViewBindings.findChildViewById(rootView, id);
            if (view18 == null) {
                break missingId;
            }

            id = R.id.view_empty;
            LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.view_filter;
            LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
            if (viewFilter == null) {
                break missingId;
            }

            id = R.id.view_search;
            ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }

            id = R.id.view_up;
            View viewUp = ViewBindings.findChildViewById(rootView, id);
            if (viewUp == null) {
                break missingId;
            }
            // The raw view_up View is not stored; only the nested binding built from it reaches
            // the constructor.
            LayoutHeadTitleWhiteBinding binding_viewUp = LayoutHeadTitleWhiteBinding.bind(viewUp);

            return new LayoutDownloadBinding((ConstraintLayout) rootView, clBottomSelectView,
                    constraintLayout5, etSearch, filter1, filter2, imgBottomSelectAll, lineViewTop,
                    list, llBottomDelete, llBottomSelectAll, refreshLayout, tvBottomDeleteNum,
                    tvFilter1, tvFilter2, view18, viewEmpty, viewFilter, viewSearch,
                    binding_viewUp);
        }
        // This is reached only through a break. getResourceName turns the int id into its full
        // resource name, so if et_search were absent the message would end in id/et_search rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
