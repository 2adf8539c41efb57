/*
 * Wraps a view tree whose root is itself a BarcodeScannerView, so binding needs no child lookups.
 * Both inflate overloads end in bind, which only checks for null and casts.
 */
package au.com.brarifen.hubcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hubcamera.R;
import au.com.brarifen.hubcamera.classes.BarcodeScannerView;

/**
 * A view binding for the {@code activity_main_barcode_scanner} layout resource.
 */
public final class ActivityMainBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final BarcodeScannerView rootView;

  private ActivityMainBarcodeScannerBinding(@NonNull BarcodeScannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BarcodeScannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as this layout's root, which bind expects.
    // Attaching happens below when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBarcodeScannerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected explicitly; a root of
    // another type fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainBarcodeScannerBinding((BarcodeScannerView) rootView);
  }
}
