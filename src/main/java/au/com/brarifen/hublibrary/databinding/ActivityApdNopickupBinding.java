/*
 * Gives typed access to the two buttons, two text inputs and one Spinner of the
 * activity_apd_nopickup layout, whose root is a LinearLayout. Inflation flows through bind, which
 * builds the binding only after finding all five children, so the public fields are never null. A
 * missing child ends in a NullPointerException that carries its resource name.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code activity_apd_nopickup} layout resource.
 */
public final class ActivityApdNopickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityApdNopickupBtnCancel;

  @NonNull
  public final Button activityApdNopickupBtnSubmit;

  @NonNull
  public final EditText activityApdNopickupEtName;

  @NonNull
  public final EditText activityApdNopickupEtReason;

  @NonNull
  public final Spinner activityApdNopickupSpReason;

  private ActivityApdNopickupBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityApdNopickupBtnCancel, @NonNull Button activityApdNopickupBtnSubmit,
      @NonNull EditText activityApdNopickupEtName, @NonNull EditText activityApdNopickupEtReason,
      @NonNull Spinner activityApdNopickupSpReason) {
    this.rootView = rootView;
    this.activityApdNopickupBtnCancel = activityApdNopickupBtnCancel;
    this.activityApdNopickupBtnSubmit = activityApdNopickupBtnSubmit;
    this.activityApdNopickupEtName = activityApdNopickupEtName;
    this.activityApdNopickupEtReason = activityApdNopickupEtReason;
    this.activityApdNopickupSpReason = activityApdNopickupSpReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApdNopickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApdNopickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself. Here parent
    // only contributes layout parameters, and addView attaches the root when asked. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_apd_nopickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApdNopickupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks from this labelled block to the error path below, with id still set
    // to the ID just searched. As a result, only the first missing view in this order is reported.
    missingId: {
      id = R.id.activity_apd_nopickup_btn_cancel;
      Button activityApdNopickupBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityApdNopickupBtnCancel == null) {
        break missingId;
      }

      id = R.id.activity_apd_nopickup_btn_submit;
      Button activityApdNopickupBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (activityApdNopickupBtnSubmit == null) {
        break missingId;
      }

      id = R.id.activity_apd_nopickup_et_name;
      EditText activityApdNopickupEtName = ViewBindings.findChildViewById(rootView, id);
      if (activityApdNopickupEtName == null) {
        break missingId;
      }

      id = R.id.activity_apd_nopickup_et_reason;
      EditText activityApdNopickupEtReason = ViewBindings.findChildViewById(rootView, id);
      if (activityApdNopickupEtReason == null) {
        break missingId;
      }

      id = R.id.activity_apd_nopickup_sp_reason;
      // The spinner is checked last, so reaching the constructor call below means all five lookups
      // returned views.
      Spinner activityApdNopickupSpReason = ViewBindings.findChildViewById(rootView, id);
      if (activityApdNopickupSpReason == null) {
        break missingId;
      }

      // The root cast succeeds only when bind is given this layout's top-level LinearLayout; any
      // other view type throws ClassCastException.
      return new ActivityApdNopickupBinding((LinearLayout) rootView, activityApdNopickupBtnCancel,
          activityApdNopickupBtnSubmit, activityApdNopickupEtName, activityApdNopickupEtReason,
          activityApdNopickupSpReason);
    }
    // getResourceName maps the stored int ID back to its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
