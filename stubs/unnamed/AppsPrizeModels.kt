// Stand-in for the AppsPrize SDK's campaign models (an offer-wall service that can't be had): an
// app of a campaign with its steps and the user's session on it, the user's rank data, and the
// mapping of a rank to its kind.
package unnamed

class Step(val points: Int, val duration: Long)

class AppSession(val currentStep: Step?)

class AppInfo(
    val title: String,
    val packageName: String,
    val iconUrl: String?,
    val steps: List<Step>,
    val session: AppSession?,
)

class RankData(val score: Double)

enum class RankKind { ENTHUSIAST, MASTER, GURU, GRAND_MASTER }

object RankKindMapper {
    /** The kind (its ordinal) of a rank position: 1 is the grand master, then master, guru, enthusiast. */
    fun kindOf(rank: Int): Int = when {
        rank <= 1 -> RankKind.GRAND_MASTER
        rank <= 10 -> RankKind.MASTER
        rank <= 100 -> RankKind.GURU
        else -> RankKind.ENTHUSIAST
    }.ordinal
}
