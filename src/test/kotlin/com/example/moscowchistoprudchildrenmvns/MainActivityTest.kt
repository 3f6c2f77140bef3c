/*
 * Drives MainActivity under Robolectric and reads results from shadows. The WebView shadow records
 * the last loaded URL and exposes the activity's clients, so tests can play the page's part.
 * RoboMenu feeds the options menu, and ShadowAlertDialog returns the latest dialog. JUnit builds a
 * new test instance per test, so each test starts from a freshly set-up activity with one
 * start-page tab. The click helpers idle the main looper so queued work finishes before asserting.
 */
package com.example.moscowchistoprudchildrenmvns

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowAlertDialog

import com.example.moscowchistoprudchildrenmvns.MainActivity.Companion.START_PAGE

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() runs the activity through creation and resume, so the start page is already loaded
     * when a test begins.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val webView = activity.findViewById<WebView>(R.id.webView)
    private val urlInput = activity.findViewById<EditText>(R.id.urlInput)
    private val loadedUrl get() = shadowOf(webView).lastLoadedUrl
    /**
     * The tabs menu and the comment dialogs are all AlertDialogs, so this is whichever opened
     * last, even after it closes.
     */
    private val latestDialog get() = ShadowAlertDialog.getLatestAlertDialog()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The item is found by title in a menu filled by the activity itself; first throws if no title
     * matches.
     */
    private fun clickMenu(title: String) {
        val menu = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }
        activity.onOptionsItemSelected((0 until menu.size()).map(menu::getItem).first { it.title == title })
        idle()
    }

    private fun go(text: String) {
        urlInput.setText(text)
        activity.findViewById<View>(R.id.goButton).performClick()
    }

    /** The host's part: the shown page reports its title. */
    private fun pageTitle(title: String) = shadowOf(webView).webChromeClient.onReceivedTitle(webView, title)

    /**
     * Each call opens a new dialog with its own adapter over the same tab list.
     */
    private fun tabsMenu(): RecyclerView {
        clickMenu("Tabs")
        return latestDialog.findViewById(R.id.tabsRecycler)
    }

    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tabTitle).text.toString() }
    /**
     * Tests expect only the current tab's row to be selected.
     */
    private fun RecyclerView.selected() = (0 until childCount).filter { getChildAt(it).isSelected }
    private fun RecyclerView.click(row: Int, id: Int) {
        getChildAt(row).findViewById<View>(id).performClick()
        idle()
    }

    /** Tabs A, B and C, the last one current. */
    private fun threeTabs() {
        pageTitle("A")
        clickMenu("New tab"); go("b.test"); pageTitle("B")
        clickMenu("New tab"); go("c.test"); pageTitle("C")
    }

    private fun AlertDialog.field() = shadowOf(this).view as EditText

    private fun RecyclerView.comment(row: Int, text: String) {
        click(row, R.id.tabComment)
        latestDialog.field().setText(text)
        latestDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun startShowsTheUrlBarOverTheWebViewWithOneTabOnTheStartPage() {
        assertEquals(activity.findViewById(R.id.urlBar), urlInput.parent)
        assertEquals(START_PAGE, loadedUrl)
        assertEquals(START_PAGE, urlInput.text.toString())
        assertEquals(1, tabsMenu().childCount)
    }

    @Test
    @Suppress("DEPRECATION")
    fun goOpensTheTypedAddressInsideTheWebViewAndTheTabKeepsIt() {
        go("example.com")
        assertEquals("https://example.com", loadedUrl)
        // False leaves link navigation to the WebView, so followed links stay inside it; this
        // String overload is deprecated.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://example.com/a"))
        clickMenu("New tab")
        tabsMenu().click(0, R.id.tabRoot)
        assertEquals("https://example.com", loadedUrl)
    }

    @Test
    fun anEmptyFieldLoadsNothingAndAnAddressWithASchemeStaysAsTyped() {
        // Spaces trim to nothing, so openAddress returns before loading anything.
        go("  ")
        assertEquals(START_PAGE, loadedUrl)
        go("http://example.com/a")
        assertEquals("http://example.com/a", loadedUrl)
    }

    @Test
    fun aFinishedPageGivesTheCurrentTabItsUrlAndTitle() {
        // Calling the client directly acts as a page that finished on another URL; the tab keeps
        // that URL, and the later switch back reloads it.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://example.com/followed")
        pageTitle("Followed")
        assertEquals(listOf("Followed"), tabsMenu().titles())
        clickMenu("New tab")
        tabsMenu().click(0, R.id.tabRoot)
        assertEquals("https://example.com/followed", loadedUrl)
    }

    @Test
    fun tabsMenuShowsEveryTabWithLongTitlesCutAndTheCurrentOneSelected() {
        pageTitle("A page title of twenty-six")
        clickMenu("New tab")
        pageTitle("Short")
        val rows = tabsMenu()
        assertEquals(listOf("A page title of\u2026", "Short"), rows.titles())
        assertEquals(listOf(1), rows.selected())
    }

    @Test
    fun newTabOpensTheStartPageAndBecomesCurrent() {
        go("example.com")
        clickMenu("New tab")
        assertEquals(START_PAGE, loadedUrl)
        assertEquals(listOf(1), tabsMenu().selected())
    }

    @Test
    fun tappingARowMakesThatTabCurrentShowsItAndClosesTheMenu() {
        threeTabs()
        tabsMenu().click(1, R.id.tabRoot)
        assertEquals("https://b.test", loadedUrl)
        assertEquals("https://b.test", urlInput.text.toString())
        // switchTab dismisses the dialog it was opened from.
        assertFalse(latestDialog.isShowing)
        assertEquals(listOf(1), tabsMenu().selected())
    }

    @Test
    fun closingATabBeforeTheCurrentOneKeepsTheCurrentTabAndRebindsTheRows() {
        threeTabs()
        val rows = tabsMenu()
        // Closing A, which sits before current C, shifts the index from 2 to 1;
        // notifyDataSetChanged rebinds the same rows in place.
        rows.click(0, R.id.tabClose)
        assertEquals(listOf("B", "C"), rows.titles())
        assertEquals(listOf(1), rows.selected())
        rows.click(0, R.id.tabClose) // bound again, the first row now closes B
        assertEquals(listOf("C"), rows.titles())
        assertEquals("https://c.test", loadedUrl)
    }

    @Test
    fun closingTheCurrentTabShowsANeighbourAndClosingTheOnlyTabLeavesAStartTab() {
        threeTabs()
        val rows = tabsMenu()
        // Closing current C at index 2 leaves two tabs, so the index becomes minOf(2, 1) = 1 and B
        // is shown.
        rows.click(2, R.id.tabClose)
        assertEquals(listOf("A", "B"), rows.titles())
        assertEquals(listOf(1), rows.selected())
        assertEquals("https://b.test", loadedUrl)
        // Closing B leaves A current at index 0; closing A then empties the list, so closeTab
        // opens an untitled start-page tab.
        rows.click(1, R.id.tabClose)
        rows.click(0, R.id.tabClose)
        assertEquals(listOf(""), rows.titles())
        assertEquals(listOf(0), rows.selected())
        assertEquals(START_PAGE, loadedUrl)
    }

    @Test
    fun aCommentIsKeptForTheTabsUrlAndShownAgain() {
        go("example.com")
        val rows = tabsMenu()
        rows.comment(0, "read later")
        // No title has been reported yet, so the dialog is titled with the URL; latestDialog is
        // still this comment dialog after Save closes it.
        assertEquals("https://example.com", shadowOf(latestDialog).title)
        pageTitle("Example")
        // Only the title changed, not the URL, so the same comment is found.
        rows.click(0, R.id.tabComment)
        assertEquals("Example", shadowOf(latestDialog).title)
        assertEquals("read later", latestDialog.field().text.toString())
    }

    @Test
    fun savingAnEmptyCommentKeepsNone() {
        val rows = tabsMenu()
        rows.comment(0, "note")
        // Blank text trims to empty and removes the stored comment.
        rows.comment(0, "  ")
        rows.click(0, R.id.tabComment)
        assertEquals("", latestDialog.field().text.toString())
    }
}
