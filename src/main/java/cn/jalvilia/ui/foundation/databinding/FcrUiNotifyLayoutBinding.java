/*
 * Holds typed references to the views of the fcr_ui_notify_layout layout, so callers can reach
 * them without repeated ID lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called directly on a tree that was inflated elsewhere. bind finds each
 * required descendant by ID and hands them all to the private constructor. The references never
 * change after construction, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

public final class FcrUiNotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cvBtn;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final NestedScrollView nsv2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final View vNotifyBg;

  private FcrUiNotifyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cvBtn,
      @NonNull LinearLayout llNotify, @NonNull NestedScrollView nsv, @NonNull NestedScrollView nsv2,
      @NonNull RecyclerView rv, @NonNull RecyclerView rv2, @NonNull View vNotifyBg) {
    this.rootView = rootView;
    this.cvBtn = cvBtn;
    this.llNotify = llNotify;
    this.nsv = nsv;
    this.nsv2 = nsv2;
    this.rv = rv;
    this.rv2 = rv2;
    this.vNotifyBg = vNotifyBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root and
    // not the parent. When attaching is requested, the root is then added by hand. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fcr_ui_notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiNotifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so when a lookup fails and breaks out, id still names
    // that view. Lookups run in this fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.cv_btn;
      FrameLayout cvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.nsv2;
      NestedScrollView nsv2 = ViewBindings.findChildViewById(rootView, id);
      if (nsv2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.v_notify_bg;
      View vNotifyBg = ViewBindings.findChildViewById(rootView, id);
      if (vNotifyBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FcrUiNotifyLayoutBinding((ConstraintLayout) rootView, cvBtn, llNotify, nsv, nsv2,
          rv, rv2, vNotifyBg);
    }
    // Turns the numeric ID into its "package:id/name" form so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
