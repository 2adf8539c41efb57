/*
 * Binds the vw_job_activity_pager_job layout, a ScrollView containing a view with id job_details
 * that is bound as a VwJobActivityJobBinding. bind finds that view and binds it with
 * VwJobActivityJobBinding.bind, so the job views are reached through the jobDetails field, not
 * directly.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class VwJobActivityPagerJobBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final VwJobActivityJobBinding jobDetails;

  private VwJobActivityPagerJobBinding(@NonNull ScrollView rootView,
      @NonNull VwJobActivityJobBinding jobDetails) {
    this.rootView = rootView;
    this.jobDetails = jobDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VwJobActivityPagerJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwJobActivityPagerJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vw_job_activity_pager_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwJobActivityPagerJobBinding bind(@NonNull View rootView) {
    // Leaves the block when the included view is missing; its resource name goes into the exception.
    int id;
    missingId: {
      id = R.id.job_details;
      // Looked up as a plain View because its type is checked later by
      // VwJobActivityJobBinding.bind, which casts it to LinearLayout.
      View jobDetails = ViewBindings.findChildViewById(rootView, id);
      if (jobDetails == null) {
        break missingId;
      }
      // A view missing inside the nested layout throws from this call with that inner id, not from
      // the message below.
      VwJobActivityJobBinding binding_jobDetails = VwJobActivityJobBinding.bind(jobDetails);

      return new VwJobActivityPagerJobBinding((ScrollView) rootView, binding_jobDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only job_details itself can be named here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
