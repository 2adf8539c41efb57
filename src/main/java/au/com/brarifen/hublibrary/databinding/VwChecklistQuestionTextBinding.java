/*
 * Gives typed access to the description TextView and the EditText of the
 * vw_checklist_question_text layout, under a LinearLayout root. Views reach bind either from
 * inflate or directly from a caller, and bind returns an instance only when both are found.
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
 * A view binding for the {@code vw_checklist_question_text} layout resource.
 */
public final class VwChecklistQuestionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vwChecklistQuestionDescription;

  /**
   * Editable field; if the layout declared a different view class under this id, bind would throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final EditText vwChecklistQuestionText;

  private VwChecklistQuestionTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vwChecklistQuestionDescription, @NonNull EditText vwChecklistQuestionText) {
    this.rootView = rootView;
    this.vwChecklistQuestionDescription = vwChecklistQuestionDescription;
    this.vwChecklistQuestionText = vwChecklistQuestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwChecklistQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller gets a detached root and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwChecklistQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then adds it through addView, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.vw_checklist_question_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwChecklistQuestionTextBinding bind(@NonNull View rootView) {
    int id;
    // When the description is present but vw_checklist_question_text is not, id was reassigned
    // before the second search, so the message names the text field.
    missingId: {
      id = R.id.vw_checklist_question_description;
      TextView vwChecklistQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionDescription == null) {
        break missingId;
      }

      id = R.id.vw_checklist_question_text;
      EditText vwChecklistQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionText == null) {
        break missingId;
      }

      return new VwChecklistQuestionTextBinding((LinearLayout) rootView,
          vwChecklistQuestionDescription, vwChecklistQuestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
