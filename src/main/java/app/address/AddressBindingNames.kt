/*
 * Every declaration is a one-line alias, a getter or function that forwards to one member of the
 * address binding, of PipelineBuilder, of the Room database class or of MasterDataDao. Nothing is
 * cached, so each access reads the member afresh, and a binding rebuilt for a new view is picked
 * up at once. Being extensions, the names apply only in files that import them, and a member of
 * the same name on the receiver would take precedence over them.
 */
package app.address

import app.binding.FragmentAddressBinding
import app.dao.MasterDataDao
import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb
import pipeline.PipelineBuilder

// The names ProfileAddressFragment uses for the views of fragment_address, the pincode master and
// the location queries.
val FragmentAddressBinding.resPincode get() = edtResPincode
/**
 * resTehsil and bisTehsil read the edt* tehsil fields. app.address2 reaches tehsils through the
 * spinner fields, and both sets of fields exist on the same binding.
 */
val FragmentAddressBinding.resTehsil get() = edtResTehsil
val FragmentAddressBinding.bisPincode get() = edtBisPincode
val FragmentAddressBinding.bisTehsil get() = edtBisTehsil
val FragmentAddressBinding.mobileNumber get() = edtMobileNumber
val FragmentAddressBinding.altMobileNumber get() = edtAltMobileNumber
val FragmentAddressBinding.resFlatHouseNo get() = edtResFlatHouseNo
val FragmentAddressBinding.resPlotNo get() = edtResPlotNo
val FragmentAddressBinding.resFloorNo get() = edtResFloorNo
val FragmentAddressBinding.resAddLineOne get() = edtResAddLineOne
val FragmentAddressBinding.resAddLineTwo get() = edtResAddLineTwo
val FragmentAddressBinding.resAddLineThree get() = edtResAddLineThree
val FragmentAddressBinding.resLandmark get() = edtResLandmark
val FragmentAddressBinding.resCity get() = edtResCity
val FragmentAddressBinding.busiFlatHouseNo get() = edtBusiFlatHouseNo
val FragmentAddressBinding.busiPlotNo get() = edtBusiPlotNo
val FragmentAddressBinding.busiFloorNo get() = edtBusiFloorNo
val FragmentAddressBinding.bisAddLineOne get() = edtBisAddLineOne
val FragmentAddressBinding.bisAddLineTwo get() = edtBisAddLineTwo
val FragmentAddressBinding.bisAddLineThree get() = edtBisAddLineThree
val FragmentAddressBinding.bisLandmark get() = edtBisLandmark
val FragmentAddressBinding.bisCity get() = edtBisCity
val FragmentAddressBinding.businessYears get() = edtBusinessYears
val FragmentAddressBinding.businessMonth get() = edtBusinessMonth
val FragmentAddressBinding.continueText get() = tvContinue
val FragmentAddressBinding.useResiCommInfoCheckBox get() = cbUseResiCommInfo
val FragmentAddressBinding.useBusiCommInfoCheckBox get() = cbUseBusiCommInfo
/**
 * The summary names point at the same views that app.address2 calls tvResAddress /
 * layoutResAddress and tvBisAddress / layoutBisAddress.
 */
val FragmentAddressBinding.resAddressSummaryText get() = tvResShowAddress
val FragmentAddressBinding.resAddressSummaryLayout get() = llyResFulladdress
val FragmentAddressBinding.bisAddressSummaryText get() = tvBisShowAddress
val FragmentAddressBinding.bisAddressSummaryLayout get() = llyBisFulladdress

/**
 * Forwards to pincodeList on each read and adds no filtering or copying of its own.
 */
val PipelineBuilder.pincodes get() = pincodeList

/**
 * Returns the database's dao member typed as MasterDataDao. The name says districts, but
 * getStateByCode is declared on the same type, so this one object serves both queries.
 */
fun GalroVelRoomDb.districtsDao(): MasterDataDao = dao
/**
 * Passes the Int straight through: "code" here and "id" in the DAO method name refer to the same
 * value. The result type is whatever getDistrictById returns.
 */
fun MasterDataDao.getDistrictByCode(districtId: Int) = getDistrictById(districtId)
fun MasterDataDao.getStateByCode(stateId: Int) = getStateById(stateId)
