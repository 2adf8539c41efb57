/*
 * Binds a checklist row laid out in a RelativeLayout, with a description TextView and a list
 * prompt Button. The inflate overloads inflate the layout, optionally attach it and hand the root
 * to bind. bind looks up both children by id in order, then either builds the binding or throws,
 * naming the first id that was absent.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class StubChecklistListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vwChecklistQuestionDescription;

  @NonNull
  public final Button vwChecklistQuestionListPrompt;

  private StubChecklistListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView vwChecklistQuestionDescription,
      @NonNull final Button vwChecklistQuestionListPrompt) {
    this.rootView = rootView;
    this.vwChecklistQuestionDescription = vwChecklistQuestionDescription;
    this.vwChecklistQuestionListPrompt = vwChecklistQuestionListPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChecklistListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChecklistListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. Attachment happens on the
    // next line when asked for, and then needs a non-null parent.
    final View root = inflater.inflate(R.layout.stub_checklist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChecklistListBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was sought, so
    // control reaches the throw below. Only a full set of views reaches the return.
    missingId: {
      id = R.id.vw_checklist_question_description;
      final TextView vwChecklistQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionDescription == null) {
        break missingId;
      }

      id = R.id.vw_checklist_question_list_prompt;
      final Button vwChecklistQuestionListPrompt = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionListPrompt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout raises ClassCastException here rather than the
      // missing-view error.
      return new StubChecklistListBinding((RelativeLayout) rootView, vwChecklistQuestionDescription,
          vwChecklistQuestionListPrompt);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
