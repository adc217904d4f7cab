/*
 * Binds one item_org_member row, holding delete and transfer views, a divider and four text
 * fields. inflate creates the layout and delegates to bind, and bind resolves each child by id
 * before the private constructor stores them. A holder therefore exists only when all seven
 * children were found.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemOrgMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnDelete;

  @NonNull
  public final View btnTransfer;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPartment;

  private ItemOrgMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View btnDelete,
      @NonNull View btnTransfer, @NonNull View line, @NonNull TextView tvIcon,
      @NonNull TextView tvMember, @NonNull TextView tvOwner, @NonNull TextView tvPartment) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnTransfer = btnTransfer;
    this.line = line;
    this.tvIcon = tvIcon;
    this.tvMember = tvMember;
    this.tvOwner = tvOwner;
    this.tvPartment = tvPartment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, and addView below does the attaching. That path
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_org_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and each stores its id before searching. The first null breaks
    // out, so if btn_transfer is missing the exception names btn_transfer, even when later views
    // are also absent.
    missingId: {
      id = R.id.btn_delete;
      View btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      View btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_partment;
      TextView tvPartment = ViewBindings.findChildViewById(rootView, id);
      if (tvPartment == null) {
        break missingId;
      }

      // Reached only after all seven finds succeed. rootView must itself be a ConstraintLayout for
      // the cast to pass.
      return new ItemOrgMemberBinding((ConstraintLayout) rootView, btnDelete, btnTransfer, line,
          tvIcon, tvMember, tvOwner, tvPartment);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
