/*
 * Binds the views of the vw_checklist_scan_barcode layout to typed fields: two TextViews and a
 * Button, all under a LinearLayout root. Both inflate overloads end in bind, and bind can also be
 * called on a view that was inflated elsewhere. bind looks up each child by ID in a fixed order
 * and builds the binding only when all three are found. The first ID that is not found stops the
 * lookup and is reported by its resource name in a NullPointerException, so a returned binding
 * never holds a null field.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code vw_checklist_scan_barcode} layout resource.
 */
public final class VwChecklistScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vwChecklistQuestionDescription;

  @NonNull
  public final Button vwChecklistScanBarcode;

  @NonNull
  public final TextView vwChecklistScanBarcodelist;

  private VwChecklistScanBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vwChecklistQuestionDescription, @NonNull Button vwChecklistScanBarcode,
      @NonNull TextView vwChecklistScanBarcodelist) {
    this.rootView = rootView;
    this.vwChecklistQuestionDescription = vwChecklistQuestionDescription;
    this.vwChecklistScanBarcode = vwChecklistScanBarcode;
    this.vwChecklistScanBarcodelist = vwChecklistScanBarcodelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwChecklistScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwChecklistScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and then added by hand, so the view
    // returned is the layout's own root and not the parent. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.vw_checklist_scan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwChecklistScanBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to one shared error path. At that point
    // id still holds the ID that was being looked for.
    missingId: {
      id = R.id.vw_checklist_question_description;
      TextView vwChecklistQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionDescription == null) {
        break missingId;
      }

      id = R.id.vw_checklist_scan_barcode;
      Button vwChecklistScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistScanBarcode == null) {
        break missingId;
      }

      id = R.id.vw_checklist_scan_barcodelist;
      TextView vwChecklistScanBarcodelist = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistScanBarcodelist == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VwChecklistScanBarcodeBinding((LinearLayout) rootView,
          vwChecklistQuestionDescription, vwChecklistScanBarcode, vwChecklistScanBarcodelist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
