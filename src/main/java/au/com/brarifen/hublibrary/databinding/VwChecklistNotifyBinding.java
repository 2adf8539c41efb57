/*
 * Binds the vw_checklist_notify layout to its single description TextView under a LinearLayout
 * root, via inflate or by handing an existing view to bind.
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

/**
 * A view binding for the {@code vw_checklist_notify} layout resource.
 */
public final class VwChecklistNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vwChecklistNotifyDescription;

  /**
   * Only bind constructs this, after confirming the TextView exists.
   */
  private VwChecklistNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vwChecklistNotifyDescription) {
    this.rootView = rootView;
    this.vwChecklistNotifyDescription = vwChecklistNotifyDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwChecklistNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwChecklistNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root detached; the explicit addView is skipped unless attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.vw_checklist_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwChecklistNotifyBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means vw_checklist_notify_description was not found
    // among the root's descendants; the root itself is not checked.
    missingId: {
      id = R.id.vw_checklist_notify_description;
      TextView vwChecklistNotifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistNotifyDescription == null) {
        break missingId;
      }

      return new VwChecklistNotifyBinding((LinearLayout) rootView, vwChecklistNotifyDescription);
    }
    // Converts that id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
