/*
 * Binds the vw_job_activity_job layout: a LinearLayout root holding an attachments LinearLayout,
 * four buttons and five text views. Each inflate overload inflates the layout and passes its root
 * to bind, which checks the ten children one at a time and builds the object only when every one
 * is found. VwJobActivityPagerJobBinding also calls bind here, passing a view it found inside its
 * own layout as the root, so bind works without inflate.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class VwJobActivityJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actJobAttachmentsWrapper;

  @NonNull
  public final TextView vwJobActivityJobAddr;

  @NonNull
  public final Button vwJobActivityJobBtnChecklist;

  @NonNull
  public final Button vwJobActivityJobBtnOptions;

  @NonNull
  public final Button vwJobActivityJobBtnSig;

  @NonNull
  public final Button vwJobActivityJobBtnStop;

  @NonNull
  public final TextView vwJobActivityJobCodes;

  @NonNull
  public final TextView vwJobActivityJobDeliveryWindow;

  @NonNull
  public final TextView vwJobActivityJobNotes;

  @NonNull
  public final TextView vwJobActivityJobState;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private VwJobActivityJobBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actJobAttachmentsWrapper, @NonNull TextView vwJobActivityJobAddr,
      @NonNull Button vwJobActivityJobBtnChecklist, @NonNull Button vwJobActivityJobBtnOptions,
      @NonNull Button vwJobActivityJobBtnSig, @NonNull Button vwJobActivityJobBtnStop,
      @NonNull TextView vwJobActivityJobCodes, @NonNull TextView vwJobActivityJobDeliveryWindow,
      @NonNull TextView vwJobActivityJobNotes, @NonNull TextView vwJobActivityJobState) {
    this.rootView = rootView;
    this.actJobAttachmentsWrapper = actJobAttachmentsWrapper;
    this.vwJobActivityJobAddr = vwJobActivityJobAddr;
    this.vwJobActivityJobBtnChecklist = vwJobActivityJobBtnChecklist;
    this.vwJobActivityJobBtnOptions = vwJobActivityJobBtnOptions;
    this.vwJobActivityJobBtnSig = vwJobActivityJobBtnSig;
    this.vwJobActivityJobBtnStop = vwJobActivityJobBtnStop;
    this.vwJobActivityJobCodes = vwJobActivityJobCodes;
    this.vwJobActivityJobDeliveryWindow = vwJobActivityJobDeliveryWindow;
    this.vwJobActivityJobNotes = vwJobActivityJobNotes;
    this.vwJobActivityJobState = vwJobActivityJobState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwJobActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout standalone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwJobActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to addView, so root is
    // the LinearLayout itself, not parent. Passing attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.vw_job_activity_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwJobActivityJobBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its resource name goes into the exception.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, beginning with the attachments wrapper;
      // after the first miss, later views are never looked up.
      id = R.id.act_job_attachments_wrapper;
      LinearLayout actJobAttachmentsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (actJobAttachmentsWrapper == null) {
        break missingId;
      }
      id = R.id.vw_job_activity_job_addr;
      TextView vwJobActivityJobAddr = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityJobAddr == null) {
        break missingId;
      }
      id = R.id.vw_job_activity_job_btn_checklist;
      // Each result takes the type of its local, so a view under this id that is not a Button
      // fails with ClassCastException at this assignment rather than with the missing-view
      // message.
      Button vwJobActivityJobBtnChecklist = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityJobBtnChecklist == null) {
        break missingId;
      }
      id = R.id.vw_job_activity_job_btn_options;
      Button vwJobActivityJobBtnOptions = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityJobBtnOptions == null) {
        break missingId;
      }
      id = R.id.vw_job_activity_job_btn_sig;
      Button vwJobActivityJobBtnSig = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityJobBtnSig == null) {
        break missingId;
      }
      id = R.id.vw_job_activity_job_btn_stop;
      Button vwJobActivityJobBtnStop = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityJobBtnStop == null) {
        break missingId;
      }
      id = R.id.vw_job_activity_job_codes;
      TextView vwJobActivityJobCodes = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityJobCodes == null) {
        break missingId;
      }
      id = R.id.vw_job_activity_job_delivery_window;
      TextView vwJobActivityJobDeliveryWindow = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityJobDeliveryWindow == null) {
        break missingId;
      }
      id = R.id.vw_job_activity_job_notes;
      TextView vwJobActivityJobNotes = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityJobNotes == null) {
        break missingId;
      }
      id = R.id.vw_job_activity_job_state;
      TextView vwJobActivityJobState = ViewBindings.findChildViewById(rootView, id);
      if (vwJobActivityJobState == null) {
        break missingId;
      }
      // Reached only with all ten views in hand; the root must be a LinearLayout or this cast
      // throws.
      return new VwJobActivityJobBinding((LinearLayout) rootView, actJobAttachmentsWrapper,
          vwJobActivityJobAddr, vwJobActivityJobBtnChecklist, vwJobActivityJobBtnOptions,
          vwJobActivityJobBtnSig, vwJobActivityJobBtnStop, vwJobActivityJobCodes,
          vwJobActivityJobDeliveryWindow, vwJobActivityJobNotes, vwJobActivityJobState);
    }
    // Example: a layout that has every view except vw_job_activity_job_notes leaves the block
    // after eight successful lookups, with id holding R.id.vw_job_activity_job_notes, and the
    // message ends with that resource's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
