/*
 * Binds the act_nod_scan_main layout, whose six children are each bound with
 * VwMainMenuButtonBinding. bind finds each container view by id and wraps it at once in that
 * nested binding, so this object exposes six nested bindings rather than raw views. Inflation
 * feeds bind, and a missing container stops the process with an exception naming its id. getRoot
 * returns the LinearLayout root.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActNodScanMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view at act_nod_scan_main_depot_drop. Every field of this
   * class has this same type, so the fields differ only in which container each was bound from.
   */
  @NonNull
  public final VwMainMenuButtonBinding actNodScanMainDepotDrop;

  @NonNull
  public final VwMainMenuButtonBinding actNodScanMainDepotHold;

  @NonNull
  public final VwMainMenuButtonBinding actNodScanMainDepotPickup;

  @NonNull
  public final VwMainMenuButtonBinding actNodScanMainEnvelope;

  @NonNull
  public final VwMainMenuButtonBinding actNodScanMainFailedDrop;

  @NonNull
  public final VwMainMenuButtonBinding actNodScanMainPickupDrop;

  /**
   * Only bind constructs this, and only after all six nested bindings were created.
   */
  private ActNodScanMainBinding(@NonNull LinearLayout rootView,
      @NonNull VwMainMenuButtonBinding actNodScanMainDepotDrop,
      @NonNull VwMainMenuButtonBinding actNodScanMainDepotHold,
      @NonNull VwMainMenuButtonBinding actNodScanMainDepotPickup,
      @NonNull VwMainMenuButtonBinding actNodScanMainEnvelope,
      @NonNull VwMainMenuButtonBinding actNodScanMainFailedDrop,
      @NonNull VwMainMenuButtonBinding actNodScanMainPickupDrop) {
    this.rootView = rootView;
    this.actNodScanMainDepotDrop = actNodScanMainDepotDrop;
    this.actNodScanMainDepotHold = actNodScanMainDepotHold;
    this.actNodScanMainDepotPickup = actNodScanMainDepotPickup;
    this.actNodScanMainEnvelope = actNodScanMainEnvelope;
    this.actNodScanMainFailedDrop = actNodScanMainFailedDrop;
    this.actNodScanMainPickupDrop = actNodScanMainPickupDrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNodScanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNodScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent; the
    // parent only supplies the LayoutParams type for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.act_nod_scan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNodScanMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each container is checked and bound before the next id is tried, so a failure in an earlier
    // nested bind surfaces before later containers are even looked up.
    missingId: {
      id = R.id.act_nod_scan_main_depot_drop;
      View actNodScanMainDepotDrop = ViewBindings.findChildViewById(rootView, id);
      if (actNodScanMainDepotDrop == null) {
        break missingId;
      }
      // Only the container's presence is checked here; what it must contain is enforced inside
      // VwMainMenuButtonBinding.bind.
      VwMainMenuButtonBinding binding_actNodScanMainDepotDrop = VwMainMenuButtonBinding.bind(actNodScanMainDepotDrop);

      id = R.id.act_nod_scan_main_depot_hold;
      View actNodScanMainDepotHold = ViewBindings.findChildViewById(rootView, id);
      if (actNodScanMainDepotHold == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actNodScanMainDepotHold = VwMainMenuButtonBinding.bind(actNodScanMainDepotHold);

      id = R.id.act_nod_scan_main_depot_pickup;
      View actNodScanMainDepotPickup = ViewBindings.findChildViewById(rootView, id);
      if (actNodScanMainDepotPickup == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actNodScanMainDepotPickup = VwMainMenuButtonBinding.bind(actNodScanMainDepotPickup);

      id = R.id.act_nod_scan_main_envelope;
      View actNodScanMainEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (actNodScanMainEnvelope == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actNodScanMainEnvelope = VwMainMenuButtonBinding.bind(actNodScanMainEnvelope);

      id = R.id.act_nod_scan_main_failed_drop;
      View actNodScanMainFailedDrop = ViewBindings.findChildViewById(rootView, id);
      if (actNodScanMainFailedDrop == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actNodScanMainFailedDrop = VwMainMenuButtonBinding.bind(actNodScanMainFailedDrop);

      id = R.id.act_nod_scan_main_pickup_drop;
      View actNodScanMainPickupDrop = ViewBindings.findChildViewById(rootView, id);
      if (actNodScanMainPickupDrop == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actNodScanMainPickupDrop = VwMainMenuButtonBinding.bind(actNodScanMainPickupDrop);

      // rootView must be the LinearLayout root of this layout; another view type makes the cast
      // throw ClassCastException.
      return new ActNodScanMainBinding((LinearLayout) rootView, binding_actNodScanMainDepotDrop,
          binding_actNodScanMainDepotHold, binding_actNodScanMainDepotPickup,
          binding_actNodScanMainEnvelope, binding_actNodScanMainFailedDrop,
          binding_actNodScanMainPickupDrop);
    }
    // Reached only by a break, with id set to the first container that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
