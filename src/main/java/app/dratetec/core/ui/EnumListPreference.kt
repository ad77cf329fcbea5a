package app.dratetec.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference

/** A list preference whose values are the names of an enum's constants. */
class EnumListPreference(context: Context, attrs: AttributeSet?) : ListPreference(context, attrs)
