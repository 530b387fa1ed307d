/*
 * Holds one quiz question with three options, its answer key and explanation.
 */
package com.choryan.quan.videowzproject.interested.bean

data class BeanPoetry(
    val question: String,
    val answer_a: String,
    val answer_b: String,
    val answer_c: String,
    val answer: String,
    val analytic: String
)
