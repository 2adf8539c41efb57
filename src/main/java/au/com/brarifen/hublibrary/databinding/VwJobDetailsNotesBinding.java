/*
 * Wraps the vw_job_details_notes layout so callers can reach its divider image and its heading and
 * text views without their own id lookups. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up each required child by id and fails fast if any is absent. It then
 * stores the children and the root in final fields, reached through the public fields and getRoot.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * Instances come only from bind, so every instance holds all three children, found under the root
 * it was built from.
 */
public final class VwJobDetailsNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vwJobDetailsNotesDivider;

  @NonNull
  public final TextView vwJobDetailsNotesHeading;

  @NonNull
  public final TextView vwJobDetailsNotesText;

  private VwJobDetailsNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vwJobDetailsNotesDivider, @NonNull TextView vwJobDetailsNotesHeading,
      @NonNull TextView vwJobDetailsNotesText) {
    this.rootView = rootView;
    this.vwJobDetailsNotesDivider = vwJobDetailsNotesDivider;
    this.vwJobDetailsNotesHeading = vwJobDetailsNotesHeading;
    this.vwJobDetailsNotesText = vwJobDetailsNotesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwJobDetailsNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwJobDetailsNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // parameters for the new root; attaching happens through the explicit addView below, and bind
    // runs on the root in both cases.
    View root = inflater.inflate(R.layout.vw_job_details_notes, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it; the
    // one-argument inflate avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwJobDetailsNotesBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed;
    // lookups run divider, heading, text, and the first missing one is the one reported.
    missingId: {
      id = R.id.vw_job_details_notes_divider;
      ImageView vwJobDetailsNotesDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwJobDetailsNotesDivider == null) {
        break missingId;
      }

      id = R.id.vw_job_details_notes_heading;
      TextView vwJobDetailsNotesHeading = ViewBindings.findChildViewById(rootView, id);
      if (vwJobDetailsNotesHeading == null) {
        break missingId;
      }

      id = R.id.vw_job_details_notes_text;
      TextView vwJobDetailsNotesText = ViewBindings.findChildViewById(rootView, id);
      if (vwJobDetailsNotesText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here even when all three children were found.
      return new VwJobDetailsNotesBinding((ConstraintLayout) rootView, vwJobDetailsNotesDivider,
          vwJobDetailsNotesHeading, vwJobDetailsNotesText);
    }
    // Reached only through a break; with the heading missing, the message ends with a name of the
    // form package:id/vw_job_details_notes_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
