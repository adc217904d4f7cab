/*
 * Binds a scrollable screen whose root is a NestedScrollView, holding an address EditText, a
 * button beside it, and a history area with a RecyclerView, a text label and a delete view. The
 * inflate overloads create the tree and hand it to bind, which can also take a root inflated
 * elsewhere. bind resolves the six children in a fixed order and throws, naming the id, at the
 * first one it cannot find. Only a fully resolved binding is ever returned, so callers can use
 * every field without null checks.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutTestBinding implements ViewBinding {
  /**
   * bind casts the incoming view to NestedScrollView, so a layout whose root has another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnH5Url;

  /**
   * Typed as a plain View, so callers get only View methods such as click listeners and
   * visibility, with no text or image API.
   */
  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final EditText etH5Url;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ConstraintLayout viewHistory;

  private LayoutTestBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton btnH5Url,
      @NonNull View btnHistoryDelete, @NonNull EditText etH5Url,
      @NonNull RecyclerView listHistory, @NonNull TextView textView15,
      @NonNull ConstraintLayout viewHistory) {
    this.rootView = rootView;
    this.btnH5Url = btnH5Url;
    this.btnHistoryDelete = btnHistoryDelete;
    this.etH5Url = etH5Url;
    this.listHistory = listHistory;
    this.textView15 = textView15;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only supplies layout parameters; with
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBinding bind(@NonNull View rootView) {
    // Reassigned before each of the six lookups so that code after the labeled block can report
    // which id was missing.
    int id;
    missingId: {
      id = R.id.btn_h5_url;
      AppCompatButton btnH5Url = ViewBindings.findChildViewById(rootView, id);
      if (btnH5Url == null) {
        break missingId;
      }

      id = R.id.btn_history_delete;
      View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.et_h5_url;
      EditText etH5Url = ViewBindings.findChildViewById(rootView, id);
      if (etH5Url == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view_history;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      // Runs only after btn_h5_url, btn_history_delete, et_h5_url, list_history, textView15 and
      // view_history have all been found.
      return new LayoutTestBinding((NestedScrollView) rootView, btnH5Url, btnHistoryDelete, etH5Url,
          listHistory, textView15, viewHistory);
    }
    // Example: with list_history absent, the first three lookups pass, the fourth breaks out, and
    // the message ends with the full resource name of list_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
