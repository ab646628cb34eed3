package profile

import androidx.annotation.Keep

/** The profile earning endpoints RetroClient builds (PROFILE_EARNING_API_SERVICE); none is called yet. */
@Keep
interface ProfileEarningApiService
