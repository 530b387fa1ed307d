/*
 * Shows a short toast through the global context, so App.onCreate must run first.
 */
package com.android.white

import android.widget.Toast

object ExtensionView {
    fun toast(text: String) = Toast.makeText(App.context, text, Toast.LENGTH_SHORT).show()
}
