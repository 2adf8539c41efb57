/*
 * Wraps the empty fragment layout, which exposes no child views, only its ConstraintLayout root.
 * inflate builds the tree from R.layout.redesign_fragment_empty and bind wraps it without any ID
 * lookups.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.brarifen.hublibrary.R;

public final class RedesignFragmentEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RedesignFragmentEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedesignFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedesignFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redesign_fragment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedesignFragmentEmptyBinding bind(@NonNull View rootView) {
        // With no child IDs to look up, this null check is the only validation. A non-null root
        // that is not a ConstraintLayout fails at the cast below with a ClassCastException
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RedesignFragmentEmptyBinding((ConstraintLayout) rootView);
    }
}
