/*
 * Shows batch progress rows in a RecyclerView: setItems copies a list into an internal buffer and
 * redraws, and each row is inflated from one layout and bound with its model and the current
 * listener. The clickable flag from the constructor goes to every view holder.
 */
package mb

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.robin.pbsjs.R

class BatchProgressAdapter(private val clickable: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {
    /**
     * Owned copy, so later adds or removes on the caller's list don't show here.
     */
    private val items = ArrayList<BatchProgressModel>(0)
    private var listener: Listener? = null

    interface Listener {
        fun onItemToggled(expanded: Boolean, courseId: String)
        fun onBatchClicked(batchId: Int, batchName: String, packageId: Int, itemTag: String)
    }

    /**
     * Rows bound earlier were given the previous value, null if none.
     */
    fun setListener(callback: Listener) {
        listener = callback
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        // Full refresh with no diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, clickable)
    }
}
