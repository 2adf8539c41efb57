/*
 * Wraps the dlg_yes_no layout, keeping typed handles to its two buttons and prompt text under a
 * LinearLayout root. Either inflate builds the views and passes them to bind, or a caller hands
 * bind a view it already has; bind resolves every child by id before any instance exists.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code dlg_yes_no} layout resource.
 */
public final class DlgYesNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogOK;

  @NonNull
  public final TextView txtPrompt;

  /**
   * Private, so each instance comes from bind with all three views already found.
   */
  private DlgYesNoBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancel,
      @NonNull Button dialogOK, @NonNull TextView txtPrompt) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOK = dialogOK;
    this.txtPrompt = txtPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but attachment is left to the next step, so the view
    // is added at most once; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dlg_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgYesNoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it on the first absent view; if only
    // dialogOK is missing, the exception names dialogOK.
    missingId: {
      id = R.id.dialogCancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogOK;
      Button dialogOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogOK == null) {
        break missingId;
      }

      id = R.id.txt_prompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      return new DlgYesNoBinding((LinearLayout) rootView, dialogCancel, dialogOK, txtPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
