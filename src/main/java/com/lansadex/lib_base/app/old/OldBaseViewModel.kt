package com.lansadex.lib_base.app.old

import androidx.lifecycle.ViewModel

/** The view model of screens that need none of BaseViewModel's helpers. */
open class OldBaseViewModel : ViewModel()
