package app.util

import app.model2.CoApplicant
import app.model2.Report
import app.prefs.AppPreferences
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The class only holds the companion. The private constructor keeps it from being instantiated, so
 * buildJson is reached through the companion.
 */
internal class CustomerInfoJson private constructor() {
    /**
     * Builder (Singleton).
     */
    companion object Builder {
        /**
         * Builds the whole lead payload from leads and returns it as JSON text. where only labels
         * the debug log line. The result is at least "{}". On a JSONException it is not an error:
         * the keys put so far are returned.
         */
        fun buildJson(leads: Report, where: String): String {
            CommonUtils.helper.logDebug("loadAmountDetails_obj where $where")
            val mainObject = JSONObject()
            try {
                mainObject.put("pd_draft_id", leads.rank)
                mainObject.put("pd_pdf_url", leads.subtitle)
                // "lat" and "long" are written again further down from customerBasicInfo. This
                // value only survives if a JSONException ends the build before then.
                mainObject.put("lat", leads.ratio)
                mainObject.put("long", leads.total)
                // This is taken when the JSON is built, not read from leads, so two builds of the
                // same Report can differ here.
                mainObject.put("datetime", CommonUtils.helper.currentDateTime)
                mainObject.put("ixl_lead_no", leads.status)
                mainObject.put("app_no", leads.headline)
                mainObject.put("sales_lead_no", leads.altText)
                mainObject.put("lead_id", leads.margin)
                mainObject.put("sale_login_date", leads.caption)
                mainObject.put("assigned_since", leads.comment)
                mainObject.put("branch_id", leads.slot)
                mainObject.put("branch_name", leads.reference)
                mainObject.put("product_id", leads.date)
                mainObject.put("product_name", leads.memo)
                mainObject.put("sub_scheme", leads.groupName)
                mainObject.put("purpose_id", leads.version)
                mainObject.put("purpose_name", leads.sortKey)
                mainObject.put("scheme_id", leads.span)
                mainObject.put("scheme_name", leads.footer)
                mainObject.put("loan_type_id", leads.depth)
                mainObject.put("loan_type_name", leads.heading)
                mainObject.put("portfolio_id", leads.scale)
                mainObject.put("portfolio_name", leads.key)
                mainObject.put("loan_amount", leads.weight)
                mainObject.put("loan_roi", leads.interest)
                mainObject.put("loan_tenure", leads.count)
                mainObject.put("new_applicant_category", leads.name)
                mainObject.put("applicant_category", leads.code)
                mainObject.put("applicant_category_value", leads.label)
                mainObject.put("decisiontaken", leads.suffix)
                mainObject.put("pdInitiateDate", leads.token)
                mainObject.put("stepComplete", leads.mark)
                mainObject.put("isFamilyDetailsVisit", leads.flags)
                mainObject.put("isHouseholdVisit", leads.hits)
                //Joining URLs for Video PD
                val videoPD = JSONObject()
                videoPD.put("id", leads.counters.id)
                videoPD.put("room_id", leads.counters.roomId)
                videoPD.put("plus_joining_url", leads.counters.plusJoiningUrl)
                videoPD.put("basic_joining_url", leads.counters.basicJoiningUrl)
                videoPD.put("isCallStarted", leads.counters.isCallStarted)
                videoPD.put("isFetchRecord", leads.counters.isFetchRecord)
                mainObject.put("VideoPDInfo", videoPD)
                //for applicant organisation info
                val organisationInfo = JSONObject()
                organisationInfo.put("organisation_name", leads.customerBasicInfo.organisationName)
                organisationInfo.put("date_of_Incorporation", leads.customerBasicInfo.dateOfIncorporation)
                organisationInfo.put("ixl_lead_id", leads.customerBasicInfo.ixlLeadId)
                organisationInfo.put("mobile_no", leads.customerBasicInfo.mobileNo)
                organisationInfo.put("alternate_mobile_no", leads.customerBasicInfo.alternateMobileNo)
                organisationInfo.put("majorincome", leads.customerBasicInfo.majorIncome)
                organisationInfo.put("incomeconsidered", leads.customerBasicInfo.incomeConsidered)
                organisationInfo.put("remarks", leads.customerBasicInfo.remarks)
                organisationInfo.put("propertyowner", leads.customerBasicInfo.propertyOwner)
                organisationInfo.put("lat", leads.customerBasicInfo.latitude)
                organisationInfo.put("long", leads.customerBasicInfo.longitude)
                //------------------------------- Start kyc--------------------------------------------------
                organisationInfo.put(
                    "org_Kyc",
                    documentsToJson(
                        leads.history,
                        1, leads.margin
                    )
                )
                //------------------------------- End kyc---------------------------------------------------
                //-------------------------------- Org Document photo-------------------------------------------------------------------------
                organisationInfo.put(
                    "generic_documents",
                    documentsToJson(
                        leads.archive,
                        1, leads.margin
                    )
                )
                //-------------------------------------------------------------------------------------------------------------------------------------
                val imageOrgPhoto = imageToJson(
                    leads.first
                )
                organisationInfo.put("org_Photo", imageOrgPhoto)
                val imageSignature = imageToJson(
                    leads.orgSignature
                )
                organisationInfo.put("org_Signature", imageSignature)

                //---------------------------------------- Applicant Profile Question--------------------------------------------------------------
                // Setting Applicant question data for Organisation profile
                val applicantIdsStorage: JSONArray
                // profileQuestionId is stored as JSON array text. An empty string gives an empty
                // list, so no answers pass the filters below and both "Applicant_Profile_Question"
                // objects come out as {}. Text that is not a JSON array throws JSONException here,
                // and every later key is skipped.
                if (AppPreferences.profileQuestionId.isNotEmpty()) applicantIdsStorage =
                    JSONArray(AppPreferences.profileQuestionId) else applicantIdsStorage =
                    JSONArray()
                val applicantQuestionId: MutableList<Int> = ArrayList()
                for (i in 0 until applicantIdsStorage.length()) {
                    // getInt throws JSONException for an element that cannot be read as a number.
                    // A numeric string such as "7" is coerced to 7.
                    applicantQuestionId.add(applicantIdsStorage.getInt(i))
                }
                val AppProfileData_org = JSONObject()
                // profileAnswers must be non-null, since !! throws outside the JSONException
                // catch. The map key is ignored and output is keyed by each answer's id. Two
                // answers with the same id leave only the one iterated last.
                for ((key, value) in leads.customerBasicInfo.profileAnswers!!) {
                    if (applicantQuestionId.contains(value.id)) {
                        val AqnsJson = JSONObject()
                        AqnsJson.put("subquestion_id", value.subQuestionId)
                        AqnsJson.put("question", value.question)
                        AqnsJson.put("id", value.id)
                        AqnsJson.put("category", value.category)
                        AqnsJson.put("order_value", value.orderValue)
                        AqnsJson.put("ans", value.answer)
                        AqnsJson.put("time", value.time)
                        AppProfileData_org.put(value.id.toString(), AqnsJson)
                    }
                }
                organisationInfo.put("Applicant_Profile_Question", AppProfileData_org)
                //---------------------------------------- End Applicant Profile Question----------------------------------------------------------
                //---------------------------------------- Start Applicant Profile-----------------------------------------------------------------
                val applicantProfile = JSONObject()
                applicantProfile.put("profile", leads.customerBasicInfo.profile)
                applicantProfile.put("profile_group_id", leads.customerBasicInfo.profileGroupId)
                applicantProfile.put("industry_id", leads.customerBasicInfo.industryId)
                applicantProfile.put("profile_value", leads.customerBasicInfo.profileValue)
                applicantProfile.put("profile_group_value", leads.customerBasicInfo.profileGroupValue)
                applicantProfile.put("industry_value", leads.customerBasicInfo.industryValue)

                organisationInfo.put("Applicant_Profile", applicantProfile)

                //---------------------------------------- End Applicant Profile-------------------------------------------------------------------

                mainObject.put("organisationinfo", organisationInfo)

                //End Organisation Details

                val customerBasicInfo = basicInfoToJson(
                    leads.customerBasicInfo
                )!!
                mainObject.put("customerBasicInfo", customerBasicInfo)
                //---------------------------- start Applicant Document photo-------------------------------------------------------------------------------------
                mainObject.put(
                    "applicant_document_photos",
                    documentsToJson(
                        leads.items,
                        0, leads.margin
                    )
                )
                // This top-level "generic_documents" is separate from the one inside
                // "organisationinfo". That one takes leads.archive with 1, and this one takes
                // leads.secondary with 0.
                mainObject.put(
                    "generic_documents",
                    documentsToJson(
                        leads.secondary, 0,
                        leads.margin
                    )
                )
                mainObject.put("generic_available", leads.cursor)
                //---------------------------- End Applicant Document photo------------------------------------------------------------------------------------------
                val imagePhoto = imageToJson(
                    leads.primary
                )
                mainObject.put("applicant_photo", imagePhoto)
                val imageSignatire = imageToJson(
                    leads.pivot
                )
                mainObject.put("applicant_signatire", imageSignatire)
                // These two puts replace the "lat" and "long" written at the top from leads.ratio
                // and leads.total, because JSONObject.put overwrites an existing key. The result
                // carries the customerBasicInfo coordinates unless the build stops before this
                // point.
                mainObject.put("lat", leads.customerBasicInfo.latitude)
                mainObject.put("long", leads.customerBasicInfo.longitude)
                mainObject.put("familydetails", familyToJson(leads.options))
                //*****************************CO_APPLICANT_JSON CONSTRUCTION START***********************************
                val coApplicantArray = JSONArray()
                // An empty coapplicantDatas still writes "coapplicantDatas" as [], and array order
                // follows the list order.
                for (i in leads.coapplicantDatas.indices) {
                    // Every element must be a CoApplicant. Any other type throws
                    // ClassCastException, which the catch below does not handle.
                    val coApplicantInfo = leads.coapplicantDatas[i] as CoApplicant
                    val coApplicantObj = JSONObject()
                    // CoApplicant Organisation information
                    val coApplicantOrg = JSONObject()
                    coApplicantOrg.put(
                        "organisation_name",
                        coApplicantInfo.customerBasicInfo.organisationName
                    )
                    coApplicantOrg.put("majorincome", coApplicantInfo.customerBasicInfo.majorIncome)
                    coApplicantOrg.put(
                        "incomeconsidered",
                        coApplicantInfo.customerBasicInfo.incomeConsidered
                    )
                    coApplicantOrg.put("remarks", coApplicantInfo.customerBasicInfo.remarks)
                    coApplicantOrg.put(
                        "propertyowner",
                        coApplicantInfo.customerBasicInfo.propertyOwner
                    )
                    coApplicantOrg.put(
                        "date_of_Incorporation",
                        coApplicantInfo.customerBasicInfo.dateOfIncorporation
                    )
                    coApplicantOrg.put("ixl_lead_id", coApplicantInfo.customerBasicInfo.ixlLeadId)
                    coApplicantOrg.put("mobile_no", coApplicantInfo.customerBasicInfo.mobileNo)
                    coApplicantOrg.put(
                        "alternate_mobile_no",
                        coApplicantInfo.customerBasicInfo.alternateMobileNo
                    )
                    coApplicantOrg.put("lat", coApplicantInfo.customerBasicInfo.latitude)
                    coApplicantOrg.put("long", coApplicantInfo.customerBasicInfo.longitude)
                    //----------------------------------Start Applicant Document Photo--------------------------------------------------
                    coApplicantOrg.put(
                        "org_Photo",
                        imageToJson(
                            coApplicantInfo.orgPhoto
                        )
                    )
                    coApplicantOrg.put(
                        "org_Signature",
                        imageToJson(
                            coApplicantInfo.orgSignature
                        )
                    )
                    // Organisation-level document lists pass 1 and applicant-level lists pass 0.
                    // Every list, including each co-applicant's, passes leads.margin, the same
                    // value sent as the main "lead_id".
                    coApplicantOrg.put(
                        "org_Kyc",
                        documentsToJson(
                            coApplicantInfo.orgKyc,
                            1, leads.margin
                        )
                    )
                    coApplicantOrg.put(
                        "generic_documents",
                        documentsToJson(
                            coApplicantInfo.orgGenericDocuments,
                            1, leads.margin
                        )
                    )

                    //---------------------------------------- Start Applicant Profile Question--------------------------------------------------------------
                    val coAppProfileData = JSONObject()
                    for ((key, value) in coApplicantInfo.customerBasicInfo.profileAnswers!!) {
                        // Co-applicant answers are filtered by the same id list built from
                        // AppPreferences for the main applicant.
                        if (applicantQuestionId.contains(value.id)) {
                            val AqnsJson = JSONObject()
                            AqnsJson.put("subquestion_id", value.subQuestionId)
                            AqnsJson.put("question", value.question)
                            AqnsJson.put("id", value.id)
                            AqnsJson.put("category", value.category)
                            AqnsJson.put("order_value", value.orderValue)
                            AqnsJson.put("ans", value.answer)
                            AqnsJson.put("time", value.time)
                            coAppProfileData.put(value.id.toString(), AqnsJson)
                        }
                    }
                    coApplicantOrg.put("Applicant_Profile_Question", coAppProfileData)
                    //Setting Applicant profile of Add CoApplicants
                    val coApplicantProfile = JSONObject()
                    coApplicantProfile.put("profile", coApplicantInfo.customerBasicInfo.profile)
                    coApplicantProfile.put(
                        "profile_group_id",
                        coApplicantInfo.customerBasicInfo.profileGroupId
                    )
                    coApplicantProfile.put("industry_id", coApplicantInfo.customerBasicInfo.industryId)
                    coApplicantProfile.put("profile_value", coApplicantInfo.customerBasicInfo.profileValue)
                    coApplicantProfile.put(
                        "profile_group_value",
                        coApplicantInfo.customerBasicInfo.profileGroupValue
                    )
                    coApplicantProfile.put(
                        "industry_value",
                        coApplicantInfo.customerBasicInfo.industryValue
                    )
                    coApplicantOrg.put("Applicant_Profile", coApplicantProfile)

                    //---------------------------------------- End Applicant Profile-------------------------------------------------------------------

                    //Setting VideoPD joining URLs
                    val coVideoPD = JSONObject()
                    coVideoPD.put("id", coApplicantInfo.videoPdInfo.id)
                    coVideoPD.put("room_id", coApplicantInfo.videoPdInfo.roomId)
                    coVideoPD.put(
                        "plus_joining_url",
                        coApplicantInfo.videoPdInfo.plusJoiningUrl
                    )
                    coVideoPD.put(
                        "basic_joining_url",
                        coApplicantInfo.videoPdInfo.basicJoiningUrl
                    )
                    coVideoPD.put("isCallStarted", coApplicantInfo.videoPdInfo.isCallStarted)
                    coVideoPD.put("isFetchRecord", coApplicantInfo.videoPdInfo.isFetchRecord)
                    coApplicantObj.put("VideoPDInfo", coVideoPD)
                    coApplicantObj.put("organisationinfo", coApplicantOrg)
                    //Setting CoApplicant Basic Info of each added CoApplicants
                    val coApplicantBasicInfo =
                        basicInfoToJson(
                            coApplicantInfo.customerBasicInfo
                        )
                    // If basicInfoToJson returns null, this put removes "coapplicant_basic_info"
                    // instead of writing JSON null. JSONObject.put with a null value drops the
                    // mapping.
                    coApplicantObj.put("coapplicant_basic_info", coApplicantBasicInfo)
                    coApplicantObj.put(
                        "familydetails",
                        familyToJson(
                            coApplicantInfo.familyDetails
                        )
                    )
                    coApplicantObj.put("add", coApplicantInfo.add)
                    coApplicantObj.put("stepnumber", coApplicantInfo.stepNumber)
                    //Setting cosApplicantCategory of each added CoApplicants
                    coApplicantObj.put("new_applicant_category", coApplicantInfo.newApplicantCategory)
                    coApplicantObj.put("applicant_category", coApplicantInfo.applicantCategory)
                    coApplicantObj.put("applicant_category_value", coApplicantInfo.applicantCategoryValue)
                    coApplicantObj.put(
                        "co_applicant_decisiontaken",
                        coApplicantInfo.decisionTaken
                    )
                    coApplicantObj.put("co_applicant_selectedtxt_id", coApplicantInfo.selectedTxtId)
                    coApplicantObj.put(
                        "co_applicant_selectedtxt_remark",
                        coApplicantInfo.selectedTxtRemark
                    )
                    //Setting ApplicantImageJson data of each added CoApplicant
                    val applicantImage = imageToJson(
                        coApplicantInfo.applicantPhoto
                    )
                    coApplicantObj.put("applicant_photo", applicantImage)
                    val pSign = imageToJson(
                        coApplicantInfo.applicantSignature
                    )
                    coApplicantObj.put("applicant_signatire", pSign)
                    coApplicantObj.put("lat", coApplicantInfo.customerBasicInfo.latitude)
                    coApplicantObj.put("long", coApplicantInfo.customerBasicInfo.longitude)
                    //Setting ApplicantDocument Photo Data for each added CoApplicant
                    coApplicantObj.put(
                        "applicant_document_photos",
                        documentsToJson(
                            coApplicantInfo.documentPhotos,
                            0, leads.margin
                        )
                    )
                    coApplicantObj.put(
                        "generic_documents",
                        documentsToJson(
                            coApplicantInfo.genericDocuments, 0,
                            leads.margin
                        )
                    )
                    coApplicantObj.put("generic_available", coApplicantInfo.genericAvailable)

                    coApplicantArray.put(coApplicantObj)
                }
                //*********************************CO_APPLICANT_JSON CONSTRUCTION END ***********************************************
                mainObject.put("coapplicantDatas", coApplicantArray)

                /*
                 * Property Shortlisted Data and Questions
                 * */
                val property_short_listed = JSONObject()
                property_short_listed.put("isproperty", leads.stats.isProperty)
                property_short_listed.put("property_type_master_id", leads.stats.propertyTypeMasterId)
                property_short_listed.put("address_line1", leads.stats.addressLine1)
                property_short_listed.put("address_line2", leads.stats.addressLine2)
                property_short_listed.put("city", leads.stats.city)
                property_short_listed.put("landmark", leads.stats.landmark)
                property_short_listed.put("pincode", leads.stats.pincode)
                property_short_listed.put("pincode_id_prop", leads.stats.pincodeId)
                property_short_listed.put("area_id", leads.stats.areaId)
                property_short_listed.put("area", leads.stats.area)
                property_short_listed.put("state", leads.stats.state)
                property_short_listed.put("state_id", leads.stats.stateId)
                property_short_listed.put("development_id", leads.stats.developmentId)
                property_short_listed.put("property_ownership_id", leads.stats.propertyOwnershipId)
                property_short_listed.put("land_type_id", leads.stats.landTypeId)
                property_short_listed.put("tehsil_id", leads.stats.tehsilId)
                property_short_listed.put("district_code", leads.stats.districtCode)
                property_short_listed.put("country", leads.stats.country)
                property_short_listed.put("tehsil", leads.stats.tehsil)
                property_short_listed.put("district", leads.stats.district)
                property_short_listed.put("property_net_worth", leads.stats.propertyNetWorth)
                property_short_listed.put("property_owner_name", leads.stats.propertyOwnerName)
                property_short_listed.put("owner_mobile_no", leads.stats.ownerMobileNo)
                property_short_listed.put("construction_percent", leads.stats.constructionPercent)
                property_short_listed.put("constructed_area", leads.stats.constructedArea)
                property_short_listed.put("plot_area", leads.stats.plotArea)
                property_short_listed.put("property_info", leads.stats.propertyInfo)
                property_short_listed.put("development", leads.stats.development)
                property_short_listed.put("property_ownership", leads.stats.propertyOwnership)
                property_short_listed.put("land_type", leads.stats.landType)
                property_short_listed.put("addLine3", leads.stats.addressLine3)
                property_short_listed.put("property_type", leads.stats.propertyType)
                property_short_listed.put("is_property_identified", leads.stats.isPropertyIdentified)
                property_short_listed.put("isAllSubmitted", leads.stats.isAllSubmitted)
                mainObject.put("loan_property_shortlist", property_short_listed)

                // assets
                if (leads.customerBasicInfo.assetsArrayList != null) {
                    if (leads.customerBasicInfo.assetsArrayList.size > 0) {
                        val assetArray = JSONArray()
                        for (i in leads.customerBasicInfo.assetsArrayList.indices) {
                            val asset = leads.customerBasicInfo.assetsArrayList[i]
                            val assetObj = JSONObject()
                            assetObj.put("typeOfAsset", asset.typeOfAsset)
                            assetObj.put("descOfAsset", asset.descOfAsset)
                            assetObj.put("assetOqner", asset.assetOwner)
                            assetObj.put("dateOfPurchase", asset.dateOfPurchase)
                            assetObj.put("noOfMonths", asset.noOfMonths)
                            assetObj.put("proofOfDoc", asset.proofOfDoc)
                            assetObj.put("investmentValue", asset.investmentValue)
                            assetObj.put("docValue", asset.docValue)
                            assetObj.put("consideredValue", asset.consideredValue)
                            assetObj.put("remarks", asset.remarks)
                            assetObj.put("category", asset.category)
                            assetObj.put("noOfActiveLoans", asset.noOfActiveLoans)
                            assetObj.put("cumulativeEMI", asset.cumulativeEmi)
                            assetObj.put("obligatedEMI", asset.obligatedEmi)
                            assetObj.put("comfortableEMI", asset.comfortableEmi)
                            assetObj.put("liabilitiesOwner", asset.liabilitiesOwner)
                            assetObj.put("verifiedBy", asset.verifiedBy)
                            assetArray.put(assetObj)
                        }
                        mainObject.put("asset_creation", assetArray)
                    }
                }
                mainObject.put("is_asset", leads.customerBasicInfo.isAsset)

                // contributions
                val contributions = JSONObject()
                contributions.put("totalContribution", leads.customerBasicInfo.ownContribution.totalContribution)
                contributions.put("personalSaving", leads.customerBasicInfo.ownContribution.personalSaving)
                contributions.put("bankBalance", leads.customerBasicInfo.ownContribution.bankBalance)
                contributions.put("cashInHand", leads.customerBasicInfo.ownContribution.cashInHand)
                contributions.put("chits", leads.customerBasicInfo.ownContribution.chits)
                contributions.put("propertySold", leads.customerBasicInfo.ownContribution.propertySold)
                contributions.put("handLoans", leads.customerBasicInfo.ownContribution.handLoans)
                contributions.put("softLoan", leads.customerBasicInfo.ownContribution.softLoan)
                contributions.put("assetDisposal", leads.customerBasicInfo.ownContribution.assetDisposal)
                contributions.put("throughFamily", leads.customerBasicInfo.ownContribution.throughFamily)
                contributions.put("investmentDisposal", leads.customerBasicInfo.ownContribution.investmentDisposal)
                contributions.put("others", leads.customerBasicInfo.ownContribution.others)
                mainObject.put("owned_contribution", contributions)

                // property questions, keyed by question id
                val propertyQuestions = JSONObject()
                // Output is keyed by the map key, not by propertyAnswer.id, and the two are not
                // forced to match. propertyAnswers must be non-null. The second lookup returns the
                // value for a key being iterated, so its !! fails only when the stored value is
                // null.
                for ((id, _) in leads.customerBasicInfo.propertyAnswers!!.entries) {
                    val propertyAnswer = leads.customerBasicInfo.propertyAnswers!![id]!!
                    val questionJson = JSONObject()
                    questionJson.put("id", propertyAnswer.id)
                    questionJson.put("question", propertyAnswer.question)
                    questionJson.put("ans", propertyAnswer.answer)
                    questionJson.put("order_value", propertyAnswer.orderValue)
                    // parent_id is filled from subQuestionId.
                    questionJson.put("parent_id", propertyAnswer.subQuestionId)
                    propertyQuestions.put(id.toString(), questionJson)
                }
                mainObject.put("PropertyQuestions", propertyQuestions)

                //pos recommended lead
                val posRecommendedLead = JSONArray()
                // Each recLeads entry becomes one array element in list order. An empty list
                // writes "reclead" as [].
                for (i in leads.recLeads.indices) {
                    val PosLeadDetails = leads.recLeads[i]
                    val App_PosLeadDetails_Str = JSONObject()
                    App_PosLeadDetails_Str.put("documnet_id", PosLeadDetails.ageYears)
                    App_PosLeadDetails_Str.put("documentParent_id", PosLeadDetails.tenureMonths)
                    App_PosLeadDetails_Str.put("image1_path", PosLeadDetails.city)
                    App_PosLeadDetails_Str.put("image1_url", PosLeadDetails.fullName)
                    App_PosLeadDetails_Str.put("from", PosLeadDetails.dependents)
                    App_PosLeadDetails_Str.put("imagetype", PosLeadDetails.state)
                    App_PosLeadDetails_Str.put("documentdata", PosLeadDetails.pinCode)
                    App_PosLeadDetails_Str.put("documentname", PosLeadDetails.phone)
                    App_PosLeadDetails_Str.put("lat", PosLeadDetails.latitude)
                    App_PosLeadDetails_Str.put("long", PosLeadDetails.longitude)
                    App_PosLeadDetails_Str.put("accuracy", PosLeadDetails.distanceKm)
                    App_PosLeadDetails_Str.put("datetime", PosLeadDetails.email)
                    posRecommendedLead.put(App_PosLeadDetails_Str)
                }
                mainObject.put("reclead", posRecommendedLead)

                //LoanRecommendation details
                val loanRecomDetails_obj = JSONObject()
                // decisiontaken and pdInitiateDate repeat the top-level values from leads.suffix
                // and leads.token, so both places always hold the same value.
                loanRecomDetails_obj.put("decisiontaken", leads.suffix)
                loanRecomDetails_obj.put("pdInitiateDate", leads.token)
                loanRecomDetails_obj.put("selectedtxt_id", leads.revision)
                loanRecomDetails_obj.put("selectedtxt_remark", leads.prefix)
                loanRecomDetails_obj.put("applicant_decisiontaken", leads.summary)
                loanRecomDetails_obj.put("applicant_selectedtxt_id", leads.sequence)
                loanRecomDetails_obj.put("applicant_selectedtxt_remark", leads.extra)
                mainObject.put("YourRecommendation", loanRecomDetails_obj)
                mainObject.put("is_sendback", leads.visible)
                mainObject.put("isDecisionChanged", leads.locked)


                //SendBackDetails details
                val sendBackDetails_obj_array = JSONArray()
                // Each send-back entry keeps only name, title and reason, in list order. An empty
                // list writes [].
                for (i in leads.sendbackDataArrayList.indices) {
                    val sendbackDetails_obj = JSONObject()
                    sendbackDetails_obj.put("name", leads.sendbackDataArrayList[i].name)
                    sendbackDetails_obj.put("title", leads.sendbackDataArrayList[i].title)
                    sendbackDetails_obj.put("reason", leads.sendbackDataArrayList[i].reason)
                    sendBackDetails_obj_array.put(sendbackDetails_obj)
                }
                mainObject.put("sendback_details", sendBackDetails_obj_array)

                //************* ********LoanDetails********* *****************************
                mainObject.put("businessdate", leads.text)
                mainObject.put("createdate", leads.remark)
                mainObject.put("syncdate", leads.note)
                mainObject.put("drafts_leads", leads.size)
                mainObject.put("stepnumber", leads.multiplier)
                mainObject.put("substep", leads.phase)
                mainObject.put("coapp_substep", leads.index)
                mainObject.put("sales_application_form", leads.owner)
                mainObject.put("application_available", leads.bias)
                mainObject.put("applicationformFilePath", leads.description)

                mainObject.put("current_pos_coapplicant", leads.pages)
                mainObject.put("completed", leads.offset)
                mainObject.put("synced", leads.quantity)
                mainObject.put("isAlreadySubmitted", leads.entries)
                mainObject.put("stepnumber", leads.multiplier)
                mainObject.put("substep", leads.phase)
                mainObject.put("coapp_substep", leads.index)
                CommonUtils.helper.logDebug("CO Applicant info json $mainObject")
            } catch (e: JSONException) {
                e.printStackTrace()
                CommonUtils.helper.logException(e)
            }
            return mainObject.toString()
        }

    }
}
