/*
 * Wraps an inflated dialog layout and holds direct references to its twelve named child views, so
 * callers avoid repeated ID lookups. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated view to bind. Both paths end in bind, which
 * resolves every child, fails fast on the first absent one, and only then calls the private
 * constructor. The object keeps no state beyond these references, which point into the one view
 * tree that was bound.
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

public final class FcrUiDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot, which is how callers attach or
   * show the whole tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout agoraDialogLayout;

  @NonNull
  public final ImageView btnClose;

  /**
   * btnFirst and btnFirst2 are separate views with their own IDs, so updating one never changes
   * the other; the same holds for btnSecond and btnSecond2.
   */
  @NonNull
  public final FcrUIButton btnFirst;

  @NonNull
  public final FcrUIButton btnFirst2;

  @NonNull
  public final FcrUIButton btnSecond;

  @NonNull
  public final FcrUIButton btnSecond2;

  @NonNull
  public final LinearLayout layoutHorizontal;

  @NonNull
  public final LinearLayout layoutVertical;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogContent2;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null. Many parameters share a type, so the argument order must match the call in bind
   * exactly; a swap would compile silently.
   */
  private FcrUiDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout agoraDialogLayout, @NonNull ImageView btnClose,
      @NonNull FcrUIButton btnFirst, @NonNull FcrUIButton btnFirst2, @NonNull FcrUIButton btnSecond,
      @NonNull FcrUIButton btnSecond2, @NonNull LinearLayout layoutHorizontal,
      @NonNull LinearLayout layoutVertical, @NonNull LinearLayout llContext,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogContent2,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.agoraDialogLayout = agoraDialogLayout;
    this.btnClose = btnClose;
    this.btnFirst = btnFirst;
    this.btnFirst2 = btnFirst2;
    this.btnSecond = btnSecond;
    this.btnSecond2 = btnSecond2;
    this.layoutHorizontal = layoutHorizontal;
    this.layoutVertical = layoutVertical;
    this.llContext = llContext;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogContent2 = tvDialogContent2;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Returns the same FrameLayout that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not resolved
   * against any container until the caller adds it somewhere.
   */
  @NonNull
  public static FcrUiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters and
    // the inflater returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fcr_ui_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a FrameLayout; otherwise
   * the cast in the constructor call throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FcrUiDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    // Leaving this labeled block with break skips the return, so the throw after the block is
    // reached only when a lookup returned null.
    missingId: {
      id = R.id.agora_dialog_layout;
      // The found view is cast to the declared local type on assignment, so a view with this ID
      // but a different class throws ClassCastException instead of the missing-view error.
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

      id = R.id.ll_context;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content2;
      TextView tvDialogContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FcrUiDialogBinding((FrameLayout) rootView, agoraDialogLayout, btnClose, btnFirst,
          btnFirst2, btnSecond, btnSecond2, layoutHorizontal, layoutVertical, llContext,
          tvDialogContent, tvDialogContent2, tvDialogTitle);
    }
    // id still holds the ID of the first failed lookup. If both btn_close and tv_dialog_title are
    // absent, the message names btn_close because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
