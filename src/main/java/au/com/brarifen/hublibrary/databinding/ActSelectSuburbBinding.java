/*
 * Binds the act_select_suburb layout, a ConstraintLayout root holding a RecyclerView and an
 * AppCompat SearchView. Inflating goes through bind, which finds both children by ID and builds
 * the binding only when both exist, so neither field of a returned binding is null.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActSelectSuburbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actSelectSuburbRecyclerview;

  @NonNull
  public final SearchView actSelectSuburbSearchview;

  private ActSelectSuburbBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actSelectSuburbRecyclerview,
      @NonNull SearchView actSelectSuburbSearchview) {
    this.rootView = rootView;
    this.actSelectSuburbRecyclerview = actSelectSuburbRecyclerview;
    this.actSelectSuburbSearchview = actSelectSuburbSearchview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectSuburbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectSuburbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToRoot is false so the inflated view
    // itself reaches bind, and attaching when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.act_select_suburb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectSuburbBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out with its ID to report it as missing.
    int id;
    // The RecyclerView is looked up first, so it is the one reported when both children are
    // missing.
    missingId: {
      id = R.id.act_select_suburb_recyclerview;
      RecyclerView actSelectSuburbRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (actSelectSuburbRecyclerview == null) {
        break missingId;
      }

      id = R.id.act_select_suburb_searchview;
      SearchView actSelectSuburbSearchview = ViewBindings.findChildViewById(rootView, id);
      if (actSelectSuburbSearchview == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActSelectSuburbBinding((ConstraintLayout) rootView, actSelectSuburbRecyclerview,
          actSelectSuburbSearchview);
    }
    // The failing ID's full resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
