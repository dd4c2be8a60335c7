package app.model2

/** The lead: one Report (SaveDraft and the sync screens name it Lead). */
typealias Lead = Report

/** A co-applicant, as the step screen names it. */
typealias CoApplicantInfo = CoApplicant
