/*
 * Binds a card showing one active stop: a CardView root over fifteen child views, namely nine
 * TextViews, four ImageButtons, one Button and one ConstraintLayout. inflate builds the card,
 * optionally attaches it to a parent and hands the root to bind. bind looks the fifteen views up
 * by id in a fixed order, stops at the first one that is absent and throws a NullPointerException
 * naming that id. Only when all are found does it cast the root to CardView and build the binding.
 * Callers reach the views through the public fields and the card through getRoot.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class VwActiveStopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView vwActiveStopAddr1;

  @NonNull
  public final TextView vwActiveStopAddr2;

  @NonNull
  public final TextView vwActiveStopAddr3;

  @NonNull
  public final ImageButton vwActiveStopBtnCamera;

  @NonNull
  public final ImageButton vwActiveStopBtnChecklist;

  @NonNull
  public final ImageButton vwActiveStopBtnEta;

  @NonNull
  public final ImageButton vwActiveStopBtnMap;

  /**
   * The only plain Button among the children, while the other four buttons are ImageButtons. The
   * layout's class for each id must match these declared types.
   */
  @NonNull
  public final Button vwActiveStopBtnPrimary;

  @NonNull
  public final TextView vwActiveStopJobno;

  /**
   * A ConstraintLayout nested inside the card. It is looked up like any other child, so it must
   * carry its id in the layout.
   */
  @NonNull
  public final ConstraintLayout vwActiveStopLayout;

  @NonNull
  public final TextView vwActiveStopPcs;

  @NonNull
  public final TextView vwActiveStopPu;

  @NonNull
  public final TextView vwActiveStopRequired;

  @NonNull
  public final TextView vwActiveStopSrv;

  @NonNull
  public final TextView vwActiveStopSuburb;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null in the order of this parameter list.
   */
  private VwActiveStopBinding(@NonNull final CardView rootView,
      @NonNull final TextView vwActiveStopAddr1, @NonNull final TextView vwActiveStopAddr2,
      @NonNull final TextView vwActiveStopAddr3, @NonNull final ImageButton vwActiveStopBtnCamera,
      @NonNull final ImageButton vwActiveStopBtnChecklist,
      @NonNull final ImageButton vwActiveStopBtnEta, @NonNull final ImageButton vwActiveStopBtnMap,
      @NonNull final Button vwActiveStopBtnPrimary, @NonNull final TextView vwActiveStopJobno,
      @NonNull final ConstraintLayout vwActiveStopLayout, @NonNull final TextView vwActiveStopPcs,
      @NonNull final TextView vwActiveStopPu, @NonNull final TextView vwActiveStopRequired,
      @NonNull final TextView vwActiveStopSrv, @NonNull final TextView vwActiveStopSuburb) {
    this.rootView = rootView;
    this.vwActiveStopAddr1 = vwActiveStopAddr1;
    this.vwActiveStopAddr2 = vwActiveStopAddr2;
    this.vwActiveStopAddr3 = vwActiveStopAddr3;
    this.vwActiveStopBtnCamera = vwActiveStopBtnCamera;
    this.vwActiveStopBtnChecklist = vwActiveStopBtnChecklist;
    this.vwActiveStopBtnEta = vwActiveStopBtnEta;
    this.vwActiveStopBtnMap = vwActiveStopBtnMap;
    this.vwActiveStopBtnPrimary = vwActiveStopBtnPrimary;
    this.vwActiveStopJobno = vwActiveStopJobno;
    this.vwActiveStopLayout = vwActiveStopLayout;
    this.vwActiveStopPcs = vwActiveStopPcs;
    this.vwActiveStopPu = vwActiveStopPu;
    this.vwActiveStopRequired = vwActiveStopRequired;
    this.vwActiveStopSrv = vwActiveStopSrv;
    this.vwActiveStopSuburb = vwActiveStopSuburb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VwActiveStopBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwActiveStopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step and requires a
    // non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.vw_active_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwActiveStopBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // The lookups run in the order written, so the error names the first absent id in this
    // sequence, not every missing one. For example, if addr_1 through btn_map are all found but
    // btn_primary is missing, id holds vw_active_stop_btn_primary when the block is left, and
    // jobno through suburb are never searched.
    missingId: {
      id = R.id.vw_active_stop_addr_1;
      // findChildViewById returns whatever type the variable declares. A view that has this id but
      // is not a TextView raises ClassCastException at this assignment rather than the
      // missing-view error.
      final TextView vwActiveStopAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopAddr1 == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_addr_2;
      final TextView vwActiveStopAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopAddr2 == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_addr_3;
      final TextView vwActiveStopAddr3 = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopAddr3 == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_btn_camera;
      final ImageButton vwActiveStopBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopBtnCamera == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_btn_checklist;
      final ImageButton vwActiveStopBtnChecklist = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopBtnChecklist == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_btn_eta;
      final ImageButton vwActiveStopBtnEta = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopBtnEta == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_btn_map;
      final ImageButton vwActiveStopBtnMap = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopBtnMap == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_btn_primary;
      final Button vwActiveStopBtnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopBtnPrimary == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_jobno;
      final TextView vwActiveStopJobno = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopJobno == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_layout;
      final ConstraintLayout vwActiveStopLayout = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopLayout == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_pcs;
      final TextView vwActiveStopPcs = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopPcs == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_pu;
      final TextView vwActiveStopPu = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopPu == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_required;
      final TextView vwActiveStopRequired = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopRequired == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_srv;
      final TextView vwActiveStopSrv = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopSrv == null) {
        break missingId;
      }

      id = R.id.vw_active_stop_suburb;
      final TextView vwActiveStopSuburb = ViewBindings.findChildViewById(rootView, id);
      if (vwActiveStopSuburb == null) {
        break missingId;
      }

      // The CardView cast comes only after every lookup has succeeded, so a wrong root type
      // surfaces as ClassCastException only when all fifteen children exist.
      return new VwActiveStopBinding((CardView) rootView, vwActiveStopAddr1, vwActiveStopAddr2,
          vwActiveStopAddr3, vwActiveStopBtnCamera, vwActiveStopBtnChecklist, vwActiveStopBtnEta,
          vwActiveStopBtnMap, vwActiveStopBtnPrimary, vwActiveStopJobno, vwActiveStopLayout,
          vwActiveStopPcs, vwActiveStopPu, vwActiveStopRequired, vwActiveStopSrv,
          vwActiveStopSuburb);
    }
    // getResourceName gives the full name of the failed id in the form package:id/entry. The
    // message is the fixed prefix followed by, say, a name ending in id/vw_active_stop_pcs.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
