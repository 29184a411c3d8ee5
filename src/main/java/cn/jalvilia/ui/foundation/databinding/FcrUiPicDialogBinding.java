/*
 * Gives typed access to the views of the fcr_ui_pic_dialog layout: two FcrUIButton instances, two
 * images and two text views. The inflate overloads create the tree and then defer to bind. bind
 * resolves every required child by ID and builds the instance, so every public field is set once
 * the instance exists. getRoot returns the ConstraintLayout root.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;
import cn.jalvilia.ui.foundation.component.FcrUIButton;

public final class FcrUiPicDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FcrUIButton btnFirst;

  @NonNull
  public final FcrUIButton btnSecond;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FcrUiPicDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FcrUIButton btnFirst,
      @NonNull FcrUIButton btnSecond, @NonNull ImageView ivClose, @NonNull ImageView ivPic,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false, and the root is added to the parent only on request.
    // This makes bind receive the layout's own root. Passing attachToParent true with a null
    // parent fails inside addView.
    View root = inflater.inflate(R.layout.fcr_ui_pic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiPicDialogBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, its ID is written to id. When a lookup fails, the break leaves id
    // holding the first missing view in the order btn_first, btn_second, iv_close, iv_pic,
    // tv_message, tv_title.
    missingId: {
      id = R.id.btn_first;
      FcrUIButton btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      FcrUIButton btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FcrUiPicDialogBinding((ConstraintLayout) rootView, btnFirst, btnSecond, ivClose,
          ivPic, tvMessage, tvTitle);
    }
    // The message uses the resource name rather than the raw integer, so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
