/*
 * Wraps the dlg_driver_mods layout, a ConstraintLayout holding two buttons, three text views, a
 * RecyclerView, a Spinner and two EditTexts. Each inflate overload ends in bind. bind resolves all
 * nine children by id in a fixed order and fails on the first absent one. Only after every lookup
 * succeeds does it call the private constructor. The binding sets no adapter, listener or text on
 * any view; it only holds the references.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code dlg_driver_mods} layout resource.
 */
public final class DlgDriverModsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dlgDriverModsBtnAddMod;

  @NonNull
  public final Button dlgDriverModsBtnSubmit;

  @NonNull
  public final TextView dlgDriverModsHeading;

  @NonNull
  public final TextView dlgDriverModsLblNotes;

  @NonNull
  public final TextView dlgDriverModsLblQty;

  /**
   * Only the reference is stored here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView dlgDriverModsRv;

  /**
   * Bound as found; no items or selection are set by this class.
   */
  @NonNull
  public final Spinner dlgDriverModsSpinner;

  @NonNull
  public final EditText dlgDriverModsTxtNotes;

  @NonNull
  public final EditText dlgDriverModsTxtQty;

  /**
   * Private, so bind is the only way to build an instance, and all nine views it passes in are
   * non-null.
   */
  private DlgDriverModsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dlgDriverModsBtnAddMod, @NonNull Button dlgDriverModsBtnSubmit,
      @NonNull TextView dlgDriverModsHeading, @NonNull TextView dlgDriverModsLblNotes,
      @NonNull TextView dlgDriverModsLblQty, @NonNull RecyclerView dlgDriverModsRv,
      @NonNull Spinner dlgDriverModsSpinner, @NonNull EditText dlgDriverModsTxtNotes,
      @NonNull EditText dlgDriverModsTxtQty) {
    this.rootView = rootView;
    this.dlgDriverModsBtnAddMod = dlgDriverModsBtnAddMod;
    this.dlgDriverModsBtnSubmit = dlgDriverModsBtnSubmit;
    this.dlgDriverModsHeading = dlgDriverModsHeading;
    this.dlgDriverModsLblNotes = dlgDriverModsLblNotes;
    this.dlgDriverModsLblQty = dlgDriverModsLblQty;
    this.dlgDriverModsRv = dlgDriverModsRv;
    this.dlgDriverModsSpinner = dlgDriverModsSpinner;
    this.dlgDriverModsTxtNotes = dlgDriverModsTxtNotes;
    this.dlgDriverModsTxtQty = dlgDriverModsTxtQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDriverModsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is created detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDriverModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout parameters without
    // adding it. The explicit addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dlg_driver_mods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDriverModsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from dlg_driver_mods_btn_add_mod down to dlg_driver_mods_txt_qty. Suppose
    // the layout lacks dlg_driver_mods_rv. The first five views are found, id is left at
    // dlg_driver_mods_rv, the spinner and both EditTexts are never looked up, and the exception
    // names dlg_driver_mods_rv.
    missingId: {
      id = R.id.dlg_driver_mods_btn_add_mod;
      Button dlgDriverModsBtnAddMod = ViewBindings.findChildViewById(rootView, id);
      if (dlgDriverModsBtnAddMod == null) {
        break missingId;
      }

      id = R.id.dlg_driver_mods_btn_submit;
      Button dlgDriverModsBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dlgDriverModsBtnSubmit == null) {
        break missingId;
      }

      id = R.id.dlg_driver_mods_heading;
      TextView dlgDriverModsHeading = ViewBindings.findChildViewById(rootView, id);
      if (dlgDriverModsHeading == null) {
        break missingId;
      }

      id = R.id.dlg_driver_mods_lbl_notes;
      TextView dlgDriverModsLblNotes = ViewBindings.findChildViewById(rootView, id);
      if (dlgDriverModsLblNotes == null) {
        break missingId;
      }

      id = R.id.dlg_driver_mods_lbl_qty;
      TextView dlgDriverModsLblQty = ViewBindings.findChildViewById(rootView, id);
      if (dlgDriverModsLblQty == null) {
        break missingId;
      }

      id = R.id.dlg_driver_mods_rv;
      RecyclerView dlgDriverModsRv = ViewBindings.findChildViewById(rootView, id);
      if (dlgDriverModsRv == null) {
        break missingId;
      }

      id = R.id.dlg_driver_mods_spinner;
      Spinner dlgDriverModsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dlgDriverModsSpinner == null) {
        break missingId;
      }

      id = R.id.dlg_driver_mods_txt_notes;
      EditText dlgDriverModsTxtNotes = ViewBindings.findChildViewById(rootView, id);
      if (dlgDriverModsTxtNotes == null) {
        break missingId;
      }

      id = R.id.dlg_driver_mods_txt_qty;
      EditText dlgDriverModsTxtQty = ViewBindings.findChildViewById(rootView, id);
      if (dlgDriverModsTxtQty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout;
      // the nine child views are passed in constructor order.
      return new DlgDriverModsBinding((ConstraintLayout) rootView, dlgDriverModsBtnAddMod,
          dlgDriverModsBtnSubmit, dlgDriverModsHeading, dlgDriverModsLblNotes, dlgDriverModsLblQty,
          dlgDriverModsRv, dlgDriverModsSpinner, dlgDriverModsTxtNotes, dlgDriverModsTxtQty);
    }
    // getResourceName gives the package:type/entry name of the first id that was not found. It is
    // reported through a NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
