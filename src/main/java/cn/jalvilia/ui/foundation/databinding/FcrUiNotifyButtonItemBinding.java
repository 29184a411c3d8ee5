/*
 * Binds the notification item layout that has three action buttons and a CardView root. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent, and then call
 * bind. bind resolves nine child views in a fixed order and stops at the first absent one with a
 * NullPointerException naming its resource ID. Only a fully resolved set reaches the private
 * constructor, so every public field is non-null for the life of the instance.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

public final class FcrUiNotifyButtonItemBinding implements ViewBinding {
  /**
   * The CardView root; cvNotifyAvatar is a separate CardView found by ID inside it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * In this layout the view under this ID must be a ConstraintLayout, because the lookup result is
   * cast to that type.
   */
  @NonNull
  public final ConstraintLayout agoraDialogLayout;

  /**
   * The three buttons are plain TextViews here, so any TextView subclass in the layout satisfies
   * the type.
   */
  @NonNull
  public final TextView btnFirst;

  @NonNull
  public final TextView btnSecond;

  @NonNull
  public final TextView btnThird;

  @NonNull
  public final CardView cvNotifyAvatar;

  @NonNull
  public final ImageView ivNotifyAvatar;

  @NonNull
  public final LinearLayout llNotifyClose;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Only bind calls this. btnFirst, btnSecond, btnThird, tvDialogContent and tvDialogTitle share
   * the TextView type, so their argument order must match the call exactly; otherwise text and
   * clicks go to the wrong view without a compile error.
   */
  private FcrUiNotifyButtonItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout agoraDialogLayout, @NonNull TextView btnFirst,
      @NonNull TextView btnSecond, @NonNull TextView btnThird, @NonNull CardView cvNotifyAvatar,
      @NonNull ImageView ivNotifyAvatar, @NonNull LinearLayout llNotifyClose,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.agoraDialogLayout = agoraDialogLayout;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.cvNotifyAvatar = cvNotifyAvatar;
    this.ivNotifyAvatar = ivNotifyAvatar;
    this.llNotifyClose = llNotifyClose;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiNotifyButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiNotifyButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_ui_notify_button_item, parent, false);
    // Adding the view after inflation keeps the layout root as bind's argument. A true flag with a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiNotifyButtonItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    // Runs nine lookups; any null result breaks out and skips construction.
    missingId: {
      id = R.id.agora_dialog_layout;
      ConstraintLayout agoraDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraDialogLayout == null) {
        break missingId;
      }

      id = R.id.btn_first;
      TextView btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      TextView btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btn_third;
      TextView btnThird = ViewBindings.findChildViewById(rootView, id);
      if (btnThird == null) {
        break missingId;
      }

      id = R.id.cv_notify_avatar;
      CardView cvNotifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvNotifyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_notify_avatar;
      ImageView ivNotifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_notify_close;
      LinearLayout llNotifyClose = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyClose == null) {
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

      // rootView is cast to CardView here, so binding a view of another type fails with
      // ClassCastException even when all nine children exist.
      return new FcrUiNotifyButtonItemBinding((CardView) rootView, agoraDialogLayout, btnFirst,
          btnSecond, btnThird, cvNotifyAvatar, ivNotifyAvatar, llNotifyClose, tvDialogContent,
          tvDialogTitle);
    }
    // If iv_notify_avatar and tv_dialog_title are both absent, id holds iv_notify_avatar, because
    // the earlier lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
