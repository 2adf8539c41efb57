/*
 * Binds the vw_phone_listview layout, whose root is itself the ListView, so no child lookup is
 * needed. inflate builds the list and calls bind. bind checks the root for null and casts it once.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hublibrary.R;

public final class VwPhoneListviewBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one cast root for both arguments.
   */
  @NonNull
  public final ListView vwPhoneListviewLv;

  private VwPhoneListviewBinding(@NonNull ListView rootView, @NonNull ListView vwPhoneListviewLv) {
    this.rootView = rootView;
    this.vwPhoneListviewLv = vwPhoneListviewLv;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static VwPhoneListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwPhoneListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The list is inflated detached, using parent only for its layout parameters.
    View root = inflater.inflate(R.layout.vw_phone_listview, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwPhoneListviewBinding bind(@NonNull View rootView) {
    // With no children to search, an explicit null check on the root itself is the only failure
    // raised with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly throws ClassCastException if the layout's root is not a ListView.
    ListView vwPhoneListviewLv = (ListView) rootView;
    return new VwPhoneListviewBinding((ListView) rootView, vwPhoneListviewLv);
  }
}
