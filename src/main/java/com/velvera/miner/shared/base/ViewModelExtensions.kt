/*
 * Gets a view model scoped to the activity, using the given factory when there is one and the
 * default provider when it is null.
 */
package com.velvera.miner.shared.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

fun <T : ViewModel> AppCompatActivity.obtainViewModel(factory: ViewModelProvider.Factory?, model: KClass<T>): T =
    factory?.let {
        ViewModelProvider(this, factory).get(model.java)
    } ?: ViewModelProvider(this).get(model.java)
