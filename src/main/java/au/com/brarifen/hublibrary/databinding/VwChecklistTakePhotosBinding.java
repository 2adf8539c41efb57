/*
 * Binds the vw_checklist_take_photos layout: an add-photo Button, a LinearLayout of thumbnails and
 * a question description TextView, under a LinearLayout root. Both inflate overloads end in bind,
 * which also accepts a view inflated elsewhere. Lookups run in a fixed order, and the first ID not
 * found ends them with a NullPointerException naming that ID. A binding therefore only exists when
 * every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code vw_checklist_take_photos} layout resource.
 */
public final class VwChecklistTakePhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button vwChecklistAddPhoto;

  @NonNull
  public final LinearLayout vwChecklistPhotoThumbnails;

  @NonNull
  public final TextView vwChecklistQuestionDescription;

  private VwChecklistTakePhotosBinding(@NonNull LinearLayout rootView,
      @NonNull Button vwChecklistAddPhoto, @NonNull LinearLayout vwChecklistPhotoThumbnails,
      @NonNull TextView vwChecklistQuestionDescription) {
    this.rootView = rootView;
    this.vwChecklistAddPhoto = vwChecklistAddPhoto;
    this.vwChecklistPhotoThumbnails = vwChecklistPhotoThumbnails;
    this.vwChecklistQuestionDescription = vwChecklistQuestionDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwChecklistTakePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwChecklistTakePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false keeps inflate from returning the
    // parent instead of the layout root. The explicit addView below does any attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vw_checklist_take_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwChecklistTakePhotosBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view being searched for,
    // and the code after the block turns that ID into a resource name for the message. For
    // example, if the thumbnails container is absent, id is vw_checklist_photo_thumbnails when the
    // break runs.
    missingId: {
      id = R.id.vw_checklist_add_photo;
      Button vwChecklistAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistAddPhoto == null) {
        break missingId;
      }

      id = R.id.vw_checklist_photo_thumbnails;
      LinearLayout vwChecklistPhotoThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistPhotoThumbnails == null) {
        break missingId;
      }

      id = R.id.vw_checklist_question_description;
      TextView vwChecklistQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionDescription == null) {
        break missingId;
      }

      // The root view passed in must be a LinearLayout, or this cast throws.
      return new VwChecklistTakePhotosBinding((LinearLayout) rootView, vwChecklistAddPhoto,
          vwChecklistPhotoThumbnails, vwChecklistQuestionDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
