/*
 * Binds the vw_nho_barcode layout, a ConstraintLayout with a barcode text view, a color view and
 * an instructions text view. inflate creates the layout and passes the root to bind. bind requires
 * all three children and throws naming the first missing one. Callers set the text and color
 * through the public fields, and reach the container through getRoot.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class VwNhoBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcode;

  /**
   * Held as a plain View, so any view type with the color id satisfies bind; only the View methods
   * are available through this field.
   */
  @NonNull
  public final View color;

  @NonNull
  public final TextView instructions;

  private VwNhoBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView barcode,
      @NonNull View color, @NonNull TextView instructions) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.color = color;
    this.instructions = instructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwNhoBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwNhoBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only, and attaching waits for the addView below.
    View root = inflater.inflate(R.layout.vw_nho_barcode, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwNhoBarcodeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The lookup order is barcode, color, instructions. id changes before each search, so the
    // first absent view is the one named in the error.
    missingId: {
      id = R.id.barcode;
      TextView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.color;
      // The color lookup accepts any View subclass, so only its absence, never its type, can make
      // it fail.
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new VwNhoBarcodeBinding((ConstraintLayout) rootView, barcode, color, instructions);
    }
    // Reached only by a break; a missing color view gives a message ending in package:id/color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
