/*
 * Binds the fcr_loading_toast_view layout, whose ConstraintLayout root holds one required
 * TextView, tv_fcr_value. Both inflate overloads end in bind. bind reuses the root as
 * layoutFcrLoading, finds the text view, and either returns the binding or throws with the missing
 * id's resource name.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

public final class FcrLoadingToastViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFcrLoading;

  @NonNull
  public final TextView tvFcrValue;

  private FcrLoadingToastViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFcrLoading, @NonNull TextView tvFcrValue) {
    this.rootView = rootView;
    this.layoutFcrLoading = layoutFcrLoading;
    this.tvFcrValue = tvFcrValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrLoadingToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrLoadingToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the XML layout params. Attaching is done by
    // hand, so the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.fcr_loading_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrLoadingToastViewBinding bind(@NonNull View rootView) {
    // This is the same object as the root, so a change made through layoutFcrLoading, such as its
    // visibility, applies to the whole inflated view. A root of another type fails this cast
    // before the text view is looked up.
    ConstraintLayout layoutFcrLoading = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_fcr_value;
      TextView tvFcrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFcrValue == null) {
        break missingId;
      }

      return new FcrLoadingToastViewBinding((ConstraintLayout) rootView, layoutFcrLoading,
          tvFcrValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
