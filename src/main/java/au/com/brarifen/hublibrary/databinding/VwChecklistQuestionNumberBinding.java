/*
 * Wraps the vw_checklist_question_number layout: a description TextView and an EditText under a
 * LinearLayout root. inflate creates the tree and defers to bind, which fetches both views by id
 * and builds the object only when neither is missing.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code vw_checklist_question_number} layout resource.
 */
public final class VwChecklistQuestionNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id vw_checklist_question_description is also looked up by other checklist bindings in this
   * package; each search is limited to the root it is given, so the same id in several layouts
   * does not clash.
   */
  @NonNull
  public final TextView vwChecklistQuestionDescription;

  @NonNull
  public final EditText vwChecklistQuestionNumber;

  /**
   * Private; bind passes views it has already checked for null.
   */
  private VwChecklistQuestionNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vwChecklistQuestionDescription,
      @NonNull EditText vwChecklistQuestionNumber) {
    this.rootView = rootView;
    this.vwChecklistQuestionDescription = vwChecklistQuestionDescription;
    this.vwChecklistQuestionNumber = vwChecklistQuestionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwChecklistQuestionNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwChecklistQuestionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters at this step; attaching is done by
    // the addView below.
    View root = inflater.inflate(R.layout.vw_checklist_question_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwChecklistQuestionNumberBinding bind(@NonNull View rootView) {
    int id;
    // The description is searched first, so when both views are absent the message names
    // vw_checklist_question_description.
    missingId: {
      id = R.id.vw_checklist_question_description;
      TextView vwChecklistQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionDescription == null) {
        break missingId;
      }

      id = R.id.vw_checklist_question_number;
      EditText vwChecklistQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionNumber == null) {
        break missingId;
      }

      return new VwChecklistQuestionNumberBinding((LinearLayout) rootView,
          vwChecklistQuestionDescription, vwChecklistQuestionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
