/*
 * Binds a Toolbar layout holding a left button, a logo ImageView and a right button. inflate
 * creates the toolbar, optionally attaches it, and passes it to bind. bind casts the root to
 * Toolbar, then looks up the three children in order, throwing with the first missing id. The root
 * Toolbar is exposed twice, through getRoot and through the public toolbar field.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ToolbarRedesignMenuBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child with this
   * id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button toolbarRedesignMenuLeftbtn;

  @NonNull
  public final ImageView toolbarRedesignMenuLogo;

  @NonNull
  public final Button toolbarRedesignMenuRightbtn;

  private ToolbarRedesignMenuBinding(@NonNull final Toolbar rootView,
      @NonNull final Toolbar toolbar, @NonNull final Button toolbarRedesignMenuLeftbtn,
      @NonNull final ImageView toolbarRedesignMenuLogo,
      @NonNull final Button toolbarRedesignMenuRightbtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarRedesignMenuLeftbtn = toolbarRedesignMenuLeftbtn;
    this.toolbarRedesignMenuLogo = toolbarRedesignMenuLogo;
    this.toolbarRedesignMenuRightbtn = toolbarRedesignMenuRightbtn;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRedesignMenuBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRedesignMenuBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens next when requested, and then
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.toolbar_redesign_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRedesignMenuBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // The root is the toolbar, so this cast replaces a lookup. A root that is not a Toolbar
      // throws ClassCastException here, before any id is tried, instead of the missing-view error.
      final Toolbar toolbar = (Toolbar) rootView;
      id = R.id.toolbar_redesign_menu_leftbtn;
      final Button toolbarRedesignMenuLeftbtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRedesignMenuLeftbtn == null) {
        break missingId;
      }

      id = R.id.toolbar_redesign_menu_logo;
      final ImageView toolbarRedesignMenuLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRedesignMenuLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_redesign_menu_rightbtn;
      final Button toolbarRedesignMenuRightbtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRedesignMenuRightbtn == null) {
        break missingId;
      }

      return new ToolbarRedesignMenuBinding((Toolbar) rootView, toolbar, toolbarRedesignMenuLeftbtn,
          toolbarRedesignMenuLogo, toolbarRedesignMenuRightbtn);
    }
    // id here is one of the three child ids, since the toolbar itself is never looked up and a
    // failed cast throws rather than breaking.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
