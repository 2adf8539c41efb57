package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * Binds the fingerprint screen layout, whose RelativeLayout root must contain an ImageButton with
 * the activity_fingerprint_image id. inflate builds the tree, and bind finds that button or throws
 * naming the missing id.
 */
public final class ActivityFingerprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The found ImageButton itself, so listeners or images set on it act on the displayed view.
   */
  @NonNull
  public final ImageButton activityFingerprintImage;

  private ActivityFingerprintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton activityFingerprintImage) {
    this.rootView = rootView;
    this.activityFingerprintImage = activityFingerprintImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only. The explicit addView below does the attaching
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break can only come from activity_fingerprint_image being absent, so
    // the message always names that id.
    missingId: {
      id = R.id.activity_fingerprint_image;
      // Casts to ImageButton on assignment, so a view with this id of another type throws
      // ClassCastException here.
      ImageButton activityFingerprintImage = ViewBindings.findChildViewById(rootView, id);
      if (activityFingerprintImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityFingerprintBinding((RelativeLayout) rootView, activityFingerprintImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
