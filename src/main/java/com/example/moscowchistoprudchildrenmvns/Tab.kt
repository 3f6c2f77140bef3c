/*
 * Holds one tab's url, optional favicon bitmap and display title.
 */
package com.example.moscowchistoprudchildrenmvns

import android.graphics.Bitmap

data class Tab(
    val url: String,
    val favicon: Bitmap? = null,
    val title: String = ""
)
