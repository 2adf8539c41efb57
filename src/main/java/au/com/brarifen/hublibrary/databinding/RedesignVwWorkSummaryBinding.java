/*
 * Binds the work summary layout, giving typed access to its job counts, weight figures with their
 * labels, a chronometer, a break-due text, several image views and the root. A binding comes from
 * inflate, which builds the layout and passes its root to bind, or from bind on an existing tree.
 * bind looks up eighteen children by id in a fixed order and stops at the first one absent,
 * throwing with that id's resource name. The root itself is reused for rootContraintLayout without
 * a lookup, and all fields are final, so a binding always points to the same views.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignVwWorkSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeJobs;

  @NonNull
  public final TextView activeJobsLbl;

  @NonNull
  public final ImageView bottomline;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView house;

  @NonNull
  public final TextView jobWeightAlloc;

  @NonNull
  public final TextView jobWeightOnboard;

  @NonNull
  public final TextView jobWeightSlash;

  @NonNull
  public final TextView lblJobWeightAlloc;

  @NonNull
  public final TextView lblJobWeightOnboard;

  @NonNull
  public final TextView lblJobWeightSlash;

  /**
   * A nested ConstraintLayout found by the pins id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout pins;

  /**
   * Refers to the same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootContraintLayout;

  /**
   * Typed as plain View, so any view class under the spacer id binds without a class mismatch.
   */
  @NonNull
  public final View spacer;

  /**
   * A Chronometer rather than a TextView; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Chronometer timeWorkedFor;

  @NonNull
  public final TextView timeWorkedForLbl;

  @NonNull
  public final ImageView truck;

  @NonNull
  public final TextView txtBreakDue;

  @NonNull
  public final ImageView warehouse;

  /**
   * Private, so bind is the only caller; it passes only references it has checked for null, and
   * rootView reaches this constructor twice, once as rootContraintLayout.
   */
  private RedesignVwWorkSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeJobs, @NonNull TextView activeJobsLbl, @NonNull ImageView bottomline,
      @NonNull TextView date, @NonNull ImageView house, @NonNull TextView jobWeightAlloc,
      @NonNull TextView jobWeightOnboard, @NonNull TextView jobWeightSlash,
      @NonNull TextView lblJobWeightAlloc, @NonNull TextView lblJobWeightOnboard,
      @NonNull TextView lblJobWeightSlash, @NonNull ConstraintLayout pins,
      @NonNull ConstraintLayout rootContraintLayout, @NonNull View spacer,
      @NonNull Chronometer timeWorkedFor, @NonNull TextView timeWorkedForLbl,
      @NonNull ImageView truck, @NonNull TextView txtBreakDue, @NonNull ImageView warehouse) {
    this.rootView = rootView;
    this.activeJobs = activeJobs;
    this.activeJobsLbl = activeJobsLbl;
    this.bottomline = bottomline;
    this.date = date;
    this.house = house;
    this.jobWeightAlloc = jobWeightAlloc;
    this.jobWeightOnboard = jobWeightOnboard;
    this.jobWeightSlash = jobWeightSlash;
    this.lblJobWeightAlloc = lblJobWeightAlloc;
    this.lblJobWeightOnboard = lblJobWeightOnboard;
    this.lblJobWeightSlash = lblJobWeightSlash;
    this.pins = pins;
    this.rootContraintLayout = rootContraintLayout;
    this.spacer = spacer;
    this.timeWorkedFor = timeWorkedFor;
    this.timeWorkedForLbl = timeWorkedForLbl;
    this.truck = truck;
    this.txtBreakDue = txtBreakDue;
    this.warehouse = warehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwWorkSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwWorkSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.redesign_vw_work_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwWorkSummaryBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; the throw below reads it to name the missing view.
    int id;
    missingId: {
      id = R.id.activeJobs;
      TextView activeJobs = ViewBindings.findChildViewById(rootView, id);
      if (activeJobs == null) {
        break missingId;
      }

      id = R.id.activeJobsLbl;
      TextView activeJobsLbl = ViewBindings.findChildViewById(rootView, id);
      if (activeJobsLbl == null) {
        break missingId;
      }

      id = R.id.bottomline;
      ImageView bottomline = ViewBindings.findChildViewById(rootView, id);
      if (bottomline == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.house;
      ImageView house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.jobWeightAlloc;
      TextView jobWeightAlloc = ViewBindings.findChildViewById(rootView, id);
      if (jobWeightAlloc == null) {
        break missingId;
      }

      id = R.id.jobWeightOnboard;
      TextView jobWeightOnboard = ViewBindings.findChildViewById(rootView, id);
      if (jobWeightOnboard == null) {
        break missingId;
      }

      id = R.id.jobWeightSlash;
      TextView jobWeightSlash = ViewBindings.findChildViewById(rootView, id);
      if (jobWeightSlash == null) {
        break missingId;
      }

      id = R.id.lblJobWeightAlloc;
      TextView lblJobWeightAlloc = ViewBindings.findChildViewById(rootView, id);
      if (lblJobWeightAlloc == null) {
        break missingId;
      }

      id = R.id.lblJobWeightOnboard;
      TextView lblJobWeightOnboard = ViewBindings.findChildViewById(rootView, id);
      if (lblJobWeightOnboard == null) {
        break missingId;
      }

      id = R.id.lblJobWeightSlash;
      TextView lblJobWeightSlash = ViewBindings.findChildViewById(rootView, id);
      if (lblJobWeightSlash == null) {
        break missingId;
      }

      id = R.id.pins;
      ConstraintLayout pins = ViewBindings.findChildViewById(rootView, id);
      if (pins == null) {
        break missingId;
      }

      // Taken from the root without a check; id is not reassigned, so it still holds R.id.pins,
      // which is harmless because the next lookup overwrites it before any break.
      ConstraintLayout rootContraintLayout = (ConstraintLayout) rootView;

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.timeWorkedFor;
      Chronometer timeWorkedFor = ViewBindings.findChildViewById(rootView, id);
      if (timeWorkedFor == null) {
        break missingId;
      }

      id = R.id.timeWorkedForLbl;
      TextView timeWorkedForLbl = ViewBindings.findChildViewById(rootView, id);
      if (timeWorkedForLbl == null) {
        break missingId;
      }

      id = R.id.truck;
      ImageView truck = ViewBindings.findChildViewById(rootView, id);
      if (truck == null) {
        break missingId;
      }

      id = R.id.txt_break_due;
      TextView txtBreakDue = ViewBindings.findChildViewById(rootView, id);
      if (txtBreakDue == null) {
        break missingId;
      }

      id = R.id.warehouse;
      ImageView warehouse = ViewBindings.findChildViewById(rootView, id);
      if (warehouse == null) {
        break missingId;
      }

      // The root was already cast to ConstraintLayout when rootContraintLayout was set, so a root
      // of another class throws there before reaching this point.
      return new RedesignVwWorkSummaryBinding((ConstraintLayout) rootView, activeJobs, activeJobsLbl,
          bottomline, date, house, jobWeightAlloc, jobWeightOnboard, jobWeightSlash,
          lblJobWeightAlloc, lblJobWeightOnboard, lblJobWeightSlash, pins, rootContraintLayout,
          spacer, timeWorkedFor, timeWorkedForLbl, truck, txtBreakDue, warehouse);
    }
    // Example: if date and warehouse are both absent, the break happens at date, the earlier of
    // the two, so only date is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
