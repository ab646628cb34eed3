package offerwall

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.velvera.miner.shared.network.BackendHost
import com.velvera.offerwall.model.CreditUpdate
import com.velvera.offerwall.model.OfferHotOffersModel
import com.velvera.offerwall.model.OfferWallInfoModel
import com.velvera.offerwall.observer.OfferBalanceUpdateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.MonetizationEventListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The offer wall: the user's offers from the offer server, starting them, and the credits they bring. */
object OfferWall {
    val sessionStore = SessionStore()

    class SessionStore {
        var offerInfo: OfferWallInfoModel? = null
            private set
        /** An offer-wall session is active once start() has loaded its info. */
        val isActive: Boolean get() = offerInfo != null
        private var userId: String? = null
        private val listeners = linkedSetOf<MonetizationEventListener>()
        private val activeListeners = linkedSetOf<MonetizationEventListener>()
        private val client by lazy { OkHttpClient() }
        private val gson = Gson()

        private fun <T> post(endpoint: String, body: Map<String, Any?>, type: Class<T>): T? = try {
            val request = Request.Builder().url(BackendHost.url("https://offerwall.example/") + endpoint)
                .post(gson.toJson(body + ("userId" to userId)).toRequestBody("application/json".toMediaType())).build()
            client.newCall(request).execute().use { if (it.isSuccessful) gson.fromJson(it.body?.string(), type) else null }
        } catch (e: Exception) {
            null
        }

        /** Loads the user's offers; true when the offer server answered. */
        suspend fun start(userId: String): Boolean {
            this.userId = userId
            offerInfo = withContext(Dispatchers.IO) { post("offerWallInfo", emptyMap(), OfferWallInfoModel::class.java) }
            return offerInfo != null
        }

        fun addOfferListener(listener: MonetizationEventListener) { listeners += listener }
        fun registerOfferListener(listener: MonetizationEventListener) { activeListeners += listener }
        fun unregisterOfferListener(listener: MonetizationEventListener) { activeListeners -= listener }

        /** Lists the open offers; picking one starts it. [onError] gets the reason when there is none. */
        fun showOfferDialog(activity: Activity, onError: (String) -> Unit) {
            val offers = offerInfo?.hotOffers?.filter { !it.isCompleted }
            if (offers.isNullOrEmpty()) return onError("No offers available")
            AlertDialog.Builder(activity)
                .setItems(offers.map { "${it.title} (+${it.reward.toInt()})" }.toTypedArray()) { _, i ->
                    MainScope().launch { startOffer(offers[i], true) }
                }.show()
        }

        /**
         * Starts [offer] at the offer server, which credits it once; the new balance goes to
         * OfferBalanceUpdateListener. With [redirect] the offer's link opens.
         */
        suspend fun startOffer(offer: OfferHotOffersModel, redirect: Boolean) {
            val update = withContext(Dispatchers.IO) { post("startOffer", mapOf("offerId" to offer.id), CreditUpdate::class.java) }
            if (redirect && !offer.link.isNullOrEmpty()) {
                (activeListeners + listeners).forEach { it.onOfferRedirect(true) }
                (activeListeners.firstOrNull() as? Activity)?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(offer.link)))
            }
            if (update != null) OfferBalanceUpdateListener.value = update
        }
    }
}
