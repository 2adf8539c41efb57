/*
 * Binds R.layout.redesign_fragment_mainmenu, whose root is itself a RecyclerView, so no child
 * lookup is done: the inflate overloads hand the root to bind, which casts it and stores it in
 * both fields.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hublibrary.R;

public final class RedesignFragmentMainmenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private RedesignFragmentMainmenuBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentMainmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentMainmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redesign_fragment_mainmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentMainmenuBinding bind(@NonNull View rootView) {
    // This null check is the only one, because with no child ids there is nothing else that could
    // be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerview and rootView end up as the same object; a root that is not a RecyclerView
    // throws ClassCastException here.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new RedesignFragmentMainmenuBinding((RecyclerView) rootView, recyclerview);
  }
}
