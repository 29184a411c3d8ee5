/*
 * Binds the fcr_ui_toast_component layout, a ConstraintLayout root holding a single RecyclerView.
 * inflate creates the tree and calls bind. bind requires that RecyclerView before building the
 * instance.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

public final class FcrUiToastComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fcrRvToast;

  private FcrUiToastComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fcrRvToast) {
    this.rootView = rootView;
    this.fcrRvToast = fcrRvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiToastComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiToastComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only on request. A null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fcr_ui_toast_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiToastComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If fcr_rv_toast is not found among the root's descendants, the break leads to an exception
      // naming this ID.
      id = R.id.fcr_rv_toast;
      RecyclerView fcrRvToast = ViewBindings.findChildViewById(rootView, id);
      if (fcrRvToast == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FcrUiToastComponentBinding((ConstraintLayout) rootView, fcrRvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
