/*
 * Shows a fixed tip row of two icons with captions, whose look is chosen once in initView by the
 * black flag; bindData ignores its string.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.SubviewGuahaoTipsBinding

/**
 * black defaults to false, which selects the white icons and white text; true selects the plain
 * icons with color_999999 text.
 */
class GuahaoTipsSubView(context: Context, private val black: Boolean = false) : SubView<String>(context) {
    private lateinit var binding: SubviewGuahaoTipsBinding

    override fun getLayoutId(): Int {
        return R.layout.subview_main_guahao_tips
    }

    override fun initView(view: View) {
        binding = SubviewGuahaoTipsBinding.bind(view)
        binding.authenticationIcon.setImageResource(if (black) com.telmebex.module_common.R.mipmap.icon_authentication else com.telmebex.module_common.R.mipmap.icon_authentication_white)
        binding.checkIcon.setImageResource(if (black) com.telmebex.module_common.R.mipmap.icon_check_round else com.telmebex.module_common.R.mipmap.icon_check_round_white)
        binding.authenticationText.setTextColor(if (black) ColorUtils.getColor(com.telmebex.module_common.R.color.color_999999) else ColorUtils.getColor(com.telmebex.module_common.R.color.white))
        binding.checkText.setTextColor(if (black) ColorUtils.getColor(com.telmebex.module_common.R.color.color_999999) else ColorUtils.getColor(com.telmebex.module_common.R.color.white))
    }

    /**
     * Lets callers tell which of the two variants this instance was built with.
     */
    fun isBlack(): Boolean {
        return black
    }

    /**
     * Nothing is shown from the data; the text and icons come from the layout and the black flag.
     */
    override fun bindData(data: String) {
    }
}
