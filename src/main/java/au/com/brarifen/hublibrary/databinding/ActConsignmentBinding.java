/*
 * Holds typed references to a layout with four TextViews and a RecyclerView under a
 * ConstraintLayout root. inflate loads the layout and passes the root to bind, which checks the
 * five children in a fixed order. The holder is built only once every child is found. The first
 * absent child stops the checks and produces a NullPointerException carrying that child's resource
 * name.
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

public final class ActConsignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actConsignmentAddress;

  @NonNull
  public final TextView actConsignmentConnote;

  @NonNull
  public final TextView actConsignmentPhone;

  @NonNull
  public final RecyclerView actConsignmentRv;

  @NonNull
  public final TextView actConsignmentSuburb;

  private ActConsignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actConsignmentAddress, @NonNull TextView actConsignmentConnote,
      @NonNull TextView actConsignmentPhone, @NonNull RecyclerView actConsignmentRv,
      @NonNull TextView actConsignmentSuburb) {
    this.rootView = rootView;
    this.actConsignmentAddress = actConsignmentAddress;
    this.actConsignmentConnote = actConsignmentConnote;
    this.actConsignmentPhone = actConsignmentPhone;
    this.actConsignmentRv = actConsignmentRv;
    this.actConsignmentSuburb = actConsignmentSuburb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from the ViewBinding interface's View to ConstraintLayout, so
    // callers get the root with no cast.
    return rootView;
  }

  @NonNull
  public static ActConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_consignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConsignmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups go address, connote, phone, list, then suburb. Because the list comes between
      // text fields, a missing list is reported before a missing suburb.
      id = R.id.act_consignment_address;
      TextView actConsignmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (actConsignmentAddress == null) {
        break missingId;
      }

      id = R.id.act_consignment_connote;
      TextView actConsignmentConnote = ViewBindings.findChildViewById(rootView, id);
      if (actConsignmentConnote == null) {
        break missingId;
      }

      id = R.id.act_consignment_phone;
      TextView actConsignmentPhone = ViewBindings.findChildViewById(rootView, id);
      if (actConsignmentPhone == null) {
        break missingId;
      }

      id = R.id.act_consignment_rv;
      RecyclerView actConsignmentRv = ViewBindings.findChildViewById(rootView, id);
      if (actConsignmentRv == null) {
        break missingId;
      }

      id = R.id.act_consignment_suburb;
      TextView actConsignmentSuburb = ViewBindings.findChildViewById(rootView, id);
      if (actConsignmentSuburb == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; otherwise it throws ClassCastException.
      return new ActConsignmentBinding((ConstraintLayout) rootView, actConsignmentAddress,
          actConsignmentConnote, actConsignmentPhone, actConsignmentRv, actConsignmentSuburb);
    }
    // Example: if act_consignment_phone is absent, id was last set to R.id.act_consignment_phone,
    // and the checks for the list and suburb never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
