/*
 * Binds the vw_camera layout and exposes its seven child views as typed fields: the capture, flash
 * and done buttons, a RecyclerView, a FrameLayout with ID popup_gallery_fragment_container, a
 * progress bar and a camera PreviewView. inflate builds the tree unattached and passes the root to
 * bind, which looks the children up one by one. bind builds the holder only when every child is
 * present. The first missing child ends the search, and its resource name goes into a
 * NullPointerException.
 */
package au.com.brarifen.hubcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hubcamera.R;

/**
 * A view binding for the {@code vw_camera} layout resource.
 */
public final class VwCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final RecyclerView fragmentCameraRv;

  @NonNull
  public final FrameLayout popupGalleryFragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * The constructor is private and called only from bind after every lookup has succeeded, so no
   * field is null in a constructed instance.
   */
  private VwCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCapture,
      @NonNull Button btnDone, @NonNull ImageButton btnFlash,
      @NonNull RecyclerView fragmentCameraRv, @NonNull FrameLayout popupGalleryFragmentContainer,
      @NonNull ProgressBar progressBar, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnDone = btnDone;
    this.btnFlash = btnFlash;
    this.fragmentCameraRv = fragmentCameraRv;
    this.popupGalleryFragmentContainer = popupGalleryFragmentContainer;
    this.progressBar = progressBar;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the return value as the layout root. With attachToParent true the root
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vw_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it was looking for. For example,
    // if btn_flash is absent the message names btn_flash, even if later views are missing too.
    missingId: {
      id = R.id.btn_capture;
      ImageButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.fragment_camera_rv;
      RecyclerView fragmentCameraRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCameraRv == null) {
        break missingId;
      }

      id = R.id.popup_gallery_fragment_container;
      FrameLayout popupGalleryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupGalleryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new VwCameraBinding((ConstraintLayout) rootView, btnCapture, btnDone, btnFlash,
          fragmentCameraRv, popupGalleryFragmentContainer, progressBar, viewFinder);
    }
    // Reached only through a break, so id is always the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
