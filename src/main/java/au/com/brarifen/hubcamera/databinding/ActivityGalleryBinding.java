/*
 * Inflates or wraps the gallery screen's view tree and exposes its close button, delete button and
 * TouchImageView as typed fields. Both inflate overloads end in bind, which looks each child up by
 * ID. It builds the holder only when all three are found; otherwise it throws, naming the first
 * missing ID.
 */
package au.com.brarifen.hubcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hubcamera.R;
import au.com.brarifen.hubcamera.classes.TouchImageView;

/**
 * A view binding for the {@code activity_gallery} layout resource.
 */
public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityGalleryBtnClose;

  @NonNull
  public final Button activityGalleryBtnDelete;

  @NonNull
  public final TouchImageView activityGalleryIv;

  private ActivityGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityGalleryBtnClose, @NonNull Button activityGalleryBtnDelete,
      @NonNull TouchImageView activityGalleryIv) {
    this.rootView = rootView;
    this.activityGalleryBtnClose = activityGalleryBtnClose;
    this.activityGalleryBtnDelete = activityGalleryBtnDelete;
    this.activityGalleryIv = activityGalleryIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. The parent, if given, still supplies the root's layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so breaking out of this block after a failed
    // lookup leaves exactly that ID for the error message below.
    missingId: {
      id = R.id.activity_gallery_btn_close;
      Button activityGalleryBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryBtnClose == null) {
        break missingId;
      }

      id = R.id.activity_gallery_btn_delete;
      Button activityGalleryBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryBtnDelete == null) {
        break missingId;
      }

      id = R.id.activity_gallery_iv;
      TouchImageView activityGalleryIv = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryIv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityGalleryBinding((LinearLayout) rootView, activityGalleryBtnClose,
          activityGalleryBtnDelete, activityGalleryIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
