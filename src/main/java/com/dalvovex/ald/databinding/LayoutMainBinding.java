/*
 * Binds the layout_main layout: a ViewPager2, a navigation LinearLayout, a bottom
 * ConstraintLayout, a gap view, and four tabs named home, inv, monitor and personal, each kept as
 * a RelativeLayout, an ImageView and a TextView field. Callers either go through inflate, which
 * creates the tree and passes its root to bind, or call bind on an existing root. bind resolves
 * all sixteen children in a fixed order and throws on the first one that is absent; otherwise it
 * builds the binding through the private constructor. getRoot then returns that root as a
 * ConstraintLayout, and the public fields stay fixed for the life of the instance.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovex.ald.R;

public final class LayoutMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a lookup below the root, so this ConstraintLayout is a different object from rootView
   * despite the shared class.
   */
  @NonNull
  public final ConstraintLayout bottom;

  /**
   * Every public field is non-null by construction, because bind throws before the constructor if
   * any lookup returns null.
   */
  @NonNull
  public final ImageView navHomeIcon;

  @NonNull
  public final TextView navHomeText;

  @NonNull
  public final ImageView navInvIcon;

  @NonNull
  public final TextView navInvText;

  @NonNull
  public final ImageView navMonitorIcon;

  @NonNull
  public final TextView navMonitorText;

  @NonNull
  public final ImageView navPersonalIcon;

  @NonNull
  public final TextView navPersonalText;

  @NonNull
  public final RelativeLayout tabHome;

  @NonNull
  public final RelativeLayout tabInv;

  @NonNull
  public final RelativeLayout tabMonitor;

  @NonNull
  public final RelativeLayout tabPersonal;

  @NonNull
  public final View viewBottomGap;

  /**
   * Typed as ViewPager2, so the view under view_main must be that class or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final ViewPager2 viewMain;

  @NonNull
  public final LinearLayout viewNav;

  /**
   * Private, so every instance passes through bind's checks; the arguments arrive in the same
   * order as the fields.
   */
  private LayoutMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottom,
      @NonNull ImageView navHomeIcon, @NonNull TextView navHomeText,
      @NonNull ImageView navInvIcon, @NonNull TextView navInvText,
      @NonNull ImageView navMonitorIcon, @NonNull TextView navMonitorText,
      @NonNull ImageView navPersonalIcon, @NonNull TextView navPersonalText,
      @NonNull RelativeLayout tabHome, @NonNull RelativeLayout tabInv,
      @NonNull RelativeLayout tabMonitor, @NonNull RelativeLayout tabPersonal,
      @NonNull View viewBottomGap, @NonNull ViewPager2 viewMain,
      @NonNull LinearLayout viewNav) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.navHomeIcon = navHomeIcon;
    this.navHomeText = navHomeText;
    this.navInvIcon = navInvIcon;
    this.navInvText = navInvText;
    this.navMonitorIcon = navMonitorIcon;
    this.navMonitorText = navMonitorText;
    this.navPersonalIcon = navPersonalIcon;
    this.navPersonalText = navPersonalText;
    this.tabHome = tabHome;
    this.tabInv = tabInv;
    this.tabMonitor = tabMonitor;
    this.tabPersonal = tabPersonal;
    this.viewBottomGap = viewBottomGap;
    this.viewMain = viewMain;
    this.viewNav = viewNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root's layout_ attributes produce no layout
   * params until the caller adds the root to a container.
   */
  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the inflated root rather than the
    // parent, which bind needs. The parent, when given, still shapes the layout params.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    // With a true flag, parent must be non-null; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root made elsewhere, such as one inflated by a framework; it must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id holding the ID just tried, so the code after the block reports exactly
    // that view. With nav_inv_text and tab_home both absent, nav_inv_text is named, because it is
    // looked up first.
    missingId: {
      id = R.id.bottom;
      // findChildViewById looks only below rootView, never at rootView itself, and casts the
      // result to the declared type of the variable.
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.nav_home_icon;
      ImageView navHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navHomeIcon == null) {
        break missingId;
      }

      id = R.id.nav_home_text;
      TextView navHomeText = ViewBindings.findChildViewById(rootView, id);
      if (navHomeText == null) {
        break missingId;
      }

      id = R.id.nav_inv_icon;
      ImageView navInvIcon = ViewBindings.findChildViewById(rootView, id);
      if (navInvIcon == null) {
        break missingId;
      }

      id = R.id.nav_inv_text;
      TextView navInvText = ViewBindings.findChildViewById(rootView, id);
      if (navInvText == null) {
        break missingId;
      }

      id = R.id.nav_monitor_icon;
      ImageView navMonitorIcon = ViewBindings.findChildViewById(rootView, id);
      if (navMonitorIcon == null) {
        break missingId;
      }

      id = R.id.nav_monitor_text;
      TextView navMonitorText = ViewBindings.findChildViewById(rootView, id);
      if (navMonitorText == null) {
        break missingId;
      }

      id = R.id.nav_personal_icon;
      ImageView navPersonalIcon = ViewBindings.findChildViewById(rootView, id);
      if (navPersonalIcon == null) {
        break missingId;
      }

      id = R.id.nav_personal_text;
      TextView navPersonalText = ViewBindings.findChildViewById(rootView, id);
      if (navPersonalText == null) {
        break missingId;
      }

      id = R.id.tab_home;
      RelativeLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_inv;
      RelativeLayout tabInv = ViewBindings.findChildViewById(rootView, id);
      if (tabInv == null) {
        break missingId;
      }

      id = R.id.tab_monitor;
      RelativeLayout tabMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tabMonitor == null) {
        break missingId;
      }

      id = R.id.tab_personal;
      RelativeLayout tabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonal == null) {
        break missingId;
      }

      id = R.id.view_bottom_gap;
      View viewBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGap == null) {
        break missingId;
      }

      id = R.id.view_main;
      ViewPager2 viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_nav;
      LinearLayout viewNav = ViewBindings.findChildViewById(rootView, id);
      if (viewNav == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast comes last, so a missing
      // child is reported ahead of a wrong root type.
      return new LayoutMainBinding((ConstraintLayout) rootView, bottom, navHomeIcon, navHomeText,
          navInvIcon, navInvText, navMonitorIcon, navMonitorText, navPersonalIcon, navPersonalText,
          tabHome, tabInv, tabMonitor, tabPersonal, viewBottomGap, viewMain, viewNav);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
