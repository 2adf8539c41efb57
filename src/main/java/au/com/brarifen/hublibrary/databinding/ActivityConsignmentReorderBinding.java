/*
 * Binds a layout with no required child ids. bind only checks the root for null and casts it to
 * RelativeLayout, so the only failures are a null root or a root of another class.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hublibrary.R;

public final class ActivityConsignmentReorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind passes the one cast view for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout activityConsignmentReorderLayout;

  private ActivityConsignmentReorderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityConsignmentReorderLayout) {
    this.rootView = rootView;
    this.activityConsignmentReorderLayout = activityConsignmentReorderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsignmentReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsignmentReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attaching, when requested, is the addView step
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consignment_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsignmentReorderBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would pass through and produce
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityConsignmentReorderLayout = (RelativeLayout) rootView;

    return new ActivityConsignmentReorderBinding((RelativeLayout) rootView,
        activityConsignmentReorderLayout);
  }
}
