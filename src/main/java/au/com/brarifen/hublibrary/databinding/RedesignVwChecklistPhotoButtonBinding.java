/*
 * Binds the redesign_vw_checklist_photo_button layout: a ConstraintLayout root holding a Button, a
 * TextView and a LinearLayout named thumbnails. inflate builds the tree and calls bind, which
 * finds all three or throws NullPointerException naming the first one missing. Every child field
 * of a built binding is therefore non-null.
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

public final class RedesignVwChecklistPhotoButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textview;

  /**
   * A LinearLayout container; this binding only exposes it and adds no children itself.
   */
  @NonNull
  public final LinearLayout thumbnails;

  private RedesignVwChecklistPhotoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView textview, @NonNull LinearLayout thumbnails) {
    this.rootView = rootView;
    this.button = button;
    this.textview = textview;
    this.thumbnails = thumbnails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwChecklistPhotoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created unattached and without container layout params, so the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwChecklistPhotoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redesign_vw_checklist_photo_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwChecklistPhotoButtonBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // Lookup order is button, textview, thumbnails. That order decides which id the error names
    // when several are missing.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.thumbnails;
      LinearLayout thumbnails = ViewBindings.findChildViewById(rootView, id);
      if (thumbnails == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException in the cast.
      return new RedesignVwChecklistPhotoButtonBinding((ConstraintLayout) rootView, button, textview,
          thumbnails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
