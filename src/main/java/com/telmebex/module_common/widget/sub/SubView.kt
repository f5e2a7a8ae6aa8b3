/*
 * Lets a screen section be built in code, inflated lazily and filled later, with the subclass
 * supplying layout, setup and binding.
 */
package com.telmebex.module_common.widget.sub

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * A piece of a screen: the host adds getView() to its layout, then hands data to bindData.
 * The layout is inflated on the first getView(), after the subclass has set its own fields.
 */
abstract class SubView<T>(private val context: Context) {
    /**
     * Null until the first getView, then fixed for this object's life.
     */
    private var view: View? = null

    fun getContext(): Context {
        return context
    }

    fun getView(): View {
        // Later calls return the cached view, so initView runs exactly once per SubView, before
        // any bindData that uses its fields.
        return view ?: LayoutInflater.from(context).inflate(getLayoutId(), null).also {
            view = it
            initView(it)
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    abstract fun bindData(data: T)
}
