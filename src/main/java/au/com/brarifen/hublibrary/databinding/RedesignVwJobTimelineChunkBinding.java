/*
 * Wraps one inflated timeline chunk layout so callers reach its fifteen named child views through
 * typed final fields instead of repeated id lookups. A binding comes either from inflate, which
 * builds the layout resource and hands the new root to bind, or from calling bind on a view tree
 * that already exists. bind resolves each child id in a fixed order and builds the object only
 * when every one is found; otherwise it throws, naming the first id that was absent.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewJobCardButtonbar;

public final class RedesignVwJobTimelineChunkBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableLayout body;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ImageView dot;

  /**
   * Custom button bar view; if the footer id belongs to a view of another class, bind fails with a
   * ClassCastException when the looked-up view is assigned to this type.
   */
  @NonNull
  public final RedesignViewJobCardButtonbar footer;

  @NonNull
  public final FrameLayout footerBase;

  @NonNull
  public final FrameLayout footerBaseMargin;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerButton;

  @NonNull
  public final TextView headerTextCenter;

  @NonNull
  public final TextView headerTextLeft;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TableLayout notes;

  @NonNull
  public final ImageView notesButton;

  @NonNull
  public final ImageView secondDot;

  @NonNull
  public final TextView title;

  /**
   * Private so every instance is built by bind, which passes only references it has already
   * checked for null.
   */
  private RedesignVwJobTimelineChunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout body, @NonNull TextView bottomTitle, @NonNull ImageView dot,
      @NonNull RedesignViewJobCardButtonbar footer, @NonNull FrameLayout footerBase,
      @NonNull FrameLayout footerBaseMargin, @NonNull RelativeLayout header,
      @NonNull ImageView headerButton, @NonNull TextView headerTextCenter,
      @NonNull TextView headerTextLeft, @NonNull ImageView line, @NonNull TableLayout notes,
      @NonNull ImageView notesButton, @NonNull ImageView secondDot, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.bottomTitle = bottomTitle;
    this.dot = dot;
    this.footer = footer;
    this.footerBase = footerBase;
    this.footerBaseMargin = footerBaseMargin;
    this.header = header;
    this.headerButton = headerButton;
    this.headerTextCenter = headerTextCenter;
    this.headerTextLeft = headerTextLeft;
    this.line = line;
    this.notes = notes;
    this.notesButton = notesButton;
    this.secondDot = secondDot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static RedesignVwJobTimelineChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignVwJobTimelineChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and any attaching is done by hand below, so the returned root
    // is the inflated layout itself rather than the parent; parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.redesign_vw_job_timeline_chunk, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one missing, so only one missing
   * id is ever reported even if several are absent.
   */
  @NonNull
  public static RedesignVwJobTimelineChunkBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, which is the one the error path reports.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below; the
    // only normal exit is the return at the block's end.
    missingId: {
      id = R.id.body;
      TableLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.footer;
      RedesignViewJobCardButtonbar footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_base;
      FrameLayout footerBase = ViewBindings.findChildViewById(rootView, id);
      if (footerBase == null) {
        break missingId;
      }

      id = R.id.footer_base_margin;
      FrameLayout footerBaseMargin = ViewBindings.findChildViewById(rootView, id);
      if (footerBaseMargin == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_button;
      ImageView headerButton = ViewBindings.findChildViewById(rootView, id);
      if (headerButton == null) {
        break missingId;
      }

      id = R.id.header_text_center;
      TextView headerTextCenter = ViewBindings.findChildViewById(rootView, id);
      if (headerTextCenter == null) {
        break missingId;
      }

      id = R.id.header_text_left;
      TextView headerTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerTextLeft == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notes;
      TableLayout notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_button;
      ImageView notesButton = ViewBindings.findChildViewById(rootView, id);
      if (notesButton == null) {
        break missingId;
      }

      id = R.id.second_dot;
      ImageView secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a tree whose root is another type throws
      // ClassCastException even when every child was found.
      return new RedesignVwJobTimelineChunkBinding((ConstraintLayout) rootView, body, bottomTitle,
          dot, footer, footerBase, footerBaseMargin, header, headerButton, headerTextCenter,
          headerTextLeft, line, notes, notesButton, secondDot, title);
    }
    // Example: if header_button is the first id not found, id still holds R.id.header_button, so
    // the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
