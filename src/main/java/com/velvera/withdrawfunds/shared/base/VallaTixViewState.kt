/*
 * Marker type that bounds the states a view model's store holds.
 */
package com.velvera.withdrawfunds.shared.base

interface VallaTixViewState
