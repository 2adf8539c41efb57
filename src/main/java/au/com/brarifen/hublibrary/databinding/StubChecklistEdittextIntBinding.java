/*
 * Wraps a layout whose root is a single EditText and gives typed access to it through getRoot.
 * Both inflate overloads end in bind, which only checks for null and casts the root, since there
 * are no child views to look up.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hublibrary.R;

public final class StubChecklistEdittextIntBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private StubChecklistEdittextIntBinding(@NonNull final EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChecklistEdittextIntBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChecklistEdittextIntBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With false here the parent, if any, only supplies layout params for the root. Attaching is
    // left to the next step, so a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    final View root = inflater.inflate(R.layout.stub_checklist_edittext_int, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChecklistEdittextIntBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EditText raises ClassCastException here.
    return new StubChecklistEdittextIntBinding((EditText) rootView);
  }
}
