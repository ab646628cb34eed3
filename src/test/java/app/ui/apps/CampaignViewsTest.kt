/*
 * Renders Compose campaign views in a Robolectric activity and checks the texts they show. render
 * sets the content on a ComposeView and idles the main looper so composition and layout run. It
 * then walks the semantics tree depth first, collecting each node's Text values. The tests compare
 * with containsAll, so order and extra texts don't matter, and a failure prints every text found.
 */
package app.ui.apps

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppStyle
import unnamed.AppInfo
import unnamed.AppSession
import unnamed.RankData
import unnamed.Step

// A plain Application hosts these tests: they need none of Controller's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignViewsTest {

    /** Renders [content] in an activity and returns the texts on screen. */
    private fun render(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent(content) }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
        // The first child of the ComposeView is cast to ViewRootForTest to reach its semantics
        // owner. The unmerged tree keeps each text on its own node instead of folding it into a
        // merged parent.
        return texts((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun activeAppsViewShowsTheCampaignSteps() {
        // The expected texts follow from these numbers. The three steps give 100 + 200 + 300 = 600
        // points. The session sits on the 1_200_000 ms step, which read as milliseconds is the
        // expected 20 min.
        val steps = listOf(Step(100, 600_000), Step(200, 1_200_000), Step(300, 60_000))
        val app = AppInfo("Puzzle Quest", "com.example.puzzle", null, steps, AppSession(steps[1]))
        val texts = render { ActiveAppsView(Modifier, AppStyle(title = "Active apps"), listOf(app), { _, _ -> }, {}) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Active apps", "Puzzle Quest", "100 / 600 points", "20 min left")))
    }

    @Test
    fun rankPopupShowsTheRankAndScore() {
        // RankPopupContent returns a composable, which the trailing () invokes. 42.0 is expected
        // as Double prints it, "Score: 42.0".
        val texts = render { RankPopupContent(AppStyle(), 1, mutableStateOf(RankData(42.0)))() }
        assertTrue(texts.toString(), texts.containsAll(listOf("You are a Grand Master", "Score: 42.0")))
    }
}
