/*
 * Binds the item_assets_clue_bak layout, whose ConstraintLayout root contains twelve views looked
 * up by id. Among them are three containers (view_end, view_explain and view_normal), a
 * RecyclerView and several TextViews. inflate builds the tree and always passes it to bind. bind
 * resolves the ids in a fixed order and either builds the binding through the private constructor
 * or throws for the first missing id. bind can also be used alone on a tree inflated elsewhere, as
 * long as the root type and ids match. The fields are final, so each binding stays tied to the
 * tree it was built from.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemAssetsClueBakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lineDown, lineUp and point are typed only as View, so bind accepts a view of any class under
   * these ids.
   */
  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View point;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final FrameLayout viewEnd;

  @NonNull
  public final ConstraintLayout viewExplain;

  @NonNull
  public final LinearLayout viewNormal;

  /**
   * Only bind calls this, after all twelve lookups have succeeded.
   */
  private ItemAssetsClueBakBinding(@NonNull ConstraintLayout rootView, @NonNull View lineDown,
      @NonNull View lineUp, @NonNull RecyclerView list, @NonNull View point, @NonNull TextView tvEnd,
      @NonNull TextView tvExplainContent, @NonNull TextView tvExplainTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull FrameLayout viewEnd,
      @NonNull ConstraintLayout viewExplain, @NonNull LinearLayout viewNormal) {
    this.rootView = rootView;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.list = list;
    this.point = point;
    this.tvEnd = tvEnd;
    this.tvExplainContent = tvExplainContent;
    this.tvExplainTitle = tvExplainTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewEnd = viewEnd;
    this.viewExplain = viewExplain;
    this.viewNormal = viewNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsClueBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsClueBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root instead of parent, and bind then
    // casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_assets_clue_bak, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsClueBakBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each break skips the return; id then holds the id of the lookup that failed.
    missingId: {
      id = R.id.line_down;
      // For the typed targets below, a found view of another class fails with a
      // ClassCastException. For this plain View target, a view of any class passes.
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_explain_content;
      TextView tvExplainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_end;
      FrameLayout viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_explain;
      // view_explain is a nested ConstraintLayout, separate from the root that getRoot returns.
      ConstraintLayout viewExplain = ViewBindings.findChildViewById(rootView, id);
      if (viewExplain == null) {
        break missingId;
      }

      id = R.id.view_normal;
      LinearLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ItemAssetsClueBakBinding((ConstraintLayout) rootView, lineDown, lineUp, list, point,
          tvEnd, tvExplainContent, tvExplainTitle, tvTitle, tvType, viewEnd, viewExplain,
          viewNormal);
    }
    // Example: if only view_normal is absent, eleven lookups succeed and id holds
    // R.id.view_normal. getResourceName then yields a package:id/view_normal name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
