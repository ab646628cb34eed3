package com.velvera.miner.ui.settings.model

/** One entry of the settings list: [id] picks the action, [title] is shown, [value] beside it. */
data class Setting(val id: Int, val title: String?, val value: String?)
