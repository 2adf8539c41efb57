/*
 * Holds typed references to the views of the act_message_list layout so callers need no repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by id, wraps the nested job-details view in its own binding, and calls the
 * private constructor only when all eleven are present; otherwise it throws with the missing id.
 * The result is immutable, and getRoot returns the ConstraintLayout root for use as screen content
 * or as a child of another layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActMessageListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which satisfies ViewBinding; its declared type
   * matches the cast in bind, so getRoot needs no cast of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton actMessageListBtn;

  @NonNull
  public final LinearLayout actMessageListBtnBar;

  @NonNull
  public final Button actMessageListBtnRank;

  @NonNull
  public final Button actMessageListBtnRecent;

  @NonNull
  public final Button actMessageListBtnVoice;

  @NonNull
  public final Button actMessageListCannedQueries;

  /**
   * A nested binding rather than a View: bind builds it from the view found at
   * act_message_list_job_details_fragment, so the widgets of that included layout are reached
   * through this object.
   */
  @NonNull
  public final VwJobDetailsBinding actMessageListJobDetailsFragment;

  @NonNull
  public final LinearLayout actMessageListLl;

  @NonNull
  public final EditText actMessageListMsg;

  @NonNull
  public final TextView actMessageListQueryId;

  @NonNull
  public final RecyclerView actMessageListRv;

  private ActMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton actMessageListBtn, @NonNull LinearLayout actMessageListBtnBar,
      @NonNull Button actMessageListBtnRank, @NonNull Button actMessageListBtnRecent,
      @NonNull Button actMessageListBtnVoice, @NonNull Button actMessageListCannedQueries,
      @NonNull VwJobDetailsBinding actMessageListJobDetailsFragment,
      @NonNull LinearLayout actMessageListLl, @NonNull EditText actMessageListMsg,
      @NonNull TextView actMessageListQueryId, @NonNull RecyclerView actMessageListRv) {
    this.rootView = rootView;
    this.actMessageListBtn = actMessageListBtn;
    this.actMessageListBtnBar = actMessageListBtnBar;
    this.actMessageListBtnRank = actMessageListBtnRank;
    this.actMessageListBtnRecent = actMessageListBtnRecent;
    this.actMessageListBtnVoice = actMessageListBtnVoice;
    this.actMessageListCannedQueries = actMessageListCannedQueries;
    this.actMessageListJobDetailsFragment = actMessageListJobDetailsFragment;
    this.actMessageListLl = actMessageListLl;
    this.actMessageListMsg = actMessageListMsg;
    this.actMessageListQueryId = actMessageListQueryId;
    this.actMessageListRv = actMessageListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout to derive LayoutParams from, so the caller
    // must supply them or accept defaults when placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would then
    // return the parent instead of the new root; passing parent still lets the root's layout_
    // attributes become matching LayoutParams.
    View root = inflater.inflate(R.layout.act_message_list, parent, false);
    // Attaching by hand keeps root as the view bound below; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMessageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking the view up, so a break leaves id holding the first
    // missing view in this order. For example, if the first two views exist and the third is
    // absent, id is act_message_list_btn_rank.
    missingId: {
      id = R.id.act_message_list_btn;
      FloatingActionButton actMessageListBtn = ViewBindings.findChildViewById(rootView, id);
      if (actMessageListBtn == null) {
        break missingId;
      }

      id = R.id.act_message_list_btn_bar;
      LinearLayout actMessageListBtnBar = ViewBindings.findChildViewById(rootView, id);
      if (actMessageListBtnBar == null) {
        break missingId;
      }

      id = R.id.act_message_list_btn_rank;
      Button actMessageListBtnRank = ViewBindings.findChildViewById(rootView, id);
      if (actMessageListBtnRank == null) {
        break missingId;
      }

      id = R.id.act_message_list_btn_recent;
      Button actMessageListBtnRecent = ViewBindings.findChildViewById(rootView, id);
      if (actMessageListBtnRecent == null) {
        break missingId;
      }

      id = R.id.act_message_list_btn_voice;
      Button actMessageListBtnVoice = ViewBindings.findChildViewById(rootView, id);
      if (actMessageListBtnVoice == null) {
        break missingId;
      }

      id = R.id.act_message_list_canned_queries;
      Button actMessageListCannedQueries = ViewBindings.findChildViewById(rootView, id);
      if (actMessageListCannedQueries == null) {
        break missingId;
      }

      id = R.id.act_message_list_job_details_fragment;
      View actMessageListJobDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (actMessageListJobDetailsFragment == null) {
        break missingId;
      }
      // Built right after its container is found, so this nested bind can itself throw if the
      // included layout lacks a view it requires.
      VwJobDetailsBinding binding_actMessageListJobDetailsFragment = VwJobDetailsBinding.bind(actMessageListJobDetailsFragment);

      id = R.id.act_message_list_ll;
      LinearLayout actMessageListLl = ViewBindings.findChildViewById(rootView, id);
      if (actMessageListLl == null) {
        break missingId;
      }

      id = R.id.act_message_list_msg;
      EditText actMessageListMsg = ViewBindings.findChildViewById(rootView, id);
      if (actMessageListMsg == null) {
        break missingId;
      }

      id = R.id.act_message_list_query_id;
      TextView actMessageListQueryId = ViewBindings.findChildViewById(rootView, id);
      if (actMessageListQueryId == null) {
        break missingId;
      }

      id = R.id.act_message_list_rv;
      RecyclerView actMessageListRv = ViewBindings.findChildViewById(rootView, id);
      if (actMessageListRv == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException even when every child was found.
      return new ActMessageListBinding((ConstraintLayout) rootView, actMessageListBtn,
          actMessageListBtnBar, actMessageListBtnRank, actMessageListBtnRecent,
          actMessageListBtnVoice, actMessageListCannedQueries, binding_actMessageListJobDetailsFragment,
          actMessageListLl, actMessageListMsg, actMessageListQueryId, actMessageListRv);
    }
    // Reached only by a break. getResourceName turns the int id into its full package:type/entry
    // name, so a missing list yields a message ending in id/act_message_list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
