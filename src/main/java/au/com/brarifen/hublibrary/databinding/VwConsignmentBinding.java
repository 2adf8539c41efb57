/*
 * Holds typed references to the four children of the vw_consignment card: three text views and a
 * check box. The inflate overloads create the layout and delegate to bind. bind resolves each
 * child by id beneath the root in a fixed order, and calls the private constructor only after all
 * four are found, so a returned object never has an empty field.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class VwConsignmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView vwConsignmentAddress;

  @NonNull
  public final CheckBox vwConsignmentCb;

  @NonNull
  public final TextView vwConsignmentConnote;

  @NonNull
  public final TextView vwConsignmentPcs;

  private VwConsignmentBinding(@NonNull CardView rootView, @NonNull TextView vwConsignmentAddress,
      @NonNull CheckBox vwConsignmentCb, @NonNull TextView vwConsignmentConnote,
      @NonNull TextView vwConsignmentPcs) {
    this.rootView = rootView;
    this.vwConsignmentAddress = vwConsignmentAddress;
    this.vwConsignmentCb = vwConsignmentCb;
    this.vwConsignmentConnote = vwConsignmentConnote;
    this.vwConsignmentPcs = vwConsignmentPcs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VwConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the new card itself, while parent still shapes
    // its layout params; a true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.vw_consignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwConsignmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its resource name goes into the exception.
    int id;
    missingId: {
      // Lookups run address, check box, connote, pieces, and when several are missing only the
      // first in this order is reported.
      id = R.id.vw_consignment_address;
      TextView vwConsignmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (vwConsignmentAddress == null) {
        break missingId;
      }
      id = R.id.vw_consignment_cb;
      CheckBox vwConsignmentCb = ViewBindings.findChildViewById(rootView, id);
      if (vwConsignmentCb == null) {
        break missingId;
      }
      id = R.id.vw_consignment_connote;
      TextView vwConsignmentConnote = ViewBindings.findChildViewById(rootView, id);
      if (vwConsignmentConnote == null) {
        break missingId;
      }
      id = R.id.vw_consignment_pcs;
      TextView vwConsignmentPcs = ViewBindings.findChildViewById(rootView, id);
      if (vwConsignmentPcs == null) {
        break missingId;
      }
      // Reached only after all four lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new VwConsignmentBinding((CardView) rootView, vwConsignmentAddress, vwConsignmentCb,
          vwConsignmentConnote, vwConsignmentPcs);
    }
    // Example: a layout that has every view except vw_consignment_pcs arrives here with id set to
    // R.id.vw_consignment_pcs, and the message names that resource in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
