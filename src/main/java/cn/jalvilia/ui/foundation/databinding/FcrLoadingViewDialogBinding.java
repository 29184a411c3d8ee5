/*
 * Wraps the fcr_loading_view_dialog layout, whose root is itself an FcrLoadingView with no
 * children to look up. bind checks the root for null, casts it and stores it twice, as rootView
 * and as fcrLoadingView. Both fields and getRoot therefore return the same object.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jalvilia.ui.foundation.R;
import cn.jalvilia.ui.foundation.component.loading.FcrLoadingView;

public final class FcrLoadingViewDialogBinding implements ViewBinding {
  @NonNull
  private final FcrLoadingView rootView;

  @NonNull
  public final FcrLoadingView fcrLoadingView;

  private FcrLoadingViewDialogBinding(@NonNull FcrLoadingView rootView,
      @NonNull FcrLoadingView fcrLoadingView) {
    this.rootView = rootView;
    this.fcrLoadingView = fcrLoadingView;
  }

  @Override
  @NonNull
  public FcrLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrLoadingViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrLoadingViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_loading_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrLoadingViewDialogBinding bind(@NonNull View rootView) {
    // No id lookup runs here that would fail on a null root, so the null check is explicit; its
    // message carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException; this binding has no missing-id
    // path.
    FcrLoadingView fcrLoadingView = (FcrLoadingView) rootView;

    return new FcrLoadingViewDialogBinding((FcrLoadingView) rootView, fcrLoadingView);
  }
}
