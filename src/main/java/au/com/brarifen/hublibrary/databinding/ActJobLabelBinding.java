/*
 * Holds typed references to the views of the act_job_label layout, so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.act_job_label and hands its root to bind, or a caller passes an existing root to bind
 * directly. bind looks up 34 required child views by ID, in a fixed order, and passes them to the
 * private constructor. If any one is absent it throws instead of returning a partial object, so
 * every public field of a returned instance is non-null.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, because the constructor is private; all fields are final and are
 * set once there.
 */
public final class ActJobLabelBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Print button; storing a reference here attaches no click behaviour, so any handler must be set
   * by the code that owns this binding.
   */
  @NonNull
  public final FloatingActionButton actJobLabelBtnPrint;

  /**
   * The RelativeLayout fields from here to actJobLabelLayoutTo are containers found by ID. Their
   * declared order is the constructor's parameter order, and bind must pass its locals in that
   * same order.
   */
  @NonNull
  public final RelativeLayout actJobLabelLayoutCartons;

  @NonNull
  public final RelativeLayout actJobLabelLayoutCcode;

  @NonNull
  public final RelativeLayout actJobLabelLayoutCompanyName;

  @NonNull
  public final RelativeLayout actJobLabelLayoutCon;

  @NonNull
  public final RelativeLayout actJobLabelLayoutCustCode;

  @NonNull
  public final RelativeLayout actJobLabelLayoutDate;

  @NonNull
  public final RelativeLayout actJobLabelLayoutDim;

  @NonNull
  public final RelativeLayout actJobLabelLayoutEmpty;

  @NonNull
  public final RelativeLayout actJobLabelLayoutFrom;

  @NonNull
  public final RelativeLayout actJobLabelLayoutGoods;

  @NonNull
  public final RelativeLayout actJobLabelLayoutJobNo;

  @NonNull
  public final RelativeLayout actJobLabelLayoutPostcode;

  @NonNull
  public final RelativeLayout actJobLabelLayoutQty;

  @NonNull
  public final RelativeLayout actJobLabelLayoutSrv;

  @NonNull
  public final RelativeLayout actJobLabelLayoutSuburb;

  @NonNull
  public final RelativeLayout actJobLabelLayoutTo;

  /**
   * A ConstraintLayout found by ID below the root, separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout actJobLabelLl;

  /**
   * The TextView fields from here to actJobLabelTxtWgt are text views found by ID, listed in the
   * same order as their constructor parameters.
   */
  @NonNull
  public final TextView actJobLabelTxtBarcode;

  @NonNull
  public final TextView actJobLabelTxtCcode;

  @NonNull
  public final TextView actJobLabelTxtCustCode;

  @NonNull
  public final TextView actJobLabelTxtDate;

  @NonNull
  public final TextView actJobLabelTxtDim;

  @NonNull
  public final TextView actJobLabelTxtFromAddress;

  @NonNull
  public final TextView actJobLabelTxtGoods;

  @NonNull
  public final TextView actJobLabelTxtJobNo;

  @NonNull
  public final TextView actJobLabelTxtPhone;

  @NonNull
  public final TextView actJobLabelTxtPostcode;

  @NonNull
  public final TextView actJobLabelTxtQty;

  @NonNull
  public final TextView actJobLabelTxtSrv;

  @NonNull
  public final TextView actJobLabelTxtState;

  @NonNull
  public final TextView actJobLabelTxtSuburb;

  @NonNull
  public final TextView actJobLabelTxtToAddress;

  @NonNull
  public final TextView actJobLabelTxtWgt;

  /**
   * Assigns its arguments by position. Many neighbouring parameters share a type, so if two of
   * bind's arguments were swapped the code would still compile but each field would point at the
   * wrong view.
   */
  private ActJobLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton actJobLabelBtnPrint,
      @NonNull RelativeLayout actJobLabelLayoutCartons, @NonNull RelativeLayout actJobLabelLayoutCcode,
      @NonNull RelativeLayout actJobLabelLayoutCompanyName, @NonNull RelativeLayout actJobLabelLayoutCon,
      @NonNull RelativeLayout actJobLabelLayoutCustCode, @NonNull RelativeLayout actJobLabelLayoutDate,
      @NonNull RelativeLayout actJobLabelLayoutDim, @NonNull RelativeLayout actJobLabelLayoutEmpty,
      @NonNull RelativeLayout actJobLabelLayoutFrom, @NonNull RelativeLayout actJobLabelLayoutGoods,
      @NonNull RelativeLayout actJobLabelLayoutJobNo, @NonNull RelativeLayout actJobLabelLayoutPostcode,
      @NonNull RelativeLayout actJobLabelLayoutQty, @NonNull RelativeLayout actJobLabelLayoutSrv,
      @NonNull RelativeLayout actJobLabelLayoutSuburb, @NonNull RelativeLayout actJobLabelLayoutTo,
      @NonNull ConstraintLayout actJobLabelLl, @NonNull TextView actJobLabelTxtBarcode,
      @NonNull TextView actJobLabelTxtCcode, @NonNull TextView actJobLabelTxtCustCode,
      @NonNull TextView actJobLabelTxtDate, @NonNull TextView actJobLabelTxtDim,
      @NonNull TextView actJobLabelTxtFromAddress, @NonNull TextView actJobLabelTxtGoods,
      @NonNull TextView actJobLabelTxtJobNo, @NonNull TextView actJobLabelTxtPhone,
      @NonNull TextView actJobLabelTxtPostcode, @NonNull TextView actJobLabelTxtQty,
      @NonNull TextView actJobLabelTxtSrv, @NonNull TextView actJobLabelTxtState,
      @NonNull TextView actJobLabelTxtSuburb, @NonNull TextView actJobLabelTxtToAddress,
      @NonNull TextView actJobLabelTxtWgt) {
    // Stores the exact view objects from the tree; later changes made through these fields show up
    // on screen.
    this.rootView = rootView;
    this.actJobLabelBtnPrint = actJobLabelBtnPrint;
    this.actJobLabelLayoutCartons = actJobLabelLayoutCartons;
    this.actJobLabelLayoutCcode = actJobLabelLayoutCcode;
    this.actJobLabelLayoutCompanyName = actJobLabelLayoutCompanyName;
    this.actJobLabelLayoutCon = actJobLabelLayoutCon;
    this.actJobLabelLayoutCustCode = actJobLabelLayoutCustCode;
    this.actJobLabelLayoutDate = actJobLabelLayoutDate;
    this.actJobLabelLayoutDim = actJobLabelLayoutDim;
    this.actJobLabelLayoutEmpty = actJobLabelLayoutEmpty;
    this.actJobLabelLayoutFrom = actJobLabelLayoutFrom;
    this.actJobLabelLayoutGoods = actJobLabelLayoutGoods;
    this.actJobLabelLayoutJobNo = actJobLabelLayoutJobNo;
    this.actJobLabelLayoutPostcode = actJobLabelLayoutPostcode;
    this.actJobLabelLayoutQty = actJobLabelLayoutQty;
    this.actJobLabelLayoutSrv = actJobLabelLayoutSrv;
    this.actJobLabelLayoutSuburb = actJobLabelLayoutSuburb;
    this.actJobLabelLayoutTo = actJobLabelLayoutTo;
    this.actJobLabelLl = actJobLabelLl;
    this.actJobLabelTxtBarcode = actJobLabelTxtBarcode;
    this.actJobLabelTxtCcode = actJobLabelTxtCcode;
    this.actJobLabelTxtCustCode = actJobLabelTxtCustCode;
    this.actJobLabelTxtDate = actJobLabelTxtDate;
    this.actJobLabelTxtDim = actJobLabelTxtDim;
    this.actJobLabelTxtFromAddress = actJobLabelTxtFromAddress;
    this.actJobLabelTxtGoods = actJobLabelTxtGoods;
    this.actJobLabelTxtJobNo = actJobLabelTxtJobNo;
    this.actJobLabelTxtPhone = actJobLabelTxtPhone;
    this.actJobLabelTxtPostcode = actJobLabelTxtPostcode;
    this.actJobLabelTxtQty = actJobLabelTxtQty;
    this.actJobLabelTxtSrv = actJobLabelTxtSrv;
    this.actJobLabelTxtState = actJobLabelTxtState;
    this.actJobLabelTxtSuburb = actJobLabelTxtSuburb;
    this.actJobLabelTxtToAddress = actJobLabelTxtToAddress;
    this.actJobLabelTxtWgt = actJobLabelTxtWgt;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent; the caller must attach getRoot() itself, for example by
   * setting it as an activity's content view.
   */
  @NonNull
  public static ActJobLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJobLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater, which can then use it to create layout params for the root.
    // Passing false stops the inflater from attaching, so the inflater always returns the layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.act_job_label, parent, false);
    // Attaching is done here instead of by the inflater. When attachToParent is true, parent must
    // not be null, or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been added, so a failure in bind leaves it already attached
    // to parent.
    return bind(root);
  }

  /**
   * Binds an existing tree, such as one inflated elsewhere from this layout. Each lookup reuses
   * one id variable, so when a view is missing, id still holds the ID that failed.
   */
  @NonNull
  public static ActJobLabelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A labelled block works as a shared failure exit: any break missingId skips the return and
    // jumps to the error code after the block.
    missingId: {
      // id is set before each lookup so the error path can report the exact missing ID. For
      // example, if the cartons layout is absent, the break leaves id equal to
      // R.id.act_job_label_layout_cartons.
      id = R.id.act_job_label_btn_print;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself. Its generic return type is inferred from the target, so a view of a different
      // class fails at this point with a ClassCastException, not a null.
      FloatingActionButton actJobLabelBtnPrint = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported; checks after it never run, so a layout with
      // several gaps is fixed one error at a time.
      if (actJobLabelBtnPrint == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_cartons;
      RelativeLayout actJobLabelLayoutCartons = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutCartons == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_ccode;
      RelativeLayout actJobLabelLayoutCcode = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutCcode == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_company_name;
      RelativeLayout actJobLabelLayoutCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutCompanyName == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_con;
      RelativeLayout actJobLabelLayoutCon = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutCon == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_cust_code;
      RelativeLayout actJobLabelLayoutCustCode = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutCustCode == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_date;
      RelativeLayout actJobLabelLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutDate == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_dim;
      RelativeLayout actJobLabelLayoutDim = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutDim == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_empty;
      RelativeLayout actJobLabelLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_from;
      RelativeLayout actJobLabelLayoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutFrom == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_goods;
      RelativeLayout actJobLabelLayoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutGoods == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_job_no;
      RelativeLayout actJobLabelLayoutJobNo = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutJobNo == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_postcode;
      RelativeLayout actJobLabelLayoutPostcode = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutPostcode == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_qty;
      RelativeLayout actJobLabelLayoutQty = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutQty == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_srv;
      RelativeLayout actJobLabelLayoutSrv = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutSrv == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_suburb;
      RelativeLayout actJobLabelLayoutSuburb = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutSuburb == null) {
        break missingId;
      }

      id = R.id.act_job_label_layout_to;
      RelativeLayout actJobLabelLayoutTo = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLayoutTo == null) {
        break missingId;
      }

      // Checked like every other view, so removing this inner ConstraintLayout from the layout
      // makes every bind call throw.
      id = R.id.act_job_label_ll;
      ConstraintLayout actJobLabelLl = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelLl == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_barcode;
      TextView actJobLabelTxtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtBarcode == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_ccode;
      TextView actJobLabelTxtCcode = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtCcode == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_cust_code;
      TextView actJobLabelTxtCustCode = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtCustCode == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_date;
      TextView actJobLabelTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtDate == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_dim;
      TextView actJobLabelTxtDim = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtDim == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_from_address;
      TextView actJobLabelTxtFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtFromAddress == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_goods;
      TextView actJobLabelTxtGoods = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtGoods == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_job_no;
      TextView actJobLabelTxtJobNo = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtJobNo == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_phone;
      TextView actJobLabelTxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtPhone == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_postcode;
      TextView actJobLabelTxtPostcode = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtPostcode == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_qty;
      TextView actJobLabelTxtQty = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtQty == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_srv;
      TextView actJobLabelTxtSrv = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtSrv == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_state;
      TextView actJobLabelTxtState = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtState == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_suburb;
      TextView actJobLabelTxtSuburb = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtSuburb == null) {
        break missingId;
      }

      id = R.id.act_job_label_txt_to_address;
      TextView actJobLabelTxtToAddress = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtToAddress == null) {
        break missingId;
      }

      // The last lookup; by the time the code passes this check, all 34 views have been found and
      // the constructor receives no nulls.
      id = R.id.act_job_label_txt_wgt;
      TextView actJobLabelTxtWgt = ViewBindings.findChildViewById(rootView, id);
      if (actJobLabelTxtWgt == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException even when every child view exists.
      return new ActJobLabelBinding((ConstraintLayout) rootView, actJobLabelBtnPrint,
          actJobLabelLayoutCartons, actJobLabelLayoutCcode, actJobLabelLayoutCompanyName,
          actJobLabelLayoutCon, actJobLabelLayoutCustCode, actJobLabelLayoutDate,
          actJobLabelLayoutDim, actJobLabelLayoutEmpty, actJobLabelLayoutFrom,
          actJobLabelLayoutGoods, actJobLabelLayoutJobNo, actJobLabelLayoutPostcode,
          actJobLabelLayoutQty, actJobLabelLayoutSrv, actJobLabelLayoutSuburb, actJobLabelLayoutTo,
          actJobLabelLl, actJobLabelTxtBarcode, actJobLabelTxtCcode, actJobLabelTxtCustCode,
          actJobLabelTxtDate, actJobLabelTxtDim, actJobLabelTxtFromAddress, actJobLabelTxtGoods,
          actJobLabelTxtJobNo, actJobLabelTxtPhone, actJobLabelTxtPostcode, actJobLabelTxtQty,
          actJobLabelTxtSrv, actJobLabelTxtState, actJobLabelTxtSuburb, actJobLabelTxtToAddress,
          actJobLabelTxtWgt);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name such as
    // "<package>:id/act_job_label_layout_cartons", and throws Resources.NotFoundException if the
    // ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with the resource name appended, so the
    // ID shows up directly in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
