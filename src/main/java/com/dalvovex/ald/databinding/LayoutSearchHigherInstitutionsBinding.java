/*
 * Binds the views of the layout_search_higher_institutions layout to typed final fields, so
 * callers reach them without their own id lookups. Both inflate overloads end in bind. bind
 * resolves 18 child views by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first id it could not find. The root is cast to
 * LinearLayout, so the layout's top element has to be of that type. Once built, the object holds
 * only these references and hands them out unchanged.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot without
 * knowing this concrete layout class.
 */
public final class LayoutSearchHigherInstitutionsBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is final and set once by the private constructor. bind reaches that
     * constructor only after all lookups return non-null, so none of these fields is null on a
     * built binding.
     */
    @NonNull
    public final RelativeLayout btnBack;

    /**
     * Declared as plain View, so only the View API is available here; callers that need a subtype
     * must cast it themselves.
     */
    @NonNull
    public final View btnHistoryDelete;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView listHistory;

    @NonNull
    public final RecyclerView listPopular;

    @NonNull
    public final LinearLayout llTabLayout;

    /**
     * Typed as the androidx ViewPager2, whose setAdapter takes a RecyclerView.Adapter.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * The Material Components TabLayout. Nothing in this class connects it to pager, so any
     * syncing between the two has to be set up by the caller.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view18;

    @NonNull
    public final ConstraintLayout viewHistory;

    @NonNull
    public final ConstraintLayout viewPopular;

    @NonNull
    public final ConstraintLayout viewSearch;

    @NonNull
    public final ConstraintLayout viewUp;

    /**
     * Private, so bind is the only way in and its null checks always run before an instance
     * exists. Arguments are stored as given, and several neighbours share a type (textView15 and
     * textView16, viewHistory and viewPopular), so swapping two of them at the call site would
     * still compile.
     */
    private LayoutSearchHigherInstitutionsBinding(@NonNull LinearLayout rootView,
                                                  @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete,
                                                  @NonNull TextView btnSearch,
                                                  @NonNull ConstraintLayout constraintLayout5,
                                                  @NonNull EditText etSearch, @NonNull RecyclerView listHistory,
                                                  @NonNull RecyclerView listPopular,
                                                  @NonNull LinearLayout llTabLayout, @NonNull ViewPager2 pager,
                                                  @NonNull TabLayout tabLayout, @NonNull TextView textView15,
                                                  @NonNull TextView textView16, @NonNull TextView tvTitle,
                                                  @NonNull View view18, @NonNull ConstraintLayout viewHistory,
                                                  @NonNull ConstraintLayout viewPopular,
                                                  @NonNull ConstraintLayout viewSearch,
                                                  @NonNull ConstraintLayout viewUp) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnHistoryDelete = btnHistoryDelete;
        this.btnSearch = btnSearch;
        this.constraintLayout5 = constraintLayout5;
        this.etSearch = etSearch;
        this.listHistory = listHistory;
        this.listPopular = listPopular;
        this.llTabLayout = llTabLayout;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.tvTitle = tvTitle;
        this.view18 = view18;
        this.viewHistory = viewHistory;
        this.viewPopular = viewPopular;
        this.viewSearch = viewSearch;
        this.viewUp = viewUp;
    }

    /**
     * Convenience form with no parent: the root's layout_ attributes get no parent to build layout
     * params from, and the view stays detached until the caller adds it.
     */
    @NonNull
    public static LayoutSearchHigherInstitutionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the parent is dereferenced for addView;
     * a null parent with true throws NullPointerException.
     */
    @NonNull
    public static LayoutSearchHigherInstitutionsBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, while a given parent still supplies layout params. bind needs that root; with
        // true it would receive the parent instead.
        View root = inflater.inflate(R.layout.layout_search_higher_institutions, parent, false);
        // Attaching is done by hand after inflation so the value passed to bind is the inflated
        // root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also wraps a tree inflated elsewhere, as long as all 18 ids sit beneath rootView and
     * rootView itself is a LinearLayout; a different root type fails with ClassCastException.
     */
    @NonNull
    public static LayoutSearchHigherInstitutionsBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Lookups run in the order written, so the message reports the earliest missing id in that
        // order even when several are absent. For example, with btn_back present but both
        // et_search and pager missing, id is R.id.et_search when the break happens.
        missingId:
        {
            // findChildViewById searches the children of rootView, not rootView itself. If
            // rootView is not a ViewGroup, every lookup returns null and btn_back is reported
            // missing. When an id occurs twice, the match in the earliest child subtree wins.
            id = R.id.btn_back;
            RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_history_delete;
            View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnHistoryDelete == null) {
                break missingId;
            }

            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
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

            id = R.id.list_history;
            RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
            if (listHistory == null) {
                break missingId;
            }

            id = R.id.list_popular;
            RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
            if (listPopular == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view18;
            View view18 = ViewBindings.findChildViewById(rootView, id);
            if (view18 == null) {
                break missingId;
            }

            id = R.id.view_history;
            ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewHistory == null) {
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

            // Reached only when all 18 lookups succeeded; the cast of rootView is checked here at
            // runtime.
            return new LayoutSearchHigherInstitutionsBinding((LinearLayout) rootView, btnBack,
                    btnHistoryDelete, btnSearch, constraintLayout5, etSearch, listHistory, listPopular,
                    llTabLayout, pager, tabLayout, textView15, textView16, tvTitle, view18,
                    viewHistory, viewPopular, viewSearch, viewUp);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows the id's name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, surfaces a layout missing a required view before any caller
        // can touch a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same LinearLayout object passed to bind, so changes made through it affect the
     * displayed tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
