/*
 * Wraps the actionbar layout, whose root is a LinearLayout with no child views bound by id, so the
 * binding carries only that root. Both inflate overloads end in bind, which checks the view for
 * null and casts it.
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

/** The class provides access to all the views in the layout file represented by {@link au.com.brarifen.hublibrary.R.layout#actionbar} */
public final class ActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActionbarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned; attaching to parent needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBinding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are the only validation; a null
    // root is rejected with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActionbarBinding((LinearLayout) rootView);
  }
}
