/*
 * Binds the act_stop_checklist layout to typed fields; its RelativeLayout root holds a
 * FloatingActionButton and a LinearLayout. inflate inflates the layout and hands the root to bind.
 * bind finds both children by id in order and stops at the first missing one with a
 * NullPointerException that names it. Instances exist only through bind, so both fields are
 * non-null.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActStopChecklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton actStopChecklistBtn;

  /**
   * Declared as a LinearLayout, so the view with id act_stop_checklist_rv must be one; otherwise
   * the assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout actStopChecklistRv;

  private ActStopChecklistBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton actStopChecklistBtn, @NonNull LinearLayout actStopChecklistRv) {
    this.rootView = rootView;
    this.actStopChecklistBtn = actStopChecklistBtn;
    this.actStopChecklistRv = actStopChecklistRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStopChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStopChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_stop_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStopChecklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.act_stop_checklist_btn;
      FloatingActionButton actStopChecklistBtn = ViewBindings.findChildViewById(rootView, id);
      if (actStopChecklistBtn == null) {
        break missingId;
      }

      id = R.id.act_stop_checklist_rv;
      LinearLayout actStopChecklistRv = ViewBindings.findChildViewById(rootView, id);
      if (actStopChecklistRv == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new ActStopChecklistBinding((RelativeLayout) rootView, actStopChecklistBtn,
          actStopChecklistRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
