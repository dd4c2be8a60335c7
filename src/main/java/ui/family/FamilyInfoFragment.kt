/*
 * Lists the lead's applicant and each co-applicant as inflated rows in llOtherPropOwner. Each row
 * shows a photo or a default icon, a check mark and a name, and taps lead to the host PDActivity's
 * family screens. onViewCreated takes the PDActivity from the context first, because
 * populateApplicants, initViewModel and onResume all call into it. Tapping the footer sets the
 * lead's flags to 1 and moves to the next section.
 */
package ui.family

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding.FamilyInfoItemBinding
import app.binding.FragmentFamilyInfoBinding
import app.model2.CoApplicant
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import ui.viewmodel.FamilyViewModel
import ui.viewmodel.FamilyViewModelFactory

class FamilyInfoFragment: BaseFragment(), View.OnClickListener {

    private var coApplicantLayouts: ArrayList<LinearLayout> = ArrayList()
    lateinit var familyInfoBinding: FragmentFamilyInfoBinding
    lateinit var pdActivity: PDActivity
    lateinit var familyViewModel: FamilyViewModel

    private fun setupLayout() {
    }

    private fun populateApplicants() {
        val layoutInflater = pdActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

        coApplicantLayouts = ArrayList()

        familyInfoBinding.llFooter.setOnClickListener(this)

        val binding = FamilyInfoItemBinding.inflate(layoutInflater)
        val parent = binding.root
        //Setting Owner info
        if (pdActivity.lead.getApplicantType().equals("Individual", true)) {

            val url = pdActivity.getPhotoUrl(pdActivity.getLead().getPrimary())

            if (url.length <= 0) {
                binding.ivProfile.setImageResource(R.drawable.ic_round_account_circle)
            } else {
                binding.ivProfile.setImageURI(Uri.parse(url))
            }

        } else {
            val url = pdActivity.getPhotoUrl(pdActivity.getLead().getFront())
            if (url.length <= 0) {
                binding.ivProfile.setImageResource(R.drawable.ic_round_account_circle)
            } else {
                binding.ivProfile.setImageURI(Uri.parse(url))
            }
        }
        // The check shows only when countDependents returns exactly 1. INVISIBLE rather than GONE
        // keeps the icon's space, so the rows stay aligned.
        if (pdActivity.countDependents() == 1) {
            binding.ivCheck.visibility = View.VISIBLE
        } else {
            binding.ivCheck.visibility = View.INVISIBLE
        }

        // Name type "1" joins the first and last name with a space, so "A" and "B" give "A B". Any
        // other name type shows the organisation name.
        if (pdActivity.getLead().getNameType().equals("1", true)) {
            binding.tvNameFamilyInfo.text =
                (pdActivity.getLead().getCustomerBasicInfo().getFirstName() + " " + pdActivity.getLead().getCustomerBasicInfo()
                    .getLastName())
        } else {
            binding.tvNameFamilyInfo.text = pdActivity.getLead().getCustomerBasicInfo().getOrganisationName()
        }
        binding.tvAppCategory.text = "Applicant"

        familyInfoBinding.llOtherPropOwner.addView(parent)
        // The applicant row gets no listener of its own; this one sits on the whole container,
        // while the co-applicant rows added below set their own. It always sends first plus last
        // name, whatever the name type, with an empty status.
        familyInfoBinding.llOtherPropOwner.setOnClickListener {
            val bundle3 = Bundle()
            bundle3.putString(
                "name",
                pdActivity.getLead().getCustomerBasicInfo().getFirstName() + " " + pdActivity.getLead().getCustomerBasicInfo()
                    .getLastName()
            )
            bundle3.putString("status", "")

            pdActivity.showApplicantFamily(bundle3)
        }

        val size: Int = pdActivity.getLead().getCoApplicants().size
        // Rows follow the order of the co-applicant list. pos stays 0-based for lookups, while
        // pos1 makes the label 1-based, so pos 0 is shown as "Co-Applicant-1".
        for (pos in 0 until size) {

            val pos1 = pos + 1

            val binding = FamilyInfoItemBinding.inflate(layoutInflater)
            val parent = binding.root
            if (pdActivity.getLead().getApplicantType().equals(
                    "Individual",
                    true
                )
            ) {
                val url: String = pdActivity.getPhotoUrl(
                    (pdActivity.getLead().getCoApplicants().get(pos) as CoApplicant).getApplicantPhoto()
                )
                if (url.length <= 0) {
                    binding.ivProfile.setImageResource(R.drawable.ic_round_account_circle)
                } else {
                    binding.ivProfile.setImageURI(Uri.parse(url))
                }

            } else {
                // For non-individual leads a co-applicant's photo comes from its organisation
                // photo, with the same empty-URL fallback as the applicant row.
                val url: String = pdActivity.getPhotoUrl(
                    (pdActivity.getLead().getCoApplicants()
                        .get(pos) as CoApplicant).getOrgPhoto()
                )
                if (url.length <= 0) {
                    binding.ivProfile.setImageResource(R.drawable.ic_round_account_circle)
                } else {
                    binding.ivProfile.setImageURI(Uri.parse(url))
                }
            }



            // The check is decided for each co-applicant by its own index, with the same exactly-1
            // rule as the applicant row.
            if (pdActivity.countCoAppDependents(pos) == 1) {
                binding.ivCheck.visibility = View.VISIBLE
            } else {
                binding.ivCheck.visibility = View.INVISIBLE
            }

            if (pdActivity.getLead().getNameType().equals("1", true)) {
                binding.tvNameFamilyInfo.text =
                    ((pdActivity.getLead().getCoApplicants()
                        .get(pos) as CoApplicant).getCustomerBasicInfo().getFirstName() + " " + (pdActivity.getLead()
                        .getCoApplicants().get(pos) as CoApplicant).getCustomerBasicInfo().getLastName())
            } else {
                binding.tvNameFamilyInfo.text =
                    (pdActivity.getLead().getCoApplicants()
                        .get(pos) as CoApplicant).getCustomerBasicInfo().getOrganisationName()
            }

            binding.tvAppCategory.text = "Co-Applicant-$pos1"

            familyInfoBinding.llOtherPropOwner.addView(parent)

            // Each loop pass has its own pos, so each row's listener opens the co-applicant it was
            // built for.
            parent.setOnClickListener { view ->
                AppUtils.helper.logDebug("position" + view.id + "2nd Position " + pos)
                val bundle2 = Bundle()
                bundle2.putString(
                    "name", ((pdActivity.getLead()
                        .getCoApplicants().get(pos) as CoApplicant).getCustomerBasicInfo().getFirstName() + " " + (pdActivity.getLead()
                        .getCoApplicants().get(pos) as CoApplicant).getCustomerBasicInfo().getLastName())
                )
                bundle2.putString("status", "")

                AppUtils.helper.logDebug("bundle.." + (pdActivity.getLead()
                    .getCoApplicants().get(pos) as CoApplicant).getCustomerBasicInfo().getFirstName() + " " + (pdActivity.getLead()
                    .getCoApplicants().get(pos) as CoApplicant).getCustomerBasicInfo().getLastName())

                // The lead's current co-applicant index is set before the screen is shown, so it
                // already holds this row's position when showCoApplicantFamily runs.
                pdActivity.getLead().setCurrentCoApplicantIndex(pos)
                pdActivity.showCoApplicantFamily(bundle2)
            }

        }
        // The heading is shown once all rows are added, even when the lead has no co-applicants.
        familyInfoBinding.tvOtherPropOwner.setVisibility(View.VISIBLE)
    }



    private fun initViewModel() {
        val factory: FamilyViewModelFactory =
            FamilyViewModelFactory(pdActivity)
        // The ViewModel is scoped to this fragment, and its factory gets the host activity.
        familyViewModel = ViewModelProvider(
            this,
            factory
        )[FamilyViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        familyInfoBinding = FragmentFamilyInfoBinding.inflate(inflater, container, false)
        return familyInfoBinding.root
    }

    /**
     * This repeats the header and button setup each time the fragment resumes, and it also shows
     * the next button. onViewCreated runs first, so pdActivity is already set here.
     */
    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.family_info)
        pdActivity.setActionButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a PDActivity; any other context makes this cast throw before any row is
        // built.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.family_info)
        pdActivity.setActionButtonVisibility(View.GONE)
        populateApplicants()
        initViewModel()
        setupLayout()
    }

    override fun onClick(view: View) {
        // Only the footer is handled; clicks from any other view id are ignored.
        when(view.id){
            R.id.ll_footer -> {
                pdActivity.lead.setFlags(1)
                pdActivity.moveToNextSection(null)
            }
        }
    }
}
