/*
 * Binds the redesign_vw_dashboard_tab_dial layout, whose root is a RelativeLayout holding three
 * image views, a text view and two plain views named left and right. inflate creates the tree and
 * delegates to bind. bind finds all six children in a fixed order before it constructs the
 * binding. When a child is missing, bind resolves that child's resource name and throws, so no
 * partial binding is produced.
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

public final class RedesignVwDashboardTabDialBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDashboard;

  @NonNull
  public final ImageView ivOutline;

  /**
   * Declared as plain View, so any widget type under this id is accepted; only its absence fails
   * bind.
   */
  @NonNull
  public final View left;

  /**
   * Also declared as plain View: bind accepts any widget type here and checks only that the id
   * exists.
   */
  @NonNull
  public final View right;

  @NonNull
  public final TextView tvDashboard;

  private RedesignVwDashboardTabDialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivDashboard,
      @NonNull ImageView ivOutline, @NonNull View left, @NonNull View right,
      @NonNull TextView tvDashboard) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivDashboard = ivDashboard;
    this.ivOutline = ivOutline;
    this.left = left;
    this.right = right;
    this.tvDashboard = tvDashboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwDashboardTabDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwDashboardTabDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the tree is attached below only if asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.redesign_vw_dashboard_tab_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwDashboardTabDialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Lookups go iv_background, iv_dashboard, iv_outline, left, right, tv_dashboard. A tree
    // lacking right and tv_dashboard passes four checks and reports R.id.right, because the break
    // happens before tv_dashboard is tried.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_dashboard;
      ImageView ivDashboard = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboard == null) {
        break missingId;
      }

      id = R.id.iv_outline;
      ImageView ivOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivOutline == null) {
        break missingId;
      }

      id = R.id.left;
      // A View target adds no cast beyond View, unlike the typed lookups above, so a null result
      // is the only failure here.
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_dashboard;
      TextView tvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboard == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A ConstraintLayout root would pass every child check
      // and then throw ClassCastException here.
      return new RedesignVwDashboardTabDialBinding((RelativeLayout) rootView, ivBackground,
          ivDashboard, ivOutline, left, right, tvDashboard);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
