/*
 * Declares no members of its own; all behavior comes from OldBaseViewModel.
 */
package com.dratevio.module_safety.model

import com.lansadex.lib_base.app.old.OldBaseViewModel

class AnswerActivityVM : OldBaseViewModel()
