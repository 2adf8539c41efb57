/*
 * Binds the redesign_vw_checklist_timestamp_button layout, a ConstraintLayout root holding a
 * Button and a TextView. inflate builds the tree and hands it to bind. bind looks up both children
 * and returns a binding whose child fields are non-null, or throws NullPointerException naming the
 * missing id.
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

public final class RedesignVwChecklistTimestampButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textview;

  private RedesignVwChecklistTimestampButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView textview) {
    this.rootView = rootView;
    this.button = button;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwChecklistTimestampButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwChecklistTimestampButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params without attaching. attachToParent true then adds the view,
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.redesign_vw_checklist_timestamp_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwChecklistTimestampButtonBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // Any failed lookup breaks out here, and control then falls to the error path with id still
    // set to the view that failed.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new RedesignVwChecklistTimestampButtonBinding((ConstraintLayout) rootView, button,
          textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
