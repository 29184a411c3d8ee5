/*
 * ViewHolder that keeps the ViewBinding it was built from, using the binding's root as its item
 * view.
 */
package cn.jalvilia.ui.foundation.common

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class FcrCommonRvHolder<V: ViewBinding>(
    val binding: V,
): RecyclerView.ViewHolder(binding.root)
