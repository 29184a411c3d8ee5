/*
 * Empty abstract View base whose constructor accepts a nullable Context.
 */
package cn.jalvilia.ui.foundation.common

import android.content.Context
import android.view.View

abstract class FcrCommonView(context: Context?) : View(context) {

}
