/*
 * Binds an invoice list layout rooted in a ConstraintLayout that holds an issue button, a
 * RecyclerView, a SmartRefreshLayout, a text view and an empty-state LinearLayout. Both inflate
 * overloads reach bind, which resolves the five views in a fixed order and throws on the first one
 * it cannot find. The shape matches LayoutHistoryFragmentBinding plus a button and a text, but the
 * refresh view is resolved under a different ID.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutInvoiceApplyFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnIssue;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final LinearLayout viewEmpty;

    private LayoutInvoiceApplyFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnIssue, @NonNull RecyclerView list,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView10,
            @NonNull LinearLayout viewEmpty) {
        this.rootView = rootView;
        this.btnIssue = btnIssue;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.textView10 = textView10;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInvoiceApplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInvoiceApplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params; attachToParent true needs a non-null parent, which
        // receives the view through addView.
        View root = inflater.inflate(R.layout.layout_invoice_apply_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInvoiceApplyFragmentBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id holds the ID of the view that was missing; with btn_issue present and
        // list absent, the button already found is dropped and the message names list.
        missingId: {
            id = R.id.btn_issue;
            AppCompatButton btnIssue = ViewBindings.findChildViewById(rootView, id);
            if (btnIssue == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // This reads R.id.refreshLayout, not the R.id.refresh_layout used by
            // LayoutHistoryFragmentBinding, so the layout must declare this exact ID or bind
            // throws naming refreshLayout.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.view_empty;
            LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            return new LayoutInvoiceApplyFragmentBinding((ConstraintLayout) rootView, btnIssue, list,
                    refreshLayout, textView10, viewEmpty);
        }
        // getResourceName gives the package:type/entry form of id for the message; throwing here
        // means no partly filled binding ever reaches a caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
