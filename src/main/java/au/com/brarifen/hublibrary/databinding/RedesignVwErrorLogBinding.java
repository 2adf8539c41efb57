/*
 * Binds the redesign_vw_error_log layout, a ConstraintLayout root holding a button and a text
 * view. inflate creates the tree and passes it to bind. bind checks the button first and then the
 * text, builds the binding when both exist, and otherwise throws naming the first missing id.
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

public final class RedesignVwErrorLogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root element must be a ConstraintLayout, or the cast in bind
   * fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button redesignVwErrorLogButton;

  @NonNull
  public final TextView redesignVwErrorLogText;

  private RedesignVwErrorLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button redesignVwErrorLogButton, @NonNull TextView redesignVwErrorLogText) {
    this.rootView = rootView;
    this.redesignVwErrorLogButton = redesignVwErrorLogButton;
    this.redesignVwErrorLogText = redesignVwErrorLogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does, and requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.redesign_vw_error_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwErrorLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // If both views are missing, only the button id is reported, because the button is checked
    // first and the break skips the text lookup.
    missingId: {
      id = R.id.redesign_vw_error_log_button;
      Button redesignVwErrorLogButton = ViewBindings.findChildViewById(rootView, id);
      if (redesignVwErrorLogButton == null) {
        break missingId;
      }

      id = R.id.redesign_vw_error_log_text;
      // A non-TextView carrying this id throws ClassCastException from the generic lookup instead
      // of being reported as missing.
      TextView redesignVwErrorLogText = ViewBindings.findChildViewById(rootView, id);
      if (redesignVwErrorLogText == null) {
        break missingId;
      }

      // Runs only when both children were found.
      return new RedesignVwErrorLogBinding((ConstraintLayout) rootView, redesignVwErrorLogButton,
          redesignVwErrorLogText);
    }
    // The message names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
