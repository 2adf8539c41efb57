/*
 * Binds the failed delivery layout. bind finds a Spinner and a TextInputEditText by id and uses
 * the LinearLayout root itself for apdPermissionToLeaveDialog. The lookups run spinner first, then
 * text, and the first missing one is reported in a NullPointerException.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ApdFailedDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner apdFailedDeliverySpinner;

  @NonNull
  public final TextInputEditText apdFailedDeliveryText;

  /**
   * Not a child lookup: it holds the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout apdPermissionToLeaveDialog;

  private ApdFailedDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner apdFailedDeliverySpinner, @NonNull TextInputEditText apdFailedDeliveryText,
      @NonNull LinearLayout apdPermissionToLeaveDialog) {
    this.rootView = rootView;
    this.apdFailedDeliverySpinner = apdFailedDeliverySpinner;
    this.apdFailedDeliveryText = apdFailedDeliveryText;
    this.apdPermissionToLeaveDialog = apdPermissionToLeaveDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApdFailedDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApdFailedDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the apd_failed_delivery layout resource; parent only supplies layout params and is not
    // attached to here.
    View root = inflater.inflate(R.layout.apd_failed_delivery, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApdFailedDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both the spinner and text ids are absent, only the spinner id is reported, because the
      // break happens at the first miss.
      id = R.id.apd_failed_delivery_spinner;
      Spinner apdFailedDeliverySpinner = ViewBindings.findChildViewById(rootView, id);
      if (apdFailedDeliverySpinner == null) {
        break missingId;
      }

      id = R.id.apd_failed_delivery_text;
      // Cast to TextInputEditText on assignment, so a plain EditText under this id would throw
      // ClassCastException.
      TextInputEditText apdFailedDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (apdFailedDeliveryText == null) {
        break missingId;
      }

      // This cast and the one in the constructor call below both throw ClassCastException for a
      // non-LinearLayout root, but only after both lookups have succeeded.
      LinearLayout apdPermissionToLeaveDialog = (LinearLayout) rootView;

      return new ApdFailedDeliveryBinding((LinearLayout) rootView, apdFailedDeliverySpinner, apdFailedDeliveryText, apdPermissionToLeaveDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
