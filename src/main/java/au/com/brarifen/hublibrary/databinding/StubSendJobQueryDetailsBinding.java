/*
 * Binds five TextViews whose layout is inflated straight into a caller-supplied parent, and that
 * parent, not a view from the layout, becomes the binding's root. Unlike the other bindings there
 * is no inflate without a parent and no attach flag: a parent is required and the views are always
 * added to it. bind then finds the five text views beneath the root in a fixed order and throws,
 * naming the first missing id, if any is absent.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class StubSendJobQueryDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtQueryCustomer;

  @NonNull
  public final TextView txtQueryDef1;

  @NonNull
  public final TextView txtQueryDest;

  @NonNull
  public final TextView txtQueryJobno;

  @NonNull
  public final TextView txtQuerySrv;

  private StubSendJobQueryDetailsBinding(@NonNull final View rootView,
      @NonNull final TextView txtQueryCustomer, @NonNull final TextView txtQueryDef1,
      @NonNull final TextView txtQueryDest, @NonNull final TextView txtQueryJobno,
      @NonNull final TextView txtQuerySrv) {
    this.rootView = rootView;
    this.txtQueryCustomer = txtQueryCustomer;
    this.txtQueryDef1 = txtQueryDef1;
    this.txtQueryDest = txtQueryDest;
    this.txtQueryJobno = txtQueryJobno;
    this.txtQuerySrv = txtQuerySrv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubSendJobQueryDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // The two-argument inflate below attaches to the parent, so the views need one. A null parent
    // is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, so bind is given parent rather
    // than a separate root, and the lookups find the new views among its children.
    inflater.inflate(R.layout.stub_send_job_query_details, parent);
    return bind(parent);
  }

  @NonNull
  public static StubSendJobQueryDetailsBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.txt_query_customer;
      final TextView txtQueryCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryCustomer == null) {
        break missingId;
      }

      id = R.id.txt_query_def1;
      final TextView txtQueryDef1 = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryDef1 == null) {
        break missingId;
      }

      id = R.id.txt_query_dest;
      final TextView txtQueryDest = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryDest == null) {
        break missingId;
      }

      id = R.id.txt_query_jobno;
      final TextView txtQueryJobno = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryJobno == null) {
        break missingId;
      }

      id = R.id.txt_query_srv;
      final TextView txtQuerySrv = ViewBindings.findChildViewById(rootView, id);
      if (txtQuerySrv == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so a parent of any ViewGroup type is
      // accepted.
      return new StubSendJobQueryDetailsBinding(rootView, txtQueryCustomer, txtQueryDef1,
          txtQueryDest, txtQueryJobno, txtQuerySrv);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
