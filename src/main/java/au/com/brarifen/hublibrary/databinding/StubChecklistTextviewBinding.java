/*
 * Wraps a layout whose root is a single TextView. Both inflate overloads pass their root to bind,
 * which checks only for null before casting, since the layout has no child views to find.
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

public final class StubChecklistTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private StubChecklistTextviewBinding(@NonNull final TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChecklistTextviewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChecklistTextviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The root is attached on the next line
    // when attachToParent is true, which fails with a NullPointerException if parent is null.
    final View root = inflater.inflate(R.layout.stub_checklist_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChecklistTextviewBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubChecklistTextviewBinding((TextView) rootView);
  }
}
