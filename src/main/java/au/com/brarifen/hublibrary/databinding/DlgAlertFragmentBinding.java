/*
 * Wraps the dlg_alert_fragment layout, a ConstraintLayout with two buttons, two text views and two
 * separator views. The inflate overloads build the tree and pass it to bind. bind resolves all six
 * children by id in a fixed order and builds the instance only when every one is present.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code dlg_alert_fragment} layout resource.
 */
public final class DlgAlertFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id is accepted; the same
   * holds for separator.
   */
  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final TextView message;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only source of instances, and each field it receives has already been
   * checked for null.
   */
  private DlgAlertFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull View buttonSeparator, @NonNull TextView message,
      @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.buttonSeparator = buttonSeparator;
    this.message = message;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dlg_alert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlertFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_no, btn_yes, button_separator, message, separator, title. If message is
    // absent, the three views before it are found, id holds message, and the lookups for separator
    // and title are skipped.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.button_separator;
      View buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new DlgAlertFragmentBinding((ConstraintLayout) rootView, btnNo, btnYes, buttonSeparator,
          message, separator, title);
    }
    // Turns the numeric id into its package:type/entry name, so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
