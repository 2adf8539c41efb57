/*
 * Binds the vw_job_details layout: a LinearLayout root with two RelativeLayout containers and
 * sixteen text views. Either inflate overload inflates the layout and hands its root to bind. bind
 * resolves all eighteen children by id beneath the root, one after another, and calls the private
 * constructor only when none is missing. Callers then read or set the views through the public
 * final fields, which never change after construction.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class VwJobDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dangerousGoodsIconContainer;

  @NonNull
  public final TextView lblCashJob;

  @NonNull
  public final TextView lblCompanyPrefix;

  @NonNull
  public final TextView lblDangerousGoods;

  @NonNull
  public final TextView lblDangerousGoodsDescription;

  @NonNull
  public final TextView lblTimeBased;

  @NonNull
  public final TextView lblUsernoGoods;

  @NonNull
  public final TextView msgCustomer;

  @NonNull
  public final TextView msgEta;

  @NonNull
  public final TextView msgPhoneLbl;

  @NonNull
  public final TextView msgPhoneTxt;

  @NonNull
  public final TextView msgPieces;

  @NonNull
  public final TextView msgPostcode;

  @NonNull
  public final TextView msgRef1;

  @NonNull
  public final TextView msgRef2;

  @NonNull
  public final TextView msgServType;

  @NonNull
  public final TextView msgWeight;

  @NonNull
  public final RelativeLayout redCameraIconContainer;

  /**
   * Private: instances exist only via bind, so each of the eighteen arguments has already been
   * checked non-null.
   */
  private VwJobDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dangerousGoodsIconContainer, @NonNull TextView lblCashJob,
      @NonNull TextView lblCompanyPrefix, @NonNull TextView lblDangerousGoods,
      @NonNull TextView lblDangerousGoodsDescription, @NonNull TextView lblTimeBased,
      @NonNull TextView lblUsernoGoods, @NonNull TextView msgCustomer, @NonNull TextView msgEta,
      @NonNull TextView msgPhoneLbl, @NonNull TextView msgPhoneTxt, @NonNull TextView msgPieces,
      @NonNull TextView msgPostcode, @NonNull TextView msgRef1, @NonNull TextView msgRef2,
      @NonNull TextView msgServType, @NonNull TextView msgWeight,
      @NonNull RelativeLayout redCameraIconContainer) {
    this.rootView = rootView;
    this.dangerousGoodsIconContainer = dangerousGoodsIconContainer;
    this.lblCashJob = lblCashJob;
    this.lblCompanyPrefix = lblCompanyPrefix;
    this.lblDangerousGoods = lblDangerousGoods;
    this.lblDangerousGoodsDescription = lblDangerousGoodsDescription;
    this.lblTimeBased = lblTimeBased;
    this.lblUsernoGoods = lblUsernoGoods;
    this.msgCustomer = msgCustomer;
    this.msgEta = msgEta;
    this.msgPhoneLbl = msgPhoneLbl;
    this.msgPhoneTxt = msgPhoneTxt;
    this.msgPieces = msgPieces;
    this.msgPostcode = msgPostcode;
    this.msgRef1 = msgRef1;
    this.msgRef2 = msgRef2;
    this.msgServType = msgServType;
    this.msgWeight = msgWeight;
    this.redCameraIconContainer = redCameraIconContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the inflated LinearLayout instead
    // of parent, and parent only supplies layout params. Attaching afterwards with addView
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.vw_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every child, so a layout lacking any of the eighteen ids fails at inflation time
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static VwJobDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its resource name goes into the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with both containers missing,
      // only dangerous_goods_icon_container is named.
      id = R.id.dangerous_goods_icon_container;
      RelativeLayout dangerousGoodsIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (dangerousGoodsIconContainer == null) {
        break missingId;
      }
      id = R.id.lbl_cash_job;
      // A view under this id whose class is not TextView throws ClassCastException at the
      // assignment, not a missing-view error.
      TextView lblCashJob = ViewBindings.findChildViewById(rootView, id);
      if (lblCashJob == null) {
        break missingId;
      }
      id = R.id.lbl_company_prefix;
      TextView lblCompanyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (lblCompanyPrefix == null) {
        break missingId;
      }
      id = R.id.lbl_dangerous_goods;
      TextView lblDangerousGoods = ViewBindings.findChildViewById(rootView, id);
      if (lblDangerousGoods == null) {
        break missingId;
      }
      id = R.id.lbl_dangerous_goods_description;
      TextView lblDangerousGoodsDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDangerousGoodsDescription == null) {
        break missingId;
      }
      id = R.id.lbl_time_based;
      TextView lblTimeBased = ViewBindings.findChildViewById(rootView, id);
      if (lblTimeBased == null) {
        break missingId;
      }
      id = R.id.lbl_userno_goods;
      TextView lblUsernoGoods = ViewBindings.findChildViewById(rootView, id);
      if (lblUsernoGoods == null) {
        break missingId;
      }
      id = R.id.msg_customer;
      TextView msgCustomer = ViewBindings.findChildViewById(rootView, id);
      if (msgCustomer == null) {
        break missingId;
      }
      id = R.id.msg_eta;
      TextView msgEta = ViewBindings.findChildViewById(rootView, id);
      if (msgEta == null) {
        break missingId;
      }
      id = R.id.msg_phone_lbl;
      TextView msgPhoneLbl = ViewBindings.findChildViewById(rootView, id);
      if (msgPhoneLbl == null) {
        break missingId;
      }
      id = R.id.msg_phone_txt;
      TextView msgPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgPhoneTxt == null) {
        break missingId;
      }
      id = R.id.msg_pieces;
      TextView msgPieces = ViewBindings.findChildViewById(rootView, id);
      if (msgPieces == null) {
        break missingId;
      }
      id = R.id.msg_postcode;
      TextView msgPostcode = ViewBindings.findChildViewById(rootView, id);
      if (msgPostcode == null) {
        break missingId;
      }
      id = R.id.msg_ref1;
      TextView msgRef1 = ViewBindings.findChildViewById(rootView, id);
      if (msgRef1 == null) {
        break missingId;
      }
      id = R.id.msg_ref2;
      TextView msgRef2 = ViewBindings.findChildViewById(rootView, id);
      if (msgRef2 == null) {
        break missingId;
      }
      id = R.id.msg_serv_type;
      TextView msgServType = ViewBindings.findChildViewById(rootView, id);
      if (msgServType == null) {
        break missingId;
      }
      id = R.id.msg_weight;
      TextView msgWeight = ViewBindings.findChildViewById(rootView, id);
      if (msgWeight == null) {
        break missingId;
      }
      // Last check; a layout missing only red_camera_icon_container gets through seventeen lookups
      // before failing here.
      id = R.id.red_camera_icon_container;
      RelativeLayout redCameraIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (redCameraIconContainer == null) {
        break missingId;
      }
      // All eighteen views are non-null here; the LinearLayout cast throws if rootView has another
      // type.
      return new VwJobDetailsBinding((LinearLayout) rootView, dangerousGoodsIconContainer,
          lblCashJob, lblCompanyPrefix, lblDangerousGoods, lblDangerousGoodsDescription, lblTimeBased,
          lblUsernoGoods, msgCustomer, msgEta, msgPhoneLbl, msgPhoneTxt, msgPieces, msgPostcode,
          msgRef1, msgRef2, msgServType, msgWeight, redCameraIconContainer);
    }
    // Example: with msg_weight absent, id equals R.id.msg_weight when the block is left, and the
    // exception reads "Missing required view with ID: " followed by the package-qualified name of
    // msg_weight.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching a missing layout view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
