package session

import android.content.Context

/** A face session whose scan the JalvoLia server matches against the user's enrolled face. */
class AuthenticationSession(sessionToken: String, context: Context, onSuccess: () -> Unit, onFailure: (String) -> Unit) :
    EnrollmentSession(sessionToken, context, onSuccess, onFailure, "match-3d-3d")
