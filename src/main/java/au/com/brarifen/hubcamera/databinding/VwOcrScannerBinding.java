/*
 * Holds typed references to a layout with an OcrBoxView and a camera PreviewView under a
 * ConstraintLayout root, so callers need no repeated id lookups. Either inflate overload loads the
 * layout and hands the root to bind. bind looks up each required child by id and builds the holder
 * only when both are found; otherwise it throws, naming the first id it could not find. The fields
 * are final, so a holder keeps the views it was built with.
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
import au.com.brarifen.hubcamera.classes.OcrBoxView;

public final class VwOcrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OcrBoxView box1;

  @NonNull
  public final PreviewView viewFinder;

  private VwOcrScannerBinding(@NonNull ConstraintLayout rootView, @NonNull OcrBoxView box1,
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
  public static VwOcrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwOcrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // from that parent, while attaching is left to the next step. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vw_ocr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwOcrScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box_1;
      OcrBoxView box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new VwOcrScannerBinding((ConstraintLayout) rootView, box1, viewFinder);
    }
    // Example: if box_1 is found but view_finder is not, id still holds R.id.view_finder, so the
    // message ends with its resource name in package:id/view_finder form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
