/*
 * Exposes the button, progress bar and two text views of the dlg_progress_fragment layout, which
 * has a LinearLayout root, through final fields. bind fills them only after locating every one.
 * Both inflate overloads delegate to bind, so inflating a new view and binding an existing one
 * share the same checks and the same NullPointerException when a child is absent.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code dlg_progress_fragment} layout resource.
 */
public final class DlgProgressFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private DlgProgressFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView message, @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.message = message;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the returned view is the layout root. parent
    // is attached through addView only when asked, and must be non-null in that case.
    View root = inflater.inflate(R.layout.dlg_progress_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgProgressFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_cancel, message and title are IDs that other layouts here also use. Because the lookup
      // searches only below rootView, it finds this layout's views.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast requires rootView to be the LinearLayout root of this
      // layout.
      return new DlgProgressFragmentBinding((LinearLayout) rootView, btnCancel, message,
          progressBar, title);
    }
    // The message includes the full resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
