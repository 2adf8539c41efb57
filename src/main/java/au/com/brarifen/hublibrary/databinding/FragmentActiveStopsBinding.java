/*
 * Binds the fragment_active_stops layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the one required child, a RecyclerView, and builds the holder.
 * If that child is absent, bind throws with the missing ID. Callers use getRoot for the whole tree
 * and fragActiveStopsRv for the list.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

@SuppressWarnings("ALL")
public final class FragmentActiveStopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragActiveStopsRv;

  private FragmentActiveStopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragActiveStopsRv) {
    this.rootView = rootView;
    this.fragActiveStopsRv = fragActiveStopsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveStopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // container while attachment is left to the explicit addView below; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_active_stops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveStopsBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block lands on the error path with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.frag_active_stops_rv;
      RecyclerView fragActiveStopsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragActiveStopsRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type raises
      // ClassCastException here.
      return new FragmentActiveStopsBinding((ConstraintLayout) rootView, fragActiveStopsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
