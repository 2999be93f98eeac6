/*
 * Shows one sticker preview whose data comes from intent extras. initPresenter fills the lateinit
 * category and path fields and sizes the preview image, so it has to run before initView, which
 * reads those fields and would throw if they were unset. initView then either passes the category
 * to StickerService or hides one control and loads the image from the resolved path. onAddResult
 * updates the screen after an add attempt.
 */
package com.chat.sticker.ui

import a.ClickUtils
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chat.base.base.WKBaseActivity
import com.chat.base.config.ChatConfig
import com.chat.sticker.service.StickerService
import com.funny.chat.R
import app.media2.ServiceHolder
import l2.ViewBinding
import n7.StickerDetailBinding
import app.gallery.glide.ImageLoaderHolder
import sticker.listener.StickerDetailClickListener
import w4.PaintHolder

class StickerDetailActivity : WKBaseActivity<StickerDetailBinding>() {

    lateinit var category: String
    lateinit var path: String

    override fun getViewBinding(): StickerDetailBinding {
        return StickerDetailBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        ClickUtils.setDebouncedListener(wkVBinding.c, StickerDetailClickListener(this, NONE))
        wkVBinding.b.setOnClickListener(StickerDetailClickListener(this, 1))
    }

    override fun setTitle(tvTitle: TextView?) {
        tvTitle!!.text = ""
    }

    override fun initPresenter() {
        // Both extras are required; a missing one throws NullPointerException here.
        category = intent.getStringExtra("category")!!
        path = intent.getStringExtra("path")!!

        // 优先获取 Activity 传递的原始宽高
        val width = intent.getIntExtra("width", 0)
        val height = intent.getIntExtra("height", 0)
        // A width or height of 0 means the extra was absent or zero and falls back to 180 pixels.
        // For example, width 0 and height 240 give a 180 by 240 preview.
        val targetWidth = if (width == 0) 180 else width
        val targetHeight = if (height == 0) 180 else height

        // 设置预览图尺寸
        wkVBinding.f.imageView.layoutParams.width = targetWidth
        wkVBinding.f.imageView.layoutParams.height = targetHeight
    }

    override fun initView() {
        val background: Drawable = wkVBinding.b.background
        val paint: Paint = PaintHolder.paint
        background.setTint(0xFFF65835.toInt())
        // Both values must be non-empty to load the category. Otherwise only the single image at
        // path is shown.
        if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(title)) {
            val stickerService: StickerService = StickerService()
            stickerService.loadCategory(category, kotlinx.coroutines.selects.d_2(this, 12))
        } else {
            wkVBinding.c.visibility = View.GONE
            // 尺寸已在 initPresenter() 中设置，这里只需加载图片
            ImageLoaderHolder.mediaUtils.loadBitmap(
                this,
                ChatConfig.resolvePath(path),
                wkVBinding.f.imageView,
            )
        }
    }

    companion object {
        @JvmField
        val NONE: Int = 0

        @JvmStatic
        fun getBinding(activity: StickerDetailActivity): ViewBinding {
            return activity.wkVBinding
        }

        @JvmStatic
        fun onAddResult(activity: StickerDetailActivity, code: Int, message: String) {
            // Only code 200 counts as success. The view is dimmed to 20% opacity and disabled so
            // it can't be tapped again, and any other code shows the given message as a toast.
            if (code == 200) {
                activity.wkVBinding.b.alpha = 0.2f
                activity.wkVBinding.b.isEnabled = false
                activity.wkVBinding.b.setText(R.string.str_sticker_added)
                StickerService().addOnAddedListener(ServiceHolder(activity, 15))
            } else {
                activity.showToast(message)
            }
        }
    }
}
