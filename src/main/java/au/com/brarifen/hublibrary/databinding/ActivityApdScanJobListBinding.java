/*
 * Binds the activity_apd_scan_job_list layout, a LinearLayout root with three buttons and a
 * RecyclerView, and holds them as final non-null fields. The inflate overloads create the view
 * tree and hand its root to bind. bind searches for the four children in declaration order and
 * either returns a complete binding or throws a NullPointerException naming the first resource it
 * could not find.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code activity_apd_scan_job_list} layout resource.
 */
public final class ActivityApdScanJobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityApdScanJobListBtnDone;

  @NonNull
  public final Button activityApdScanJobListBtnReload;

  @NonNull
  public final Button activityApdScanJobListBtnScan;

  /**
   * The binding only holds this reference and sets no adapter on it; filling the list is up to the
   * caller.
   */
  @NonNull
  public final RecyclerView activityApdScanJobListRv;

  private ActivityApdScanJobListBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityApdScanJobListBtnDone,
      @NonNull Button activityApdScanJobListBtnReload,
      @NonNull Button activityApdScanJobListBtnScan,
      @NonNull RecyclerView activityApdScanJobListRv) {
    this.rootView = rootView;
    this.activityApdScanJobListBtnDone = activityApdScanJobListBtnDone;
    this.activityApdScanJobListBtnReload = activityApdScanJobListBtnReload;
    this.activityApdScanJobListBtnScan = activityApdScanJobListBtnScan;
    this.activityApdScanJobListRv = activityApdScanJobListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApdScanJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApdScanJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and parent serves only for
    // layout parameters. Attaching happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apd_scan_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApdScanJobListBinding bind(@NonNull View rootView) {
    int id;
    // The block label is the jump target for every failed check. id keeps the last ID tried, so
    // the error names that view.
    missingId: {
      id = R.id.activity_apd_scan_job_list_btn_done;
      Button activityApdScanJobListBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (activityApdScanJobListBtnDone == null) {
        break missingId;
      }

      id = R.id.activity_apd_scan_job_list_btn_reload;
      Button activityApdScanJobListBtnReload = ViewBindings.findChildViewById(rootView, id);
      if (activityApdScanJobListBtnReload == null) {
        break missingId;
      }

      id = R.id.activity_apd_scan_job_list_btn_scan;
      Button activityApdScanJobListBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (activityApdScanJobListBtnScan == null) {
        break missingId;
      }

      id = R.id.activity_apd_scan_job_list_rv;
      RecyclerView activityApdScanJobListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityApdScanJobListRv == null) {
        break missingId;
      }

      // All four children were found. The cast fails with ClassCastException if bind was handed
      // something other than this layout's LinearLayout root.
      return new ActivityApdScanJobListBinding((LinearLayout) rootView,
          activityApdScanJobListBtnDone, activityApdScanJobListBtnReload,
          activityApdScanJobListBtnScan, activityApdScanJobListRv);
    }
    // Converts the failed ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
