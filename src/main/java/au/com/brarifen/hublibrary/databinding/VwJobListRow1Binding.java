/*
 * Binds the vw_job_list_row_1 layout, whose root is a CardView holding one image and five text
 * views. inflate turns the layout into views and hands the root to bind. bind resolves the six
 * children by id, in declaration order, before any binding object exists. A caller gets the
 * binding either from inflate or by passing an existing row view to bind. After that it reads the
 * children from the public fields and the card from getRoot.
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

/**
 * All six child fields and the root are final and set once by the private constructor, so a
 * binding stays tied to the one view tree bind received.
 */
public final class VwJobListRow1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView messageRowBlue;

  @NonNull
  public final TextView messageRowLblJobNo;

  @NonNull
  public final TextView messageRowLblSender;

  @NonNull
  public final TextView messageRowLblSubFrom;

  @NonNull
  public final TextView messageRowLblSubFromSub;

  @NonNull
  public final TextView messageRowRowJobno;

  private VwJobListRow1Binding(@NonNull CardView rootView, @NonNull ImageView messageRowBlue,
      @NonNull TextView messageRowLblJobNo, @NonNull TextView messageRowLblSender,
      @NonNull TextView messageRowLblSubFrom, @NonNull TextView messageRowLblSubFromSub,
      @NonNull TextView messageRowRowJobno) {
    this.rootView = rootView;
    this.messageRowBlue = messageRowBlue;
    this.messageRowLblJobNo = messageRowLblJobNo;
    this.messageRowLblSender = messageRowLblSender;
    this.messageRowLblSubFrom = messageRowLblSubFrom;
    this.messageRowLblSubFromSub = messageRowLblSubFromSub;
    this.messageRowRowJobno = messageRowRowJobno;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VwJobListRow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwJobListRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent's layout parameters apply to the card while
    // leaving attachment to the addView call that follows.
    View root = inflater.inflate(R.layout.vw_job_list_row_1, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the single-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwJobListRow1Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Six lookups run in a fixed order: the image first, then the job number label, sender, sub
    // from, sub from sub and row job number. id is updated before each one, so when two views are
    // missing only the earlier one is named in the error.
    missingId: {
      id = R.id.message_row_blue;
      ImageView messageRowBlue = ViewBindings.findChildViewById(rootView, id);
      if (messageRowBlue == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_job_no;
      TextView messageRowLblJobNo = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblJobNo == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_sender;
      TextView messageRowLblSender = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblSender == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_sub_from;
      TextView messageRowLblSubFrom = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblSubFrom == null) {
        break missingId;
      }

      id = R.id.message_row_lbl_sub_from_sub;
      TextView messageRowLblSubFromSub = ViewBindings.findChildViewById(rootView, id);
      if (messageRowLblSubFromSub == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all six required views were found.
      id = R.id.message_row_row_jobno;
      TextView messageRowRowJobno = ViewBindings.findChildViewById(rootView, id);
      if (messageRowRowJobno == null) {
        break missingId;
      }

      // The cast assumes the row's root is a CardView; another root type throws ClassCastException
      // here.
      return new VwJobListRow1Binding((CardView) rootView, messageRowBlue, messageRowLblJobNo,
          messageRowLblSender, messageRowLblSubFrom, messageRowLblSubFromSub, messageRowRowJobno);
    }
    // Only a break reaches this line. getResourceName turns the stored id into a name of the form
    // package:id/message_row_lbl_sender, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
