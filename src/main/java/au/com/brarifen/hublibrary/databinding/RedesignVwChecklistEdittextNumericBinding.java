/*
 * Binds the redesign_vw_checklist_edittext_numeric layout, a ConstraintLayout root with an
 * EditText and a TextView. Its fields and lookup ids match the plain edittext binding, and only
 * the inflated layout differs. inflate builds the tree and passes it to bind, which returns a
 * filled binding or throws.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignVwChecklistEdittextNumericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView textview;

  private RedesignVwChecklistEdittextNumericBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittext, @NonNull TextView textview) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwChecklistEdittextNumericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwChecklistEdittextNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redesign_vw_checklist_edittext_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwChecklistEdittextNumericBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this block, and falling out of it is the only way to reach
    // the throw below.
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new RedesignVwChecklistEdittextNumericBinding((ConstraintLayout) rootView, edittext,
          textview);
    }
    // If only textview is absent, id holds R.id.textview and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
