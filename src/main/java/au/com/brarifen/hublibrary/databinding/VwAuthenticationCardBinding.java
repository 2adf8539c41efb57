/*
 * Gives typed access to the four TextViews of the vw_authentication_card layout, company,
 * device_id, driver and status, under a LinearLayout root. inflate produces the tree and calls
 * bind; bind locates each child by id in that order and only then builds the object, so all four
 * fields are set.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code vw_authentication_card} layout resource.
 */
public final class VwAuthenticationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView driver;

  @NonNull
  public final TextView status;

  /**
   * Private; bind is the sole caller and passes only views it has already checked.
   */
  private VwAuthenticationCardBinding(@NonNull LinearLayout rootView, @NonNull TextView company,
      @NonNull TextView deviceId, @NonNull TextView driver, @NonNull TextView status) {
    this.rootView = rootView;
    this.company = company;
    this.deviceId = deviceId;
    this.driver = driver;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwAuthenticationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwAuthenticationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating with false means attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vw_authentication_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwAuthenticationCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: the first null lookup jumps past the constructor
    // with id still set to that view, so a layout lacking both driver and status reports driver.
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.device_id;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new VwAuthenticationCardBinding((LinearLayout) rootView, company, deviceId, driver,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
