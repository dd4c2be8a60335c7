package app.util

import android.util.Log
import app.model2.Anchor
import app.model2.Dependent
import app.model2.FamilyDetails
import app.model2.Item
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CustomerInfoJson() {

    class Builder {

        /**
         * Never throws; on bad input it returns whatever was parsed before the failure.
         */
        private fun parseFamily(obj_family: JSONObject): FamilyDetails {
            val result: FamilyDetails = FamilyDetails()

            try {

                // optInt gives 0 when the key is missing. The count is not checked against the
                // length of the dependents array.
                result.noOfDependents = obj_family.optInt("noofdependents")

                // getJSONArray throws when "dependents" is missing or is not an array. The catch
                // then returns the result with noOfDependents set and no dependents.
                val ar_dependents: JSONArray = obj_family.getJSONArray("dependents")
                val size: Int = ar_dependents.length() - 1
                var index: Int = 0

                // A failure on one dependent ends the loop, and the dependents already added stay
                // in the result.
                while (index <= size) {
                    val obj_dependent: JSONObject = ar_dependents.getJSONObject(index)
                    val dependent: Dependent = Dependent()

                    if (obj_dependent.has("relation")) {
                        dependent.relation = obj_dependent.optString("relation")
                    }

                    if (obj_dependent.has("full_name")) {
                        dependent.fullName = obj_dependent.optString("full_name")
                    }

                    if (obj_dependent.has("dob")) {
                        dependent.dob = obj_dependent.optString("dob")
                    }

                    if (obj_dependent.has("age")) {
                        dependent.age = obj_dependent.optString("age")
                    }

                    if (obj_dependent.has("qualification")) {
                        dependent.qualification = obj_dependent.optString("qualification")
                    }

                    if (obj_dependent.has("currentlystudyinginwhichclass")) {
                        dependent.currentlyStudyingInWhichClass =
                            obj_dependent.optString("currentlystudyinginwhichclass")
                    }

                    if (obj_dependent.has("schoolingMedium")) {
                        dependent.schoolingMedium = obj_dependent.optString("schoolingMedium")
                    }

                    if (obj_dependent.has("qualification_other")) {
                        dependent.qualificationOther = obj_dependent.optString("qualification_other")
                    }

                    if (obj_dependent.has("aadhaarNo")) {
                        dependent.aadhaarNo = obj_dependent.optString("aadhaarNo")
                    }

                    if (obj_dependent.has("addharnoyesno")) {
                        dependent.addharNoYesNo = obj_dependent.optString("addharnoyesno")
                    }

                    result.dependents.add(dependent)

                    index++
                }


            } catch (ex: java.lang.Exception) {
                Log.e("EXCEPTION ", ex.toString())
            }

            return result
        }

        /**
         * A JSONException is only logged; the object then holds the keys put before the failure.
         */
        private fun imageToJson(image: Anchor): JSONObject {

            val obj: JSONObject = JSONObject()
            try {

                obj.put("image_path", image.imagePath)
                obj.put("image_url", image.imageUrl)
                obj.put("from", image.from)
                // Coordinates and accuracy are stored as strings. parseDocuments reads them with
                // optDouble, which also accepts numeric strings, so "12.5" comes back as 12.5.
                obj.put("lat", "" + image.lat)
                obj.put("long", "" + image.long)
                obj.put("accuracy", "" + image.accuracy)
                obj.put("datetime", image.datetime)

            } catch (ex: JSONException) {
                Log.e("EXCEPTION ", ex.toString())
            }

            return obj
        }

        /**
         * Never throws; an exception ends the loop and returns the documents completed before it.
         */
        private fun parseDocuments(ar_documents: JSONArray): ArrayList<Item> {

            var documents: ArrayList<Item> = ArrayList()
            try {

                val size: Int = ar_documents.length() - 1
                var index: Int = 0

                while (index <= size) {

                    var obj_item: JSONObject = ar_documents.getJSONObject(index)

                    var doc: Item = Item()

                    // Each field is set only when its key is present, so absent keys leave the
                    // Item defaults in place.
                    if (obj_item.has("documnet_id")) doc.rank = obj_item.optInt("documnet_id")

                    if (obj_item.has("documentParent_id")) doc.count = obj_item.optInt("documentParent_id")

                    // entries starts empty for every document, so a document with no image data
                    // still gets an empty list.
                    doc.entries = ArrayList<Anchor>()

                    if (obj_item.has("imageDataArrayList")) {

                        AppLogger.printLog("Kyc Image Array ${obj_item.getString("imageDataArrayList")}")
                        // getString also returns a nested array as its JSON text, so the list
                        // parses whether it was stored as a string or as an array.
                        val JsonImageArray: JSONArray = JSONArray(obj_item.getString("imageDataArrayList"))
                        var index_image: Int = 0
                        while (index_image < JsonImageArray.length()) {
                            var obj_image: JSONObject = JsonImageArray.getJSONObject(index_image)
                            AppLogger.printLog("Kyc Image Array ${obj_image}")
                            // Element n (zero-based) must hold its image under the key "image" +
                            // (n + 1), matching what documentsToJson writes. For example, the
                            // third element needs "image3". A mismatched key throws, which ends
                            // the whole parse and drops this document and every later one.
                            var obj_imageDataArray: JSONObject =
                                JSONObject(obj_image.getString("image${index_image + 1}"))
                            var temp_anchor: Anchor = Anchor()

                            // image_path and image_url are required, and getString throws if
                            // either is missing. The remaining fields fall back to 0 or an empty
                            // string.
                            temp_anchor.imagePath = obj_imageDataArray.getString("image_path")
                            temp_anchor.imageUrl = obj_imageDataArray.getString("image_url")

                            temp_anchor.from = obj_imageDataArray.optInt("from", 0)
                            temp_anchor.lat = obj_imageDataArray.optDouble("lat", 0.0)
                            temp_anchor.long = obj_imageDataArray.optDouble("long", 0.0)
                            temp_anchor.accuracy = obj_imageDataArray.optDouble("accuracy", 0.0)
                            temp_anchor.datetime = obj_imageDataArray.optString("datetime", "")

                            // Images from the list are added without checking that the local file
                            // exists, unlike the image1..image5 path below.
                            doc.entries.add(temp_anchor)
                            index_image++
                        }
                    } else {
                        // Without an image list, read the separate image1..image5 entries;
                        // only images whose local file exists are kept.
                        if (obj_item.has("image1")) {

                            var obj_image: JSONObject = JSONObject(obj_item.getString("image1"))
                            var image: Anchor = Anchor()

                            image.imagePath = obj_image.getString("image_path")
                            image.imageUrl = obj_image.getString("image_url")

                            image.from = obj_image.optInt("from", 0)
                            image.lat = obj_image.optDouble("lat", 0.0)
                            image.long = obj_image.optDouble("long", 0.0)
                            image.accuracy = obj_image.optDouble("accuracy", 0.0)
                            image.datetime = obj_image.optString("datetime", "")

                            if (image.imagePath.length > 0 && File(image.imagePath).exists())
                                doc.entries.add(image)
                        }

                        if (obj_item.has("image2")) {

                            var obj_image: JSONObject = JSONObject(obj_item.getString("image2"))
                            var image: Anchor = Anchor()

                            image.imagePath = obj_image.getString("image_path")
                            image.imageUrl = obj_image.getString("image_url")

                            image.from = obj_image.optInt("from", 0)
                            image.lat = obj_image.optDouble("lat", 0.0)
                            image.long = obj_image.optDouble("long", 0.0)
                            image.accuracy = obj_image.optDouble("accuracy", 0.0)
                            image.datetime = obj_image.optString("datetime", "")

                            if (image.imagePath.length > 0 && File(image.imagePath).exists())
                                doc.entries.add(image)
                        }

                        if (obj_item.has("image3")) {

                            var obj_image: JSONObject = JSONObject(obj_item.getString("image3"))
                            var image: Anchor = Anchor()

                            image.imagePath = obj_image.getString("image_path")
                            image.imageUrl = obj_image.getString("image_url")

                            image.from = obj_image.optInt("from", 0)
                            image.lat = obj_image.optDouble("lat", 0.0)
                            image.long = obj_image.optDouble("long", 0.0)
                            image.accuracy = obj_image.optDouble("accuracy", 0.0)
                            image.datetime = obj_image.optString("datetime", "")

                            if (image.imagePath.length > 0 && File(image.imagePath).exists())
                                doc.entries.add(image)
                        }

                        if (obj_item.has("image4")) {

                            var obj_image: JSONObject = JSONObject(obj_item.getString("image4"))
                            var image: Anchor = Anchor()

                            image.imagePath = obj_image.getString("image_path")
                            image.imageUrl = obj_image.getString("image_url")

                            image.from = obj_image.optInt("from", 0)
                            image.lat = obj_image.optDouble("lat", 0.0)
                            image.long = obj_image.optDouble("long", 0.0)
                            image.accuracy = obj_image.optDouble("accuracy", 0.0)
                            image.datetime = obj_image.optString("datetime", "")

                            if (image.imagePath.length > 0 && File(image.imagePath).exists())
                                doc.entries.add(image)
                        }

                        if (obj_item.has("image5")) {

                            var obj_image: JSONObject = JSONObject(obj_item.getString("image5"))
                            var image: Anchor = Anchor()

                            image.imagePath = obj_image.getString("image_path")
                            image.imageUrl = obj_image.getString("image_url")

                            image.from = obj_image.optInt("from", 0)
                            image.lat = obj_image.optDouble("lat", 0.0)
                            image.long = obj_image.optDouble("long", 0.0)
                            image.accuracy = obj_image.optDouble("accuracy", 0.0)
                            image.datetime = obj_image.optString("datetime", "")

                            if (image.imagePath.length > 0 && File(image.imagePath).exists())
                                doc.entries.add(image)
                        }
                    }

                    if (obj_item.has("imagetype")) {
                        doc.title = obj_item.optString("imagetype")
                    }

                    if (obj_item.has("documentdata")) {
                        doc.summary = obj_item.optString("documentdata")
                    }

                    if (obj_item.has("documentname")) {
                        doc.detail = obj_item.optString("documentname")
                    }
                    if (obj_item.has("download_file")) {
                        doc.total = obj_item.optInt("download_file")
                    }
                    documents.add(doc)

                    index++

                }

            } catch (ex: java.lang.Exception) {
                Log.e("EXCEPTION ", ex.toString())
            }

            return documents
        }

        /**
         * Output order follows ar_documents, and image keys are numbered from 1 within each
         * document. For example, two entries give [{"image1":{...}},{"image2":{...}}]. On an
         * exception, the documents appended before it are returned.
         */
        private fun documentsToJson(
            ar_documents: ArrayList<Item>,
            isOrganisation: Int,
            lead_id: Int
        ): JSONArray {

            var json: JSONArray = JSONArray()
            try {

                var index: Int = 0
                val size = ar_documents.count() - 1
                while (index <= size) {

                    val doc: Item = ar_documents.get(index)

                    var obj_document: JSONObject = JSONObject()

                    // Keys, including the spelling "documnet_id", must match those parseDocuments
                    // reads, or the value is lost on the next load.
                    obj_document.put("documnet_id", doc.rank)
                    obj_document.put("documentParent_id", doc.count)
                    var imageDataArrayList: JSONArray = JSONArray()
                    var imageIndex: Int = 0
                    while (imageIndex < doc.entries.size) {
                        var image_obj: JSONObject = JSONObject()
                        image_obj.put(
                            "image" + (imageIndex + 1),
                            imageToJson(doc.entries.get(imageIndex))
                        )
                        imageDataArrayList.put(image_obj)
                        imageIndex += 1
                    }
                    // The list is written even when there are no entries, so a document saved here
                    // is always read back through the list path in parseDocuments, never the
                    // image1..image5 path.
                    obj_document.put("imageDataArrayList", imageDataArrayList)

                    obj_document.put("imagetype", doc.title)
                    obj_document.put("documentdata", doc.summary)
                    obj_document.put("documentname", doc.detail)
                    obj_document.put("download_file", doc.total)
                    // lead_id and isorganasation are written only; parseDocuments does not read
                    // them back.
                    obj_document.put("lead_id", lead_id)
                    // For any value other than 1 the key is left out rather than written with
                    // another value.
                    if (isOrganisation == 1) {
                        obj_document.put("isorganasation", "yes")
                    }
                    json.put(obj_document)

                    index++
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppLogger.logException(ex)
            }
            return json
        }

        private fun familyToJson(input: FamilyDetails): JSONObject {

            var json: JSONObject = JSONObject()
            try {

                json.put("noofdependents", input.noOfDependents)

                var ar_dependents: JSONArray = JSONArray()

                var index = 0
                // With an empty list size is -1, so the loop body never runs and "dependents" is
                // written as an empty array.
                val size: Int = input.dependents.size - 1
                while (index <= size) {
                    val obj_dependent: JSONObject = JSONObject()
                    val dependent: Dependent = input.dependents.get(index)
                    obj_dependent.put("relation", dependent.relation)
                    obj_dependent.put("full_name", dependent.fullName)
                    obj_dependent.put("dob", dependent.dob)
                    obj_dependent.put("age", dependent.age)
                    obj_dependent.put("qualification", dependent.qualification)
                    obj_dependent.put(
                        "currentlystudyinginwhichclass",
                        dependent.currentlyStudyingInWhichClass
                    )
                    obj_dependent.put("schoolingMedium", dependent.schoolingMedium)
                    obj_dependent.put("qualification_other", dependent.qualificationOther)
                    obj_dependent.put("aadhaarNo", dependent.aadhaarNo)
                    obj_dependent.put("addharnoyesno", dependent.addharNoYesNo)
                    ar_dependents.put(obj_dependent)
                    index++
                }
                json.put("dependents", ar_dependents)
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppLogger.logException(ex)
            }

            return json
        }
    }
}
