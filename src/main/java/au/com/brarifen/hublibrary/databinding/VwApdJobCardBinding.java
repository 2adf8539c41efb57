/*
 * Wraps the vw_apd_job_card layout: a LinearLayout root holding one CheckBox and eight TextViews
 * that callers fill in through the public fields. inflate creates the view tree and delegates to
 * bind, which looks up all nine children in a fixed order and stops at the first one it cannot
 * find. A returned instance therefore always has every field set, and the fields point at the
 * views inside the tree, so changes made through them change what is shown.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code vw_apd_job_card} layout resource.
 */
public final class VwApdJobCardBinding implements ViewBinding {
  /**
   * The same view that was given to bind, held with its LinearLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not a TextView; if the layout placed another widget type under this id,
   * the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final CheckBox vwApdJobCardCb;

  @NonNull
  public final TextView vwApdJobCardCustomer;

  @NonNull
  public final TextView vwApdJobCardJobno;

  @NonNull
  public final TextView vwApdJobCardSender;

  @NonNull
  public final TextView vwApdJobCardServType;

  @NonNull
  public final TextView vwApdJobCardSubFrom;

  @NonNull
  public final TextView vwApdJobCardSubFromSub;

  @NonNull
  public final TextView vwApdJobCardSubTo;

  @NonNull
  public final TextView vwApdJobCardSubToSub;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private VwApdJobCardBinding(@NonNull LinearLayout rootView, @NonNull CheckBox vwApdJobCardCb,
      @NonNull TextView vwApdJobCardCustomer, @NonNull TextView vwApdJobCardJobno,
      @NonNull TextView vwApdJobCardSender, @NonNull TextView vwApdJobCardServType,
      @NonNull TextView vwApdJobCardSubFrom, @NonNull TextView vwApdJobCardSubFromSub,
      @NonNull TextView vwApdJobCardSubTo, @NonNull TextView vwApdJobCardSubToSub) {
    this.rootView = rootView;
    this.vwApdJobCardCb = vwApdJobCardCb;
    this.vwApdJobCardCustomer = vwApdJobCardCustomer;
    this.vwApdJobCardJobno = vwApdJobCardJobno;
    this.vwApdJobCardSender = vwApdJobCardSender;
    this.vwApdJobCardServType = vwApdJobCardServType;
    this.vwApdJobCardSubFrom = vwApdJobCardSubFrom;
    this.vwApdJobCardSubFromSub = vwApdJobCardSubFromSub;
    this.vwApdJobCardSubTo = vwApdJobCardSubTo;
    this.vwApdJobCardSubToSub = vwApdJobCardSubToSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwApdJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwApdJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; false
    // keeps it detached so the addView below is the single attach point.
    View root = inflater.inflate(R.layout.vw_apd_job_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwApdJobCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on a break id still names the view that was not
    // found. With the CheckBox and the customer, jobno and sender views present but serv_type
    // absent, the block exits after five searches and the message names vw_apd_job_card_serv_type.
    missingId: {
      id = R.id.vw_apd_job_card_cb;
      CheckBox vwApdJobCardCb = ViewBindings.findChildViewById(rootView, id);
      if (vwApdJobCardCb == null) {
        break missingId;
      }

      id = R.id.vw_apd_job_card_customer;
      TextView vwApdJobCardCustomer = ViewBindings.findChildViewById(rootView, id);
      if (vwApdJobCardCustomer == null) {
        break missingId;
      }

      id = R.id.vw_apd_job_card_jobno;
      TextView vwApdJobCardJobno = ViewBindings.findChildViewById(rootView, id);
      if (vwApdJobCardJobno == null) {
        break missingId;
      }

      id = R.id.vw_apd_job_card_sender;
      TextView vwApdJobCardSender = ViewBindings.findChildViewById(rootView, id);
      if (vwApdJobCardSender == null) {
        break missingId;
      }

      id = R.id.vw_apd_job_card_serv_type;
      TextView vwApdJobCardServType = ViewBindings.findChildViewById(rootView, id);
      if (vwApdJobCardServType == null) {
        break missingId;
      }

      id = R.id.vw_apd_job_card_sub_from;
      TextView vwApdJobCardSubFrom = ViewBindings.findChildViewById(rootView, id);
      if (vwApdJobCardSubFrom == null) {
        break missingId;
      }

      id = R.id.vw_apd_job_card_sub_from_sub;
      TextView vwApdJobCardSubFromSub = ViewBindings.findChildViewById(rootView, id);
      if (vwApdJobCardSubFromSub == null) {
        break missingId;
      }

      id = R.id.vw_apd_job_card_sub_to;
      TextView vwApdJobCardSubTo = ViewBindings.findChildViewById(rootView, id);
      if (vwApdJobCardSubTo == null) {
        break missingId;
      }

      id = R.id.vw_apd_job_card_sub_to_sub;
      TextView vwApdJobCardSubToSub = ViewBindings.findChildViewById(rootView, id);
      if (vwApdJobCardSubToSub == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is given some other
      // view type, even if all nine children were found.
      return new VwApdJobCardBinding((LinearLayout) rootView, vwApdJobCardCb, vwApdJobCardCustomer,
          vwApdJobCardJobno, vwApdJobCardSender, vwApdJobCardServType, vwApdJobCardSubFrom,
          vwApdJobCardSubFromSub, vwApdJobCardSubTo, vwApdJobCardSubToSub);
    }
    // getResourceName turns the int id into its full name so the message identifies the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
