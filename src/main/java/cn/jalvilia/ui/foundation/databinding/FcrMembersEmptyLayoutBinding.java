/*
 * Binds the fcr_members_empty_layout layout, a ConstraintLayout root with a required ImageView and
 * TextView. Both inflate overloads inflate with attachToRoot false, add the root to parent when
 * asked, and pass it to bind. bind looks up iv_members_empty and then tv_members_empty. It returns
 * a binding whose fields are never null, or throws a NullPointerException that names the first id
 * it could not find.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;

public final class FcrMembersEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMembersEmpty;

  @NonNull
  public final TextView tvMembersEmpty;

  private FcrMembersEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMembersEmpty, @NonNull TextView tvMembersEmpty) {
    this.rootView = rootView;
    this.ivMembersEmpty = ivMembersEmpty;
    this.tvMembersEmpty = tvMembersEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrMembersEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrMembersEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params from the XML. With no parent, as in the
    // one-argument overload, the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.fcr_members_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrMembersEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // The image is checked first, so with both views absent the message names iv_members_empty.
      id = R.id.iv_members_empty;
      ImageView ivMembersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivMembersEmpty == null) {
        break missingId;
      }

      id = R.id.tv_members_empty;
      TextView tvMembersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersEmpty == null) {
        break missingId;
      }

      // The root is cast only after both lookups have succeeded.
      return new FcrMembersEmptyLayoutBinding((ConstraintLayout) rootView, ivMembersEmpty,
          tvMembersEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
