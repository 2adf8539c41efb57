/*
 * Holds typed references to the views of the activity_apd_job layout, whose root is a ScrollView,
 * so callers can reach its four buttons and nine text views directly. Both inflate overloads end
 * in bind, which is the only caller of the private constructor. bind looks up each required child
 * by resource ID and either builds the binding with all thirteen references or throws. Because
 * construction happens only after every lookup has succeeded, each public field is non-null for
 * the life of the binding, and the final fields keep the binding tied to the view tree it was
 * built from.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code activity_apd_job} layout resource.
 */
public final class ActivityApdJobBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button activityApdJobBtnDone;

  @NonNull
  public final Button activityApdJobBtnNopickup;

  @NonNull
  public final Button activityApdJobBtnNotmyjob;

  @NonNull
  public final Button activityApdJobBtnPickup;

  @NonNull
  public final TextView activityApdJobCust;

  @NonNull
  public final TextView activityApdJobDropAddress;

  @NonNull
  public final TextView activityApdJobDropSuburb;

  @NonNull
  public final TextView activityApdJobEta;

  @NonNull
  public final TextView activityApdJobJobno;

  @NonNull
  public final TextView activityApdJobPcsWgt;

  @NonNull
  public final TextView activityApdJobPuAddress;

  @NonNull
  public final TextView activityApdJobPuAddress1;

  @NonNull
  public final TextView activityApdJobPuSuburb;

  /**
   * Private so that instances come only from bind, which has already checked each argument; the
   * constructor just stores them.
   */
  private ActivityApdJobBinding(@NonNull ScrollView rootView, @NonNull Button activityApdJobBtnDone,
      @NonNull Button activityApdJobBtnNopickup, @NonNull Button activityApdJobBtnNotmyjob,
      @NonNull Button activityApdJobBtnPickup, @NonNull TextView activityApdJobCust,
      @NonNull TextView activityApdJobDropAddress, @NonNull TextView activityApdJobDropSuburb,
      @NonNull TextView activityApdJobEta, @NonNull TextView activityApdJobJobno,
      @NonNull TextView activityApdJobPcsWgt, @NonNull TextView activityApdJobPuAddress,
      @NonNull TextView activityApdJobPuAddress1, @NonNull TextView activityApdJobPuSuburb) {
    this.rootView = rootView;
    this.activityApdJobBtnDone = activityApdJobBtnDone;
    this.activityApdJobBtnNopickup = activityApdJobBtnNopickup;
    this.activityApdJobBtnNotmyjob = activityApdJobBtnNotmyjob;
    this.activityApdJobBtnPickup = activityApdJobBtnPickup;
    this.activityApdJobCust = activityApdJobCust;
    this.activityApdJobDropAddress = activityApdJobDropAddress;
    this.activityApdJobDropSuburb = activityApdJobDropSuburb;
    this.activityApdJobEta = activityApdJobEta;
    this.activityApdJobJobno = activityApdJobJobno;
    this.activityApdJobPcsWgt = activityApdJobPcsWgt;
    this.activityApdJobPuAddress = activityApdJobPuAddress;
    this.activityApdJobPuAddress1 = activityApdJobPuAddress1;
    this.activityApdJobPuSuburb = activityApdJobPuSuburb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout parameters for the
   * root. Use the three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static ActivityApdJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApdJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true: parent still supplies layout
    // parameters, addView below does the attaching, and bind receives the layout's own root rather
    // than parent. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_apd_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApdJobBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break out of the labelled block,
    // id still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. If both the done and
      // pickup buttons were missing, the error would name activity_apd_job_btn_done because it is
      // checked first.
      id = R.id.activity_apd_job_btn_done;
      // A view that is found under this ID but has another class fails the assignment with a
      // ClassCastException instead of reaching the null check.
      Button activityApdJobBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobBtnDone == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_btn_nopickup;
      Button activityApdJobBtnNopickup = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobBtnNopickup == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_btn_notmyjob;
      Button activityApdJobBtnNotmyjob = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobBtnNotmyjob == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_btn_pickup;
      Button activityApdJobBtnPickup = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobBtnPickup == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_cust;
      TextView activityApdJobCust = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobCust == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_drop_address;
      TextView activityApdJobDropAddress = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobDropAddress == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_drop_suburb;
      TextView activityApdJobDropSuburb = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobDropSuburb == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_eta;
      TextView activityApdJobEta = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobEta == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_jobno;
      TextView activityApdJobJobno = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobJobno == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_pcs_wgt;
      TextView activityApdJobPcsWgt = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobPcsWgt == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_pu_address;
      TextView activityApdJobPuAddress = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobPuAddress == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_pu_address_1;
      TextView activityApdJobPuAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobPuAddress1 == null) {
        break missingId;
      }

      id = R.id.activity_apd_job_pu_suburb;
      TextView activityApdJobPuSuburb = ViewBindings.findChildViewById(rootView, id);
      if (activityApdJobPuSuburb == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes bind was given this
      // layout's ScrollView root; any other view type throws ClassCastException here.
      return new ActivityApdJobBinding((ScrollView) rootView, activityApdJobBtnDone,
          activityApdJobBtnNopickup, activityApdJobBtnNotmyjob, activityApdJobBtnPickup,
          activityApdJobCust, activityApdJobDropAddress, activityApdJobDropSuburb,
          activityApdJobEta, activityApdJobJobno, activityApdJobPcsWgt, activityApdJobPuAddress,
          activityApdJobPuAddress1, activityApdJobPuSuburb);
    }
    // Reached only through a break. It turns the stored numeric ID into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
