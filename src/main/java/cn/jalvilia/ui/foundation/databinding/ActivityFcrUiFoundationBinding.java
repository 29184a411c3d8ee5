/*
 * Gives typed access to the views of the activity_fcr_ui_foundation layout, whose root is a
 * ScrollView holding nineteen required child views. Callers either inflate the layout through one
 * of the two inflate overloads or pass an already inflated tree to bind. Both paths end in bind,
 * which looks up every child by id and only then calls the private constructor. A binding that is
 * built therefore never holds a null view, and its fields never change afterwards. If any id is
 * absent from the tree, no binding is produced and a NullPointerException names the missing id.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;
import cn.jalvilia.ui.foundation.component.FcrGuideView;
import cn.jalvilia.ui.foundation.component.FcrLoadingToastView;
import cn.jalvilia.ui.foundation.component.FcrSearchComponent;
import cn.jalvilia.ui.foundation.component.FcrUIButton;
import cn.jalvilia.ui.foundation.component.FcrUIInput;
import cn.jalvilia.ui.foundation.component.toast.FcrUIToastComponent;

public final class ActivityFcrUiFoundationBinding implements ViewBinding {
  /**
   * The whole inflated tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBottomDialog;

  @NonNull
  public final Button btnCenterDialog;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final Button btnGuiderToast;

  @NonNull
  public final Button btnInputDialog;

  @NonNull
  public final Button btnLoading;

  @NonNull
  public final Button btnLoadingToast;

  @NonNull
  public final Button btnPicDialog;

  @NonNull
  public final Button btnToastAlarm;

  @NonNull
  public final Button btnToastInfo;

  @NonNull
  public final Button btnToastNormal;

  @NonNull
  public final FcrUIButton button;

  @NonNull
  public final FcrGuideView fcrGuideView;

  @NonNull
  public final FcrLoadingToastView fcrLoadingView;

  @NonNull
  public final FcrUIToastComponent fcrUiToastComponent;

  @NonNull
  public final FcrUIInput input;

  @NonNull
  public final FcrSearchComponent searchInput;

  /**
   * A second, separate FcrSearchComponent with its own id, so the layout must contain both search
   * components.
   */
  @NonNull
  public final FcrSearchComponent searchInput2;

  @NonNull
  public final TextView tvDeviceInfo;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * guarantee comes only from bind, the sole caller.
   */
  private ActivityFcrUiFoundationBinding(@NonNull ScrollView rootView,
      @NonNull Button btnBottomDialog, @NonNull Button btnCenterDialog, @NonNull Button btnDialog,
      @NonNull Button btnGuiderToast, @NonNull Button btnInputDialog, @NonNull Button btnLoading,
      @NonNull Button btnLoadingToast, @NonNull Button btnPicDialog, @NonNull Button btnToastAlarm,
      @NonNull Button btnToastInfo, @NonNull Button btnToastNormal, @NonNull FcrUIButton button,
      @NonNull FcrGuideView fcrGuideView, @NonNull FcrLoadingToastView fcrLoadingView,
      @NonNull FcrUIToastComponent fcrUiToastComponent, @NonNull FcrUIInput input,
      @NonNull FcrSearchComponent searchInput, @NonNull FcrSearchComponent searchInput2,
      @NonNull TextView tvDeviceInfo) {
    this.rootView = rootView;
    this.btnBottomDialog = btnBottomDialog;
    this.btnCenterDialog = btnCenterDialog;
    this.btnDialog = btnDialog;
    this.btnGuiderToast = btnGuiderToast;
    this.btnInputDialog = btnInputDialog;
    this.btnLoading = btnLoading;
    this.btnLoadingToast = btnLoadingToast;
    this.btnPicDialog = btnPicDialog;
    this.btnToastAlarm = btnToastAlarm;
    this.btnToastInfo = btnToastInfo;
    this.btnToastNormal = btnToastNormal;
    this.button = button;
    this.fcrGuideView = fcrGuideView;
    this.fcrLoadingView = fcrLoadingView;
    this.fcrUiToastComponent = fcrUiToastComponent;
    this.input = input;
    this.searchInput = searchInput;
    this.searchInput2 = searchInput2;
    this.tvDeviceInfo = tvDeviceInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFcrUiFoundationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML produce no layout
    // params, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFcrUiFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the root's XML layout attributes
    // become layout params for that parent. Attaching is done by hand below, so the value handed
    // to bind is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_fcr_ui_foundation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view still throws even though the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFcrUiFoundationBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Ids are checked in field order and the first missing one ends the search. If btn_dialog and
    // input were both absent, only btn_dialog would be reported.
    missingId: {
      id = R.id.btn_bottom_dialog;
      // The generic result is assigned to the declared field type, so a view with this id but of
      // another class throws ClassCastException instead of being reported as missing.
      Button btnBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDialog == null) {
        break missingId;
      }

      id = R.id.btn_center_dialog;
      Button btnCenterDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterDialog == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btn_guider_toast;
      Button btnGuiderToast = ViewBindings.findChildViewById(rootView, id);
      if (btnGuiderToast == null) {
        break missingId;
      }

      id = R.id.btn_input_dialog;
      Button btnInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnInputDialog == null) {
        break missingId;
      }

      id = R.id.btn_loading;
      Button btnLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLoading == null) {
        break missingId;
      }

      id = R.id.btn_loading_toast;
      Button btnLoadingToast = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadingToast == null) {
        break missingId;
      }

      id = R.id.btn_pic_dialog;
      Button btnPicDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnPicDialog == null) {
        break missingId;
      }

      id = R.id.btn_toast_alarm;
      Button btnToastAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnToastAlarm == null) {
        break missingId;
      }

      id = R.id.btn_toast_info;
      Button btnToastInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnToastInfo == null) {
        break missingId;
      }

      id = R.id.btn_toast_normal;
      Button btnToastNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnToastNormal == null) {
        break missingId;
      }

      id = R.id.button;
      FcrUIButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fcr_guide_view;
      FcrGuideView fcrGuideView = ViewBindings.findChildViewById(rootView, id);
      if (fcrGuideView == null) {
        break missingId;
      }

      id = R.id.fcr_loading_view;
      FcrLoadingToastView fcrLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fcrLoadingView == null) {
        break missingId;
      }

      id = R.id.fcr_ui_toast_component;
      FcrUIToastComponent fcrUiToastComponent = ViewBindings.findChildViewById(rootView, id);
      if (fcrUiToastComponent == null) {
        break missingId;
      }

      id = R.id.input;
      FcrUIInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.search_input;
      FcrSearchComponent searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_input2;
      FcrSearchComponent searchInput2 = ViewBindings.findChildViewById(rootView, id);
      if (searchInput2 == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every lookup has succeeded; a root of
      // another type then throws ClassCastException rather than the missing-id error.
      return new ActivityFcrUiFoundationBinding((ScrollView) rootView, btnBottomDialog,
          btnCenterDialog, btnDialog, btnGuiderToast, btnInputDialog, btnLoading, btnLoadingToast,
          btnPicDialog, btnToastAlarm, btnToastInfo, btnToastNormal, button, fcrGuideView,
          fcrLoadingView, fcrUiToastComponent, input, searchInput, searchInput2, tvDeviceInfo);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. id still holds the value set just before the failed lookup, for example
    // tv_device_info when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that has lost a required view fails here, at bind time, rather than leaving a null
    // field to be found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
