/*
 * Binds a batch progress item to a list row: tapping the row flips the item's expanded flag,
 * rebinds to show or hide the percentage, and notifies the listener.
 */
package mb

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.robin.pbsjs.R

class BatchProgressViewHolder(view: View, private val clickable: Boolean) : RecyclerView.ViewHolder(view) {
    private val name = view.findViewById<TextView>(R.id.tv_batch_name)!!
    private val progress = view.findViewById<TextView>(R.id.tv_progress)!!

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.Listener?) {
        name.text = item.batchName
        progress.text = "${item.progress}%"
        progress.visibility = if (item.expanded) View.VISIBLE else View.GONE
        itemView.setOnClickListener {
            item.expanded = !item.expanded
            // Rebinding after the flip refreshes the percentage visibility at once, and the
            // listener then gets the new state with the course id.
            bind(item, listener)
            listener?.onItemToggled(item.expanded, item.courseId)
        }
        if (clickable) {
            name.setOnClickListener {
                listener?.onBatchClicked(item.batchId, item.batchName, item.packageId, item.itemTag)
            }
        }
    }
}
