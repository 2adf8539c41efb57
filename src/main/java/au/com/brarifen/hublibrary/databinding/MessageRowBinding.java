/*
 * Gives typed access to the views of one message_row card. inflate builds the layout and passes
 * its root to bind, which finds the eleven required children by id in a fixed order and stops with
 * an exception at the first one that is absent. On success the fields and getRoot all refer into
 * that single tree, topped by a CardView. Because the constructor is private, an instance exists
 * only after every lookup has succeeded, so callers can use each field without null checks.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class MessageRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView messageRowBlue;

  @NonNull
  public final TextView messageRowLblAddressSpacer;

  @NonNull
  public final TextView messageRowLblReqTime;

  @NonNull
  public final TextView messageRowLblServType;

  @NonNull
  public final TextView messageRowLblSubFrom;

  @NonNull
  public final TextView messageRowLblSubFromAddress;

  @NonNull
  public final TextView messageRowLblSubFromSub;

  @NonNull
  public final TextView messageRowLblSubTo;

  @NonNull
  public final TextView messageRowLblSubToAddress;

  @NonNull
  public final TextView messageRowLblSubToSub;

  @NonNull
  public final TextView messageRowRowJobno;

  /**
   * Stores references only; bind has already checked each argument for null.
   */
  private MessageRowBinding(@NonNull CardView rootView, @NonNull ImageView messageRowBlue,
      @NonNull TextView messageRowLblAddressSpacer, @NonNull TextView messageRowLblReqTime,
      @NonNull TextView messageRowLblServType, @NonNull TextView messageRowLblSubFrom,
      @NonNull TextView messageRowLblSubFromAddress, @NonNull TextView messageRowLblSubFromSub,
      @NonNull TextView messageRowLblSubTo, @NonNull TextView messageRowLblSubToAddress,
      @NonNull TextView messageRowLblSubToSub, @NonNull TextView messageRowRowJobno) {
    this.rootView = rootView;
    this.messageRowBlue = messageRowBlue;
    this.messageRowLblAddressSpacer = messageRowLblAddressSpacer;
    this.messageRowLblReqTime = messageRowLblReqTime;
    this.messageRowLblServType = messageRowLblServType;
    this.messageRowLblSubFrom = messageRowLblSubFrom;
    this.messageRowLblSubFromAddress = messageRowLblSubFromAddress;
    this.messageRowLblSubFromSub = messageRowLblSubFromSub;
    this.messageRowLblSubTo = messageRowLblSubTo;
    this.messageRowLblSubToAddress = messageRowLblSubToAddress;
    this.messageRowLblSubToSub = messageRowLblSubToSub;
    this.messageRowRowJobno = messageRowRowJobno;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the card itself; when attachToParent is true
    // the card is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before testing its result, so after a break id names the absent view: if
   * message_row_lbl_sub_to is missing, the three lookups after it are skipped and the message ends
   * with id/message_row_lbl_sub_to.
   */
  @NonNull
  public static MessageRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message_row_blue;
      // findChildViewById yields null for an id it cannot find; assigning the result to a typed
      // local also means a found view of another class fails with a ClassCastException.
      ImageView messageRowBlue = ViewBindings.findChildViewById(rootView, id);
      if (messageRowBlue == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_address_spacer;
      TextView messageRowLblAddressSpacer = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblAddressSpacer == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_req_time;
      TextView messageRowLblReqTime = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblReqTime == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_serv_type;
      TextView messageRowLblServType = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblServType == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_sub_from;
      TextView messageRowLblSubFrom = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblSubFrom == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_sub_from_address;
      TextView messageRowLblSubFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblSubFromAddress == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_sub_from_sub;
      TextView messageRowLblSubFromSub = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblSubFromSub == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_sub_to;
      TextView messageRowLblSubTo = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblSubTo == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_sub_to_address;
      TextView messageRowLblSubToAddress = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblSubToAddress == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_sub_to_sub;
      TextView messageRowLblSubToSub = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblSubToSub == null) {
        break missingId;
      }

      id = R.id.message_row_row_jobno;
      TextView messageRowRowJobno = ViewBindings.findChildViewById(rootView, id);
      if (messageRowRowJobno == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a root of the wrong type surfaces as a
      // ClassCastException, not as a missing-view error.
      return new MessageRowBinding((CardView) rootView, messageRowBlue, messageRowLblAddressSpacer,
          messageRowLblReqTime, messageRowLblServType, messageRowLblSubFrom,
          messageRowLblSubFromAddress, messageRowLblSubFromSub, messageRowLblSubTo,
          messageRowLblSubToAddress, messageRowLblSubToSub, messageRowRowJobno);
    }
    // Converts the numeric id into its package:type/name resource name so the message is readable;
    // this is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
