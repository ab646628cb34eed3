/*
 * Empty marker interface that bounds the state type the base activities render.
 */
package com.velvera.miner.shared.base

interface ViewState
