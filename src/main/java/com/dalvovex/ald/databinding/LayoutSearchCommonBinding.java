/*
 * Gives typed, final references to the views of a search screen layout, so callers do not have to
 * look each view up by ID again. The inflate methods build the view tree from
 * R.layout.layout_search_common, attach it to a parent if asked, and pass it to bind. bind finds
 * each required child by ID in a fixed order and wraps the nested header in its own binding. It
 * then hands every reference to the private constructor. If any required ID is absent, bind throws
 * instead of returning a partly filled object, so every field of a built instance is non-null.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

/**
 * Holds one reference per required view of the layout. Instances come only from bind, directly or
 * through inflate, because the constructor is private.
 */
public final class LayoutSearchCommonBinding implements ViewBinding {
    /**
     * This is the root of the bound tree and is what getRoot returns. bind casts the view it was
     * given to ConstraintLayout before storing it, so the layout's top element has to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View btnHistoryDelete;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ConstraintLayout clMainLayout;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout filter1;

    @NonNull
    public final LinearLayout filter2;

    @NonNull
    public final LinearLayout filter3;

    @NonNull
    public final LinearLayout filter4;

    @NonNull
    public final View lineView1;

    @NonNull
    public final View lineView3;

    @NonNull
    public final RecyclerView listHistory;

    @NonNull
    public final RecyclerView listOptions;

    @NonNull
    public final RecyclerView listPopular;

    @NonNull
    public final RecyclerView listResult;

    @NonNull
    public final LinearLayout llTabLayout;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvTypeList;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFilter1;

    @NonNull
    public final TextView tvFilter2;

    @NonNull
    public final TextView tvFilter3;

    @NonNull
    public final TextView tvFilter4;

    @NonNull
    public final View vExpand1;

    @NonNull
    public final View vExpand2;

    @NonNull
    public final View vExpand3;

    @NonNull
    public final View vExpand4;

    @NonNull
    public final View view18;

    @NonNull
    public final View viewEmpty;

    @NonNull
    public final LinearLayout viewFilter;

    @NonNull
    public final View viewFilterLine;

    /**
     * Unlike the other fields, this is a nested binding rather than a plain view. It is built by
     * LayoutHeadTitleWhiteBinding.bind over the view with ID view_head_top, so the header's own
     * children are reached through this object.
     */
    @NonNull
    public final LayoutHeadTitleWhiteBinding viewHeadTop;

    @NonNull
    public final ConstraintLayout viewHistory;

    @NonNull
    public final ConstraintLayout viewOptions;

    @NonNull
    public final ConstraintLayout viewPopular;

    @NonNull
    public final ConstraintLayout viewSearch;

    @NonNull
    public final ConstraintLayout viewUp;

    /**
     * Only stores the references it is given and does no lookups or checks of its own. It relies
     * on bind having found every view and passing each one in the matching position.
     */
    private LayoutSearchCommonBinding(@NonNull ConstraintLayout rootView, @NonNull View btnHistoryDelete,
                                      @NonNull TextView btnSearch, @NonNull ConstraintLayout clMainLayout,
                                      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
                                      @NonNull LinearLayout filter1, @NonNull LinearLayout filter2,
                                      @NonNull LinearLayout filter3, @NonNull LinearLayout filter4,
                                      @NonNull View lineView1, @NonNull View lineView3,
                                      @NonNull RecyclerView listHistory, @NonNull RecyclerView listOptions,
                                      @NonNull RecyclerView listPopular, @NonNull RecyclerView listResult,
                                      @NonNull LinearLayout llTabLayout, @NonNull ViewPager2 pager,
                                      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTypeList,
                                      @NonNull TabLayout tabLayout, @NonNull TextView textView15,
                                      @NonNull TextView textView16, @NonNull TextView tvCount,
                                      @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
                                      @NonNull TextView tvFilter3, @NonNull TextView tvFilter4,
                                      @NonNull View vExpand1, @NonNull View vExpand2,
                                      @NonNull View vExpand3, @NonNull View vExpand4,
                                      @NonNull View view18, @NonNull View viewEmpty,
                                      @NonNull LinearLayout viewFilter, @NonNull View viewFilterLine,
                                      @NonNull LayoutHeadTitleWhiteBinding viewHeadTop,
                                      @NonNull ConstraintLayout viewHistory, @NonNull ConstraintLayout viewOptions,
                                      @NonNull ConstraintLayout viewPopular, @NonNull ConstraintLayout viewSearch,
                                      @NonNull ConstraintLayout viewUp) {
        this.rootView = rootView;
        this.btnHistoryDelete = btnHistoryDelete;
        this.btnSearch = btnSearch;
        this.clMainLayout = clMainLayout;
        this.constraintLayout5 = constraintLayout5;
        this.etSearch = etSearch;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.filter3 = filter3;
        this.filter4 = filter4;
        this.lineView1 = lineView1;
        this.lineView3 = lineView3;
        this.listHistory = listHistory;
        this.listOptions = listOptions;
        this.listPopular = listPopular;
        this.listResult = listResult;
        this.llTabLayout = llTabLayout;
        this.pager = pager;
        this.refreshLayout = refreshLayout;
        this.rvTypeList = rvTypeList;
        this.tabLayout = tabLayout;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.tvCount = tvCount;
        this.tvFilter1 = tvFilter1;
        this.tvFilter2 = tvFilter2;
        this.tvFilter3 = tvFilter3;
        this.tvFilter4 = tvFilter4;
        this.vExpand1 = vExpand1;
        this.vExpand2 = vExpand2;
        this.vExpand3 = vExpand3;
        this.vExpand4 = vExpand4;
        this.view18 = view18;
        this.viewEmpty = viewEmpty;
        this.viewFilter = viewFilter;
        this.viewFilterLine = viewFilterLine;
        this.viewHeadTop = viewHeadTop;
        this.viewHistory = viewHistory;
        this.viewOptions = viewOptions;
        this.viewPopular = viewPopular;
        this.viewSearch = viewSearch;
        this.viewUp = viewUp;
    }

    /**
     * Returns the same ConstraintLayout on every call, namely the view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. The root therefore gets no layout params from a
     * parent, and the caller must add it to the hierarchy itself.
     */
    @NonNull
    public static LayoutSearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to parent when attachToParent is true, and then binds.
     * Callers that pass a parent but false get layout params generated for that parent, while the
     * view stays detached.
     */
    @NonNull
    public static LayoutSearchCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The attachToRoot argument here is always false, so inflate returns the layout's own root
        // and not the parent. Attaching is done separately below, which lets bind still receive
        // the layout root in both cases.
        View root = inflater.inflate(R.layout.layout_search_common, parent, false);
        // When attachToParent is true, parent must be non-null. A null parent with true fails on
        // this addView call with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment. If a view is missing, the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order and stops at the first one that
     * is missing. The caller must pass a view inflated from layout_search_common, or one with the
     * same IDs and types. Because the root is cast to ConstraintLayout, a root of another type
     * raises ClassCastException even when every child is present.
     */
    @NonNull
    public static LayoutSearchCommonBinding bind(@NonNull View rootView) {
        // Holds the ID currently being checked. When the labeled block is left early, this
        // variable still names the missing view, and the error path after the block reports it.
        int id;
        // This labeled block controls the flow. Each failed lookup breaks out of it to the error
        // path, while full success returns from inside it, so the code after the block runs only
        // when a view is missing.
        missingId: {
            id = R.id.btn_history_delete;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the given ID. That null is what triggers the break.
            View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnHistoryDelete == null) {
                break missingId;
            }

            id = R.id.btn_search;
            // findChildViewById is generic, so its result is cast to the declared variable type
            // when assigned. If a view with this ID exists but is not a TextView, a
            // ClassCastException is thrown here rather than the missing-view error.
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.cl_main_layout;
            ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (clMainLayout == null) {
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

            id = R.id.filter_3;
            LinearLayout filter3 = ViewBindings.findChildViewById(rootView, id);
            if (filter3 == null) {
                break missingId;
            }

            id = R.id.filter_4;
            LinearLayout filter4 = ViewBindings.findChildViewById(rootView, id);
            if (filter4 == null) {
                break missingId;
            }

            id = R.id.line_view_1;
            View lineView1 = ViewBindings.findChildViewById(rootView, id);
            if (lineView1 == null) {
                break missingId;
            }

            id = R.id.line_view_3;
            View lineView3 = ViewBindings.findChildViewById(rootView, id);
            if (lineView3 == null) {
                break missingId;
            }

            id = R.id.list_history;
            RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
            if (listHistory == null) {
                break missingId;
            }

            id = R.id.list_options;
            RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
            if (listOptions == null) {
                break missingId;
            }

            id = R.id.list_popular;
            RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
            if (listPopular == null) {
                break missingId;
            }

            id = R.id.list_result;
            RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
            if (listResult == null) {
                break missingId;
            }

            id = R.id.ll_tab_layout;
            LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTabLayout == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The view with this ID must be a SmartRefreshLayout from the smart refresh library.
            // Lookup order matters for the error message: if both pager and refreshLayout are
            // absent, the break at pager happens first, and only pager is named.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_type_list;
            RecyclerView rvTypeList = ViewBindings.findChildViewById(rootView, id);
            if (rvTypeList == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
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

            id = R.id.tv_filter_3;
            TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter3 == null) {
                break missingId;
            }

            id = R.id.tv_filter_4;
            TextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter4 == null) {
                break missingId;
            }

            id = R.id.v_expand_1;
            View vExpand1 = ViewBindings.findChildViewById(rootView, id);
            if (vExpand1 == null) {
                break missingId;
            }

            id = R.id.v_expand_2;
            View vExpand2 = ViewBindings.findChildViewById(rootView, id);
            if (vExpand2 == null) {
                break missingId;
            }

            id = R.id.v_expand_3;
            View vExpand3 = ViewBindings.findChildViewById(rootView, id);
            if (vExpand3 == null) {
                break missingId;
            }

            id = R.id.v_expand_4;
            View vExpand4 = ViewBindings.findChildViewById(rootView, id);
            if (vExpand4 == null) {
                break missingId;
            }

            id = R.id.view18;
            View view18 = ViewBindings.findChildViewById(rootView, id);
            if (view18 == null) {
                break missingId;
            }

            id = R.id.view_empty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.view_filter;
            LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
            if (viewFilter == null) {
                break missingId;
            }

            id = R.id.view_filter_line;
            View viewFilterLine = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterLine == null) {
                break missingId;
            }

            // The header is first found as a plain View and then wrapped below. The missing check
            // here covers only the header's own ID, not the views inside it.
            id = R.id.view_head_top;
            View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
            if (viewHeadTop == null) {
                break missingId;
            }
            // LayoutHeadTitleWhiteBinding.bind runs its own lookups on the header subtree, so a
            // problem inside the header surfaces from that call rather than from this method's
            // error path.
            LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

            id = R.id.view_history;
            ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewHistory == null) {
                break missingId;
            }

            id = R.id.view_options;
            ConstraintLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
            if (viewOptions == null) {
                break missingId;
            }

            id = R.id.view_popular;
            ConstraintLayout viewPopular = ViewBindings.findChildViewById(rootView, id);
            if (viewPopular == null) {
                break missingId;
            }

            id = R.id.view_search;
            ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }

            id = R.id.view_up;
            ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
            if (viewUp == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point, so all arguments are non-null. The
            // argument order must match the constructor's parameter order. The compiler checks
            // only the types, so swapping two views of the same type, such as tvFilter1 and
            // tvFilter2, would compile and silently bind the wrong views.
            return new LayoutSearchCommonBinding((ConstraintLayout) rootView, btnHistoryDelete, btnSearch,
                    clMainLayout, constraintLayout5, etSearch, filter1, filter2, filter3, filter4, lineView1,
                    lineView3, listHistory, listOptions, listPopular, listResult, llTabLayout, pager, refreshLayout,
                    rvTypeList, tabLayout, textView15, textView16, tvCount, tvFilter1, tvFilter2, tvFilter3, tvFilter4,
                    vExpand1, vExpand2, vExpand3, vExpand4, view18, viewEmpty, viewFilter, viewFilterLine,
                    binding_viewHeadTop, viewHistory, viewOptions, viewPopular, viewSearch, viewUp);
        }
        // Reached only through a break, with id still holding the resource that was not found. For
        // example, if et_search is absent, the checks pass up to constraintLayout5, then id is set
        // to R.id.et_search, the lookup returns null, and getResourceName gives the full name in
        // package:id/et_search form.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the failure as a NullPointerException carrying the resource name. Only the first
        // missing view is reported, because the views later in the order are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
