/*
 * Wraps the fcr_ui_toast_alarm layout, exposing its ShapeableImageView and MaterialTextView under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind requires both
 * children, checking the image first and then the text. getRoot returns the root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FcrUiToastAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView fcrIvAlarm;

  @NonNull
  public final MaterialTextView fcrTvToast;

  private FcrUiToastAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView fcrIvAlarm, @NonNull MaterialTextView fcrTvToast) {
    this.rootView = rootView;
    this.fcrIvAlarm = fcrIvAlarm;
    this.fcrTvToast = fcrTvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiToastAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiToastAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root stays the layout's own view. It is added afterwards
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fcr_ui_toast_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiToastAlarmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a failed lookup leaves it naming the view that was
    // absent. If both views are missing, only fcr_iv_alarm is reported.
    missingId: {
      id = R.id.fcr_iv_alarm;
      ShapeableImageView fcrIvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (fcrIvAlarm == null) {
        break missingId;
      }

      id = R.id.fcr_tv_toast;
      MaterialTextView fcrTvToast = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvToast == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FcrUiToastAlarmBinding((ConstraintLayout) rootView, fcrIvAlarm, fcrTvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
