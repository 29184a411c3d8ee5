/*
 * Binds the fcr_guide_view layout, a ConstraintLayout root with one required TextView,
 * tv_fcr_value. Both inflate overloads inflate the layout and pass it to bind. bind casts the
 * root, looks up the text view and builds the binding, or throws with the name of the missing id.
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

public final class FcrGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFcrLoading;

  @NonNull
  public final TextView tvFcrValue;

  private FcrGuideViewBinding(@NonNull ConstraintLayout rootView,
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
  public static FcrGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrGuideViewBinding bind(@NonNull View rootView) {
    // layoutFcrLoading is the root itself, not a child, so it and rootView always refer to the
    // same ConstraintLayout. This cast runs before any lookup, so a root of another type fails
    // here with ClassCastException.
    ConstraintLayout layoutFcrLoading = (ConstraintLayout) rootView;

    int id;
    // There is only one id to look up, so leaving this block always means tv_fcr_value is absent.
    missingId: {
      id = R.id.tv_fcr_value;
      TextView tvFcrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFcrValue == null) {
        break missingId;
      }

      return new FcrGuideViewBinding((ConstraintLayout) rootView, layoutFcrLoading, tvFcrValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
