/*
 * Binds the layout_spinner_province layout, whose root is itself a TextView, exposing it both
 * through getRoot and as tvProvinceName; inflate builds the view and bind checks and casts it
 * without any child lookups.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvovex.ald.R;

public final class LayoutSpinnerProvinceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvProvinceName;

  private LayoutSpinnerProvinceBinding(@NonNull TextView rootView,
      @NonNull TextView tvProvinceName) {
    this.rootView = rootView;
    this.tvProvinceName = tvProvinceName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerProvinceBinding bind(@NonNull View rootView) {
    // NonNull is only an annotation, so a null root from Java is rejected here with the argument's
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made: the root is the TextView, so tvProvinceName and rootView hold one object,
    // and a root of another class throws ClassCastException here.
    TextView tvProvinceName = (TextView) rootView;

    return new LayoutSpinnerProvinceBinding((TextView) rootView, tvProvinceName);
  }
}
