/*
 * Binds fragment_scan_print, a ConstraintLayout with two buttons, printBtn and scanBtn. inflate
 * builds the tree from that layout and forwards its root to bind. bind finds printBtn, then
 * scanBtn, and returns a binding holding both. If either is absent, it throws naming whichever was
 * not found first.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

@SuppressWarnings("ALL")
public final class FragmentScanPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button printBtn;

  @NonNull
  public final Button scanBtn;

  /**
   * Both button parameters share a type, so the order here must match the call at the end of bind.
   */
  private FragmentScanPrintBinding(@NonNull ConstraintLayout rootView, @NonNull Button printBtn,
      @NonNull Button scanBtn) {
    this.rootView = rootView;
    this.printBtn = printBtn;
    this.scanBtn = scanBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanPrintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // printBtn is looked up first, so a layout missing both buttons reports printBtn.
      id = R.id.printBtn;
      Button printBtn = ViewBindings.findChildViewById(rootView, id);
      if (printBtn == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      Button scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout.
      return new FragmentScanPrintBinding((ConstraintLayout) rootView, printBtn, scanBtn);
    }
    // id here is whichever lookup failed; a successful pass never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
