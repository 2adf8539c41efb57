/*
 * Wraps the vw_edittext_address layout, whose only view is the EditText at its root. Unlike the
 * other bindings here, bind does no child lookup: the root itself becomes the single public field.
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

public final class VwEdittextAddressBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText vwEdittextAddressEdittext;

  private VwEdittextAddressBinding(@NonNull EditText rootView,
      @NonNull EditText vwEdittextAddressEdittext) {
    this.rootView = rootView;
    this.vwEdittextAddressEdittext = vwEdittextAddressEdittext;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static VwEdittextAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwEdittextAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the EditText itself because the inflater is told not to attach it; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.vw_edittext_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwEdittextAddressBinding bind(@NonNull View rootView) {
    // A null root would pass both casts below and be stored, so it is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same object; a root that is not an EditText throws
    // ClassCastException.
    EditText vwEdittextAddressEdittext = (EditText) rootView;
    return new VwEdittextAddressBinding((EditText) rootView, vwEdittextAddressEdittext);
  }
}
