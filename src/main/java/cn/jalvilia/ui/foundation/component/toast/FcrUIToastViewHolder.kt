/*
 * Holds a binding's root view as a toast row and keeps no reference to the binding.
 */
package cn.jalvilia.ui.foundation.component.toast

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class FcrUIToastViewHolder(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root)
