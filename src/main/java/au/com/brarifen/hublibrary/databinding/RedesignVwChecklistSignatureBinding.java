/*
 * Binds the redesign_vw_checklist_signature layout: a ConstraintLayout root holding a delete
 * Button, a label TextView, a GestureOverlayView and an EditText. inflate builds the tree and
 * calls bind. bind resolves all four in order and returns them as final fields, or throws
 * NullPointerException naming the first one absent.
 */
package au.com.brarifen.hublibrary.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignVwChecklistSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView lbl;

  /**
   * A GestureOverlayView from android.gesture, the framework view that captures gestures drawn
   * over its content.
   */
  @NonNull
  public final GestureOverlayView signature;

  @NonNull
  public final EditText txt;

  private RedesignVwChecklistSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull TextView lbl, @NonNull GestureOverlayView signature,
      @NonNull EditText txt) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.lbl = lbl;
    this.signature = signature;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwChecklistSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwChecklistSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The view is added to parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.redesign_vw_checklist_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwChecklistSignatureBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // Order is btn_delete, lbl, signature, txt. A missing lbl with a present btn_delete leaves id
    // at R.id.lbl when the block is exited.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.signature;
      GestureOverlayView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.txt;
      EditText txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RedesignVwChecklistSignatureBinding((ConstraintLayout) rootView, btnDelete, lbl,
          signature, txt);
    }
    // getResourceName expands the id to its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
