/*
 * Wraps the barcode_with_subtext layout, a CardView that holds four text views. Each inflate
 * overload builds the view tree and hands it to bind. bind resolves all four children by id before
 * the private constructor stores them, and it fails on the first one it cannot find.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code barcode_with_subtext} layout resource.
 */
public final class BarcodeWithSubtextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView listItemBarcode;

  @NonNull
  public final TextView listItemBarcodeManifest;

  @NonNull
  public final TextView listItemBarcodePcs;

  @NonNull
  public final TextView listItemBarcodeSubtext;

  /**
   * Private, so bind is the only source of instances, and every field it passes in is a view that
   * was actually found.
   */
  private BarcodeWithSubtextBinding(@NonNull CardView rootView,
      @NonNull TextView listItemBarcode, @NonNull TextView listItemBarcodeManifest,
      @NonNull TextView listItemBarcodePcs, @NonNull TextView listItemBarcodeSubtext) {
    this.rootView = rootView;
    this.listItemBarcode = listItemBarcode;
    this.listItemBarcodeManifest = listItemBarcodeManifest;
    this.listItemBarcodePcs = listItemBarcodePcs;
    this.listItemBarcodeSubtext = listItemBarcodeSubtext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeWithSubtextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeWithSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout parameters. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.barcode_with_subtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeWithSubtextBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order. If list_item_barcode and list_item_barcode_manifest are found
    // but list_item_barcode_pcs is not, the break leaves id set to list_item_barcode_pcs, the
    // subtext lookup never runs, and the exception names the pcs id.
    missingId: {
      id = R.id.list_item_barcode;
      TextView listItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (listItemBarcode == null) {
        break missingId;
      }

      id = R.id.list_item_barcode_manifest;
      TextView listItemBarcodeManifest = ViewBindings.findChildViewById(rootView, id);
      if (listItemBarcodeManifest == null) {
        break missingId;
      }

      id = R.id.list_item_barcode_pcs;
      TextView listItemBarcodePcs = ViewBindings.findChildViewById(rootView, id);
      if (listItemBarcodePcs == null) {
        break missingId;
      }

      id = R.id.list_item_barcode_subtext;
      TextView listItemBarcodeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (listItemBarcodeSubtext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a CardView.
      return new BarcodeWithSubtextBinding((CardView) rootView, listItemBarcode,
          listItemBarcodeManifest, listItemBarcodePcs, listItemBarcodeSubtext);
    }
    // getResourceName gives the full package:type/entry form of the id. The absence is then
    // reported as a NullPointerException rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
