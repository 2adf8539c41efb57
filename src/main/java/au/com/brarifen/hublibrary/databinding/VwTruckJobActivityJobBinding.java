/*
 * Binds the vw_truck_job_activity_job layout, a LinearLayout containing one TextView with id
 * txt_listview_label. inflate creates the view and passes its root to bind, which finds the label
 * or throws with its resource name. Callers set the label text through the public field and place
 * the row using getRoot.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class VwTruckJobActivityJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtListviewLabel;

  private VwTruckJobActivityJobBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtListviewLabel) {
    this.rootView = rootView;
    this.txtListviewLabel = txtListviewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwTruckJobActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwTruckJobActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching; parent only supplies the layout parameters used for it.
    View root = inflater.inflate(R.layout.vw_truck_job_activity_job, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwTruckJobActivityJobBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The label is the only required child, so any failure here reports this id.
      id = R.id.txt_listview_label;
      TextView txtListviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtListviewLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VwTruckJobActivityJobBinding((LinearLayout) rootView, txtListviewLabel);
    }
    // Reached only when the label is missing; the message then ends with
    // package:id/txt_listview_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
