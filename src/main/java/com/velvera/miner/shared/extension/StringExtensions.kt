package com.velvera.miner.shared.extension

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()
