/*
 * Gives typed access to the views of R.layout.redesign_fragment_maintenance: four EditText inputs
 * for destination, host, port and unit id, plus a logo, a toolbar and a version label. The inflate
 * overloads build the layout and pass its root to bind. bind finds the seven children by id and
 * throws on the first one missing. Once built, the binding's fields never change.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class RedesignFragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText destination;

  @NonNull
  public final EditText host;

  @NonNull
  public final ImageView logo;

  /**
   * port is an EditText like host, so its content comes back as text; this class does no number
   * parsing or range check on it.
   */
  @NonNull
  public final EditText port;

  @NonNull
  public final RedesignViewToolbar toolbar;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final EditText unitid;

  private RedesignFragmentMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText destination, @NonNull EditText host, @NonNull ImageView logo,
      @NonNull EditText port, @NonNull RedesignViewToolbar toolbar, @NonNull TextView txtVersion,
      @NonNull EditText unitid) {
    this.rootView = rootView;
    this.destination = destination;
    this.host = host;
    this.logo = logo;
    this.port = port;
    this.toolbar = toolbar;
    this.txtVersion = txtVersion;
    this.unitid = unitid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called directly;
   * inflation itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static RedesignFragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redesign_fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentMaintenanceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block; its id is then reported.
    int id;
    // Lookups run destination, host, logo, port, toolbar, txt_version, unitid in that order; if
    // both host and port were absent, only host would be reported, because the break happens at
    // the first null.
    missingId: {
      id = R.id.destination;
      EditText destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.host;
      EditText host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.port;
      EditText port = ViewBindings.findChildViewById(rootView, id);
      if (port == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.unitid;
      EditText unitid = ViewBindings.findChildViewById(rootView, id);
      if (unitid == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; it comes last, after all seven
      // children were found.
      return new RedesignFragmentMaintenanceBinding((ConstraintLayout) rootView, destination, host,
          logo, port, toolbar, txtVersion, unitid);
    }
    // The thrown message carries the resource name of the last id assigned, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
