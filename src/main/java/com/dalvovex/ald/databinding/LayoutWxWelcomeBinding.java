/*
 * Holds typed references to the RelativeLayout root of the layout_wx_welcome layout, five plain
 * child views, a RecyclerView and one nested LayoutHeadTitleWhiteBinding for the wx_wel_top view.
 * The inflate overloads build the tree and delegate to bind, which finds each child by id in a
 * fixed order. It constructs the holder only after every lookup succeeds. The first missing child
 * ends bind with a NullPointerException that names it.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutWxWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWelListTop;

  @NonNull
  public final TextView wxWelButton;

  @NonNull
  public final TextView wxWelBuyNum;

  @NonNull
  public final RecyclerView wxWelList;

  @NonNull
  public final TextView wxWelSumNum;

  /**
   * Nested holder for the views under wx_wel_top, built by its own bind from that subtree rather
   * than from this root.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding wxWelTop;

  @NonNull
  public final TextView wxWelWelNum;

  private LayoutWxWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llWelListTop, @NonNull TextView wxWelButton,
      @NonNull TextView wxWelBuyNum, @NonNull RecyclerView wxWelList,
      @NonNull TextView wxWelSumNum, @NonNull LayoutHeadTitleWhiteBinding wxWelTop,
      @NonNull TextView wxWelWelNum) {
    this.rootView = rootView;
    this.llWelListTop = llWelListTop;
    this.wxWelButton = wxWelButton;
    this.wxWelBuyNum = wxWelBuyNum;
    this.wxWelList = wxWelList;
    this.wxWelSumNum = wxWelSumNum;
    this.wxWelTop = wxWelTop;
    this.wxWelWelNum = wxWelWelNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWxWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWxWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout parameters, while attaching
    // stays manual below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wx_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWxWelcomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw with id still set. If wx_wel_list is missing, the three
    // ids checked before it have passed, the ones after it are never looked up, and the error
    // names wx_wel_list.
    missingId: {
      id = R.id.ll_wel_list_top;
      LinearLayout llWelListTop = ViewBindings.findChildViewById(rootView, id);
      if (llWelListTop == null) {
        break missingId;
      }

      id = R.id.wx_wel_button;
      TextView wxWelButton = ViewBindings.findChildViewById(rootView, id);
      if (wxWelButton == null) {
        break missingId;
      }

      id = R.id.wx_wel_buy_num;
      TextView wxWelBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (wxWelBuyNum == null) {
        break missingId;
      }

      id = R.id.wx_wel_list;
      RecyclerView wxWelList = ViewBindings.findChildViewById(rootView, id);
      if (wxWelList == null) {
        break missingId;
      }

      id = R.id.wx_wel_sum_num;
      TextView wxWelSumNum = ViewBindings.findChildViewById(rootView, id);
      if (wxWelSumNum == null) {
        break missingId;
      }

      id = R.id.wx_wel_top;
      View wxWelTop = ViewBindings.findChildViewById(rootView, id);
      if (wxWelTop == null) {
        break missingId;
      }
      // Runs only after wx_wel_top was found, and an exception thrown inside this nested bind
      // propagates before wx_wel_wel_num is checked.
      LayoutHeadTitleWhiteBinding binding_wxWelTop = LayoutHeadTitleWhiteBinding.bind(wxWelTop);

      id = R.id.wx_wel_wel_num;
      TextView wxWelWelNum = ViewBindings.findChildViewById(rootView, id);
      if (wxWelWelNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutWxWelcomeBinding((RelativeLayout) rootView, llWelListTop, wxWelButton,
          wxWelBuyNum, wxWelList, wxWelSumNum, binding_wxWelTop, wxWelWelNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
