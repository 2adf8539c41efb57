/*
 * Binds the redesign_fragment_about layout, giving typed access to a banner image, four
 * redesign_fragment_about text views, a custom RedesignViewToolbar, and five matching pairs of lbl
 * and txt text views. inflate builds the layout and passes the root to bind, which looks up all
 * sixteen children by id in a fixed order and throws with the name of the first one it cannot
 * find. Only bind calls the private constructor, so every field of an instance refers to a view in
 * the same tree, and getRoot returns the ConstraintLayout at its top.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class RedesignFragmentAboutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblFilesDownloaded;

  @NonNull
  public final TextView lblMessagesPending;

  @NonNull
  public final TextView lblPendingPhotos;

  @NonNull
  public final TextView lblS3QueuePending;

  @NonNull
  public final TextView lblTotalSpaceUsed;

  @NonNull
  public final ImageView redesignFragmentAboutBanner;

  @NonNull
  public final TextView redesignFragmentAboutCopyright;

  @NonNull
  public final TextView redesignFragmentAboutDeviceid;

  @NonNull
  public final TextView redesignFragmentAboutTitle;

  @NonNull
  public final TextView redesignFragmentAboutVersion;

  /**
   * Typed as RedesignViewToolbar, so the lookup in bind fails with a ClassCastException if the
   * toolbar id belongs to a view of another class.
   */
  @NonNull
  public final RedesignViewToolbar toolbar;

  @NonNull
  public final TextView txtFilesDownloaded;

  @NonNull
  public final TextView txtMessagesPending;

  @NonNull
  public final TextView txtPendingPhotos;

  @NonNull
  public final TextView txtS3QueuePending;

  @NonNull
  public final TextView txtTotalSpaceUsed;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private RedesignFragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblFilesDownloaded, @NonNull TextView lblMessagesPending,
      @NonNull TextView lblPendingPhotos, @NonNull TextView lblS3QueuePending,
      @NonNull TextView lblTotalSpaceUsed, @NonNull ImageView redesignFragmentAboutBanner,
      @NonNull TextView redesignFragmentAboutCopyright,
      @NonNull TextView redesignFragmentAboutDeviceid,
      @NonNull TextView redesignFragmentAboutTitle, @NonNull TextView redesignFragmentAboutVersion,
      @NonNull RedesignViewToolbar toolbar, @NonNull TextView txtFilesDownloaded,
      @NonNull TextView txtMessagesPending, @NonNull TextView txtPendingPhotos,
      @NonNull TextView txtS3QueuePending, @NonNull TextView txtTotalSpaceUsed) {
    this.rootView = rootView;
    this.lblFilesDownloaded = lblFilesDownloaded;
    this.lblMessagesPending = lblMessagesPending;
    this.lblPendingPhotos = lblPendingPhotos;
    this.lblS3QueuePending = lblS3QueuePending;
    this.lblTotalSpaceUsed = lblTotalSpaceUsed;
    this.redesignFragmentAboutBanner = redesignFragmentAboutBanner;
    this.redesignFragmentAboutCopyright = redesignFragmentAboutCopyright;
    this.redesignFragmentAboutDeviceid = redesignFragmentAboutDeviceid;
    this.redesignFragmentAboutTitle = redesignFragmentAboutTitle;
    this.redesignFragmentAboutVersion = redesignFragmentAboutVersion;
    this.toolbar = toolbar;
    this.txtFilesDownloaded = txtFilesDownloaded;
    this.txtMessagesPending = txtMessagesPending;
    this.txtPendingPhotos = txtPendingPhotos;
    this.txtS3QueuePending = txtS3QueuePending;
    this.txtTotalSpaceUsed = txtTotalSpaceUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent with no attachment, so the root is neither attached nor given a
   * parent's layout params.
   */
  @NonNull
  public static RedesignFragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns this layout's root, not the parent; attachment
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.redesign_fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run through the lbl views first, then the banner and the four redesign_fragment_about
   * texts, then toolbar, then the txt views: with every view present except txt_pending_photos,
   * the lookups for txt_s3_queue_pending and txt_total_space_used are skipped and the message ends
   * with id/txt_pending_photos.
   */
  @NonNull
  public static RedesignFragmentAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lbl_files_downloaded;
      // A null result breaks out of the block with id still set to this lookup's id; every view
      // below follows the same pattern.
      TextView lblFilesDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (lblFilesDownloaded == null) {
        break missingId;
      }

      id = R.id.lbl_messages_pending;
      TextView lblMessagesPending = ViewBindings.findChildViewById(rootView, id);
      if (lblMessagesPending == null) {
        break missingId;
      }

      id = R.id.lbl_pending_photos;
      TextView lblPendingPhotos = ViewBindings.findChildViewById(rootView, id);
      if (lblPendingPhotos == null) {
        break missingId;
      }

      id = R.id.lbl_s3_queue_pending;
      TextView lblS3QueuePending = ViewBindings.findChildViewById(rootView, id);
      if (lblS3QueuePending == null) {
        break missingId;
      }

      id = R.id.lbl_total_space_used;
      TextView lblTotalSpaceUsed = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalSpaceUsed == null) {
        break missingId;
      }

      id = R.id.redesign_fragment_about_banner;
      ImageView redesignFragmentAboutBanner = ViewBindings.findChildViewById(rootView, id);
      if (redesignFragmentAboutBanner == null) {
        break missingId;
      }

      id = R.id.redesign_fragment_about_copyright;
      TextView redesignFragmentAboutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (redesignFragmentAboutCopyright == null) {
        break missingId;
      }

      id = R.id.redesign_fragment_about_deviceid;
      TextView redesignFragmentAboutDeviceid = ViewBindings.findChildViewById(rootView, id);
      if (redesignFragmentAboutDeviceid == null) {
        break missingId;
      }

      id = R.id.redesign_fragment_about_title;
      TextView redesignFragmentAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (redesignFragmentAboutTitle == null) {
        break missingId;
      }

      id = R.id.redesign_fragment_about_version;
      TextView redesignFragmentAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (redesignFragmentAboutVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_files_downloaded;
      TextView txtFilesDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (txtFilesDownloaded == null) {
        break missingId;
      }

      id = R.id.txt_messages_pending;
      TextView txtMessagesPending = ViewBindings.findChildViewById(rootView, id);
      if (txtMessagesPending == null) {
        break missingId;
      }

      id = R.id.txt_pending_photos;
      TextView txtPendingPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingPhotos == null) {
        break missingId;
      }

      id = R.id.txt_s3_queue_pending;
      TextView txtS3QueuePending = ViewBindings.findChildViewById(rootView, id);
      if (txtS3QueuePending == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, the constructor call below receives no nulls.
      id = R.id.txt_total_space_used;
      TextView txtTotalSpaceUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSpaceUsed == null) {
        break missingId;
      }

      // The root cast waits until every child is found, so a root of the wrong type raises a
      // ClassCastException only for an otherwise complete layout.
      return new RedesignFragmentAboutBinding((ConstraintLayout) rootView, lblFilesDownloaded,
          lblMessagesPending, lblPendingPhotos, lblS3QueuePending, lblTotalSpaceUsed,
          redesignFragmentAboutBanner, redesignFragmentAboutCopyright,
          redesignFragmentAboutDeviceid, redesignFragmentAboutTitle, redesignFragmentAboutVersion,
          toolbar, txtFilesDownloaded, txtMessagesPending, txtPendingPhotos, txtS3QueuePending,
          txtTotalSpaceUsed);
    }
    // Resolves the id to its package:type/name resource name for the message; this runs only after
    // a break, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
