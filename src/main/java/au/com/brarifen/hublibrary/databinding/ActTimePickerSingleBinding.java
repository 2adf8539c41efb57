/*
 * Holds typed references to the views of the act_time_picker_single layout. The root is a
 * ScrollView holding two buttons, a text field, four labels and an included job-details block,
 * which gets its own VwJobDetailsBinding. Callers use one of the inflate overloads, which inflate
 * the layout and then call bind, or call bind directly on a root they already hold. bind looks up
 * every child by id and builds the binding only when all are found; otherwise it throws, naming
 * the first id it could not find.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/** The class provides access to all the views in the layout file represented by {@link au.com.brarifen.hublibrary.R.layout#act_time_picker_single} */
public final class ActTimePickerSingleBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ScrollView; getRoot returns this object
   * unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_time_picker_btn_cancel} */
  @NonNull
  public final Button actTimePickerBtnCancel;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_time_picker_btn_submit} */
  @NonNull
  public final Button actTimePickerBtnSubmit;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_time_picker_et} */
  @NonNull
  public final EditText actTimePickerEt;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_time_picker_job_details} */
  @NonNull
  public final VwJobDetailsBinding actTimePickerJobDetails;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_time_picker_lbl} */
  @NonNull
  public final TextView actTimePickerLbl;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_time_picker_lbl2} */
  @NonNull
  public final TextView actTimePickerLbl2;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_time_picker_lbl3} */
  @NonNull
  public final TextView actTimePickerLbl3;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_time_picker_lbl4} */
  @NonNull
  public final TextView actTimePickerLbl4;

  /**
   * Only bind calls this, and bind has already checked every argument, so each public field is
   * non-null and stays fixed for the binding's lifetime.
   */
  private ActTimePickerSingleBinding(@NonNull ScrollView rootView,
      @NonNull Button actTimePickerBtnCancel, @NonNull Button actTimePickerBtnSubmit,
      @NonNull EditText actTimePickerEt, @NonNull VwJobDetailsBinding actTimePickerJobDetails,
      @NonNull TextView actTimePickerLbl, @NonNull TextView actTimePickerLbl2,
      @NonNull TextView actTimePickerLbl3, @NonNull TextView actTimePickerLbl4) {
    this.rootView = rootView;
    this.actTimePickerBtnCancel = actTimePickerBtnCancel;
    this.actTimePickerBtnSubmit = actTimePickerBtnSubmit;
    this.actTimePickerEt = actTimePickerEt;
    this.actTimePickerJobDetails = actTimePickerJobDetails;
    this.actTimePickerLbl = actTimePickerLbl;
    this.actTimePickerLbl2 = actTimePickerLbl2;
    this.actTimePickerLbl3 = actTimePickerLbl3;
    this.actTimePickerLbl4 = actTimePickerLbl4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTimePickerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no parent
    // LayoutParams to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTimePickerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while parent, when given, still supplies LayoutParams for the root's attributes.
    View root = inflater.inflate(R.layout.act_time_picker_single, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; with attachToParent true and parent null, this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTimePickerSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the view that failed.
    // For example, if the cancel button exists but the submit button does not, the block exits
    // with id equal to act_time_picker_btn_submit and no later lookups run.
    missingId: {
      id = R.id.act_time_picker_btn_cancel;
      Button actTimePickerBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (actTimePickerBtnCancel == null) {
        break missingId;
      }

      id = R.id.act_time_picker_btn_submit;
      Button actTimePickerBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actTimePickerBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_time_picker_et;
      EditText actTimePickerEt = ViewBindings.findChildViewById(rootView, id);
      if (actTimePickerEt == null) {
        break missingId;
      }

      id = R.id.act_time_picker_job_details;
      View actTimePickerJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (actTimePickerJobDetails == null) {
        break missingId;
      }
      // The included block is wrapped in its own binding as soon as its root is found, before the
      // four labels are checked; that wrapper is dropped if a label turns out to be missing.
      VwJobDetailsBinding binding_actTimePickerJobDetails = VwJobDetailsBinding.bind(actTimePickerJobDetails);

      id = R.id.act_time_picker_lbl;
      TextView actTimePickerLbl = ViewBindings.findChildViewById(rootView, id);
      if (actTimePickerLbl == null) {
        break missingId;
      }

      id = R.id.act_time_picker_lbl2;
      TextView actTimePickerLbl2 = ViewBindings.findChildViewById(rootView, id);
      if (actTimePickerLbl2 == null) {
        break missingId;
      }

      id = R.id.act_time_picker_lbl3;
      TextView actTimePickerLbl3 = ViewBindings.findChildViewById(rootView, id);
      if (actTimePickerLbl3 == null) {
        break missingId;
      }

      id = R.id.act_time_picker_lbl4;
      TextView actTimePickerLbl4 = ViewBindings.findChildViewById(rootView, id);
      if (actTimePickerLbl4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActTimePickerSingleBinding((ScrollView) rootView, actTimePickerBtnCancel,
          actTimePickerBtnSubmit, actTimePickerEt, binding_actTimePickerJobDetails,
          actTimePickerLbl, actTimePickerLbl2, actTimePickerLbl3, actTimePickerLbl4);
    }
    // Turns the numeric id into its resource name (package:type/entry), so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
