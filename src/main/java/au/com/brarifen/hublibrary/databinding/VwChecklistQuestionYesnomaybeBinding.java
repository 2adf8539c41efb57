/*
 * Binds the vw_checklist_question_yesnomaybe layout: a description TextView and maybe, no and yes
 * Buttons under a LinearLayout root. inflate builds the views and passes the root to bind, which
 * looks up the four children in the order description, maybe, no, yes. Binding stops at the first
 * one not found and throws with its name, so a returned instance always has all four fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code vw_checklist_question_yesnomaybe} layout resource.
 */
public final class VwChecklistQuestionYesnomaybeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vwChecklistQuestionDescription;

  @NonNull
  public final Button vwChecklistQuestionMaybe;

  @NonNull
  public final Button vwChecklistQuestionNo;

  @NonNull
  public final Button vwChecklistQuestionYes;

  /**
   * Only bind calls this, passing views already confirmed non-null.
   */
  private VwChecklistQuestionYesnomaybeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vwChecklistQuestionDescription, @NonNull Button vwChecklistQuestionMaybe,
      @NonNull Button vwChecklistQuestionNo, @NonNull Button vwChecklistQuestionYes) {
    this.rootView = rootView;
    this.vwChecklistQuestionDescription = vwChecklistQuestionDescription;
    this.vwChecklistQuestionMaybe = vwChecklistQuestionMaybe;
    this.vwChecklistQuestionNo = vwChecklistQuestionNo;
    this.vwChecklistQuestionYes = vwChecklistQuestionYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwChecklistQuestionYesnomaybeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that takes no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwChecklistQuestionYesnomaybeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching through addView means attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.vw_checklist_question_yesnomaybe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwChecklistQuestionYesnomaybeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so the exit point is the first gap: with description,
    // maybe and no found but yes absent, three searches succeed and the message names
    // vw_checklist_question_yes.
    missingId: {
      id = R.id.vw_checklist_question_description;
      TextView vwChecklistQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionDescription == null) {
        break missingId;
      }

      id = R.id.vw_checklist_question_maybe;
      Button vwChecklistQuestionMaybe = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionMaybe == null) {
        break missingId;
      }

      id = R.id.vw_checklist_question_no;
      Button vwChecklistQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionNo == null) {
        break missingId;
      }

      id = R.id.vw_checklist_question_yes;
      Button vwChecklistQuestionYes = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionYes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when all
      // four views were found.
      return new VwChecklistQuestionYesnomaybeBinding((LinearLayout) rootView,
          vwChecklistQuestionDescription, vwChecklistQuestionMaybe, vwChecklistQuestionNo,
          vwChecklistQuestionYes);
    }
    // The fixed message is joined with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
