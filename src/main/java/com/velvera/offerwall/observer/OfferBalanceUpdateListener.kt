package com.velvera.offerwall.observer

import androidx.lifecycle.MutableLiveData
import com.velvera.offerwall.model.CreditUpdate

/** Publishes each balance change that an offer brings. */
object OfferBalanceUpdateListener : MutableLiveData<CreditUpdate?>()
