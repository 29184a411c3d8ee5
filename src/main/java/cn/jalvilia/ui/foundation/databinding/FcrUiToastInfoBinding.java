/*
 * Binds the fcr_ui_toast_info layout, a ConstraintLayout root with one MaterialTextView. inflate
 * builds the tree and hands it to bind. bind requires that text view to be present before
 * returning an instance.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

import com.google.android.material.textview.MaterialTextView;

public final class FcrUiToastInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView fcrTvToast;

  private FcrUiToastInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView fcrTvToast) {
    this.rootView = rootView;
    this.fcrTvToast = fcrTvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiToastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiToastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the root itself. It is added to the parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fcr_ui_toast_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiToastInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing fcr_tv_toast breaks out of the block, and an exception naming it by resource
      // name follows.
      id = R.id.fcr_tv_toast;
      MaterialTextView fcrTvToast = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvToast == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new FcrUiToastInfoBinding((ConstraintLayout) rootView, fcrTvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
