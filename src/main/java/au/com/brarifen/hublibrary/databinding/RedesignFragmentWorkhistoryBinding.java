/*
 * Binds the four required child views of the work history layout to typed public fields, including
 * a platform DatePicker. Either inflate overload builds the tree from
 * R.layout.redesign_fragment_workhistory and hands the root to bind. bind resolves btn_submit,
 * datepicker, heading and toolbar in that order. A binding is created only when all four exist;
 * otherwise bind throws naming the first one missing.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

/**
 * Work history screen with a heading, a date picker and a submit button.
 */
@SuppressWarnings("all")
public final class RedesignFragmentWorkhistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * Holds the platform picker itself; bind reads no date from it, so callers query it directly.
     */
    @NonNull
    public final DatePicker datepicker;

    @NonNull
    public final TextView heading;

    @NonNull
    public final RedesignViewToolbar toolbar;

    private RedesignFragmentWorkhistoryBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button btnSubmit, @NonNull DatePicker datepicker, @NonNull TextView heading,
        @NonNull RedesignViewToolbar toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.datepicker = datepicker;
        this.heading = heading;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached root without a parent, so no container supplies its layout parameters.
     */
    @NonNull
    public static RedesignFragmentWorkhistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater returns the new root and bind searches it rather
     * than parent; attachToParent true needs a non-null parent for addView.
     */
    @NonNull
    public static RedesignFragmentWorkhistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redesign_fragment_workhistory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if only heading is absent, btn_submit and datepicker are found, the block breaks
     * with id set to R.id.heading, and toolbar is never looked up.
     */
    @NonNull
    public static RedesignFragmentWorkhistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.datepicker;
            DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
            if (datepicker == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new RedesignFragmentWorkhistoryBinding((ConstraintLayout) rootView, btnSubmit,
                datepicker, heading, toolbar);
        }
        // getResourceName expands the failing ID into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
