/*
 * Binds the redesign_vw_chat_bubble layout, whose ConstraintLayout root holds a despatch bubble
 * and a driver bubble, each a LinearLayout with an info and a message TextView. inflate builds the
 * tree and calls bind. bind finds all six views and returns them as final fields, or throws naming
 * the first one missing.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignVwChatBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout despatchChatBubble;

  @NonNull
  public final TextView despatchInfo;

  @NonNull
  public final TextView despatchMsg;

  @NonNull
  public final LinearLayout driverChatBubble;

  @NonNull
  public final TextView driverInfo;

  @NonNull
  public final TextView driverMsg;

  private RedesignVwChatBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout despatchChatBubble, @NonNull TextView despatchInfo,
      @NonNull TextView despatchMsg, @NonNull LinearLayout driverChatBubble,
      @NonNull TextView driverInfo, @NonNull TextView driverMsg) {
    this.rootView = rootView;
    this.despatchChatBubble = despatchChatBubble;
    this.despatchInfo = despatchInfo;
    this.despatchMsg = despatchMsg;
    this.driverChatBubble = driverChatBubble;
    this.driverInfo = driverInfo;
    this.driverMsg = driverMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params, and the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added by hand after
    // inflation, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.redesign_vw_chat_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwChatBubbleBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // The six lookups run despatch views first, then driver views. Breaking out of this block
    // skips the constructor and lands on the error path, with id set to the failed lookup.
    missingId: {
      id = R.id.despatchChatBubble;
      LinearLayout despatchChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (despatchChatBubble == null) {
        break missingId;
      }

      id = R.id.despatchInfo;
      TextView despatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (despatchInfo == null) {
        break missingId;
      }

      id = R.id.despatchMsg;
      TextView despatchMsg = ViewBindings.findChildViewById(rootView, id);
      if (despatchMsg == null) {
        break missingId;
      }

      id = R.id.driverChatBubble;
      LinearLayout driverChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (driverChatBubble == null) {
        break missingId;
      }

      id = R.id.driverInfo;
      TextView driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.driverMsg;
      TextView driverMsg = ViewBindings.findChildViewById(rootView, id);
      if (driverMsg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new RedesignVwChatBubbleBinding((ConstraintLayout) rootView, despatchChatBubble,
          despatchInfo, despatchMsg, driverChatBubble, driverInfo, driverMsg);
    }
    // For example, a layout lacking both driverInfo and driverMsg reports only driverInfo, because
    // its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
