/*
 * Attaches a room id to a fragment's arguments and places fragments into a container view through
 * fragment transactions. Every show overload ends in the transaction-based one, which may set
 * slide animations, adds the fragment, pushes the transaction on the back stack and commits even
 * after state is saved. dismiss pops that back stack, so it undoes the most recent show. replace
 * commits at once and adds no back stack entry.
 */
package cn.jalvilia.ui.foundation.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import cn.jalvilia.ui.foundation.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference

object FcrFragmentHelper {

    const val PAGE_ROOM_ID = "roomId"

    /**
     * Keeps any existing arguments bundle so other keys survive, and throws for a null or empty
     * id.
     */
    fun BottomSheetDialogFragment.bindRoomId(roomId: String?) = apply {
        if (roomId.isNullOrEmpty()) {
            throw IllegalArgumentException("roomId is empty")
        }
        val tempBundle = arguments ?: Bundle()
        tempBundle.putString(PAGE_ROOM_ID, roomId)
        arguments = tempBundle
    }

    fun Fragment.bindRoomId(roomId: String?) = apply {
        if (roomId.isNullOrEmpty()) {
            throw IllegalArgumentException("roomId is empty")
        }
        val tempBundle = arguments ?: Bundle()
        tempBundle.putString(PAGE_ROOM_ID, roomId)
        arguments = tempBundle
    }

    /**
     * Delegates with a null tag, so the fragment is added untagged.
     */
    fun show(activity: FragmentActivity,
             @IdRes containerViewId: Int,
             fragment: Fragment,
             needAnimation: Boolean = true) {
        show(activity, null, containerViewId, fragment, needAnimation)
    }

    fun show(fragmentTransaction: FragmentTransaction,
             @IdRes containerViewId: Int,
             fragment: Fragment,
             needAnimation: Boolean = true) {
        show(fragmentTransaction,null , containerViewId, fragment, needAnimation)
    }

    fun show(activity: FragmentActivity,
             tag:String? = null,
             @IdRes containerViewId: Int,
             fragment: Fragment,
             needAnimation: Boolean = true) {
        WeakReference(activity).get()
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.let {
                show(it,tag ,containerViewId, fragment, needAnimation)
            }
    }

    fun show(fragmentTransaction: FragmentTransaction,
             tag:String? = null,
             @IdRes containerViewId: Int,
             fragment: Fragment,
             needAnimation: Boolean = true) {
        // The same in/out pair also serves as the pop animations, so popping plays the bottom-in
        // and bottom-out animations again.
        if (needAnimation) {
            fragmentTransaction.setCustomAnimations(
                R.anim.fcr_fragment_bottom_in, R.anim.fcr_fragment_bottom_out,
                R.anim.fcr_fragment_bottom_in, R.anim.fcr_fragment_bottom_out
            )
        }
        // A null tag falls through the elvis to the untagged add.
        tag?.let {
            fragmentTransaction.add(containerViewId, fragment,it)
        }?: fragmentTransaction.add(containerViewId, fragment)

        // The back stack entry is what lets dismiss remove this fragment again.
        fragmentTransaction
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun replace(
        fragmentManager: FragmentManager,
        @IdRes containerViewId: Int,
        fragment: Fragment,
        tag: String
    ) {
        // The fragment is attached before this returns; with no back stack entry, dismiss will not
        // undo it.
        fragmentManager.beginTransaction()
            .replace(containerViewId, fragment, tag)
            .commitNowAllowingStateLoss()
    }

    fun dismiss(activity: FragmentActivity) {
        dismiss(activity.supportFragmentManager)
    }

    fun dismiss(fragmentManager: FragmentManager) {
        fragmentManager.popBackStack()
    }
}
