/*
 * Binds the act_team_load_check_prompt layout, rooted in a ConstraintLayout, to three fields: an
 * EditText, a FloatingActionButton and a TextView with the ids edittext, fab and textview. inflate
 * feeds the inflated root to bind. bind resolves the ids in that order and throws a
 * NullPointerException naming the first one missing.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActTeamLoadCheckPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView textview;

  /**
   * Stores the three views unchanged; it is private, so every instance passes through the null
   * checks in bind.
   */
  private ActTeamLoadCheckPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittext, @NonNull FloatingActionButton fab, @NonNull TextView textview) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.fab = fab;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTeamLoadCheckPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTeamLoadCheckPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only, then attaches with addView when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_team_load_check_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTeamLoadCheckPromptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all three lookups have succeeded.
      return new ActTeamLoadCheckPromptBinding((ConstraintLayout) rootView, edittext, fab,
          textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
