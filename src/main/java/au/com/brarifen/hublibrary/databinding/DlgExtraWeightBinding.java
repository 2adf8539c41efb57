/*
 * Binds the dlg_extra_weight layout to a Spinner and an EditText after inflating its views
 * straight into a parent supplied by the caller. Unlike the other bindings here, the root is that
 * parent itself, typed only as View, and inflate has no form that works without a parent or
 * without attaching.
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
 * A view binding for the {@code dlg_extra_weight} layout resource.
 */
public final class DlgExtraWeightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText weight;

  private DlgExtraWeightBinding(@NonNull View rootView, @NonNull Spinner spinner,
      @NonNull EditText weight) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.weight = weight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgExtraWeightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent
    // before the inflater is reached; the @NonNull annotation alone is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind therefore receives
    // parent and searches all of its children, including any that were there before.
    inflater.inflate(R.layout.dlg_extra_weight, parent);
    return bind(parent);
  }

  @NonNull
  public static DlgExtraWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View, so bind accepts any view
      // that contains both children.
      return new DlgExtraWeightBinding(rootView, spinner, weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
