/*
 * Binds the thirteen required views of R.layout.redesign_fragment_preferences (divider and icon
 * images, row containers and the toolbar) to typed, non-null fields. inflate creates the tree,
 * optionally adds it to a parent and passes the root to bind. bind looks up each view in a fixed
 * order and builds the binding through the private constructor only when all are present;
 * otherwise it throws naming the first missing ID. Each instance keeps only these final references
 * and belongs to one inflated tree.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class RedesignFragmentPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so whatever the layout places under this ID must be an ImageView or a
   * subclass, or the lookup's cast throws.
   */
  @NonNull
  public final ImageView dividerJobSound;

  @NonNull
  public final ImageView dividerMessageSound;

  @NonNull
  public final ImageView dividerSystemSound;

  @NonNull
  public final ImageView dividerWazeMaps;

  @NonNull
  public final ImageView ivHerewegoMaps;

  @NonNull
  public final ImageView ivSystemSound;

  @NonNull
  public final ImageView ivWazeMaps;

  /**
   * The ll prefix does not fix a type: this field and llSystemSound and llWazeMaps are
   * ConstraintLayout, while llJobSound and llMessageSound are LinearLayout, and each lookup casts
   * to its declared type.
   */
  @NonNull
  public final ConstraintLayout llHerewegoMaps;

  @NonNull
  public final LinearLayout llJobSound;

  @NonNull
  public final LinearLayout llMessageSound;

  @NonNull
  public final ConstraintLayout llSystemSound;

  @NonNull
  public final ConstraintLayout llWazeMaps;

  @NonNull
  public final RedesignViewToolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after all thirteen lookups returned
   * non-null.
   */
  private RedesignFragmentPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dividerJobSound, @NonNull ImageView dividerMessageSound,
      @NonNull ImageView dividerSystemSound, @NonNull ImageView dividerWazeMaps,
      @NonNull ImageView ivHerewegoMaps, @NonNull ImageView ivSystemSound,
      @NonNull ImageView ivWazeMaps, @NonNull ConstraintLayout llHerewegoMaps,
      @NonNull LinearLayout llJobSound, @NonNull LinearLayout llMessageSound,
      @NonNull ConstraintLayout llSystemSound, @NonNull ConstraintLayout llWazeMaps,
      @NonNull RedesignViewToolbar toolbar) {
    this.rootView = rootView;
    this.dividerJobSound = dividerJobSound;
    this.dividerMessageSound = dividerMessageSound;
    this.dividerSystemSound = dividerSystemSound;
    this.dividerWazeMaps = dividerWazeMaps;
    this.ivHerewegoMaps = ivHerewegoMaps;
    this.ivSystemSound = ivSystemSound;
    this.ivWazeMaps = ivWazeMaps;
    this.llHerewegoMaps = llHerewegoMaps;
    this.llJobSound = llJobSound;
    this.llMessageSound = llMessageSound;
    this.llSystemSound = llSystemSound;
    this.llWazeMaps = llWazeMaps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by bind, which is a child of the parent when inflate was called with
    // attachToParent true.
    return rootView;
  }

  @NonNull
  public static RedesignFragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container, and without a parent no
    // layout params are built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so the returned view is the layout's root; attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.redesign_fragment_preferences, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The order of these checks sets which ID is reported when several are absent; with
      // divider_job_sound and toolbar both missing, the message names divider_job_sound.
      id = R.id.divider_job_sound;
      ImageView dividerJobSound = ViewBindings.findChildViewById(rootView, id);
      if (dividerJobSound == null) {
        break missingId;
      }

      id = R.id.divider_message_sound;
      ImageView dividerMessageSound = ViewBindings.findChildViewById(rootView, id);
      if (dividerMessageSound == null) {
        break missingId;
      }

      id = R.id.divider_system_sound;
      ImageView dividerSystemSound = ViewBindings.findChildViewById(rootView, id);
      if (dividerSystemSound == null) {
        break missingId;
      }

      id = R.id.divider_waze_maps;
      ImageView dividerWazeMaps = ViewBindings.findChildViewById(rootView, id);
      if (dividerWazeMaps == null) {
        break missingId;
      }

      id = R.id.iv_herewego_maps;
      ImageView ivHerewegoMaps = ViewBindings.findChildViewById(rootView, id);
      if (ivHerewegoMaps == null) {
        break missingId;
      }

      id = R.id.iv_system_sound;
      ImageView ivSystemSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemSound == null) {
        break missingId;
      }

      id = R.id.iv_waze_maps;
      ImageView ivWazeMaps = ViewBindings.findChildViewById(rootView, id);
      if (ivWazeMaps == null) {
        break missingId;
      }

      id = R.id.ll_herewego_maps;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID; a view with the ID but another type fails the cast to ConstraintLayout
      // instead.
      ConstraintLayout llHerewegoMaps = ViewBindings.findChildViewById(rootView, id);
      if (llHerewegoMaps == null) {
        break missingId;
      }

      id = R.id.ll_job_sound;
      LinearLayout llJobSound = ViewBindings.findChildViewById(rootView, id);
      if (llJobSound == null) {
        break missingId;
      }

      id = R.id.ll_message_sound;
      LinearLayout llMessageSound = ViewBindings.findChildViewById(rootView, id);
      if (llMessageSound == null) {
        break missingId;
      }

      id = R.id.ll_system_sound;
      ConstraintLayout llSystemSound = ViewBindings.findChildViewById(rootView, id);
      if (llSystemSound == null) {
        break missingId;
      }

      id = R.id.ll_waze_maps;
      ConstraintLayout llWazeMaps = ViewBindings.findChildViewById(rootView, id);
      if (llWazeMaps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws after every child
      // lookup has passed.
      return new RedesignFragmentPreferencesBinding((ConstraintLayout) rootView, dividerJobSound,
          dividerMessageSound, dividerSystemSound, dividerWazeMaps, ivHerewegoMaps, ivSystemSound,
          ivWazeMaps, llHerewegoMaps, llJobSound, llMessageSound, llSystemSound, llWazeMaps,
          toolbar);
    }
    // Reached only through a break, so id names the lookup that failed; getResourceName gives its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
