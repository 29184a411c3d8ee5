/*
 * Binds the fcr_loading_view layout, a LinearLayout root that holds a GifImageView and a TextView.
 * Either inflate overload leads to bind. bind finds both children by id in order and only then
 * casts the root and creates the binding. A missing child raises NullPointerException with its
 * resource name, and the binding's fields are never null.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

import pl.droidsonroids.gif.GifImageView;

public final class FcrLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView agoraLoadingImg;

  @NonNull
  public final TextView agoraLoadingText;

  private FcrLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView agoraLoadingImg, @NonNull TextView agoraLoadingText) {
    this.rootView = rootView;
    this.agoraLoadingImg = agoraLoadingImg;
    this.agoraLoadingText = agoraLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws after inflation.
    View root = inflater.inflate(R.layout.fcr_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrLoadingViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // The image is looked up first, so if both views are missing the error names
      // agora_loading_Img. That id keeps its mixed-case spelling, and the XML id must match it
      // exactly.
      id = R.id.agora_loading_Img;
      GifImageView agoraLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (agoraLoadingImg == null) {
        break missingId;
      }

      id = R.id.agora_loading_text;
      TextView agoraLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (agoraLoadingText == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of the wrong type is reported as
      // ClassCastException only when both children exist.
      return new FcrLoadingViewBinding((LinearLayout) rootView, agoraLoadingImg, agoraLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
