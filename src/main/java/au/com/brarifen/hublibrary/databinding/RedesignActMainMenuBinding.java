/*
 * Wraps the redesign_act_main_menu layout, whose root is the ConstraintLayout exposed as
 * redesignMainMenu, so that field and getRoot return the same object and bind looks up no
 * children.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hublibrary.R;

public final class RedesignActMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout redesignMainMenu;

  private RedesignActMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout redesignMainMenu) {
    this.rootView = rootView;
    this.redesignMainMenu = redesignMainMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignActMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignActMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means bind receives the layout's own root; attaching is done by addView
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.redesign_act_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignActMainMenuBinding bind(@NonNull View rootView) {
    // Null is rejected up front because no lookup exists to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a ConstraintLayout fails here with a ClassCastException.
    ConstraintLayout redesignMainMenu = (ConstraintLayout) rootView;

    return new RedesignActMainMenuBinding((ConstraintLayout) rootView, redesignMainMenu);
  }
}
