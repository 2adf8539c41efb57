/*
 * Binds the redesign_vw_checklist_spinner layout, a ConstraintLayout root whose only bound views
 * are a Button and a TextView. inflate builds the tree and calls bind, which returns both or
 * throws NullPointerException naming the first missing id.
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

public final class RedesignVwChecklistSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textview;

  private RedesignVwChecklistSpinnerBinding(@NonNull ConstraintLayout rootView,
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
  public static RedesignVwChecklistSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment, so the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwChecklistSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redesign_vw_checklist_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwChecklistSpinnerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // button is looked up before textview, so a layout lacking both reports button.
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

      // Only reached once both lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new RedesignVwChecklistSpinnerBinding((ConstraintLayout) rootView, button, textview);
    }
    // For example, a layout missing only textview yields a message ending with its resource entry
    // name, textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
