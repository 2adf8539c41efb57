/*
 * Binds fragment_consignment_reorder: a ConstraintLayout root with a cancel button, a save button
 * and a RecyclerView. inflate creates the tree from that layout, attaches it to parent only on
 * request, and passes the root to bind. bind checks the three IDs in turn (cancel, save, list) and
 * returns a binding only when all three are present. Otherwise it throws a NullPointerException
 * naming the first absent one. The fields are final, so the finished object keeps the same views
 * for its whole life.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

@SuppressWarnings("ALL")
public final class FragmentConsignmentReorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by fragment_consignment_reorder_btn_cancel; non-null in any binding bind returns.
   */
  @NonNull
  public final Button fragmentConsignmentReorderBtnCancel;

  @NonNull
  public final Button fragmentConsignmentReorderBtnSave;

  @NonNull
  public final RecyclerView fragmentConsignmentReorderRv;

  private FragmentConsignmentReorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentConsignmentReorderBtnCancel,
      @NonNull Button fragmentConsignmentReorderBtnSave,
      @NonNull RecyclerView fragmentConsignmentReorderRv) {
    this.rootView = rootView;
    this.fragmentConsignmentReorderBtnCancel = fragmentConsignmentReorderBtnCancel;
    this.fragmentConsignmentReorderBtnSave = fragmentConsignmentReorderBtnSave;
    this.fragmentConsignmentReorderRv = fragmentConsignmentReorderRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsignmentReorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot() to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsignmentReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consignment_reorder, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after any children parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsignmentReorderBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if cancel and save are found but the list is not, id equals
    // fragment_consignment_reorder_rv at the break, and that name is reported.
    missingId: {
      id = R.id.fragment_consignment_reorder_btn_cancel;
      Button fragmentConsignmentReorderBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConsignmentReorderBtnCancel == null) {
        break missingId;
      }

      id = R.id.fragment_consignment_reorder_btn_save;
      Button fragmentConsignmentReorderBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConsignmentReorderBtnSave == null) {
        break missingId;
      }

      id = R.id.fragment_consignment_reorder_rv;
      RecyclerView fragmentConsignmentReorderRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConsignmentReorderRv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, cancel, save, list; the two Button
      // parameters share a type, so swapping them would compile but mix up the fields.
      return new FragmentConsignmentReorderBinding((ConstraintLayout) rootView,
          fragmentConsignmentReorderBtnCancel, fragmentConsignmentReorderBtnSave,
          fragmentConsignmentReorderRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
