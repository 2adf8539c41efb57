/*
 * Binds the layout R.layout.act_scan_honeywell_consignment to an object that holds its root
 * ConstraintLayout and seven child views: a LinearLayout, three Buttons, two CheckBoxes and a
 * RecyclerView. inflate builds the view tree and passes its root to bind. bind fetches the seven
 * children by id one after another and returns an instance only when none is missing. On the first
 * missing id it throws a NullPointerException carrying that id's resource name, so every field of
 * a returned instance holds a view.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActScanHoneywellConsignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actScanHoneywellConsignmentBottomLayout;

  @NonNull
  public final Button actScanHoneywellConsignmentBtnClear;

  @NonNull
  public final Button actScanHoneywellConsignmentBtnSubmit;

  @NonNull
  public final Button actScanHoneywellConsignmentBtnType;

  @NonNull
  public final CheckBox actScanHoneywellConsignmentCbAuthorityToLeave;

  @NonNull
  public final CheckBox actScanHoneywellConsignmentCbFailedDelivery;

  @NonNull
  public final RecyclerView actScanHoneywellConsignmentRv;

  /**
   * Only bind calls this, and only once every view has been found, so no field is ever set to
   * null; the values are stored as given.
   */
  private ActScanHoneywellConsignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actScanHoneywellConsignmentBottomLayout,
      @NonNull Button actScanHoneywellConsignmentBtnClear,
      @NonNull Button actScanHoneywellConsignmentBtnSubmit,
      @NonNull Button actScanHoneywellConsignmentBtnType,
      @NonNull CheckBox actScanHoneywellConsignmentCbAuthorityToLeave,
      @NonNull CheckBox actScanHoneywellConsignmentCbFailedDelivery,
      @NonNull RecyclerView actScanHoneywellConsignmentRv) {
    this.rootView = rootView;
    this.actScanHoneywellConsignmentBottomLayout = actScanHoneywellConsignmentBottomLayout;
    this.actScanHoneywellConsignmentBtnClear = actScanHoneywellConsignmentBtnClear;
    this.actScanHoneywellConsignmentBtnSubmit = actScanHoneywellConsignmentBtnSubmit;
    this.actScanHoneywellConsignmentBtnType = actScanHoneywellConsignmentBtnType;
    this.actScanHoneywellConsignmentCbAuthorityToLeave = actScanHoneywellConsignmentCbAuthorityToLeave;
    this.actScanHoneywellConsignmentCbFailedDelivery = actScanHoneywellConsignmentCbFailedDelivery;
    this.actScanHoneywellConsignmentRv = actScanHoneywellConsignmentRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanHoneywellConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached and its layout_
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanHoneywellConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means bind always receives the layout's own root; with
    // true the inflater would return parent instead, and bind would then search under parent.
    View root = inflater.inflate(R.layout.act_scan_honeywell_consignment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanHoneywellConsignmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The first lookup to fail stops the rest: if the second lookup succeeds and the third
      // fails, the last four are skipped and id keeps the third id.
      id = R.id.act_scan_honeywell_consignment_bottom_layout;
      LinearLayout actScanHoneywellConsignmentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (actScanHoneywellConsignmentBottomLayout == null) {
        break missingId;
      }

      id = R.id.act_scan_honeywell_consignment_btn_clear;
      Button actScanHoneywellConsignmentBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (actScanHoneywellConsignmentBtnClear == null) {
        break missingId;
      }

      id = R.id.act_scan_honeywell_consignment_btn_submit;
      Button actScanHoneywellConsignmentBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actScanHoneywellConsignmentBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_scan_honeywell_consignment_btn_type;
      Button actScanHoneywellConsignmentBtnType = ViewBindings.findChildViewById(rootView, id);
      if (actScanHoneywellConsignmentBtnType == null) {
        break missingId;
      }

      id = R.id.act_scan_honeywell_consignment_cb_authority_to_leave;
      // Each assignment casts the generic result to the declared type, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      CheckBox actScanHoneywellConsignmentCbAuthorityToLeave = ViewBindings.findChildViewById(rootView, id);
      if (actScanHoneywellConsignmentCbAuthorityToLeave == null) {
        break missingId;
      }

      id = R.id.act_scan_honeywell_consignment_cb_failed_delivery;
      CheckBox actScanHoneywellConsignmentCbFailedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (actScanHoneywellConsignmentCbFailedDelivery == null) {
        break missingId;
      }

      id = R.id.act_scan_honeywell_consignment_rv;
      RecyclerView actScanHoneywellConsignmentRv = ViewBindings.findChildViewById(rootView, id);
      if (actScanHoneywellConsignmentRv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, the type of the
      // rootView field and of getRoot's result.
      return new ActScanHoneywellConsignmentBinding((ConstraintLayout) rootView,
          actScanHoneywellConsignmentBottomLayout, actScanHoneywellConsignmentBtnClear,
          actScanHoneywellConsignmentBtnSubmit, actScanHoneywellConsignmentBtnType,
          actScanHoneywellConsignmentCbAuthorityToLeave, actScanHoneywellConsignmentCbFailedDelivery,
          actScanHoneywellConsignmentRv);
    }
    // id holds the failed lookup's id here. getResourceName renders it as package:type/entry for
    // the message, and throws Resources.NotFoundException if the id is not in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
