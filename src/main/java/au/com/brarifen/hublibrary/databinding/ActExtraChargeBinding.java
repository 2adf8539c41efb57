/*
 * Binds the extra-charge layout, rooted at a ScrollView, to typed references for its cancel and
 * submit buttons and an inner ConstraintLayout. inflate creates the view tree and passes it to
 * bind. bind looks up the three required children by id in order and either builds the binding or
 * throws, naming the first one it could not find.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActExtraChargeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Distinct from getRoot: this is the child ConstraintLayout with id root_view inside the
   * ScrollView, not the scroll view itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActExtraChargeBinding(@NonNull ScrollView rootScrollView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout rootView) {
    this.rootScrollView = rootScrollView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActExtraChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExtraChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so requesting it with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.act_extra_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExtraChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.root_view;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ScrollView; any other root type fails here with
      // ClassCastException.
      return new ActExtraChargeBinding((ScrollView) rootView, btnCancel, btnSubmit, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
