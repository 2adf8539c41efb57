/*
 * Binds info_available_job_details, a ConstraintLayout root holding an accept Button, three
 * TextViews, an ImageView and a LinearLayout. inflate builds the tree, attaches it to parent only
 * when asked, and hands the root to bind. bind resolves the six IDs one by one, in the same order
 * as the fields and constructor parameters, and returns a binding only when all six exist. The
 * first failed lookup skips the rest and raises a NullPointerException carrying that view's
 * resource name, so callers never get a half-filled binding.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

@SuppressWarnings("ALL")
public final class InfoAvailableJobDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button availableWorkInfoAcceptBtn;

  @NonNull
  public final TextView availableWorkInfoCustnameText;

  @NonNull
  public final TextView availableWorkInfoDetailsText;

  @NonNull
  public final ImageView availableWorkInfoImage;

  /**
   * LinearLayout found by available_work_info_left; its own children are not bound here and must
   * be reached through it.
   */
  @NonNull
  public final LinearLayout availableWorkInfoLeft;

  @NonNull
  public final TextView availableWorkInfoSuburbsText;

  /**
   * Parameter order matches the lookup order in bind and the call at its end; swapping two
   * TextView arguments would compile but put the wrong view in each field.
   */
  private InfoAvailableJobDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button availableWorkInfoAcceptBtn,
      @NonNull TextView availableWorkInfoCustnameText,
      @NonNull TextView availableWorkInfoDetailsText,
      @NonNull ImageView availableWorkInfoImage,
      @NonNull LinearLayout availableWorkInfoLeft,
      @NonNull TextView availableWorkInfoSuburbsText) {
    this.rootView = rootView;
    this.availableWorkInfoAcceptBtn = availableWorkInfoAcceptBtn;
    this.availableWorkInfoCustnameText = availableWorkInfoCustnameText;
    this.availableWorkInfoDetailsText = availableWorkInfoDetailsText;
    this.availableWorkInfoImage = availableWorkInfoImage;
    this.availableWorkInfoLeft = availableWorkInfoLeft;
    this.availableWorkInfoSuburbsText = availableWorkInfoSuburbsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAvailableJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAvailableJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Building detached and adding afterwards keeps the value passed to bind the layout's root
    // rather than parent.
    View root = inflater.inflate(R.layout.info_available_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAvailableJobDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching so that, when a break fires, id names the view that was
    // missing.
    missingId: {
      id = R.id.available_work_info_accept_btn;
      Button availableWorkInfoAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (availableWorkInfoAcceptBtn == null) {
        break missingId;
      }

      id = R.id.available_work_info_custname_text;
      TextView availableWorkInfoCustnameText = ViewBindings.findChildViewById(rootView, id);
      if (availableWorkInfoCustnameText == null) {
        break missingId;
      }

      id = R.id.available_work_info_details_text;
      TextView availableWorkInfoDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (availableWorkInfoDetailsText == null) {
        break missingId;
      }

      // Example: with the button and both text views found but no image, the break here leaves id
      // equal to available_work_info_image, and the lookups for the left layout and suburbs text
      // never run.
      id = R.id.available_work_info_image;
      ImageView availableWorkInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (availableWorkInfoImage == null) {
        break missingId;
      }

      id = R.id.available_work_info_left;
      LinearLayout availableWorkInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (availableWorkInfoLeft == null) {
        break missingId;
      }

      id = R.id.available_work_info_suburbs_text;
      TextView availableWorkInfoSuburbsText = ViewBindings.findChildViewById(rootView, id);
      if (availableWorkInfoSuburbsText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; all six children are already
      // confirmed non-null at this point.
      return new InfoAvailableJobDetailsBinding((ConstraintLayout) rootView,
          availableWorkInfoAcceptBtn, availableWorkInfoCustnameText, availableWorkInfoDetailsText,
          availableWorkInfoImage, availableWorkInfoLeft, availableWorkInfoSuburbsText);
    }
    // Only breaks reach this point; the message is built from whichever of the six IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
