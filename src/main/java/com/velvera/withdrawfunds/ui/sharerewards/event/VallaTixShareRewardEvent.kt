/*
 * Intents of the share-reward view model, each grouped as a request with its success and failure.
 * They cover redeeming a share code, cancelling the share of a withdrawal, fetching the share
 * templates, sharing an image to a platform, and generating a share image from a template key,
 * with or without a withdraw id.
 */
package com.velvera.withdrawfunds.ui.sharerewards.event

import com.velvera.withdrawfunds.shared.base.VallaTixViewIntent
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate

sealed class VallaTixShareRewardEvent : VallaTixViewIntent {
    data class GetRewardFromShareWithCodeRequest(val shareCode: String) : VallaTixShareRewardEvent()
    /**
     * A redeemed share code answers with a whole app config rather than a reward object.
     */
    data class GetRewardFromShareWithCodeSuccess(val appConfig: VallaTixAppConfig?) : VallaTixShareRewardEvent()
    data class GetRewardFromShareWithCodeFailure(val message: String) : VallaTixShareRewardEvent()
    /**
     * Cancelling takes only the withdraw id, yet its success carries a template like the share and
     * generate results do.
     */
    data class ShareWithdrawCancel(val withdrawId: String) : VallaTixShareRewardEvent()
    data class UserCancelToShareWithdrawSuccess(val template: VallaTixTemplate?) : VallaTixShareRewardEvent()
    data class UserCancelToShareWithdrawFailure(val message: String) : VallaTixShareRewardEvent()
    /**
     * The only request without input; as an object, every send is the same instance.
     */
    object GetShareTemplatesRequest : VallaTixShareRewardEvent()
    data class GetShareTemplatesSuccess(val templates: List<VallaTixTemplate>?) : VallaTixShareRewardEvent()
    data class GetShareTemplatesFailure(val message: String) : VallaTixShareRewardEvent()
    /**
     * Sharing sends an image URL and a platform name, not a template key.
     */
    data class UserShareWithdrawRequest(val imageUrl: String, val platform: String) : VallaTixShareRewardEvent()
    data class UserShareWithdrawSuccess(val template: VallaTixTemplate?) : VallaTixShareRewardEvent()
    data class UserShareWithdrawFailure(val message: String) : VallaTixShareRewardEvent()
    data class GenerateImageToSharePaymentRequest(val templateKey: String) : VallaTixShareRewardEvent()
    data class GenerateImageToSharePaymentSuccess(val template: VallaTixTemplate?) : VallaTixShareRewardEvent()
    data class GenerateImageToSharePaymentFailure(val message: String) : VallaTixShareRewardEvent()
    data class GenerateImageToSharePaymentWithIdRequest(val templateKey: String, val withdrawId: String) : VallaTixShareRewardEvent()
    data class GenerateImageToSharePaymentWithIdSuccess(val template: VallaTixTemplate?) : VallaTixShareRewardEvent()
    data class GenerateImageToSharePaymentWithIdFailure(val message: String) : VallaTixShareRewardEvent()
}
