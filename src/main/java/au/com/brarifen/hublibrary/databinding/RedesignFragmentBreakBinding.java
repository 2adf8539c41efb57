/*
 * Gives typed access to the break layout's ConstraintLayout root and ten required children: a
 * Button, a Chronometer, a LinearLayout and several TextViews. Callers inflate through either
 * inflate overload, which both hand the new tree to bind, or call bind on a tree inflated
 * elsewhere. bind resolves the ten IDs one after another. It either returns an instance holding
 * them all or stops at the first gap and throws a NullPointerException carrying that view's
 * resource name.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignFragmentBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button finishBreakBtn;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView helperTitle;

  @NonNull
  public final Chronometer numMinsChrono;

  @NonNull
  public final TextView timeRested;

  @NonNull
  public final TextView timeRestedMins;

  @NonNull
  public final TextView timeWorked;

  @NonNull
  public final TextView timeWorkedMins;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topTimeSummary;

  /**
   * Only bind calls this, and only once all ten children have been found, so none of the public
   * fields is ever null.
   */
  private RedesignFragmentBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button finishBreakBtn, @NonNull TextView helperText, @NonNull TextView helperTitle,
      @NonNull Chronometer numMinsChrono, @NonNull TextView timeRested,
      @NonNull TextView timeRestedMins, @NonNull TextView timeWorked,
      @NonNull TextView timeWorkedMins, @NonNull TextView title,
      @NonNull LinearLayout topTimeSummary) {
    this.rootView = rootView;
    this.finishBreakBtn = finishBreakBtn;
    this.helperText = helperText;
    this.helperTitle = helperTitle;
    this.numMinsChrono = numMinsChrono;
    this.timeRested = timeRested;
    this.timeRestedMins = timeRestedMins;
    this.timeWorked = timeWorked;
    this.timeWorkedMins = timeWorkedMins;
    this.title = title;
    this.topTimeSummary = topTimeSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached, and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater apply the parent's
    // layout params to the root before the optional manual addView.
    View root = inflater.inflate(R.layout.redesign_fragment_break, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentBreakBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.finishBreakBtn;
      // findChildViewById returns null for an absent ID, which takes the break. A view found with
      // that ID but of another class fails the assignment with ClassCastException instead.
      Button finishBreakBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBreakBtn == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.helperTitle;
      TextView helperTitle = ViewBindings.findChildViewById(rootView, id);
      if (helperTitle == null) {
        break missingId;
      }

      id = R.id.numMinsChrono;
      Chronometer numMinsChrono = ViewBindings.findChildViewById(rootView, id);
      if (numMinsChrono == null) {
        break missingId;
      }

      id = R.id.timeRested;
      TextView timeRested = ViewBindings.findChildViewById(rootView, id);
      if (timeRested == null) {
        break missingId;
      }

      id = R.id.timeRestedMins;
      TextView timeRestedMins = ViewBindings.findChildViewById(rootView, id);
      if (timeRestedMins == null) {
        break missingId;
      }

      id = R.id.timeWorked;
      TextView timeWorked = ViewBindings.findChildViewById(rootView, id);
      if (timeWorked == null) {
        break missingId;
      }

      id = R.id.timeWorkedMins;
      TextView timeWorkedMins = ViewBindings.findChildViewById(rootView, id);
      if (timeWorkedMins == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last of the ten, so it is reached only once the nine lookups above have all
      // returned non-null views.
      id = R.id.topTimeSummary;
      LinearLayout topTimeSummary = ViewBindings.findChildViewById(rootView, id);
      if (topTimeSummary == null) {
        break missingId;
      }

      return new RedesignFragmentBreakBinding((ConstraintLayout) rootView, finishBreakBtn,
          helperText, helperTitle, numMinsChrono, timeRested, timeRestedMins, timeWorked,
          timeWorkedMins, title, topTimeSummary);
    }
    // Reachable only through a break, so id still holds the failed lookup's ID, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
