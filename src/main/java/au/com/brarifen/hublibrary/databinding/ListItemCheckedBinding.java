/*
 * Wraps the list_item_checked layout, whose root is itself the CheckedTextView, so text1 and
 * getRoot return the same object and bind looks up no children.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hublibrary.R;

public final class ListItemCheckedBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ListItemCheckedBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, not the parent; attaching is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckedBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because no child lookup exists to fail first; the message names
    // only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a CheckedTextView fails here with a ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ListItemCheckedBinding((CheckedTextView) rootView, text1);
  }
}
