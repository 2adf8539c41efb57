/*
 * Binds the vw_available_work layout, whose LinearLayout root contains a ConstraintLayout, an
 * accept Button and three TextViews. inflate inflates the resource and hands the root to bind,
 * which searches for the five children by id and constructs the object only after all are found.
 * Since findChildViewById searches each child's whole subtree, views nested at any depth below the
 * root can satisfy the lookups.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code vw_available_work} layout resource.
 */
public final class VwAvailableWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container view held as its own field, separate from the root.
   */
  @NonNull
  public final ConstraintLayout vwAvailableWorkConstraint;

  @NonNull
  public final Button vwAvailableWorkInfoAcceptBtn;

  @NonNull
  public final TextView vwAvailableWorkInfoCustnameText;

  @NonNull
  public final TextView vwAvailableWorkInfoDetailsText;

  @NonNull
  public final TextView vwAvailableWorkInfoSuburbsText;

  /**
   * Only bind calls this, so the five child fields are never null.
   */
  private VwAvailableWorkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout vwAvailableWorkConstraint,
      @NonNull Button vwAvailableWorkInfoAcceptBtn,
      @NonNull TextView vwAvailableWorkInfoCustnameText,
      @NonNull TextView vwAvailableWorkInfoDetailsText,
      @NonNull TextView vwAvailableWorkInfoSuburbsText) {
    this.rootView = rootView;
    this.vwAvailableWorkConstraint = vwAvailableWorkConstraint;
    this.vwAvailableWorkInfoAcceptBtn = vwAvailableWorkInfoAcceptBtn;
    this.vwAvailableWorkInfoCustnameText = vwAvailableWorkInfoCustnameText;
    this.vwAvailableWorkInfoDetailsText = vwAvailableWorkInfoDetailsText;
    this.vwAvailableWorkInfoSuburbsText = vwAvailableWorkInfoSuburbsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwAvailableWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwAvailableWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the explicit addView, which is skipped when attachToParent is
    // false; passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.vw_available_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwAvailableWorkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed below and stop at the first miss; id is assigned before each
    // search so it always names the view being checked. If the ConstraintLayout is present but the
    // accept button is not, the exception names vw_available_work_info_accept_btn and the three
    // TextViews are never searched.
    missingId: {
      id = R.id.vw_available_work_constraint;
      ConstraintLayout vwAvailableWorkConstraint = ViewBindings.findChildViewById(rootView, id);
      if (vwAvailableWorkConstraint == null) {
        break missingId;
      }

      id = R.id.vw_available_work_info_accept_btn;
      Button vwAvailableWorkInfoAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (vwAvailableWorkInfoAcceptBtn == null) {
        break missingId;
      }

      id = R.id.vw_available_work_info_custname_text;
      TextView vwAvailableWorkInfoCustnameText = ViewBindings.findChildViewById(rootView, id);
      if (vwAvailableWorkInfoCustnameText == null) {
        break missingId;
      }

      id = R.id.vw_available_work_info_details_text;
      TextView vwAvailableWorkInfoDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (vwAvailableWorkInfoDetailsText == null) {
        break missingId;
      }

      id = R.id.vw_available_work_info_suburbs_text;
      TextView vwAvailableWorkInfoSuburbsText = ViewBindings.findChildViewById(rootView, id);
      if (vwAvailableWorkInfoSuburbsText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new VwAvailableWorkBinding((LinearLayout) rootView, vwAvailableWorkConstraint,
          vwAvailableWorkInfoAcceptBtn, vwAvailableWorkInfoCustnameText,
          vwAvailableWorkInfoDetailsText, vwAvailableWorkInfoSuburbsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
