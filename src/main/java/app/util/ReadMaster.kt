/*
 * Reads each master list from LocalDataStore as a JSON array string, turns its elements into model
 * objects and stores the resulting lists on the shared PipelineBuilder. startLoading shows the
 * progress dialog on the main thread and then runs loadAllMasters on the IO dispatcher, which
 * calls the loaders one after another in a fixed order. Each loader assigns a fresh ArrayList to
 * its own PipelineBuilder field before filling it, so a parse error inside a loader's try keeps
 * the entries added so far. Many loaders sort their list afterwards. Once all loaders have run,
 * the counts are logged, the listener is told, isEnabled is set and the dialog is dismissed.
 */
package app.util

import android.content.Context
import android.util.Log
import com.syvafen.niwassaathi.galrovel.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ApplicantInfo
import app.model.Article
import app.model.Attachment
import app.model.CodeItem
import model.DisplayOption
import app.model.IconItem
import app.model.Item
import app.model.KeyValue
import app.model.KycDocument
import app.model.KycDocumentChild
import model.LoanStatus
import app.model.Measurement
import app.model.NameWrapper
import app.model.NamedId
import app.model.NamedItem
import app.model.OccupationItem
import app.model.Option
import app.model.Order
import app.model.Parcel2
import app.model.Payment
import app.model.PincodeInfo
import app.model.PincodeMapping
import model.PropertyType
import app.model.QuestionMaster
import app.model.QuestionSet
import app.model.Record
import app.model.Resource
import app.model.ScreenConfig
import app.model.SelectOption
import app.model.Tag
import app.model.TextRange
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pipeline.PipelineBuilder
import app.prefs.AppPreferences.INSTANCE as AppPreferences
import app.storage.LocalDataStore
import java.util.ArrayList
import java.util.Collections

/**
 * Holds no loaded data itself; every parsed list is written onto masterData, and
 * readMasterListener is called once loadAllMasters has filled them.
 */
class ReadMaster(
    private val context: Context,
    val progressDialog: MessageDialog,
    private val masterData: PipelineBuilder,
    private val readMasterListener: ReadMasterListener
) {

    /**
     * Created from the same context at construction; every loader takes its raw JSON text from one
     * of this store's getters.
     */
    private val repository = LocalDataStore(context)

    /**
     * Returns immediately because the loading happens in a coroutine launched here, so callers
     * learn of completion only through readMasterListener.
     */
    fun startLoading() {
        // Launched in GlobalScope on the main dispatcher, so the dialog is shown on the UI thread
        // and the coroutine is not cancelled with any screen or view model.
        GlobalScope.launch(Dispatchers.Main) {
            // Shows the dialog only when it is not already shown, so there is no second show call
            // if the caller displayed it before starting.
            if (!progressDialog.isShowing) progressDialog.show()
            // The store reads and JSON parsing run on the IO dispatcher. loadAllMasters also calls
            // the listener and dismisses the dialog from inside this block, so those calls run on
            // an IO thread rather than back on Main.
            withContext(Dispatchers.IO) { loadAllMasters() }
        }
    }

    /**
     * Builds a Gson with default settings on each call. Gson maps JSON keys onto model fields by
     * name, so the Gson-based loaders need the stored keys to match the model field names or their
     * annotations.
     */
    private fun createGson(): Gson {
        return GsonBuilder().create()
    }

    /**
     * Cuts a resource file name at its first dot. "logo.icon.png" becomes "logo", a name without a
     * dot is returned unchanged, and an empty string stays empty.
     */
    private fun stripExtension(value: String): String {
        return if (value.isEmpty().not()) {
            if (value.contains(".")) {
                value.substring(0, value.indexOf("."))
            } else {
                value
            }
        } else {
            ""
        }
    }

    // Looks the drawable up in the class's package first, then in the app's package.
    private fun getDrawableId(s: String): Int {
        // Resources.getIdentifier returns 0 when no drawable of that name exists in the given
        // package. The first lookup uses this class's package name, app.util.
        var res = context.resources.getIdentifier(
            stripExtension(s),
            "drawable",
            ReadMaster::class.java.`package`.name
        )
        if (res == 0) {
            res =
                context.resources.getIdentifier(stripExtension(s), "drawable", context.packageName)
        }
        // A name found in neither package falls back to def_icon, so callers get a usable drawable
        // id even for a missing or misspelled logo name.
        return if (res == 0) R.drawable.def_icon else res
    }

    /**
     * Fills masterData.tasks with Article objects built from the stored state rows and sorts them
     * by title.
     */
    private fun loadStates() {
        try {
            val res = repository.getStateNames()
            // If the store's text is not a JSON array, this throws before tasks is replaced. The
            // sort after the try then runs on whatever list masterData already held.
            val res_array = JSONArray(res)
            var i: Int
            // Replaced before the loop so that a repeat run does not append to the list from an
            // earlier run.
            masterData.tasks = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                // getString returns the element's JSON text whether it is stored as an object or
                // as a string holding JSON, so both forms parse here.
                val obj = JSONObject(res_array.getString(i))
                val item = Article()
                // has only guards against a missing key. A present but non-numeric value makes
                // getInt throw, which ends the loop and keeps only the states added so far.
                if (obj.has("id")) item.priority = (obj.getInt("id"))
                if (obj.has("state_code")) item.index = (obj.getInt("state_code"))
                if (obj.has("name")) {
                    val str = obj.getString("name")
                    item.title = (str)
                }
                if (obj.has("code")) {
                    val str = obj.getString("code")
                    item.subtitle = (str)
                }
                if (obj.has("status")) item.position = (obj.getInt("status"))
                if (obj.has("created_at")) {
                    val str = obj.getString("created_at")
                    item.setBody(str)
                }
                if (obj.has("updated_at")) {
                    val str = obj.getString("updated_at")
                    item.footer = (str)
                }
                masterData.tasks.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        // Sorts by title with String.compareTo, which is case-sensitive: "Zeta" sorts before
        // "alpha" because uppercase letters come first.
        Collections.sort(masterData.tasks, Comparator<Article> { lhs, rhs ->
            lhs.title.compareTo(rhs.title)
        })
    }

    /**
     * Fills masterData.events with Parcel2 objects from the development rows, keeping the state,
     * district and tehsil codes of each row on one object, then sorts them by name.
     */
    private fun loadTehsils() {
        try {
            val res = repository.getDevelopmentNames()
            val res_array = JSONArray(res)
            var i: Int
            masterData.events = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = Parcel2()
                if (obj.has("id")) item.width = (obj.getInt("id"))
                if (obj.has("state_code")) item.depth = (obj.getInt("state_code"))
                if (obj.has("district_code")) item.code = (obj.getInt("district_code"))
                if (obj.has("tehsil_code")) item.height = (obj.getInt("tehsil_code"))
                if (obj.has("name")) {
                    val str = obj.getString("name")
                    item.name = (str)
                }
                // status is kept as text here, unlike loadStates, which reads the same key as an
                // int; a numeric status 1 is stored as "1".
                if (obj.has("status")) {
                    val s = obj.getString("status")
                    item.notes = (s)
                }
                if (obj.has("created_at")) {
                    val str = obj.getString("created_at")
                    item.description = (str)
                }
                if (obj.has("updated_at")) {
                    val str = obj.getString("updated_at")
                    item.updatedAt = (str)
                }
                masterData.events.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        // Sorted after the try, so a list cut short by a parse error is still in name order.
        Collections.sort(masterData.events, Comparator<Parcel2> { lhs, rhs ->
            lhs.name.compareTo(rhs.name)
        })
    }

    /**
     * Fills masterData.meters with ApplicantInfo objects from the pending rows; this list keeps
     * its stored order.
     */
    private fun loadOptionMaster() {
        try {
            val pendingjsons = repository.getAllPendingNames()
            val allpending = JSONArray(pendingjsons)
            masterData.meters = ArrayList()
            var i: Int
            val length = allpending.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(allpending.getString(i))
                val applicantInfo = ApplicantInfo()
                if (obj.has("value")) {
                    val `val` = obj.getString("value")
                    applicantInfo.setPhone(`val`)
                }
                if (obj.has("id")) applicantInfo.id = (obj.getInt("id"))
                // optInt yields 0 for a value that is not a number, where getInt on id would
                // throw. A bad display_order therefore does not stop the loop, but a bad id does.
                if (obj.has("display_order")) applicantInfo.setAge(obj.optInt("display_order"))
                if (obj.has("is_none")) applicantInfo.score = (obj.optInt("is_none"))
                if (obj.has("display_value")) {
                    val s = obj.getString("display_value")
                    applicantInfo.address = (s)
                }
                if (obj.has("description")) {
                    val `val` = obj.getString("description")
                    applicantInfo.setName(`val`)
                }
                masterData.meters.add(applicantInfo)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Fills masterData.rules with one PincodeInfo per stored row, each with its nested mapping
     * list, and sorts them by pincode.
     */
    private fun loadPincodes() {
        try {
            val pincodejsons = repository.getAllTypeNames()
            val allpincodes = JSONArray(pincodejsons)
            masterData.rules = ArrayList()
            val length = allpincodes.length()
            for (i in 0 until length) {
                val pincode = PincodeInfo()
                val obj = JSONObject(allpincodes.getString(i))
                if (obj.has("id")) pincode.id = (obj.getInt("id"))
                if (obj.has("pincode")) {
                    val s = obj.getString("pincode")
                    pincode.pincode = (s)
                }
                if (obj.has("status")) {
                    val s = obj.getString("status")
                    pincode.setStatus(s)
                }
                if (obj.has("district_id")) pincode.setDistrictId(obj.getInt("district_id"))
                if (obj.has("state_id")) pincode.stateId = (obj.getInt("state_id"))
                // The mapping list is created only when the key exists; for a row without it,
                // getPincodeMapping keeps whatever the model starts with.
                if (obj.has("pincode_mapping")) {
                    pincode.setPincodeMapping(ArrayList())
                    // getJSONArray throws if pincode_mapping holds a string or an object instead
                    // of an array, which stops the whole loader at this row.
                    val jsonArray = obj.getJSONArray("pincode_mapping")
                    for (j in 0 until jsonArray.length()) {
                        val mapping = jsonArray.getJSONObject(j)
                        // Each mapping object is turned back into JSON text and parsed by Gson
                        // into PincodeMapping, so its keys must match PincodeMapping's field
                        // names. A fresh Gson is built for each element.
                        val mappingInfo = createGson().fromJson(
                            mapping.toString(),
                            PincodeMapping::class.java
                        )
                        pincode.getPincodeMapping().add(mappingInfo)
                    }
                }
                masterData.rules.add(pincode)
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        // Pincodes are compared as strings. Six-digit codes therefore sort numerically, for
        // example "110001" before "400001", but a shorter code such as "9999" sorts after
        // "110001".
        Collections.sort(
            masterData.rules,
            Comparator<PincodeInfo> { r, r1 -> r.pincode.compareTo(r1.pincode) })
    }

    /**
     * Fills masterData.nodes with NamedId entries that hold only id and category_name; the list
     * keeps its stored order.
     */
    private fun loadCategories() {
        try {
            val loantypejsons = repository.getAllRecordJsons()
            val allloantypes = JSONArray(loantypejsons)
            masterData.nodes = ArrayList()
            val length = allloantypes.length()
            for (i in 0 until length) {
                val obj = JSONObject(allloantypes.getString(i))
                val entry = NamedId()
                if (obj.has("id")) entry.id = (obj.getInt("id"))
                if (obj.has("category_name")) {
                    val s = obj.getString("category_name")
                    entry.setName(s)
                }
                masterData.nodes.add(entry)
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Fills masterData.toggles with QuestionMaster objects and, as a side effect, saves the list
     * of question ids to AppPreferences.
     */
    private fun loadQuestions() {
        try {
            val jsons = repository.getMasterJsons()
            val allOptions = JSONArray(jsons)
            masterData.toggles = ArrayList()
            var i = 0
            // Collects the id of every question read; an entry without an id adds nothing here.
            val array = JSONArray()
            while (i < allOptions.length()) {
                val obj = JSONObject(allOptions.getString(i))
                val item = QuestionMaster()
                if (obj.has("id")) {
                    item.id = (obj.getInt("id"))
                    array.put(obj.getInt("id"))
                }
                if (obj.has("parent_id")) item.position =
                    (obj.optInt("parent_id"))
                // profile_group_id_json must be a real JSON array of integers. A string such as
                // "[1,2]" makes getJSONArray throw, and the loader stops at this question.
                if (obj.has("profile_group_id_json")) {
                    val arr = obj.getJSONArray("profile_group_id_json")
                    item.selectedIds = (ArrayList())
                    for (k in 0 until arr.length()) {
                        val selectedIds = item.selectedIds
                        selectedIds!!.add(Integer.valueOf(arr.getInt(k)))
                    }
                }
                if (obj.has("profile_id_json")) {
                    val arr = obj.getJSONArray("profile_id_json")
                    item.optionIds = (ArrayList())
                    for (k in 0 until arr.length()) {
                        item.optionIds.add(Integer.valueOf(arr.getInt(k)))
                    }
                }
                if (obj.has("category")) {
                    val s = obj.getString("category")
                    item.category = (s)
                }
                if (obj.has("profile_id")) item.setMinAnswers(obj.getInt("profile_id"))
                if (obj.has("sub_profile_id")) item.setMaxAnswers(obj.getInt("sub_profile_id"))
                if (obj.has("question")) {
                    val str = obj.getString("question")
                    item.hint = (str)
                }
                if (obj.has("on_value")) {
                    val s = obj.getString("on_value")
                    item.label = (s)
                }
                if (obj.has("mandatory")) item.minCount =
                    (obj.getInt("mandatory"))
                if (obj.has("is_coapplicant")) item.sectionId =
                    (obj.getInt("is_coapplicant"))
                if (obj.has("input_type")) {
                    val s = obj.getString("input_type")
                    item.helpText = (s)
                }
                // optInt falls back to 500 when input_length is present but not numeric, for
                // example "abc".
                if (obj.has("input_length")) item.maxCount = (
                        obj.optInt(
                            "input_length",
                            500
                        )
                        )
                // Any zero left in maxCount becomes 500. For example, "input_length": 0 gives 0
                // from optInt and is then replaced, so no question ends up with a zero-length
                // limit.
                if (item.maxCount == 0) item.maxCount = (500)
                if (obj.has("options")) {
                    val s = obj.getString("options")
                    item.remark = (s)
                }
                // The comma split keeps spaces and empty parts: "Yes, No" gives "Yes" and " No",
                // and "A,,B" gives three answers with an empty middle one. When remark is empty,
                // answers keeps its default.
                if (item.remark.isEmpty().not()) {
                    item.answers =
                        (item.remark.split(",").toMutableList())
                }
                if (item.remark.length > 0) {
                }
                if (obj.has("order_value")) item.flags =
                    (obj.getInt("order_value"))
                masterData.toggles.add(item)
                ++i
            }
            // Runs only if the whole loop completed; a parse error on any question skips this
            // call, so the stored id list is not updated. The ids are written as JSON text, so ids
            // 3, 5 and 9 give "[3,5,9]".
            AppPreferences.setProfileQuestionId(array.toString())
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Fills masterData.units with pairs of CodeItem id and display_value. It uses optInt and
     * optString throughout, so a mistyped value becomes 0 or its text form instead of stopping the
     * loop.
     */
    private fun loadPropertyOwnership() {
        try {
            val loantypejsons = repository.getSyncedJsons()
            val allloantypes = JSONArray(loantypejsons)
            masterData.units = ArrayList()
            val length = allloantypes.length()
            for (i in 0 until length) {
                val obj = JSONObject(allloantypes.getString(i))
                val filter2 = CodeItem()
                if (obj.has("id")) filter2.id = (obj.optInt("id"))
                if (obj.has("display_value")) {
                    val s = obj.optString("display_value")
                    filter2.setName(s)
                }
                masterData.units.add(filter2)
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Fills masterData.vectors with QuestionSet objects and saves their ids to AppPreferences. It
     * follows the same pattern as loadQuestions but reads a different set of keys.
     */
    private fun loadPropertyQuestions() {
        try {
            val jsons = repository.getMasterNames()
            val allOptions = JSONArray(jsons)
            masterData.vectors = ArrayList()
            var i = 0
            val array = JSONArray()
            while (i < allOptions.length()) {
                val obj = JSONObject(allOptions.getString(i))
                val item = QuestionSet()
                if (obj.has("id")) {
                    item.id = (obj.optInt("id"))
                    array.put(obj.optInt("id"))
                }
                if (obj.has("parent_id")) item.sectionId =
                    (obj.optInt("parent_id"))
                if (obj.has("category")) {
                    val str = obj.getString("category")
                    item.questionText = (str)
                }
                // is_property_identified is kept as text, so a numeric or boolean value is stored
                // in its string form.
                if (obj.has("is_property_identified")) {
                    val identified = obj.getString("is_property_identified")
                    item.isPropertyIdentified = (identified)
                }
                // JSON keys are case-sensitive, so mixed-case names such as VALUE, Input_type,
                // Max_Length, DataType and Mandate must match the stored rows exactly; a row using
                // "value" leaves helpText unset.
                if (obj.has("VALUE")) {
                    val s = obj.optString("VALUE")
                    item.helpText = (s)
                }
                if (obj.has("on_value")) {
                    val s = obj.optString("on_value")
                    item.remark = (s)
                }
                if (obj.has("Input_type")) {
                    val s = obj.optString("Input_type")
                    item.inputType = (s)
                }
                if (obj.has("Max_Length")) item.maxCount = (
                        obj.optInt(
                            "Max_Length",
                            500
                        )
                        )
                if (obj.has("DataType")) {
                    val str = obj.optString("DataType")
                    item.setHint(str)
                }
                if (obj.has("Mandate")) item.minCount =
                    (obj.optInt("Mandate"))
                if (obj.has("Sub_Quetion_id")) item.setParentId(obj.optInt("Sub_Quetion_id"))
                // Applied after Max_Length and the other fields, with the same rule as in
                // loadQuestions: a zero limit becomes 500.
                if (item.maxCount == 0) item.maxCount = (500)
                // Unlike loadQuestions, the option text is split directly without being kept in
                // remark, because remark here holds on_value.
                if (obj.has("Option_List")) {
                    val s = obj.getString("Option_List")
                    item.answers =
                        (s.split(",").toMutableList())
                }
                if (obj.has("order_value")) item.flags =
                    (obj.getInt("order_value"))
                // status goes through getInt, so a non-numeric status ends the loop even though
                // the earlier fields here use the lenient opt getters.
                if (obj.has("status")) item.setPosition(obj.getInt("status"))
                masterData.vectors.add(item)
                ++i
            }
            // Written only after a loop with no errors. The ids are collected with optInt, so an
            // id of "x" is saved as 0.
            AppPreferences.setPropertyQuestionId(array.toString())
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Fills masterData.hints by letting Gson map each whole row onto KeyValue. No key is read by
     * hand, so the stored keys must match KeyValue's fields.
     */
    private fun loadRecordMaster() {
        try {
            val loantypejsons = repository.getAllLoanNames()
            val allloantypes = JSONArray(loantypejsons)
            masterData.hints = ArrayList()
            val length = allloantypes.length()
            for (i in 0 until length) {
                val obj = JSONObject(allloantypes.getString(i))
                // The element is parsed into a JSONObject first and then printed again for Gson.
                // An element that is not an object makes the JSONObject constructor throw and ends
                // the loop.
                val category = createGson().fromJson(obj.toString(), KeyValue::class.java)
                masterData.hints.add(category)
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Uses the same Gson-per-row approach as loadRecordMaster and produces NameWrapper entries in
     * masterData.traces.
     */
    private fun loadTypeRecords() {
        try {
            val loantypejsons = repository.getTypeRecordJsons()
            val allloantypes = JSONArray(loantypejsons)
            masterData.traces = ArrayList()
            var i = 0
            while (i < allloantypes.length()) {
                val obj = JSONObject(allloantypes.getString(i))
                val category = createGson().fromJson(obj.toString(), NameWrapper::class.java)
                masterData.traces.add(category)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Uses the same Gson-per-row approach and produces LoanStatus entries in
     * masterData.loanStatuses, in stored order.
     */
    private fun loadLoanStatuses() {
        try {
            val loanstatusjsons = repository.getLoanStatusJsons()
            val allloanstatuses = JSONArray(loanstatusjsons)
            masterData.loanStatuses = ArrayList()
            var i = 0
            while (i < allloanstatuses.length()) {
                val obj = JSONObject(allloanstatuses.getString(i))
                val loanStatus = createGson().fromJson(obj.toString(), LoanStatus::class.java)
                masterData.loanStatuses.add(loanStatus)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Fills masterData.entries with Measurement objects from the asset rows, holding their state
     * and district codes, and sorts them by name.
     */
    private fun loadDistricts() {
        try {
            val res = repository.getAllAssetNames()
            val res_array = JSONArray(res)
            var i: Int
            masterData.entries = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = Measurement()
                if (obj.has("id")) item.price = (obj.getInt("id"))
                if (obj.has("state_code")) item.minValue = (obj.getInt("state_code"))
                if (obj.has("district_code")) item.quantity = (obj.getInt("district_code"))
                if (obj.has("name")) {
                    val str = obj.getString("name")
                    item.name = (str)
                }
                if (obj.has("status")) item.maxValue = (obj.getInt("status"))
                if (obj.has("updated_at")) {
                    val str = obj.getString("updated_at")
                    item.unit = (str)
                }
                if (obj.has("created_at")) {
                    val str = obj.getString("created_at")
                    item.note = (str)
                }
                masterData.entries.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        // Sorts by name like the state, tehsil and city lists, with the same case-sensitive String
        // ordering.
        Collections.sort(masterData.entries, Comparator<Measurement> { lhs, rhs ->
            lhs.name.compareTo(rhs.name)
        })
    }

    // Each entry is guarded on its own and the list is re-sorted after every entry.
    private fun loadCountries() {
        // These steps sit outside any try. Text that is not a JSON array throws out of
        // loadCountries and out of loadAllMasters, so the later loaders, the listener call and the
        // dialog dismissal do not run.
        val res = repository.getCountryNames()
        val res_array = JSONArray(res)
        var i: Int
        masterData.filters = ArrayList()
        val length = res_array.length()
        i = 0
        while (i < length) {
            // A broken element is logged and skipped, and the loop moves on to the next index.
            try {
                val obj = JSONObject(res_array.getString(i))
                val item = Option()
                if (obj.has("id")) item.id = (obj.getInt("id"))
                if (obj.has("COUNTRY_ID")) item.setRank(obj.getInt("COUNTRY_ID"))
                if (obj.has("COUNTRY_DESC")) {
                    val str = obj.getString("COUNTRY_DESC")
                    item.description = (str)
                }
                if (obj.has("DISPLAY_VALUE")) {
                    val str = obj.getString("DISPLAY_VALUE")
                    item.name = (str)
                }
                // DISPLAY_ORDER is stored but not used for ordering; countries end up ordered by
                // DISPLAY_VALUE through the name sort.
                if (obj.has("DISPLAY_ORDER")) item.level = (obj.optInt("DISPLAY_ORDER"))
                masterData.filters.add(item)
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString())
            }

            // The list is in name order after every step, and the final order matches a single
            // sort by name over all parsed entries.
            Collections.sort(masterData.filters, Comparator<Option> { lhs, rhs ->
                lhs.name.compareTo(rhs.name)
            })
            ++i
        }
    }

    /**
     * Fills masterData.actions with Item objects from the city rows and sorts them by name.
     */
    private fun loadCities() {
        try {
            val res = repository.getCityNames()
            val res_array = JSONArray(res)
            var i: Int
            masterData.actions = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = Item()
                if (obj.has("id")) item.count = (obj.getInt("id"))
                if (obj.has("state_code")) item.stateCode = (obj.getInt("state_code"))
                if (obj.has("city_code")) item.rank = (obj.getInt("city_code"))
                if (obj.has("name")) {
                    val str = obj.getString("name")
                    item.name = (str)
                }
                // status is stored as text, so a numeric status keeps its string form; 1 becomes
                // "1".
                if (obj.has("status")) {
                    val s = obj.getString("status")
                    item.label = (s)
                }
                if (obj.has("created_at")) {
                    val str = obj.getString("created_at")
                    item.code = (str)
                }
                if (obj.has("updated_at")) {
                    val str = obj.getString("updated_at")
                    item.tag = (str)
                }
                masterData.actions.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        Collections.sort(masterData.actions, Comparator<Item> { lhs, rhs ->
            lhs.name.compareTo(rhs.name)
        })
    }

    /**
     * Fills masterData.alerts with Attachment objects and orders them by display_order, which is
     * kept as text.
     */
    private fun loadAssetTypeMaster() {
        try {
            val res = repository.getAllDraftNames()
            val res_array = JSONArray(res)
            var i: Int
            masterData.alerts = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = Attachment()
                if (obj.has("id")) item.size = (obj.optInt("id"))
                if (obj.has("display_value")) {
                    val value = obj.optString("display_value")
                    item.label = (value)
                }
                if (obj.has("display_order")) {
                    // display_order is read with optString, so the number 2 is stored as "2"; a
                    // missing key leaves url at its default.
                    val value = obj.optString("display_order")
                    item.url = (value)
                }
                masterData.alerts.add(item)
                i++
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        // Comparing url strings orders display_order as text: "10" sorts before "2", while
        // single-digit orders such as "1", "2" and "3" come out in numeric order.
        Collections.sort(masterData.alerts, Comparator<Attachment> { lhs, rhs ->
            lhs.url.compareTo(rhs.url)
        })
    }

    /**
     * Fills masterData.gates by letting Gson map each row onto NamedItem, in stored order.
     */
    private fun loadIncomeAllowances() {
        try {
            val res = repository.getAllSyncedNames()
            val res_array = JSONArray(res)
            var i: Int
            masterData.gates = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val incomeAllowance = createGson().fromJson(obj.toString(), NamedItem::class.java)
                masterData.gates.add(incomeAllowance)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Fills masterData.forms with Payment objects and sorts them by the numeric display_order held
     * in amount.
     */
    private fun loadAssetTypes() {
        try {
            val res = repository.getDistrictNames()
            val res_array = JSONArray(res)
            var i: Int
            masterData.forms = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = Payment()
                if (obj.has("id")) item.count = (obj.optInt("id"))
                if (obj.has("display_value")) {
                    val s = obj.optString("display_value")
                    item.text = (s)
                }
                // A non-numeric display_order becomes 0 through optInt, which places that row
                // before orders 1 and up.
                if (obj.has("display_order")) item.amount = (obj.optInt("display_order"))
                masterData.forms.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        // Uses integer comparison, so order 10 follows order 2 here, unlike the text ordering in
        // loadAssetTypeMaster.
        Collections.sort(masterData.forms, Comparator<Payment> { f0, f1 ->
            f0.amount.compareTo(f1.amount)
        })
    }

    /**
     * Fills masterData.markers with Record objects from the type-of-asset rows, keeping value and
     * display_value separately, and sorts them by display_order.
     */
    private fun loadDevelopments() {
        try {
            val res = repository.getTypeOfAssetNames()
            val res_array = JSONArray(res)
            var i: Int
            masterData.markers = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = Record()
                if (obj.has("id")) item.id = (obj.getInt("id"))
                if (obj.has("value")) {
                    val str = obj.getString("value")
                    item.subtitle = (str)
                }
                if (obj.has("display_value")) {
                    val str = obj.getString("display_value")
                    item.title = (str)
                }
                if (obj.has("display_order")) item.count = (obj.optInt("display_order"))
                masterData.markers.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        Collections.sort(masterData.markers, Comparator<Record> { b0, b1 ->
            b0.count.compareTo(b1.count)
        })
    }

    /**
     * Fills masterData.displayOptions with the id, display text and display order of each row,
     * sorted by display order ascending.
     */
    private fun loadDisplayOptions() {
        try {
            val res = repository.getDisplayOptionJsons()
            val res_array = JSONArray(res)
            var i: Int
            masterData.displayOptions = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = DisplayOption()
                if (obj.has("id")) item.id = (obj.getInt("id"))
                if (obj.has("display_value")) {
                    val str = obj.getString("display_value")
                    item.name = (str)
                }
                if (obj.has("display_order")) item.displayOrder = (obj.optInt("display_order"))
                masterData.displayOptions.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        // Ties keep their stored order because Collections.sort is stable, so two options with
        // order 1 stay as they came from the store.
        Collections.sort(masterData.displayOptions, Comparator<DisplayOption> { lhs, rhs ->
            lhs.displayOrder.compareTo(rhs.displayOrder)
        })
    }

    /**
     * Fills masterData.widgets with ScreenConfig objects, copying the reason, charge, maker and
     * author columns one to one; the list is not sorted.
     */
    private fun loadChargeReasons()
    {
        try {
            val res = repository.getLoanTypeNames()
            val res_array = JSONArray(res)
            var i: Int
            masterData.widgets = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = ScreenConfig()
                if (obj.has("id")) item.width = (obj.getInt("id"))
                if (obj.has("REASON_ID")) item.height = (obj.getInt("REASON_ID"))
                // getInt accepts a numeric string and truncates decimals, so a CHARGE_AMOUNT of
                // 12.75 is stored as 12 and "40" as 40. A non-numeric value throws and ends the
                // loop.
                if (obj.has("CHARGE_AMOUNT")) item.depth = (obj.getInt("CHARGE_AMOUNT"))
                if (obj.has("REASON_SHORT_CODE")) item.count = (obj.getInt("REASON_SHORT_CODE"))
                if (obj.has("REASON_TYPE")) {
                    val s = obj.getString("REASON_TYPE")
                    item.title = (s)
                }
                if (obj.has("REASON_DESC")) {
                    val s = obj.getString("REASON_DESC")
                    item.subtitle = (s)
                }
                if (obj.has("REASON_DESC_L")) {
                    val str = obj.getString("REASON_DESC_L")
                    item.caption = (str)
                }
                if (obj.has("CHARGE_FLAG")) {
                    val s = obj.getString("CHARGE_FLAG")
                    item.label = (s)
                }
                if (obj.has("REC_STATUS")) {
                    val str = obj.getString("REC_STATUS")
                    item.hint = (str)
                }
                if (obj.has("MAKER_ID")) {
                    val `val` = obj.getString("MAKER_ID")
                    item.description = (`val`)
                }
                // Dates are kept as the raw strings from the row; nothing here parses or checks
                // them.
                if (obj.has("MAKER_DATE")) {
                    val date = obj.getString("MAKER_DATE")
                    item.footer = (date)
                }
                if (obj.has("AUTHOR_ID")) {
                    val s = obj.getString("AUTHOR_ID")
                    item.note = (s)
                }
                if (obj.has("AUTHOR_DATE")) {
                    val s = obj.getString("AUTHOR_DATE")
                    item.summary = (s)
                }
                masterData.widgets.add(item)
                ++i
            }
        } catch (e: Exception)
        {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Fills masterData.descriptions with Resource objects built from description, value and
     * generic_key, and orders them by id.
     */
    private fun loadDescriptionMaster() {
        try {
            val res = repository.getAllCodes()
            val res_array = JSONArray(res)
            var i: Int
            masterData.descriptions = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = Resource()
                if (obj.has("id")) item.id = (obj.getInt("id"))
                var `val`: String
                if (obj.has("description")) {
                    `val` = obj.getString("description")
                    item.description = (`val`)
                }
                if (obj.has("value")) {
                    `val` = obj.getString("value")
                    item.url = (`val`)
                }
                if (obj.has("generic_key")) {
                    `val` = obj.getString("generic_key")
                    item.title = (`val`)
                }
                masterData.descriptions.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        // Sorts with compareByOrder, so the list ends up in ascending id order whatever order the
        // store returned.
        Collections.sort(masterData.descriptions, Comparator<Resource> { f, f1 ->
            compareByOrder(
                f,
                f1
            )
        })
    }

    /**
     * Returns the difference of the two ids: ids 3 and 7 give -4, so id 3 sorts first. Equal ids
     * give 0 and keep their relative order because the sort is stable.
     */
    private fun compareByOrder(f: Resource, f1: Resource): Int {
        return f.id - f1.id
    }

    /**
     * Fills masterData.iconOptions with titled IconItem entries, resolves each LOGO_NAME to a
     * drawable id and sorts the list by DISPLAY_ORDER.
     */
    private fun loadCategories1() {
        try {
            val res = repository.getIconOptionJsons()
            val res_array = JSONArray(res)
            var i: Int
            masterData.iconOptions = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = IconItem()
                if (obj.has("id")) item.setId(obj.getInt("id"))
                if (obj.has("DISPLAY_VALUE")) {
                    val value = obj.getString("DISPLAY_VALUE")
                    item.setTitle(value)
                }
                // DISPLAY_ORDER goes through optInt, so a non-numeric order becomes 0 and that
                // icon sorts to the front.
                if (obj.has("DISPLAY_ORDER")) item.sortOrder = (obj.optInt("DISPLAY_ORDER"))
                if (obj.has("LOGO_NAME")) {
                    val logo = obj.getString("LOGO_NAME")
                    item.subtitle = (logo)
                    // The drawable id is resolved here, once per row, through getDrawableId. A
                    // logo such as "home.png" is looked up as "home", and an unknown name gets
                    // def_icon. Rows without LOGO_NAME keep the model's default icon id.
                    item.setIconResId(getDrawableId(item.subtitle))
                }
                masterData.iconOptions.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        Collections.sort(masterData.iconOptions, Comparator<IconItem> { lhs, rhs ->
            lhs.sortOrder.compareTo(rhs.sortOrder)
        })
    }

    /**
     * Fills masterData.flags with Order objects from the document-child rows, keeping their
     * profile group, industry, order and text fields; the list is not sorted.
     */
    private fun loadProfileGroups() {
        try {
            val res = repository.getDocumentChildNames()
            val res_array = JSONArray(res)
            var i: Int
            masterData.flags = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = Order()
                if (obj.has("id")) item.setId(obj.getInt("id"))
                if (obj.has("PROFILE_GROUP_ID")) item.setIndex(obj.getInt("PROFILE_GROUP_ID"))
                if (obj.has("industry_id")) item.setCount(obj.getInt("industry_id"))
                if (obj.has("DISPLAY_ORDER")) item.setSize(obj.optInt("DISPLAY_ORDER"))
                if (obj.has("DISPLAY_VALUE")) {
                    val str = obj.getString("DISPLAY_VALUE")
                    item.setName(str)
                }
                if (obj.has("DESCRIPTION")) {
                    val str = obj.getString("DESCRIPTION")
                    item.setKey(str)
                }
                if (obj.has("VALUE")) {
                    val s = obj.getString("VALUE")
                    item.setLabel(s)
                }
                masterData.flags.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Builds masterData.keys as a two-level list. Each parent KycDocument of type 0 carries, in
     * invisibleChildren, KycDocument entries of type 1 whose info objects describe the child
     * documents fetched for that parent's id.
     */
    private fun loadKycDocuments() {
        // Read and parsed outside any try. Text that is not a JSON array throws out to
        // loadAllMasters and stops every later step there, including the listener call.
        val kyc_jsons = repository.getAllPendingJsons()
        val allkyc_docs = JSONArray(kyc_jsons)
        masterData.keys = ArrayList()
        run {

            val length = allkyc_docs.length()
            var i: Int
            i = 0
            while (i < length) {
                // Each parent is handled in its own try that catches only JSONException. One bad
                // parent or child row drops that parent with all its children, and the loop
                // continues with the next parent.
                try {
                    val obj = JSONObject(allkyc_docs.getString(i))
                    val item = KycDocument()
                    item.setType(0)
                    if (obj.has("id")) {
                        item.id = (obj.optInt("id"))
                    }
                    try {
                        if (obj.has("id")) {
                            item.docId = (obj.optInt("id"))
                        }
                    } catch (e: Exception) {
                        item.docId = (0)
                    }

                    if (obj.has("name")) {
                        val name = obj.getString("name")
                        item.setDisplayValue(name)
                    }
                    if (obj.has("status")) {
                        item.status = (obj.optInt("status"))
                    }
                    // A failure while reading or resolving the logo is only printed, so the parent
                    // is still added, without an image id from the row.
                    try {
                        if (obj.has("logo_name")) {
                            val name = obj.getString("logo_name")
                            item.setLogoName(name)
                            // The parent's image id must be set before the child loop, because
                            // every child copies it through setParentImageId.
                            item.setImageId(getDrawableId(item.getLogoName()))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Children are looked up by the parent's id. optInt gives 0 when the parent
                    // has no numeric id, so such a parent is matched with whatever rows the store
                    // returns for 0.
                    val children_jsons = repository.getJsonsByStatus(obj.optInt("id"))
                    val children_array = JSONArray(children_jsons)
                    KycDocument()
                    // invisibleChildren is created only when at least one child exists, so a
                    // parent with no children keeps the model's default. The child loop does not
                    // run in that case, so its !! is reached only after the list was created.
                    if (children_array.length() > 0) {
                        item.invisibleChildren = (ArrayList())
                    }
                    var j: Int
                    val length_ = children_array.length()
                    j = 0
                    while (j < length_) {
                        val item1 = KycDocument()
                        item1.setType(1)

                        val obj1 = JSONObject(children_array.getString(j))
                        KycDocumentChild()
                        // Fields are written into the info object that item1 already owns, so no
                        // separate child object has to be attached.
                        val docChild = item1.getInfo()
                        if (obj1.has("id")) {
                            docChild.id = (obj1.optInt("id"))
                        }
                        item1.setParentImageId(item.getImageId())
                        if (obj1.has("document_id")) {
                            docChild.setDocId(obj1.optInt("document_id"))
                        }
                        if (obj1.has("id")) {
                            // The child's id is stored twice, as id and as docChildId.
                            docChild.setDocChildId(obj1.optInt("id"))
                        }
                        // company_id is kept as text, so a numeric company id 12 is stored as
                        // "12".
                        if (obj1.has("company_id")) {
                            docChild.setCompanyId(obj1.getString("company_id"))
                        }
                        if (obj1.has("name")) {
                            docChild.setDisplayValue(obj1.getString("name"))
                        }
                        if (obj1.has("status")) {
                            docChild.setStatus(obj1.optInt("status"))
                        }
                        if (obj1.has("old_document_id")) {
                            docChild.oldDocId = (obj1.optInt("old_document_id"))
                        }
                        if (obj1.has("photo_count")) {
                            docChild.photoCount = (obj1.optInt("photo_count"))
                        }
                        if (obj1.has("min_count")) {
                            docChild.feeFlag = (obj1.optInt("min_count"))
                        }
                        if (obj1.has("income_not_consider")) {
                            docChild.incomeNotConsider = (obj1.optInt("income_not_consider"))
                        }
                        if (obj1.has("is_coapplicant")) {
                            docChild.setIsForCoapplicant(obj1.optInt("is_coapplicant"))
                        }
                        if (obj1.has("is_organization")) {
                            docChild.setIsForOrganization(obj1.optInt("is_organization"))
                        }
                        if (obj1.has("is_mandatory")) {
                            docChild.setIsMandate(obj1.optInt("is_mandatory"))
                        }
                        if (obj1.has("document_type")) {
                            docChild.setDocumentType(obj1.getString("document_type"))
                        }

                        // max_count is kept as text through optString, so 5 becomes "5".
                        if (obj1.has("max_count")) {
                            docChild.setMaxCount(obj1.optString("max_count"))
                        }

                        // multiple_image_flag must be numeric: getInt turns 1 into "1", while a
                        // non-numeric flag throws JSONException and drops the whole parent.
                        if (obj1.has("multiple_image_flag")) {
                            docChild.setMultipleImgFlag(obj1.getInt("multiple_image_flag").toString())
                        }
                        if (obj1.has("occupation_id")) {
                            docChild.occupationIds = (ArrayList())

                            // occupation_id is read as text and parsed again, so this works both
                            // when the row holds a real array and when it holds a string of JSON
                            // array text. Anything else throws and drops the parent.
                            val objx = JSONArray(obj1.optString("occupation_id"))
                            var x: Int
                            val length_xx = objx.length()
                            x = 0
                            while (x < length_xx) {
                                // getJSONObject throws for an element that is not an object, such
                                // as a bare number in the array.
                                val jsonObject = objx.getJSONObject(x)
                                val occupationItem = OccupationItem()
                                if (jsonObject.has("occupation_id")) {
                                    occupationItem.setId(jsonObject.optInt("occupation_id"))
                                }
                                if (jsonObject.has("mandatory")) {
                                    occupationItem.occupationCode = (jsonObject.optInt("mandatory"))
                                }
                                if (jsonObject.has("doc_id")) {
                                    occupationItem.setSortOrder(jsonObject.optInt("doc_id"))
                                }
                                docChild.occupationIds!!.add(occupationItem)
                                ++x
                            }
                        }

                        // Each child records its parent's display name and docId, which is the
                        // parent's id. The !! throws a NullPointerException, which this try does
                        // not catch, if displayValue is null.
                        docChild.setParent(item.displayValue!!)
                        docChild.parentId = (item.docId)
                        item.invisibleChildren!!.add(item1)
                        ++j
                    }
                    // Logged after all children are attached, so the message shows the complete
                    // parent.
                    AppUtils.logDebug("Read KYC: $item")
                    masterData.keys.add(item)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ++i
            }
        }

    }

    /**
     * Fills masterData.nets with SelectOption entries holding id, description and status, read
     * with the lenient opt getters; the list keeps its stored order.
     */
    private fun loadLoanTypes() {
        try {
            val jsons = repository.getAllItemJsons()
            val allOptions = JSONArray(jsons)
            var i: Int
            masterData.nets = ArrayList()
            val length = allOptions.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(allOptions.getString(i))
                val item = SelectOption()
                if (obj.has("id")) item.setQuantity(obj.optInt("id"))
                if (obj.has("description")) {
                    val str = obj.optString("description")
                    item.setLabel(str)
                }
                if (obj.has("status")) {
                    val status = obj.optInt("status")
                    item.setPosition(status)
                }
                masterData.nets.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Runs on the IO dispatcher from startLoading. The loaders write to separate PipelineBuilder
     * fields and none reads another's result. Their order matters only when an uncaught exception,
     * such as one from loadCountries or loadKycDocuments, stops the sequence and leaves the later
     * lists unfilled.
     */
    private fun loadAllMasters() {
        loadPincodes()
        loadCountries()
        loadStates()
        loadDistricts()
        loadTehsils()
        loadCities()
        loadCategories1()
        loadDevelopments()
        loadDisplayOptions()
        loadChargeReasons()
        loadProfileGroups()
        loadCategories()
        loadIndustryMaster()
        loadOptionMaster()
        loadDescriptionMaster()
        loadIncomeAllowances()
        loadRecordMaster()
        loadTypeRecords()
        loadLoanStatuses()
        loadKycDocuments()
        loadQuestions()
        loadPropertyQuestions()
        loadAssetTypeMaster()
        loadPropertyOwnership()
        loadFreeHoldMaster()
        loadPropertyTypes()
        loadAssetTypes()
        loadLoanTypes()
        // These counts read the fields directly. If a loader's outer parse failed before its
        // ArrayList assignment, its field keeps its earlier value, and that value is what gets
        // logged.
        AppUtils.logDebug("Pincode Master ${masterData.rules.size}")
        AppUtils.logDebug("State Master ${masterData.tasks.size}")
        AppUtils.logDebug("Country Master ${masterData.filters.size}")
        AppUtils.logDebug("Distrct Master ${masterData.entries.size}")
        AppUtils.logDebug("City Master ${masterData.actions.size}")
        AppUtils.logDebug("Loan Status Master ${masterData.loanStatuses.size}")
        AppUtils.logDebug("Income Allowance Master ${masterData.gates.size}")
        AppUtils.logDebug("KycDocument Master ${masterData.keys.size}")
        AppUtils.logDebug("Question Master ${masterData.toggles.size}")
        AppUtils.logDebug("Property Question Master ${masterData.vectors.size}")
        AppUtils.logDebug("Development Master ${masterData.alerts.size}")
        AppUtils.logDebug("Property Ownership Master ${masterData.units.size}")
        AppUtils.logDebug("Free Hold/Lease Master ${masterData.edges.size}")
        AppUtils.logDebug("Property Type App Master ${masterData.propertyTypes.size}")
        AppUtils.logDebug("Type of Asset Master ${masterData.forms.size}")
        AppUtils.logDebug("Loan Type Master ${masterData.nets.size}")
        // onComplete runs before isEnabled is set to true, so a listener that checks
        // masterData.isEnabled during the call still sees the earlier value.
        readMasterListener.onComplete()
        masterData.isEnabled = true
        // The dialog is dismissed only if it is still showing, so a dialog already closed
        // elsewhere is not dismissed again.
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    /**
     * Fills masterData.edges with Tag entries, taking id as the priority and value as the label,
     * in stored order.
     */
    private fun loadFreeHoldMaster() {
        try {
            val res = repository.getAllNames()
            val res_array = JSONArray(res)
            var i: Int
            masterData.edges = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = Tag()
                if (obj.has("id")) item.setPriority(obj.optInt("id"))
                if (obj.has("value")) {
                    val s = obj.optString("value")
                    item.label = (s)
                }
                masterData.edges.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Fills masterData.propertyTypes with the id, name and status of each row, read through the
     * opt getters, in stored order.
     */
    private fun loadPropertyTypes() {
        try {
            val res = repository.getPropertyTypeJsons()
            val res_array = JSONArray(res)
            var i: Int
            masterData.propertyTypes = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = PropertyType()
                if (obj.has("id")) item.id = (obj.optInt("id"))
                if (obj.has("name")) {
                    val s = obj.optString("name")
                    item.name = (s)
                }
                // A non-numeric status becomes 0 here rather than stopping the loop, because
                // optInt is used.
                if (obj.has("status")) item.status = (obj.optInt("status"))
                masterData.propertyTypes.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    /**
     * Fills masterData.hooks with TextRange entries: id, industry_id and profile_group_id go into
     * start, end and length, and industry_name becomes the text. A non-numeric value in any of
     * those three keys ends the loop through getInt.
     */
    private fun loadIndustryMaster() {
        try {
            val res = repository.getAllOccupationNames()
            val res_array = JSONArray(res)
            var i: Int
            masterData.hooks = ArrayList()
            val length = res_array.length()
            i = 0
            while (i < length) {
                val obj = JSONObject(res_array.getString(i))
                val item = TextRange()
                if (obj.has("id")) item.start = (obj.getInt("id"))
                if (obj.has("industry_id")) item.end = (obj.getInt("industry_id"))
                if (obj.has("profile_group_id")) item.length = (obj.getInt("profile_group_id"))
                if (obj.has("industry_name")) {
                    val industryName = obj.getString("industry_name")
                    item.setText(industryName)
                }
                masterData.hooks.add(item)
                ++i
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }


}
