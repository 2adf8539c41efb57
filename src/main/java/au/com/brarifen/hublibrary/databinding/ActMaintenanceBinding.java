/*
 * Bundles the maintenance screen's ScrollView root with its two buttons and four text fields, so
 * callers read and write them without repeated lookups. Both inflate methods end in bind, which
 * looks up each view by id and throws naming the first missing id, so a returned binding has all
 * six views set.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actMaintenanceBtnBack;

  @NonNull
  public final Button actMaintenanceBtnSubmit;

  @NonNull
  public final EditText actMaintenancePortNumber;

  @NonNull
  public final EditText actMaintenanceServerAddr;

  @NonNull
  public final EditText actMaintenanceServerName;

  @NonNull
  public final EditText actMaintenanceUnitId;

  /**
   * Private, so only bind can create an instance, and only after checking every view for null.
   */
  private ActMaintenanceBinding(@NonNull ScrollView rootView, @NonNull Button actMaintenanceBtnBack,
      @NonNull Button actMaintenanceBtnSubmit, @NonNull EditText actMaintenancePortNumber,
      @NonNull EditText actMaintenanceServerAddr, @NonNull EditText actMaintenanceServerName,
      @NonNull EditText actMaintenanceUnitId) {
    this.rootView = rootView;
    this.actMaintenanceBtnBack = actMaintenanceBtnBack;
    this.actMaintenanceBtnSubmit = actMaintenanceBtnSubmit;
    this.actMaintenancePortNumber = actMaintenancePortNumber;
    this.actMaintenanceServerAddr = actMaintenanceServerAddr;
    this.actMaintenanceServerName = actMaintenanceServerName;
    this.actMaintenanceUnitId = actMaintenanceUnitId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields LayoutParams from parent while still returning this
    // layout's own root for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView whose descendants include every id. For example, without
   * act_maintenance_port_number, both buttons are found, id is left holding the port number id,
   * the message names id/act_maintenance_port_number, and the three later fields are never
   * checked.
   */
  @NonNull
  public static ActMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several are
      // absent.
      id = R.id.act_maintenance_btn_back;
      Button actMaintenanceBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (actMaintenanceBtnBack == null) {
        break missingId;
      }

      id = R.id.act_maintenance_btn_submit;
      Button actMaintenanceBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actMaintenanceBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_maintenance_port_number;
      // The EditText type is taken from the variable, so a view of another type under this id
      // throws ClassCastException instead of returning null.
      EditText actMaintenancePortNumber = ViewBindings.findChildViewById(rootView, id);
      if (actMaintenancePortNumber == null) {
        break missingId;
      }

      id = R.id.act_maintenance_server_addr;
      EditText actMaintenanceServerAddr = ViewBindings.findChildViewById(rootView, id);
      if (actMaintenanceServerAddr == null) {
        break missingId;
      }

      id = R.id.act_maintenance_server_name;
      EditText actMaintenanceServerName = ViewBindings.findChildViewById(rootView, id);
      if (actMaintenanceServerName == null) {
        break missingId;
      }

      id = R.id.act_maintenance_unit_id;
      EditText actMaintenanceUnitId = ViewBindings.findChildViewById(rootView, id);
      if (actMaintenanceUnitId == null) {
        break missingId;
      }

      // The ScrollView cast checks the root only after all six children have been found.
      return new ActMaintenanceBinding((ScrollView) rootView, actMaintenanceBtnBack,
          actMaintenanceBtnSubmit, actMaintenancePortNumber, actMaintenanceServerAddr,
          actMaintenanceServerName, actMaintenanceUnitId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
