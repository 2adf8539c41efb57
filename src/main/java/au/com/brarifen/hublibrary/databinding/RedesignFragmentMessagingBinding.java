/*
 * Wraps R.layout.redesign_fragment_messaging in typed view references: a RecyclerView, an input
 * area with an EditText, a send button on its own background, a cog icon with a background, and a
 * toolbar. The inflate overloads create the layout and give its root to bind. bind resolves eight
 * children by id and either returns a complete binding or throws, naming the first id it could not
 * find. Callers reach the root through getRoot and each child through its final field.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class RedesignFragmentMessagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cogBackground is bound as a plain View, so only View methods are available on it without a
   * further cast.
   */
  @NonNull
  public final View cogBackground;

  @NonNull
  public final ImageView cogIcon;

  /**
   * A nested ConstraintLayout separate from rootView, found by its own id.
   */
  @NonNull
  public final ConstraintLayout inputArea;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout sendBackground;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final RedesignViewToolbar toolbar;

  private RedesignFragmentMessagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cogBackground, @NonNull ImageView cogIcon,
      @NonNull ConstraintLayout inputArea, @NonNull EditText inputBox, @NonNull RecyclerView rv,
      @NonNull RelativeLayout sendBackground, @NonNull ImageView sendBtn,
      @NonNull RedesignViewToolbar toolbar) {
    this.rootView = rootView;
    this.cogBackground = cogBackground;
    this.cogIcon = cogIcon;
    this.inputArea = inputArea;
    this.inputBox = inputBox;
    this.rv = rv;
    this.sendBackground = sendBackground;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static RedesignFragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redesign_fragment_messaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentMessagingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block; its id is then reported.
    int id;
    // These ids are camelCase, so a reported name ends in, for example, id/cogBackground. Lookups
    // go cogBackground, cogIcon, inputArea, inputBox, rv, sendBackground, sendBtn, toolbar.
    missingId: {
      id = R.id.cogBackground;
      View cogBackground = ViewBindings.findChildViewById(rootView, id);
      if (cogBackground == null) {
        break missingId;
      }

      id = R.id.cogIcon;
      ImageView cogIcon = ViewBindings.findChildViewById(rootView, id);
      if (cogIcon == null) {
        break missingId;
      }

      id = R.id.inputArea;
      ConstraintLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.inputBox;
      EditText inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.rv;
      // If R.id.rv is on a view that is not a RecyclerView, this assignment throws
      // ClassCastException rather than breaking out.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sendBackground;
      RelativeLayout sendBackground = ViewBindings.findChildViewById(rootView, id);
      if (sendBackground == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a layout that lacks a child and also has
      // the wrong root type reports the missing child first.
      return new RedesignFragmentMessagingBinding((ConstraintLayout) rootView, cogBackground,
          cogIcon, inputArea, inputBox, rv, sendBackground, sendBtn, toolbar);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
