/*
 * Binds the act_select_completion_message layout, whose root is a RelativeLayout, to a
 * FloatingActionButton and a RecyclerView found by ID. The inflate overloads and bind share one
 * path: inflate always ends in bind, which throws on the first missing child and otherwise returns
 * a binding whose fields are all non-null.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActSelectCompletionMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton actSelectCompletionMessageBtnNew;

  @NonNull
  public final RecyclerView actSelectCompletionMessageRv;

  /**
   * Only bind calls this, after both children are confirmed present.
   */
  private ActSelectCompletionMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton actSelectCompletionMessageBtnNew,
      @NonNull RecyclerView actSelectCompletionMessageRv) {
    this.rootView = rootView;
    this.actSelectCompletionMessageBtnNew = actSelectCompletionMessageBtnNew;
    this.actSelectCompletionMessageRv = actSelectCompletionMessageRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectCompletionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectCompletionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; attaching happens
    // by hand below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_select_completion_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectCompletionMessageBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out with its ID to report it as missing.
    int id;
    // The button is checked before the list, so if both are absent the button's ID is the one
    // reported.
    missingId: {
      id = R.id.act_select_completion_message_btn_new;
      FloatingActionButton actSelectCompletionMessageBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (actSelectCompletionMessageBtnNew == null) {
        break missingId;
      }

      id = R.id.act_select_completion_message_rv;
      RecyclerView actSelectCompletionMessageRv = ViewBindings.findChildViewById(rootView, id);
      if (actSelectCompletionMessageRv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException at this cast.
      return new ActSelectCompletionMessageBinding((RelativeLayout) rootView,
          actSelectCompletionMessageBtnNew, actSelectCompletionMessageRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
