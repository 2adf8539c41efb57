/*
 * Wraps the vw_checklist_link layout, exposing its anchor and description TextViews under a
 * LinearLayout root. The inflate methods build the tree and pass it to bind, which finds both
 * views by id before constructing the object.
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
 * A view binding for the {@code vw_checklist_link} layout resource.
 */
public final class VwChecklistLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vwChecklistLinkAnchor;

  @NonNull
  public final TextView vwChecklistLinkDescription;

  /**
   * Private so instances exist only after bind has found both views.
   */
  private VwChecklistLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vwChecklistLinkAnchor, @NonNull TextView vwChecklistLinkDescription) {
    this.rootView = rootView;
    this.vwChecklistLinkAnchor = vwChecklistLinkAnchor;
    this.vwChecklistLinkDescription = vwChecklistLinkDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwChecklistLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; no parent is used for its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwChecklistLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the addView below is the only attach; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vw_checklist_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwChecklistLinkBinding bind(@NonNull View rootView) {
    int id;
    // A missing anchor exits before the description is searched, leaving id on
    // vw_checklist_link_anchor; the description is checked only once the anchor is found.
    missingId: {
      id = R.id.vw_checklist_link_anchor;
      TextView vwChecklistLinkAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistLinkAnchor == null) {
        break missingId;
      }

      id = R.id.vw_checklist_link_description;
      TextView vwChecklistLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistLinkDescription == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise
      // ClassCastException.
      return new VwChecklistLinkBinding((LinearLayout) rootView, vwChecklistLinkAnchor,
          vwChecklistLinkDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
