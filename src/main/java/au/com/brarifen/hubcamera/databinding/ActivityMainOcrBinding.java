/*
 * Binds a layout whose root is a FragmentContainerView, so there are no child fields and getRoot
 * returns that container. The flow is the same as for the other layouts: inflate without
 * attaching, optionally call addView, then cast in bind.
 */
package au.com.brarifen.hubcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hubcamera.R;

/**
 * A view binding for the {@code activity_main_ocr} layout resource.
 */
public final class ActivityMainOcrBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private ActivityMainOcrBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOcrBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, hence the explicit check. A root of
    // another class throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainOcrBinding((FragmentContainerView) rootView);
  }
}
