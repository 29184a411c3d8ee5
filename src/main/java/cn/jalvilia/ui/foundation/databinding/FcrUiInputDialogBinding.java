/*
 * Binds the input dialog layout, whose root must be a ConstraintLayout holding an OK button, a
 * close card, an FcrUIInput, an error tip text and a title text. inflate creates the view tree and
 * passes it to bind. bind checks the five child IDs in a fixed order and only then builds the
 * instance, so a constructed binding never holds a null reference.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;
import cn.jalvilia.ui.foundation.component.FcrUIButton;
import cn.jalvilia.ui.foundation.component.FcrUIInput;

public final class FcrUiInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FcrUIButton btnOk;

  @NonNull
  public final CardView cvClose;

  /**
   * Typed as the FcrUIInput component, so the view under this ID in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final FcrUIInput input;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTitle;

  private FcrUiInputDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FcrUIButton btnOk,
      @NonNull CardView cvClose, @NonNull FcrUIInput input, @NonNull TextView tvErrorTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cvClose = cvClose;
    this.input = input;
    this.tvErrorTip = tvErrorTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.fcr_ui_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // Lookups run in field order. The first one that returns null ends the block, and its ID is
      // the one reported.
      FcrUIButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cv_close;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.input;
      FcrUIInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type fails with ClassCastException rather than
      // the missing-view message.
      return new FcrUiInputDialogBinding((ConstraintLayout) rootView, btnOk, cvClose, input,
          tvErrorTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
