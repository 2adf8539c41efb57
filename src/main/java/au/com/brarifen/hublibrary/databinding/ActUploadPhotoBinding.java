/*
 * Binds the act_upload_photo layout, whose ConstraintLayout root holds a file-selection button, a
 * submit button, a heading and a text view for the image name. The inflate overloads produce the
 * root view and pass it to bind. bind finds the four children by id in a fixed order, then either
 * returns a binding that holds them or throws with the name of the first one it could not find.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/** The class provides access to all the views in the layout file represented by {@link au.com.brarifen.hublibrary.R.layout#act_upload_photo} */
public final class ActUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_upload_photo_btn_select_file} */
  @NonNull
  public final Button actUploadPhotoBtnSelectFile;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_upload_photo_btn_submit} */
  @NonNull
  public final Button actUploadPhotoBtnSubmit;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_upload_photo_heading} */
  @NonNull
  public final TextView actUploadPhotoHeading;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_upload_photo_txt_image_name} */
  @NonNull
  public final TextView actUploadPhotoTxtImageName;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private ActUploadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actUploadPhotoBtnSelectFile, @NonNull Button actUploadPhotoBtnSubmit,
      @NonNull TextView actUploadPhotoHeading, @NonNull TextView actUploadPhotoTxtImageName) {
    this.rootView = rootView;
    this.actUploadPhotoBtnSelectFile = actUploadPhotoBtnSelectFile;
    this.actUploadPhotoBtnSubmit = actUploadPhotoBtnSubmit;
    this.actUploadPhotoHeading = actUploadPhotoHeading;
    this.actUploadPhotoTxtImageName = actUploadPhotoTxtImageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply, while attachToRoot false keeps the returned view
    // the layout root; attachment, if requested, happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUploadPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run select-file, submit, heading, image-name. The first null breaks out with id
    // still set for that view; for example, a layout missing both the heading and the image-name
    // view reports only act_upload_photo_heading.
    missingId: {
      id = R.id.act_upload_photo_btn_select_file;
      Button actUploadPhotoBtnSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (actUploadPhotoBtnSelectFile == null) {
        break missingId;
      }

      id = R.id.act_upload_photo_btn_submit;
      Button actUploadPhotoBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actUploadPhotoBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_upload_photo_heading;
      TextView actUploadPhotoHeading = ViewBindings.findChildViewById(rootView, id);
      if (actUploadPhotoHeading == null) {
        break missingId;
      }

      id = R.id.act_upload_photo_txt_image_name;
      TextView actUploadPhotoTxtImageName = ViewBindings.findChildViewById(rootView, id);
      if (actUploadPhotoTxtImageName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActUploadPhotoBinding((ConstraintLayout) rootView, actUploadPhotoBtnSelectFile,
          actUploadPhotoBtnSubmit, actUploadPhotoHeading, actUploadPhotoTxtImageName);
    }
    // Reached only through a break, so id always names a view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
