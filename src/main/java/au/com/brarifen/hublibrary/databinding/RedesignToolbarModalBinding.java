/*
 * Binds the redesign_toolbar_modal layout, a ConstraintLayout with left, middle and right buttons,
 * to typed fields. Both inflate overloads build the view tree and hand it to bind, and bind can
 * also be called on a tree that already exists. bind resolves every button or throws, so no button
 * field of a constructed instance is null.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignToolbarModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button toolbarButtonLeft;

  @NonNull
  public final Button toolbarButtonMiddle;

  @NonNull
  public final Button toolbarButtonRight;

  private RedesignToolbarModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button toolbarButtonLeft, @NonNull Button toolbarButtonMiddle,
      @NonNull Button toolbarButtonRight) {
    this.rootView = rootView;
    this.toolbarButtonLeft = toolbarButtonLeft;
    this.toolbarButtonMiddle = toolbarButtonMiddle;
    this.toolbarButtonRight = toolbarButtonRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignToolbarModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignToolbarModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching is done
    // separately, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.redesign_toolbar_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignToolbarModalBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // Lookups run left, middle, right, and the first null breaks out. If several buttons are
    // missing, only the earliest in that order is reported.
    missingId: {
      id = R.id.toolbar_button_left;
      Button toolbarButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_button_middle;
      Button toolbarButtonMiddle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonMiddle == null) {
        break missingId;
      }

      id = R.id.toolbar_button_right;
      Button toolbarButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonRight == null) {
        break missingId;
      }

      return new RedesignToolbarModalBinding((ConstraintLayout) rootView, toolbarButtonLeft,
          toolbarButtonMiddle, toolbarButtonRight);
    }
    // For example, if only the middle button is absent, id still holds R.id.toolbar_button_middle
    // here and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
