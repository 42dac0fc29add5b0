/*
 * Content record: title and text, each with a string-keyed map, plus image resource id and
 * nullable video flag.
 */
package com.alranex.model

data class Content(
    val id: Int,
    val title: String,
    val title_map: Map<String, String>,
    val text: String,
    val text_map: Map<String, String>,
    val imageResId: Int,
    val hasVideo: Boolean?
)
