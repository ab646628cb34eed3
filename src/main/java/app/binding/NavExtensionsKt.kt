package app.binding

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates to the given [direction] only if the current destination has the action defined
 * by [direction]. Exceptions thrown while navigating are printed and ignored.
 */
fun NavController.navigateIfPossible(direction: NavDirections) {
    try {
        // Only navigate if the current destination includes the action for this direction
        val hasAction = currentDestination?.getAction(direction.actionId) != null
        if (hasAction) {
            navigate(direction)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
