/*
 * Binds the activity_apd_faileddelivery layout. Its ConstraintLayout root holds cancel and submit
 * buttons, two text fields for a name and a reason, a Spinner for picking a reason, and two text
 * views labelling the name and reason. Callers get an instance from inflate, which inflates the
 * layout and passes on its root, or from bind on a root they already hold. bind must find all
 * seven children; the first one absent ends the search with a NullPointerException carrying its
 * resource name, so a partly bound object is never returned.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/** The class provides access to all the views in the layout file represented by {@link au.com.brarifen.hublibrary.R.layout#activity_apd_faileddelivery} */
public final class ActivityApdFaileddeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.activity_apd_faileddelivery_btn_cancel} */
  @NonNull
  public final Button activityApdFaileddeliveryBtnCancel;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.activity_apd_faileddelivery_btn_submit} */
  @NonNull
  public final Button activityApdFaileddeliveryBtnSubmit;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.activity_apd_faileddelivery_et_name} */
  @NonNull
  public final EditText activityApdFaileddeliveryEtName;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.activity_apd_faileddelivery_et_reason} */
  @NonNull
  public final EditText activityApdFaileddeliveryEtReason;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.activity_apd_faileddelivery_sp_reason} */
  @NonNull
  public final Spinner activityApdFaileddeliverySpReason;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.activity_apd_faileddelivery_txt_name} */
  @NonNull
  public final TextView activityApdFaileddeliveryTxtName;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.activity_apd_faileddelivery_txt_reason} */
  @NonNull
  public final TextView activityApdFaileddeliveryTxtReason;

  /**
   * Takes seven views plus the root; the parameter order matches the public fields and the order
   * in which bind looks them up.
   */
  private ActivityApdFaileddeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activityApdFaileddeliveryBtnCancel,
      @NonNull Button activityApdFaileddeliveryBtnSubmit,
      @NonNull EditText activityApdFaileddeliveryEtName,
      @NonNull EditText activityApdFaileddeliveryEtReason,
      @NonNull Spinner activityApdFaileddeliverySpReason,
      @NonNull TextView activityApdFaileddeliveryTxtName,
      @NonNull TextView activityApdFaileddeliveryTxtReason) {
    this.rootView = rootView;
    this.activityApdFaileddeliveryBtnCancel = activityApdFaileddeliveryBtnCancel;
    this.activityApdFaileddeliveryBtnSubmit = activityApdFaileddeliveryBtnSubmit;
    this.activityApdFaileddeliveryEtName = activityApdFaileddeliveryEtName;
    this.activityApdFaileddeliveryEtReason = activityApdFaileddeliveryEtReason;
    this.activityApdFaileddeliverySpReason = activityApdFaileddeliverySpReason;
    this.activityApdFaileddeliveryTxtName = activityApdFaileddeliveryTxtName;
    this.activityApdFaileddeliveryTxtReason = activityApdFaileddeliveryTxtReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApdFaileddeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApdFaileddeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attachToRoot stays false, so the
    // caller always gets the layout root back.
    View root = inflater.inflate(R.layout.activity_apd_faileddelivery, parent, false);
    if (attachToParent) {
      // Manual attachment; throws NullPointerException when attachToParent is true and parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApdFaileddeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, and id is assigned before each one, so a break leaves the
    // failing view's id. For example, a root that has both buttons and both text fields but no
    // spinner exits after the fifth lookup with id set to activity_apd_faileddelivery_sp_reason,
    // and the two text views are never looked up.
    missingId: {
      id = R.id.activity_apd_faileddelivery_btn_cancel;
      Button activityApdFaileddeliveryBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityApdFaileddeliveryBtnCancel == null) {
        break missingId;
      }

      id = R.id.activity_apd_faileddelivery_btn_submit;
      Button activityApdFaileddeliveryBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (activityApdFaileddeliveryBtnSubmit == null) {
        break missingId;
      }

      id = R.id.activity_apd_faileddelivery_et_name;
      EditText activityApdFaileddeliveryEtName = ViewBindings.findChildViewById(rootView, id);
      if (activityApdFaileddeliveryEtName == null) {
        break missingId;
      }

      id = R.id.activity_apd_faileddelivery_et_reason;
      // The reason can be entered in this text field and also picked in the spinner below; each
      // has its own id, and both are required here.
      EditText activityApdFaileddeliveryEtReason = ViewBindings.findChildViewById(rootView, id);
      if (activityApdFaileddeliveryEtReason == null) {
        break missingId;
      }

      id = R.id.activity_apd_faileddelivery_sp_reason;
      // The lookup is generic; if a view with this id is not a Spinner, this assignment throws
      // ClassCastException rather than reaching the missing-view path.
      Spinner activityApdFaileddeliverySpReason = ViewBindings.findChildViewById(rootView, id);
      if (activityApdFaileddeliverySpReason == null) {
        break missingId;
      }

      id = R.id.activity_apd_faileddelivery_txt_name;
      TextView activityApdFaileddeliveryTxtName = ViewBindings.findChildViewById(rootView, id);
      if (activityApdFaileddeliveryTxtName == null) {
        break missingId;
      }

      id = R.id.activity_apd_faileddelivery_txt_reason;
      TextView activityApdFaileddeliveryTxtReason = ViewBindings.findChildViewById(rootView, id);
      if (activityApdFaileddeliveryTxtReason == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException after all seven children were found.
      return new ActivityApdFaileddeliveryBinding((ConstraintLayout) rootView,
          activityApdFaileddeliveryBtnCancel, activityApdFaileddeliveryBtnSubmit,
          activityApdFaileddeliveryEtName, activityApdFaileddeliveryEtReason,
          activityApdFaileddeliverySpReason, activityApdFaileddeliveryTxtName,
          activityApdFaileddeliveryTxtReason);
    }
    // Reached only by break, and each break follows an assignment to id, so id always names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by that resource name, so the failing view
    // can be found in the layout by its entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
