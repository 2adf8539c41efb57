/*
 * Holds the submit Button and the text input of the act_odo_finish layout under a LinearLayout
 * root. Either inflate overload builds the tree and passes it to bind. bind returns a binding only
 * when both views are found and otherwise throws, naming the absent id.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActOdoFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actOdoFinishBtnSubmit;

  @NonNull
  public final EditText actOdoFinishTxtSpeedo;

  private ActOdoFinishBinding(@NonNull LinearLayout rootView,
      @NonNull Button actOdoFinishBtnSubmit, @NonNull EditText actOdoFinishTxtSpeedo) {
    this.rootView = rootView;
    this.actOdoFinishBtnSubmit = actOdoFinishBtnSubmit;
    this.actOdoFinishTxtSpeedo = actOdoFinishTxtSpeedo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOdoFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOdoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is done by hand just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_odo_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOdoFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so with both views absent the error names
    // act_odo_finish_btn_submit.
    missingId: {
      id = R.id.act_odo_finish_btn_submit;
      Button actOdoFinishBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actOdoFinishBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_odo_finish_txt_speedo;
      EditText actOdoFinishTxtSpeedo = ViewBindings.findChildViewById(rootView, id);
      if (actOdoFinishTxtSpeedo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not the layout's LinearLayout root.
      return new ActOdoFinishBinding((LinearLayout) rootView, actOdoFinishBtnSubmit,
          actOdoFinishTxtSpeedo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
