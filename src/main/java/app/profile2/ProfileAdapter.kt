package app.profile2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileItemBinding
import app.model.Order
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * The customer profiles of the chosen group and industry. A tap stages the profile on PDActivity
 * (id, name, details, code) and moves the tick to that row; the screen saves it on continue.
 */
class ProfileAdapter(
    val context: Context,
    val pdActivity: PDActivity,
    val fragment: Fragment,
    val profiles: List<Order>
) : RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        return ProfileViewHolder(ProfileItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profile = profiles[position]
        holder.binding.profileText.text = profile.name
        holder.binding.checkIcon.visibility =
            if (profile.id == pdActivity.getSelectedProfileId()) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            pdActivity.setSelectedProfileId(profile.id)
            pdActivity.setProfileName(profile.name)
            pdActivity.setProfileDetails(profile.label)
            pdActivity.setProfileCode(profile.key)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = profiles.size

    class ProfileViewHolder(val binding: ProfileItemBinding) : RecyclerView.ViewHolder(binding.root)
}
