/*
 * Binds the layout R.layout.act_scan_list to an object holding its root ScrollView, twenty Buttons
 * and one androidx GridLayout. inflate creates the view tree and hands its root to bind. bind
 * looks up the twenty-one children by id in the order their fields are declared and stops at the
 * first one that is absent. Only a complete set of lookups reaches the private constructor, so
 * every field of a returned instance is non-null; a gap throws a NullPointerException naming the
 * missing id. The only state is the set of final fields, written once in the constructor and read
 * directly by callers.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActScanListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actScanListBtnBack;

  @NonNull
  public final Button actScanListBtnScanApdArriveIndepot;

  @NonNull
  public final Button actScanListBtnScanApdHeldIndepot;

  @NonNull
  public final Button actScanListBtnScanApdLimitedServiceArea;

  @NonNull
  public final Button actScanListBtnScanApdTransferredToVictorHarborDepot;

  @NonNull
  public final Button actScanListBtnScanBookedIn;

  @NonNull
  public final Button actScanListBtnScanConsolidate;

  @NonNull
  public final Button actScanListBtnScanDeconsolidate;

  @NonNull
  public final Button actScanListBtnScanDelivery;

  @NonNull
  public final Button actScanListBtnScanDriverBay;

  @NonNull
  public final Button actScanListBtnScanDropInDepot;

  @NonNull
  public final Button actScanListBtnScanEventCode;

  @NonNull
  public final Button actScanListBtnScanExceptionFreight;

  @NonNull
  public final Button actScanListBtnScanFailedToDeliver;

  @NonNull
  public final Button actScanListBtnScanIndepot;

  @NonNull
  public final Button actScanListBtnScanOnboard;

  @NonNull
  public final Button actScanListBtnScanOutForDelivery;

  @NonNull
  public final Button actScanListBtnScanPickup;

  @NonNull
  public final Button actScanListBtnScanTransfer;

  @NonNull
  public final Button actScanListBtnScanWelshpoolCarded;

  /**
   * This is androidx.gridlayout's GridLayout, not android.widget.GridLayout; a layout that
   * declares the platform class under this id fails the cast in bind.
   */
  @NonNull
  public final GridLayout actScanListGridlayout;

  /**
   * Twenty of the twenty-two parameters share the type Button, so the compiler cannot catch two
   * swapped arguments; the call in bind must keep this exact order, or fields will hold the wrong
   * buttons.
   */
  private ActScanListBinding(@NonNull ScrollView rootView, @NonNull Button actScanListBtnBack,
      @NonNull Button actScanListBtnScanApdArriveIndepot,
      @NonNull Button actScanListBtnScanApdHeldIndepot,
      @NonNull Button actScanListBtnScanApdLimitedServiceArea,
      @NonNull Button actScanListBtnScanApdTransferredToVictorHarborDepot,
      @NonNull Button actScanListBtnScanBookedIn, @NonNull Button actScanListBtnScanConsolidate,
      @NonNull Button actScanListBtnScanDeconsolidate, @NonNull Button actScanListBtnScanDelivery,
      @NonNull Button actScanListBtnScanDriverBay, @NonNull Button actScanListBtnScanDropInDepot,
      @NonNull Button actScanListBtnScanEventCode,
      @NonNull Button actScanListBtnScanExceptionFreight,
      @NonNull Button actScanListBtnScanFailedToDeliver, @NonNull Button actScanListBtnScanIndepot,
      @NonNull Button actScanListBtnScanOnboard, @NonNull Button actScanListBtnScanOutForDelivery,
      @NonNull Button actScanListBtnScanPickup, @NonNull Button actScanListBtnScanTransfer,
      @NonNull Button actScanListBtnScanWelshpoolCarded,
      @NonNull GridLayout actScanListGridlayout) {
    this.rootView = rootView;
    this.actScanListBtnBack = actScanListBtnBack;
    this.actScanListBtnScanApdArriveIndepot = actScanListBtnScanApdArriveIndepot;
    this.actScanListBtnScanApdHeldIndepot = actScanListBtnScanApdHeldIndepot;
    this.actScanListBtnScanApdLimitedServiceArea = actScanListBtnScanApdLimitedServiceArea;
    this.actScanListBtnScanApdTransferredToVictorHarborDepot = actScanListBtnScanApdTransferredToVictorHarborDepot;
    this.actScanListBtnScanBookedIn = actScanListBtnScanBookedIn;
    this.actScanListBtnScanConsolidate = actScanListBtnScanConsolidate;
    this.actScanListBtnScanDeconsolidate = actScanListBtnScanDeconsolidate;
    this.actScanListBtnScanDelivery = actScanListBtnScanDelivery;
    this.actScanListBtnScanDriverBay = actScanListBtnScanDriverBay;
    this.actScanListBtnScanDropInDepot = actScanListBtnScanDropInDepot;
    this.actScanListBtnScanEventCode = actScanListBtnScanEventCode;
    this.actScanListBtnScanExceptionFreight = actScanListBtnScanExceptionFreight;
    this.actScanListBtnScanFailedToDeliver = actScanListBtnScanFailedToDeliver;
    this.actScanListBtnScanIndepot = actScanListBtnScanIndepot;
    this.actScanListBtnScanOnboard = actScanListBtnScanOnboard;
    this.actScanListBtnScanOutForDelivery = actScanListBtnScanOutForDelivery;
    this.actScanListBtnScanPickup = actScanListBtnScanPickup;
    this.actScanListBtnScanTransfer = actScanListBtnScanTransfer;
    this.actScanListBtnScanWelshpoolCarded = actScanListBtnScanWelshpoolCarded;
    this.actScanListGridlayout = actScanListGridlayout;
  }

  /**
   * Returns the ScrollView handed to the constructor, which is the same view that inflate produced
   * or that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, with no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the ScrollView itself; with true
    // the inflater would return parent, and bind would work on parent instead of the layout's
    // root.
    View root = inflater.inflate(R.layout.act_scan_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // The view is attached before bind runs, so a missing child throws after parent already holds
    // the root.
    return bind(root);
  }

  @NonNull
  public static ActScanListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.act_scan_list_btn_back;
      // act_scan_list_btn_back is checked first, so its absence is reported even if every other
      // child is also missing.
      Button actScanListBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnBack == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_apd_arrive_indepot;
      // findChildViewById searches beneath each direct child of the root, so the buttons can sit
      // inside the grid or deeper and still be found, while the ScrollView itself never matches an
      // id.
      Button actScanListBtnScanApdArriveIndepot = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanApdArriveIndepot == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_apd_held_indepot;
      Button actScanListBtnScanApdHeldIndepot = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanApdHeldIndepot == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_apd_limited_service_area;
      Button actScanListBtnScanApdLimitedServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanApdLimitedServiceArea == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_apd_transferred_to_victor_harbor_depot;
      Button actScanListBtnScanApdTransferredToVictorHarborDepot = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanApdTransferredToVictorHarborDepot == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_booked_in;
      Button actScanListBtnScanBookedIn = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanBookedIn == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_consolidate;
      // If two views under the root share an id, the search returns the first one it reaches and
      // the other is never bound.
      Button actScanListBtnScanConsolidate = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanConsolidate == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_deconsolidate;
      Button actScanListBtnScanDeconsolidate = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanDeconsolidate == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_delivery;
      Button actScanListBtnScanDelivery = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanDelivery == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_driver_bay;
      Button actScanListBtnScanDriverBay = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanDriverBay == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_drop_in_depot;
      Button actScanListBtnScanDropInDepot = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanDropInDepot == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_event_code;
      // The ids are checked in alphabetical order of their names; adding a view means adding a
      // field, a lookup here, a constructor parameter and an argument, each in the same position.
      Button actScanListBtnScanEventCode = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanEventCode == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_exception_freight;
      Button actScanListBtnScanExceptionFreight = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanExceptionFreight == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_failed_to_deliver;
      Button actScanListBtnScanFailedToDeliver = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanFailedToDeliver == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_indepot;
      Button actScanListBtnScanIndepot = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanIndepot == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_onboard;
      Button actScanListBtnScanOnboard = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanOnboard == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_out_for_delivery;
      Button actScanListBtnScanOutForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanOutForDelivery == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_pickup;
      // Worked case: if act_scan_list_btn_scan_pickup and act_scan_list_btn_scan_transfer are both
      // absent, this lookup fails first and breaks out with id set to the pickup id, so the
      // transfer id is never examined.
      Button actScanListBtnScanPickup = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanPickup == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_transfer;
      Button actScanListBtnScanTransfer = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanTransfer == null) {
        break missingId;
      }

      id = R.id.act_scan_list_btn_scan_welshpool_carded;
      Button actScanListBtnScanWelshpoolCarded = ViewBindings.findChildViewById(rootView, id);
      if (actScanListBtnScanWelshpoolCarded == null) {
        break missingId;
      }

      id = R.id.act_scan_list_gridlayout;
      // The grid is looked up last, so its absence is reported only when all twenty buttons were
      // found; its declared type sets the cast applied to the generic result.
      GridLayout actScanListGridlayout = ViewBindings.findChildViewById(rootView, id);
      if (actScanListGridlayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; casting rootView to ScrollView
      // throws ClassCastException for any other root class.
      return new ActScanListBinding((ScrollView) rootView, actScanListBtnBack,
          actScanListBtnScanApdArriveIndepot, actScanListBtnScanApdHeldIndepot,
          actScanListBtnScanApdLimitedServiceArea, actScanListBtnScanApdTransferredToVictorHarborDepot,
          actScanListBtnScanBookedIn, actScanListBtnScanConsolidate, actScanListBtnScanDeconsolidate,
          actScanListBtnScanDelivery, actScanListBtnScanDriverBay, actScanListBtnScanDropInDepot,
          actScanListBtnScanEventCode, actScanListBtnScanExceptionFreight,
          actScanListBtnScanFailedToDeliver, actScanListBtnScanIndepot, actScanListBtnScanOnboard,
          actScanListBtnScanOutForDelivery, actScanListBtnScanPickup, actScanListBtnScanTransfer,
          actScanListBtnScanWelshpoolCarded, actScanListGridlayout);
    }
    // Runs only after a break, when id holds the one failed lookup. getResourceName gives it in
    // package:type/entry form, and an id missing from rootView's resources throws
    // Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
