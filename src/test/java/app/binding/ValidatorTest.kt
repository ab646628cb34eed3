package app.binding

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contact-us and withdraw forms accept an e-mail address only through Validator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // a plain Application: the test needs none of Controller's start-up
class ValidatorTest {
    @Test
    fun emailIsCheckedWithTheFrameworkPattern() {
        assertTrue(Validator.isValidEmail("player@velvera.example"))
        assertFalse(Validator.isValidEmail("player@"))
        assertFalse(Validator.isValidEmail(""))
        assertFalse(Validator.isValidEmail(null))
        assertTrue(Validator.isNullOrEmpty(""))
        assertFalse(Validator.isNullOrEmpty("x"))
    }
}
