/*
 * Binds the fcr_search_list_component layout to typed fields: a search box, a close icon, a title
 * bar, a list and an empty-state view. Callers either inflate the layout, which hands its root to
 * bind, or call bind on a root they already have. bind resolves each child by id and wraps the
 * empty-state child in its own FcrMembersEmptyLayoutBinding. It builds an instance only when all
 * seven lookups succeed; otherwise it throws and names the first id that is absent.
 */
package cn.jalvilia.ui.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jalvilia.ui.foundation.R;
import cn.jalvilia.ui.foundation.component.FcrSearchComponent;

public final class FcrSearchListComponentBinding implements ViewBinding {
  /**
   * This field is exposed through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be one, or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FcrSearchComponent fcrSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * This holds the nested binding for the empty-state layout, not a raw view. bind builds it from
   * the view found under v_leave_empty.
   */
  @NonNull
  public final FcrMembersEmptyLayoutBinding vLeaveEmpty;

  @NonNull
  public final CardView viewTag;

  private FcrSearchListComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FcrSearchComponent fcrSearch, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llTitleBar, @NonNull RecyclerView rvList, @NonNull TextView tvTitle,
      @NonNull FcrMembersEmptyLayoutBinding vLeaveEmpty, @NonNull CardView viewTag) {
    this.rootView = rootView;
    this.fcrSearch = fcrSearch;
    this.ivClose = ivClose;
    this.llTitleBar = llTitleBar;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.vLeaveEmpty = vLeaveEmpty;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrSearchListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrSearchListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching the view. Attaching is done by hand below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fcr_search_list_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrSearchListComponentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // The label lets any failed lookup skip the constructor call. id always holds the id of the
    // lookup just tried, so the error after the block names exactly that view.
    missingId: {
      id = R.id.fcr_search;
      FcrSearchComponent fcrSearch = ViewBindings.findChildViewById(rootView, id);
      if (fcrSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      ConstraintLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_leave_empty;
      View vLeaveEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vLeaveEmpty == null) {
        break missingId;
      }
      // The nested bind checks the empty-state layout's own children. It can throw for a view
      // missing inside it even when v_leave_empty itself was found.
      FcrMembersEmptyLayoutBinding binding_vLeaveEmpty = FcrMembersEmptyLayoutBinding.bind(vLeaveEmpty);

      id = R.id.view_tag;
      CardView viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      return new FcrSearchListComponentBinding((ConstraintLayout) rootView, fcrSearch, ivClose,
          llTitleBar, rvList, tvTitle, binding_vLeaveEmpty, viewTag);
    }
    // Example: if rv_list is absent, the lookups for fcr_search, iv_close and ll_title_bar succeed
    // first. id is then R.id.rv_list at the break, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
