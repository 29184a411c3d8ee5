/*
 * Binds the fcr_ui_toast_normal layout, a ConstraintLayout root with one MaterialTextView. inflate
 * creates the tree and passes it to bind. bind requires that text view and then builds the holder.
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

public final class FcrUiToastNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView fcrTvToast;

  private FcrUiToastNormalBinding(@NonNull ConstraintLayout rootView,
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
  public static FcrUiToastNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiToastNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to the parent only on request. Passing attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fcr_ui_toast_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiToastNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If fcr_tv_toast is absent, the break skips construction and an exception follows that
      // carries the ID's resource name.
      id = R.id.fcr_tv_toast;
      MaterialTextView fcrTvToast = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvToast == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FcrUiToastNormalBinding((ConstraintLayout) rootView, fcrTvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
