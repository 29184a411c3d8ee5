/*
 * Binds the fcr_search_component layout: a ConstraintLayout root holding a nested ConstraintLayout
 * with the id delete, an EditText and an ImageView. The inflate overloads pass the inflated root
 * to bind. bind finds the three children in the order delete, inputEditText, left_search_icon and
 * builds the binding only when all three exist. Otherwise it throws NullPointerException with the
 * resource name of the first missing id.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

public final class FcrSearchComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with id delete in the XML must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView leftSearchIcon;

  private FcrSearchComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout delete, @NonNull EditText inputEditText,
      @NonNull ImageView leftSearchIcon) {
    this.rootView = rootView;
    this.delete = delete;
    this.inputEditText = inputEditText;
    this.leftSearchIcon = leftSearchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrSearchComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrSearchComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_search_component, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrSearchComponentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.delete;
      ConstraintLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids around it, and the field keeps the same
      // spelling.
      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.left_search_icon;
      ImageView leftSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftSearchIcon == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, after every child has been found.
      return new FcrSearchComponentBinding((ConstraintLayout) rootView, delete, inputEditText,
          leftSearchIcon);
    }
    // id still holds the value of the failed lookup, for example left_search_icon when only the
    // icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
