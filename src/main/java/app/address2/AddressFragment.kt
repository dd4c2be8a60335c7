/*
 * Shows and edits the applicant's mobile numbers and a residence and a business address inside the
 * PDActivity step flow, reading from and writing to pdActivity.lead.customerInfo. populateFields
 * copies the lead into the views and into the fragment's own fields first, and only then are the
 * listeners attached, so those first setText calls never reach the pincode watchers. Picking a
 * pincode from the shared LocationActivity.cache.pincodeList loads its state from Room and fills a
 * tehsil spinner. Picking a tehsil then loads its district, and the two update*AddressText methods
 * show a summary once both a state name and a district name are known. Continue runs
 * validateInput, then saveAddress copies the views and fields back into the lead before
 * goToNextStep.
 */
package app.address2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import app.base.BaseFragment
import app.binding.FragmentAddressBinding
import app.model.Product
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import org.json.JSONObject

class AddressFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView, so any method that touches views must run after it.
     */
    lateinit var profileBinding: FragmentAddressBinding
    /**
     * The host activity, taken from context in onViewCreated; its lead object holds all the data
     * this screen reads and writes.
     */
    lateinit var pdActivity: PDActivity

    /**
     * Tehsil entries for the current residence and business pincodes. The spinner listeners index
     * these lists by adapter position, so each list must be the one given to its spinner's
     * adapter.
     */
    var residenceTehsils = ArrayList<Product>()
    var businessTehsils = ArrayList<Product>()
    /**
     * Location ids and names picked on this screen. They are seeded from the lead in
     * populateFields, reset by the pincode watchers and copied back to the lead in saveAddress.
     */
    var businessCityId = 0
    var businessTehsilId = 0

    var businessDistrictId = 0
    var residenceCityId = 0
    var currentPage = 1
    var businessStateId = 0
    var businessCountry = ""
    var residenceStateId = 0
    var residenceDistrictId = 0
    var residenceTehsilId = 0
    var pageLimit = 1
    var businessDistrictName = ""
    var businessLocality = ""
    var businessSummary = ""
    var businessLandmark = ""
    var residenceDistrictName = ""
    var residenceStateName = ""
    var residenceSummary = ""
    var residenceCountry = ""
    var residenceLandmark = ""
    var businessStateName = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container here, because the fragment manager attaches
        // the returned root itself.
        profileBinding = FragmentAddressBinding.inflate(inflater, container, false)
        return profileBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires PDActivity as host; any other host makes it throw ClassCastException.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.applicant_address)
        pdActivity.setBottomBarVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        setUpUi()
    }


    override fun onResume() {
        super.onResume()
        // The host's header text, bottom bar and next button are set again on every resume, not
        // only when the view is created.
        pdActivity.showErrorText(R.string.applicant_address)
        pdActivity.setBottomBarVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    private fun setUpUi() {
        // Fields are filled before the watchers and spinner listeners exist, so restoring the
        // pincode text does not clear the restored ids and names.
        populateFields()
        setClickListeners()
        addTextWatchers()
        setUpSpinners()
    }

    fun updateBusinessAddressText() {
        // With state "A" and district "B" this builds three lines: "Country :-  India",
        // "State/Province :- A" and "District :- B". The text is kept in residenceSummary.
        residenceSummary = "Country :-  India\nState/Province :- " + businessStateName + "\nDistrict :- " + businessDistrictName
        // The summary is shown only when both names are non-empty; a state without a district
        // hides the whole layout.
        if (businessStateName.isNotEmpty() && businessDistrictName.isNotEmpty()) {
            profileBinding.tvBisAddress.text = residenceSummary
            profileBinding.layoutBisAddress.visibility = View.VISIBLE
        } else {
            profileBinding.layoutBisAddress.visibility = View.GONE
        }
    }

    fun updateResidenceAddressText() {
        // Same format for the residence side, with the text kept in businessSummary. The layout is
        // visible only when both the residence state name and the district name are set.
        businessSummary = "Country :-  India\nState/Province :- $residenceStateName\nDistrict :- $residenceDistrictName"
        if (residenceStateName.isNotEmpty() && residenceDistrictName.isNotEmpty()) {
            profileBinding.tvResAddress.text = businessSummary
            profileBinding.layoutResAddress.visibility = View.VISIBLE
        } else {
            profileBinding.layoutResAddress.visibility = View.GONE
        }
    }

    fun setUpSpinners() {
        // A single adapter over the cached pincode entries serves both pincode fields; each
        // suggestion is shown through the entry's toString.
        val stateAdapter = ArrayAdapter(pdActivity, R.layout.spinner_tv, LocationActivity.cache.pincodeList)
        profileBinding.edtResPincode.setAdapter(stateAdapter)
        // AutoCompleteTextView treats a threshold of 0 or less as 1, so suggestions appear from
        // the first typed character.
        profileBinding.edtResPincode.threshold = 0
        // Choosing a suggestion first fills the field's text; onResidenceStateSelected then
        // matches that text against the cache.
        profileBinding.edtResPincode.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
            onResidenceStateSelected()
        }
        profileBinding.spinnerResTehsil.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The chosen tehsil's text is copied into edtResTehsil, which saveAddress later
                // stores as the tehsil name.
                profileBinding.edtResTehsil.setText(profileBinding.spinnerResTehsil.selectedItem.toString())
                // The tehsil entry's height is written to the lead as resTehsilId and its weight
                // as resDistrictId.
                pdActivity.lead.customerInfo.addressInfo.resTehsilId = residenceTehsils[position].height
                pdActivity.lead.customerInfo.addressInfo.resDistrictId = residenceTehsils[position].weight
                // Loading the district also refreshes the residence summary when the district code
                // matches.
                loadResidenceDistrict(pdActivity.lead.customerInfo.addressInfo.resDistrictId)
                residenceTehsilId = residenceTehsils[position].height
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        profileBinding.edtBisPincode.setAdapter(stateAdapter)
        profileBinding.edtBisPincode.threshold = 0
        profileBinding.edtBisPincode.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
            onBusinessStateSelected()
        }
        profileBinding.spinnerBisTehsil.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                profileBinding.edtBisTehsil.setText(profileBinding.spinnerBisTehsil.selectedItem.toString())
                // On the business side, height goes to busiCityId and to businessCityId, and
                // weight is the district id.
                pdActivity.lead.customerInfo.officeInfo.busiCityId = businessTehsils[position].height
                pdActivity.lead.customerInfo.officeInfo.busiDistrictId = businessTehsils[position].weight
                loadBusinessDistrict(pdActivity.lead.customerInfo.officeInfo.busiDistrictId)
                businessCityId = businessTehsils[position].height
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    // Loads the state and tehsils of the chosen residence pincode
    private fun onResidenceStateSelected() {
        profileBinding.edtResPincode.dismissDropDown()
        // Every cache entry is compared with the typed text, and there is no break, so if several
        // entries share a pincode the last one decides the ids and tehsils.
        for (product in LocationActivity.cache.pincodeList) {
            if (product.pincode == profileBinding.edtResPincode.getText().toString()) {
                // residenceCityId takes the entry's id, saved as resCityId (the pincode id), as the
                // business side keeps it in businessTehsilId. The entry's stateId goes to
                // loadResidenceState.
                residenceCityId = product.id
                // The old tehsil text is cleared because the tehsil list is about to change.
                profileBinding.edtResTehsil.setText("")
                loadResidenceState(product.stateId)
                // The pincode string is parsed to an Int for the tehsil lookup; for example,
                // "560001" becomes 560001.
                residenceTehsils =
                    AppUtils.loadTehsils(pdActivity, product.pincode.toInt())
                val tehsilAdapter = ArrayAdapter(pdActivity, R.layout.spinner_tv, residenceTehsils)
                // residenceTehsils is replaced before the adapter is set, so positions reported by
                // the spinner listener index the new list.
                profileBinding.spinnerResTehsil.setAdapter(tehsilAdapter)
                AppUtils.logDebug("Tehsil List Size {" + residenceTehsils.size + "}")
            }
        }
        // The keyboard is hidden whether or not an entry matched.
        pdActivity.hideKeyboard()
    }

    // Loads the state and tehsils of the chosen business pincode
    private fun onBusinessStateSelected() {
        profileBinding.edtBisPincode.dismissDropDown()
        for (product in LocationActivity.cache.pincodeList) {
            if (product.pincode == profileBinding.edtBisPincode.getText().toString()) {
                // The matched entry's id goes into businessTehsilId, which saveAddress stores as
                // busiTehsilId.
                businessTehsilId = product.id
                profileBinding.edtBisTehsil.setText("")
                loadBusinessState(product.stateId)
                // The business tehsil list is rebuilt from the chosen pincode before its adapter
                // is set on spinnerBisTehsil.
                businessTehsils = AppUtils.loadTehsils(pdActivity, product.pincode.toInt())
                val tehsilAdapter = ArrayAdapter(pdActivity, R.layout.spinner_tv, businessTehsils)
                profileBinding.spinnerBisTehsil.setAdapter(tehsilAdapter)
                AppUtils.logDebug("Tehsil List Size {" + businessTehsils.size + "}")
            }
        }
        pdActivity.hideKeyboard()
    }

    // An incomplete pincode clears the location picked for it
    fun addTextWatchers() {
        profileBinding.edtResPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Any text shorter than six characters resets the residence ids and names, clears
                // the tehsil text and hides the summary. For example, deleting one digit from
                // "560001" leaves "56000". Typing the sixth digit back restores nothing; the
                // values return only when a suggestion is picked.
                if (charSequence!!.length < 6) {
                    residenceStateId = 0
                    residenceDistrictId = 0
                    residenceCityId = 0
                    residenceCountry = ""
                    residenceDistrictName = ""
                    residenceStateName = ""
                    residenceLandmark = ""
                    residenceTehsilId = 0
                    profileBinding.edtResTehsil.setText("")
                    updateResidenceAddressText()
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        profileBinding.edtBisPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // The business side follows the same rule: under six characters clears its ids,
                // names and tehsil text, then hides the business summary.
                if (charSequence!!.length < 6) {
                    businessTehsilId = 0
                    businessDistrictId = 0
                    businessStateId = 0
                    businessLocality = ""
                    businessCountry = ""
                    businessDistrictName = ""
                    businessStateName = ""
                    businessCityId = 0
                    profileBinding.edtBisTehsil.setText("")
                    updateBusinessAddressText()
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    fun loadBusinessDistrict(districtId: Int) {
        businessDistrictId = districtId
        // The DAO returns a raw cursor; moveToFirst positions it on the first row before columns
        // are read.
        val cursor = GalroVelRoomDb.getDatabase(pdActivity).dao.getDistrictById(businessDistrictId)
        cursor.moveToFirst()
        if (cursor.count > 0) {
            // Column 3 holds a JSON string whose district_code and name fields are read here.
            val `object` = JSONObject(cursor.getString(3))
            // The name and country are taken only when the stored district_code equals the
            // requested id. On a mismatch the previous name and country stay and the summary is
            // not refreshed.
            if (districtId == `object`.getInt("district_code")) {
                businessDistrictName = `object`.getString("name")
                businessCountry = "India"
                updateBusinessAddressText()
            }
        } else {
            // With no row the name is cleared, but the summary view keeps its current state until
            // the next update call.
            businessDistrictName = ""
        }
        // The cursor is closed on every path once it has been read.
        cursor.close()
    }

    fun loadBusinessState(stateId: Int) {
        // The id is stored even when no state row exists for it.
        businessStateId = stateId
        val cursor = GalroVelRoomDb.getDatabase(pdActivity).dao.getStateById(businessStateId)
        cursor.moveToFirst()
        // Column 2 holds JSON whose name field becomes the state name; with no row the name is
        // empty. The summary is not refreshed here; a later district load or update call shows it.
        businessStateName = if (cursor.count > 0) {
            val `object` = JSONObject(cursor.getString(2))
            `object`.getString("name")
        } else {
            ""
        }
        cursor.close()
    }

    fun loadResidenceDistrict(districtId: Int) {
        // Same lookup as loadBusinessDistrict, writing residence fields and refreshing the
        // residence summary on a code match.
        residenceDistrictId = districtId
        val cursor = GalroVelRoomDb.getDatabase(pdActivity).dao.getDistrictById(residenceDistrictId)
        cursor.moveToFirst()
        if (cursor.count > 0) {
            val `object` = JSONObject(cursor.getString(3))
            if (districtId == `object`.getInt("district_code")) {
                residenceDistrictName = `object`.getString("name")
                residenceCountry = "India"
                updateResidenceAddressText()
            }
        } else {
            residenceDistrictName = ""
        }
        cursor.close()
    }

    fun loadResidenceState(stateId: Int) {
        // Same lookup as loadBusinessState, writing residenceStateId and residenceStateName.
        residenceStateId = stateId
        val cursor = GalroVelRoomDb.getDatabase(pdActivity).dao.getStateById(residenceStateId)
        cursor.moveToFirst()
        residenceStateName = if (cursor.count > 0) {
            val `object` = JSONObject(cursor.getString(2))
            `object`.getString("name")
        } else {
            ""
        }
        cursor.close()
    }

    fun saveAddress() {
        // Trimming with it <= ' ' drops leading and trailing spaces and control characters, not
        // only spaces.
        pdActivity.lead.customerInfo.mobileNumber = profileBinding.edtMobileNumber.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.altMobileNumber = profileBinding.edtAltMobileNumber.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.addressInfo.resFlatHouseNo = profileBinding.edtResFlatHouseNo.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.addressInfo.resPlotNo = profileBinding.edtResPlotNo.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.addressInfo.resFloorNo = profileBinding.edtResFloorNo.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.addressInfo.resAddLineOne = profileBinding.edtResAddLineOne.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.addressInfo.resAddLineTwo = profileBinding.edtResAddLineTwo.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.addressInfo.resAddLineThree = profileBinding.edtResAddLineThree.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.addressInfo.resLandmark = profileBinding.edtResLandmark.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.addressInfo.resPincode = profileBinding.edtResPincode.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.addressInfo.resTehsil = profileBinding.edtResTehsil.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.addressInfo.resCity = profileBinding.edtResCity.getText().toString().trim { it <= ' ' }
        // Names, ids and country come from fields, not views, so they reflect the last pincode and
        // tehsil picks or the values restored in populateFields. resTehsilId and resDistrictId
        // were already written by the spinner listener.
        pdActivity.lead.customerInfo.addressInfo.resDistrictName = residenceDistrictName
        pdActivity.lead.customerInfo.addressInfo.resStateName = residenceStateName
        pdActivity.lead.customerInfo.addressInfo.resCityId = residenceCityId
        pdActivity.lead.customerInfo.addressInfo.resStateId = residenceStateId
        pdActivity.lead.customerInfo.addressInfo.resCountry = residenceCountry

        pdActivity.lead.customerInfo.officeInfo.busiFlatHouseNo = profileBinding.edtBisFlatHouseNo.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.officeInfo.busiPlotNo = profileBinding.edtBisPlotNo.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.officeInfo.busiFloorNo = profileBinding.edtBisFloorNo.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.officeInfo.busiAddLineOne = profileBinding.edtBisAddLineOne.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.officeInfo.busiAddLineTwo = profileBinding.edtBisAddLineTwo.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.officeInfo.busiAddLineThree = profileBinding.edtBisAddLineThree.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.officeInfo.busiLandmark = profileBinding.edtBisLandmark.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.officeInfo.busiPincode = profileBinding.edtBisPincode.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.officeInfo.busiTehsil = profileBinding.edtBisTehsil.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.officeInfo.busiCity = profileBinding.edtBisCity.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.officeInfo.busiYears = profileBinding.edtBisYears.getText().toString().trim { it <= ' ' }
        pdActivity.lead.customerInfo.officeInfo.busiMonths = profileBinding.edtBisMonths.getText().toString().trim { it <= ' ' }
        // Business names and ids are saved the same way; busiCityId and busiDistrictId were
        // written earlier by the business spinner listener.
        pdActivity.lead.customerInfo.officeInfo.busiDistrictName = businessDistrictName
        pdActivity.lead.customerInfo.officeInfo.busiStateName = businessStateName
        pdActivity.lead.customerInfo.officeInfo.busiStateId = businessStateId
        pdActivity.lead.customerInfo.officeInfo.busiCountry = businessCountry
        pdActivity.lead.customerInfo.officeInfo.busiTehsilId = businessTehsilId


        // Only "yes" is written here; the flag on the other address is cleared in onClick when the
        // other box is clicked.
        if (profileBinding.cbUseResiCommInfo.isChecked) {
            pdActivity.lead.customerInfo.addressInfo.useResiCommInfo = "yes"
        }
        if (profileBinding.cbUseBusiCommInfo.isChecked) {
            pdActivity.lead.customerInfo.officeInfo.useBusiCommInfo = "yes"
        }
    }

    private fun setClickListeners() {
        // One listener serves all five views, and onClick dispatches on the view id.
        profileBinding.tvContinue.setOnClickListener(this)
        profileBinding.edtResTehsil.setOnClickListener(this)
        profileBinding.edtBisTehsil.setOnClickListener(this)
        profileBinding.cbUseResiCommInfo.setOnClickListener(this)
        profileBinding.cbUseBusiCommInfo.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // Nothing is saved and the step does not advance unless every check in validateInput
            // passes.
            R.id.tv_continue -> if (validateInput()) {
                saveAddress()
                pdActivity.goToNextStep(null)
            }
            // Tapping the tehsil text field opens the matching spinner's list.
            R.id.edt_res_tehsil -> profileBinding.spinnerResTehsil.performClick()
            R.id.edt_bis_tehsil -> profileBinding.spinnerBisTehsil.performClick()
            R.id.cb_useResiCommInfo -> {
                // The two boxes act as a pair: clicking either one leaves it checked and unchecks
                // the other. Clicking a box that is already checked keeps it checked.
                profileBinding.cbUseResiCommInfo.isChecked = true
                profileBinding.cbUseBusiCommInfo.isChecked = false
                pdActivity.lead.customerInfo.officeInfo.useBusiCommInfo = ""
            }
            R.id.cb_useBusiCommInfo -> {
                profileBinding.cbUseResiCommInfo.isChecked = false
                profileBinding.cbUseBusiCommInfo.isChecked = true
                pdActivity.lead.customerInfo.addressInfo.useResiCommInfo = ""
            }
        }
    }

    private fun validateInput(): Boolean {
        // An empty number is accepted, but 1 to 9 trimmed characters are rejected. For example,
        // "98765" fails, while "" and "9876543210" pass; longer numbers are not checked.
        if (profileBinding.edtMobileNumber.getText().toString().trim { it <= ' ' }.length > 0) {
            if (profileBinding.edtMobileNumber.getText().toString().trim { it <= ' ' }.length < 10) {
                AppUtils.showToast(pdActivity, "Invalid mobile number", Toast.LENGTH_SHORT)
                return false
            }
        }
        if (profileBinding.edtAltMobileNumber.getText().toString().trim { it <= ' ' }.length > 0) {
            if (profileBinding.edtAltMobileNumber.getText().toString().trim { it <= ' ' }.length < 10) {
                AppUtils.showToast(pdActivity, "Invalid alternate mobile number", Toast.LENGTH_SHORT)
                return false
            }
        }
        // A months value above 12 is rejected: "13" fails and "12" passes. This text is not
        // trimmed before parsing.
        if (profileBinding.edtBisMonths.getText().toString().length > 0) {
            if (profileBinding.edtBisMonths.getText().toString().toInt() > 12) {
                AppUtils.showToast(pdActivity, "Business vintage months can not be grater than 12", Toast.LENGTH_SHORT)
                return false
            }
        }
        // At least one communication address must be chosen; onClick already keeps it to at most
        // one.
        if (!profileBinding.cbUseResiCommInfo.isChecked && !profileBinding.cbUseBusiCommInfo.isChecked) {
            AppUtils.showToast(pdActivity, "Please select one address as communication address", Toast.LENGTH_SHORT)
            return false
        }
        // The checks run in order, and the first failure shows its toast and stops, so only one
        // message appears per tap.
        return true
    }

    fun populateFields() {
        // Runs before the watchers and spinner listeners are attached, so these setText calls
        // trigger none of them.
        profileBinding.edtMobileNumber.setText(pdActivity.lead.customerInfo.mobileNumber)
        profileBinding.edtAltMobileNumber.setText(pdActivity.lead.customerInfo.altMobileNumber)
        profileBinding.edtResFlatHouseNo.setText(pdActivity.lead.customerInfo.addressInfo.resFlatHouseNo)
        profileBinding.edtResPlotNo.setText(pdActivity.lead.customerInfo.addressInfo.resPlotNo)
        profileBinding.edtResFloorNo.setText(pdActivity.lead.customerInfo.addressInfo.resFloorNo)
        profileBinding.edtResAddLineOne.setText(pdActivity.lead.customerInfo.addressInfo.resAddLineOne)
        profileBinding.edtResAddLineTwo.setText(pdActivity.lead.customerInfo.addressInfo.resAddLineTwo)
        profileBinding.edtResAddLineThree.setText(pdActivity.lead.customerInfo.addressInfo.resAddLineThree)
        profileBinding.edtResLandmark.setText(pdActivity.lead.customerInfo.addressInfo.resLandmark)
        profileBinding.edtResPincode.setText(pdActivity.lead.customerInfo.addressInfo.resPincode)
        profileBinding.edtResCity.setText(pdActivity.lead.customerInfo.addressInfo.resCity)
        profileBinding.edtResTehsil.setText(pdActivity.lead.customerInfo.addressInfo.resTehsil)
        // Fields are seeded from the lead; residenceLandmark takes the saved resCity value.
        residenceStateId = pdActivity.lead.customerInfo.addressInfo.resStateId
        residenceDistrictName = pdActivity.lead.customerInfo.addressInfo.resDistrictName
        residenceLandmark = pdActivity.lead.customerInfo.addressInfo.resCity
        residenceStateName = pdActivity.lead.customerInfo.addressInfo.resStateName
        residenceCountry = pdActivity.lead.customerInfo.addressInfo.resCountry
        residenceCityId = pdActivity.lead.customerInfo.addressInfo.resCityId
        residenceTehsilId = pdActivity.lead.customerInfo.addressInfo.resTehsilId
        // Only when both a tehsil name and a pincode were saved is the tehsil list reloaded and
        // any missing state or district name looked up again.
        if (pdActivity.lead.customerInfo.addressInfo.resTehsil.length > 0 && pdActivity.lead.customerInfo.addressInfo.resPincode.length > 0) {
            residenceTehsils = AppUtils.loadTehsils(pdActivity, pdActivity.lead.customerInfo.addressInfo.resPincode.toInt())
            // The state is taken from the first cache entry whose pincode matches; the break stops
            // at that entry.
            if (residenceStateName.isEmpty()) {
                for (product in LocationActivity.cache.pincodeList) {
                    if (pdActivity.lead.customerInfo.addressInfo.resPincode == product.pincode) {
                        loadResidenceState(product.stateId)
                        break
                    }
                }
            }
            // The district is found through the tehsil whose title equals the saved tehsil name,
            // ignoring case, and that entry's weight is used as the district id.
            if (residenceDistrictName.isEmpty()) {
                for (product in residenceTehsils) {
                    if (product.title.equals(pdActivity.lead.customerInfo.addressInfo.resTehsil, true)) {
                        loadResidenceDistrict(product.weight)
                        break
                    }
                }
            }
        }
        // The checkbox is restored only for a stored "yes" in any letter case.
        if (pdActivity.lead.customerInfo.addressInfo.useResiCommInfo.equals("yes", true)) {
            profileBinding.cbUseResiCommInfo.isChecked = true
        }
        // Shows or hides the residence summary according to the restored or reloaded names.
        updateResidenceAddressText()
        profileBinding.edtBisFlatHouseNo.setText(pdActivity.lead.customerInfo.officeInfo.busiFlatHouseNo)
        profileBinding.edtBisPlotNo.setText(pdActivity.lead.customerInfo.officeInfo.busiPlotNo)
        profileBinding.edtBisFloorNo.setText(pdActivity.lead.customerInfo.officeInfo.busiFloorNo)
        profileBinding.edtBisAddLineOne.setText(pdActivity.lead.customerInfo.officeInfo.busiAddLineOne)
        profileBinding.edtBisAddLineTwo.setText(pdActivity.lead.customerInfo.officeInfo.busiAddLineTwo)
        profileBinding.edtBisAddLineThree.setText(pdActivity.lead.customerInfo.officeInfo.busiAddLineThree)
        profileBinding.edtBisLandmark.setText(pdActivity.lead.customerInfo.officeInfo.busiLandmark)
        profileBinding.edtBisPincode.setText(pdActivity.lead.customerInfo.officeInfo.busiPincode)
        profileBinding.edtBisCity.setText(pdActivity.lead.customerInfo.officeInfo.busiCity)
        profileBinding.edtBisTehsil.setText(pdActivity.lead.customerInfo.officeInfo.busiTehsil)
        profileBinding.edtBisYears.setText(pdActivity.lead.customerInfo.officeInfo.busiYears)
        profileBinding.edtBisMonths.setText(pdActivity.lead.customerInfo.officeInfo.busiMonths)
        // Business fields are seeded the same way; businessLocality takes the saved busiCity
        // value.
        businessTehsilId = pdActivity.lead.customerInfo.officeInfo.busiTehsilId
        businessDistrictName = pdActivity.lead.customerInfo.officeInfo.busiDistrictName
        businessLocality = pdActivity.lead.customerInfo.officeInfo.busiCity
        businessStateName = pdActivity.lead.customerInfo.officeInfo.busiStateName
        businessCountry = pdActivity.lead.customerInfo.officeInfo.busiCountry
        businessStateId = pdActivity.lead.customerInfo.officeInfo.busiStateId
        businessCityId = pdActivity.lead.customerInfo.officeInfo.busiCityId
        // The business side repeats the residence reload: when a tehsil and a pincode are saved,
        // the tehsils are reloaded and any missing state or district is looked up.
        if (pdActivity.lead.customerInfo.officeInfo.busiTehsil.length > 0 && pdActivity.lead.customerInfo.officeInfo.busiPincode.length > 0) {
            businessTehsils = AppUtils.loadTehsils(pdActivity, pdActivity.lead.customerInfo.officeInfo.busiPincode.toInt())
            if (businessStateName.isEmpty()) {
                for (product in LocationActivity.cache.pincodeList) {
                    if (pdActivity.lead.customerInfo.officeInfo.busiPincode == product.pincode) {
                        loadBusinessState(product.stateId)
                        break
                    }
                }
            }
            if (businessDistrictName.isEmpty()) {
                for (product in businessTehsils) {
                    if (product.title.equals(pdActivity.lead.customerInfo.officeInfo.busiTehsil, true)) {
                        loadBusinessDistrict(product.weight)
                        break
                    }
                }
            }
        }
        if (pdActivity.lead.customerInfo.officeInfo.useBusiCommInfo.equals("yes", true)) {
            profileBinding.cbUseBusiCommInfo.isChecked = true
        }
        // Shows the business summary only if both restored names are non-empty.
        updateBusinessAddressText()
    }
}
