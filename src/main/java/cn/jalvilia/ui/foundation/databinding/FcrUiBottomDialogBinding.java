/*
 * Binds the fcr_ui_bottom_dialog layout: a title and content text, a dialog container, two
 * LinearLayout groups named horizontal and vertical, and five FcrUIButton fields. inflate builds
 * the layout and passes its root to bind. bind looks up all ten children by id in a fixed order
 * and constructs the binding only when every one is found. The first missing view ends the lookups
 * and raises NullPointerException with that view's resource name, so later ids are never checked.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;
import cn.jalvilia.ui.foundation.component.FcrUIButton;

public final class FcrUiBottomDialogBinding implements ViewBinding {
  /**
   * This field is returned by getRoot. It is typed ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agoraDialogLayout;

  @NonNull
  public final FcrUIButton btnFirst;

  @NonNull
  public final FcrUIButton btnFirst2;

  @NonNull
  public final FcrUIButton btnSecond;

  @NonNull
  public final FcrUIButton btnSecond2;

  /**
   * Only the fields suffixed 2 include a third button; no unsuffixed third button exists in this
   * binding.
   */
  @NonNull
  public final FcrUIButton btnThird2;

  @NonNull
  public final LinearLayout layoutHorizontal;

  @NonNull
  public final LinearLayout layoutVertical;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private FcrUiBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agoraDialogLayout, @NonNull FcrUIButton btnFirst,
      @NonNull FcrUIButton btnFirst2, @NonNull FcrUIButton btnSecond,
      @NonNull FcrUIButton btnSecond2, @NonNull FcrUIButton btnThird2,
      @NonNull LinearLayout layoutHorizontal, @NonNull LinearLayout layoutVertical,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.agoraDialogLayout = agoraDialogLayout;
    this.btnFirst = btnFirst;
    this.btnFirst2 = btnFirst2;
    this.btnSecond = btnSecond;
    this.btnSecond2 = btnSecond2;
    this.btnThird2 = btnThird2;
    this.layoutHorizontal = layoutHorizontal;
    this.layoutVertical = layoutVertical;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so the root gets no layout params from a parent and is
    // never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when attachToParent is true. Attaching happens below
    // via addView, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fcr_ui_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // id is assigned before every lookup. When a lookup returns null, the break leaves id pointing
    // at that view's id for the error message below.
    missingId: {
      id = R.id.agora_dialog_layout;
      LinearLayout agoraDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraDialogLayout == null) {
        break missingId;
      }

      id = R.id.btn_first;
      FcrUIButton btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_first2;
      FcrUIButton btnFirst2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst2 == null) {
        break missingId;
      }

      id = R.id.btn_second;
      FcrUIButton btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btn_second2;
      FcrUIButton btnSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond2 == null) {
        break missingId;
      }

      id = R.id.btn_third2;
      FcrUIButton btnThird2 = ViewBindings.findChildViewById(rootView, id);
      if (btnThird2 == null) {
        break missingId;
      }

      id = R.id.layout_horizontal;
      LinearLayout layoutHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontal == null) {
        break missingId;
      }

      id = R.id.layout_vertical;
      LinearLayout layoutVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutVertical == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A different root type
      // would fail here with ClassCastException after all ten lookups had already succeeded.
      return new FcrUiBottomDialogBinding((ConstraintLayout) rootView, agoraDialogLayout, btnFirst,
          btnFirst2, btnSecond, btnSecond2, btnThird2, layoutHorizontal, layoutVertical,
          tvDialogContent, tvDialogTitle);
    }
    // Example: if btn_second2 is missing, the five lookups before it succeed and id is
    // R.id.btn_second2. getResourceName then turns it into the package-qualified name shown in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
