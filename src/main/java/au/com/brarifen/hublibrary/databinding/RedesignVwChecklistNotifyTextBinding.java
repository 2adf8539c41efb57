/*
 * Binds the redesign_vw_checklist_notify_text layout, a LinearLayout root containing one TextView.
 * inflate builds the tree and calls bind, which finds the TextView or throws NullPointerException
 * with its resource name.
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

public final class RedesignVwChecklistNotifyTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the LinearLayout root, unlike the heading binding, where the TextView is the root
   * itself.
   */
  @NonNull
  public final TextView textview;

  private RedesignVwChecklistNotifyTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwChecklistNotifyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwChecklistNotifyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.redesign_vw_checklist_notify_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwChecklistNotifyTextBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // With one lookup, the error path can only ever report textview.
    missingId: {
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other type throws ClassCastException here.
      return new RedesignVwChecklistNotifyTextBinding((LinearLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
