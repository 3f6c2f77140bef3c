/*
 * Runs a several-tab browser over one WebView, plus notes kept per URL. A class-level index on
 * TabsAdapter marks the current tab. WebView callbacks write URL, title and icon into that tab
 * through updateCurrentTab, and switching or closing tabs reloads the WebView from the stored URL.
 * The tabs menu hands the live list and the close, comment and switch callbacks to a TabsAdapter
 * in a dialog, and closeTab rebinds it after editing the list.
 */
package com.example.moscowchistoprudchildrenmvns

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.moscowchistoprudchildrenmvns.databinding.ActivityMainBinding
import com.example.moscowchistoprudchildrenmvns.databinding.MenuTabsBinding

class MainActivity : Activity() {

    companion object {
        const val START_PAGE = "https://www.google.com"
        private const val MENU_TABS = Menu.FIRST
        private const val MENU_NEW_TAB = Menu.FIRST + 1
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * Starts with one start-page tab, and closeTab reopens one whenever the list would empty, so
     * the current index always has a tab to point at.
     */
    private val tabs = mutableListOf(Tab(START_PAGE))
    /** Comments by tab url, kept while the app runs. */
    private val comments = mutableMapOf<String, String>()
    private var tabsDialog: AlertDialog? = null
    private var tabsAdapter: TabsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The index belongs to TabsAdapter's class, not this activity, so it outlives a recreated
        // activity; it is reset here to fit the fresh one-tab list.
        TabsAdapter.currentTabIndex = 0

        binding.webView.settings.javaScriptEnabled = true
        // All tabs share this one WebView, so each callback updates whichever tab is current when
        // it fires.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) = updateCurrentTab {
                it.copy(url = url, title = view.title.orEmpty(), favicon = view.favicon)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) = updateCurrentTab { it.copy(title = title) }
            override fun onReceivedIcon(view: WebView, icon: Bitmap) = updateCurrentTab { it.copy(favicon = icon) }
        }
        binding.goButton.setOnClickListener { openAddress(binding.urlInput.text.toString().trim()) }
        showCurrentTab()
    }

    private fun updateCurrentTab(change: (Tab) -> Tab) {
        tabs[TabsAdapter.currentTabIndex] = change(tabs[TabsAdapter.currentTabIndex])
    }

    private fun openAddress(text: String) {
        if (text.isEmpty()) return
        val url = if ("://" in text) text else "https://$text"
        updateCurrentTab { it.copy(url = url) }
        binding.webView.loadUrl(url)
    }

    /**
     * Switching tabs reloads the page from the stored URL; no other page state is kept per tab.
     */
    private fun showCurrentTab() {
        val url = tabs[TabsAdapter.currentTabIndex].url
        binding.urlInput.setText(url)
        binding.webView.loadUrl(url)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_TABS, Menu.NONE, "Tabs")
        menu.add(Menu.NONE, MENU_NEW_TAB, Menu.NONE, "New tab")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_TABS -> showTabsMenu()
            MENU_NEW_TAB -> openNewTab()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun openNewTab() {
        tabs.add(Tab(START_PAGE))
        TabsAdapter.currentTabIndex = tabs.lastIndex
        showCurrentTab()
    }

    private fun showTabsMenu() {
        val menuBinding = MenuTabsBinding.inflate(layoutInflater)
        val adapter = TabsAdapter(tabs, ::closeTab, ::showCommentDialog, ::switchTab)
        menuBinding.tabsRecycler.layoutManager = LinearLayoutManager(this)
        menuBinding.tabsRecycler.adapter = adapter
        tabsAdapter = adapter
        tabsDialog = AlertDialog.Builder(this).setTitle("Tabs").setView(menuBinding.root).show()
    }

    private fun switchTab(index: Int) {
        if (index !in tabs.indices) return
        TabsAdapter.currentTabIndex = index
        showCurrentTab()
        tabsDialog?.dismiss()
    }

    /**
     * current is read before removal. With A, B, C and C current, closing A shifts the index to 1,
     * which is still C. Closing C itself gives minOf(2, 1) = 1, so B is shown. Closing a tab after
     * the current one changes no index.
     */
    private fun closeTab(index: Int) {
        val current = TabsAdapter.currentTabIndex
        tabs.removeAt(index)
        when {
            tabs.isEmpty() -> openNewTab()
            index < current -> TabsAdapter.currentTabIndex = current - 1
            index == current -> {
                TabsAdapter.currentTabIndex = minOf(current, tabs.lastIndex)
                showCurrentTab()
            }
        }
        // Each row fixed its position when bound, so every row is bound again.
        tabsAdapter?.notifyDataSetChanged()
    }

    /**
     * Comments are keyed by URL, so tabs on one URL share a comment, and a tab that moves to
     * another URL no longer finds its own. The dialog title falls back to the URL while the tab
     * has no title.
     */
    private fun showCommentDialog(index: Int) {
        val tab = tabs[index]
        val input = EditText(this)
        input.setText(comments[tab.url])
        AlertDialog.Builder(this)
            .setTitle(tab.title.ifEmpty { tab.url })
            .setView(input)
            .setPositiveButton("Save") { _, _ ->
                val comment = input.text.toString().trim()
                // Saving blank text removes the entry instead of storing an empty comment.
                if (comment.isEmpty()) comments.remove(tab.url) else comments[tab.url] = comment
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
