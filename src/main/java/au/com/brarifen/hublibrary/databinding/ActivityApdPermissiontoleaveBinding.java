/*
 * Wraps the activity_apd_permissiontoleave layout, a LinearLayout root holding three buttons, one
 * EditText and an androidx GridLayout, as final typed fields. Callers can either inflate a fresh
 * copy or bind an existing view. Both routes pass through bind, which resolves the five children
 * by ID in a fixed order and constructs the binding only when none is absent. Otherwise it throws
 * a NullPointerException whose message carries the resource name of the first child it did not
 * find.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code activity_apd_permissiontoleave} layout resource.
 */
public final class ActivityApdPermissiontoleaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityApdPermissiontoleaveBtnCancel;

  @NonNull
  public final Button activityApdPermissiontoleaveBtnPhoto;

  @NonNull
  public final Button activityApdPermissiontoleaveBtnSubmit;

  @NonNull
  public final EditText activityApdPermissiontoleaveEtLocation;

  /**
   * Typed as the androidx GridLayout, not android.widget.GridLayout. The view under this ID must
   * be an instance of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridLayout activityApdPermissiontoleaveGlPhotos;

  private ActivityApdPermissiontoleaveBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityApdPermissiontoleaveBtnCancel,
      @NonNull Button activityApdPermissiontoleaveBtnPhoto,
      @NonNull Button activityApdPermissiontoleaveBtnSubmit,
      @NonNull EditText activityApdPermissiontoleaveEtLocation,
      @NonNull GridLayout activityApdPermissiontoleaveGlPhotos) {
    this.rootView = rootView;
    this.activityApdPermissiontoleaveBtnCancel = activityApdPermissiontoleaveBtnCancel;
    this.activityApdPermissiontoleaveBtnPhoto = activityApdPermissiontoleaveBtnPhoto;
    this.activityApdPermissiontoleaveBtnSubmit = activityApdPermissiontoleaveBtnSubmit;
    this.activityApdPermissiontoleaveEtLocation = activityApdPermissiontoleaveEtLocation;
    this.activityApdPermissiontoleaveGlPhotos = activityApdPermissiontoleaveGlPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApdPermissiontoleaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so its
    // parent-dependent layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApdPermissiontoleaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the layout root,
    // which bind expects to cast. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apd_permissiontoleave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApdPermissiontoleaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the labelled block name whichever view
      // caused the break.
      id = R.id.activity_apd_permissiontoleave_btn_cancel;
      Button activityApdPermissiontoleaveBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityApdPermissiontoleaveBtnCancel == null) {
        break missingId;
      }

      id = R.id.activity_apd_permissiontoleave_btn_photo;
      Button activityApdPermissiontoleaveBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (activityApdPermissiontoleaveBtnPhoto == null) {
        break missingId;
      }

      id = R.id.activity_apd_permissiontoleave_btn_submit;
      Button activityApdPermissiontoleaveBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (activityApdPermissiontoleaveBtnSubmit == null) {
        break missingId;
      }

      id = R.id.activity_apd_permissiontoleave_et_location;
      EditText activityApdPermissiontoleaveEtLocation = ViewBindings.findChildViewById(rootView, id);
      if (activityApdPermissiontoleaveEtLocation == null) {
        break missingId;
      }

      id = R.id.activity_apd_permissiontoleave_gl_photos;
      // findChildViewById searches below rootView, so the GridLayout has to be a descendant of the
      // root, not the root itself.
      GridLayout activityApdPermissiontoleaveGlPhotos = ViewBindings.findChildViewById(rootView, id);
      if (activityApdPermissiontoleaveGlPhotos == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the bound view to be this layout's
      // LinearLayout root.
      return new ActivityApdPermissiontoleaveBinding((LinearLayout) rootView,
          activityApdPermissiontoleaveBtnCancel, activityApdPermissiontoleaveBtnPhoto,
          activityApdPermissiontoleaveBtnSubmit, activityApdPermissiontoleaveEtLocation,
          activityApdPermissiontoleaveGlPhotos);
    }
    // The message shows the resource name of the first missing child, not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
