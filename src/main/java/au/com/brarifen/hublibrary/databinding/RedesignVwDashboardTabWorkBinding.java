/*
 * Binds the redesign_vw_dashboard_tab_work layout, which has the same shape as the messages tab: a
 * RelativeLayout root with a background image, an icon and a label. inflate creates the tree and
 * calls bind. bind finds each child by id, stops at the first one absent, and throws with that
 * id's name. Only when all three are found does it construct the binding.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignVwDashboardTabWorkBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type must match the layout's root element for bind's
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgMywork;

  @NonNull
  public final ImageView ivMywork;

  @NonNull
  public final TextView tvMywork;

  private RedesignVwDashboardTabWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgMywork, @NonNull ImageView ivMywork, @NonNull TextView tvMywork) {
    this.rootView = rootView;
    this.bgMywork = bgMywork;
    this.ivMywork = ivMywork;
    this.tvMywork = tvMywork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwDashboardTabWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwDashboardTabWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so layout params match it, and addView attaches
    // afterwards only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.redesign_vw_dashboard_tab_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwDashboardTabWorkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Order is bg_mywork, iv_mywork, tv_mywork. A tree with no tv_mywork passes two checks and
    // ends with id equal to R.id.tv_mywork.
    missingId: {
      id = R.id.bg_mywork;
      ImageView bgMywork = ViewBindings.findChildViewById(rootView, id);
      if (bgMywork == null) {
        break missingId;
      }

      id = R.id.iv_mywork;
      // The ImageView target forces a cast, so a wrongly typed view with this id throws
      // ClassCastException instead of being reported as missing.
      ImageView ivMywork = ViewBindings.findChildViewById(rootView, id);
      if (ivMywork == null) {
        break missingId;
      }

      id = R.id.tv_mywork;
      TextView tvMywork = ViewBindings.findChildViewById(rootView, id);
      if (tvMywork == null) {
        break missingId;
      }

      // Every child is non-null by this point; the root cast to RelativeLayout is the last check
      // that can fail.
      return new RedesignVwDashboardTabWorkBinding((RelativeLayout) rootView, bgMywork, ivMywork,
          tvMywork);
    }
    // The thrown message carries the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
