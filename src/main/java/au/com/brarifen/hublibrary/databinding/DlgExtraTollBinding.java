/*
 * Wraps the dlg_extra_toll layout, whose two EditTexts are inflated directly into a parent
 * supplied by the caller. inflate attaches them to that parent and then binds the parent itself.
 * getRoot therefore returns the caller's container, and code and info point at views found beneath
 * it.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code dlg_extra_toll} layout resource.
 */
public final class DlgExtraTollBinding implements ViewBinding {
  /**
   * Plain View, because the root is whatever container the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText info;

  private DlgExtraTollBinding(@NonNull View rootView, @NonNull EditText code,
      @NonNull EditText info) {
    this.rootView = rootView;
    this.code = code;
    this.info = info;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgExtraTollBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it receives the views and is also the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.dlg_extra_toll, parent);
    // bind searches the whole parent, so another view there with id code or info could be matched
    // instead.
    return bind(parent);
  }

  @NonNull
  public static DlgExtraTollBinding bind(@NonNull View rootView) {
    int id;
    // code is checked first; if it is absent, info is never looked up and the exception names
    // code.
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.info;
      EditText info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new DlgExtraTollBinding(rootView, code, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
