/*
 * Binds the permission to leave layout. The LinearLayout root doubles as
 * apdPermissionToLeaveDialog, and bind looks up a Spinner and a TextInputEditText by id, throwing
 * a NullPointerException that names the first one missing. It has the same shape as the failed
 * delivery binding but uses its own layout resource and ids.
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

public final class ApdPermissionToLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout apdPermissionToLeaveDialog;

  @NonNull
  public final Spinner apdPermissionToLeaveSpinner;

  @NonNull
  public final TextInputEditText apdPermissionToLeaveText;

  private ApdPermissionToLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apdPermissionToLeaveDialog,
      @NonNull Spinner apdPermissionToLeaveSpinner,
      @NonNull TextInputEditText apdPermissionToLeaveText) {
    this.rootView = rootView;
    this.apdPermissionToLeaveDialog = apdPermissionToLeaveDialog;
    this.apdPermissionToLeaveSpinner = apdPermissionToLeaveSpinner;
    this.apdPermissionToLeaveText = apdPermissionToLeaveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApdPermissionToLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApdPermissionToLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apd_permission_to_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApdPermissionToLeaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // even when ids are also missing. id is not yet assigned at this point, and Java accepts
      // that only because no break comes before the first assignment.
      LinearLayout apdPermissionToLeaveDialog = (LinearLayout) rootView;

      id = R.id.apd_permission_to_leave_spinner;
      // A missing spinner breaks out with id still set to the spinner's id, so the text field is
      // never looked up.
      Spinner apdPermissionToLeaveSpinner = ViewBindings.findChildViewById(rootView, id);
      if (apdPermissionToLeaveSpinner == null) {
        break missingId;
      }

      id = R.id.apd_permission_to_leave_text;
      // The view must be a TextInputEditText or a subclass, or the assignment throws
      // ClassCastException.
      TextInputEditText apdPermissionToLeaveText = ViewBindings.findChildViewById(rootView, id);
      if (apdPermissionToLeaveText == null) {
        break missingId;
      }

      return new ApdPermissionToLeaveBinding((LinearLayout) rootView,
          apdPermissionToLeaveDialog, apdPermissionToLeaveSpinner, apdPermissionToLeaveText);
    }
    // Reached only through a break; id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
