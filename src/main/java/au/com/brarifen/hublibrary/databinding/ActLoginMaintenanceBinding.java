/*
 * Gives typed access to the seven child views of the act_login_maintenance layout, along with its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the result to bind.
 * bind looks up each child by ID and builds the object through the private constructor only when
 * all of them are found. If a child is missing, bind throws with that child's resource name.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind creates instances, so every public field of a returned object is non-null.
 */
public final class ActLoginMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actLoginImgLogo;

  @NonNull
  public final TextView actLoginTxtVersion;

  @NonNull
  public final Button actMaintenanceLoginBtnSubmit;

  @NonNull
  public final TextInputLayout txtDriverNoLayout;

  /**
   * Found under the ID txt_driver_number, while its layout wrapper uses txt_driver_no_layout, so
   * the two IDs do not share a stem.
   */
  @NonNull
  public final TextInputEditText txtDriverNumber;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final TextInputLayout txtPasswordLayout;

  private ActLoginMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actLoginImgLogo, @NonNull TextView actLoginTxtVersion,
      @NonNull Button actMaintenanceLoginBtnSubmit, @NonNull TextInputLayout txtDriverNoLayout,
      @NonNull TextInputEditText txtDriverNumber, @NonNull EditText txtPassword,
      @NonNull TextInputLayout txtPasswordLayout) {
    this.rootView = rootView;
    this.actLoginImgLogo = actLoginImgLogo;
    this.actLoginTxtVersion = actLoginTxtVersion;
    this.actMaintenanceLoginBtnSubmit = actMaintenanceLoginBtnSubmit;
    this.txtDriverNoLayout = txtDriverNoLayout;
    this.txtDriverNumber = txtDriverNumber;
    this.txtPassword = txtPassword;
    this.txtPasswordLayout = txtPasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, so it returns the layout's own root;
    // attaching is done on the next line only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_login_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginMaintenanceBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID there for
    // the message below.
    missingId: {
      id = R.id.act_login_img_logo;
      ImageView actLoginImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (actLoginImgLogo == null) {
        break missingId;
      }

      id = R.id.act_login_txt_version;
      TextView actLoginTxtVersion = ViewBindings.findChildViewById(rootView, id);
      if (actLoginTxtVersion == null) {
        break missingId;
      }

      id = R.id.act_maintenance_login_btn_submit;
      Button actMaintenanceLoginBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actMaintenanceLoginBtnSubmit == null) {
        break missingId;
      }

      id = R.id.txt_driver_no_layout;
      TextInputLayout txtDriverNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverNoLayout == null) {
        break missingId;
      }

      id = R.id.txt_driver_number;
      TextInputEditText txtDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverNumber == null) {
        break missingId;
      }

      id = R.id.txt_password;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_password_layout;
      TextInputLayout txtPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed; any other root
      // type throws ClassCastException at this point.
      return new ActLoginMaintenanceBinding((ConstraintLayout) rootView, actLoginImgLogo,
          actLoginTxtVersion, actMaintenanceLoginBtnSubmit, txtDriverNoLayout, txtDriverNumber,
          txtPassword, txtPasswordLayout);
    }
    // getResourceName gives the package:id/entry form of the failed ID, so a missing txt_password
    // is reported with a name ending in id/txt_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
