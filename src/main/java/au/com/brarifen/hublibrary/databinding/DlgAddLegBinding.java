/*
 * Wraps the dlg_add_leg layout, which is inflated straight into a parent supplied by the caller
 * rather than under a root of its own. inflate adds the layout's views to parent and then binds
 * parent itself. getRoot therefore returns that container, and the seven fields point at views
 * found beneath it.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code dlg_add_leg} layout resource.
 */
public final class DlgAddLegBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed in, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText address1;

  @NonNull
  public final EditText address2;

  @NonNull
  public final EditText address3;

  @NonNull
  public final EditText address4;

  @NonNull
  public final EditText address5;

  @NonNull
  public final TextView autoComplete;

  @NonNull
  public final EditText reference;

  private DlgAddLegBinding(@NonNull View rootView, @NonNull EditText address1,
      @NonNull EditText address2, @NonNull EditText address3, @NonNull EditText address4,
      @NonNull EditText address5, @NonNull TextView autoComplete, @NonNull EditText reference) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.address4 = address4;
    this.address5 = address5;
    this.autoComplete = autoComplete;
    this.reference = reference;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAddLegBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it receives the inflated views and also becomes the root that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, unlike the other bindings
    // here, which pass false and add the view themselves.
    inflater.inflate(R.layout.dlg_add_leg, parent);
    // Binding parent means every lookup searches the whole parent. If parent already holds another
    // view with one of these ids, the lookup may resolve to that view instead.
    return bind(parent);
  }

  @NonNull
  public static DlgAddLegBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order, and the first missing id ends the block. For example, a layout
    // without address_3 reports address_3, and address_4 onward are never checked.
    missingId: {
      id = R.id.address_1;
      EditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address_2;
      EditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address_3;
      EditText address3 = ViewBindings.findChildViewById(rootView, id);
      if (address3 == null) {
        break missingId;
      }

      id = R.id.address_4;
      EditText address4 = ViewBindings.findChildViewById(rootView, id);
      if (address4 == null) {
        break missingId;
      }

      id = R.id.address_5;
      EditText address5 = ViewBindings.findChildViewById(rootView, id);
      if (address5 == null) {
        break missingId;
      }

      id = R.id.auto_complete;
      TextView autoComplete = ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      id = R.id.reference;
      EditText reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      // No cast is needed, since the root keeps the caller's container type.
      return new DlgAddLegBinding(rootView, address1, address2, address3, address4, address5,
          autoComplete, reference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
