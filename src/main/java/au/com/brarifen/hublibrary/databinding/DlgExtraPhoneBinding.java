/*
 * Wraps the dlg_extra_phone layout, whose phone EditText and Spinner are inflated directly into a
 * parent supplied by the caller. inflate attaches them to parent and binds parent itself. getRoot
 * therefore returns the caller's container, and both fields point at views found beneath it.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code dlg_extra_phone} layout resource.
 */
public final class DlgExtraPhoneBinding implements ViewBinding {
  /**
   * Plain View, because the root is the caller's container rather than a view declared by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Spinner spinner;

  private DlgExtraPhoneBinding(@NonNull View rootView, @NonNull EditText phone,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.phone = phone;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgExtraPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because it receives the inflated views and is also the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent directly.
    inflater.inflate(R.layout.dlg_extra_phone, parent);
    // Lookups search all of parent. The id spinner is also used by dlg_extra_waiting_time, so if
    // both layouts go into one parent, a lookup may resolve to the other spinner.
    return bind(parent);
  }

  @NonNull
  public static DlgExtraPhoneBinding bind(@NonNull View rootView) {
    int id;
    // If phone is absent, id keeps that value and the spinner lookup is skipped.
    missingId: {
      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new DlgExtraPhoneBinding(rootView, phone, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
