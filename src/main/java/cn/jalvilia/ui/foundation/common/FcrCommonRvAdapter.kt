/*
 * Generic RecyclerView adapter over a list of E that binds rows through ViewBinding-typed holders.
 * Subclasses create the holders and fill one binding from one item.
 */
package cn.jalvilia.ui.foundation.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class FcrCommonRvAdapter<E, V: ViewBinding>() :
    RecyclerView.Adapter<FcrCommonRvHolder<V>>() {

    open var data: List<E> = arrayListOf()
        set(value) {
            field = value
            // Notifies that the whole list changed.
            notifyDataSetChanged()
        }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FcrCommonRvHolder<V>

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: FcrCommonRvHolder<V>, position: Int) {
        onBindViewHolder(holder, position, holder.binding, data[position])
    }

    abstract fun onBindViewHolder(holder: FcrCommonRvHolder<V>, position: Int, binding: V, bean: E)
}
