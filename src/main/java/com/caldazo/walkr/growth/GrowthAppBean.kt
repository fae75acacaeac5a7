/*
 * Serializable holder pairing a package name with integer cover, icon, title and content values.
 */
package com.caldazo.walkr.growth

import java.io.Serializable

data class GrowthAppBean(
    val packageName: String,
    val cover: Int,
    val icon: Int,
    val title: Int,
    val content: Int
) : Serializable
