/*
 * Binds the vw_barcode_scanner layout: a ConstraintLayout root holding a camera PreviewView and a
 * BarcodeBoxView. inflate produces the tree and passes its root to bind. bind finds box_1 and then
 * view_finder, and builds the holder only if both exist.
 */
package au.com.brarifen.hubcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hubcamera.R;
import au.com.brarifen.hubcamera.classes.BarcodeBoxView;

/**
 * A view binding for the {@code vw_barcode_scanner} layout resource.
 */
public final class VwBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarcodeBoxView box1;

  @NonNull
  public final PreviewView viewFinder;

  private VwBarcodeScannerBinding(@NonNull ConstraintLayout rootView, @NonNull BarcodeBoxView box1,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.box1 = box1;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts; addView below does
    // the attaching when requested.
    View root = inflater.inflate(R.layout.vw_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when both views are absent the
    // error names box_1. id carries that last-tried ID out of the labelled block.
    missingId: {
      id = R.id.box_1;
      BarcodeBoxView box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new VwBarcodeScannerBinding((ConstraintLayout) rootView, box1, viewFinder);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
