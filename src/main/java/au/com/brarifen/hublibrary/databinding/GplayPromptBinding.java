/*
 * Binds gplay_prompt: a RelativeLayout root with one TextView, tvStatus. inflate creates the
 * layout, and bind checks that tv_status exists under the root before wrapping both views. A
 * missing text view ends in a NullPointerException that names its ID.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

@SuppressWarnings("ALL")
public final class GplayPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found via tv_status under the root; non-null in any binding bind returns.
   */
  @NonNull
  public final TextView tvStatus;

  private GplayPromptBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GplayPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GplayPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always built detached; attaching to parent, if asked for, is a separate step,
    // so bind sees the layout root, not the container.
    View root = inflater.inflate(R.layout.gplay_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GplayPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new GplayPromptBinding((RelativeLayout) rootView, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
