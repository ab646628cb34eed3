package app.ui.apps

import unnamed.RankKind

/** Case number per rank kind ordinal: 1 master, 2 guru, 3 enthusiast, 4 grand master. */
object RankWhenMappings {
    val ordinalCases = IntArray(RankKind.values().size).also {
        it[RankKind.MASTER.ordinal] = 1
        it[RankKind.GURU.ordinal] = 2
        it[RankKind.ENTHUSIAST.ordinal] = 3
        it[RankKind.GRAND_MASTER.ordinal] = 4
    }
}
