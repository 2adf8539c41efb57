/*
 * Binds R.layout.redesign_fragment_ocr: a scanner view, two text views and a toolbar under a
 * ConstraintLayout root. Either inflate overload builds the layout and passes its root to bind.
 * bind resolves the four children by id in the order ocr, scanned, textview, toolbar and throws on
 * the first one missing, so only a complete set yields a binding.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hubcamera.classes.OcrScannerView;
import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

/**
 * Typed references to the views in R.layout.redesign_fragment_ocr. The ocr field's type comes from
 * au.com.brarifen.hubcamera.classes, so that package must be available at compile time.
 */
public final class RedesignFragmentOcrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an OcrScannerView or a subclass; a view of another class under R.id.ocr throws
   * ClassCastException in bind.
   */
  @NonNull
  public final OcrScannerView ocr;

  @NonNull
  public final TextView scanned;

  @NonNull
  public final TextView textview;

  @NonNull
  public final RedesignViewToolbar toolbar;

  private RedesignFragmentOcrBinding(@NonNull ConstraintLayout rootView,
      @NonNull OcrScannerView ocr, @NonNull TextView scanned, @NonNull TextView textview,
      @NonNull RedesignViewToolbar toolbar) {
    this.rootView = rootView;
    this.ocr = ocr;
    this.scanned = scanned;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called directly after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static RedesignFragmentOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redesign_fragment_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentOcrBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.ocr;
      OcrScannerView ocr = ViewBindings.findChildViewById(rootView, id);
      if (ocr == null) {
        break missingId;
      }

      id = R.id.scanned;
      TextView scanned = ViewBindings.findChildViewById(rootView, id);
      if (scanned == null) {
        break missingId;
      }

      // textview and scanned are both TextViews and differ only by id, so swapping their ids in
      // the layout would still bind without error.
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only after all four children were found.
      return new RedesignFragmentOcrBinding((ConstraintLayout) rootView, ocr, scanned, textview,
          toolbar);
    }
    // The message uses the entry name, so a missing scanner view shows up as a name ending in
    // id/ocr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
