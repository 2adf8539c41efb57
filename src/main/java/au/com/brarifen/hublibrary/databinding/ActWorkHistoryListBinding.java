/*
 * Binds the act_work_history_list layout: a RelativeLayout root with a floating date-selection
 * button, a heading, a RecyclerView for the list and a total-pay text view. Only bind creates
 * instances; callers reach it directly with an existing root, or through inflate, which inflates
 * the layout first. A missing child stops binding with a NullPointerException naming it. Otherwise
 * the four views are exposed as final public fields and the root through getRoot.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The class provides access to all the views in the layout file represented by {@link au.com.brarifen.hublibrary.R.layout#act_work_history_list} */
public final class ActWorkHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_work_history_list_btn_select_date} */
  @NonNull
  public final FloatingActionButton actWorkHistoryListBtnSelectDate;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_work_history_list_heading} */
  @NonNull
  public final TextView actWorkHistoryListHeading;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_work_history_list_recyclerview} */
  @NonNull
  public final RecyclerView actWorkHistoryListRecyclerview;

  /** View ID: {@code au.com.brarifen.hublibrary.R.id.act_work_history_list_total_pay} */
  @NonNull
  public final TextView actWorkHistoryListTotalPay;

  /**
   * Stores references only; nothing in this class configures the views, so the RecyclerView gets
   * no adapter or layout manager here.
   */
  private ActWorkHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton actWorkHistoryListBtnSelectDate,
      @NonNull TextView actWorkHistoryListHeading,
      @NonNull RecyclerView actWorkHistoryListRecyclerview,
      @NonNull TextView actWorkHistoryListTotalPay) {
    this.rootView = rootView;
    this.actWorkHistoryListBtnSelectDate = actWorkHistoryListBtnSelectDate;
    this.actWorkHistoryListHeading = actWorkHistoryListHeading;
    this.actWorkHistoryListRecyclerview = actWorkHistoryListRecyclerview;
    this.actWorkHistoryListTotalPay = actWorkHistoryListTotalPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWorkHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWorkHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always returns the layout root, because attachToRoot is false; a parent given here only
    // supplies LayoutParams, and attaching it is handled separately below.
    View root = inflater.inflate(R.layout.act_work_history_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWorkHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each of the four lookups, so after a break it names the first
    // missing view, checked in the order date button, heading, recycler view, total pay.
    missingId: {
      id = R.id.act_work_history_list_btn_select_date;
      FloatingActionButton actWorkHistoryListBtnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (actWorkHistoryListBtnSelectDate == null) {
        break missingId;
      }

      id = R.id.act_work_history_list_heading;
      TextView actWorkHistoryListHeading = ViewBindings.findChildViewById(rootView, id);
      if (actWorkHistoryListHeading == null) {
        break missingId;
      }

      id = R.id.act_work_history_list_recyclerview;
      // The lookup is generic, so the declared type decides the cast; a view with this id that is
      // not a RecyclerView throws ClassCastException at this assignment instead of taking the
      // missing-view path.
      RecyclerView actWorkHistoryListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (actWorkHistoryListRecyclerview == null) {
        break missingId;
      }

      id = R.id.act_work_history_list_total_pay;
      TextView actWorkHistoryListTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (actWorkHistoryListTotalPay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActWorkHistoryListBinding((RelativeLayout) rootView,
          actWorkHistoryListBtnSelectDate, actWorkHistoryListHeading, actWorkHistoryListRecyclerview,
          actWorkHistoryListTotalPay);
    }
    // The message is the fixed prefix followed by this resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
