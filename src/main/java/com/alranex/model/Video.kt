/*
 * Pairs a numeric id with its ordered list of video URL strings.
 */
package com.alranex.model

data class Video(
    val id: Int,
    val videoUrlList: List<String>
)
