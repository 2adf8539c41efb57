/*
 * Gives typed access to the views of the act_nho_event_code layout: one EditText, eight TextViews,
 * a RecyclerView, two Buttons and a RedesignViewToolbar. An inflate overload creates the tree and
 * passes its root to bind. bind looks up all thirteen children in a fixed order and either builds
 * the immutable binding through the private constructor or throws, naming the first id it could
 * not find. getRoot exposes the ConstraintLayout root that bind casts to.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class ActNhoEventCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView lblBarcodes;

  @NonNull
  public final TextView lblEventCode;

  @NonNull
  public final TextView lblEventCodeType;

  @NonNull
  public final TextView lblJobDetails;

  @NonNull
  public final TextView lblJobNo;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblPcsWgt;

  @NonNull
  public final TextView lblServiceCode;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as Button, so only Button methods are reachable here. findChildViewById casts to the
   * declared type, so a view of another class at spinner_event_code fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final Button spinnerEventCode;

  @NonNull
  public final Button spinnerEventCodeType;

  /**
   * Looked up as a plain child view, not as a nested binding, so the toolbar's own children are
   * not exposed through this class.
   */
  @NonNull
  public final RedesignViewToolbar toolbar;

  /**
   * bind is the only caller, and it passes each argument only after that argument's null check.
   */
  private ActNhoEventCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMessage,
      @NonNull TextView lblBarcodes, @NonNull TextView lblEventCode,
      @NonNull TextView lblEventCodeType, @NonNull TextView lblJobDetails,
      @NonNull TextView lblJobNo, @NonNull TextView lblMessage, @NonNull TextView lblPcsWgt,
      @NonNull TextView lblServiceCode, @NonNull RecyclerView recyclerView,
      @NonNull Button spinnerEventCode, @NonNull Button spinnerEventCodeType,
      @NonNull RedesignViewToolbar toolbar) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.lblBarcodes = lblBarcodes;
    this.lblEventCode = lblEventCode;
    this.lblEventCodeType = lblEventCodeType;
    this.lblJobDetails = lblJobDetails;
    this.lblJobNo = lblJobNo;
    this.lblMessage = lblMessage;
    this.lblPcsWgt = lblPcsWgt;
    this.lblServiceCode = lblServiceCode;
    this.recyclerView = recyclerView;
    this.spinnerEventCode = spinnerEventCode;
    this.spinnerEventCodeType = spinnerEventCodeType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNhoEventCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement and LayoutParams of the root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNhoEventCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs; parent is
    // still given so the root's layout_ attributes are turned into LayoutParams for that parent
    // type.
    View root = inflater.inflate(R.layout.act_nho_event_code, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNhoEventCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // names the missing view; success leaves by the return inside.
    missingId: {
      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.lbl_barcodes;
      TextView lblBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (lblBarcodes == null) {
        break missingId;
      }

      id = R.id.lbl_event_code;
      TextView lblEventCode = ViewBindings.findChildViewById(rootView, id);
      if (lblEventCode == null) {
        break missingId;
      }

      id = R.id.lbl_event_code_type;
      TextView lblEventCodeType = ViewBindings.findChildViewById(rootView, id);
      if (lblEventCodeType == null) {
        break missingId;
      }

      id = R.id.lbl_job_details;
      TextView lblJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (lblJobDetails == null) {
        break missingId;
      }

      id = R.id.lbl_job_no;
      TextView lblJobNo = ViewBindings.findChildViewById(rootView, id);
      if (lblJobNo == null) {
        break missingId;
      }

      id = R.id.lbl_message;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lbl_pcs_wgt;
      TextView lblPcsWgt = ViewBindings.findChildViewById(rootView, id);
      if (lblPcsWgt == null) {
        break missingId;
      }

      id = R.id.lbl_service_code;
      TextView lblServiceCode = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceCode == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner_event_code;
      Button spinnerEventCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEventCode == null) {
        break missingId;
      }

      id = R.id.spinner_event_code_type;
      Button spinnerEventCodeType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEventCodeType == null) {
        break missingId;
      }

      // findChildViewById checks rootView's children one after another and returns the first
      // match. If a generic id such as toolbar repeats, it resolves to the earliest child subtree
      // that holds it.
      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActNhoEventCodeBinding((ConstraintLayout) rootView, etMessage, lblBarcodes,
          lblEventCode, lblEventCodeType, lblJobDetails, lblJobNo, lblMessage, lblPcsWgt,
          lblServiceCode, recyclerView, spinnerEventCode, spinnerEventCodeType, toolbar);
    }
    // The int id is turned into its resource name so the message is readable, for example ending
    // in id/lbl_pcs_wgt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
