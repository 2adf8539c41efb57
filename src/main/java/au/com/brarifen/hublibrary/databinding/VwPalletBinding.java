/*
 * Binds the vw_pallet layout, a LinearLayout with a pallet type label and two editable fields for
 * dropped and returned counts. inflate builds the row and calls bind. bind finds the two EditTexts
 * and then the TextView, throwing with the resource name of the first that is absent. Callers read
 * and write the fields through the public references and add the row through getRoot.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class VwPalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText rather than a TextView, so callers can read the user's input back from this field.
   */
  @NonNull
  public final EditText vwPalletDropped;

  @NonNull
  public final EditText vwPalletReturned;

  @NonNull
  public final TextView vwPalletType;

  private VwPalletBinding(@NonNull LinearLayout rootView, @NonNull EditText vwPalletDropped,
      @NonNull EditText vwPalletReturned, @NonNull TextView vwPalletType) {
    this.rootView = rootView;
    this.vwPalletDropped = vwPalletDropped;
    this.vwPalletReturned = vwPalletReturned;
    this.vwPalletType = vwPalletType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwPalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; parent, when given, only contributes layout parameters.
    View root = inflater.inflate(R.layout.vw_pallet, parent, false);
    // attachToParent true with a null parent causes addView to throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwPalletBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run dropped, returned, type. id is set before each search, so if both returned and
    // type are missing, only returned is reported.
    missingId: {
      id = R.id.vw_pallet_dropped;
      EditText vwPalletDropped = ViewBindings.findChildViewById(rootView, id);
      if (vwPalletDropped == null) {
        break missingId;
      }

      id = R.id.vw_pallet_returned;
      EditText vwPalletReturned = ViewBindings.findChildViewById(rootView, id);
      if (vwPalletReturned == null) {
        break missingId;
      }

      // The type view is the last check, and once it is found the binding can be built.
      id = R.id.vw_pallet_type;
      TextView vwPalletType = ViewBindings.findChildViewById(rootView, id);
      if (vwPalletType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new VwPalletBinding((LinearLayout) rootView, vwPalletDropped, vwPalletReturned,
          vwPalletType);
    }
    // Only a break reaches here; the message ends with a name such as package:id/vw_pallet_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
