/*
 * Holds typed references to a layout with a Button, a FloatingActionButton and a RecyclerView
 * inside a SwipeRefreshLayout root. inflate loads the layout and passes its root to bind, which
 * checks the three children in order and throws for the first absent one. The refresh layout
 * serves as both the root and the srl field.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActCompleteJobListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnOptions;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is the same instance as the root; bind takes it by cast, not by id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private ActCompleteJobListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnOptions, @NonNull FloatingActionButton fab, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.fab = fab;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCompleteJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompleteJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_complete_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCompleteJobListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_options;
      Button btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // No null check is needed because rootView is the refresh layout itself. id still holds
      // R.id.rv at this point, but nothing after here can branch to the error path.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new ActCompleteJobListBinding((SwipeRefreshLayout) rootView, btnOptions, fab, rv, srl);
    }
    // Example: with btn_options present and fab absent, id holds R.id.fab, and that resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
