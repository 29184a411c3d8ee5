/*
 * Demo screen that exercises the foundation UI components. onCreate inflates the view binding,
 * attaches the shared toast singleton to the layout's toast view and starts its message
 * processing, then each test method wires a button to a dialog, toast or overlay view. Every test
 * method reads binding, so all of them must run after it is assigned. The processing started in
 * onCreate is stopped in onDestroy, which ties the singleton's activity to this screen's lifetime.
 */
package cn.jalvilia.ui.foundation.test

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.common.FcrCommonActivity
import cn.jalvilia.ui.foundation.component.dialog.FcrUIBottomDialog
import cn.jalvilia.ui.foundation.component.dialog.FcrUIDialogBuilder
import cn.jalvilia.ui.foundation.component.dialog.FcrUIInputDialog
import cn.jalvilia.ui.foundation.component.dialog.FcrUIPicDialog
import cn.jalvilia.ui.foundation.component.dialog.FcrUITipsDialog
import cn.jalvilia.ui.foundation.component.loading.FcrLoadingDialog
import cn.jalvilia.ui.foundation.component.toast.FcrUIToast
import cn.jalvilia.ui.foundation.databinding.ActivityFcrUiFoundationBinding
import cn.jalvilia.ui.foundation.utils.FcrDeviceUtils

class FcrUIFoundationActivity : FcrCommonActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFcrUiFoundationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFcrUiFoundationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Binding happens before processing starts, and the pair is undone only by the stop call
        // in onDestroy.
        binding.fcrUiToastComponent.bindToast(this, FcrUIToast.getInstance())
        FcrUIToast.getInstance().startProcessingMessages()

        testPhoneOrPad()
        testButton()
        testLoading()
        testToast()
        testDialog()
        testCenterDialog()
        testInputDialog()
        testPicDialog()
        testBottomDialog()
        testSearchInput()
    }

    private fun testCenterDialog() {
        binding.btnCenterDialog.setOnClickListener {
            FcrUITipsDialog(this).apply {
                setTitle("title")
                setMessage("message")
                setButton("yes") {}
            }.show()
        }
    }

    fun testPhoneOrPad() {
        val isTabletDevice = FcrDeviceUtils.isTabletDevice(this)
        // The device class is read two ways: a utility call and a resource-qualified boolean. The
        // label follows the resource value and shows the utility result in parentheses. For
        // example, resource false with utility true gives the phone label followed by "(true)".
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            binding.tvDeviceInfo.setText("当前设备是: 平板 ($isTabletDevice)")
        } else {
            binding.tvDeviceInfo.setText("当前设备是: 手机($isTabletDevice)")
        }
    }

    fun testLoading() {
        binding.btnLoading.setOnClickListener {
            // A new dialog is built on every click, so repeated taps each create and show their
            // own instance.
            val loadingDialog = FcrLoadingDialog(this)
            loadingDialog.isCanTouchClose = true
            loadingDialog.show()
        }
    }

    fun testButton() {
        binding.button.setOnClickListener {
            Toast.makeText(this@FcrUIFoundationActivity, "click", Toast.LENGTH_SHORT).show()
        }
    }

    fun testToast() {

        binding.btnToastInfo.setOnClickListener {
            FcrUIToast.getInstance().info("hello")
        }

        binding.btnToastNormal.setOnClickListener {
            FcrUIToast.getInstance().normal("hello")
        }
        binding.btnToastAlarm.setOnClickListener {
            FcrUIToast.getInstance().alarm("hello")
        }
        // These two handlers each show one overlay and hide the other, so the loading and guide
        // views are never both shown by these buttons.
        binding.btnLoadingToast.setOnClickListener {
            binding.fcrLoadingView.show()
            binding.fcrGuideView.hidden()
        }
        binding.btnGuiderToast.setOnClickListener {
            binding.fcrGuideView.show()
            binding.fcrLoadingView.hidden()
        }
    }

    fun testDialog() {
        binding.btnDialog.setOnClickListener {
            FcrUIDialogBuilder(this)
                .title("title")
                .message("message")
                .firstButtonText("Cancel")
                .secondButtonText("OK")
                .build()
                .show()
        }
    }

    private fun testInputDialog() {
        binding.btnInputDialog.setOnClickListener {
            // The callback logs the entered text and returns false.
            val dialog = FcrUIInputDialog(this, { _, text ->
                Log.d("apaas", "content: $text")
                false
            })
            with(dialog) {
                setTitle("Rename")
                setInitialText("原来的名字")
                // The five-character initial text fits within the limit of 10.
                setMaxLength(10)
                setHint("请输入新名字")
                setBtnText("确认")
            }
            dialog.show()
        }
    }

    private fun testPicDialog() {
        binding.btnPicDialog.setOnClickListener {
            val dialog = FcrUIPicDialog(this)

            with(dialog) {
                setTitle("Email Setup")
                setMessage("You have been removed from the room,click the button to exit the room")
                // Handlers are registered before the button texts and icons, and all of this is
                // configured before show is called.
                setFirstButtonClick {
                    Log.d("apaas", "first button clicked")
                }
                setSecondButtonClick {
                    Log.d("apaas", "second button clicked")
                }
                setFirstButtonText("Sign UP")
                setSecondButtonText("Log In")
                setFirstButtonIcon(R.mipmap.fcr_mobile_check1)
                setSecondButtonIcon(R.mipmap.fcr_mobile_closeicon)
            }
            dialog.show()
        }
    }

    private fun testBottomDialog() {
        binding.btnBottomDialog.setOnClickListener {
            // As with the other dialogs, all three click handlers and texts are set before show.
            val dialog = FcrUIBottomDialog(this)

            with(dialog) {
                setTitle("title")
                setMessage("content")
                setFirstButtonClick {
                    Log.d("apaas", "first button clicked")
                }
                setSecondButtonClick {
                    Log.d("apaas", "second button clicked")
                }
                setThirdButtonClick {
                    Log.d("apaas", "third button clicked")
                }
                setBtnPosition(false)
                setFirstButtonText("Cancel")
                setSecondButtonText("Test ok")
                setThirdButtonText("Cancel")
            }
            dialog.show()
        }
    }

    private fun testSearchInput() {
        // Logs the full current text on each change under its own tag, separate from the "apaas"
        // tag used by the dialogs.
        binding.searchInput.setTextChangedListener { text ->
            Log.i("searchInput", text)
        }
    }

    override fun onDestroy() {
        // Stopping happens before the superclass teardown, so the singleton stops processing while
        // this activity still exists.
        FcrUIToast.getInstance().stopProcessingMessages()
        super.onDestroy()
    }
}
