/*
 * Shows a list of tabs in a RecyclerView, one item_tab row each, and passes row, close and comment
 * taps to the caller's callbacks by position. The shared currentTabIndex decides which row is
 * drawn selected and fully opaque, and rows only pick up a change when they are bound again.
 */
package com.example.moscowchistoprudchildrenmvns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class TabsAdapter(
    private val tabs: List<Tab>,
    private val onClose: (Int) -> Unit,
    private val onComment: (Int) -> Unit,
    private val onTabClick: (Int) -> Unit
) : RecyclerView.Adapter<TabsAdapter.ViewHolder>() {

    companion object {
        var currentTabIndex: Int = 0
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val favicon: ImageView = view.findViewById(R.id.tabFavicon)
        val title: TextView = view.findViewById(R.id.tabTitle)
        val closeBtn: ImageView = view.findViewById(R.id.tabClose)
        val commentBtn: ImageView = view.findViewById(R.id.tabComment)
        val rootView: View = view.findViewById(R.id.tabRoot)

        init {
            rootView.setOnClickListener {
                // adapterPosition gives the row's position at click time, not the one it had when
                // the holder was created.
                onTabClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tab, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tab = tabs[position]
        // The icon is fetched from Google's favicon lookup by the tab's url; Tab.favicon is not
        // used here.
        Glide.with(holder.favicon).load("https://www.google.com/s2/favicons?domain=${tab.url}")
            .into(holder.favicon)
        // Titles over 15 characters keep their first 15 plus an ellipsis, so a 20-character title
        // shows as 16.
        holder.title.text = if (tab.title.length > 15) tab.title.take(15) + "\u2026" else tab.title

        holder.closeBtn.setOnClickListener { onClose(position) }
        holder.commentBtn.setOnClickListener { onComment(position) }

        holder.rootView.isSelected = position == currentTabIndex
        // Other rows are dimmed to 80% opacity.
        holder.rootView.alpha = if (position == currentTabIndex) 1.0f else 0.8f
    }

    override fun getItemCount(): Int = tabs.size
}
