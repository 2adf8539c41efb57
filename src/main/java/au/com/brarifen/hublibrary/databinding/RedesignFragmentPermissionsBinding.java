/*
 * Wraps the views of R.layout.redesign_fragment_permissions in typed, non-null fields so callers
 * need no lookups of their own. A caller either calls inflate, which inflates the layout,
 * optionally adds it to a parent and hands the root to bind, or calls bind directly on a tree
 * inflated elsewhere. bind looks up all nineteen required child views by ID and builds the binding
 * through the private constructor only when every one is found; otherwise it throws. Apart from
 * these final view references the instance holds no state, so one binding belongs to exactly one
 * inflated tree.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this field set.
 */
public final class RedesignFragmentPermissionsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, and typed as ConstraintLayout because bind casts the
   * root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBluetoothConnect;

  @NonNull
  public final Button btnBluetoothScan;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnGps;

  @NonNull
  public final Button btnStorage;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView tickBluetoothConnect;

  @NonNull
  public final ImageView tickBluetoothScan;

  @NonNull
  public final ImageView tickCamera;

  @NonNull
  public final ImageView tickGps;

  @NonNull
  public final ImageView tickStorage;

  @NonNull
  public final RedesignViewToolbar toolbar;

  @NonNull
  public final TextView tvBluetoothConnect;

  @NonNull
  public final TextView tvBluetoothScan;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView txtVersion;

  private RedesignFragmentPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBluetoothConnect, @NonNull Button btnBluetoothScan,
      @NonNull Button btnCamera, @NonNull Button btnGps, @NonNull Button btnStorage,
      @NonNull ImageView logo, @NonNull ImageView tickBluetoothConnect,
      @NonNull ImageView tickBluetoothScan, @NonNull ImageView tickCamera,
      @NonNull ImageView tickGps, @NonNull ImageView tickStorage,
      @NonNull RedesignViewToolbar toolbar, @NonNull TextView tvBluetoothConnect,
      @NonNull TextView tvBluetoothScan, @NonNull TextView tvCamera, @NonNull TextView tvGps,
      @NonNull TextView tvHeading, @NonNull TextView tvStorage, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnBluetoothConnect = btnBluetoothConnect;
    this.btnBluetoothScan = btnBluetoothScan;
    this.btnCamera = btnCamera;
    this.btnGps = btnGps;
    this.btnStorage = btnStorage;
    this.logo = logo;
    this.tickBluetoothConnect = tickBluetoothConnect;
    this.tickBluetoothScan = tickBluetoothScan;
    this.tickCamera = tickCamera;
    this.tickGps = tickGps;
    this.tickStorage = tickStorage;
    this.toolbar = toolbar;
    this.tvBluetoothConnect = tvBluetoothConnect;
    this.tvBluetoothScan = tvBluetoothScan;
    this.tvCamera = tvCamera;
    this.tvGps = tvGps;
    this.tvHeading = tvHeading;
    this.tvStorage = tvStorage;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that inflate created or that bind received; when attachToParent was
    // true, it is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static RedesignFragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than the
    // parent, while a non-null parent still lets it build matching layout params.
    View root = inflater.inflate(R.layout.redesign_fragment_permissions, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order and id always holds the last ID tried, so when several
      // views are missing, the first in order is reported; with btn_camera and logo both absent,
      // the block exits at btn_camera and the message names it.
      id = R.id.btn_bluetooth_connect;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; assigning the result to a Button casts it, so a view with this ID but another type
      // fails with ClassCastException instead of null.
      Button btnBluetoothConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothConnect == null) {
        break missingId;
      }

      id = R.id.btn_bluetooth_scan;
      Button btnBluetoothScan = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothScan == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gps;
      Button btnGps = ViewBindings.findChildViewById(rootView, id);
      if (btnGps == null) {
        break missingId;
      }

      id = R.id.btn_storage;
      Button btnStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnStorage == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tick_bluetooth_connect;
      ImageView tickBluetoothConnect = ViewBindings.findChildViewById(rootView, id);
      if (tickBluetoothConnect == null) {
        break missingId;
      }

      id = R.id.tick_bluetooth_scan;
      ImageView tickBluetoothScan = ViewBindings.findChildViewById(rootView, id);
      if (tickBluetoothScan == null) {
        break missingId;
      }

      id = R.id.tick_camera;
      ImageView tickCamera = ViewBindings.findChildViewById(rootView, id);
      if (tickCamera == null) {
        break missingId;
      }

      id = R.id.tick_gps;
      ImageView tickGps = ViewBindings.findChildViewById(rootView, id);
      if (tickGps == null) {
        break missingId;
      }

      id = R.id.tick_storage;
      ImageView tickStorage = ViewBindings.findChildViewById(rootView, id);
      if (tickStorage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_connect;
      TextView tvBluetoothConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothConnect == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_scan;
      TextView tvBluetoothScan = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothScan == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new RedesignFragmentPermissionsBinding((ConstraintLayout) rootView, btnBluetoothConnect,
          btnBluetoothScan, btnCamera, btnGps, btnStorage, logo, tickBluetoothConnect,
          tickBluetoothScan, tickCamera, tickGps, tickStorage, toolbar, tvBluetoothConnect,
          tvBluetoothScan, tvCamera, tvGps, tvHeading, tvStorage, txtVersion);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so a caller that wants to survive a layout
    // lacking one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
