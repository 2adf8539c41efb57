package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The class provides access to all the views in the layout file represented by {@link au.com.brarifen.hublibrary.R.layout#activity_about} */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_about_btn_submit} */
  @NonNull
  public final FloatingActionButton actAboutBtnSubmit;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_about_txt_copyright} */
  @NonNull
  public final TextView actAboutTxtCopyright;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_about_txt_linearlayout} */
  @NonNull
  public final LinearLayout actAboutTxtLinearlayout;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_about_txt_unitid} */
  @NonNull
  public final TextView actAboutTxtUnitid;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_about_txt_version} */
  @NonNull
  public final TextView actAboutTxtVersion;

  /**
   * Receives views that bind has already checked; all fields are final, so a binding always points
   * at the same views.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton actAboutBtnSubmit, @NonNull TextView actAboutTxtCopyright,
      @NonNull LinearLayout actAboutTxtLinearlayout, @NonNull TextView actAboutTxtUnitid,
      @NonNull TextView actAboutTxtVersion) {
    this.rootView = rootView;
    this.actAboutBtnSubmit = actAboutBtnSubmit;
    this.actAboutTxtCopyright = actAboutTxtCopyright;
    this.actAboutTxtLinearlayout = actAboutTxtLinearlayout;
    this.actAboutTxtUnitid = actAboutTxtUnitid;
    this.actAboutTxtVersion = actAboutTxtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value is always the layout root, because attachment is handled by addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.act_about_btn_submit;
      FloatingActionButton actAboutBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actAboutBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_about_txt_copyright;
      TextView actAboutTxtCopyright = ViewBindings.findChildViewById(rootView, id);
      if (actAboutTxtCopyright == null) {
        break missingId;
      }

      id = R.id.act_about_txt_linearlayout;
      // Bound as a LinearLayout container; any views inside it are not exposed as fields of this
      // class.
      LinearLayout actAboutTxtLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (actAboutTxtLinearlayout == null) {
        break missingId;
      }

      id = R.id.act_about_txt_unitid;
      TextView actAboutTxtUnitid = ViewBindings.findChildViewById(rootView, id);
      if (actAboutTxtUnitid == null) {
        break missingId;
      }

      id = R.id.act_about_txt_version;
      TextView actAboutTxtVersion = ViewBindings.findChildViewById(rootView, id);
      if (actAboutTxtVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityAboutBinding((RelativeLayout) rootView, actAboutBtnSubmit,
          actAboutTxtCopyright, actAboutTxtLinearlayout, actAboutTxtUnitid, actAboutTxtVersion);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved, which would
    // take the place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
