/*
 * Gives typed access to the bulk scan action layout: a ConstraintLayout root holding a
 * RedesignViewJobCardButtonbar, a RedesignViewToolbar, two TextViews and two RecyclerViews. Both
 * inflate overloads inflate the layout and call bind. bind resolves the six children by ID in
 * order and either returns an instance over that one tree or throws a NullPointerException naming
 * the first missing child.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewJobCardButtonbar;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class RedesignFragmentBulkScanActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedesignViewJobCardButtonbar buttonbar;

  @NonNull
  public final TextView lblJobs;

  @NonNull
  public final TextView lblTrackers;

  @NonNull
  public final RecyclerView rvJobs;

  @NonNull
  public final RecyclerView rvTrackers;

  @NonNull
  public final RedesignViewToolbar toolbar;

  /**
   * Private; bind reaches it only after all six lookups succeed, so no field is null.
   */
  private RedesignFragmentBulkScanActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedesignViewJobCardButtonbar buttonbar, @NonNull TextView lblJobs,
      @NonNull TextView lblTrackers, @NonNull RecyclerView rvJobs, @NonNull RecyclerView rvTrackers,
      @NonNull RedesignViewToolbar toolbar) {
    this.rootView = rootView;
    this.buttonbar = buttonbar;
    this.lblJobs = lblJobs;
    this.lblTrackers = lblTrackers;
    this.rvJobs = rvJobs;
    this.rvTrackers = rvTrackers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentBulkScanActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentBulkScanActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching is done below instead of by the inflater,
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.redesign_fragment_bulk_scan_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentBulkScanActionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.buttonbar;
      RedesignViewJobCardButtonbar buttonbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonbar == null) {
        break missingId;
      }

      id = R.id.lbl_jobs;
      TextView lblJobs = ViewBindings.findChildViewById(rootView, id);
      if (lblJobs == null) {
        break missingId;
      }

      id = R.id.lbl_trackers;
      TextView lblTrackers = ViewBindings.findChildViewById(rootView, id);
      if (lblTrackers == null) {
        break missingId;
      }

      // rvJobs and rvTrackers share the RecyclerView type, so only their distinct IDs keep them
      // apart. Swapping the two IDs in the layout would swap the fields without any error.
      id = R.id.rv_jobs;
      RecyclerView rvJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvJobs == null) {
        break missingId;
      }

      id = R.id.rv_trackers;
      RecyclerView rvTrackers = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RedesignFragmentBulkScanActionBinding((ConstraintLayout) rootView, buttonbar,
          lblJobs, lblTrackers, rvJobs, rvTrackers, toolbar);
    }
    // Runs only after a break, so id is the failed lookup. For example, it is lbl_trackers when
    // lbl_jobs was found but lbl_trackers was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
