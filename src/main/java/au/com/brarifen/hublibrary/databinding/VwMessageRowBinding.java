/*
 * Binds the vw_message_row layout, a CardView with a message text view and a sender text view.
 * inflate builds the row and hands the root to bind. bind requires both children, checking the
 * message first and the sender second, and throws naming the first one absent. A caller fills the
 * two text views through the public fields and places the card using getRoot.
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

public final class VwMessageRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView vwMessageRowMessage;

  @NonNull
  public final TextView vwMessageRowSender;

  private VwMessageRowBinding(@NonNull CardView rootView, @NonNull TextView vwMessageRowMessage,
      @NonNull TextView vwMessageRowSender) {
    this.rootView = rootView;
    this.vwMessageRowMessage = vwMessageRowMessage;
    this.vwMessageRowSender = vwMessageRowSender;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VwMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters only, while attachment is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.vw_message_row, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwMessageRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The message view is looked up before the sender; if both are absent, id still holds this
      // one when the break happens.
      id = R.id.vw_message_row_message;
      TextView vwMessageRowMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwMessageRowMessage == null) {
        break missingId;
      }

      // Reaching this lookup means the message view was found, so a break from here names only the
      // sender.
      id = R.id.vw_message_row_sender;
      TextView vwMessageRowSender = ViewBindings.findChildViewById(rootView, id);
      if (vwMessageRowSender == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new VwMessageRowBinding((CardView) rootView, vwMessageRowMessage, vwMessageRowSender);
    }
    // Only a break reaches here; a missing sender gives a message ending in
    // package:id/vw_message_row_sender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
