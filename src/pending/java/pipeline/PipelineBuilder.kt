package pipeline

import app.model.ApplicantInfo
import app.model.Article
import app.model.Attachment
import app.model.CodeItem
import app.model.IconItem
import app.model.Item
import app.model.KeyValue
import app.model.KycDocument
import app.model.Measurement
import app.model.NameWrapper
import app.model.NamedId
import app.model.NamedItem
import app.model.Option
import app.model.Order
import app.model.Parcel2
import app.model.Payment
import app.model.PincodeInfo
import app.model.QuestionMaster
import app.model.QuestionSet
import app.model.Record
import app.model.Resource
import app.model.ScreenConfig
import app.model.SelectOption
import app.model.Tag
import app.model.TextRange
import model.DisplayOption
import model.LoanStatus
import model.PropertyType

/**
 * The masters held in memory for the screens. ReadMaster fills every list from the database and
 * sets isEnabled once all are read; until then each list is empty.
 */
class PipelineBuilder {
    var isEnabled = false

    var tasks = ArrayList<Article>()               // states
    var pincodeList = ArrayList<PincodeInfo>()
    var filters = ArrayList<Option>()              // countries
    var entries = ArrayList<Measurement>()         // districts
    var actions = ArrayList<Item>()                // cities
    var events = ArrayList<Parcel2>()              // tehsils
    var occupationList = ArrayList<ApplicantInfo>()
    var profileGroupMasters = ArrayList<NamedId>()
    var profileQuestionMaster = ArrayList<QuestionMaster>()
    var vectors = ArrayList<QuestionSet>()         // property questions
    var units = ArrayList<CodeItem>()              // property ownership
    var allowancePeriods = ArrayList<KeyValue>()
    var purposeList = ArrayList<NameWrapper>()
    var loanStatuses = ArrayList<LoanStatus>()
    var allowanceNames = ArrayList<NamedItem>()
    var forms = ArrayList<Payment>()               // types of asset
    var relationshipMasters = ArrayList<Record>()
    var displayOptions = ArrayList<DisplayOption>()  // qualifications
    var reasonMasterList = ArrayList<ScreenConfig>()
    var resources = ArrayList<Resource>()          // household
    var iconOptions = ArrayList<IconItem>()        // property types
    var profiles = ArrayList<Order>()              // user profiles
    var kycDocumentMaster = ArrayList<KycDocument>()
    var loanTypes = ArrayList<SelectOption>()
    var edges = ArrayList<Tag>()                   // free hold / lease hold
    var propertyTypes = ArrayList<PropertyType>()  // property types of the app master
    var industryMasters = ArrayList<TextRange>()
    var alerts = ArrayList<Attachment>()           // development

    /**
     * True while no master list holds an entry.
     */
    fun isEmpty(): Boolean = listOf(
        tasks, pincodeList, filters, entries, actions, events, occupationList, profileGroupMasters,
        profileQuestionMaster, vectors, units, allowancePeriods, purposeList, loanStatuses,
        allowanceNames, forms, relationshipMasters, displayOptions, reasonMasterList, resources,
        iconOptions, profiles, kycDocumentMaster, loanTypes, edges, propertyTypes, industryMasters, alerts
    ).all { it.isEmpty() }
}
