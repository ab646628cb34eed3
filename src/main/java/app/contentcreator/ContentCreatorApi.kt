package app.contentcreator

import aj.a_2
import aj.o
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo
import wi.y_2

interface ContentCreatorApi {
    @o("getContentCreatorState")
    suspend fun getContentCreatorState(
        @a_2 body: Map<String, @JvmSuppressWildcards Any>?
    ): y_2<ReferralLibObjectBaseModel<ReferralLibContentCreatorInfo>>

    @o("sendContentCreatorRequest")
    suspend fun sendContentCreatorRequest(
        @a_2 body: Map<String, @JvmSuppressWildcards Any>?
    ): y_2<ReferralLibObjectBaseModel<ReferralLibContentCreatorInfo>>
}
