/*
 * Binds the item_monitor_opinion_event layout, a ConstraintLayout root with ten required children:
 * three plain Views, a RecyclerView, four TextViews, a FrameLayout and a LinearLayout. The inflate
 * overloads create the tree and delegate to bind. bind checks every child ID in declaration order
 * and builds the instance only when all are present. The first absent ID ends the checks with a
 * NullPointerException carrying that ID's resource name, so later absent IDs are never reported.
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

public final class ItemMonitorOpinionEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lineDown, lineUp and point are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final View point;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSentiment;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewEnd;

  @NonNull
  public final LinearLayout viewNormal;

  /**
   * Private and called only from bind after every lookup has succeeded, so it stores the
   * references without checking them.
   */
  private ItemMonitorOpinionEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineDown, @NonNull View lineUp, @NonNull RecyclerView listTag,
      @NonNull View point, @NonNull TextView tvDate, @NonNull TextView tvSentiment,
      @NonNull TextView tvSource, @NonNull TextView tvTitle, @NonNull FrameLayout viewEnd,
      @NonNull LinearLayout viewNormal) {
    this.rootView = rootView;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.listTag = listTag;
    this.point = point;
    this.tvDate = tvDate;
    this.tvSentiment = tvSentiment;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.viewEnd = viewEnd;
    this.viewNormal = viewNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorOpinionEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorOpinionEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but with attachToRoot false, which keeps the
    // returned view as this layout's root; attaching happens next only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_monitor_opinion_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemMonitorOpinionEventBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the shared error path below; for example, if both tv_source and
    // view_end are missing, tv_source is reported because it is checked earlier.
    missingId: {
      id = R.id.line_down;
      // A View-typed lookup accepts any view with this ID, whereas the typed lookups below throw
      // ClassCastException if the view found has another class.
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sentiment;
      TextView tvSentiment = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiment == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_end;
      FrameLayout viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_normal;
      LinearLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemMonitorOpinionEventBinding((ConstraintLayout) rootView, lineDown, lineUp,
          listTag, point, tvDate, tvSentiment, tvSource, tvTitle, viewEnd, viewNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
