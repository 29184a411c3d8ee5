/*
 * Binds the fcr_ui_checkbox_dialog layout, whose root is a FrameLayout. The layout holds a title
 * and content text, a close icon, four FcrUIButton fields split across horizontal and vertical
 * groups, and a checkbox row made of an FcrUICheckBox and its text. inflate creates the layout and
 * delegates to bind. bind resolves all thirteen children by id in a fixed order, then builds the
 * binding. It throws as soon as one child is missing, so views after the missing one are never
 * checked.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;
import cn.jalvilia.ui.foundation.component.FcrUIButton;
import cn.jalvilia.ui.foundation.component.FcrUICheckBox;

public final class FcrUiCheckboxDialogBinding implements ViewBinding {
  /**
   * This field is returned by getRoot. bind casts the inflated root to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout agoraDialogLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FcrUIButton btnFirst;

  @NonNull
  public final FcrUIButton btnFirst2;

  @NonNull
  public final FcrUIButton btnSecond;

  @NonNull
  public final FcrUIButton btnSecond2;

  /**
   * This field and tvCheckbox are separate lookups. The checkbox text is its own TextView, not a
   * label of the FcrUICheckBox.
   */
  @NonNull
  public final FcrUICheckBox checkbox;

  /**
   * This is the group that contains the checkbox row. Callers get its own reference so they can
   * treat the row as one unit.
   */
  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutHorizontal;

  @NonNull
  public final LinearLayout layoutVertical;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private FcrUiCheckboxDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout agoraDialogLayout, @NonNull ImageView btnClose,
      @NonNull FcrUIButton btnFirst, @NonNull FcrUIButton btnFirst2, @NonNull FcrUIButton btnSecond,
      @NonNull FcrUIButton btnSecond2, @NonNull FcrUICheckBox checkbox,
      @NonNull LinearLayout layoutCheckbox, @NonNull LinearLayout layoutHorizontal,
      @NonNull LinearLayout layoutVertical, @NonNull TextView tvCheckbox,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.agoraDialogLayout = agoraDialogLayout;
    this.btnClose = btnClose;
    this.btnFirst = btnFirst;
    this.btnFirst2 = btnFirst2;
    this.btnSecond = btnSecond;
    this.btnSecond2 = btnSecond2;
    this.checkbox = checkbox;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutHorizontal = layoutHorizontal;
    this.layoutVertical = layoutVertical;
    this.tvCheckbox = tvCheckbox;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes a null parent, so the root gets no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. It is done below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fcr_ui_checkbox_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiCheckboxDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // id tracks the lookup in progress. Every break leaves it at the id that returned null, which
    // is the only value the error message needs.
    missingId: {
      id = R.id.agora_dialog_layout;
      LinearLayout agoraDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraDialogLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // A view with this id must be an FcrUICheckBox. The assignment casts the found view to that
      // type, so another class in the layout fails with ClassCastException.
      id = R.id.checkbox;
      FcrUICheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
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

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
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

      // The constructor runs only after all thirteen lookups succeed. The cast to FrameLayout is
      // the last check and throws ClassCastException if the root has another type.
      return new FcrUiCheckboxDialogBinding((FrameLayout) rootView, agoraDialogLayout, btnClose,
          btnFirst, btnFirst2, btnSecond, btnSecond2, checkbox, layoutCheckbox, layoutHorizontal,
          layoutVertical, tvCheckbox, tvDialogContent, tvDialogTitle);
    }
    // Example: if tv_checkbox is missing, the ten lookups before it succeed and id is
    // R.id.tv_checkbox. The exception text then ends with that id's package-qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
