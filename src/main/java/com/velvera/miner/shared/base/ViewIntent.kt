/*
 * Empty marker interface that bounds the intent type parameter of the base activities and view
 * models.
 */
package com.velvera.miner.shared.base

interface ViewIntent
