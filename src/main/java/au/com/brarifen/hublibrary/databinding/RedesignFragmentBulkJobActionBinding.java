/*
 * Gives typed access to the bulk job action layout: a ConstraintLayout root holding a
 * RedesignViewJobCardButtonbar, a RecyclerView and a RedesignViewToolbar. The inflate overloads
 * inflate the layout and pass it to bind. bind finds the three children by ID and either wraps
 * them or throws, naming the first one absent.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewJobCardButtonbar;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class RedesignFragmentBulkJobActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedesignViewJobCardButtonbar buttonbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RedesignViewToolbar toolbar;

  /**
   * Private; bind calls it only after buttonbar, rv and toolbar have all been found.
   */
  private RedesignFragmentBulkJobActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedesignViewJobCardButtonbar buttonbar, @NonNull RecyclerView rv,
      @NonNull RedesignViewToolbar toolbar) {
    this.rootView = rootView;
    this.buttonbar = buttonbar;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentBulkJobActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentBulkJobActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The addView below does
    // the attaching when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.redesign_fragment_bulk_job_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentBulkJobActionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    missingId: {
      // Lookup order is buttonbar, rv, toolbar. If rv and toolbar are both absent, the message
      // names rv, because id is overwritten only after each check passes.
      id = R.id.buttonbar;
      RedesignViewJobCardButtonbar buttonbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new RedesignFragmentBulkJobActionBinding((ConstraintLayout) rootView, buttonbar, rv,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
