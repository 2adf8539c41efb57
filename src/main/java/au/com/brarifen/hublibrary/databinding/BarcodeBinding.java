package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * Binds a small card layout whose CardView root holds a TextView with the list_item_barcode id.
 * inflate builds the tree, optionally attaching it to a parent, and bind returns the binding or
 * throws naming the missing id.
 */
public final class BarcodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The found TextView; this class never sets its text, so that comes from the layout or from
   * callers.
   */
  @NonNull
  public final TextView listItemBarcode;

  private BarcodeBinding(@NonNull CardView rootView, @NonNull TextView listItemBarcode) {
    this.rootView = rootView;
    this.listItemBarcode = listItemBarcode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_barcode;
      // Null when no view below the root has this id, which leads to the throw; a view of another
      // class throws ClassCastException instead.
      TextView listItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (listItemBarcode == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new BarcodeBinding((CardView) rootView, listItemBarcode);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
