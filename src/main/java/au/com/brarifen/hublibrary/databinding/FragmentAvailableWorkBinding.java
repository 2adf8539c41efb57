/*
 * Wraps the fragment_available_work layout: inflate builds the views and delegates to bind. bind
 * finds the RelativeLayout with ID fragment_available_work_map inside the root and stores it
 * beside the ConstraintLayout root. A missing child makes bind throw NullPointerException rather
 * than return a partial binding, so both fields stay non-null for the holder's lifetime.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

@SuppressWarnings("ALL")
public final class FragmentAvailableWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child located under the root by fragment_available_work_map; never null once bind returns.
   */
  @NonNull
  public final RelativeLayout fragmentAvailableWorkMap;

  private FragmentAvailableWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fragmentAvailableWorkMap) {
    this.rootView = rootView;
    this.fragmentAvailableWorkMap = fragmentAvailableWorkMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_available_work, parent, false);
    // Attachment happens before bind, so the returned binding's root is already in parent's
    // hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_available_work_map;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the ID, which triggers the break below.
      RelativeLayout fragmentAvailableWorkMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAvailableWorkMap == null) {
        break missingId;
      }

      return new FragmentAvailableWorkBinding((ConstraintLayout) rootView,
          fragmentAvailableWorkMap);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message shows a readable ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
