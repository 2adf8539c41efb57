/*
 * Connects fragment_fingerprint to code: a RelativeLayout root holding a Button, an ImageView and
 * a TextView. The two static inflate methods build the views, and bind resolves the three IDs
 * under the root. Once bind succeeds, every field is final and non-null. A layout lacking any of
 * the three makes bind throw instead, naming the first one not found.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

@SuppressWarnings("ALL")
public final class FragmentFingerprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityFingerprintBtnCancel;

  @NonNull
  public final ImageView activityFingerprintImage;

  @NonNull
  public final TextView activityFingerprintTv;

  /**
   * Private constructor; bind is the only producer, and it passes views already checked for
   * presence.
   */
  private FragmentFingerprintBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityFingerprintBtnCancel, @NonNull ImageView activityFingerprintImage,
      @NonNull TextView activityFingerprintTv) {
    this.rootView = rootView;
    this.activityFingerprintBtnCancel = activityFingerprintBtnCancel;
    this.activityFingerprintImage = activityFingerprintImage;
    this.activityFingerprintTv = activityFingerprintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerprintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: button, then image, then text; the first null ends the search.
      id = R.id.activity_fingerprint_btn_cancel;
      Button activityFingerprintBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityFingerprintBtnCancel == null) {
        break missingId;
      }

      id = R.id.activity_fingerprint_image;
      ImageView activityFingerprintImage = ViewBindings.findChildViewById(rootView, id);
      if (activityFingerprintImage == null) {
        break missingId;
      }

      id = R.id.activity_fingerprint_tv;
      // Example: button and image present, text missing; id is activity_fingerprint_tv when
      // control leaves the block, and the message ends with that entry name.
      TextView activityFingerprintTv = ViewBindings.findChildViewById(rootView, id);
      if (activityFingerprintTv == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout, matching getRoot's return
      // type.
      return new FragmentFingerprintBinding((RelativeLayout) rootView,
          activityFingerprintBtnCancel, activityFingerprintImage, activityFingerprintTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
