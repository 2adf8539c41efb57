/*
 * Wraps a layout whose root is itself a TouchImageView, so the holder's root and its single view
 * field are the same object. inflate loads the layout and defers to bind, which does no child
 * lookup and so never reports a missing id.
 */
package au.com.brarifen.hubcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hubcamera.R;
import au.com.brarifen.hubcamera.classes.TouchImageView;

public final class VwPhotoBinding implements ViewBinding {
  @NonNull
  private final TouchImageView rootView;

  @NonNull
  public final TouchImageView vwPhotoIv;

  private VwPhotoBinding(@NonNull TouchImageView rootView, @NonNull TouchImageView vwPhotoIv) {
    this.rootView = rootView;
    this.vwPhotoIv = vwPhotoIv;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static VwPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vw_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwPhotoBinding bind(@NonNull View rootView) {
    // An explicit guard is needed here because no child lookup runs that would otherwise catch a
    // null root. The exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TouchImageView fails this cast with ClassCastException.
    TouchImageView vwPhotoIv = (TouchImageView) rootView;

    return new VwPhotoBinding((TouchImageView) rootView, vwPhotoIv);
  }
}
