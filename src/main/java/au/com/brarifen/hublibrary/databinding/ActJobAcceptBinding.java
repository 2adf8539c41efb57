/*
 * Binds the job-accept layout, rooted at a ScrollView, to typed references for its accept and
 * reject buttons, a note text, a tab strip with its pager, two further containers and an included
 * job-details section. inflate produces the view tree and hands it to bind. bind checks the eight
 * required children by id in a fixed order, stops at the first absent one and throws with its
 * resource name. The included section is held as its own VwJobDetailsBinding built from the found
 * view, so its inner views are reached through include.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.tabs.TabLayout;

public final class ActJobAcceptBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actJobAcceptBtnAccept;

  @NonNull
  public final Button actJobAcceptBtnReject;

  @NonNull
  public final TextView fragmentJobFragOrangeNote;

  @NonNull
  public final TabLayout fragmentJobFragTablayout;

  @NonNull
  public final ViewPager2 fragmentJobFragViewpager;

  /**
   * Nested binding for the included layout, built by VwJobDetailsBinding.bind while this class's
   * bind runs; any exception from that call propagates out of bind uncaught.
   */
  @NonNull
  public final VwJobDetailsBinding include;

  @NonNull
  public final RecyclerView layoutWrapper;

  @NonNull
  public final ConstraintLayout linearLayout;

  private ActJobAcceptBinding(@NonNull ScrollView rootView, @NonNull Button actJobAcceptBtnAccept,
      @NonNull Button actJobAcceptBtnReject, @NonNull TextView fragmentJobFragOrangeNote,
      @NonNull TabLayout fragmentJobFragTablayout, @NonNull ViewPager2 fragmentJobFragViewpager,
      @NonNull VwJobDetailsBinding include, @NonNull RecyclerView layoutWrapper,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.actJobAcceptBtnAccept = actJobAcceptBtnAccept;
    this.actJobAcceptBtnReject = actJobAcceptBtnReject;
    this.fragmentJobFragOrangeNote = fragmentJobFragOrangeNote;
    this.fragmentJobFragTablayout = fragmentJobFragTablayout;
    this.fragmentJobFragViewpager = fragmentJobFragViewpager;
    this.include = include;
    this.layoutWrapper = layoutWrapper;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJobAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJobAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_job_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJobAcceptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_job_accept_btn_accept;
      Button actJobAcceptBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (actJobAcceptBtnAccept == null) {
        break missingId;
      }

      id = R.id.act_job_accept_btn_reject;
      Button actJobAcceptBtnReject = ViewBindings.findChildViewById(rootView, id);
      if (actJobAcceptBtnReject == null) {
        break missingId;
      }

      id = R.id.fragment_job_frag_orange_note;
      TextView fragmentJobFragOrangeNote = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobFragOrangeNote == null) {
        break missingId;
      }

      id = R.id.fragment_job_frag_tablayout;
      TabLayout fragmentJobFragTablayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobFragTablayout == null) {
        break missingId;
      }

      id = R.id.fragment_job_frag_viewpager;
      ViewPager2 fragmentJobFragViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobFragViewpager == null) {
        break missingId;
      }

      // The include is first located as a generic View by its id, so a missing include is reported
      // through the same missing-id path as the other views.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapping happens before layout_wrapper and linearLayout are checked, so an exception
      // thrown by this call surfaces ahead of a missing-id error for either of them.
      VwJobDetailsBinding binding_include = VwJobDetailsBinding.bind(include);

      id = R.id.layout_wrapper;
      RecyclerView layoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView; the cast fails with ClassCastException otherwise,
      // even when all eight children were found.
      return new ActJobAcceptBinding((ScrollView) rootView, actJobAcceptBtnAccept,
          actJobAcceptBtnReject, fragmentJobFragOrangeNote, fragmentJobFragTablayout,
          fragmentJobFragViewpager, binding_include, layoutWrapper, linearLayout);
    }
    // id still holds the last value assigned before the break, e.g. R.id.layout_wrapper when only
    // that list is absent, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
