/*
 * Binds the redesign_vw_checklist_checkbox layout, whose root view is itself a CheckBox, so no
 * child lookup is needed; inflate builds the view and passes it to bind.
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

public final class RedesignVwChecklistCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Refers to the same object as rootView, since the layout's only view is the root.
   */
  @NonNull
  public final CheckBox checkbox;

  private RedesignVwChecklistCheckboxBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwChecklistCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwChecklistCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redesign_vw_checklist_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwChecklistCheckboxBinding bind(@NonNull View rootView) {
    // A null rootView would pass the casts below unchanged, so it is rejected here. A root that is
    // not a CheckBox fails with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox checkbox = (CheckBox) rootView;

    return new RedesignVwChecklistCheckboxBinding((CheckBox) rootView, checkbox);
  }
}
