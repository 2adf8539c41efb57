/*
 * Binds the scan main screen layout. inflate builds the view tree from its layout resource, and
 * bind then looks up 16 required child views by id. The nine button containers are wrapped in
 * their own VwApdMenuButtonBinding, and the seven text views are kept as they are. bind is the
 * only way to get an instance, because the constructor is private. It either returns a binding
 * with every field set or throws, naming the first id it could not find. The root must be a
 * LinearLayout, and every field is final, so a binding reflects the tree as it was when bound and
 * is never rebound later.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActivityApdScanMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and typed as LinearLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine fields like this one hold nested button bindings rather than raw views. Each is built
   * from the view found under the matching id, so the button's own children are reached through
   * it, not through this class.
   */
  @NonNull
  public final VwApdMenuButtonBinding actApdArriveDepotBtn;

  /**
   * The TextView fields hold the found views directly. This class never writes their text, so
   * whatever appears comes from the layout or from callers.
   */
  @NonNull
  public final TextView actApdArrivedCount;

  @NonNull
  public final VwApdMenuButtonBinding actApdCfPayment;

  @NonNull
  public final TextView actApdCollectFreightCount;

  @NonNull
  public final TextView actApdDeliveredCount;

  @NonNull
  public final VwApdMenuButtonBinding actApdDeliveryBtn;

  @NonNull
  public final VwApdMenuButtonBinding actApdDepotScanBtn;

  @NonNull
  public final VwApdMenuButtonBinding actApdDoneBtn;

  @NonNull
  public final TextView actApdDriverNumber;

  @NonNull
  public final VwApdMenuButtonBinding actApdLoadingBtn;

  @NonNull
  public final VwApdMenuButtonBinding actApdMessageBtn;

  @NonNull
  public final TextView actApdOnboardForDeliveryCount;

  @NonNull
  public final VwApdMenuButtonBinding actApdOrderTicketsBtn;

  @NonNull
  public final TextView actApdPendingCount;

  @NonNull
  public final TextView actApdPickedUpCount;

  @NonNull
  public final VwApdMenuButtonBinding actApdPickupBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present. The argument order must match the call in bind; the compiler would not catch two
   * swapped TextViews or two swapped button bindings.
   */
  private ActivityApdScanMainBinding(@NonNull LinearLayout rootView,
      @NonNull VwApdMenuButtonBinding actApdArriveDepotBtn, @NonNull TextView actApdArrivedCount,
      @NonNull VwApdMenuButtonBinding actApdCfPayment,
      @NonNull TextView actApdCollectFreightCount, @NonNull TextView actApdDeliveredCount,
      @NonNull VwApdMenuButtonBinding actApdDeliveryBtn,
      @NonNull VwApdMenuButtonBinding actApdDepotScanBtn, @NonNull VwApdMenuButtonBinding actApdDoneBtn,
      @NonNull TextView actApdDriverNumber, @NonNull VwApdMenuButtonBinding actApdLoadingBtn,
      @NonNull VwApdMenuButtonBinding actApdMessageBtn,
      @NonNull TextView actApdOnboardForDeliveryCount,
      @NonNull VwApdMenuButtonBinding actApdOrderTicketsBtn, @NonNull TextView actApdPendingCount,
      @NonNull TextView actApdPickedUpCount, @NonNull VwApdMenuButtonBinding actApdPickupBtn) {
    this.rootView = rootView;
    this.actApdArriveDepotBtn = actApdArriveDepotBtn;
    this.actApdArrivedCount = actApdArrivedCount;
    this.actApdCfPayment = actApdCfPayment;
    this.actApdCollectFreightCount = actApdCollectFreightCount;
    this.actApdDeliveredCount = actApdDeliveredCount;
    this.actApdDeliveryBtn = actApdDeliveryBtn;
    this.actApdDepotScanBtn = actApdDepotScanBtn;
    this.actApdDoneBtn = actApdDoneBtn;
    this.actApdDriverNumber = actApdDriverNumber;
    this.actApdLoadingBtn = actApdLoadingBtn;
    this.actApdMessageBtn = actApdMessageBtn;
    this.actApdOnboardForDeliveryCount = actApdOnboardForDeliveryCount;
    this.actApdOrderTicketsBtn = actApdOrderTicketsBtn;
    this.actApdPendingCount = actApdPendingCount;
    this.actApdPickedUpCount = actApdPickedUpCount;
    this.actApdPickupBtn = actApdPickupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent the inflater
   * cannot build layout params for the root from a parent.
   */
  @NonNull
  public static ActivityApdScanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityApdScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type while
    // leaving the attaching to the next step, so the tree is added at most once.
    View root = inflater.inflate(R.layout.activity_apd_scan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first miss. For example, if the
   * layout lacked act_apd_cf_payment, the arrive-depot button and arrived count would be found, id
   * would then hold R.id.act_apd_cf_payment, and the break would jump to the throw with that id.
   */
  @NonNull
  public static ActivityApdScanMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labelled block knows which
    // lookup failed. Every break comes after id is assigned, which Java requires for id to be
    // definitely assigned there.
    int id;
    // Labelled block used as a forward jump: a normal finish returns from inside it, so the
    // statements after it run only on a break.
    missingId: {
      id = R.id.act_apd_arrive_depot_btn;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id.
      View actApdArriveDepotBtn = ViewBindings.findChildViewById(rootView, id);
      if (actApdArriveDepotBtn == null) {
        break missingId;
      }
      // The button binding is built right after its view is found, before the next lookup, so
      // anything VwApdMenuButtonBinding.bind throws surfaces before later ids are checked.
      VwApdMenuButtonBinding binding_actApdArriveDepotBtn =
          VwApdMenuButtonBinding.bind(actApdArriveDepotBtn);

      id = R.id.act_apd_arrived_count;
      // The generic lookup casts to the declared type on assignment. A view with this id that is
      // not a TextView throws ClassCastException here instead of reaching the null check.
      TextView actApdArrivedCount = ViewBindings.findChildViewById(rootView, id);
      if (actApdArrivedCount == null) {
        break missingId;
      }

      id = R.id.act_apd_cf_payment;
      View actApdCfPayment = ViewBindings.findChildViewById(rootView, id);
      if (actApdCfPayment == null) {
        break missingId;
      }
      VwApdMenuButtonBinding binding_actApdCfPayment = VwApdMenuButtonBinding.bind(actApdCfPayment);

      id = R.id.act_apd_collect_freight_count;
      TextView actApdCollectFreightCount = ViewBindings.findChildViewById(rootView, id);
      if (actApdCollectFreightCount == null) {
        break missingId;
      }

      id = R.id.act_apd_delivered_count;
      TextView actApdDeliveredCount = ViewBindings.findChildViewById(rootView, id);
      if (actApdDeliveredCount == null) {
        break missingId;
      }

      id = R.id.act_apd_delivery_btn;
      View actApdDeliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (actApdDeliveryBtn == null) {
        break missingId;
      }
      VwApdMenuButtonBinding binding_actApdDeliveryBtn = VwApdMenuButtonBinding.bind(actApdDeliveryBtn);

      id = R.id.act_apd_depot_scan_btn;
      View actApdDepotScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (actApdDepotScanBtn == null) {
        break missingId;
      }
      VwApdMenuButtonBinding binding_actApdDepotScanBtn = VwApdMenuButtonBinding.bind(actApdDepotScanBtn);

      id = R.id.act_apd_done_btn;
      View actApdDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (actApdDoneBtn == null) {
        break missingId;
      }
      VwApdMenuButtonBinding binding_actApdDoneBtn = VwApdMenuButtonBinding.bind(actApdDoneBtn);

      id = R.id.act_apd_driver_number;
      TextView actApdDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (actApdDriverNumber == null) {
        break missingId;
      }

      id = R.id.act_apd_loading_btn;
      View actApdLoadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (actApdLoadingBtn == null) {
        break missingId;
      }
      VwApdMenuButtonBinding binding_actApdLoadingBtn = VwApdMenuButtonBinding.bind(actApdLoadingBtn);

      id = R.id.act_apd_message_btn;
      View actApdMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (actApdMessageBtn == null) {
        break missingId;
      }
      VwApdMenuButtonBinding binding_actApdMessageBtn = VwApdMenuButtonBinding.bind(actApdMessageBtn);

      id = R.id.act_apd_onboard_for_delivery_count;
      TextView actApdOnboardForDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (actApdOnboardForDeliveryCount == null) {
        break missingId;
      }

      id = R.id.act_apd_order_tickets_btn;
      View actApdOrderTicketsBtn = ViewBindings.findChildViewById(rootView, id);
      if (actApdOrderTicketsBtn == null) {
        break missingId;
      }
      VwApdMenuButtonBinding binding_actApdOrderTicketsBtn = VwApdMenuButtonBinding.bind(actApdOrderTicketsBtn);

      id = R.id.act_apd_pending_count;
      TextView actApdPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (actApdPendingCount == null) {
        break missingId;
      }

      id = R.id.act_apd_picked_up_count;
      TextView actApdPickedUpCount = ViewBindings.findChildViewById(rootView, id);
      if (actApdPickedUpCount == null) {
        break missingId;
      }

      id = R.id.act_apd_pickup_btn;
      View actApdPickupBtn = ViewBindings.findChildViewById(rootView, id);
      if (actApdPickupBtn == null) {
        break missingId;
      }
      VwApdMenuButtonBinding binding_actApdPickupBtn = VwApdMenuButtonBinding.bind(actApdPickupBtn);

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, and it
      // runs only after all 16 lookups have succeeded.
      return new ActivityApdScanMainBinding((LinearLayout) rootView, binding_actApdArriveDepotBtn,
          actApdArrivedCount, binding_actApdCfPayment, actApdCollectFreightCount,
          actApdDeliveredCount, binding_actApdDeliveryBtn, binding_actApdDepotScanBtn,
          binding_actApdDoneBtn, actApdDriverNumber, binding_actApdLoadingBtn,
          binding_actApdMessageBtn, actApdOnboardForDeliveryCount, binding_actApdOrderTicketsBtn,
          actApdPendingCount, actApdPickedUpCount, binding_actApdPickupBtn);
    }
    // getResourceName turns the numeric id into its "package:id/entry" form, for example one
    // ending in id/act_apd_cf_payment, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a required view is absent from the tree; no partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
