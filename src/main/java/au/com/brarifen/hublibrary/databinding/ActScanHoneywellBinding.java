/*
 * Binds the layout R.layout.act_scan_honeywell to an object that holds its root ConstraintLayout
 * and ten child views in final fields. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks each child up by id in a fixed order and stops at the first one that is
 * absent. Only when all ten lookups succeed does bind reach the private constructor, so a returned
 * instance never has a null view field. An absent child ends in a NullPointerException that names
 * its id, so a layout that dropped or renamed a view fails when it is bound, not when the view is
 * first used.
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

import au.com.brarifen.hublibrary.R;

public final class ActScanHoneywellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actScanHoneywellBtnSubmit;

  @NonNull
  public final Button actScanHoneywellBtnType;

  @NonNull
  public final TextView actScanHoneywellJobWeightsTxt;

  @NonNull
  public final RecyclerView actScanHoneywellRv;

  @NonNull
  public final Button fragmentBarcodeScannerBtnOptionsHoneywell;

  @NonNull
  public final TextView fragmentBarcodeScannerCount;

  @NonNull
  public final CheckBox fragmentBarcodeScannerLinkCheckbox;

  @NonNull
  public final TextView fragmentBarcodeScannerPrinterHoneywell;

  @NonNull
  public final Spinner fragmentBarcodeScannerSpinnerHoneywell;

  @NonNull
  public final LinearLayout fragmentBarcodeScannerTopOptionsHoneywell;

  /**
   * Private, so instances come only from bind after every lookup has passed; it stores its
   * arguments without checking them.
   */
  private ActScanHoneywellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actScanHoneywellBtnSubmit, @NonNull Button actScanHoneywellBtnType,
      @NonNull TextView actScanHoneywellJobWeightsTxt, @NonNull RecyclerView actScanHoneywellRv,
      @NonNull Button fragmentBarcodeScannerBtnOptionsHoneywell,
      @NonNull TextView fragmentBarcodeScannerCount,
      @NonNull CheckBox fragmentBarcodeScannerLinkCheckbox,
      @NonNull TextView fragmentBarcodeScannerPrinterHoneywell,
      @NonNull Spinner fragmentBarcodeScannerSpinnerHoneywell,
      @NonNull LinearLayout fragmentBarcodeScannerTopOptionsHoneywell) {
    this.rootView = rootView;
    this.actScanHoneywellBtnSubmit = actScanHoneywellBtnSubmit;
    this.actScanHoneywellBtnType = actScanHoneywellBtnType;
    this.actScanHoneywellJobWeightsTxt = actScanHoneywellJobWeightsTxt;
    this.actScanHoneywellRv = actScanHoneywellRv;
    this.fragmentBarcodeScannerBtnOptionsHoneywell = fragmentBarcodeScannerBtnOptionsHoneywell;
    this.fragmentBarcodeScannerCount = fragmentBarcodeScannerCount;
    this.fragmentBarcodeScannerLinkCheckbox = fragmentBarcodeScannerLinkCheckbox;
    this.fragmentBarcodeScannerPrinterHoneywell = fragmentBarcodeScannerPrinterHoneywell;
    this.fragmentBarcodeScannerSpinnerHoneywell = fragmentBarcodeScannerSpinnerHoneywell;
    this.fragmentBarcodeScannerTopOptionsHoneywell = fragmentBarcodeScannerTopOptionsHoneywell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanHoneywellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanHoneywellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater only uses parent to build
    // layout parameters and the attaching happens once, through addView below.
    View root = inflater.inflate(R.layout.act_scan_honeywell, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing it throws while parent already holds
    // the root.
    return bind(root);
  }

  @NonNull
  public static ActScanHoneywellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.act_scan_honeywell_btn_submit;
      // findChildViewById searches under each direct child of rootView, so rootView itself never
      // matches; it returns null when no view there carries the id.
      Button actScanHoneywellBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actScanHoneywellBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_scan_honeywell_btn_type;
      Button actScanHoneywellBtnType = ViewBindings.findChildViewById(rootView, id);
      if (actScanHoneywellBtnType == null) {
        break missingId;
      }

      id = R.id.act_scan_honeywell_job_weights_txt;
      TextView actScanHoneywellJobWeightsTxt = ViewBindings.findChildViewById(rootView, id);
      if (actScanHoneywellJobWeightsTxt == null) {
        break missingId;
      }

      id = R.id.act_scan_honeywell_rv;
      // The generic lookup is cast to the declared type, so a view that has this id but a
      // different class throws ClassCastException here instead of giving null.
      RecyclerView actScanHoneywellRv = ViewBindings.findChildViewById(rootView, id);
      if (actScanHoneywellRv == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_btn_options_honeywell;
      Button fragmentBarcodeScannerBtnOptionsHoneywell = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerBtnOptionsHoneywell == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_count;
      TextView fragmentBarcodeScannerCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerCount == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_link_checkbox;
      CheckBox fragmentBarcodeScannerLinkCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerLinkCheckbox == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_printer_honeywell;
      TextView fragmentBarcodeScannerPrinterHoneywell = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerPrinterHoneywell == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_spinner_honeywell;
      Spinner fragmentBarcodeScannerSpinnerHoneywell = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerSpinnerHoneywell == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_scanner_top_options_honeywell;
      LinearLayout fragmentBarcodeScannerTopOptionsHoneywell = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeScannerTopOptionsHoneywell == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException even after all ten children were found.
      return new ActScanHoneywellBinding((ConstraintLayout) rootView, actScanHoneywellBtnSubmit,
          actScanHoneywellBtnType, actScanHoneywellJobWeightsTxt, actScanHoneywellRv,
          fragmentBarcodeScannerBtnOptionsHoneywell, fragmentBarcodeScannerCount,
          fragmentBarcodeScannerLinkCheckbox, fragmentBarcodeScannerPrinterHoneywell,
          fragmentBarcodeScannerSpinnerHoneywell, fragmentBarcodeScannerTopOptionsHoneywell);
    }
    // Reached only through a break, with id holding the lookup that failed: if the first lookup
    // succeeds and the second fails, id is the second id. getResourceName turns it into a
    // package:type/entry string, and throws Resources.NotFoundException if rootView's resources
    // lack it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
