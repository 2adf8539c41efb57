/*
 * Holds typed references to a layout with a Button and a TimePicker under a ScrollView root.
 * inflate loads the layout and defers to bind. bind resolves the two children in order and builds
 * the holder when both exist; otherwise it throws, naming the first missing id.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActAlarmPromptBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actAlarmPromptBtn;

  @NonNull
  public final TimePicker actAlarmPromptTimepicker;

  private ActAlarmPromptBinding(@NonNull ScrollView rootView, @NonNull Button actAlarmPromptBtn,
      @NonNull TimePicker actAlarmPromptTimepicker) {
    this.rootView = rootView;
    this.actAlarmPromptBtn = actAlarmPromptBtn;
    this.actAlarmPromptTimepicker = actAlarmPromptTimepicker;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAlarmPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAlarmPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. The parent is passed so the root gets layout
    // params even when it is not attached.
    View root = inflater.inflate(R.layout.act_alarm_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAlarmPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The button is checked before the time picker, so when both are absent only the button's id
    // is reported.
    missingId: {
      id = R.id.act_alarm_prompt_btn;
      Button actAlarmPromptBtn = ViewBindings.findChildViewById(rootView, id);
      if (actAlarmPromptBtn == null) {
        break missingId;
      }

      id = R.id.act_alarm_prompt_timepicker;
      TimePicker actAlarmPromptTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (actAlarmPromptTimepicker == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root; any other root type throws ClassCastException.
      return new ActAlarmPromptBinding((ScrollView) rootView, actAlarmPromptBtn,
          actAlarmPromptTimepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
