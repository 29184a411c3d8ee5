/*
 * Runs a block only when every given value is non-null, and loads a drawable tinted with a colour
 * resource.
 */
package cn.jalvilia.ui.foundation.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

fun <R> notNull(vararg args: Any?, block: () -> R): R? {
    // With args (a, null) the block is skipped and null is returned, which also matches a block
    // that itself returns null.
    if (args.filterNotNull().size == args.size) {
        return block()
    }
    return null
}

fun getDrawable(context: Context, id: Int, tintColor: Int): Drawable {
    var drawable = ContextCompat.getDrawable(context, id)!!
    // A mutated copy, so the tint does not reach other users of the same resource.
    drawable = DrawableCompat.wrap(drawable).mutate()
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintColor))
    return drawable
}
