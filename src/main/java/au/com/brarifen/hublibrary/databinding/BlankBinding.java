/*
 * Wraps the blank layout, whose root is a LinearLayout that is also its only bound view. bind does
 * no child lookup. It checks for null and casts the root, so rootView and activityBlankLl always
 * refer to the same object.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code blank} layout resource.
 */
public final class BlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityBlankLl;

  private BlankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityBlankLl) {
    this.rootView = rootView;
    this.activityBlankLl = activityBlankLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception that names the parameter, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; the same object is then stored
    // in both fields.
    LinearLayout activityBlankLl = (LinearLayout) rootView;

    return new BlankBinding((LinearLayout) rootView, activityBlankLl);
  }
}
