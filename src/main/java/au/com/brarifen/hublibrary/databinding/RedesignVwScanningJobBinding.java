/*
 * Binds the scanning job layout: two address text views, a LinearLayout list and a custom top row
 * view, all below a ConstraintLayout root. Either inflate builds the layout and hands it to bind,
 * or bind is called on an existing tree. bind resolves the ids in the order from_address, list,
 * to_address, toprow and returns only when all four exist.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewJobTopRow;

public final class RedesignVwScanningJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fromAddress;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView toAddress;

  /**
   * A RedesignViewJobTopRow custom view; a view of another class under the toprow id makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final RedesignViewJobTopRow toprow;

  private RedesignVwScanningJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fromAddress, @NonNull LinearLayout list, @NonNull TextView toAddress,
      @NonNull RedesignViewJobTopRow toprow) {
    this.rootView = rootView;
    this.fromAddress = fromAddress;
    this.list = list;
    this.toAddress = toAddress;
    this.toprow = toprow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwScanningJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwScanningJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.redesign_vw_scanning_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwScanningJobBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id then names that view for the
    // exception below.
    missingId: {
      id = R.id.from_address;
      TextView fromAddress = ViewBindings.findChildViewById(rootView, id);
      if (fromAddress == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.to_address;
      TextView toAddress = ViewBindings.findChildViewById(rootView, id);
      if (toAddress == null) {
        break missingId;
      }

      id = R.id.toprow;
      RedesignViewJobTopRow toprow = ViewBindings.findChildViewById(rootView, id);
      if (toprow == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new RedesignVwScanningJobBinding((ConstraintLayout) rootView, fromAddress, list,
          toAddress, toprow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
