/*
 * Binds the two required children of the redesign_fragment_tomorrows_work layout, a RecyclerView
 * and a toolbar view, to public fields. inflate builds the tree and passes the root to bind. bind
 * checks rv, then toolbar, and either returns the binding or throws naming the missing ID.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

/**
 * Tomorrow's work screen with a toolbar and a list.
 */
@SuppressWarnings("all")
public final class RedesignFragmentTomorrowsWorkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RedesignViewToolbar toolbar;

    private RedesignFragmentTomorrowsWorkBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView rv, @NonNull RedesignViewToolbar toolbar) {
        this.rootView = rootView;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedesignFragmentTomorrowsWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so it returns the inflated root, not parent; addView attaches
     * separately and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static RedesignFragmentTomorrowsWorkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redesign_fragment_tomorrows_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rv is checked first, so when both views are absent the message names rv and toolbar is never
     * looked up.
     */
    @NonNull
    public static RedesignFragmentTomorrowsWorkBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new RedesignFragmentTomorrowsWorkBinding((ConstraintLayout) rootView, rv,
                toolbar);
        }
        // Only reached through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
