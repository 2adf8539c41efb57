/*
 * Wraps the dlg_extra_waiting_time layout, whose Spinner and waiting-time EditText are inflated
 * directly into a parent supplied by the caller. inflate attaches them to parent and binds parent
 * itself. getRoot therefore returns that container, and both fields point at views found beneath
 * it.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code dlg_extra_waiting_time} layout resource.
 */
public final class DlgExtraWaitingTimeBinding implements ViewBinding {
  /**
   * Plain View, because the root is the caller's container and not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText waitingTime;

  private DlgExtraWaitingTimeBinding(@NonNull View rootView, @NonNull Spinner spinner,
      @NonNull EditText waitingTime) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.waitingTime = waitingTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgExtraWaitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because it both receives the inflated views and serves as the root for
    // the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.dlg_extra_waiting_time, parent);
    // Lookups cover all of parent. The id spinner is shared with dlg_extra_phone, so if both are
    // in one parent the Spinner found may belong to the other layout.
    return bind(parent);
  }

  @NonNull
  public static DlgExtraWaitingTimeBinding bind(@NonNull View rootView) {
    int id;
    // spinner is looked up before waiting_time; a missing spinner stops the block before
    // waiting_time is checked.
    missingId: {
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.waiting_time;
      EditText waitingTime = ViewBindings.findChildViewById(rootView, id);
      if (waitingTime == null) {
        break missingId;
      }

      return new DlgExtraWaitingTimeBinding(rootView, spinner, waitingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
