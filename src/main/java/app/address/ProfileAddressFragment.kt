/*
 * Collects a co-applicant's contact numbers and residence and business addresses on one screen,
 * reading from and writing to the customer at pdActivity.lead.currentIndex. When the view is
 * created, the saved customer is copied into the inputs and into this fragment's location fields;
 * after that the click handlers, pincode watchers and pincode and tehsil pickers are wired.
 * Picking a pincode from the cached list resolves its state and loads its tehsils. Picking a
 * tehsil resolves the district through the districts DAO, and both names feed a read-only address
 * summary. Shortening a pincode below six characters clears that address's resolved location, and
 * Continue validates, copies the inputs back into the customer and asks the activity to move on.
 */
package app.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.base.BaseFragment
import app.binding.FragmentAddressBinding
import app.model.PincodeInfo
import app.model.Product
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import org.json.JSONObject

/**
 * Each location value exists twice, prefixed residence or business, and the two halves run through
 * separate but matching handlers, so a change to one side's flow usually needs the same change on
 * the other.
 */
class ProfileAddressFragment : BaseFragment(), View.OnClickListener {

    lateinit var profileBinding: FragmentAddressBinding
    lateinit var pdActivity: PDActivity
    /**
     * Holds the id of the chosen PincodeInfo, which saveProfile stores as pincodeId; zero means no
     * pincode is resolved.
     */
    var residenceTehsilId = 0
    private var addressIndex = 1
    var residenceDistrictId = 0
    var businessDistrictId = 0
    var businessTehsilId = 0
    /**
     * Tehsil code taken from the selected tehsil's height field; the pincode watcher resets it to
     * zero.
     */
    var residenceTehsilCode = 0
    var businessTehsilCode = 0
    /**
     * State id taken from PincodeInfo.stateId and passed to loadResidenceStateName.
     */
    var residenceStateId = 0
    var businessStateId = 0
    private var businessAddressIndex = 1

    /**
     * Tehsils for the chosen residence pincode; the tehsil spinner's position indexes straight
     * into this list, so it must be the same list the spinner adapter was built from.
     */
    var residenceTehsils = ArrayList<Product>()
    var businessTehsils = ArrayList<Product>()

    private var residenceAddressSummary = ""
    private var businessAddressSummary = ""
    private var pendingText = ""
    var residenceCountry = ""
    var residenceDistrictName = ""
    var residenceStateName = ""
    var residencePostalCode = ""

    var businessCountry = ""
    var businessDistrictName = ""
    var businessStateName = ""
    var businessPostalCode = ""

    /**
     * Repeats the setup from onViewCreated, so the host's error text, toolbar and Next button
     * return to this page's state each time it resumes.
     */
    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.coapplicant_address)
        pdActivity.setToolbarVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host context must be a PDActivity, or the cast throws. pdActivity has to be set
        // before initialize, because every later step reads the lead or builds adapters from it.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.coapplicant_address)
        pdActivity.setToolbarVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lateinit and is shared by all handlers, so touching it before
        // onCreateView throws.
        profileBinding = FragmentAddressBinding.inflate(inflater, container, false)
        return profileBinding.root
    }

    private fun initialize() {

        // populateFields runs before addTextWatchers, so filling the pincode fields from saved
        // data does not trigger the watchers' clearing logic.
        populateFields()
        bindClickListeners()
        addTextWatchers()
        setupSpinners()
    }


    fun addTextWatchers()
    {
        // Any edit that leaves the residence pincode shorter than six characters drops all
        // resolved residence location data and the tehsil text. The summary is then hidden because
        // both names are empty. For example, deleting one digit of a picked 6-digit code gives
        // length 5 and resets everything, and the user must pick a pincode again to restore it.
        profileBinding.resPincode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // An incomplete pincode clears the resolved residence location
                if (p0!!.length < 6) {
                    residenceTehsilId = 0
                    residenceDistrictId = 0
                    residenceStateId= 0

                    residencePostalCode =""
                    residenceCountry = ""
                    residenceDistrictName = ""
                    residenceStateName = ""
                    residenceTehsilCode = 0


                    profileBinding.resTehsil.setText("")
                    updateResidenceAddressSummary()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })

        // Same reset as the residence watcher, applied to the business fields and the business
        // summary.
        profileBinding.bisPincode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // An incomplete pincode clears the resolved business location
                if (p0!!.length < 6) {
                    businessTehsilId = 0
                    businessDistrictId = 0
                    businessStateId= 0

                    businessPostalCode =""
                    businessCountry = ""
                    businessDistrictName = ""
                    businessStateName = ""
                    businessTehsilCode = 0

                    profileBinding.bisTehsil.setText("")

                    updateBusinessAddressSummary()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })
    }

    fun setupSpinners() {

            // One adapter over LocationActivity.cache.pincodes serves both pincode fields, so an
            // empty cache leaves both dropdowns empty.
            val adapter = ArrayAdapter(pdActivity, R.layout.spinner_tv, LocationActivity.cache.pincodes);
            profileBinding.resPincode.setAdapter(adapter);
            // The platform applies a threshold of one when given zero or less, so suggestions
            // appear after the first typed character.
            profileBinding.resPincode.setThreshold(0);
            // The click position is ignored. Instead, the listener scans the whole cache for
            // entries whose pincode equals the field's text. Every match is processed, because
            // nothing breaks out of the loop, so if several entries share a pincode the last one
            // wins.
            profileBinding.resPincode.setOnItemClickListener { parent, view, position, id ->

                profileBinding.resPincode.dismissDropDown()

                // Resolve the chosen pincode to its state and tehsil list
                for (i in 0 until LocationActivity.cache.pincodes.size) {
                    if (((LocationActivity.cache.pincodes.get(i) as PincodeInfo).pincode) == profileBinding.resPincode.text.toString())
                    {
                        residenceTehsilId = (LocationActivity.cache.pincodes.get(i) as PincodeInfo).id
                        profileBinding.resTehsil.setText("")
                        loadResidenceStateName((LocationActivity.cache.pincodes.get(i) as PincodeInfo).stateId)
                        // Tehsils are looked up by the numeric pincode, and toInt throws if the
                        // pincode text is not all digits.
                        residenceTehsils = AppUtils.helper.loadTehsils(pdActivity, (LocationActivity.cache.pincodes.get(i) as PincodeInfo).pincode.toInt())
                        val adapter = ArrayAdapter(pdActivity, R.layout.spinner_tv, residenceTehsils)
                        // The tehsil spinner gets a fresh adapter in the same step that reassigns
                        // residenceTehsils, so spinner positions keep matching that list.
                        profileBinding.resTehsilSpinner.setAdapter(adapter);
                        AppUtils.helper.logDebug("Tehsil List Size {${residenceTehsils.size}}");
                    }

                }


                pdActivity.hideKeyboard()
            }
            // A tehsil choice writes straight into the lead's residence address: height becomes
            // tehsilCode and weight becomes districtId, which then resolves the district name and
            // redraws the summary. saveProfile never sets tehsilCode or districtId, so this
            // listener is the only place this page writes them.
            profileBinding.resTehsilSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    profileBinding.resTehsil.setText(profileBinding.resTehsilSpinner.selectedItem.toString())

                    pdActivity.lead.coApplicants.get(pdActivity.lead.currentIndex).customer.residenceAddress.tehsilCode = residenceTehsils[position].height
                    pdActivity.lead.coApplicants.get(pdActivity.lead.currentIndex).customer.residenceAddress.districtId = residenceTehsils[position].weight
                    loadResidenceDistrictName(pdActivity.lead.coApplicants.get(pdActivity.lead.currentIndex).customer.residenceAddress.districtId)

                    // Kept here as well as in the lead, because the pincode watcher resets only
                    // this local copy.
                    residenceTehsilCode = residenceTehsils[position].height

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

            // Reuses the residence pincode adapter, so both fields offer the same cached list.
            profileBinding.bisPincode.setAdapter(adapter);
            profileBinding.bisPincode.setThreshold(0);
            // Mirrors the residence pincode listener but writes to the business fields.
            profileBinding.bisPincode.setOnItemClickListener { parent, view, position, id ->
                profileBinding.bisPincode.dismissDropDown()

                // Resolve the chosen pincode to its state and tehsil list
                for (i in 0 until LocationActivity.cache.pincodes.size) {
                    if (((LocationActivity.cache.pincodes.get(i) as PincodeInfo).pincode) == profileBinding.bisPincode.text.toString())
                    {

                        businessTehsilId = (LocationActivity.cache.pincodes.get(i) as PincodeInfo).id
                        profileBinding.bisTehsil.setText("")
                        loadBusinessStateName((LocationActivity.cache.pincodes.get(i) as PincodeInfo).stateId)
                        businessTehsils = AppUtils.helper.loadTehsils(pdActivity, (LocationActivity.cache.pincodes.get(i) as PincodeInfo).pincode.toInt())
                        val adapter = ArrayAdapter(pdActivity, R.layout.spinner_tv, businessTehsils)
                        profileBinding.bisTehsilSpinner.setAdapter(adapter);
                        AppUtils.helper.logDebug("Tehsil List Size {${businessTehsils.size}}");
                    }

                }


               pdActivity.hideKeyboard()
            }
            // Business counterpart of the residence tehsil listener, with the same
            // height-to-tehsilCode and weight-to-districtId mapping.
            profileBinding.bisTehsilSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    profileBinding.bisTehsil.setText(profileBinding.bisTehsilSpinner.selectedItem.toString())

                    pdActivity.lead.coApplicants.get(pdActivity.lead.currentIndex).customer.businessAddress.tehsilCode = businessTehsils[position].height
                    pdActivity.lead.coApplicants.get(pdActivity.lead.currentIndex).customer.businessAddress.districtId = businessTehsils[position].weight

                    loadBusinessDistrictName(pdActivity.lead.coApplicants.get(pdActivity.lead.currentIndex).customer.businessAddress.districtId)

                    businessTehsilCode = businessTehsils[position].height

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }



    }

    /**
     * All five views route to onClick below, which branches on the view id.
     */
    private fun bindClickListeners() {
        profileBinding.continueText.setOnClickListener(this)
        profileBinding.resTehsil.setOnClickListener(this)
        profileBinding.bisTehsil.setOnClickListener(this)
        profileBinding.useResiCommInfoCheckBox.setOnClickListener(this)
        profileBinding.useBusiCommInfoCheckBox.setOnClickListener(this)
    }

    /**
     * Rebuilds a three-line summary with a fixed country and shows it only when both the state and
     * district names are known. For example, a resolved state with a still-empty district rebuilds
     * the string but leaves the layout hidden.
     */
    fun updateBusinessAddressSummary() {
        businessAddressSummary = "Country :-  India\n" +
                "State/Province :- $businessStateName\nDistrict :- $businessDistrictName"

        if (businessStateName.isNotEmpty() && businessDistrictName.isNotEmpty()) {
            profileBinding.bisAddressSummaryText.text = businessAddressSummary
            profileBinding.bisAddressSummaryLayout.visibility = View.VISIBLE
        } else {
            profileBinding.bisAddressSummaryLayout.visibility = View.GONE
        }

    }

    /**
     * Residence twin of updateBusinessAddressSummary; it runs after a district is resolved, after
     * a pincode reset and once at the end of populateFields.
     */
    fun updateResidenceAddressSummary() {
        residenceAddressSummary = "Country :-  India\n" +
                "State/Province :- $residenceStateName\nDistrict :- $residenceDistrictName"

        if (residenceStateName.isNotEmpty() && residenceDistrictName.isNotEmpty()) {
            profileBinding.resAddressSummaryText.text = residenceAddressSummary
            profileBinding.resAddressSummaryLayout.visibility = View.VISIBLE
        } else {
            profileBinding.resAddressSummaryLayout.visibility = View.GONE
        }

    }

    /**
     * The non-null assertion means a null view throws here.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // A failed validation saves nothing and does not navigate; validateInputs has already
            // shown the reason in a toast.
            R.id.tv_continue -> {
                if (validateInputs()) {
                    saveProfile()
                    pdActivity.navigateNext(null)
                }
            }

            // The two checkboxes act as a radio pair. A click always leaves the clicked box
            // checked, even if the tap would have unchecked it, and unchecks the other one. The
            // other address's communication flag is cleared in the lead at once, while saveProfile
            // sets this one to yes only on Continue.
            R.id.cb_useResiCommInfo -> {
                profileBinding.useResiCommInfoCheckBox.isChecked = true
                profileBinding.useBusiCommInfoCheckBox.isChecked = false
                pdActivity.lead.coApplicants.get(pdActivity.lead.currentIndex).customer.businessAddress.communicationAddress = ""
            }

            R.id.cb_useBusiCommInfo -> {
                profileBinding.useResiCommInfoCheckBox.isChecked = false
                profileBinding.useBusiCommInfoCheckBox.isChecked = true
                pdActivity.lead.coApplicants.get(pdActivity .lead.currentIndex).customer.residenceAddress.communicationAddress = ""
            }

            // Tapping the tehsil text field opens the spinner's choices.
            R.id.edt_res_tehsil -> {
                    profileBinding.resTehsilSpinner.performClick()

            }

            R.id.edt_bis_tehsil -> {
                profileBinding.bisTehsilSpinner.performClick()
            }
        }
    }
    /**
     * Stores the id, then takes the district name from the JSON in cursor column 3, but only if
     * that JSON's district_code equals the requested id. An empty cursor clears the name. A row
     * whose code differs leaves the previous name and skips the summary refresh. The id is stored
     * even when no name is found.
     */
    fun loadResidenceDistrictName(districtId: Int) {
        residenceDistrictId = districtId
        var res = GalroVelRoomDb.getDatabase(pdActivity).districtsDao().getDistrictByCode(residenceDistrictId)
        // moveToFirst returns false on an empty cursor, and the count check below keeps getString
        // from running in that case.
        res.moveToFirst()
        if (res.count > 0) {
            val obj = JSONObject(res.getString(3))
            if (districtId == obj.getInt("district_code")) {
                residenceDistrictName = obj.getString("name")
                residenceCountry = "India"

                updateResidenceAddressSummary()
            }
        }
        else
        {
            residenceDistrictName = ""
        }
        res.close()
    }

    /**
     * Reads the state name from the JSON in cursor column 2, and an empty result clears it. Unlike
     * the district loader, this one does not refresh the summary; the summary is redrawn when the
     * district resolves or at the end of populateFields.
     */
    fun loadResidenceStateName(stateId: Int) {
        residenceStateId = stateId
        var data = GalroVelRoomDb.getDatabase(pdActivity).districtsDao().getStateByCode(residenceStateId)
        data.moveToFirst()

        residenceStateName =
            if (data.count > 0) JSONObject(data.getString(2)).getString("name") else ""
        data.close()

    }

    /**
     * Business copy of loadResidenceDistrictName, with the same column, match and clearing rules.
     */
    fun loadBusinessDistrictName(districtId: Int) {
        businessDistrictId = districtId
        var res = GalroVelRoomDb.getDatabase(pdActivity).districtsDao().getDistrictByCode(businessDistrictId)
        res.moveToFirst()
        if (res.count > 0) {
            val obj = JSONObject(res.getString(3))
            if (districtId == obj.getInt("district_code")) {
                businessDistrictName = obj.getString("name")
                businessCountry = "India"

                updateBusinessAddressSummary()
            }
        }
        else{
            businessDistrictName = ""
        }
        res.close()
    }

    /**
     * Business copy of loadResidenceStateName, with the same column and clearing rule.
     */
    fun loadBusinessStateName(stateId: Int) {
        businessStateId = stateId
        var data = GalroVelRoomDb.getDatabase(pdActivity).districtsDao().getStateByCode(businessStateId)
        data.moveToFirst()

        businessStateName =
            if (data.count > 0) JSONObject(data.getString(2)).getString("name") else ""
        data.close()

    }


    /**
     * Copies every input, trimmed, into the current co-applicant's customer, followed by the
     * looked-up state, district, country and ids held in fields. The writes go straight into the
     * lead object held by the activity.
     */
    fun saveProfile() {
        val c = pdActivity.lead.coApplicants.get(pdActivity.lead.currentIndex).customer

        c.mobileNumber = profileBinding.mobileNumber.text.toString().trim()
        c.alternateMobileNumber = profileBinding.altMobileNumber.text.toString().trim()

        c.residenceAddress.flatHouseNo = profileBinding.resFlatHouseNo.text.toString().trim()
        c.residenceAddress.plotNo = profileBinding.resPlotNo.text.toString().trim()
        c.residenceAddress.floorNo = profileBinding.resFloorNo.text.toString().trim()
        c.residenceAddress.addressLineOne = profileBinding.resAddLineOne.text.toString().trim()
        c.residenceAddress.addressLineTwo = profileBinding.resAddLineTwo.text.toString().trim()
        c.residenceAddress.addressLineThree = profileBinding.resAddLineThree.text.toString().trim()
        c.residenceAddress.landmark = profileBinding.resLandmark.text.toString().trim()
        c.residenceAddress.pincode = profileBinding.resPincode.text.toString().trim()
        c.residenceAddress.tehsil = profileBinding.resTehsil.text.toString().trim()
        c.residenceAddress.city = profileBinding.resCity.text.toString().trim()

        // These values come from lookups rather than input views, so they reflect the last pincode
        // or tehsil chosen, or whatever populateFields loaded.
        c.residenceAddress.district = residenceDistrictName
        c.residenceAddress.state = residenceStateName
        c.residenceAddress.stateId = residenceStateId
        c.residenceAddress.country = residenceCountry
        c.residenceAddress.pincodeId = residenceTehsilId

        // This only sets yes; clearing the other address's flag happens in onClick when a checkbox
        // is tapped.
        if (profileBinding.useResiCommInfoCheckBox.isChecked) {
            c.residenceAddress.communicationAddress = "yes"
        }

        val b = c.businessAddress
        b.flatHouseNo = profileBinding.busiFlatHouseNo.text.toString().trim()
        b.plotNo = profileBinding.busiPlotNo.text.toString().trim()
        b.floorNo = profileBinding.busiFloorNo.text.toString().trim()
        b.addressLineOne = profileBinding.bisAddLineOne.text.toString().trim()
        b.addressLineTwo = profileBinding.bisAddLineTwo.text.toString().trim()
        b.addressLineThree = profileBinding.bisAddLineThree.text.toString().trim()
        b.landmark = profileBinding.bisLandmark.text.toString().trim()
        b.pincode = profileBinding.bisPincode.text.toString().trim()
        b.tehsil = profileBinding.bisTehsil.text.toString().trim()
        b.city = profileBinding.bisCity.text.toString().trim()
        b.businessYears = profileBinding.businessYears.text.toString().trim()
        b.businessMonths = profileBinding.businessMonth.text.toString().trim()


        //Business Address Information Saving
        b.district = residenceDistrictName.let { businessDistrictName }
        b.state = businessStateName
        b.stateId = businessStateId

        b.country = businessCountry
        b.pincodeId = businessTehsilId

        if (profileBinding.useBusiCommInfoCheckBox.isChecked) {
            b.communicationAddress = "yes"
        }

    }


    /**
     * Fills the views from the saved customer and seeds the location fields. Then, for each
     * address that has both a tehsil and a pincode saved, it loads that pincode's tehsils and
     * looks up any state or district name that was saved empty.
     */
    fun populateFields() {
        val c = pdActivity.lead.coApplicants.get(pdActivity.lead.currentIndex).customer

        profileBinding.mobileNumber.setText(c.mobileNumber)
        profileBinding.altMobileNumber.setText(c.alternateMobileNumber)

        profileBinding.resFlatHouseNo.setText(c.residenceAddress.flatHouseNo)
        profileBinding.resPlotNo.setText(c.residenceAddress.plotNo)
        profileBinding.resFloorNo.setText(c.residenceAddress.floorNo)
        profileBinding.resAddLineOne.setText(c.residenceAddress.addressLineOne)
        profileBinding.resAddLineTwo.setText(c.residenceAddress.addressLineTwo)
        profileBinding.resAddLineThree.setText(c.residenceAddress.addressLineThree)
        profileBinding.resLandmark.setText(c.residenceAddress.landmark)
        profileBinding.resPincode.setText(c.residenceAddress.pincode)
        profileBinding.resCity.setText(c.residenceAddress.city)
        profileBinding.resTehsil.setText(c.residenceAddress.tehsil)

        // These fields mirror the saved address, so pressing Continue without new picks writes the
        // same values back.
        residenceTehsilId =  c.residenceAddress.pincodeId
        residenceDistrictName = c.residenceAddress.district
        residencePostalCode = c.residenceAddress.city
        residenceStateName = c.residenceAddress.state
        residenceCountry = c.residenceAddress.country
        residenceStateId = c.residenceAddress.stateId
        residenceTehsilCode = c.residenceAddress.tehsilCode

        // Fill in state and district names missing from the saved residence address
        if (c.residenceAddress.tehsil.length > 0 && c.residenceAddress.pincode.length > 0) {
            // The tehsil list is loaded so the district can be found by tehsil name. It is not
            // attached to the tehsil spinner here; only a pincode pick does that.
            residenceTehsils = AppUtils.helper.loadTehsils(pdActivity, c.residenceAddress.pincode.toInt())
            // The state comes from the first cache entry whose pincode equals the saved one, and
            // the loop stops there, unlike the pick listener.
            if (residenceStateName?.length == 0)
            {
                for (i in 0 until LocationActivity.cache.pincodes.size) {

                    if(c.residenceAddress.pincode == (LocationActivity.cache.pincodes.get(i) as PincodeInfo).pincode)
                    {

                        loadResidenceStateName((LocationActivity.cache.pincodes.get(i) as PincodeInfo).stateId)
                        break
                    }
                }
            }
            if (residenceDistrictName?.length == 0)
            {
                for (i in 0 until residenceTehsils.size) {
                    // Tehsil names are compared ignoring case, and the matching tehsil's weight is
                    // used as the district id.
                    if (residenceTehsils.get(i).title.equals(c.residenceAddress.tehsil, true)) {

                        loadResidenceDistrictName(residenceTehsils.get(i).weight)
                        break
                    }
                }
            }

        }

        // Any casing of yes ticks the box; other values leave the checkbox as the layout sets it.
        if(c.residenceAddress.communicationAddress.equals("yes", true))
        {
            profileBinding.useResiCommInfoCheckBox.setChecked(true)
       }

        // This runs even when no lookup happened, so a saved address with both names shows its
        // summary at once.
        updateResidenceAddressSummary()

        // The business fields repeat the residence steps and add the business years and months.
        val b = c.businessAddress
        profileBinding.busiFlatHouseNo.setText(b.flatHouseNo)
        profileBinding.busiPlotNo.setText(b.plotNo)
        profileBinding.busiFloorNo.setText(b.floorNo)
        profileBinding.bisAddLineOne.setText(b.addressLineOne)
        profileBinding.bisAddLineTwo.setText(b.addressLineTwo)
        profileBinding.bisAddLineThree.setText(b.addressLineThree)
        profileBinding.bisLandmark.setText(b.landmark)
        profileBinding.bisPincode.setText(b.pincode)
        profileBinding.bisCity.setText(b.city)
        profileBinding.bisTehsil.setText(b.tehsil)
        profileBinding.businessYears.setText(b.businessYears)
        profileBinding.businessMonth.setText(b.businessMonths)


        businessTehsilId =  b.pincodeId
        businessDistrictName = b.district
        businessPostalCode = b.city
        businessStateName = b.state
        businessCountry = b.country
        businessStateId = b.stateId
        businessTehsilCode = b.tehsilCode

        // Fill in state and district names missing from the saved business address
        if (b.tehsil.length > 0 && b.pincode.length > 0) {
            // Same lookups as the residence block above, applied to the business address.
            businessTehsils = AppUtils.helper.loadTehsils(pdActivity, b.pincode.toInt())
            if (businessStateName?.length == 0)
            {
                for (i in 0 until LocationActivity.cache.pincodes.size) {

                    if(b.pincode == (LocationActivity.cache.pincodes.get(i) as PincodeInfo).pincode)
                    {

                        loadBusinessStateName((LocationActivity.cache.pincodes.get(i) as PincodeInfo).stateId)
                        break
                    }
                }
            }
            if (businessDistrictName?.length == 0)
            {
                for (i in 0 until businessTehsils.size) {
                    if (businessTehsils.get(i).title.equals(b.tehsil, true)) {

                        loadBusinessDistrictName(businessTehsils.get(i).weight)
                        break
                    }
                }
            }

        }

        if (b.communicationAddress.equals("yes", true)) {
            profileBinding.useBusiCommInfoCheckBox.isChecked = true
        }
        updateBusinessAddressSummary()

    }


    /**
     * Checks run in order and stop at the first failure, which is reported in a toast. Mobile
     * numbers are optional, but a non-empty one needs at least 10 characters after trimming, so
     * 98765 fails and an empty field passes.
     */
    private fun validateInputs(): Boolean {

        if(profileBinding.mobileNumber.text.toString().trim().length>0) {
            if (profileBinding.mobileNumber.text.toString().trim().length < 10) {
                AppUtils.helper.showToast(pdActivity, "Invalid mobile number", 0)
                return false
            }
        }

        if(profileBinding.altMobileNumber.text.toString().trim().length>0) {
            if (profileBinding.altMobileNumber.text.toString().trim().length < 10) {
                AppUtils.helper.showToast(pdActivity, "Invalid alternate mobile number", 0)
                return false
            }
        }

        // The months text is read without trimming; 12 passes, 13 fails, and an empty field skips
        // the check.
        if(profileBinding.businessMonth.text.toString().length>0 && profileBinding.businessMonth.text.toString().toInt()>12)
        {
            AppUtils.helper.showToast(pdActivity, "Business vintage months can not be grater than 12", 0)
            return false
        }

        // The last rule passes as soon as either communication checkbox is checked; otherwise it
        // asks the user to choose one.
        if (profileBinding.useResiCommInfoCheckBox.isChecked || profileBinding.useBusiCommInfoCheckBox.isChecked) return true
        AppUtils.helper.showToast(pdActivity, "Please select one address as communication address", 0)
        return false
    }

}
