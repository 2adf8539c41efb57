/*
 * Binds the three required views of R.layout.redesign_fragment_photo_upload (a floating action
 * button, a GridLayout and the toolbar) to typed fields. inflate builds the tree and passes its
 * root to bind, which looks each view up by ID in that order and throws naming the first one
 * absent; callers holding an already inflated tree call bind directly.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RedesignFragmentPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddPhoto;

  /**
   * Typed as the AndroidX GridLayout, so the layout must use that class for the cast in bind to
   * succeed.
   */
  @NonNull
  public final GridLayout grid;

  @NonNull
  public final RedesignViewToolbar toolbar;

  private RedesignFragmentPhotoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddPhoto, @NonNull GridLayout grid,
      @NonNull RedesignViewToolbar toolbar) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.grid = grid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redesign_fragment_photo_upload, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentPhotoUploadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Checked first, so if both this ID and grid are missing, the message names btn_add_photo.
      id = R.id.btn_add_photo;
      FloatingActionButton btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RedesignFragmentPhotoUploadBinding((ConstraintLayout) rootView, btnAddPhoto, grid,
          toolbar);
    }
    // Runs only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
