/*
 * Binds the countdown notification item: a CardView root holding two text buttons, an avatar card
 * and image, a close container, a progress bar, and title and content texts. A caller gets an
 * instance from inflate, which inflates the layout and passes it to bind, or from bind directly on
 * a view already inflated from this layout. bind checks the eight IDs in order and throws on the
 * first missing one, so a returned binding always has every field set.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

public final class FcrUiNotifyCountdownItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnFirst;

  @NonNull
  public final TextView btnSecond;

  @NonNull
  public final CardView cvNotifyAvatar;

  @NonNull
  public final ImageView ivNotifyAvatar;

  @NonNull
  public final LinearLayout llNotifyClose;

  /**
   * Required like every other child; a layout variant with no view under progress_bar cannot be
   * bound.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Receives only references that bind has already checked for null.
   */
  private FcrUiNotifyCountdownItemBinding(@NonNull CardView rootView, @NonNull TextView btnFirst,
      @NonNull TextView btnSecond, @NonNull CardView cvNotifyAvatar,
      @NonNull ImageView ivNotifyAvatar, @NonNull LinearLayout llNotifyClose,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.cvNotifyAvatar = cvNotifyAvatar;
    this.ivNotifyAvatar = ivNotifyAvatar;
    this.llNotifyClose = llNotifyClose;
    this.progressBar = progressBar;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Returns the stored root, which is the view to attach or display.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiNotifyCountdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiNotifyCountdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fcr_ui_notify_countdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiNotifyCountdownItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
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

      // A view with this ID that is not a ProgressBar throws ClassCastException at this
      // assignment.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Control reaches here only after all eight checks pass.
      return new FcrUiNotifyCountdownItemBinding((CardView) rootView, btnFirst, btnSecond,
          cvNotifyAvatar, ivNotifyAvatar, llNotifyClose, progressBar, tvDialogContent,
          tvDialogTitle);
    }
    // Resolves the integer ID of the first failed lookup to its resource name for the message. For
    // example, a missing btn_second is reported even if tv_dialog_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
