/*
 * Binds the pallet-details layout, whose root is a ConstraintLayout, to typed references for its
 * two buttons, two text fields and list. Callers either inflate the layout, which passes the new
 * view tree to bind, or pass an existing tree to bind directly. bind looks up each required child
 * by id and builds an instance only when all five exist; otherwise it throws, naming the first
 * missing id. The resulting object only holds references and keeps no other state.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActDetailedPalletsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actDetailedPalletsBtnCancel;

  @NonNull
  public final Button actDetailedPalletsBtnSubmit;

  @NonNull
  public final EditText actDetailedPalletsDocketNo;

  @NonNull
  public final EditText actDetailedPalletsLocation;

  @NonNull
  public final RecyclerView vwDetailedPalletsRv;

  private ActDetailedPalletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actDetailedPalletsBtnCancel, @NonNull Button actDetailedPalletsBtnSubmit,
      @NonNull EditText actDetailedPalletsDocketNo, @NonNull EditText actDetailedPalletsLocation,
      @NonNull RecyclerView vwDetailedPalletsRv) {
    this.rootView = rootView;
    this.actDetailedPalletsBtnCancel = actDetailedPalletsBtnCancel;
    this.actDetailedPalletsBtnSubmit = actDetailedPalletsBtnSubmit;
    this.actDetailedPalletsDocketNo = actDetailedPalletsDocketNo;
    this.actDetailedPalletsLocation = actDetailedPalletsLocation;
    this.vwDetailedPalletsRv = vwDetailedPalletsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailedPalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailedPalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters. Attaching is always left
    // to the explicit addView below, so a true attachToParent with a null parent fails there with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.act_detailed_pallets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDetailedPalletsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so when a break leaves this
    // block, id still names the view that was not found. For example, if the cancel button is
    // present but the submit button is missing, the search stops at the second lookup and the
    // message reports the submit button's name.
    missingId: {
      id = R.id.act_detailed_pallets_btn_cancel;
      Button actDetailedPalletsBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (actDetailedPalletsBtnCancel == null) {
        break missingId;
      }

      id = R.id.act_detailed_pallets_btn_submit;
      Button actDetailedPalletsBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actDetailedPalletsBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_detailed_pallets_docket_no;
      EditText actDetailedPalletsDocketNo = ViewBindings.findChildViewById(rootView, id);
      if (actDetailedPalletsDocketNo == null) {
        break missingId;
      }

      id = R.id.act_detailed_pallets_location;
      EditText actDetailedPalletsLocation = ViewBindings.findChildViewById(rootView, id);
      if (actDetailedPalletsLocation == null) {
        break missingId;
      }

      id = R.id.vw_detailed_pallets_rv;
      RecyclerView vwDetailedPalletsRv = ViewBindings.findChildViewById(rootView, id);
      if (vwDetailedPalletsRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type passed to
      // bind raises ClassCastException here, after all children were found.
      return new ActDetailedPalletsBinding((ConstraintLayout) rootView,
          actDetailedPalletsBtnCancel, actDetailedPalletsBtnSubmit, actDetailedPalletsDocketNo,
          actDetailedPalletsLocation, vwDetailedPalletsRv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
