/*
 * Binds a checklist row in a RelativeLayout holding a description TextView and a time picker
 * Button. inflate builds the layout, optionally attaches it to a parent, then passes the root to
 * bind. bind finds the description first and the button second, so if both are missing the error
 * names the description id.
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

public final class StubChecklistTimestampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vwChecklistQuestionDescription;

  @NonNull
  public final Button vwChecklistQuestionTimepicker;

  private StubChecklistTimestampBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView vwChecklistQuestionDescription,
      @NonNull final Button vwChecklistQuestionTimepicker) {
    this.rootView = rootView;
    this.vwChecklistQuestionDescription = vwChecklistQuestionDescription;
    this.vwChecklistQuestionTimepicker = vwChecklistQuestionTimepicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChecklistTimestampBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChecklistTimestampBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With false the parent only supplies layout params. Attaching is done on the next line when
    // requested and needs a non-null parent.
    final View root = inflater.inflate(R.layout.stub_checklist_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChecklistTimestampBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Each null lookup breaks out of this block with id left on the failed id, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.vw_checklist_question_description;
      final TextView vwChecklistQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionDescription == null) {
        break missingId;
      }

      id = R.id.vw_checklist_question_timepicker;
      final Button vwChecklistQuestionTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionTimepicker == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout fails this cast with ClassCastException.
      return new StubChecklistTimestampBinding((RelativeLayout) rootView,
          vwChecklistQuestionDescription, vwChecklistQuestionTimepicker);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
