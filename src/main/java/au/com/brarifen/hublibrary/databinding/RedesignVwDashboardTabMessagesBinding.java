/*
 * Binds the redesign_vw_dashboard_tab_messages layout: a RelativeLayout root with a background
 * image, an icon image and a label. inflate builds the tree and passes its root to bind. bind can
 * also wrap a tree that is already inflated. bind checks the three children in order and builds
 * the binding only when all are present; otherwise it throws, naming the first missing id.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignVwDashboardTabMessagesBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, the same type bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgMessages;

  @NonNull
  public final ImageView ivMessages;

  @NonNull
  public final TextView tvMessages;

  private RedesignVwDashboardTabMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgMessages, @NonNull ImageView ivMessages,
      @NonNull TextView tvMessages) {
    this.rootView = rootView;
    this.bgMessages = bgMessages;
    this.ivMessages = ivMessages;
    this.tvMessages = tvMessages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignVwDashboardTabMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwDashboardTabMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it when attachToParent is true, so that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.redesign_vw_dashboard_tab_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignVwDashboardTabMessagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Order is bg_messages, iv_messages, tv_messages. If iv_messages is missing, bg_messages
    // passes and id is left at R.id.iv_messages for the error.
    missingId: {
      id = R.id.bg_messages;
      ImageView bgMessages = ViewBindings.findChildViewById(rootView, id);
      if (bgMessages == null) {
        break missingId;
      }

      id = R.id.iv_messages;
      ImageView ivMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivMessages == null) {
        break missingId;
      }

      id = R.id.tv_messages;
      // A view under this id that is not a TextView throws ClassCastException from the generic
      // lookup rather than taking the missing-view path.
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The root must be a RelativeLayout.
      return new RedesignVwDashboardTabMessagesBinding((RelativeLayout) rootView, bgMessages,
          ivMessages, tvMessages);
    }
    // Builds the message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
