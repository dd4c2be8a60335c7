package ui.family

import android.widget.LinearLayout
import app.binding.FragmentFamilyInfoBinding
import app.model2.Report

// The family list's names: the rows go into the layout's lly_other_prop_owner; the lead's
// applicant category value ("Individual" or not) chooses the photo, and its new applicant
// category ("1" = a person) chooses first and last name over the organisation name.

internal val FragmentFamilyInfoBinding.llOtherPropOwner: LinearLayout get() = llyOtherPropOwner

internal fun Report.getApplicantType(): String = label

internal fun Report.getNameType(): String = name
