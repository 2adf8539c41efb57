/*
 * Binds the three required buttons of the redesign_toolbar layout to public fields. inflate builds
 * the tree and hands the root to bind. bind finds the left, middle and right buttons in that order
 * and returns a binding only when all three are present; otherwise it throws naming the first
 * missing one.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * Redesign toolbar with a left button, middle button, and right button.
 */
@SuppressWarnings("all")
public final class RedesignToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button toolbarButtonLeft;

    @NonNull
    public final Button toolbarButtonMiddle;

    @NonNull
    public final Button toolbarButtonRight;

    /**
     * Private and called only by bind once every button has been found, so all three fields refer
     * to real buttons.
     */
    private RedesignToolbarBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button toolbarButtonLeft, @NonNull Button toolbarButtonMiddle,
        @NonNull Button toolbarButtonRight) {
        this.rootView = rootView;
        this.toolbarButtonLeft = toolbarButtonLeft;
        this.toolbarButtonMiddle = toolbarButtonMiddle;
        this.toolbarButtonRight = toolbarButtonRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedesignToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Keeps attachToRoot false so the inflater returns the toolbar root and not parent. parent, if
     * given, only supplies layout parameters, and it must be non-null when attachToParent is true
     * since addView is called on it.
     */
    @NonNull
    public static RedesignToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redesign_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if only toolbar_button_middle is absent, the left button is found, id becomes
     * R.id.toolbar_button_middle, the block breaks, and the right button is never looked up.
     */
    @NonNull
    public static RedesignToolbarBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.toolbar_button_left;
            Button toolbarButtonLeft = ViewBindings.findChildViewById(rootView, id);
            if (toolbarButtonLeft == null) {
                break missingId;
            }

            id = R.id.toolbar_button_middle;
            Button toolbarButtonMiddle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarButtonMiddle == null) {
                break missingId;
            }

            id = R.id.toolbar_button_right;
            Button toolbarButtonRight = ViewBindings.findChildViewById(rootView, id);
            if (toolbarButtonRight == null) {
                break missingId;
            }

            return new RedesignToolbarBinding((ConstraintLayout) rootView, toolbarButtonLeft,
                toolbarButtonMiddle, toolbarButtonRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
