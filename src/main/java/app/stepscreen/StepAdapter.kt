package app.stepscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemStepProcessBinding
import app.page.PageItem
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * The eight PD steps of the step screen. Each row shows its number and title, and a tick when
 * the step's validator on the step screen returns 1. A tap opens the step.
 */
class StepAdapter(
    private val pdActivity: PDActivity,
    private val fragment: StepScreenFragment,
    private val items: ArrayList<PageItem>
) : RecyclerView.Adapter<StepAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemStepProcessBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemStepProcessBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        item.status = stepStatus(position)
        holder.binding.stepNumber.text = item.serialNumber
        holder.binding.tvStepDesc.text = item.title
        holder.binding.ivApplicantTick.visibility = if (item.status == 1) View.VISIBLE else View.INVISIBLE
        holder.binding.stepProcessRow.setOnClickListener {
            pdActivity.openStep(holder.bindingAdapterPosition)
        }
    }

    /**
     * Steps in order: personal details, family, household expenses, property, own contribution,
     * assets and liabilities, video recordings, recommendation.
     */
    private fun stepStatus(position: Int): Int = when (position) {
        0 -> fragment.validateIncome()
        1 -> fragment.validateCustomers()
        2 -> fragment.validateMetrics()
        3 -> fragment.validatePropertyInfo()
        4 -> fragment.validateLoanPurpose()
        5 -> fragment.validateAssetsLiabilities()
        6 -> fragment.validateDocuments()
        7 -> fragment.validateContactInfo()
        else -> 0
    }

    override fun getItemCount(): Int = items.size
}
