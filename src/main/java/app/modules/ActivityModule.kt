package app.modules

import android.app.Activity

/** The module of the activity that the program runs in. */
class ActivityModule(@JvmField val activity: Activity)
