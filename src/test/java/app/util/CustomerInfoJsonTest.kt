/*
 * Round-trips Report leads through CustomerInfoJson.builder. buildJson turns a lead into JSON
 * text, fromJson reads it back into a fresh Report, and mergeJson folds a server's JSON into an
 * existing lead. Each test starts from lead(), an applicant and one co-applicant, each holding a
 * profile answer under question 7. Setup stores the profile question ids in AppPreferences before
 * each test.
 */
package app.util

import app.model2.Answer
import app.model2.CoApplicant
import app.model2.Report
import app.prefs.AppPreferences.INSTANCE as AppPreferences
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerInfoJsonTest {

    /**
     * The question text comes from the id, so id 7 gives Q7.
     */
    private fun answer(id: Int, text: String): Answer {
        val answer = Answer()
        answer.id = id
        answer.question = "Q$id"
        answer.answer = text
        answer.time = "10:00"
        return answer
    }

    private fun lead(): Report {
        val lead = Report()
        // Rank starts at 3 so the merge test can see it replaced by the server's draft id 90, and
        // margin 41 is checked after the round trip.
        lead.rank = 3
        lead.margin = 41
        lead.currentCoApplicantIndex = 0
        lead.customerBasicInfo.firstName = "Asha"
        lead.customerBasicInfo.mobileNo = "9000000001"
        lead.customerBasicInfo.occupation = 2
        lead.customerBasicInfo.residentialAddress.city = "Pune"
        lead.customerBasicInfo.profileAnswers!![7] = answer(7, "Shop")
        val coApplicant = CoApplicant()
        coApplicant.customerBasicInfo.firstName = "Ravi"
        coApplicant.customerBasicInfo.profileAnswers!![7] = answer(7, "Farm")
        lead.coApplicants.add(coApplicant)
        return lead
    }

    @Before
    fun profileQuestions() {
        AppPreferences.init(ApplicationProvider.getApplicationContext())
        // The ids are kept as the text of a list; [7] matches the key the profile answers in
        // lead() are stored under.
        AppPreferences.profileQuestionId = "[7]"
    }

    /** A lead written by buildJson reads back with the applicant, its co-applicant and their answers. */
    @Test
    fun leadComesBackFromItsJson() {
        // buildJson returns JSON text, so it is parsed before fromJson reads it.
        val json = JSONObject(CustomerInfoJson.builder.buildJson(lead(), "test"))
        val back = CustomerInfoJson.builder.fromJson(json, Report())
        assertEquals(41, back.margin)
        assertEquals("Asha", back.customerBasicInfo.firstName)
        assertEquals("9000000001", back.customerBasicInfo.mobileNo)
        assertEquals("Pune", back.customerBasicInfo.residentialAddress.city)
        assertEquals("Shop", back.customerBasicInfo.profileAnswers!![7]!!.answer)
        assertEquals(1, back.coApplicants.size)
        assertEquals("Ravi", back.coApplicants[0].customerBasicInfo.firstName)
        assertEquals("Farm", back.coApplicants[0].customerBasicInfo.profileAnswers!![7]!!.answer)
    }

    /** Property answers, whose own id stays 0, come back under the question each was written under. */
    @Test
    fun propertyAnswersComeBackUnderTheirQuestions() {
        val lead = lead()
        lead.customerBasicInfo.propertyAnswers[11] = answer(0, "15")
        lead.customerBasicInfo.propertyAnswers[12] = answer(0, "Owner")
        val back = CustomerInfoJson.builder.fromJson(JSONObject(CustomerInfoJson.builder.buildJson(lead, "test")), Report())
        assertEquals("15", back.customerBasicInfo.propertyAnswers[11]!!.answer)
        assertEquals("Owner", back.customerBasicInfo.propertyAnswers[12]!!.answer)
    }

    /** With no profile question ids stored yet, the applicant's profile and job type still go into the draft. */
    @Test
    fun profileIsWrittenWithNoQuestionIdsStored() {
        // Overrides the [7] stored in setup with an empty value.
        AppPreferences.profileQuestionId = ""
        val lead = lead()
        lead.customerBasicInfo.profile = "Self employed"
        lead.customerBasicInfo.jobTypeName = "Business"
        // The profile is read from Applicant_Profile.profile and the job type from job_type_name,
        // both inside customerBasicInfo.
        val info = JSONObject(CustomerInfoJson.builder.buildJson(lead, "test")).getJSONObject("customerBasicInfo")
        assertEquals("Self employed", info.getJSONObject("Applicant_Profile").getString("profile"))
        assertEquals("Business", info.getString("job_type_name"))
    }

    /** The server's draft id and image urls are taken; the answers entered on the device stay. */
    @Test
    fun mergeKeepsLocalAnswersAndTakesServerIds() {
        val lead = lead()
        // Built from a second lead(), so editing the server JSON leaves the local lead untouched;
        // only the keys set below differ from it.
        val server = JSONObject(CustomerInfoJson.builder.buildJson(lead(), "test"))
        server.put("pd_draft_id", 90)
        server.put("photopath", JSONObject().put("image_url", "http://127.0.0.1/p.jpg"))
        // The server's answer to question 7 becomes Other, yet the local Shop must still be there
        // after the merge.
        server.getJSONObject("customerBasicInfo").getJSONObject("Applicant_Profile_Question")
            .getJSONObject("7").put("ans", "Other")
        CustomerInfoJson.builder.mergeJson(server, lead)
        // pd_draft_id is read into rank, and photopath.image_url into primary.imageUrl.
        assertEquals(90, lead.rank)
        assertEquals("http://127.0.0.1/p.jpg", lead.primary.imageUrl)
        assertEquals("Shop", lead.customerBasicInfo.profileAnswers!![7]!!.answer)
    }
}
