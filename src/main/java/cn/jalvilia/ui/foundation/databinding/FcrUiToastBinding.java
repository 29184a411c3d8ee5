/*
 * Provides typed references for the fcr_ui_toast layout, in which a RelativeLayout root contains
 * an icon, a LinearLayout and a message text. The inflate overloads produce the tree and call
 * bind. bind finds each child by ID and constructs the immutable holder. If any child is missing,
 * bind throws instead of returning a partial binding.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

public final class FcrUiToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agoraToastIcon;

  @NonNull
  public final LinearLayout agoraToastLayout;

  @NonNull
  public final TextView agoraToastMessage;

  private FcrUiToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView agoraToastIcon,
      @NonNull LinearLayout agoraToastLayout, @NonNull TextView agoraToastMessage) {
    this.rootView = rootView;
    this.agoraToastIcon = agoraToastIcon;
    this.agoraToastLayout = agoraToastLayout;
    this.agoraToastMessage = agoraToastMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrUiToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrUiToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, then added to the parent only on request, so bind
    // sees the RelativeLayout root. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fcr_ui_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrUiToastBinding bind(@NonNull View rootView) {
    int id;
    // Each ID goes into id before its lookup, so the break leaves the first missing view's ID
    // there. The order is icon, layout, then message.
    missingId: {
      id = R.id.agora_toast_icon;
      ImageView agoraToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (agoraToastIcon == null) {
        break missingId;
      }

      id = R.id.agora_toast_layout;
      LinearLayout agoraToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraToastLayout == null) {
        break missingId;
      }

      id = R.id.agora_toast_message;
      TextView agoraToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (agoraToastMessage == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is called on a differently
      // typed root.
      return new FcrUiToastBinding((RelativeLayout) rootView, agoraToastIcon, agoraToastLayout,
          agoraToastMessage);
    }
    // Reports the missing view by resource name instead of its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
