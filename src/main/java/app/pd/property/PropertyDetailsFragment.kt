/*
 * Loads lead.propertyInfo into the form and lets the master spinners and the pincode list write
 * their ids into propertyInfo the moment an item is picked. The typed text is copied back only
 * when Continue is pressed. A pincode pick stores the state and loads a new tehsil list. A tehsil
 * pick stores the district and country and redraws the address block. pdActivity is set in
 * onViewCreated before populateFields and setUpSpinners run, because both reach the lead through
 * it.
 */
package app.pd.property

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import app.base.BaseFragment
import app.binding.PropertyDetailsBinding
import app.model.Product
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import org.json.JSONObject

/**
 * Step 4, property details: whether the property is identified, its type, ownership, land type and
 * development (from the masters), its address (pincode from the pincode master, tehsil and
 * district from the tehsil rows) and its owner, value and areas. Continue saves into
 * lead.propertyInfo, syncs the lead and opens the property questions of the chosen type.
 */
class PropertyDetailsFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: PropertyDetailsBinding
    lateinit var pdActivity: PDActivity
    /**
     * Holds the tehsil rows for the last picked pincode. The tehsil spinner's adapter is built
     * from this same list, and its selection listener indexes into it by position, so the field
     * and the adapter must always be replaced together. The list is empty until a pincode is
     * picked.
     */
    var tehsils = ArrayList<Product>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PropertyDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * onResume runs after onViewCreated, so pdActivity is already set here. It restores the header
     * text and the next button when this screen shows again, for example on coming back from the
     * questions.
     */
    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.property_details)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host is not a PDActivity.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.property_details)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        populateFields()
        setUpSpinners()
        binding.tvContinue.setOnClickListener(this)
        binding.rbYes.setOnClickListener(this)
        binding.rbNo.setOnClickListener(this)
        binding.edtPropertyType.setOnClickListener(this)
        binding.edtPropertyOwnership.setOnClickListener(this)
        binding.edtLandType.setOnClickListener(this)
        binding.edtDevelopment.setOnClickListener(this)
        binding.edtTehsil.setOnClickListener(this)
    }

    private fun populateFields() {
        val p = pdActivity.lead.propertyInfo
        // The radio pair comes from one int. A value of 1 checks Yes, and any other value, 0
        // included, checks No, so exactly one button starts checked.
        binding.rbYes.isChecked = p.isPropertyIdentified == 1
        binding.rbNo.isChecked = p.isPropertyIdentified != 1
        binding.edtPropertyType.setText(p.propertyType)
        binding.edtPropertyOwnership.setText(p.propertyOwnership)
        binding.edtLandType.setText(p.landType)
        binding.edtDevelopment.setText(p.development)
        binding.edtAddLineOne.setText(p.addressLine1)
        binding.edtAddLineTwo.setText(p.addressLine2)
        binding.edtAddLineThree.setText(p.addressLine3)
        binding.edtLandmark.setText(p.landmark)
        binding.edtCity.setText(p.city)
        binding.edtPincode.setText(p.pincode)
        binding.edtTehsil.setText(p.tehsil)
        binding.edtArea.setText(p.area)
        binding.edtPropertyOwnerName.setText(p.propertyOwnerName)
        binding.edtOwnerMobNo.setText(p.ownerMobileNo)
        binding.edtPropertyValue.setText(p.propertyNetWorth)
        binding.edtConstructedArea.setText(p.constructedArea)
        binding.edtPlotArea.setText(p.plotArea)
        binding.edtPercentageConstruction.setText(p.constructionPercent)
        // The address block shows here only if a state and a district were already saved.
        updateAddressText()
    }

    private fun setUpSpinners() {
        // Each adapter gets a copy of a cache list, but each pick lambda indexes the cache list
        // itself, so positions match only while the cache keeps its order. A pick writes both the
        // shown text and the id. saveDetails later reads back the text but never the id.
        val cache = LocationActivity.cache
        bindSpinner(binding.propertyTypeSpinner, ArrayList(cache.propertyTypes)) { position ->
            binding.edtPropertyType.setText(cache.propertyTypes[position].name)
            pdActivity.lead.propertyInfo.propertyTypeMasterId = cache.propertyTypes[position].id
        }
        bindSpinner(binding.propertyOwnershipSpinner, ArrayList(cache.units)) { position ->
            binding.edtPropertyOwnership.setText(cache.units[position].toString())
            pdActivity.lead.propertyInfo.propertyOwnershipId = cache.units[position].id
        }
        bindSpinner(binding.landTypeSpinner, ArrayList(cache.edges)) { position ->
            binding.edtLandType.setText(cache.edges[position].label)
            // The land type id comes from the row's priority, and the development id below comes
            // from the row's size.
            pdActivity.lead.propertyInfo.landTypeId = cache.edges[position].priority
        }
        bindSpinner(binding.developmentSpinner, ArrayList(cache.alerts)) { position ->
            binding.edtDevelopment.setText(cache.alerts[position].label)
            pdActivity.lead.propertyInfo.developmentId = cache.alerts[position].size
        }

        binding.edtPincode.setAdapter(ArrayAdapter(pdActivity, R.layout.spinner_tv, cache.pincodeList))
        binding.edtPincode.threshold = 0
        // The picked text is matched against every pincode row. Each match sets the pincode and
        // state ids, the state name and a new tehsil list, and clears the tehsil text, so with
        // duplicate pincodes the last matching row wins. If no row matches, the lead is left
        // unchanged.
        binding.edtPincode.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
            binding.edtPincode.dismissDropDown()
            for (pincode in cache.pincodeList) {
                if (pincode.pincode == binding.edtPincode.text.toString()) {
                    pdActivity.lead.propertyInfo.pincodeId = pincode.id
                    pdActivity.lead.propertyInfo.stateId = pincode.stateId
                    // The state name is read from column 2 of the state row's JSON. With no row it
                    // is stored as "", which keeps the address block hidden.
                    pdActivity.lead.propertyInfo.state = loadName(GalroVelRoomDb.getDatabase(pdActivity).dao.getStateById(pincode.stateId), 2)
                    binding.edtTehsil.setText("")
                    tehsils = AppUtils.loadTehsils(pdActivity, pincode.pincode.toInt())
                    // The new adapter and the new tehsils list are assigned in the same step, so
                    // the selection listener indexes the list the spinner shows.
                    binding.tehsilSpinner.adapter = ArrayAdapter(pdActivity, R.layout.spinner_tv, tehsils)
                }
            }
            pdActivity.hideKeyboard()
        }
        binding.tehsilSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.edtTehsil.setText(tehsils[position].title)
                // The tehsil id comes from the row's height. The same row's weight is stored as
                // the district code string and is used to look up the district name in column 3.
                // For example, a row with weight 12 stores districtCode "12".
                pdActivity.lead.propertyInfo.tehsilId = tehsils[position].height
                pdActivity.lead.propertyInfo.districtCode = tehsils[position].weight.toString()
                pdActivity.lead.propertyInfo.district = loadName(GalroVelRoomDb.getDatabase(pdActivity).dao.getDistrictById(tehsils[position].weight), 3)
                // Country is set only here, so it stays unset until a tehsil is picked.
                pdActivity.lead.propertyInfo.country = "India"
                // Once the state from the pincode pick and the district from this pick are both
                // non-empty, the address block appears.
                updateAddressText()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** A master spinner behind a text field: a pick writes the field and the id. */
    private fun bindSpinner(spinner: Spinner, items: ArrayList<*>, onPick: (Int) -> Unit) {
        // The spinner shows each item through its toString, in the spinner_tv layout.
        spinner.adapter = ArrayAdapter(pdActivity, R.layout.spinner_tv, items)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only the position is passed on, and each caller maps it to its own cache list.
                onPick(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** The name in the JSON of the given column of the master row, or "" when there is no row. */
    private fun loadName(cursor: android.database.Cursor, column: Int): String {
        // moveToFirst fails on an empty cursor, so the count check guards the read. optString
        // returns "" when the JSON has no name key. The cursor is closed whether or not a row was
        // found.
        cursor.moveToFirst()
        val name = if (cursor.count > 0) JSONObject(cursor.getString(column)).optString("name") else ""
        cursor.close()
        return name
    }

    private fun updateAddressText() {
        val p = pdActivity.lead.propertyInfo
        // Both names are needed to show the block. If either is empty, the block is set to GONE,
        // so it takes no space.
        if (p.state.isNotEmpty() && p.district.isNotEmpty()) {
            binding.tvShowAddress.text = "Country :-  India\nState/Province :- " + p.state + "\nDistrict :- " + p.district
            binding.llyFulladdress.visibility = View.VISIBLE
        } else {
            binding.llyFulladdress.visibility = View.GONE
        }
    }

    private fun validateInput(): Boolean {
        // Property type is the only required field. The owner mobile number is optional, but if
        // typed it needs at least 10 characters after trimming: an empty field passes, while
        // "98765" fails.
        if (binding.edtPropertyType.text.toString().trim().isEmpty()) {
            AppUtils.showToast(pdActivity, "Select property type", Toast.LENGTH_SHORT)
            return false
        }
        if (binding.edtOwnerMobNo.text.toString().trim().isNotEmpty() && binding.edtOwnerMobNo.text.toString().trim().length < 10) {
            AppUtils.showToast(pdActivity, "Invalid mobile number", Toast.LENGTH_SHORT)
            return false
        }
        return true
    }

    private fun saveDetails() {
        val p = pdActivity.lead.propertyInfo
        // Identified is stored as 1 only when Yes is checked, and as 0 otherwise.
        p.isPropertyIdentified = if (binding.rbYes.isChecked) 1 else 0
        // Questions belong to a property type: a new type gets its own question tree.
        if (!p.propertyType.equals(binding.edtPropertyType.text.toString().trim(), true)) {
            // The comparison ignores case, so changing "Flat" to "flat" keeps the built questions.
            // A null here makes PropertyQuestionsFragment build a fresh tree.
            pdActivity.lead.customerBasicInfo.propertyQuestions = null
        }
        // Every field is trimmed before it is saved, so input that is only whitespace is stored as
        // empty.
        p.propertyType = binding.edtPropertyType.text.toString().trim()
        p.propertyOwnership = binding.edtPropertyOwnership.text.toString().trim()
        p.landType = binding.edtLandType.text.toString().trim()
        p.development = binding.edtDevelopment.text.toString().trim()
        p.addressLine1 = binding.edtAddLineOne.text.toString().trim()
        p.addressLine2 = binding.edtAddLineTwo.text.toString().trim()
        p.addressLine3 = binding.edtAddLineThree.text.toString().trim()
        p.landmark = binding.edtLandmark.text.toString().trim()
        p.city = binding.edtCity.text.toString().trim()
        p.pincode = binding.edtPincode.text.toString().trim()
        p.tehsil = binding.edtTehsil.text.toString().trim()
        p.area = binding.edtArea.text.toString().trim()
        p.propertyOwnerName = binding.edtPropertyOwnerName.text.toString().trim()
        p.ownerMobileNo = binding.edtOwnerMobNo.text.toString().trim()
        p.propertyNetWorth = binding.edtPropertyValue.text.toString().trim()
        p.constructedArea = binding.edtConstructedArea.text.toString().trim()
        p.plotArea = binding.edtPlotArea.text.toString().trim()
        p.constructionPercent = binding.edtPercentageConstruction.text.toString().trim()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_continue -> if (validateInput()) {
                saveDetails()
                // Syncing happens after saveDetails, so the synced lead carries the new fields and
                // any reset of the questions.
                AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
                // id is this fragment's own id, which for a fragment added to a container is that
                // container's id, so the questions replace this screen in place. The back stack
                // entry brings the details back on back.
                parentFragmentManager.beginTransaction()
                    .replace(id, PropertyQuestionsFragment(), PropertyQuestionsFragment::class.java.name)
                    .addToBackStack(PropertyQuestionsFragment::class.java.name)
                    .commit()
            }
            // The two buttons uncheck each other in code, so only one of them stays checked.
            R.id.rb_yes -> binding.rbNo.isChecked = false
            R.id.rb_no -> binding.rbYes.isChecked = false
            // Each text field opens its hidden spinner, and the pick comes back through the
            // listeners set in setUpSpinners.
            R.id.edt_property_type -> binding.propertyTypeSpinner.performClick()
            R.id.edt_property_ownership -> binding.propertyOwnershipSpinner.performClick()
            R.id.edt_land_type -> binding.landTypeSpinner.performClick()
            R.id.edt_development -> binding.developmentSpinner.performClick()
            R.id.edt_tehsil -> binding.tehsilSpinner.performClick()
        }
    }
}
