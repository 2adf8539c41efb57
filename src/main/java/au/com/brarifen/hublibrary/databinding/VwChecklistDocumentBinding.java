/*
 * Binds the vw_checklist_document layout: a LinearLayout root, an inner LinearLayout and a
 * description TextView. Either inflate call feeds the inflated root to bind, which requires both
 * children before returning.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

/**
 * A view binding for the {@code vw_checklist_document} layout resource.
 */
public final class VwChecklistDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second LinearLayout distinct from the root; bind finds it among the root's descendants, so
   * it is never the root itself.
   */
  @NonNull
  public final LinearLayout vwChecklistDocumentList;

  @NonNull
  public final TextView vwChecklistQuestionDescription;

  private VwChecklistDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vwChecklistDocumentList,
      @NonNull TextView vwChecklistQuestionDescription) {
    this.rootView = rootView;
    this.vwChecklistDocumentList = vwChecklistDocumentList;
    this.vwChecklistQuestionDescription = vwChecklistQuestionDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwChecklistDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwChecklistDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters here; attachment follows separately, and
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.vw_checklist_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwChecklistDocumentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched for; if vw_checklist_document_list is missing, the
    // description is never looked up and the message names the list.
    missingId: {
      id = R.id.vw_checklist_document_list;
      LinearLayout vwChecklistDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistDocumentList == null) {
        break missingId;
      }

      id = R.id.vw_checklist_question_description;
      TextView vwChecklistQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vwChecklistQuestionDescription == null) {
        break missingId;
      }

      return new VwChecklistDocumentBinding((LinearLayout) rootView, vwChecklistDocumentList,
          vwChecklistQuestionDescription);
    }
    // getResourceName yields the full name of the missing id, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
