/*
 * Binds the act_running_late layout, rooted in a ConstraintLayout, to a submit Button, four
 * TextViews and two EditTexts named for hours and minutes. Callers obtain it through inflate,
 * which inflates the layout and passes the root to bind, or call bind on an already inflated view.
 * bind checks the seven children in a fixed order and builds the binding only when none is null.
 * Otherwise it throws, naming the first missing id.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActRunningLateBinding implements ViewBinding {
    /**
     * Private; getRoot is the only way to reach the root, and it returns the object bind cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actRunningLateBtnSubmit;

    @NonNull
    public final TextView actRunningLateLblHours;

    @NonNull
    public final TextView actRunningLateLblMinutes;

    @NonNull
    public final TextView actRunningLatePrompt;

    @NonNull
    public final TextView actRunningLateTv;

    /**
     * The two EditTexts are bound as views only; nothing here reads, parses or limits their text.
     */
    @NonNull
    public final EditText actRunningLateTxtHours;

    @NonNull
    public final EditText actRunningLateTxtMinutes;

    private ActRunningLateBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button actRunningLateBtnSubmit, @NonNull TextView actRunningLateLblHours,
            @NonNull TextView actRunningLateLblMinutes, @NonNull TextView actRunningLatePrompt,
            @NonNull TextView actRunningLateTv, @NonNull EditText actRunningLateTxtHours,
            @NonNull EditText actRunningLateTxtMinutes) {
        this.rootView = rootView;
        this.actRunningLateBtnSubmit = actRunningLateBtnSubmit;
        this.actRunningLateLblHours = actRunningLateLblHours;
        this.actRunningLateLblMinutes = actRunningLateLblMinutes;
        this.actRunningLatePrompt = actRunningLatePrompt;
        this.actRunningLateTv = actRunningLateTv;
        this.actRunningLateTxtHours = actRunningLateTxtHours;
        this.actRunningLateTxtMinutes = actRunningLateTxtMinutes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout attributes have no container to resolve against,
     * and the returned root is not attached anywhere.
     */
    @NonNull
    public static ActRunningLateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since with true addView is called on
     * it. The inflation itself never attaches, so it returns the layout root and bind receives
     * that root.
     */
    @NonNull
    public static ActRunningLateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_running_late, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRunningLateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // With act_running_late_tv and act_running_late_txt_minutes both missing, the first break
        // leaves id at act_running_late_tv, so only that name reaches the message.
        missingId: {
            id = R.id.act_running_late_btn_submit;
            Button actRunningLateBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (actRunningLateBtnSubmit == null) {
                break missingId;
            }

            id = R.id.act_running_late_lbl_hours;
            TextView actRunningLateLblHours = ViewBindings.findChildViewById(rootView, id);
            if (actRunningLateLblHours == null) {
                break missingId;
            }

            id = R.id.act_running_late_lbl_minutes;
            TextView actRunningLateLblMinutes = ViewBindings.findChildViewById(rootView, id);
            if (actRunningLateLblMinutes == null) {
                break missingId;
            }

            id = R.id.act_running_late_prompt;
            TextView actRunningLatePrompt = ViewBindings.findChildViewById(rootView, id);
            if (actRunningLatePrompt == null) {
                break missingId;
            }

            id = R.id.act_running_late_tv;
            TextView actRunningLateTv = ViewBindings.findChildViewById(rootView, id);
            if (actRunningLateTv == null) {
                break missingId;
            }

            id = R.id.act_running_late_txt_hours;
            EditText actRunningLateTxtHours = ViewBindings.findChildViewById(rootView, id);
            if (actRunningLateTxtHours == null) {
                break missingId;
            }

            id = R.id.act_running_late_txt_minutes;
            EditText actRunningLateTxtMinutes = ViewBindings.findChildViewById(rootView, id);
            if (actRunningLateTxtMinutes == null) {
                break missingId;
            }

            // Every argument here passed its null check, matching the constructor's @NonNull
            // parameters; a root that is not a ConstraintLayout fails at the cast instead.
            return new ActRunningLateBinding((ConstraintLayout) rootView, actRunningLateBtnSubmit,
                    actRunningLateLblHours, actRunningLateLblMinutes, actRunningLatePrompt,
                    actRunningLateTv, actRunningLateTxtHours, actRunningLateTxtMinutes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
