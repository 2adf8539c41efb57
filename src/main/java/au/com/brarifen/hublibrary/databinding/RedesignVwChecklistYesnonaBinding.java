/*
 * Binds the redesign_vw_checklist_yesnona layout, a variant of the yes/no checklist view with a
 * third button, btnMaybe, and exposes its root plus five children as typed final fields. inflate
 * builds the view tree and hands it to bind. bind, also callable on an existing tree, checks each
 * child id in turn and only then calls the private constructor. An instance therefore exists only
 * when all five views were found.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignVwChecklistYesnonaBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers add this view to a hierarchy or set it as content, not the
   * individual child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMaybe;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView textview;

  private RedesignVwChecklistYesnonaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMaybe, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull LinearLayout linearlayout, @NonNull TextView textview) {
    this.rootView = rootView;
    this.btnMaybe = btnMaybe;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.linearlayout = linearlayout;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwChecklistYesnonaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, no attach, and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwChecklistYesnonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, and the addView call below does the
    // attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.redesign_vw_checklist_yesnona, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwChecklistYesnonaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Lookups go btn_maybe, btn_no, btn_yes, linearlayout, textview. A tree lacking only textview
    // passes four checks and breaks with id set to R.id.textview. A tree lacking several views
    // reports only the first in this order.
    missingId: {
      id = R.id.btn_maybe;
      // findChildViewById is generic, so a view found under this id that is not a Button fails the
      // implicit cast with a ClassCastException rather than breaking out.
      Button btnMaybe = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybe == null) {
        break missingId;
      }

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

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root itself must be a
      // ConstraintLayout for the cast to succeed.
      return new RedesignVwChecklistYesnonaBinding((ConstraintLayout) rootView, btnMaybe, btnNo,
          btnYes, linearlayout, textview);
    }
    // Resolving the name needs the root's Resources, and the exception carries the readable id, so
    // a layout mismatch is visible in the crash text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
