/*
 * Binds the job screen layout to typed references for its finish, options and start buttons, a
 * notes list, two text fields, a tab strip and pager, another list and an included job-details
 * section. inflate produces the view tree and passes it to bind, which looks up the ten required
 * children by id in a fixed order. The first missing one ends the search and is reported by
 * resource name in a NullPointerException. The root is kept as a plain View, so any root type is
 * accepted and only the children are checked. The included section is exposed as its own
 * VwJobDetailsBinding through jobDetails.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.tabs.TabLayout;

public final class ActJobBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, so bind stores the tree it was given
   * without any cast and getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button actJobBtnFinishJob;

  @NonNull
  public final Button actJobBtnOptions;

  @NonNull
  public final Button actJobBtnStartJob;

  @NonNull
  public final RecyclerView actJobNotesRv;

  @NonNull
  public final TextView fragmentJobFragOrangeDelivertime;

  @NonNull
  public final TextView fragmentJobFragOrangeNote;

  @NonNull
  public final TabLayout fragmentJobFragTablayout;

  @NonNull
  public final ViewPager2 fragmentJobFragViewpager;

  @NonNull
  public final VwJobDetailsBinding jobDetails;

  @NonNull
  public final RecyclerView layoutWrapper;

  private ActJobBinding(@NonNull View rootView, @NonNull Button actJobBtnFinishJob,
      @NonNull Button actJobBtnOptions, @NonNull Button actJobBtnStartJob,
      @NonNull RecyclerView actJobNotesRv, @NonNull TextView fragmentJobFragOrangeDelivertime,
      @NonNull TextView fragmentJobFragOrangeNote, @NonNull TabLayout fragmentJobFragTablayout,
      @NonNull ViewPager2 fragmentJobFragViewpager, @NonNull VwJobDetailsBinding jobDetails,
      @NonNull RecyclerView layoutWrapper) {
    this.rootView = rootView;
    this.actJobBtnFinishJob = actJobBtnFinishJob;
    this.actJobBtnOptions = actJobBtnOptions;
    this.actJobBtnStartJob = actJobBtnStartJob;
    this.actJobNotesRv = actJobNotesRv;
    this.fragmentJobFragOrangeDelivertime = fragmentJobFragOrangeDelivertime;
    this.fragmentJobFragOrangeNote = fragmentJobFragOrangeNote;
    this.fragmentJobFragTablayout = fragmentJobFragTablayout;
    this.fragmentJobFragViewpager = fragmentJobFragViewpager;
    this.jobDetails = jobDetails;
    this.layoutWrapper = layoutWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent. Attaching is then done explicitly, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.act_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and id is overwritten before each one, so leaving the
      // label always leaves id at the first missing view. For example, if both the options and
      // start buttons are absent, only act_job_btn_options is reported.
      id = R.id.act_job_btn_finish_job;
      Button actJobBtnFinishJob = ViewBindings.findChildViewById(rootView, id);
      if (actJobBtnFinishJob == null) {
        break missingId;
      }

      id = R.id.act_job_btn_options;
      Button actJobBtnOptions = ViewBindings.findChildViewById(rootView, id);
      if (actJobBtnOptions == null) {
        break missingId;
      }

      id = R.id.act_job_btn_start_job;
      Button actJobBtnStartJob = ViewBindings.findChildViewById(rootView, id);
      if (actJobBtnStartJob == null) {
        break missingId;
      }

      id = R.id.act_job_notes_rv;
      RecyclerView actJobNotesRv = ViewBindings.findChildViewById(rootView, id);
      if (actJobNotesRv == null) {
        break missingId;
      }

      id = R.id.fragment_job_frag_orange_delivertime;
      TextView fragmentJobFragOrangeDelivertime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobFragOrangeDelivertime == null) {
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

      // The details section is checked as a plain View first, and only a present view is wrapped
      // by VwJobDetailsBinding.bind. Any exception from that call leaves bind before
      // layout_wrapper is checked.
      id = R.id.job_details;
      View jobDetails = ViewBindings.findChildViewById(rootView, id);
      if (jobDetails == null) {
        break missingId;
      }
      VwJobDetailsBinding binding_jobDetails = VwJobDetailsBinding.bind(jobDetails);

      id = R.id.layout_wrapper;
      RecyclerView layoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapper == null) {
        break missingId;
      }

      return new ActJobBinding(rootView, actJobBtnFinishJob, actJobBtnOptions, actJobBtnStartJob,
          actJobNotesRv, fragmentJobFragOrangeDelivertime, fragmentJobFragOrangeNote,
          fragmentJobFragTablayout, fragmentJobFragViewpager, binding_jobDetails, layoutWrapper);
    }
    // Reached only by a break. The name comes from the view's resources, so the message shows the
    // id's entry name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
