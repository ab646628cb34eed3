/*
 * Marker type that bounds the events a view model sends.
 */
package com.velvera.withdrawfunds.shared.base

interface VallaTixViewIntent
