package app.dratetec.fragment

import androidx.fragment.app.Fragment
import app.dratetec.core.data.model.IStatusViewData

/** Base of the fragments that list statuses of type T. */
abstract class SFragment<T : IStatusViewData> : Fragment()
