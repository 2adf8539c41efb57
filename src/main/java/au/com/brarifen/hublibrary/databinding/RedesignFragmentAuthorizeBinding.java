/*
 * Gives typed access to the nine required child views of the authorize layout, plus its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called directly
 * on a view inflated elsewhere. bind looks up each child by ID in a fixed order. If all are found,
 * it builds one immutable instance whose fields all point into that single view tree; otherwise it
 * throws a NullPointerException naming the first child it could not find.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RedesignFragmentAuthorizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RedesignViewToolbar toolbar;

  @NonNull
  public final TextInputEditText txtCompanyCode;

  @NonNull
  public final TextInputLayout txtCompanyCodeLayout;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTapToSwitch;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded; each field
   * is assigned once.
   */
  private RedesignFragmentAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView logo, @NonNull RecyclerView rv,
      @NonNull RedesignViewToolbar toolbar, @NonNull TextInputEditText txtCompanyCode,
      @NonNull TextInputLayout txtCompanyCodeLayout, @NonNull TextView txtStatus,
      @NonNull TextView txtTapToSwitch, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.logo = logo;
    this.rv = rv;
    this.toolbar = toolbar;
    this.txtCompanyCode = txtCompanyCode;
    this.txtCompanyCodeLayout = txtCompanyCodeLayout;
    this.txtStatus = txtStatus;
    this.txtTapToSwitch = txtTapToSwitch;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. The
    // inflater never attaches the view; that is done below when requested.
    View root = inflater.inflate(R.layout.redesign_fragment_authorize, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentAuthorizeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    missingId: {
      // id always holds the ID being checked, so when several views are absent the message names
      // the first in this order. With both logo and txt_status missing, it reports logo.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_company_code;
      TextInputEditText txtCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyCode == null) {
        break missingId;
      }

      id = R.id.txt_company_code_layout;
      TextInputLayout txtCompanyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyCodeLayout == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_tap_to_switch;
      TextView txtTapToSwitch = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToSwitch == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      return new RedesignFragmentAuthorizeBinding((ConstraintLayout) rootView, btnSubmit, logo, rv,
          toolbar, txtCompanyCode, txtCompanyCodeLayout, txtStatus, txtTapToSwitch, txtVersion);
    }
    // Reached only through a break, so id is the missing view's ID; getResourceName turns the
    // integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
