/*
 * Wraps the vw_connote layout, a CardView holding a check box, an image view and a text view, and
 * exposes those three as fields. Either inflate overload builds the layout and hands its root to
 * bind. bind can also be called on a view inflated elsewhere; it looks up each child by id beneath
 * the root and only then calls the private constructor, so every field of a returned object is set
 * and never changes.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class VwConnoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox listItemConnoteCb;

  @NonNull
  public final ImageView listItemConnoteIv;

  @NonNull
  public final TextView listItemConnoteTv;

  private VwConnoteBinding(@NonNull CardView rootView, @NonNull CheckBox listItemConnoteCb,
      @NonNull ImageView listItemConnoteIv, @NonNull TextView listItemConnoteTv) {
    this.rootView = rootView;
    this.listItemConnoteCb = listItemConnoteCb;
    this.listItemConnoteIv = listItemConnoteIv;
    this.listItemConnoteTv = listItemConnoteTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VwConnoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwConnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, so it returns the card itself rather
    // than parent; attaching is done by addView, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.vw_connote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwConnoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its resource name goes into the exception.
    int id;
    missingId: {
      id = R.id.list_item_connote_cb;
      CheckBox listItemConnoteCb = ViewBindings.findChildViewById(rootView, id);
      if (listItemConnoteCb == null) {
        break missingId;
      }
      id = R.id.list_item_connote_iv;
      ImageView listItemConnoteIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemConnoteIv == null) {
        break missingId;
      }
      id = R.id.list_item_connote_tv;
      TextView listItemConnoteTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemConnoteTv == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless rootView is a CardView.
      return new VwConnoteBinding((CardView) rootView, listItemConnoteCb, listItemConnoteIv,
          listItemConnoteTv);
    }
    // id still holds the lookup that failed: if only the image view is absent, the message ends
    // with the full name of list_item_connote_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
