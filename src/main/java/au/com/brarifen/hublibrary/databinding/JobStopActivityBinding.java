/*
 * Connects the job_stop_activity layout to typed view references. inflate builds the layout and
 * hands its root to bind, which looks up each required child by id and fails on the first one it
 * cannot find. Once bind returns, every public field points at a view in that one tree, and
 * getRoot returns the ScrollView at its top. The job_details child is not exposed as a bare View
 * but wrapped in a nested VwJobDetailsBinding, so its own children are reached through jobDetails.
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
 * Instances come only from bind, because the constructor is private, so holding one means all
 * thirteen child lookups succeeded.
 */
public final class JobStopActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actJobStopActivityAddr;

  @NonNull
  public final Button actJobStopActivityBtnArrive;

  @NonNull
  public final Button actJobStopActivityBtnChecklist;

  @NonNull
  public final Button actJobStopActivityBtnLeave;

  @NonNull
  public final Button actJobStopActivityBtnOptions;

  @NonNull
  public final Button actJobStopActivityBtnSignature;

  @NonNull
  public final TextView actJobStopActivityDeliveryWindow;

  @NonNull
  public final TextView actJobStopActivityState;

  @NonNull
  public final LinearLayout actJobStopAttachmentsWrapper;

  /**
   * Holds the nested binding built from the job_details child, so that child's own views are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final VwJobDetailsBinding jobDetails;

  @NonNull
  public final LinearLayout layoutWrapper;

  @NonNull
  public final TextView vwJobActivityJobTxtArrive;

  @NonNull
  public final TextView vwJobActivityJobTxtPhotos;

  private JobStopActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView actJobStopActivityAddr, @NonNull Button actJobStopActivityBtnArrive,
      @NonNull Button actJobStopActivityBtnChecklist, @NonNull Button actJobStopActivityBtnLeave,
      @NonNull Button actJobStopActivityBtnOptions, @NonNull Button actJobStopActivityBtnSignature,
      @NonNull TextView actJobStopActivityDeliveryWindow, @NonNull TextView actJobStopActivityState,
      @NonNull LinearLayout actJobStopAttachmentsWrapper, @NonNull VwJobDetailsBinding jobDetails,
      @NonNull LinearLayout layoutWrapper, @NonNull TextView vwJobActivityJobTxtArrive,
      @NonNull TextView vwJobActivityJobTxtPhotos) {
    this.rootView = rootView;
    this.actJobStopActivityAddr = actJobStopActivityAddr;
    this.actJobStopActivityBtnArrive = actJobStopActivityBtnArrive;
    this.actJobStopActivityBtnChecklist = actJobStopActivityBtnChecklist;
    this.actJobStopActivityBtnLeave = actJobStopActivityBtnLeave;
    this.actJobStopActivityBtnOptions = actJobStopActivityBtnOptions;
    this.actJobStopActivityBtnSignature = actJobStopActivityBtnSignature;
    this.actJobStopActivityDeliveryWindow = actJobStopActivityDeliveryWindow;
    this.actJobStopActivityState = actJobStopActivityState;
    this.actJobStopAttachmentsWrapper = actJobStopAttachmentsWrapper;
    this.jobDetails = jobDetails;
    this.layoutWrapper = layoutWrapper;
    this.vwJobActivityJobTxtArrive = vwJobActivityJobTxtArrive;
    this.vwJobActivityJobTxtPhotos = vwJobActivityJobTxtPhotos;
  }

  /**
   * Returns the same ScrollView that was passed to the constructor, on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static JobStopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobStopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and attachment is done by hand below, so bind always
    // receives the layout's own root rather than the parent, while the parent still supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.job_stop_activity, parent, false);
    // When attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and throws for the first missing one: if every view up to
   * layout_wrapper exists but that one does not, the message ends with id/layout_wrapper and the
   * last two ids are never looked up.
   */
  @NonNull
  public static JobStopActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Success returns from inside the block, so any code after it runs only after a break, with id
    // still set to the failed lookup's id.
    missingId: {
      id = R.id.act_job_stop_activity_addr;
      // findChildViewById returns null when no view with this id is found, and the null becomes
      // the exception after the block.
      TextView actJobStopActivityAddr = ViewBindings.findChildViewById(rootView, id);
      if (actJobStopActivityAddr == null) {
        break missingId;
      }

      id = R.id.act_job_stop_activity_btn_arrive;
      Button actJobStopActivityBtnArrive = ViewBindings.findChildViewById(rootView, id);
      if (actJobStopActivityBtnArrive == null) {
        break missingId;
      }

      id = R.id.act_job_stop_activity_btn_checklist;
      Button actJobStopActivityBtnChecklist = ViewBindings.findChildViewById(rootView, id);
      if (actJobStopActivityBtnChecklist == null) {
        break missingId;
      }

      id = R.id.act_job_stop_activity_btn_leave;
      Button actJobStopActivityBtnLeave = ViewBindings.findChildViewById(rootView, id);
      if (actJobStopActivityBtnLeave == null) {
        break missingId;
      }

      id = R.id.act_job_stop_activity_btn_options;
      Button actJobStopActivityBtnOptions = ViewBindings.findChildViewById(rootView, id);
      if (actJobStopActivityBtnOptions == null) {
        break missingId;
      }

      id = R.id.act_job_stop_activity_btn_signature;
      Button actJobStopActivityBtnSignature = ViewBindings.findChildViewById(rootView, id);
      if (actJobStopActivityBtnSignature == null) {
        break missingId;
      }

      id = R.id.act_job_stop_activity_delivery_window;
      TextView actJobStopActivityDeliveryWindow = ViewBindings.findChildViewById(rootView, id);
      if (actJobStopActivityDeliveryWindow == null) {
        break missingId;
      }

      id = R.id.act_job_stop_activity_state;
      TextView actJobStopActivityState = ViewBindings.findChildViewById(rootView, id);
      if (actJobStopActivityState == null) {
        break missingId;
      }

      id = R.id.act_job_stop_attachments_wrapper;
      LinearLayout actJobStopAttachmentsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (actJobStopAttachmentsWrapper == null) {
        break missingId;
      }

      id = R.id.job_details;
      View jobDetails = ViewBindings.findChildViewById(rootView, id);
      if (jobDetails == null) {
        break missingId;
      }
      // Binds the nested layout immediately, before layout_wrapper is checked; an exception from
      // VwJobDetailsBinding.bind is not caught here and leaves this method as is.
      VwJobDetailsBinding binding_jobDetails = VwJobDetailsBinding.bind(jobDetails);

      id = R.id.layout_wrapper;
      LinearLayout layoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.vw_job_activity_job_txt_arrive;
      TextView vwJobActivityJobTxtArrive = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityJobTxtArrive == null) {
        break missingId;
      }

      id = R.id.vw_job_activity_job_txt_photos;
      TextView vwJobActivityJobTxtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityJobTxtPhotos == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ScrollView fails
      // with a ClassCastException rather than the missing-view message.
      return new JobStopActivityBinding((ScrollView) rootView, actJobStopActivityAddr,
          actJobStopActivityBtnArrive, actJobStopActivityBtnChecklist, actJobStopActivityBtnLeave,
          actJobStopActivityBtnOptions, actJobStopActivityBtnSignature,
          actJobStopActivityDeliveryWindow, actJobStopActivityState,
          actJobStopAttachmentsWrapper, binding_jobDetails, layoutWrapper, vwJobActivityJobTxtArrive,
          vwJobActivityJobTxtPhotos);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message; an id these resources do not know would make it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
