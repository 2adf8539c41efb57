/*
 * Binds the fragment_ocr layout, whose root view is an OcrScannerView exposed through getRoot;
 * there are no child fields to look up.
 */
package au.com.brarifen.hubcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hubcamera.R;
import au.com.brarifen.hubcamera.classes.OcrScannerView;

/**
 * A view binding for the {@code fragment_ocr} layout resource.
 */
public final class FragmentOcrBinding implements ViewBinding {
  @NonNull
  private final OcrScannerView rootView;

  private FragmentOcrBinding(@NonNull OcrScannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OcrScannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root only because attaching is off. With attachToParent true
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view class.
    return new FragmentOcrBinding((OcrScannerView) rootView);
  }
}
