/*
 * Binds the act_scan_vision layout to typed references for its fifteen child views and its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind. Both routes end in bind, which looks up every child
 * by ID and, only when all are found, hands them to the private constructor. Because the
 * constructor is reachable only from bind, every public field of a returned binding is non-null
 * and sits inside getRoot(). A layout lacking any one of the IDs makes bind throw rather than
 * return a partial binding.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hubcamera.classes.BarcodeScannerView;
import au.com.brarifen.hublibrary.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActScanVisionBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(); it is the very view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentBarcodeScannerBtnFlash;

  @NonNull
  public final Button fragmentBarcodeScannerBtnOptions;

  @NonNull
  public final Button fragmentBarcodeScannerBtnScan;

  @NonNull
  public final Button fragmentBarcodeScannerBtnSign;

  /**
   * Typed as a Material FloatingActionButton rather than a Button, so the view under this ID must
   * be that class or bind fails on assignment.
   */
  @NonNull
  public final FloatingActionButton fragmentBarcodeScannerBtnSubmit;

  @NonNull
  public final Button fragmentBarcodeScannerBtnType;

  @NonNull
  public final TextView fragmentBarcodeScannerCount;

  @NonNull
  public final TextView fragmentBarcodeScannerJobWeightsTxt;

  @NonNull
  public final CheckBox fragmentBarcodeScannerLinkCheckbox;

  @NonNull
  public final BarcodeScannerView fragmentBarcodeScannerPreview;

  @NonNull
  public final TextView fragmentBarcodeScannerPrinter;

  @NonNull
  public final RecyclerView fragmentBarcodeScannerRv;

  @NonNull
  public final Spinner fragmentBarcodeScannerSpinner;

  @NonNull
  public final TextView fragmentBarcodeScannerTextOverlay;

  @NonNull
  public final LinearLayout fragmentBarcodeScannerTopOptions;

  /**
   * Stores the views exactly as bind found them; being private, it only ever receives views that
   * bind has already checked for null.
   */
  private ActScanVisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentBarcodeScannerBtnFlash,
      @NonNull Button fragmentBarcodeScannerBtnOptions, @NonNull Button fragmentBarcodeScannerBtnScan,
      @NonNull Button fragmentBarcodeScannerBtnSign,
      @NonNull FloatingActionButton fragmentBarcodeScannerBtnSubmit,
      @NonNull Button fragmentBarcodeScannerBtnType, @NonNull TextView fragmentBarcodeScannerCount,
      @NonNull TextView fragmentBarcodeScannerJobWeightsTxt,
      @NonNull CheckBox fragmentBarcodeScannerLinkCheckbox,
      @NonNull BarcodeScannerView fragmentBarcodeScannerPreview,
      @NonNull TextView fragmentBarcodeScannerPrinter, @NonNull RecyclerView fragmentBarcodeScannerRv,
      @NonNull Spinner fragmentBarcodeScannerSpinner,
      @NonNull TextView fragmentBarcodeScannerTextOverlay,
      @NonNull LinearLayout fragmentBarcodeScannerTopOptions) {
    this.rootView = rootView;
    this.fragmentBarcodeScannerBtnFlash = fragmentBarcodeScannerBtnFlash;
    this.fragmentBarcodeScannerBtnOptions = fragmentBarcodeScannerBtnOptions;
    this.fragmentBarcodeScannerBtnScan = fragmentBarcodeScannerBtnScan;
    this.fragmentBarcodeScannerBtnSign = fragmentBarcodeScannerBtnSign;
    this.fragmentBarcodeScannerBtnSubmit = fragmentBarcodeScannerBtnSubmit;
    this.fragmentBarcodeScannerBtnType = fragmentBarcodeScannerBtnType;
    this.fragmentBarcodeScannerCount = fragmentBarcodeScannerCount;
    this.fragmentBarcodeScannerJobWeightsTxt = fragmentBarcodeScannerJobWeightsTxt;
    this.fragmentBarcodeScannerLinkCheckbox = fragmentBarcodeScannerLinkCheckbox;
    this.fragmentBarcodeScannerPreview = fragmentBarcodeScannerPreview;
    this.fragmentBarcodeScannerPrinter = fragmentBarcodeScannerPrinter;
    this.fragmentBarcodeScannerRv = fragmentBarcodeScannerRv;
    this.fragmentBarcodeScannerSpinner = fragmentBarcodeScannerSpinner;
    this.fragmentBarcodeScannerTextOverlay = fragmentBarcodeScannerTextOverlay;
    this.fragmentBarcodeScannerTopOptions = fragmentBarcodeScannerTopOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanVisionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so its
    // layout_ attributes are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent instead of the inflated view, and bind needs the inflated root; the parent is still
    // passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.act_scan_vision, parent, false);
    // attachToParent must only be true with a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanVisionBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out with its ID to report it as missing.
    int id;
    // The block ends in a return, so the code after it runs only after a break, with id still
    // holding the ID whose lookup came back null.
    missingId: {
      // Lookups run in this fixed order and stop at the first absence; if both the flash and
      // options views were missing, only the flash ID would be reported.
      id = R.id.fragment_barcode_scanner_btn_flash;
      // findChildViewById searches rootView's descendants and its result is cast to the declared
      // type at assignment, so a view of another class under this ID throws ClassCastException
      // instead of reaching the missing-ID path.
      Button fragmentBarcodeScannerBtnFlash = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerBtnFlash == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_btn_options;
      Button fragmentBarcodeScannerBtnOptions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerBtnOptions == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_btn_scan;
      Button fragmentBarcodeScannerBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerBtnScan == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_btn_sign;
      Button fragmentBarcodeScannerBtnSign = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerBtnSign == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_btn_submit;
      FloatingActionButton fragmentBarcodeScannerBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerBtnSubmit == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_btn_type;
      Button fragmentBarcodeScannerBtnType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerBtnType == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_count;
      TextView fragmentBarcodeScannerCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerCount == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_job_weights_txt;
      TextView fragmentBarcodeScannerJobWeightsTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerJobWeightsTxt == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_link_checkbox;
      CheckBox fragmentBarcodeScannerLinkCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerLinkCheckbox == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_preview;
      BarcodeScannerView fragmentBarcodeScannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerPreview == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_printer;
      TextView fragmentBarcodeScannerPrinter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerPrinter == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_rv;
      RecyclerView fragmentBarcodeScannerRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerRv == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_spinner;
      Spinner fragmentBarcodeScannerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_text_overlay;
      TextView fragmentBarcodeScannerTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerTextOverlay == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_top_options;
      LinearLayout fragmentBarcodeScannerTopOptions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerTopOptions == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with a missing-view message.
      return new ActScanVisionBinding((ConstraintLayout) rootView,
          fragmentBarcodeScannerBtnFlash, fragmentBarcodeScannerBtnOptions,
          fragmentBarcodeScannerBtnScan, fragmentBarcodeScannerBtnSign,
          fragmentBarcodeScannerBtnSubmit, fragmentBarcodeScannerBtnType,
          fragmentBarcodeScannerCount, fragmentBarcodeScannerJobWeightsTxt,
          fragmentBarcodeScannerLinkCheckbox, fragmentBarcodeScannerPreview,
          fragmentBarcodeScannerPrinter, fragmentBarcodeScannerRv, fragmentBarcodeScannerSpinner,
          fragmentBarcodeScannerTextOverlay, fragmentBarcodeScannerTopOptions);
    }
    // getResourceName returns the package:type/entry form, so if the printer lookup failed the
    // message ends with id/fragment_barcode_scanner_printer after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
