/*
 * Binds the vw_multi_listview_alert layout, a LinearLayout with cancel, ok and extra buttons and a
 * ListView. inflate builds the tree and calls bind. bind finds all four children by id and throws
 * naming the first that is absent. Callers attach click handlers and an adapter through the public
 * fields, and show the whole panel through getRoot.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * The two draglayout buttons and the alert button and list view all live under the one
 * LinearLayout root, and each binding holds references to exactly one such tree.
 */
public final class VwMultiListviewAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button vwDraglayoutBtnCancel;

  @NonNull
  public final Button vwDraglayoutBtnOk;

  @NonNull
  public final Button vwMultiListviewAlertBtn;

  @NonNull
  public final ListView vwMultiListviewAlertListview;

  private VwMultiListviewAlertBinding(@NonNull LinearLayout rootView,
      @NonNull Button vwDraglayoutBtnCancel, @NonNull Button vwDraglayoutBtnOk,
      @NonNull Button vwMultiListviewAlertBtn, @NonNull ListView vwMultiListviewAlertListview) {
    this.rootView = rootView;
    this.vwDraglayoutBtnCancel = vwDraglayoutBtnCancel;
    this.vwDraglayoutBtnOk = vwDraglayoutBtnOk;
    this.vwMultiListviewAlertBtn = vwMultiListviewAlertBtn;
    this.vwMultiListviewAlertListview = vwMultiListviewAlertListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwMultiListviewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwMultiListviewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root stays detached here even when a parent is given; parent only supplies
    // layout parameters for it.
    View root = inflater.inflate(R.layout.vw_multi_listview_alert, parent, false);
    // With attachToParent true, parent has to be non-null because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwMultiListviewAlertBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Four lookups run in order: cancel, ok, the alert button, then the list view. id is updated
    // before each, so a break reports the earliest missing view; for example a layout lacking both
    // ok and the list view names only ok.
    missingId: {
      id = R.id.vw_draglayout_btn_cancel;
      Button vwDraglayoutBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (vwDraglayoutBtnCancel == null) {
        break missingId;
      }

      id = R.id.vw_draglayout_btn_ok;
      Button vwDraglayoutBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (vwDraglayoutBtnOk == null) {
        break missingId;
      }

      id = R.id.vw_multi_listview_alert_btn;
      Button vwMultiListviewAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (vwMultiListviewAlertBtn == null) {
        break missingId;
      }

      // The ListView is found last; the constructor below only runs once it and all three buttons
      // are present.
      id = R.id.vw_multi_listview_alert_listview;
      ListView vwMultiListviewAlertListview = ViewBindings.findChildViewById(rootView, id);
      if (vwMultiListviewAlertListview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new VwMultiListviewAlertBinding((LinearLayout) rootView, vwDraglayoutBtnCancel,
          vwDraglayoutBtnOk, vwMultiListviewAlertBtn, vwMultiListviewAlertListview);
    }
    // On the failure path getResourceName gives a name of the form
    // package:id/vw_draglayout_btn_cancel, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
