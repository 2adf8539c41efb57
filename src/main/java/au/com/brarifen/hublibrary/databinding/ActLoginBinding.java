/*
 * Gives typed access to the views of the act_login layout, so callers can reach each widget
 * without doing their own lookups. Instances come only from bind, and both inflate overloads end
 * in it. inflate builds the view tree, then bind finds each of the twenty child views by ID and
 * passes them to the private constructor. If any child is absent, bind throws instead of returning
 * a partly filled object, so every public field of a returned binding is non-null.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implements ViewBinding, so code that holds only the interface can still reach the root through
 * getRoot.
 */
public final class ActLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actLoginBarOreoSoundPrompt;

  @NonNull
  public final LinearLayout actLoginBarSoundSettings;

  @NonNull
  public final TextView actLoginBatteryOptimisation;

  @NonNull
  public final Button actLoginBtnSoundSettings;

  @NonNull
  public final Button actLoginBtnSubmit;

  @NonNull
  public final ImageView actLoginImgLogo;

  @NonNull
  public final LinearLayout actLoginLlDriverDetails;

  @NonNull
  public final LinearLayout actLoginLlUpdate;

  @NonNull
  public final TextView actLoginTxtCompany;

  @NonNull
  public final TextView actLoginTxtDriverName;

  @NonNull
  public final TextView actLoginTxtDriverNumber;

  @NonNull
  public final TextView actLoginTxtDriverNumberSmall;

  @NonNull
  public final LinearLayout actLoginTxtLinearlayout;

  @NonNull
  public final TextView actLoginTxtUnitid;

  @NonNull
  public final TextView actLoginTxtVersion;

  @NonNull
  public final Button btnUpdate;

  /**
   * Typed as the Material TextInputEditText, while the password field below is a plain EditText,
   * so callers get only the EditText API for the password.
   */
  @NonNull
  public final TextInputEditText txtDriverNo;

  @NonNull
  public final TextInputLayout txtDriverNoLayout;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final TextInputLayout txtPasswordLayout;

  /**
   * Private, so bind is the only caller, and it calls this only after every argument has passed
   * its null check.
   */
  private ActLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actLoginBarOreoSoundPrompt, @NonNull LinearLayout actLoginBarSoundSettings,
      @NonNull TextView actLoginBatteryOptimisation, @NonNull Button actLoginBtnSoundSettings,
      @NonNull Button actLoginBtnSubmit, @NonNull ImageView actLoginImgLogo,
      @NonNull LinearLayout actLoginLlDriverDetails, @NonNull LinearLayout actLoginLlUpdate,
      @NonNull TextView actLoginTxtCompany, @NonNull TextView actLoginTxtDriverName,
      @NonNull TextView actLoginTxtDriverNumber, @NonNull TextView actLoginTxtDriverNumberSmall,
      @NonNull LinearLayout actLoginTxtLinearlayout, @NonNull TextView actLoginTxtUnitid,
      @NonNull TextView actLoginTxtVersion, @NonNull Button btnUpdate,
      @NonNull TextInputEditText txtDriverNo, @NonNull TextInputLayout txtDriverNoLayout,
      @NonNull EditText txtPassword, @NonNull TextInputLayout txtPasswordLayout) {
    this.rootView = rootView;
    this.actLoginBarOreoSoundPrompt = actLoginBarOreoSoundPrompt;
    this.actLoginBarSoundSettings = actLoginBarSoundSettings;
    this.actLoginBatteryOptimisation = actLoginBatteryOptimisation;
    this.actLoginBtnSoundSettings = actLoginBtnSoundSettings;
    this.actLoginBtnSubmit = actLoginBtnSubmit;
    this.actLoginImgLogo = actLoginImgLogo;
    this.actLoginLlDriverDetails = actLoginLlDriverDetails;
    this.actLoginLlUpdate = actLoginLlUpdate;
    this.actLoginTxtCompany = actLoginTxtCompany;
    this.actLoginTxtDriverName = actLoginTxtDriverName;
    this.actLoginTxtDriverNumber = actLoginTxtDriverNumber;
    this.actLoginTxtDriverNumberSmall = actLoginTxtDriverNumberSmall;
    this.actLoginTxtLinearlayout = actLoginTxtLinearlayout;
    this.actLoginTxtUnitid = actLoginTxtUnitid;
    this.actLoginTxtVersion = actLoginTxtVersion;
    this.btnUpdate = btnUpdate;
    this.txtDriverNo = txtDriverNo;
    this.txtDriverNoLayout = txtDriverNoLayout;
    this.txtPassword = txtPassword;
    this.txtPasswordLayout = txtPasswordLayout;
  }

  /**
   * Returns the view that bind received; when built through inflate, this is the top view of the
   * inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a parent and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while false makes the inflater
    // return the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside the inflater, so a true attachToParent needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and each lookup searches only inside it.
   */
  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the ID of the
    // lookup that just failed.
    missingId: {
      // The lookup order decides which ID is reported when several are missing: if both
      // act_login_btn_submit and txt_password are absent, the error names act_login_btn_submit
      // because it is checked first.
      id = R.id.act_login_bar_oreo_sound_prompt;
      Button actLoginBarOreoSoundPrompt = ViewBindings.findChildViewById(rootView, id);
      if (actLoginBarOreoSoundPrompt == null) {
        break missingId;
      }

      id = R.id.act_login_bar_sound_settings;
      LinearLayout actLoginBarSoundSettings = ViewBindings.findChildViewById(rootView, id);
      if (actLoginBarSoundSettings == null) {
        break missingId;
      }

      id = R.id.act_login_battery_optimisation;
      TextView actLoginBatteryOptimisation = ViewBindings.findChildViewById(rootView, id);
      if (actLoginBatteryOptimisation == null) {
        break missingId;
      }

      id = R.id.act_login_btn_sound_settings;
      Button actLoginBtnSoundSettings = ViewBindings.findChildViewById(rootView, id);
      if (actLoginBtnSoundSettings == null) {
        break missingId;
      }

      id = R.id.act_login_btn_submit;
      Button actLoginBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actLoginBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_login_img_logo;
      ImageView actLoginImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (actLoginImgLogo == null) {
        break missingId;
      }

      id = R.id.act_login_ll_driver_details;
      LinearLayout actLoginLlDriverDetails = ViewBindings.findChildViewById(rootView, id);
      if (actLoginLlDriverDetails == null) {
        break missingId;
      }

      id = R.id.act_login_ll_update;
      LinearLayout actLoginLlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (actLoginLlUpdate == null) {
        break missingId;
      }

      id = R.id.act_login_txt_company;
      TextView actLoginTxtCompany = ViewBindings.findChildViewById(rootView, id);
      if (actLoginTxtCompany == null) {
        break missingId;
      }

      id = R.id.act_login_txt_driver_name;
      TextView actLoginTxtDriverName = ViewBindings.findChildViewById(rootView, id);
      if (actLoginTxtDriverName == null) {
        break missingId;
      }

      id = R.id.act_login_txt_driver_number;
      TextView actLoginTxtDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (actLoginTxtDriverNumber == null) {
        break missingId;
      }

      id = R.id.act_login_txt_driver_number_small;
      TextView actLoginTxtDriverNumberSmall = ViewBindings.findChildViewById(rootView, id);
      if (actLoginTxtDriverNumberSmall == null) {
        break missingId;
      }

      id = R.id.act_login_txt_linearlayout;
      LinearLayout actLoginTxtLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (actLoginTxtLinearlayout == null) {
        break missingId;
      }

      id = R.id.act_login_txt_unitid;
      TextView actLoginTxtUnitid = ViewBindings.findChildViewById(rootView, id);
      if (actLoginTxtUnitid == null) {
        break missingId;
      }

      id = R.id.act_login_txt_version;
      TextView actLoginTxtVersion = ViewBindings.findChildViewById(rootView, id);
      if (actLoginTxtVersion == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.txt_driver_no;
      TextInputEditText txtDriverNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverNo == null) {
        break missingId;
      }

      id = R.id.txt_driver_no_layout;
      TextInputLayout txtDriverNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverNoLayout == null) {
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

      // The cast runs only after all twenty lookups succeed, so a root that has every child but is
      // not a ConstraintLayout fails here with ClassCastException, not with the missing-view
      // error.
      return new ActLoginBinding((ConstraintLayout) rootView, actLoginBarOreoSoundPrompt,
          actLoginBarSoundSettings, actLoginBatteryOptimisation, actLoginBtnSoundSettings,
          actLoginBtnSubmit, actLoginImgLogo, actLoginLlDriverDetails, actLoginLlUpdate,
          actLoginTxtCompany, actLoginTxtDriverName, actLoginTxtDriverNumber,
          actLoginTxtDriverNumberSmall, actLoginTxtLinearlayout, actLoginTxtUnitid,
          actLoginTxtVersion, btnUpdate, txtDriverNo, txtDriverNoLayout, txtPassword,
          txtPasswordLayout);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the view, for example ending in id/txt_password.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view is caught when it is bound, before any
    // caller reads the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
