/*
 * Binds the error-log layout: a LinearLayout, a toolbar and the text view with ID txt_no_logs. The
 * inflate methods build the tree from R.layout.redesign_fragment_error_log and pass its root to
 * bind. bind checks the three IDs in order and either returns an instance holding all of them or
 * throws a NullPointerException naming the first that is absent.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class RedesignFragmentErrorLogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RedesignViewToolbar toolbar;

    @NonNull
    public final TextView txtNoLogs;

    /**
     * Every argument is non-null because bind only reaches this constructor after all three
     * lookups succeed.
     */
    private RedesignFragmentErrorLogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull RedesignViewToolbar toolbar,
            @NonNull TextView txtNoLogs) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.txtNoLogs = txtNoLogs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedesignFragmentErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedesignFragmentErrorLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redesign_fragment_error_log, parent, false);
        // The inflater was told not to attach, so this is the only place the root joins parent.
        // Doing both would try to add the same view twice.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedesignFragmentErrorLogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_no_logs;
            TextView txtNoLogs = ViewBindings.findChildViewById(rootView, id);
            if (txtNoLogs == null) {
                break missingId;
            }

            return new RedesignFragmentErrorLogBinding((ConstraintLayout) rootView, linearLayout,
                    toolbar, txtNoLogs);
        }
        // getResourceName turns the int ID into its full package:type/entry name. A missing
        // toolbar therefore yields a message ending in :id/toolbar rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
