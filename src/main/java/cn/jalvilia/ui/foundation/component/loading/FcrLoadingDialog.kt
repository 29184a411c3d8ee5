/*
 * Shows a loading indicator in a dialog that uses the FcrLoadingDialog style and holds an
 * FcrLoadingView, which receives any text passed to setLoadingMessage. The isCanTouchClose flag
 * decides whether outside touches and the back key can dismiss it.
 */
package cn.jalvilia.ui.foundation.component.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import cn.jalvilia.ui.foundation.R

class FcrLoadingDialog(context: Context): Dialog(context, R.style.FcrLoadingDialog) {

    lateinit var loadingView: FcrLoadingView
    /**
     * This flag is read in onCreate, so it must be set before the dialog is first shown.
     */
    var isCanTouchClose = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fcr_loading_view_dialog)
        setCanceledOnTouchOutside(isCanTouchClose)
        setCancelable(isCanTouchClose)
        loadingView = findViewById<FcrLoadingView>(R.id.fcr_loading_view)!!
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (!isCanTouchClose && keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This only works after onCreate has assigned loadingView, because the lateinit field is unset
     * before that.
     */
    fun setLoadingMessage(message: String) {
        loadingView.setLoadingMessage(message)
    }

}
