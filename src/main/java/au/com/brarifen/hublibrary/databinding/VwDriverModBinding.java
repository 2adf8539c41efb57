/*
 * Binds the vw_driver_mod card and its title and subtitle text views. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up the subtitle first, then the title,
 * and throws NullPointerException if either is absent.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class VwDriverModBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView vwDriverModSubtitle;

  @NonNull
  public final TextView vwDriverModTitle;

  private VwDriverModBinding(@NonNull CardView rootView, @NonNull TextView vwDriverModSubtitle,
      @NonNull TextView vwDriverModTitle) {
    this.rootView = rootView;
    this.vwDriverModSubtitle = vwDriverModSubtitle;
    this.vwDriverModTitle = vwDriverModTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VwDriverModBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwDriverModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the card itself; attaching, when asked, is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vw_driver_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwDriverModBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its resource name goes into the exception.
    int id;
    missingId: {
      id = R.id.vw_driver_mod_subtitle;
      TextView vwDriverModSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vwDriverModSubtitle == null) {
        break missingId;
      }
      // Runs only once the subtitle was found, so a layout lacking both views reports the subtitle
      // id.
      id = R.id.vw_driver_mod_title;
      TextView vwDriverModTitle = ViewBindings.findChildViewById(rootView, id);
      if (vwDriverModTitle == null) {
        break missingId;
      }
      // rootView must be a CardView or this cast throws ClassCastException.
      return new VwDriverModBinding((CardView) rootView, vwDriverModSubtitle, vwDriverModTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
