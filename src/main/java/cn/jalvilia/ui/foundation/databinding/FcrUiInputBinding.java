/*
 * Binds the input layout. bind looks up the clear card and the edit text under a ConstraintLayout
 * root and hands them to the private constructor, and both inflate overloads route through bind.
 * Only two lookups can fail, because the root itself serves as the third reference.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

public final class FcrUiInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvClear;

  @NonNull
  public final EditText etInput;

  /**
   * Same object as rootView; both names refer to the layout root.
   */
  @NonNull
  public final ConstraintLayout layoutGroup;

  private FcrUiInputBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvClear,
      @NonNull EditText etInput, @NonNull ConstraintLayout layoutGroup) {
    this.rootView = rootView;
    this.cvClear = cvClear;
    this.etInput = etInput;
    this.layoutGroup = layoutGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fcr_ui_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_clear;
      CardView cvClear = ViewBindings.findChildViewById(rootView, id);
      if (cvClear == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it needs no null check and can never be
      // reported missing.
      ConstraintLayout layoutGroup = (ConstraintLayout) rootView;

      return new FcrUiInputBinding((ConstraintLayout) rootView, cvClear, etInput, layoutGroup);
    }
    // id holds whichever of cv_clear or et_input failed first; if both are absent, cv_clear is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
