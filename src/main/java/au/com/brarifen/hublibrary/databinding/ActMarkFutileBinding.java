/*
 * Binds the mark-futile layout, a ScrollView with cancel and submit buttons and a reason text
 * field, into one object. Both inflate methods lead to bind, which finds all three views by id
 * before building the instance and otherwise throws naming the first absent id.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActMarkFutileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button dlgMarkFutileBtnCancel;

  @NonNull
  public final Button dlgMarkFutileBtnSubmit;

  @NonNull
  public final EditText dlgMarkFutileReasonText;

  /**
   * Reached only from bind, so all three views are non-null when stored.
   */
  private ActMarkFutileBinding(@NonNull ScrollView rootView,
      @NonNull Button dlgMarkFutileBtnCancel, @NonNull Button dlgMarkFutileBtnSubmit,
      @NonNull EditText dlgMarkFutileReasonText) {
    this.rootView = rootView;
    this.dlgMarkFutileBtnCancel = dlgMarkFutileBtnCancel;
    this.dlgMarkFutileBtnSubmit = dlgMarkFutileBtnSubmit;
    this.dlgMarkFutileReasonText = dlgMarkFutileReasonText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMarkFutileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMarkFutileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand if requested, so bind always receives the
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_mark_futile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMarkFutileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If this button is missing, neither later view is looked up, and the message ends in
      // id/dlg_mark_futile_btn_cancel.
      id = R.id.dlg_mark_futile_btn_cancel;
      Button dlgMarkFutileBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dlgMarkFutileBtnCancel == null) {
        break missingId;
      }

      id = R.id.dlg_mark_futile_btn_submit;
      Button dlgMarkFutileBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dlgMarkFutileBtnSubmit == null) {
        break missingId;
      }

      id = R.id.dlg_mark_futile_reason_text;
      // The EditText type comes from the variable, so a view of another type under this id fails
      // with ClassCastException rather than at the null check.
      EditText dlgMarkFutileReasonText = ViewBindings.findChildViewById(rootView, id);
      if (dlgMarkFutileReasonText == null) {
        break missingId;
      }

      // A binding is returned only after all three lookups succeed; a root that is not a
      // ScrollView fails here with ClassCastException.
      return new ActMarkFutileBinding((ScrollView) rootView, dlgMarkFutileBtnCancel,
          dlgMarkFutileBtnSubmit, dlgMarkFutileReasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
