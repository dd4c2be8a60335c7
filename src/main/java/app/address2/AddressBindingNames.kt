/*
 * Gives AddressFragment its own names for views of the address binding; each getter forwards to
 * one binding field on every read.
 */
package app.address2

import app.binding.FragmentAddressBinding

// The names AddressFragment uses for the views of fragment_address.
val FragmentAddressBinding.tvBisAddress get() = tvBisShowAddress
val FragmentAddressBinding.layoutBisAddress get() = llyBisFulladdress
val FragmentAddressBinding.tvResAddress get() = tvResShowAddress
val FragmentAddressBinding.layoutResAddress get() = llyResFulladdress
/**
 * Tehsils are reached through these spinner fields here, while app.address reads the edtResTehsil
 * / edtBisTehsil fields.
 */
val FragmentAddressBinding.spinnerResTehsil get() = resTehsilSpinner
val FragmentAddressBinding.spinnerBisTehsil get() = bisTehsilSpinner
val FragmentAddressBinding.edtBisFlatHouseNo get() = edtBusiFlatHouseNo
val FragmentAddressBinding.edtBisPlotNo get() = edtBusiPlotNo
val FragmentAddressBinding.edtBisFloorNo get() = edtBusiFloorNo
val FragmentAddressBinding.edtBisYears get() = edtBusinessYears
val FragmentAddressBinding.edtBisMonths get() = edtBusinessMonth
