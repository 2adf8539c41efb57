/*
 * Gives typed access to three child views of the act_team_finish_work layout under its
 * RelativeLayout root: a Button, a CheckBox and an EditText. Either inflate overload inflates the
 * layout and calls bind. bind checks each id in turn and builds the binding only when all three
 * views are present. Otherwise it throws a NullPointerException carrying the missing id's resource
 * name.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActTeamFinishWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actTeamFinishWorkBtnSubmit;

  @NonNull
  public final CheckBox actTeamFinishWorkCbProblems;

  @NonNull
  public final EditText actTeamFinishWorkTxtSpeedo;

  /**
   * Only bind calls this, passing views it has already checked, so no field is null after
   * construction.
   */
  private ActTeamFinishWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actTeamFinishWorkBtnSubmit,
      @NonNull CheckBox actTeamFinishWorkCbProblems, @NonNull EditText actTeamFinishWorkTxtSpeedo) {
    this.rootView = rootView;
    this.actTeamFinishWorkBtnSubmit = actTeamFinishWorkBtnSubmit;
    this.actTeamFinishWorkCbProblems = actTeamFinishWorkCbProblems;
    this.actTeamFinishWorkTxtSpeedo = actTeamFinishWorkTxtSpeedo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTeamFinishWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTeamFinishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is requested, then added
    // by hand; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_team_finish_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTeamFinishWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.act_team_finish_work_btn_submit;
      Button actTeamFinishWorkBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actTeamFinishWorkBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_team_finish_work_cb_problems;
      CheckBox actTeamFinishWorkCbProblems = ViewBindings.findChildViewById(rootView, id);
      if (actTeamFinishWorkCbProblems == null) {
        break missingId;
      }

      id = R.id.act_team_finish_work_txt_speedo;
      EditText actTeamFinishWorkTxtSpeedo = ViewBindings.findChildViewById(rootView, id);
      if (actTeamFinishWorkTxtSpeedo == null) {
        break missingId;
      }

      return new ActTeamFinishWorkBinding((RelativeLayout) rootView, actTeamFinishWorkBtnSubmit,
          actTeamFinishWorkCbProblems, actTeamFinishWorkTxtSpeedo);
    }
    // The full resource name of the failed id; for example, it ends in
    // id/act_team_finish_work_txt_speedo when the EditText is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
