/*
 * Binds the dashboard layout: a work summary view, a ViewPager2 with its TabLayout, and a toolbar
 * made of a ConstraintLayout with left and right buttons and a logo. The inflate methods build the
 * tree from R.layout.redesign_fragment_dashboard and pass the root to bind. bind checks seven IDs
 * in a fixed order and either returns an instance holding all seven views or throws naming the
 * first one absent. The root itself must be a ConstraintLayout, or the cast in bind fails.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewWorkSummary;

import com.google.android.material.tabs.TabLayout;

public final class RedesignFragmentDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RedesignViewWorkSummary dashboardSummary;

    @NonNull
    public final ViewPager2 dashboardVp;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The toolbar container. The two buttons and the logo below are found from the root, not from
     * this view, so bind does not check that they are children of this layout.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final Button toolbarButtonLeft;

    @NonNull
    public final Button toolbarButtonRight;

    @NonNull
    public final ImageView toolbarLogo;

    private RedesignFragmentDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull RedesignViewWorkSummary dashboardSummary, @NonNull ViewPager2 dashboardVp,
            @NonNull TabLayout tabLayout, @NonNull ConstraintLayout toolbar,
            @NonNull Button toolbarButtonLeft, @NonNull Button toolbarButtonRight,
            @NonNull ImageView toolbarLogo) {
        this.rootView = rootView;
        this.dashboardSummary = dashboardSummary;
        this.dashboardVp = dashboardVp;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarButtonLeft = toolbarButtonLeft;
        this.toolbarButtonRight = toolbarButtonRight;
        this.toolbarLogo = toolbarLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedesignFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached. The caller adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedesignFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, then adds the root by hand.
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.redesign_fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedesignFragmentDashboardBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.dashboardSummary;
            // Lookup order matters only for the error. If both dashboardSummary and tab_layout are
            // absent, the exception names dashboardSummary because it is checked first.
            RedesignViewWorkSummary dashboardSummary = ViewBindings.findChildViewById(rootView, id);
            if (dashboardSummary == null) {
                break missingId;
            }

            id = R.id.dashboardVp;
            ViewPager2 dashboardVp = ViewBindings.findChildViewById(rootView, id);
            if (dashboardVp == null) {
                break missingId;
            }

            // The resource ID tab_layout is bound to the field tabLayout, so the Java name differs
            // from the ID.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_button_left;
            Button toolbarButtonLeft = ViewBindings.findChildViewById(rootView, id);
            if (toolbarButtonLeft == null) {
                break missingId;
            }

            id = R.id.toolbar_button_right;
            Button toolbarButtonRight = ViewBindings.findChildViewById(rootView, id);
            if (toolbarButtonRight == null) {
                break missingId;
            }

            id = R.id.toolbar_logo;
            ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLogo == null) {
                break missingId;
            }

            return new RedesignFragmentDashboardBinding((ConstraintLayout) rootView,
                    dashboardSummary, dashboardVp, tabLayout, toolbar, toolbarButtonLeft,
                    toolbarButtonRight, toolbarLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
