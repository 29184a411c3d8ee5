/*
 * Stand-in for androidx.viewbinding, which no reachable registry serves: the interface that every
 * generated binding class implements, holding only what the project calls.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  View getRoot();
}
