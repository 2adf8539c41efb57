/*
 * Binds the scanning tracker layout, whose ConstraintLayout root holds a barcode text view and an
 * icon image view. bind looks up barcode, then icon, and builds the binding only if both are
 * present; inflate creates the layout and routes it through the same bind.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignVwScanningTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final ImageView icon;

  private RedesignVwScanningTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcode, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwScanningTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwScanningTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; when attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.redesign_vw_scanning_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwScanningTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barcode;
      TextView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new RedesignVwScanningTrackerBinding((ConstraintLayout) rootView, barcode, icon);
    }
    // Example: with barcode present but icon missing, id is R.id.icon at the break, so the message
    // names the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
