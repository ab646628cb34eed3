/*
 * Wraps the two milestone calls of ApiClient.referralService in cold flows. Each collection runs
 * its call once through SafeApiCall's executeSafely on the given dispatcher and emits the single
 * result, which may be null.
 */
package repository

import app.network.ApiClient
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.shared.network.data.SafeApiCall
import com.velvera.invitefriends.shared.model.ReferralLibEarnCredits
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Milestone calls of the referral program: the user's milestone levels and claiming a level's reward.
 */
object RewardRepository {

    object RepositoryFlows : SafeApiCall() {

        /**
         * The request starts only when the flow is collected, and it runs again on every new
         * collection.
         */
        fun milestoneInfo(params: Map<String, Any>, dispatcher: CoroutineContext): Flow<ReferralLibObjectBaseModel<ReferralLibMilestoneInfo>?> =
            flow { emit(executeSafely { ApiClient.referralService.getMilestoneInfo(params) }) }.flowOn(dispatcher)

        fun claimReward(params: Map<String, Any>, dispatcher: CoroutineContext): Flow<ReferralLibObjectBaseModel<ReferralLibEarnCredits>?> =
            flow { emit(executeSafely { ApiClient.referralService.claimMilestoneReward(params) }) }.flowOn(dispatcher)
    }
}
