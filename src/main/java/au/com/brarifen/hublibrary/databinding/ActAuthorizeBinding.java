/*
 * Holds typed references to a layout with a submit Button, a TextInputEditText and its
 * TextInputLayout, three TextViews, an ImageView and a RecyclerView, all under a ConstraintLayout
 * root. inflate loads the layout and passes the root to bind, which resolves the eight children in
 * a fixed order. The holder is built only if every lookup succeeds. A missing child ends the
 * lookups at once with a NullPointerException naming its id, so later children are never queried.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActAuthorizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actAuthorizeBtnSubmit;

  @NonNull
  public final TextInputEditText actAuthorizeTxtCompanyCode;

  @NonNull
  public final TextInputLayout actAuthorizeTxtCompanyCodeLayout;

  @NonNull
  public final TextView actAuthorizeTxtStatus;

  @NonNull
  public final TextView actAuthorizeTxtVersion;

  @NonNull
  public final ImageView actLoginImgLogo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView txtTapToSwitch;

  private ActAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actAuthorizeBtnSubmit,
      @NonNull TextInputEditText actAuthorizeTxtCompanyCode,
      @NonNull TextInputLayout actAuthorizeTxtCompanyCodeLayout,
      @NonNull TextView actAuthorizeTxtStatus, @NonNull TextView actAuthorizeTxtVersion,
      @NonNull ImageView actLoginImgLogo, @NonNull RecyclerView rv,
      @NonNull TextView txtTapToSwitch) {
    this.rootView = rootView;
    this.actAuthorizeBtnSubmit = actAuthorizeBtnSubmit;
    this.actAuthorizeTxtCompanyCode = actAuthorizeTxtCompanyCode;
    this.actAuthorizeTxtCompanyCodeLayout = actAuthorizeTxtCompanyCodeLayout;
    this.actAuthorizeTxtStatus = actAuthorizeTxtStatus;
    this.actAuthorizeTxtVersion = actAuthorizeTxtVersion;
    this.actLoginImgLogo = actLoginImgLogo;
    this.rv = rv;
    this.txtTapToSwitch = txtTapToSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent needs a non-null parent,
    // because the root is added to it right after inflation.
    View root = inflater.inflate(R.layout.act_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthorizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.act_authorize_btn_submit;
      Button actAuthorizeBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actAuthorizeBtnSubmit == null) {
        break missingId;
      }

      // The edit field is looked up before the TextInputLayout that wraps it. If both were absent,
      // only the edit field's id would be reported.
      id = R.id.act_authorize_txt_company_code;
      TextInputEditText actAuthorizeTxtCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (actAuthorizeTxtCompanyCode == null) {
        break missingId;
      }

      id = R.id.act_authorize_txt_company_code_layout;
      TextInputLayout actAuthorizeTxtCompanyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (actAuthorizeTxtCompanyCodeLayout == null) {
        break missingId;
      }

      id = R.id.act_authorize_txt_status;
      TextView actAuthorizeTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (actAuthorizeTxtStatus == null) {
        break missingId;
      }

      id = R.id.act_authorize_txt_version;
      TextView actAuthorizeTxtVersion = ViewBindings.findChildViewById(rootView, id);
      if (actAuthorizeTxtVersion == null) {
        break missingId;
      }

      id = R.id.act_login_img_logo;
      ImageView actLoginImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (actLoginImgLogo == null) {
        break missingId;
      }

      // The id name rv is also used by the complete-job list layout. The lookup is scoped to this
      // rootView, so a list from another hierarchy is not picked up.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.txt_tap_to_switch;
      TextView txtTapToSwitch = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToSwitch == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; otherwise it throws ClassCastException.
      return new ActAuthorizeBinding((ConstraintLayout) rootView, actAuthorizeBtnSubmit,
          actAuthorizeTxtCompanyCode, actAuthorizeTxtCompanyCodeLayout, actAuthorizeTxtStatus,
          actAuthorizeTxtVersion, actLoginImgLogo, rv, txtTapToSwitch);
    }
    // Example: if every view through act_login_img_logo exists but rv does not, id is R.id.rv and
    // the message ends with its package:id/rv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
