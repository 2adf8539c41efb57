/*
 * Shows a screen where the user drags consignment rows up and down to change their order, then
 * saves or cancels. The activity reads an int key from its launching intent and finishes at once
 * if the key is missing. Otherwise it adds a fragment that carries the same key. The fragment
 * loads the consignments for that key into a ConsignmentReorderAdapter. It wires an
 * ItemTouchHelper so vertical drags call the adapter's move, and Save calls the adapter's save
 * before finishing the activity.
 */
package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.ConsignmentReorderAdapter
import au.com.brarifen.hublibrary.databinding.ActivityConsignmentReorderBinding
import au.com.brarifen.hublibrary.databinding.FragmentConsignmentReorderBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

class ConsignmentReorderActivity : HubActivity() {

  companion object {
    /**
     * The intent extra and the fragment arguments both use this name, so both sides read the key
     * the same way.
     */
    private const val KEY = "key"

    /**
     * Pass a key other than -1, because onCreate treats -1 as absent and finishes straight away.
     */
    fun instantiate(c: Context, key: Int): Intent {
      val intent = Intent(c, ConsignmentReorderActivity::class.java)
      intent.putExtra(KEY, key)
      return intent
    }
  }

  private lateinit var binding: ActivityConsignmentReorderBinding

  override fun onCreate(savedInstance: Bundle?) {
    super.onCreate(savedInstance)
    binding = ActivityConsignmentReorderBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Get the key.
    val key = intent.getIntExtra(KEY, -1)

    // If it's -1 then bail.
    if (key == -1) {
      finish()
    } else {
      // If there's no instance bundle then start fresh.
      if (savedInstance == null) {
        // Embed the fragment.
        val fragment = ConsignmentReorderFragment()

        // Send the key in as well.
        fragment.arguments = bundleOf(KEY to key)
        // The fragment manager recreates an added fragment after a configuration change, so adding
        // it only on a fresh start avoids a second copy.
        supportFragmentManager.beginTransaction().add(R.id.activity_consignment_reorder_layout, fragment).commit()
      }
    }
  }

  class ConsignmentReorderFragment : Fragment() {
    private lateinit var fragBinding: FragmentConsignmentReorderBinding
    var key = -1

    /**
     * Drag flags are UP or DOWN and swipe flags are 0, so rows can be reordered but never swiped,
     * which is why onSwiped does nothing.
     */
    private val reorderItemTouchHelper = ItemTouchHelper(object :
      ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
      override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Dragging row 3 onto row 1 calls move(3, 1) and then notifyItemMoved(3, 1), so the
        // adapter's data and the shown rows stay in step.
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition

        (recyclerView.adapter as? ConsignmentReorderAdapter)?.move(from, to)
        recyclerView.adapter?.notifyItemMoved(from, to)

        // Returning true tells the helper the move took place, so the drag continues from the new
        // position.
        return true
      }

      override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        // no-op
      }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      // Pull it out of the args.
      key = arguments?.getInt(KEY, -1) ?: -1
      fragBinding = FragmentConsignmentReorderBinding.inflate(inflater, container, false)
      return fragBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Access the RV.
      val recyclerView = fragBinding.fragmentConsignmentReorderRv

      // Create the adapter.
      val adapter = ConsignmentReorderAdapter()

      // Set the layout manager and adapter.
      recyclerView.layoutManager = LinearLayoutManager(view.context)
      recyclerView.adapter = adapter
      reorderItemTouchHelper.attachToRecyclerView(recyclerView)

      // Set the button listeners.
      ClassUtils.onClickEmpty(fragBinding.fragmentConsignmentReorderBtnCancel) { activity?.finish() }
      ClassUtils.onClickEmpty(fragBinding.fragmentConsignmentReorderBtnSave) {
        adapter.save(recyclerView.context)
        activity?.finish()
      }

      // Load the consignments and initialise the adapter.
      ClassUtils.launchUi {
        val consignments = AsyncUtil.getConsignmentsWithCount(view.context, key)

        // The callback takes a view holder and starts a drag on it, so the adapter can start a
        // row's drag itself.
        adapter.init(consignments) { vh ->
          reorderItemTouchHelper.startDrag(vh)
        }
      }
    }
  }

  override val titleResource: Int get() {
    return R.string.reorder_consignments
  }

}
