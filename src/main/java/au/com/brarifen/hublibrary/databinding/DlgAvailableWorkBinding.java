/*
 * Wraps the dlg_available_work layout, a ConstraintLayout holding a single RecyclerView. inflate
 * builds the tree and passes it to bind. bind finds the RecyclerView by id and stores it with the
 * root through the private constructor.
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

/**
 * A view binding for the {@code dlg_available_work} layout resource.
 */
public final class DlgAvailableWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dlgAvailableWorkRv;

  /**
   * Private; instances come only from bind, after the RecyclerView has been found.
   */
  private DlgAvailableWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dlgAvailableWorkRv) {
    this.rootView = rootView;
    this.dlgAvailableWorkRv = dlgAvailableWorkRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAvailableWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAvailableWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dlg_available_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAvailableWorkBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs here; if dlg_available_work_rv is absent, the break carries its id to
    // the lines after the block.
    missingId: {
      id = R.id.dlg_available_work_rv;
      RecyclerView dlgAvailableWorkRv = ViewBindings.findChildViewById(rootView, id);
      if (dlgAvailableWorkRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DlgAvailableWorkBinding((ConstraintLayout) rootView, dlgAvailableWorkRv);
    }
    // getResourceName turns the id into a readable name, and the failure is raised as a
    // NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
