package telbero

import app.model2.Asset
import app.model2.CustomerBasicInfo

// The assets screen's names for the fields of an asset_creation row (TelbeRoAdapter edits them):
// the category says asset or liabilities; an asset needs its type, value and owner, a liability
// its loans, EMIs and owner.

internal val Asset.type: String get() = category
internal val Asset.assetName: String get() = typeOfAsset
internal val Asset.assetValue: String get() = investmentValue
internal val Asset.liabilityName: String get() = noOfActiveLoans
internal val Asset.lenderName: String get() = cumulativeEmi
internal val Asset.outstandingAmount: String get() = obligatedEmi
internal val Asset.emiAmount: String get() = comfortableEmi
internal val Asset.liabilityOwner: String get() = liabilitiesOwner

/** A person without a first name is an organisation, named by its organisation name. */
internal val CustomerBasicInfo.fullName: String get() = organisationName
