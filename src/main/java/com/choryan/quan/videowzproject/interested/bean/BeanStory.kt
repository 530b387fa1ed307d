/*
 * Holds one story's title and body text as immutable values.
 */
package com.choryan.quan.videowzproject.interested.bean

data class BeanStory(val title: String, val content: String)
