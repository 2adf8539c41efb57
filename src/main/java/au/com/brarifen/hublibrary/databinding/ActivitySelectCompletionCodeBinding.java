package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hublibrary.R;

/**
 * Binds a layout whose root is itself the list. bind casts the root view to RecyclerView and uses
 * it both for getRoot and for actSelectCompletionCodeRv, with no id lookups.
 */
public final class ActivitySelectCompletionCodeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, so setting an adapter or layout manager here sets it on the root.
   */
  @NonNull
  public final RecyclerView actSelectCompletionCodeRv;

  private ActivitySelectCompletionCodeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView actSelectCompletionCodeRv) {
    this.rootView = rootView;
    this.actSelectCompletionCodeRv = actSelectCompletionCodeRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCompletionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCompletionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_completion_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCompletionCodeBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would give a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RecyclerView or a subclass throws ClassCastException here.
    RecyclerView actSelectCompletionCodeRv = (RecyclerView) rootView;

    return new ActivitySelectCompletionCodeBinding((RecyclerView) rootView,
        actSelectCompletionCodeRv);
  }
}
