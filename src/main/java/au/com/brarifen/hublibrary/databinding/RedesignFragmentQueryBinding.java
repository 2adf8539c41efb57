/*
 * Binds the nine required views of R.layout.redesign_fragment_query (a text input, a RecyclerView,
 * icon and background views, the toolbar and a top-row view) to typed fields. inflate creates the
 * tree and passes the root to bind; bind checks the IDs in a fixed order, throws naming the first
 * one missing, and otherwise builds the binding through the private constructor. Callers with an
 * existing tree call bind directly; each instance holds only these final references.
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
import au.com.brarifen.hublibrary.views.RedesignViewJobTopRow;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class RedesignFragmentQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View cogBackground;

  @NonNull
  public final ImageView cogIcon;

  @NonNull
  public final ConstraintLayout inputArea;

  /**
   * An EditText, so the layout's view under inputBox must be EditText or a subclass for the cast
   * to succeed.
   */
  @NonNull
  public final EditText inputBox;

  /**
   * Held as a RecyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout sendBackground;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final RedesignViewToolbar toolbar;

  /**
   * A library view type, so the layout must use this exact class or a subclass under R.id.toprow.
   */
  @NonNull
  public final RedesignViewJobTopRow toprow;

  /**
   * Private, so instances come only from bind, after each lookup has returned non-null.
   */
  private RedesignFragmentQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cogBackground, @NonNull ImageView cogIcon,
      @NonNull ConstraintLayout inputArea, @NonNull EditText inputBox, @NonNull RecyclerView rv,
      @NonNull RelativeLayout sendBackground, @NonNull ImageView sendBtn,
      @NonNull RedesignViewToolbar toolbar, @NonNull RedesignViewJobTopRow toprow) {
    this.rootView = rootView;
    this.cogBackground = cogBackground;
    this.cogIcon = cogIcon;
    this.inputArea = inputArea;
    this.inputBox = inputBox;
    this.rv = rv;
    this.sendBackground = sendBackground;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
    this.toprow = toprow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params while still
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.redesign_fragment_query, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentQueryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // These IDs are camelCase; a lookup checks the exact resource name, so renaming one in the
      // layout makes bind throw at that step.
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

      id = R.id.toprow;
      RedesignViewJobTopRow toprow = ViewBindings.findChildViewById(rootView, id);
      if (toprow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when every
      // child was found.
      return new RedesignFragmentQueryBinding((ConstraintLayout) rootView, cogBackground, cogIcon,
          inputArea, inputBox, rv, sendBackground, sendBtn, toolbar, toprow);
    }
    // Runs only after a break, with id holding the failed lookup; with inputBox and toprow both
    // missing, the message names inputBox because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
