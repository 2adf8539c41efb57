/*
 * Binds the vw_main_menu_logoff_button layout, a LinearLayout holding one Button with id button.
 * inflate creates the tree and passes its root to bind, which finds the button or throws naming
 * it. A caller then uses the button field and getRoot.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class VwMainMenuLogoffButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  private VwMainMenuLogoffButtonBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwMainMenuLogoffButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwMainMenuLogoffButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; the root is attached by the addView
    // below when requested.
    View root = inflater.inflate(R.layout.vw_main_menu_logoff_button, parent, false);
    // Requesting attachment with a null parent makes addView throw a NullPointerException, so pass
    // a parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwMainMenuLogoffButtonBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The button id here is the same name used by the main menu button layout, so each binding
      // looks it up only within its own root.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new VwMainMenuLogoffButtonBinding((LinearLayout) rootView, button);
    }
    // Reached only through the break; the exception message reads Missing required view with ID:
    // followed by a name such as package:id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
