/*
 * Holds typed references to a layout with two Buttons, an EditText and a TextView under a
 * ConstraintLayout root. inflate loads the layout and hands the root to bind. bind finds the four
 * children in order and builds the holder once all exist; otherwise it throws, naming the first
 * missing id. The references are final, so the holder reflects the hierarchy it was bound to.
 */
package au.com.brarifen.hublibrary.databinding;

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

public final class ActConnoteEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actConnoteEntryBtnCancel;

  @NonNull
  public final Button actConnoteEntryBtnSubmit;

  @NonNull
  public final EditText actConnoteEntryEdittext;

  @NonNull
  public final TextView actConnoteEntryTxtHeading;

  private ActConnoteEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actConnoteEntryBtnCancel, @NonNull Button actConnoteEntryBtnSubmit,
      @NonNull EditText actConnoteEntryEdittext, @NonNull TextView actConnoteEntryTxtHeading) {
    this.rootView = rootView;
    this.actConnoteEntryBtnCancel = actConnoteEntryBtnCancel;
    this.actConnoteEntryBtnSubmit = actConnoteEntryBtnSubmit;
    this.actConnoteEntryEdittext = actConnoteEntryEdittext;
    this.actConnoteEntryTxtHeading = actConnoteEntryTxtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConnoteEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConnoteEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching. A true attachToParent then adds the
    // root explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_connote_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConnoteEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run cancel, submit, edit text, then heading. That order alone decides which id is
    // reported when several views are absent.
    missingId: {
      id = R.id.act_connote_entry_btn_cancel;
      Button actConnoteEntryBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (actConnoteEntryBtnCancel == null) {
        break missingId;
      }

      id = R.id.act_connote_entry_btn_submit;
      Button actConnoteEntryBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actConnoteEntryBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_connote_entry_edittext;
      EditText actConnoteEntryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (actConnoteEntryEdittext == null) {
        break missingId;
      }

      id = R.id.act_connote_entry_txt_heading;
      TextView actConnoteEntryTxtHeading = ViewBindings.findChildViewById(rootView, id);
      if (actConnoteEntryTxtHeading == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActConnoteEntryBinding((ConstraintLayout) rootView, actConnoteEntryBtnCancel,
          actConnoteEntryBtnSubmit, actConnoteEntryEdittext, actConnoteEntryTxtHeading);
    }
    // Example: if only act_connote_entry_txt_heading is missing, the first three checks pass and
    // id ends as R.id.act_connote_entry_txt_heading. The message then carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
