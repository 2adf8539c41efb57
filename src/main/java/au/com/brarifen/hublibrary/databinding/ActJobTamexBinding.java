/*
 * Holds typed references to the views of the act_job_tamex layout, whose root is a ScrollView. The
 * inflate overloads create that tree and pass its root to bind, and bind can also take a root a
 * caller already has. bind looks up 16 child views in a fixed order and either builds the binding
 * with all of them or throws, naming the first ID it could not find.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * Created only by bind through the private constructor, so a live instance always has every field
 * set.
 */
public final class ActJobTamexBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot; bind casts the given view to ScrollView to fill it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Button references only; neither button gets a listener from this class.
   */
  @NonNull
  public final Button actJobBtnFinishJob;

  @NonNull
  public final Button actJobBtnOptions;

  @NonNull
  public final LinearLayout actJobTamexHeader;

  /**
   * The msg and vwJobActivity fields are plain TextViews matched by ID. Their order here, in the
   * constructor and in bind's lookups is the same and must stay that way.
   */
  @NonNull
  public final TextView msgEta;

  @NonNull
  public final TextView msgPostcode;

  @NonNull
  public final TextView msgPuClosingTime;

  @NonNull
  public final TextView vwJobActivityCustCode;

  @NonNull
  public final TextView vwJobActivityDgNotes;

  @NonNull
  public final TextView vwJobActivityDimensions;

  @NonNull
  public final TextView vwJobActivityInstructions;

  @NonNull
  public final TextView vwJobActivityPayer;

  @NonNull
  public final TextView vwJobActivityPaymentType;

  @NonNull
  public final TextView vwJobActivityStop1Addr;

  @NonNull
  public final TextView vwJobActivityStop1State;

  @NonNull
  public final TextView vwJobActivityStop2Addr;

  @NonNull
  public final TextView vwJobActivityStop2State;

  /**
   * Positional assignment of 17 views. Swapping two TextView arguments in bind would compile but
   * bind the wrong views.
   */
  private ActJobTamexBinding(@NonNull ScrollView rootView, @NonNull Button actJobBtnFinishJob,
      @NonNull Button actJobBtnOptions, @NonNull LinearLayout actJobTamexHeader,
      @NonNull TextView msgEta, @NonNull TextView msgPostcode, @NonNull TextView msgPuClosingTime,
      @NonNull TextView vwJobActivityCustCode, @NonNull TextView vwJobActivityDgNotes,
      @NonNull TextView vwJobActivityDimensions, @NonNull TextView vwJobActivityInstructions,
      @NonNull TextView vwJobActivityPayer, @NonNull TextView vwJobActivityPaymentType,
      @NonNull TextView vwJobActivityStop1Addr, @NonNull TextView vwJobActivityStop1State,
      @NonNull TextView vwJobActivityStop2Addr, @NonNull TextView vwJobActivityStop2State) {
    this.rootView = rootView;
    this.actJobBtnFinishJob = actJobBtnFinishJob;
    this.actJobBtnOptions = actJobBtnOptions;
    this.actJobTamexHeader = actJobTamexHeader;
    this.msgEta = msgEta;
    this.msgPostcode = msgPostcode;
    this.msgPuClosingTime = msgPuClosingTime;
    this.vwJobActivityCustCode = vwJobActivityCustCode;
    this.vwJobActivityDgNotes = vwJobActivityDgNotes;
    this.vwJobActivityDimensions = vwJobActivityDimensions;
    this.vwJobActivityInstructions = vwJobActivityInstructions;
    this.vwJobActivityPayer = vwJobActivityPayer;
    this.vwJobActivityPaymentType = vwJobActivityPaymentType;
    this.vwJobActivityStop1Addr = vwJobActivityStop1Addr;
    this.vwJobActivityStop1State = vwJobActivityStop1State;
    this.vwJobActivityStop2Addr = vwJobActivityStop2Addr;
    this.vwJobActivityStop2State = vwJobActivityStop2State;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller places getRoot() itself.
   */
  @NonNull
  public static ActJobTamexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJobTamexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only passed to the inflater for layout params; attaching is left to the check
    // below, which keeps the returned view as the layout's own root.
    View root = inflater.inflate(R.layout.act_job_tamex, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree; the shared id variable records which lookup failed, for the error
   * message.
   */
  @NonNull
  public static ActJobTamexBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the constructor
    // call.
    missingId: {
      // Set before the lookup; if the finish button is missing, the message names
      // R.id.act_job_btn_finish_job.
      id = R.id.act_job_btn_finish_job;
      Button actJobBtnFinishJob = ViewBindings.findChildViewById(rootView, id);
      if (actJobBtnFinishJob == null) {
        break missingId;
      }

      id = R.id.act_job_btn_options;
      Button actJobBtnOptions = ViewBindings.findChildViewById(rootView, id);
      if (actJobBtnOptions == null) {
        break missingId;
      }

      id = R.id.act_job_tamex_header;
      LinearLayout actJobTamexHeader = ViewBindings.findChildViewById(rootView, id);
      if (actJobTamexHeader == null) {
        break missingId;
      }

      id = R.id.msg_eta;
      TextView msgEta = ViewBindings.findChildViewById(rootView, id);
      if (msgEta == null) {
        break missingId;
      }

      id = R.id.msg_postcode;
      TextView msgPostcode = ViewBindings.findChildViewById(rootView, id);
      if (msgPostcode == null) {
        break missingId;
      }

      id = R.id.msg_pu_closing_time;
      TextView msgPuClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (msgPuClosingTime == null) {
        break missingId;
      }

      id = R.id.vw_job_activity_cust_code;
      TextView vwJobActivityCustCode = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityCustCode == null) {
        break missingId;
      }

      id = R.id.vw_job_activity_dg_notes;
      TextView vwJobActivityDgNotes = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityDgNotes == null) {
        break missingId;
      }

      id = R.id.vw_job_activity_dimensions;
      TextView vwJobActivityDimensions = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityDimensions == null) {
        break missingId;
      }

      id = R.id.vw_job_activity_instructions;
      TextView vwJobActivityInstructions = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityInstructions == null) {
        break missingId;
      }

      id = R.id.vw_job_activity_payer;
      TextView vwJobActivityPayer = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityPayer == null) {
        break missingId;
      }

      id = R.id.vw_job_activity_payment_type;
      TextView vwJobActivityPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityPaymentType == null) {
        break missingId;
      }

      id = R.id.vw_job_activity_stop1_addr;
      TextView vwJobActivityStop1Addr = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityStop1Addr == null) {
        break missingId;
      }

      id = R.id.vw_job_activity_stop1_state;
      TextView vwJobActivityStop1State = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityStop1State == null) {
        break missingId;
      }

      id = R.id.vw_job_activity_stop2_addr;
      TextView vwJobActivityStop2Addr = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityStop2Addr == null) {
        break missingId;
      }

      // The final check; passing it means all 16 children were found.
      id = R.id.vw_job_activity_stop2_state;
      TextView vwJobActivityStop2State = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityStop2State == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ScrollView, even when all the
      // children are present.
      return new ActJobTamexBinding((ScrollView) rootView, actJobBtnFinishJob, actJobBtnOptions,
          actJobTamexHeader, msgEta, msgPostcode, msgPuClosingTime, vwJobActivityCustCode,
          vwJobActivityDgNotes, vwJobActivityDimensions, vwJobActivityInstructions,
          vwJobActivityPayer, vwJobActivityPaymentType, vwJobActivityStop1Addr,
          vwJobActivityStop1State, vwJobActivityStop2Addr, vwJobActivityStop2State);
    }
    // Runs only after a break. It turns the last value of id into its resource name and throws
    // NullPointerException with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
