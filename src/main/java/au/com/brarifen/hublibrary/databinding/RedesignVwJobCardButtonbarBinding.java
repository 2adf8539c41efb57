/*
 * Holds the four buttons of the redesign_vw_job_card_buttonbar layout and its root, created
 * through inflate or bind in the same way as the other bindings in this package. bind looks up
 * button1 to button4 in order and throws on the first one missing. footer gets no lookup because
 * it is the root itself, so footer and getRoot() return the same ConstraintLayout.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class RedesignVwJobCardButtonbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton button1;

    @NonNull
    public final ImageButton button2;

    /**
     * Unlike the other three buttons, this is a plain Button, so an ImageButton with id button3
     * would fail the cast in bind with ClassCastException.
     */
    @NonNull
    public final Button button3;

    @NonNull
    public final ImageButton button4;

    @NonNull
    public final ConstraintLayout footer;

    private RedesignVwJobCardButtonbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton button1, @NonNull ImageButton button2, @NonNull Button button3,
            @NonNull ImageButton button4, @NonNull ConstraintLayout footer) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedesignVwJobCardButtonbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedesignVwJobCardButtonbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redesign_vw_job_card_buttonbar, parent, false);
        // As in the other inflate methods, parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedesignVwJobCardButtonbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.button1;
            ImageButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            ImageButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button3;
            Button button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.button4;
            ImageButton button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            // footer is the root itself, so it can never be reported missing and is the same
            // object that getRoot() returns.
            ConstraintLayout footer = (ConstraintLayout) rootView;

            return new RedesignVwJobCardButtonbarBinding((ConstraintLayout) rootView, button1,
                    button2, button3, button4, footer);
        }
        // id holds whichever of button1 to button4 was looked up last, which is the one found
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
