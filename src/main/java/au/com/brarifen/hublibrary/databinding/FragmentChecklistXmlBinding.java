/*
 * Holds the views of fragment_checklist_xml: a floating action button and a RecyclerView under a
 * RelativeLayout root. inflate creates the tree, optionally attaches it to a parent, then calls
 * bind. bind looks up the button first and the list second, and builds the binding only when both
 * exist. The first absent view stops the lookup, and its ID ends up in the NullPointerException
 * message.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("ALL")
public final class FragmentChecklistXmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fragCheckXmlFab;

  @NonNull
  public final RecyclerView fragCheckXmlRv;

  /**
   * Private, so instances come only from bind, which passes views it has already found.
   */
  private FragmentChecklistXmlBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fragCheckXmlFab, @NonNull RecyclerView fragCheckXmlRv) {
    this.rootView = rootView;
    this.fragCheckXmlFab = fragCheckXmlFab;
    this.fragCheckXmlRv = fragCheckXmlRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checklist_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistXmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if this button is missing, the list is never searched.
      id = R.id.frag_check_xml_fab;
      FloatingActionButton fragCheckXmlFab = ViewBindings.findChildViewById(rootView, id);
      if (fragCheckXmlFab == null) {
        break missingId;
      }

      // Reusing id for each lookup is what lets the error path name the right view: with the
      // button found but the list missing, id holds frag_check_xml_rv when the block is left.
      id = R.id.frag_check_xml_rv;
      RecyclerView fragCheckXmlRv = ViewBindings.findChildViewById(rootView, id);
      if (fragCheckXmlRv == null) {
        break missingId;
      }

      return new FragmentChecklistXmlBinding((RelativeLayout) rootView, fragCheckXmlFab,
          fragCheckXmlRv);
    }
    // Reached only through a break; a complete lookup returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
