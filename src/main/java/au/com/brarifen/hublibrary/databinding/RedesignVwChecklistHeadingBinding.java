/*
 * Binds the redesign_vw_checklist_heading layout, whose root is a single TextView, so bind wraps
 * that view directly without looking up children.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hublibrary.R;

public final class RedesignVwChecklistHeadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, exposed under the name callers use for the heading text.
   */
  @NonNull
  public final TextView textview;

  private RedesignVwChecklistHeadingBinding(@NonNull TextView rootView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwChecklistHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwChecklistHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by hand after
    // inflating.
    View root = inflater.inflate(R.layout.redesign_vw_checklist_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwChecklistHeadingBinding bind(@NonNull View rootView) {
    // The casts below would let a null rootView through, so it is rejected here. A root of another
    // type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textview = (TextView) rootView;

    return new RedesignVwChecklistHeadingBinding((TextView) rootView, textview);
  }
}
