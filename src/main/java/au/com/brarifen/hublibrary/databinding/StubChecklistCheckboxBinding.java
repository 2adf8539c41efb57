/*
 * Binds a layout whose root is itself a CheckBox with no child views to resolve, so getRoot
 * returns the checkbox and bind only checks for null and casts.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hublibrary.R;

public final class StubChecklistCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private StubChecklistCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChecklistCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChecklistCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.stub_checklist_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChecklistCheckboxBinding bind(@NonNull View rootView) {
    // An explicit guard, since there are no child lookups here that would otherwise fail; the
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here.
    return new StubChecklistCheckboxBinding((CheckBox) rootView);
  }
}
