/*
 * The remaining library parts: switch and check box drawables, the search list panel, the
 * configuration relay, the fragment helper, the RecyclerView adapter base and the helpers.
 */
package cn.jalvilia.ui.foundation

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jalvilia.ui.foundation.common.FcrCommonRvAdapter
import cn.jalvilia.ui.foundation.common.FcrCommonRvHolder
import cn.jalvilia.ui.foundation.component.FcrSearchListComponent
import cn.jalvilia.ui.foundation.component.FcrUICheckBox
import cn.jalvilia.ui.foundation.component.FcrUIInput
import cn.jalvilia.ui.foundation.component.FcrUISwitch
import cn.jalvilia.ui.foundation.databinding.FcrMembersEmptyLayoutBinding
import cn.jalvilia.ui.foundation.resize.FcrConfigurationMonitorManager
import cn.jalvilia.ui.foundation.utils.FcrFragmentHelper
import cn.jalvilia.ui.foundation.utils.getDrawable
import cn.jalvilia.ui.foundation.utils.notNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    private val controller = demo()
    private val activity = controller.get()

    /**
     * Reads which resource the button's current drawable came from; `current` follows the checked
     * state, and the `!!` fails the test if no button drawable was set.
     */
    private fun CompoundButton.resId() = shadowOf(buttonDrawable!!.current).createdFromResId

    /**
     * A switch and a check box each swap their button image when their checked state changes.
     */
    @Test
    fun switchAndCheckBoxDrawablesFollowCheckedState() {
        val switch = FcrUISwitch(activity)
        // The text attribute is given on purpose: the next assert expects the check box to show no
        // label despite it.
        val box = FcrUICheckBox(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "label").build())
        assertEquals("", box.text.toString())
        // Both views start unchecked, so each reports its closed or unchecked image before any
        // `isChecked` change.
        assertEquals(R.mipmap.fcr_switch_mobile_close, switch.resId())
        assertEquals(R.mipmap.fcr_mobile_check0, box.resId())
        switch.isChecked = true
        box.isChecked = true
        // After `isChecked = true` the same drawables now report the open and checked images.
        assertEquals(R.mipmap.fcr_switch_mobile_open, switch.resId())
        assertEquals(R.mipmap.fcr_mobile_check1, box.resId())
    }

    /**
     * Each panel setter is checked through the inner view it reaches, and `events` records
     * listener calls in the order they happen.
     */
    @Test
    fun searchListForwardsTitleCloseSearchListAndEmptyView() {
        val panel = FcrSearchListComponent(activity, Robolectric.buildAttributeSet().build())
        val events = mutableListOf<String>()
        panel.setTitle("Members")
        panel.setOnCloseListener { events += "close" }
        panel.setSearchHint("Find")
        panel.setSearchListener { events += "search:$it" }
        // The close click runs before the text change, which is why "close" comes first in
        // `events`.
        panel.find<View>(R.id.iv_close).performClick()
        val field = panel.find<EditText>(R.id.inputEditText)
        // One `setText` gives exactly one search callback with the whole text "ann", not one per
        // character.
        field.setText("ann")
        assertEquals(listOf("close", "search:ann"), events)
        assertEquals("Members", panel.find<TextView>(R.id.tv_title).text.toString())
        assertEquals("Find", field.hint)

        val adapter = Rows()
        panel.initRecyclerView(LinearLayoutManager(activity), adapter)
        // A second call with a null adapter is expected to keep the first adapter; the
        // `assertSame` below checks that.
        panel.initRecyclerView(LinearLayoutManager(activity), null)
        assertSame(adapter, panel.find<RecyclerView>(R.id.rv_list).adapter)
        // The empty view gets its text and image before it is made visible; only the text is
        // checked here.
        panel.initVEmpty("Nobody here", R.mipmap.fcr_check_off)
        panel.showVEmpty(true)
        val empty = panel.find<View>(R.id.v_leave_empty)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("Nobody here", empty.find<TextView>(R.id.tv_members_empty).text.toString())
        // Hiding the empty view sets it to GONE, not INVISIBLE.
        panel.showVEmpty(false)
        assertEquals(View.GONE, empty.visibility)
        // `hideClose` and `hideTitleBar` each set their view to GONE.
        panel.hideClose()
        assertEquals(View.GONE, panel.find<View>(R.id.iv_close).visibility)
        panel.hideTitleBar()
        assertEquals(View.GONE, panel.find<View>(R.id.ll_title_bar).visibility)
    }

    /**
     * Two collectors share one flow; the second is cancelled after the first change, so it must
     * see only landscape while the first sees both changes.
     */
    @Test
    fun configurationChangeReachesEveryCollectingCollector() {
        val first = mutableListOf<Int>()
        val second = mutableListOf<Int>()
        // The activity's `onConfigurationChanged` hands each new configuration to the manager, and
        // the asserts below expect it on this flow.
        val flow = FcrConfigurationMonitorManager.getScreenOrientationSharedFlow()
        // `Dispatchers.Main` runs on Robolectric's main looper, so collection advances only when
        // the looper is idled.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { flow.collect { first += it.orientation } }
        val stopped = scope.launch { flow.collect { second += it.orientation } }
        // Both collectors are running before the first change is sent.
        idle()
        // Copies the current configuration and changes only the orientation, so the change is an
        // orientation change alone.
        val landscape = Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        // The `assertSame` below checks that this change reached the existing activity rather than
        // recreating it.
        controller.configurationChange(landscape)
        idle()
        // Cancelled after the landscape value was collected, so this collector misses the portrait
        // change.
        stopped.cancel()
        controller.configurationChange(Configuration(landscape).apply { orientation = Configuration.ORIENTATION_PORTRAIT })
        idle()
        assertSame(activity, controller.get())
        assertEquals(listOf(Configuration.ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_PORTRAIT), first)
        assertEquals(listOf(Configuration.ORIENTATION_LANDSCAPE), second)
    }

    @Test
    fun fragmentHelperBindsRoomShowsReplacesAndDismisses() {
        // The container needs an id because the helper places fragments by container id.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val manager = activity.supportFragmentManager
        // `bindRoomId` is an extension declared in `FcrFragmentHelper`, so it is called inside
        // `with`. It stores the id in the fragment's arguments under `PAGE_ROOM_ID`.
        val fragment = with(FcrFragmentHelper) { Fragment().bindRoomId("room-1") }
        assertEquals("room-1", fragment.requireArguments().getString(FcrFragmentHelper.PAGE_ROOM_ID))
        // An empty room id is rejected with `IllegalArgumentException`.
        assertThrows(IllegalArgumentException::class.java) { with(FcrFragmentHelper) { Fragment().bindRoomId("") } }

        // Shown with the tag "page", so the fragment can later be found by tag.
        FcrFragmentHelper.show(activity, "page", container.id, fragment, false)
        // The looper runs before each check, so any pending transaction from `show` has been
        // applied.
        idle(1000)
        assertSame(fragment, manager.findFragmentByTag("page"))
        val untagged = Fragment()
        FcrFragmentHelper.show(activity, container.id, untagged)
        idle(1000)
        assertTrue(untagged.isAdded)
        // After `dismiss`, the untagged fragment is gone and the tagged one is still added.
        FcrFragmentHelper.dismiss(activity)
        idle(1000)
        assertFalse(untagged.isAdded)
        assertTrue(fragment.isAdded)
        val replacement = Fragment()
        // Unlike `show`, `replace` is checked with no idle: the new fragment is found by id at
        // once, and the earlier one is no longer added.
        FcrFragmentHelper.replace(manager, container.id, replacement, "r")
        assertSame(replacement, manager.findFragmentById(container.id))
        assertFalse(fragment.isAdded)
    }

    /**
     * Test adapter that reuses the empty-members layout for its rows. Each row shows
     * "position:item", so the asserts check both the position and the item bound to it.
     */
    private class Rows : FcrCommonRvAdapter<String, FcrMembersEmptyLayoutBinding>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FcrCommonRvHolder(FcrMembersEmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The base adapter passes the holder's binding and the item for this position along with
         * the position.
         */
        override fun onBindViewHolder(holder: FcrCommonRvHolder<FcrMembersEmptyLayoutBinding>, position: Int, binding: FcrMembersEmptyLayoutBinding, bean: String) {
            binding.tvMembersEmpty.text = "$position:$bean"
        }
    }

    @Test
    fun commonAdapterBindsEachRowFromItsItem() {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val rows = Rows()
        list.adapter = rows
        // Idles the looper so the `RecyclerView` lays out after a data change, then reads each
        // child's text from top to bottom.
        fun texts(): List<String> {
            idle(1000)
            return (0 until list.childCount).map { list.getChildAt(it).find<TextView>(R.id.tv_members_empty).text.toString() }
        }
        // Assigning `data` alone refreshes the list; the test makes no notify call.
        rows.data = listOf("a", "b", "c")
        assertEquals(listOf("0:a", "1:b", "2:c"), texts())
        // Shrinking to one item leaves a single row, "0:d".
        rows.data = listOf("d")
        assertEquals(listOf("0:d"), texts())
        // A holder bound outside the list has no adapter position; the given one is used.
        val holder = rows.createViewHolder(list, 0)
        // Position 0 is mapped to "d", the only item left.
        rows.bindViewHolder(holder, 0)
        assertEquals("0:d", holder.binding.tvMembersEmpty.text.toString())
        // An empty list leaves the `RecyclerView` with no children.
        rows.data = emptyList()
        assertEquals(emptyList<String>(), texts())
    }

    @Test
    fun helpersRunOnlyWithValuesTintAndPostToMainThread() {
        // `notNull` runs the block and returns its result when both values are present; with a
        // null value it returns null without the block's result.
        assertEquals(5, notNull(1, "a") { 5 })
        assertNull(notNull(1, null) { 5 })
        // The helper loads the mipmap and tints it with the color resource; the tint is read back
        // from the constant state by reflection.
        val tinted = getDrawable(activity, R.mipmap.fcr_check_on, R.color.fcr_ui_scene_ramp_brand6)
        val tint = ReflectionHelpers.getField<ColorStateList>(tinted.constantState, "mTint")
        assertEquals(ContextCompat.getColor(activity, R.color.fcr_ui_scene_ramp_brand6), tint.defaultColor)
        // The same resource loaded elsewhere stays untinted.
        val plain = ContextCompat.getDrawable(activity, R.mipmap.fcr_check_on)!!
        // A null tint here means the tint from `getDrawable` did not reach the state this fresh
        // load uses.
        assertNull(ReflectionHelpers.getField<ColorStateList?>(plain.constantState, "mTint"))

        var ran = false
        // `runMainThread` is called on the main thread, yet the block has not run yet: it is
        // queued and runs only when the looper is idled.
        FcrUIInput(activity).runMainThread { ran = true }
        assertFalse(ran)
        idle()
        assertTrue(ran)
    }
}
