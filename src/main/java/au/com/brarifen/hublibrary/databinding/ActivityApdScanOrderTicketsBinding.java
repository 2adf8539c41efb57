/*
 * Binds the order tickets form layout. inflate builds the view tree from its layout resource, and
 * bind finds two button containers, wrapped as VwApdMenuButtonBinding, and four EditText fields by
 * id. A missing id stops binding with a NullPointerException naming that id, so a returned
 * instance always has every field set.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActivityApdScanOrderTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VwApdMenuButtonBinding actApdCancelBtn;

  /**
   * The four EditText fields are the found views themselves, so reading their text reads what is
   * on screen at that moment.
   */
  @NonNull
  public final EditText actApdCollectFreight;

  @NonNull
  public final EditText actApdCustomer;

  @NonNull
  public final EditText actApdMetroTickets;

  @NonNull
  public final EditText actApdOtherTickets;

  @NonNull
  public final VwApdMenuButtonBinding actApdSendOrderBtn;

  /**
   * Private, so only bind creates instances, passing arguments in declared order. Swapping two
   * EditText arguments would still compile but would bind the wrong fields.
   */
  private ActivityApdScanOrderTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull VwApdMenuButtonBinding actApdCancelBtn, @NonNull EditText actApdCollectFreight,
      @NonNull EditText actApdCustomer, @NonNull EditText actApdMetroTickets,
      @NonNull EditText actApdOtherTickets, @NonNull VwApdMenuButtonBinding actApdSendOrderBtn) {
    this.rootView = rootView;
    this.actApdCancelBtn = actApdCancelBtn;
    this.actApdCollectFreight = actApdCollectFreight;
    this.actApdCustomer = actApdCustomer;
    this.actApdMetroTickets = actApdMetroTickets;
    this.actApdOtherTickets = actApdOtherTickets;
    this.actApdSendOrderBtn = actApdSendOrderBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApdScanOrderTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView. The inflater itself never attaches,
   * so the tree is added at most once.
   */
  @NonNull
  public static ActivityApdScanOrderTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apd_scan_order_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApdScanOrderTicketsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_apd_cancel_btn;
      View actApdCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (actApdCancelBtn == null) {
        break missingId;
      }
      VwApdMenuButtonBinding binding_actApdCancelBtn = VwApdMenuButtonBinding.bind(actApdCancelBtn);

      id = R.id.act_apd_collect_freight;
      // The assignment casts the found view to EditText, so a view with this id of another class
      // throws ClassCastException rather than reaching the null check.
      EditText actApdCollectFreight = ViewBindings.findChildViewById(rootView, id);
      if (actApdCollectFreight == null) {
        break missingId;
      }

      id = R.id.act_apd_customer;
      EditText actApdCustomer = ViewBindings.findChildViewById(rootView, id);
      if (actApdCustomer == null) {
        break missingId;
      }

      id = R.id.act_apd_metro_tickets;
      EditText actApdMetroTickets = ViewBindings.findChildViewById(rootView, id);
      if (actApdMetroTickets == null) {
        break missingId;
      }

      id = R.id.act_apd_other_tickets;
      EditText actApdOtherTickets = ViewBindings.findChildViewById(rootView, id);
      if (actApdOtherTickets == null) {
        break missingId;
      }

      id = R.id.act_apd_send_order_btn;
      View actApdSendOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (actApdSendOrderBtn == null) {
        break missingId;
      }
      VwApdMenuButtonBinding binding_actApdSendOrderBtn = VwApdMenuButtonBinding.bind(actApdSendOrderBtn);

      // The cast requires the layout's root to be a LinearLayout and runs only after every lookup
      // has succeeded.
      return new ActivityApdScanOrderTicketsBinding((LinearLayout) rootView,
          binding_actApdCancelBtn, actApdCollectFreight, actApdCustomer, actApdMetroTickets,
          actApdOtherTickets, binding_actApdSendOrderBtn);
    }
    // Runs only after a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
