/*
 * Binds the redesign_vw_dashboard_item layout, giving typed access to an icon and three text views
 * (title, subtitle, detail) under a ConstraintLayout root. Callers either inflate, which creates
 * the tree and then binds it, or bind a tree they already hold. bind finds the four children in a
 * fixed order and stops at the first absent one. Only a complete set reaches the private
 * constructor.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignVwDashboardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add to a list row or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RedesignVwDashboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detail, @NonNull ImageView icon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout params are not generated until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation: the inflater never attaches, and addView below does it
    // only on request. That requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.redesign_vw_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwDashboardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Order is detail, icon, subtitle, title. If title alone is missing, three lookups succeed and
    // id is R.id.title when the block is left.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.icon;
      // The ImageView target type makes the generic lookup cast; a non-ImageView carrying this id
      // throws ClassCastException instead of being reported as missing.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RedesignVwDashboardItemBinding((ConstraintLayout) rootView, detail, icon, subtitle,
          title);
    }
    // Converts the failing id to its resource name so the exception text identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
