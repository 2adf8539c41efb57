/*
 * Gives typed access to the checklist layout's ConstraintLayout root and three required children:
 * a LinearLayout, a RedesignScrollview and a RedesignViewToolbar. The inflate overloads inflate
 * the layout and hand it to bind, which can also be called on an existing tree. bind resolves the
 * three IDs in order and either builds the instance or throws, naming the first missing one.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignScrollview;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class RedesignFragmentChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout questions;

  @NonNull
  public final RedesignScrollview scrollview;

  @NonNull
  public final RedesignViewToolbar toolbar;

  /**
   * Private; used only by bind after all three views have been found.
   */
  private RedesignFragmentChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout questions, @NonNull RedesignScrollview scrollview,
      @NonNull RedesignViewToolbar toolbar) {
    this.rootView = rootView;
    this.questions = questions;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redesign_fragment_checklist, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentChecklistBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    missingId: {
      // The order is questions, scrollview, toolbar. A tree missing both scrollview and toolbar
      // reports scrollview, because id advances only after each lookup returns non-null.
      id = R.id.questions;
      LinearLayout questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.scrollview;
      RedesignScrollview scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RedesignFragmentChecklistBinding((ConstraintLayout) rootView, questions,
          scrollview, toolbar);
    }
    // id here is the failed lookup's ID, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
