/*
 * Holds typed references to the job top row layout: an icon, four text views and the root itself.
 * inflate builds the layout and passes its root to bind, which looks up each child id in order and
 * throws on the first one missing.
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

public final class RedesignVwJobToprowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView jobNo;

  @NonNull
  public final TextView jobTime;

  /**
   * The same object that getRoot returns; bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout redesignVwJobToprow;

  @NonNull
  public final TextView serviceCode;

  @NonNull
  public final TextView weights;

  private RedesignVwJobToprowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView jobNo, @NonNull TextView jobTime,
      @NonNull ConstraintLayout redesignVwJobToprow, @NonNull TextView serviceCode,
      @NonNull TextView weights) {
    this.rootView = rootView;
    this.icon = icon;
    this.jobNo = jobNo;
    this.jobTime = jobTime;
    this.redesignVwJobToprow = redesignVwJobToprow;
    this.serviceCode = serviceCode;
    this.weights = weights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwJobToprowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwJobToprowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach decision is made below, yet passes parent so the
    // root's layout params suit it; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.redesign_vw_job_toprow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwJobToprowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.jobNo;
      TextView jobNo = ViewBindings.findChildViewById(rootView, id);
      if (jobNo == null) {
        break missingId;
      }

      id = R.id.jobTime;
      TextView jobTime = ViewBindings.findChildViewById(rootView, id);
      if (jobTime == null) {
        break missingId;
      }

      // No id lookup or null check here because the root is reused, so id keeps its previous
      // value; a root that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout redesignVwJobToprow = (ConstraintLayout) rootView;

      id = R.id.serviceCode;
      TextView serviceCode = ViewBindings.findChildViewById(rootView, id);
      if (serviceCode == null) {
        break missingId;
      }

      id = R.id.weights;
      TextView weights = ViewBindings.findChildViewById(rootView, id);
      if (weights == null) {
        break missingId;
      }

      return new RedesignVwJobToprowBinding((ConstraintLayout) rootView, icon, jobNo, jobTime,
          redesignVwJobToprow, serviceCode, weights);
    }
    // Example: if serviceCode is absent, id is R.id.serviceCode when the block breaks, and the
    // exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
