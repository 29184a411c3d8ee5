/*
 * Shows a full-screen dialog with a picture, title, message, close icon and up to two buttons.
 * Each button first dismisses the dialog and then calls the listener stored by its setter, if
 * there is one. Because the listener is read at click time, one set after show still runs on the
 * next click. Setting a button's icon or text also makes that button visible. setPicRes redraws
 * the image so that only its top corners are rounded before it reaches the image view.
 */
package cn.jalvilia.ui.foundation.component.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.View
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.databinding.FcrUiPicDialogBinding

class FcrUIPicDialog(context: Context) : FcrBaseDialog(context, R.style.fcr_full_screen_dialog) {

    private var binding: FcrUiPicDialogBinding = FcrUiPicDialogBinding.inflate(layoutInflater)
    /**
     * Optional click handlers; while one is null, pressing its button only dismisses the dialog.
     */
    private var firstClickListener: View.OnClickListener? = null
    private var secondClickListener: View.OnClickListener? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setBackgroundResource(android.R.color.transparent)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnFirst.setOnClickListener {
            dismiss()
            firstClickListener?.onClick(it)
        }
        binding.btnSecond.setOnClickListener {
            dismiss()
            secondClickListener?.onClick(it)
        }
    }

    /**
     * Decodes the resource at full size, then draws it into a same-sized ARGB_8888 bitmap through
     * a clip path, so pixels outside the rounded top corners stay transparent. The radius comes
     * from the fcr_cornerradius_xl dimension, in pixels.
     */
    fun setPicRes(resId: Int) {
        val originalBitmap = BitmapFactory.decodeResource(context.resources, resId)

        // Create a new ARGB_8888 bitmap with the same dimensions as the original.
        val newBitmap = Bitmap.createBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)

        // Create a canvas to draw on the new bitmap.
        val canvas = Canvas(newBitmap)

        // Create a paint object for anti-aliasing.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Create a rectangle that covers the entire bitmap.
        val rect = RectF(0f, 0f, originalBitmap.width.toFloat(), originalBitmap.height.toFloat())

        // round corners
        val radius = context.resources.getDimension(R.dimen.fcr_cornerradius_xl)

        // Create a path for the rectangle with rounded corners only at the top.
        val path = Path()

        // Each corner takes an x,y radius pair, clockwise from top-left. With a radius of 24 px,
        // the two top corners become 24 px quarter arcs and the two bottom corners stay square.
        val cornerRadii = floatArrayOf(
            radius, radius,  // top-left corner
            radius, radius,  // top-right corner
            0f, 0f,                // bottom-right corner
            0f, 0f                 // bottom-left corner
        )
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW)

        // Clip the canvas to the path.
        canvas.clipPath(path)

        // Draw the original bitmap on the canvas with rounded corners.
        canvas.drawBitmap(originalBitmap, 0f, 0f, paint)

        // Set the new bitmap with rounded top corners to the ImageView.
        binding.ivPic.setImageBitmap(newBitmap)
    }

    fun setShowClose(isShow: Boolean) {
        binding.ivClose.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    /**
     * Icon and text can be combined on the same button; apart from visibility, each setter changes
     * only its own property.
     */
    fun setFirstButtonIcon(resId: Int) {
        binding.btnFirst.visibility = View.VISIBLE
        binding.btnFirst.setIcon(resId)
    }

    fun setSecondButtonIcon(resId: Int) {
        binding.btnSecond.visibility = View.VISIBLE
        binding.btnSecond.setIcon(resId)
    }

    fun setFirstButtonText(text: String) {
        binding.btnFirst.visibility = View.VISIBLE
        binding.btnFirst.setText(text)
    }

    fun setSecondButtonText(text: String) {
        binding.btnSecond.visibility = View.VISIBLE
        binding.btnSecond.setText(text)
    }

    fun setFirstButtonClick(listener: View.OnClickListener) {
        firstClickListener = listener
    }

    fun setSecondButtonClick(listener: View.OnClickListener) {
        secondClickListener = listener
    }
}
