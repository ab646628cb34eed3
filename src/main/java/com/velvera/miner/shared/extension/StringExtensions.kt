package com.velvera.miner.shared.extension

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()

/** A referral code is any non-blank text. */
fun String?.isValidCode(): Boolean = !isNullOrBlank()

/** A pool code has at least six letters or digits, as the join screen asks. */
fun String.isValidPoolCode(): Boolean = length >= 6 && all { it.isLetterOrDigit() }
