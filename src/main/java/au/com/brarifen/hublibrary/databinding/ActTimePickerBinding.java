/*
 * Binds the act_time_picker layout to typed public fields; it is a ScrollView holding two Buttons,
 * two TextViews, a Spinner and a TimePicker. Both inflate overloads end in bind. bind resolves the
 * six ids in a fixed order and builds the binding only once all are found. The first absent id
 * stops the search and is reported by resource name in a NullPointerException. Fields are final
 * and set only by the private constructor.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActTimePickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actTimePickerBtnCancel;

  @NonNull
  public final Button actTimePickerBtnSubmit;

  @NonNull
  public final TextView actTimePickerLbl;

  @NonNull
  public final TextView actTimePickerLbl2;

  @NonNull
  public final Spinner actTimePickerSpinner;

  /**
   * Typed as the platform TimePicker, so a view with id act_time_picker_tp of another class makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final TimePicker actTimePickerTp;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private ActTimePickerBinding(@NonNull ScrollView rootView,
      @NonNull Button actTimePickerBtnCancel, @NonNull Button actTimePickerBtnSubmit,
      @NonNull TextView actTimePickerLbl, @NonNull TextView actTimePickerLbl2,
      @NonNull Spinner actTimePickerSpinner, @NonNull TimePicker actTimePickerTp) {
    this.rootView = rootView;
    this.actTimePickerBtnCancel = actTimePickerBtnCancel;
    this.actTimePickerBtnSubmit = actTimePickerBtnSubmit;
    this.actTimePickerLbl = actTimePickerLbl;
    this.actTimePickerLbl2 = actTimePickerLbl2;
    this.actTimePickerSpinner = actTimePickerSpinner;
    this.actTimePickerTp = actTimePickerTp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; when attachToParent is true,
    // addView attaches the view before binding and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTimePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept, so the error can name it.
    int id;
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

      id = R.id.act_time_picker_spinner;
      Spinner actTimePickerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (actTimePickerSpinner == null) {
        break missingId;
      }

      id = R.id.act_time_picker_tp;
      TimePicker actTimePickerTp = ViewBindings.findChildViewById(rootView, id);
      if (actTimePickerTp == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every child lookup has succeeded.
      return new ActTimePickerBinding((ScrollView) rootView, actTimePickerBtnCancel,
          actTimePickerBtnSubmit, actTimePickerLbl, actTimePickerLbl2, actTimePickerSpinner,
          actTimePickerTp);
    }
    // The message carries the full resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
