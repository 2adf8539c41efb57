/*
 * Maps the act_team_times layout, whose root is a ScrollView, onto eleven typed fields: a submit
 * Button, six TextViews and four EditTexts. The inflate overloads create the view tree and pass it
 * to bind. bind looks up each id in alphabetical order of its name and builds the binding only
 * when every lookup succeeds. A single missing id ends the lookups and raises a
 * NullPointerException with that id's resource name. The constructor is private and only bind
 * calls it, so every public field of a returned binding refers to a view from the same tree.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActTeamTimesBinding implements ViewBinding {
  /**
   * The top-level view, exposed through getRoot typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actTeamTimesBtnSubmit;

  @NonNull
  public final TextView actTeamTimesCustomer;

  @NonNull
  public final TextView actTeamTimesEta;

  /**
   * The start and finish time fields come in numbered pairs, 1 and 2, each bound to its own id.
   * bind checks both finish fields before either start field.
   */
  @NonNull
  public final EditText actTeamTimesFinishTime1;

  @NonNull
  public final EditText actTeamTimesFinishTime2;

  @NonNull
  public final TextView actTeamTimesPieces;

  @NonNull
  public final TextView actTeamTimesPostcode;

  @NonNull
  public final TextView actTeamTimesRef1;

  @NonNull
  public final EditText actTeamTimesStartTime1;

  @NonNull
  public final EditText actTeamTimesStartTime2;

  @NonNull
  public final TextView actTeamTimesWeight;

  /**
   * Assigns each view as passed; non-null is guaranteed by bind's checks, not here.
   */
  private ActTeamTimesBinding(@NonNull ScrollView rootView,
      @NonNull Button actTeamTimesBtnSubmit, @NonNull TextView actTeamTimesCustomer,
      @NonNull TextView actTeamTimesEta, @NonNull EditText actTeamTimesFinishTime1,
      @NonNull EditText actTeamTimesFinishTime2, @NonNull TextView actTeamTimesPieces,
      @NonNull TextView actTeamTimesPostcode, @NonNull TextView actTeamTimesRef1,
      @NonNull EditText actTeamTimesStartTime1, @NonNull EditText actTeamTimesStartTime2,
      @NonNull TextView actTeamTimesWeight) {
    this.rootView = rootView;
    this.actTeamTimesBtnSubmit = actTeamTimesBtnSubmit;
    this.actTeamTimesCustomer = actTeamTimesCustomer;
    this.actTeamTimesEta = actTeamTimesEta;
    this.actTeamTimesFinishTime1 = actTeamTimesFinishTime1;
    this.actTeamTimesFinishTime2 = actTeamTimesFinishTime2;
    this.actTeamTimesPieces = actTeamTimesPieces;
    this.actTeamTimesPostcode = actTeamTimesPostcode;
    this.actTeamTimesRef1 = actTeamTimesRef1;
    this.actTeamTimesStartTime1 = actTeamTimesStartTime1;
    this.actTeamTimesStartTime2 = actTeamTimesStartTime2;
    this.actTeamTimesWeight = actTeamTimesWeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTeamTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTeamTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater; attaching happens only through addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.act_team_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTeamTimesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.act_team_times_btn_submit;
      Button actTeamTimesBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actTeamTimesBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_team_times_customer;
      TextView actTeamTimesCustomer = ViewBindings.findChildViewById(rootView, id);
      if (actTeamTimesCustomer == null) {
        break missingId;
      }

      id = R.id.act_team_times_eta;
      TextView actTeamTimesEta = ViewBindings.findChildViewById(rootView, id);
      if (actTeamTimesEta == null) {
        break missingId;
      }

      // The finish_time_1 and finish_time_2 ids differ only by suffix; if only the second is
      // absent, the first passes and the error names act_team_times_finish_time_2.
      id = R.id.act_team_times_finish_time_1;
      EditText actTeamTimesFinishTime1 = ViewBindings.findChildViewById(rootView, id);
      if (actTeamTimesFinishTime1 == null) {
        break missingId;
      }

      id = R.id.act_team_times_finish_time_2;
      EditText actTeamTimesFinishTime2 = ViewBindings.findChildViewById(rootView, id);
      if (actTeamTimesFinishTime2 == null) {
        break missingId;
      }

      id = R.id.act_team_times_pieces;
      TextView actTeamTimesPieces = ViewBindings.findChildViewById(rootView, id);
      if (actTeamTimesPieces == null) {
        break missingId;
      }

      id = R.id.act_team_times_postcode;
      TextView actTeamTimesPostcode = ViewBindings.findChildViewById(rootView, id);
      if (actTeamTimesPostcode == null) {
        break missingId;
      }

      id = R.id.act_team_times_ref1;
      TextView actTeamTimesRef1 = ViewBindings.findChildViewById(rootView, id);
      if (actTeamTimesRef1 == null) {
        break missingId;
      }

      id = R.id.act_team_times_start_time_1;
      EditText actTeamTimesStartTime1 = ViewBindings.findChildViewById(rootView, id);
      if (actTeamTimesStartTime1 == null) {
        break missingId;
      }

      id = R.id.act_team_times_start_time_2;
      EditText actTeamTimesStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (actTeamTimesStartTime2 == null) {
        break missingId;
      }

      id = R.id.act_team_times_weight;
      TextView actTeamTimesWeight = ViewBindings.findChildViewById(rootView, id);
      if (actTeamTimesWeight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new ActTeamTimesBinding((ScrollView) rootView, actTeamTimesBtnSubmit,
          actTeamTimesCustomer, actTeamTimesEta, actTeamTimesFinishTime1, actTeamTimesFinishTime2,
          actTeamTimesPieces, actTeamTimesPostcode, actTeamTimesRef1, actTeamTimesStartTime1,
          actTeamTimesStartTime2, actTeamTimesWeight);
    }
    // Turns the stored id into its package:id/entry name; for example, a missing weight view
    // yields a message ending in id/act_team_times_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
