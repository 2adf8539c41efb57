/*
 * Holds typed references to a layout with an ImageView, a RecyclerView, a TextView and a Button
 * inside a SwipeRefreshLayout root. inflate loads the layout and passes its root to bind. bind
 * checks the children one by one in a fixed order and throws for the first one that is absent. The
 * root is used twice: getRoot and actActiveJobListSrl return the same SwipeRefreshLayout instance.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActActiveJobListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView actActiveJobListBg;

  @NonNull
  public final RecyclerView actActiveJobListRv;

  /**
   * Set from the root view itself rather than from a child lookup, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout actActiveJobListSrl;

  @NonNull
  public final TextView actActiveJobWeightsTxt;

  @NonNull
  public final Button llcBtnOptions;

  private ActActiveJobListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView actActiveJobListBg, @NonNull RecyclerView actActiveJobListRv,
      @NonNull SwipeRefreshLayout actActiveJobListSrl, @NonNull TextView actActiveJobWeightsTxt,
      @NonNull Button llcBtnOptions) {
    this.rootView = rootView;
    this.actActiveJobListBg = actActiveJobListBg;
    this.actActiveJobListRv = actActiveJobListRv;
    this.actActiveJobListSrl = actActiveJobListSrl;
    this.actActiveJobWeightsTxt = actActiveJobWeightsTxt;
    this.llcBtnOptions = llcBtnOptions;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActActiveJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActActiveJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params. Attaching happens below when
    // requested, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_active_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActActiveJobListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.act_active_job_list_bg;
      ImageView actActiveJobListBg = ViewBindings.findChildViewById(rootView, id);
      if (actActiveJobListBg == null) {
        break missingId;
      }

      id = R.id.act_active_job_list_rv;
      RecyclerView actActiveJobListRv = ViewBindings.findChildViewById(rootView, id);
      if (actActiveJobListRv == null) {
        break missingId;
      }

      // This step has no id lookup and no null check, because the root is the refresh layout. id
      // keeps its previous value here, since this step cannot fail by absence; a different root
      // type would fail only with ClassCastException.
      SwipeRefreshLayout actActiveJobListSrl = (SwipeRefreshLayout) rootView;

      id = R.id.act_active_job_weights_txt;
      TextView actActiveJobWeightsTxt = ViewBindings.findChildViewById(rootView, id);
      if (actActiveJobWeightsTxt == null) {
        break missingId;
      }

      id = R.id.llc_btn_options;
      Button llcBtnOptions = ViewBindings.findChildViewById(rootView, id);
      if (llcBtnOptions == null) {
        break missingId;
      }

      return new ActActiveJobListBinding((SwipeRefreshLayout) rootView, actActiveJobListBg,
          actActiveJobListRv, actActiveJobListSrl, actActiveJobWeightsTxt, llcBtnOptions);
    }
    // Example: with the image and list found but llc_btn_options absent, id was last set to
    // R.id.llc_btn_options, so the exception carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
