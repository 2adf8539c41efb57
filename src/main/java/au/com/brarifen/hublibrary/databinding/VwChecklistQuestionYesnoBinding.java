/*
 * Binds the vw_checklist_question_yesno layout, holding its description TextView and its no and
 * yes Buttons under a LinearLayout root. The inflate methods inflate the resource and pass the
 * root to bind, which resolves the three views in the order description, no, yes and builds the
 * object only once all exist. Any missing view ends binding with a NullPointerException naming
 * that view.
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
 * A view binding for the {@code vw_checklist_question_yesno} layout resource.
 */
public final class VwChecklistQuestionYesnoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vwChecklistQuestionDescription;

  @NonNull
  public final Button vwChecklistQuestionNo;

  @NonNull
  public final Button vwChecklistQuestionYes;

  /**
   * Private, so every instance has been produced by bind with three non-null views.
   */
  private VwChecklistQuestionYesnoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vwChecklistQuestionDescription, @NonNull Button vwChecklistQuestionNo,
      @NonNull Button vwChecklistQuestionYes) {
    this.rootView = rootView;
    this.vwChecklistQuestionDescription = vwChecklistQuestionDescription;
    this.vwChecklistQuestionNo = vwChecklistQuestionNo;
    this.vwChecklistQuestionYes = vwChecklistQuestionYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwChecklistQuestionYesnoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwChecklistQuestionYesnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so it happens once, in the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.vw_checklist_question_yesno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwChecklistQuestionYesnoBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups stop at the first miss, a layout missing both buttons reports
    // vw_checklist_question_no; the yes button is never searched.
    missingId: {
      id = R.id.vw_checklist_question_description;
      TextView vwChecklistQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionDescription == null) {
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

      return new VwChecklistQuestionYesnoBinding((LinearLayout) rootView,
          vwChecklistQuestionDescription, vwChecklistQuestionNo, vwChecklistQuestionYes);
    }
    // getResourceName maps the last assigned id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
