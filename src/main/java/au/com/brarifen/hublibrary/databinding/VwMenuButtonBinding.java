/*
 * Binds the vw_menu_button layout, a CardView containing one TextView with id vw_menu_button_text.
 * inflate produces the card and calls bind. bind resolves the text view or throws with its
 * resource name. A caller then sets the label through vwMenuButtonText and handles the card itself
 * through getRoot.
 */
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

public final class VwMenuButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView vwMenuButtonText;

  private VwMenuButtonBinding(@NonNull CardView rootView, @NonNull TextView vwMenuButtonText) {
    this.rootView = rootView;
    this.vwMenuButtonText = vwMenuButtonText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VwMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is built detached; parent only shapes its layout parameters until addView runs.
    View root = inflater.inflate(R.layout.vw_menu_button, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwMenuButtonBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The text view is the only required child, so a missing one is always the id reported.
      id = R.id.vw_menu_button_text;
      TextView vwMenuButtonText = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuButtonText == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new VwMenuButtonBinding((CardView) rootView, vwMenuButtonText);
    }
    // On the failure path the message ends with the view's resource name,
    // package:id/vw_menu_button_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
