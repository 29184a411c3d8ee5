/*
 * Binds the views of the fcr_ui_tips_dialog layout, whose root is a FrameLayout holding a
 * LinearLayout and three text views. inflate creates the tree and calls bind. bind looks up the
 * four children by ID and either builds the instance or throws for the first one absent. getRoot
 * returns the FrameLayout.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

public final class FcrUiTipsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout agoraDialogLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private FcrUiTipsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout agoraDialogLayout, @NonNull TextView tvClose,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.agoraDialogLayout = agoraDialogLayout;
    this.tvClose = tvClose;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the returned view is the FrameLayout root. It is added to
    // the parent only when asked, and a null parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.fcr_ui_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a failed lookup breaks out it identifies the
    // missing child. Checks stop at the first miss.
    missingId: {
      id = R.id.agora_dialog_layout;
      LinearLayout agoraDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraDialogLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if bind is given any
      // other root type.
      return new FcrUiTipsDialogBinding((FrameLayout) rootView, agoraDialogLayout, tvClose,
          tvDialogContent, tvDialogTitle);
    }
    // The exception message carries the resource name, in "package:id/name" form, of the first
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
