/*
 * Binds the dlg_prompt_fragment layout, a LinearLayout root with three buttons, a plain View, an
 * EditText and two text views. bind resolves all seven by ID in one pass and constructs the
 * binding only if each is present, which is why every public field is marked non-null. The two
 * inflate overloads are thin wrappers that produce a root and pass it to bind.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code dlg_prompt_fragment} layout resource.
 */
public final class DlgPromptFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMaybe;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Held as a plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View buttonSeparatorMaybe;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DlgPromptFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnMaybe,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull View buttonSeparatorMaybe,
      @NonNull EditText input, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnMaybe = btnMaybe;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.buttonSeparatorMaybe = buttonSeparatorMaybe;
    this.input = input;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPromptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPromptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. addView attaches it only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dlg_prompt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPromptFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails jumps past the return with id still holding the ID just searched. The
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_maybe;
      Button btnMaybe = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybe == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // Even though it is typed as View, this child is required: a missing separator fails the
      // whole bind, just as a missing button does.
      id = R.id.button_separator_maybe;
      View buttonSeparatorMaybe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparatorMaybe == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException unless rootView is this
      // layout's LinearLayout.
      return new DlgPromptFragmentBinding((LinearLayout) rootView, btnMaybe, btnNo, btnYes,
          buttonSeparatorMaybe, input, message, title);
    }
    // Converts the stored ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
