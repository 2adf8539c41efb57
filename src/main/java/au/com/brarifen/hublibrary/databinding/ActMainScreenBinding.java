/*
 * Wraps the inflated main screen layout, a LinearLayout holding a set of menu entries and a
 * Chronometer, in one object whose public fields give direct, non-null access to each of them.
 * Callers either inflate the layout through one of the two inflate methods or hand an already
 * inflated root to bind. Both paths end in bind, which looks up every required child by id, wraps
 * each menu entry in its own nested binding, and only then calls the private constructor. If any
 * child is absent, bind throws rather than returning a partly filled object, so every field of a
 * returned instance is set.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActMainScreenBinding implements ViewBinding {
  /**
   * The root that bind received, kept as the LinearLayout it was cast to; getRoot returns this
   * same instance every time, so it is the view a caller attaches to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each menu entry field holds a nested binding built from the view found under the matching
   * act_main_screen_btn_ id, rather than the view itself, so the entry's own children are reached
   * through that binding.
   */
  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnAbout;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnActiveWork;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnAdviseCurrentLocation;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnAdviseGoingToLocation;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnApdScan;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnAvailableWork;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnCompletedWork;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnConfirmLoad;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnDriverPortal;

  /**
   * Unlike the other entries, the logout entry is a VwMainMenuLogoffButtonBinding, so it cannot be
   * handled by code typed for VwMainMenuButtonBinding.
   */
  @NonNull
  public final VwMainMenuLogoffButtonBinding actMainScreenBtnLogout;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnMessages;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnNodScan;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnPrintLabel;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnReportIncident;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnScanning;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnSendErrorLogs;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnShowDriverFiles;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnStartFinishBreak;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnStartFinishWork;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnTomorrowsWork;

  @NonNull
  public final VwMainMenuButtonBinding actMainScreenBtnWorkHistory;

  /**
   * The only plain view kept besides the root; because it is looked up as a Chronometer, the id
   * act_main_screen_chrono must name a Chronometer or a subclass.
   */
  @NonNull
  public final Chronometer actMainScreenChrono;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActMainScreenBinding(@NonNull LinearLayout rootView,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnAbout,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnActiveWork,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnAdviseCurrentLocation,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnAdviseGoingToLocation,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnApdScan,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnAvailableWork,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnCompletedWork,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnConfirmLoad,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnDriverPortal,
      @NonNull VwMainMenuLogoffButtonBinding actMainScreenBtnLogout,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnMessages,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnNodScan,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnPrintLabel,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnReportIncident,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnScanning,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnSendErrorLogs,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnShowDriverFiles,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnStartFinishBreak,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnStartFinishWork,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnTomorrowsWork,
      @NonNull VwMainMenuButtonBinding actMainScreenBtnWorkHistory,
      @NonNull Chronometer actMainScreenChrono) {
    this.rootView = rootView;
    this.actMainScreenBtnAbout = actMainScreenBtnAbout;
    this.actMainScreenBtnActiveWork = actMainScreenBtnActiveWork;
    this.actMainScreenBtnAdviseCurrentLocation = actMainScreenBtnAdviseCurrentLocation;
    this.actMainScreenBtnAdviseGoingToLocation = actMainScreenBtnAdviseGoingToLocation;
    this.actMainScreenBtnApdScan = actMainScreenBtnApdScan;
    this.actMainScreenBtnAvailableWork = actMainScreenBtnAvailableWork;
    this.actMainScreenBtnCompletedWork = actMainScreenBtnCompletedWork;
    this.actMainScreenBtnConfirmLoad = actMainScreenBtnConfirmLoad;
    this.actMainScreenBtnDriverPortal = actMainScreenBtnDriverPortal;
    this.actMainScreenBtnLogout = actMainScreenBtnLogout;
    this.actMainScreenBtnMessages = actMainScreenBtnMessages;
    this.actMainScreenBtnNodScan = actMainScreenBtnNodScan;
    this.actMainScreenBtnPrintLabel = actMainScreenBtnPrintLabel;
    this.actMainScreenBtnReportIncident = actMainScreenBtnReportIncident;
    this.actMainScreenBtnScanning = actMainScreenBtnScanning;
    this.actMainScreenBtnSendErrorLogs = actMainScreenBtnSendErrorLogs;
    this.actMainScreenBtnShowDriverFiles = actMainScreenBtnShowDriverFiles;
    this.actMainScreenBtnStartFinishBreak = actMainScreenBtnStartFinishBreak;
    this.actMainScreenBtnStartFinishWork = actMainScreenBtnStartFinishWork;
    this.actMainScreenBtnTomorrowsWork = actMainScreenBtnTomorrowsWork;
    this.actMainScreenBtnWorkHistory = actMainScreenBtnWorkHistory;
    this.actMainScreenChrono = actMainScreenChrono;
  }

  /**
   * The return type is narrowed to LinearLayout through a covariant override of the ViewBinding
   * method, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached, and the inflater has no parent to turn the root's
   * layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ActMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null and only shapes the LayoutParams.
   */
  @NonNull
  public static ActMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent while still returning the layout's own root; inflating with attach true would return
    // parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.act_main_screen, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root in hand for bind and adds it as the last
      // child of parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one inflated elsewhere, as long as it is a
   * LinearLayout containing every required id. A missing child raises NullPointerException; a root
   * of another type raises ClassCastException, but only once all children have been found.
   */
  @NonNull
  public static ActMainScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets each failed lookup jump straight to the shared error code below with a single
    // break, while the success path returns from inside the block and never reaches that code.
    missingId: {
      // id is assigned before each lookup, so at any break it still names the lookup that just
      // failed; moving these assignments after the find call would make the error report the
      // previous view's id.
      id = R.id.act_main_screen_btn_about;
      // The search runs among the root's descendants, so a view with this id elsewhere in the
      // window is not found.
      View actMainScreenBtnAbout = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnAbout == null) {
        break missingId;
      }
      // Each entry is wrapped right after it is found; if a later id turns out to be missing, the
      // wrappers already built are dropped along with the exception.
      VwMainMenuButtonBinding binding_actMainScreenBtnAbout = VwMainMenuButtonBinding.bind(actMainScreenBtnAbout);

      id = R.id.act_main_screen_btn_active_work;
      View actMainScreenBtnActiveWork = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnActiveWork == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnActiveWork = VwMainMenuButtonBinding.bind(actMainScreenBtnActiveWork);

      id = R.id.act_main_screen_btn_advise_current_location;
      View actMainScreenBtnAdviseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnAdviseCurrentLocation == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnAdviseCurrentLocation = VwMainMenuButtonBinding.bind(actMainScreenBtnAdviseCurrentLocation);

      id = R.id.act_main_screen_btn_advise_going_to_location;
      View actMainScreenBtnAdviseGoingToLocation = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnAdviseGoingToLocation == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnAdviseGoingToLocation = VwMainMenuButtonBinding.bind(actMainScreenBtnAdviseGoingToLocation);

      id = R.id.act_main_screen_btn_apd_scan;
      View actMainScreenBtnApdScan = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnApdScan == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnApdScan = VwMainMenuButtonBinding.bind(actMainScreenBtnApdScan);

      id = R.id.act_main_screen_btn_available_work;
      View actMainScreenBtnAvailableWork = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnAvailableWork == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnAvailableWork = VwMainMenuButtonBinding.bind(actMainScreenBtnAvailableWork);

      id = R.id.act_main_screen_btn_completed_work;
      View actMainScreenBtnCompletedWork = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnCompletedWork == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnCompletedWork = VwMainMenuButtonBinding.bind(actMainScreenBtnCompletedWork);

      id = R.id.act_main_screen_btn_confirm_load;
      View actMainScreenBtnConfirmLoad = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnConfirmLoad == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnConfirmLoad = VwMainMenuButtonBinding.bind(actMainScreenBtnConfirmLoad);

      id = R.id.act_main_screen_btn_driver_portal;
      View actMainScreenBtnDriverPortal = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnDriverPortal == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnDriverPortal = VwMainMenuButtonBinding.bind(actMainScreenBtnDriverPortal);

      // Example of the failure path: if the layout lacks act_main_screen_btn_logout, the nine
      // lookups above succeed and are wrapped, this one returns null, and the break leaves the
      // block with id still holding the logout id. The message then ends in
      // id/act_main_screen_btn_logout, and messages and every later id are never looked up.
      id = R.id.act_main_screen_btn_logout;
      View actMainScreenBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnLogout == null) {
        break missingId;
      }
      // This is the one entry wrapped through the logoff binding's own bind instead of
      // VwMainMenuButtonBinding.
      VwMainMenuLogoffButtonBinding binding_actMainScreenBtnLogout = VwMainMenuLogoffButtonBinding.bind(actMainScreenBtnLogout);

      id = R.id.act_main_screen_btn_messages;
      View actMainScreenBtnMessages = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnMessages == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnMessages = VwMainMenuButtonBinding.bind(actMainScreenBtnMessages);

      id = R.id.act_main_screen_btn_nod_scan;
      View actMainScreenBtnNodScan = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnNodScan == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnNodScan = VwMainMenuButtonBinding.bind(actMainScreenBtnNodScan);

      id = R.id.act_main_screen_btn_print_label;
      View actMainScreenBtnPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnPrintLabel == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnPrintLabel = VwMainMenuButtonBinding.bind(actMainScreenBtnPrintLabel);

      id = R.id.act_main_screen_btn_report_incident;
      View actMainScreenBtnReportIncident = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnReportIncident == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnReportIncident = VwMainMenuButtonBinding.bind(actMainScreenBtnReportIncident);

      id = R.id.act_main_screen_btn_scanning;
      View actMainScreenBtnScanning = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnScanning == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnScanning = VwMainMenuButtonBinding.bind(actMainScreenBtnScanning);

      id = R.id.act_main_screen_btn_send_error_logs;
      View actMainScreenBtnSendErrorLogs = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnSendErrorLogs == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnSendErrorLogs = VwMainMenuButtonBinding.bind(actMainScreenBtnSendErrorLogs);

      id = R.id.act_main_screen_btn_show_driver_files;
      View actMainScreenBtnShowDriverFiles = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnShowDriverFiles == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnShowDriverFiles = VwMainMenuButtonBinding.bind(actMainScreenBtnShowDriverFiles);

      id = R.id.act_main_screen_btn_start_finish_break;
      View actMainScreenBtnStartFinishBreak = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnStartFinishBreak == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnStartFinishBreak = VwMainMenuButtonBinding.bind(actMainScreenBtnStartFinishBreak);

      id = R.id.act_main_screen_btn_start_finish_work;
      View actMainScreenBtnStartFinishWork = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnStartFinishWork == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnStartFinishWork = VwMainMenuButtonBinding.bind(actMainScreenBtnStartFinishWork);

      id = R.id.act_main_screen_btn_tomorrows_work;
      View actMainScreenBtnTomorrowsWork = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnTomorrowsWork == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnTomorrowsWork = VwMainMenuButtonBinding.bind(actMainScreenBtnTomorrowsWork);

      id = R.id.act_main_screen_btn_work_history;
      View actMainScreenBtnWorkHistory = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenBtnWorkHistory == null) {
        break missingId;
      }
      VwMainMenuButtonBinding binding_actMainScreenBtnWorkHistory = VwMainMenuButtonBinding.bind(actMainScreenBtnWorkHistory);

      id = R.id.act_main_screen_chrono;
      // The target type comes from the variable, so if this id names a view that is not a
      // Chronometer, the lookup fails with ClassCastException here rather than reaching the null
      // check.
      Chronometer actMainScreenChrono = ViewBindings.findChildViewById(rootView, id);
      if (actMainScreenChrono == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all constructor arguments meet their
      // @NonNull contract. The cast to LinearLayout is the one check of the root's type.
      return new ActMainScreenBinding((LinearLayout) rootView, binding_actMainScreenBtnAbout,
          binding_actMainScreenBtnActiveWork, binding_actMainScreenBtnAdviseCurrentLocation,
          binding_actMainScreenBtnAdviseGoingToLocation, binding_actMainScreenBtnApdScan,
          binding_actMainScreenBtnAvailableWork, binding_actMainScreenBtnCompletedWork,
          binding_actMainScreenBtnConfirmLoad, binding_actMainScreenBtnDriverPortal,
          binding_actMainScreenBtnLogout, binding_actMainScreenBtnMessages,
          binding_actMainScreenBtnNodScan, binding_actMainScreenBtnPrintLabel,
          binding_actMainScreenBtnReportIncident, binding_actMainScreenBtnScanning,
          binding_actMainScreenBtnSendErrorLogs, binding_actMainScreenBtnShowDriverFiles,
          binding_actMainScreenBtnStartFinishBreak, binding_actMainScreenBtnStartFinishWork,
          binding_actMainScreenBtnTomorrowsWork, binding_actMainScreenBtnWorkHistory,
          actMainScreenChrono);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id named reports a layout that lacks a required view at bind time,
    // rather than as a null field at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
