package app.base

import androidx.fragment.app.Fragment

/**
 * Common base of the app's fragments; they use only Fragment's own API.
 */
open class BaseFragment : Fragment()
