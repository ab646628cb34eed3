// Stand-in for the withdraw library's server (WalletService, ProofOfPaymentApi on primary.example):
// config texts, countries, providers, wallet info, withdrawals with e-mail codes, history, bonus
// codes, payment proofs and share templates. State lives in Store (the user's balance is the
// user record's "userBalance"); every call needs the user's auth code.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

object WithdrawRoutes {
    /** Per-user withdraw state: withdrawals, redeemed bonus codes, the pending e-mail code. */
    class Wallet {
        val withdrawals = mutableListOf<MutableMap<String, Any?>>()
        val redeemedCodes = mutableSetOf<String>()
        var verificationCode: String? = null
        var verified = false
        val shareCodes = mutableSetOf<String>()
    }

    /** The wallets, kept in the shared store so that Store.clear() resets them too. */
    private val wallets: MutableMap<String, Any?> get() = Store.area.getOrPut("withdraw") { HashMap() }
    fun wallet(userId: String) = wallets.getOrPut(userId) { Wallet() } as Wallet
    val countries = listOf(country("United States", "US"), country("India", "IN"), country("Germany", "DE"), country("Brazil", "BR"))
    /** Provider catalogue: name, minimum amount (USD), countries it pays out in (empty: all). */
    val providers = mutableListOf(
        provider(1, "PayPal", "2", listOf()), provider(2, "Amazon", "5", listOf("US", "DE", "IN")),
        provider(3, "Google Play", "3", listOf("US", "IN", "BR")), provider(4, "Paytm", "1", listOf("IN")),
        provider(5, "PIX", "1", listOf("BR")), provider(6, "Visa", "10", listOf("US", "DE", "BR"))
    )
    val requestedProviders = mutableListOf<String>()
    /** Bonus codes and the USD amount each credits, once per user. */
    val bonusCodes = mapOf("WELCOME2024" to 0.5, "VELVERA100" to 1.0)
    val proofs = (1..30).map { mapOf("imageUrl" to "https://proofs.example/proof_$it.png") }
    val templates = listOf("classic", "bold", "minimal").map { mapOf("key" to it, "image" to "https://templates.example/$it.png") }
    const val SHARE_REWARD = 0.02

    fun register() {
        // The config is read at start-up, before any session: no user needed.
        Backend.route("getWithdrawedConfig") { Backend.ok(config()) }
        route("getWithdrawInfo") { user, w -> Backend.ok(info(user, w)) }
        route("getCountryList") { _, _ -> Backend.ok(countries) }
        Backend.route("getWithdrawedOptions") { call ->
            authorized(call) { _, _ ->
                val code = call.str("countryCode")
                Backend.ok(providers.filter { code == null || (it["countries"] as List<*>).let { c -> c.isEmpty() || code in c } })
            }
        }
        Backend.route("addCustomProvider") { call ->
            authorized(call) { _, _ ->
                val name = call.str("providerName")?.trim().orEmpty()
                if (name.isEmpty()) return@authorized Backend.fail(400, "Provider name is required")
                requestedProviders += name
                Backend.ok(mapOf("name" to name))
            }
        }
        Backend.route("getRewardFromBonusCode") { call ->
            authorized(call) { user, w ->
                val code = call.str("code")?.trim()?.uppercase(Locale.ROOT).orEmpty()
                val amount = bonusCodes[code] ?: return@authorized Backend.fail(400, "Invalid bonus code")
                if (!w.redeemedCodes.add(code)) return@authorized Backend.fail(400, "This bonus code was already redeemed")
                credit(user, amount)
                Backend.ok(mapOf("amount" to money(amount), "balance" to money(balance(user))))
            }
        }
        route("sendVerificationCode") { _, w ->
            w.verificationCode = Random.nextInt(100000, 1000000).toString()
            Backend.ok(null, "Code sent")
        }
        Backend.route("checkVerificationCode") { call ->
            authorized(call) { _, w ->
                if (w.verificationCode == null || call.str("verificationCode") != w.verificationCode) {
                    Backend.fail(400, "The code is not valid")
                } else {
                    w.verificationCode = null
                    w.verified = true
                    Backend.ok(mapOf("verified" to true))
                }
            }
        }
        Backend.route("requestMoneyWithdrawNew") { call ->
            authorized(call) { user, w ->
                val type = call.str("type")?.toIntOrNull()
                val provider = providers.firstOrNull { it["type"] == type } ?: return@authorized Backend.fail(400, "Unknown provider")
                val amount = (call.str("moneyRequestedInCoins")?.toDoubleOrNull() ?: 0.0) / 100
                when {
                    amount < (provider["minWithdrawAmount"] as String).toDouble() -> Backend.fail(400, "The amount is below the provider's minimum")
                    amount > balance(user) + 1e-9 -> Backend.fail(400, "Insufficient balance")
                    // 409 in the body (HTTP 200): the app asks for the e-mail code, then submits again
                    !w.verified -> Reply(200, mapOf("statusCode" to 409, "statusDesc" to "verification", "statusText" to "Verification needed", "status" to false, "result" to null))
                    else -> {
                        w.verified = false
                        credit(user, -amount)
                        val item = linkedMapOf<String, Any?>(
                            "withdrawId" to Store.newId("w"), "amount" to amount, "isShared" to false,
                            "formattedDate" to SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date()),
                            "detail" to provider["name"], "email" to call.str("cryptoEmail"), "image" to provider["image"], "status" to "pending"
                        )
                        w.withdrawals.add(0, item)
                        Backend.ok(mapOf("transactionHistory" to item))
                    }
                }
            }
        }
        route("getMyWithdrawHistory") { _, w -> Backend.ok(w.withdrawals) }
        Backend.route("getProofOfPayments") { call ->
            authorized(call) { _, _ ->
                val page = call.str("page")?.toDoubleOrNull()?.toInt() ?: 1
                val limit = call.str("limit")?.toDoubleOrNull()?.toInt() ?: 12
                Backend.ok(proofs.drop((page - 1) * limit).take(limit))
            }
        }
        route("getShareTemplates") { _, _ -> Backend.ok(templates) }
        Backend.route("generateImageToSharePayment") { call -> authorized(call) { _, _ -> template(call.str("templateKey")) } }
        Backend.route("generateImageToSharePaymentWithId") { call ->
            authorized(call) { _, w ->
                if (w.withdrawals.none { it["withdrawId"] == call.str("withdrawId") }) Backend.fail(400, "Unknown withdrawal")
                else template(call.str("templateKey"))
            }
        }
        Backend.route("userCancelToShareWithdraw") { call ->
            authorized(call) { _, w ->
                w.withdrawals.firstOrNull { it["withdrawId"] == call.str("withdrawId") }?.set("shareDismissed", true)
                Backend.ok(null)
            }
        }
        // Sharing marks the latest unshared withdrawal shared and hands out a one-time reward code.
        Backend.route("userShareWithdraw") { call ->
            authorized(call) { _, w ->
                val item = w.withdrawals.firstOrNull { it["isShared"] == false } ?: return@authorized Backend.fail(400, "Nothing to share")
                item["isShared"] = true
                val code = "SHARE" + Random.nextInt(100000, 1000000)
                w.shareCodes += code
                Backend.ok(mapOf("key" to code, "image" to call.str("imageUrl")))
            }
        }
        Backend.route("getRewardFromShareWithCode") { call ->
            authorized(call) { user, w ->
                if (!w.shareCodes.remove(call.str("code")?.trim())) return@authorized Backend.fail(400, "Invalid share code")
                credit(user, SHARE_REWARD)
                Backend.ok(info(user, w))
            }
        }
    }

    /** Registers a handler that needs nothing from the body but the authorized user. */
    private fun route(endpoint: String, handler: (MutableMap<String, Any?>, Wallet) -> Reply) =
        Backend.route(endpoint) { call -> authorized(call, handler) }

    /**
     * The user named by userId, with the auth code the app sends in the "authcode" header: it must
     * be present and, when the user record holds a session code, equal to it.
     */
    fun authorized(call: Call, handler: (MutableMap<String, Any?>, Wallet) -> Reply): Reply {
        val user = call.user() ?: return UserRoutes.noUser()
        val auth = call.header("authcode")
        val expected = user["sessionCode"] as String?
        if (auth.isNullOrEmpty() || (expected != null && expected != auth)) return Backend.fail(401, "Session expired")
        return handler(user, wallet(user["id"] as String))
    }

    fun balance(user: Map<String, Any?>): Double = (user["userBalance"] as Number?)?.toDouble() ?: 0.0

    private fun credit(user: MutableMap<String, Any?>, amount: Double) {
        user["userBalance"] = Math.round((balance(user) + amount) * 100) / 100.0
    }

    private fun money(v: Double) = String.format(Locale.US, "%.2f", v)

    private fun info(user: Map<String, Any?>, w: Wallet): Map<String, Any?> {
        val today = SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date())
        val all = wallets.values.flatMap { (it as Wallet).withdrawals }
        val paidToday = all.filter { it["formattedDate"] == today }
        return mapOf(
            "userBalance" to money(balance(user)), "formattedCreditForOneCent" to "1 cent",
            "formattedPaidTodayMoney" to money(paidToday.sumOf { it["amount"] as Double }),
            "formattedPaidAllTimeMoney" to money(all.sumOf { it["amount"] as Double }),
            "formattedNoOfPeopleToPaidToday" to wallets.values.count { v -> (v as Wallet).withdrawals.any { it["formattedDate"] == today } }.toString(),
            "seePaymentLink" to "https://proofs.example/", "proofOfPayments" to proofs.take(5),
            "hasWithdrawTransactions" to w.withdrawals.isNotEmpty(), "withdrawsCount" to w.withdrawals.size
        )
    }

    private fun template(key: String?): Reply =
        templates.firstOrNull { it["key"] == key }?.let { Backend.ok(it) } ?: Backend.fail(400, "Unknown template")

    private fun config() = mapOf(
        "libCurrencyFormat" to "USD", "libCurrencyFormatShort" to "$", "rewardAmount" to money(SHARE_REWARD) + " USD",
        "addProviderButton" to "Add provider", "supportLink" to "https://support-portal.example/support",
        "sharingRewardDialogTitle" to "Sharing reward", "sharingRewardDialogDescription" to "Share your withdrawal to earn a bonus",
        "sharingRewardDialogButtonText" to "Great", "instagramPage" to "@velvera", "facebookPage" to "velvera",
        "bonusRewardTitleText" to "Bonus code", "bonusRewardButtonText" to "Redeem", "bonusRewardCodeFieldText" to "Code",
        "verificationScreenTitleText" to "Verify", "verificationScreenBodyText" to "Enter the code we sent to your e-mail"
    )

    private fun country(name: String, code: String) = mapOf("name" to name, "code" to code, "flag" to "https://flags.example/${code.lowercase()}.png")

    private fun provider(type: Int, name: String, min: String, countries: List<String>) = mapOf(
        "type" to type, "name" to name, "image" to "https://providers.example/${name.lowercase().replace(' ', '_')}.png",
        "minWithdrawAmount" to min, "currency" to "USD", "timePeriod" to "1-3 days", "isAvailable" to true, "countries" to countries,
        "inputFields" to listOf(
            mapOf("fieldType" to "accountName", "fieldSectionName" to "E-mail", "filedInputType" to "EMAIL", "isMandatoryInput" to true),
            mapOf("fieldType" to "amout", "fieldSectionName" to "Amount", "filedInputType" to "DOUBLE", "isMandatoryInput" to true)
        )
    )
}
