/*
 * Holds typed references to the views of R.layout.redesign_fragment_login that a caller works
 * with: a toolbar and logo, driver number and password inputs with their TextInputLayout wrappers,
 * several labels, and the settings, sound, submit and update controls. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up all 21 child views by id in a fixed
 * order and throws on the first one it cannot find. The constructor is private and every field is
 * final, so a binding comes only from bind and always points at the same views.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RedesignFragmentLoginBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; bind casts it to ConstraintLayout, so a
   * layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barSoundSettings;

  @NonNull
  public final TextView batteryOptimisation;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final Button btnSoundSettings;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout llDriverDetails;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RedesignViewToolbar toolbar;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtDriverName;

  /**
   * txtDriverNo is a Material TextInputEditText inside txtDriverNoLayout, while txtPassword is a
   * plain EditText; each wrapper is bound as its own field rather than reached through its input.
   */
  @NonNull
  public final TextInputEditText txtDriverNo;

  @NonNull
  public final TextInputLayout txtDriverNoLayout;

  @NonNull
  public final TextView txtDriverNumber;

  @NonNull
  public final TextView txtDriverNumberSmall;

  @NonNull
  public final LinearLayout txtLinearlayout;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final TextInputLayout txtPasswordLayout;

  @NonNull
  public final TextView txtUnitid;

  @NonNull
  public final TextView txtVersion;

  private RedesignFragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barSoundSettings, @NonNull TextView batteryOptimisation,
      @NonNull ImageButton btnSettings, @NonNull Button btnSoundSettings,
      @NonNull Button btnSubmit, @NonNull Button btnUpdate, @NonNull LinearLayout llDriverDetails,
      @NonNull LinearLayout llUpdate, @NonNull ImageView logo,
      @NonNull RedesignViewToolbar toolbar, @NonNull TextView txtCompany,
      @NonNull TextView txtDriverName, @NonNull TextInputEditText txtDriverNo,
      @NonNull TextInputLayout txtDriverNoLayout, @NonNull TextView txtDriverNumber,
      @NonNull TextView txtDriverNumberSmall, @NonNull LinearLayout txtLinearlayout,
      @NonNull EditText txtPassword, @NonNull TextInputLayout txtPasswordLayout,
      @NonNull TextView txtUnitid, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.barSoundSettings = barSoundSettings;
    this.batteryOptimisation = batteryOptimisation;
    this.btnSettings = btnSettings;
    this.btnSoundSettings = btnSoundSettings;
    this.btnSubmit = btnSubmit;
    this.btnUpdate = btnUpdate;
    this.llDriverDetails = llDriverDetails;
    this.llUpdate = llUpdate;
    this.logo = logo;
    this.toolbar = toolbar;
    this.txtCompany = txtCompany;
    this.txtDriverName = txtDriverName;
    this.txtDriverNo = txtDriverNo;
    this.txtDriverNoLayout = txtDriverNoLayout;
    this.txtDriverNumber = txtDriverNumber;
    this.txtDriverNumberSmall = txtDriverNumberSmall;
    this.txtLinearlayout = txtLinearlayout;
    this.txtPassword = txtPassword;
    this.txtPasswordLayout = txtPasswordLayout;
    this.txtUnitid = txtUnitid;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and stays detached, for
   * the caller to add or set as content.
   */
  @NonNull
  public static RedesignFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so parent only supplies layout params; when
   * attachToParent is true the view is added by hand afterwards. A true attachToParent with a null
   * parent throws at addView.
   */
  @NonNull
  public static RedesignFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redesign_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a failed lookup throws while the view
    // is already in parent.
    return bind(root);
  }

  /**
   * rootView should be the root of this layout, such as a view inflated from it elsewhere. Each
   * found view is cast to its local's type, so an id that sits on a view of another class throws
   * ClassCastException instead of breaking out.
   */
  @NonNull
  public static RedesignFragmentLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block; its id is then reported.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that failed. If
    // btn_submit were absent, the checks from bar_sound_settings through btn_sound_settings pass,
    // the break leaves id as R.id.btn_submit, and the message names that id.
    missingId: {
      id = R.id.bar_sound_settings;
      LinearLayout barSoundSettings = ViewBindings.findChildViewById(rootView, id);
      if (barSoundSettings == null) {
        break missingId;
      }

      id = R.id.battery_optimisation;
      TextView batteryOptimisation = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimisation == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_sound_settings;
      Button btnSoundSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundSettings == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ll_driver_details;
      LinearLayout llDriverDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDriverDetails == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_driver_name;
      TextView txtDriverName = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverName == null) {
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

      id = R.id.txt_driver_number;
      TextView txtDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverNumber == null) {
        break missingId;
      }

      id = R.id.txt_driver_number_small;
      TextView txtDriverNumberSmall = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverNumberSmall == null) {
        break missingId;
      }

      id = R.id.txt_linearlayout;
      LinearLayout txtLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLinearlayout == null) {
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

      id = R.id.txt_unitid;
      TextView txtUnitid = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitid == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view; the cast here also requires the root itself
      // to be a ConstraintLayout.
      return new RedesignFragmentLoginBinding((ConstraintLayout) rootView, barSoundSettings,
          batteryOptimisation, btnSettings, btnSoundSettings, btnSubmit, btnUpdate, llDriverDetails,
          llUpdate, logo, toolbar, txtCompany, txtDriverName, txtDriverNo, txtDriverNoLayout,
          txtDriverNumber, txtDriverNumberSmall, txtLinearlayout, txtPassword, txtPasswordLayout,
          txtUnitid, txtVersion);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // name ending in id/btn_submit rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
