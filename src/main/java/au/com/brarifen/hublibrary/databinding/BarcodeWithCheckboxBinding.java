/*
 * Wraps the barcode_with_checkbox layout, whose root is a CardView holding a checkbox and a text
 * view. Both inflate overloads pass the new view tree to bind. bind finds each child by id and
 * only then calls the private constructor, so every instance holds non-null references that are
 * resolved once.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code barcode_with_checkbox} layout resource.
 */
public final class BarcodeWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox vwBarcodeWithCheckboxCb;

  @NonNull
  public final TextView vwBarcodeWithCheckboxTxt;

  /**
   * Private, so bind is the only way to get an instance, and it passes in only views it has
   * already found.
   */
  private BarcodeWithCheckboxBinding(@NonNull CardView rootView,
      @NonNull CheckBox vwBarcodeWithCheckboxCb, @NonNull TextView vwBarcodeWithCheckboxTxt) {
    this.rootView = rootView;
    this.vwBarcodeWithCheckboxCb = vwBarcodeWithCheckboxCb;
    this.vwBarcodeWithCheckboxTxt = vwBarcodeWithCheckboxTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, while
    // attaching is done separately below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.barcode_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeWithCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up in order. The first one not found breaks out of the block with id
    // still holding its resource id, which the lines after the block turn into a readable name.
    missingId: {
      id = R.id.vw_barcode_with_checkbox_cb;
      CheckBox vwBarcodeWithCheckboxCb = ViewBindings.findChildViewById(rootView, id);
      if (vwBarcodeWithCheckboxCb == null) {
        break missingId;
      }

      id = R.id.vw_barcode_with_checkbox_txt;
      TextView vwBarcodeWithCheckboxTxt = ViewBindings.findChildViewById(rootView, id);
      if (vwBarcodeWithCheckboxTxt == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a CardView; any other root type throws
      // ClassCastException here.
      return new BarcodeWithCheckboxBinding((CardView) rootView, vwBarcodeWithCheckboxCb,
          vwBarcodeWithCheckboxTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
