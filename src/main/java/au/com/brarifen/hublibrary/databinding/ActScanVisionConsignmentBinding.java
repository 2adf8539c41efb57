/*
 * Binds the act_scan_vision_consignment layout to its ConstraintLayout root and eight typed
 * children: three buttons, two check boxes, a BarcodeScannerView preview, a RecyclerView and a
 * text overlay. Both inflate overloads inflate the layout and then delegate to bind, which
 * resolves each child by ID and constructs the binding only when none is absent. A returned
 * binding therefore never has a null field, and a layout missing any ID produces an exception
 * naming that ID.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hubcamera.classes.BarcodeScannerView;
import au.com.brarifen.hublibrary.R;

public final class ActScanVisionConsignmentBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot(), so callers set it as content or add it to a parent through
   * that accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actScanVisionConsignmentBtnScan;

  @NonNull
  public final Button actScanVisionConsignmentBtnSubmit;

  @NonNull
  public final Button actScanVisionConsignmentBtnType;

  /**
   * Both check boxes are looked up separately, so each must exist under its own ID for bind to
   * succeed.
   */
  @NonNull
  public final CheckBox actScanVisionConsignmentCbAuthorityToLeave;

  @NonNull
  public final CheckBox actScanVisionConsignmentCbFailedDelivery;

  @NonNull
  public final BarcodeScannerView actScanVisionConsignmentPreview;

  @NonNull
  public final RecyclerView actScanVisionConsignmentRv;

  @NonNull
  public final TextView actScanVisionConsignmentTextOverlay;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private ActScanVisionConsignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actScanVisionConsignmentBtnScan,
      @NonNull Button actScanVisionConsignmentBtnSubmit,
      @NonNull Button actScanVisionConsignmentBtnType,
      @NonNull CheckBox actScanVisionConsignmentCbAuthorityToLeave,
      @NonNull CheckBox actScanVisionConsignmentCbFailedDelivery,
      @NonNull BarcodeScannerView actScanVisionConsignmentPreview,
      @NonNull RecyclerView actScanVisionConsignmentRv,
      @NonNull TextView actScanVisionConsignmentTextOverlay) {
    this.rootView = rootView;
    this.actScanVisionConsignmentBtnScan = actScanVisionConsignmentBtnScan;
    this.actScanVisionConsignmentBtnSubmit = actScanVisionConsignmentBtnSubmit;
    this.actScanVisionConsignmentBtnType = actScanVisionConsignmentBtnType;
    this.actScanVisionConsignmentCbAuthorityToLeave = actScanVisionConsignmentCbAuthorityToLeave;
    this.actScanVisionConsignmentCbFailedDelivery = actScanVisionConsignmentCbFailedDelivery;
    this.actScanVisionConsignmentPreview = actScanVisionConsignmentPreview;
    this.actScanVisionConsignmentRv = actScanVisionConsignmentRv;
    this.actScanVisionConsignmentTextOverlay = actScanVisionConsignmentTextOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanVisionConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanVisionConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // the parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.act_scan_vision_consignment, parent, false);
    // When this is true the parent must be non-null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanVisionConsignmentBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out with its ID to report it as missing.
    int id;
    // The block is left by return on success or by break on the first null lookup, which falls
    // through to the throw below with id set to the failing ID.
    missingId: {
      // Order matters for error reporting: with the scan button and the overlay both absent, the
      // scan button's ID is the one named.
      id = R.id.act_scan_vision_consignment_btn_scan;
      Button actScanVisionConsignmentBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (actScanVisionConsignmentBtnScan == null) {
        break missingId;
      }

      id = R.id.act_scan_vision_consignment_btn_submit;
      Button actScanVisionConsignmentBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actScanVisionConsignmentBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_scan_vision_consignment_btn_type;
      Button actScanVisionConsignmentBtnType = ViewBindings.findChildViewById(rootView, id);
      if (actScanVisionConsignmentBtnType == null) {
        break missingId;
      }

      id = R.id.act_scan_vision_consignment_cb_authority_to_leave;
      CheckBox actScanVisionConsignmentCbAuthorityToLeave = ViewBindings.findChildViewById(rootView, id);
      if (actScanVisionConsignmentCbAuthorityToLeave == null) {
        break missingId;
      }

      id = R.id.act_scan_vision_consignment_cb_failed_delivery;
      CheckBox actScanVisionConsignmentCbFailedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (actScanVisionConsignmentCbFailedDelivery == null) {
        break missingId;
      }

      id = R.id.act_scan_vision_consignment_preview;
      BarcodeScannerView actScanVisionConsignmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (actScanVisionConsignmentPreview == null) {
        break missingId;
      }

      id = R.id.act_scan_vision_consignment_rv;
      RecyclerView actScanVisionConsignmentRv = ViewBindings.findChildViewById(rootView, id);
      if (actScanVisionConsignmentRv == null) {
        break missingId;
      }

      id = R.id.act_scan_vision_consignment_text_overlay;
      TextView actScanVisionConsignmentTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (actScanVisionConsignmentTextOverlay == null) {
        break missingId;
      }

      // Casting here means a root of any other layout class throws ClassCastException after the
      // children were already found.
      return new ActScanVisionConsignmentBinding((ConstraintLayout) rootView,
          actScanVisionConsignmentBtnScan, actScanVisionConsignmentBtnSubmit,
          actScanVisionConsignmentBtnType, actScanVisionConsignmentCbAuthorityToLeave,
          actScanVisionConsignmentCbFailedDelivery, actScanVisionConsignmentPreview,
          actScanVisionConsignmentRv, actScanVisionConsignmentTextOverlay);
    }
    // Converts the numeric ID back to its package:type/entry name so the thrown message reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
