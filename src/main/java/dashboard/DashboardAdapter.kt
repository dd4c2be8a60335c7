/*
 * Shows each DashboardItem as a dashboard tile: RecyclerView inflates a tile in
 * onCreateViewHolder, then fills it by position in onBindViewHolder, with the tile count taken
 * from getItemCount. The icon id comes from the activity by icon name, and the unit and amount
 * views hide when their text is empty.
 */
package dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDashboardBinding
import app.model.DashboardItem
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * Dashboard tiles: icon (looked up by name through the activity), title, count with its unit,
 * and the amount when the tile has one.
 */
class DashboardAdapter(
    private val pdActivity: PDActivity,
    private val items: ArrayList<DashboardItem>
) : RecyclerView.Adapter<DashboardAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDashboardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleText.text = item.title
        holder.binding.iconImage.setImageResource(pdActivity.getIconResId(item.iconName))
        holder.binding.countText.text = item.count
        holder.binding.countDescText.text = item.countDesc
        /**
         * Visibility is set both ways on every bind because holders are reused; otherwise an item
         * with a unit, bound after one without, would stay hidden.
         */
        holder.binding.countDescText.visibility = if (item.countDesc.isEmpty()) View.GONE else View.VISIBLE
        holder.binding.amountText.text = item.amount
        holder.binding.amountText.visibility = if (item.amount.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int = items.size
}
