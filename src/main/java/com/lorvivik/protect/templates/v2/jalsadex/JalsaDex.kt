/*
 * Hosts a header-and-list screen template: it inflates a data-bound layout, and setViewModel wires
 * a JalsaDexViewModel into it. The model's reactive fields (list contents, button enablement,
 * refreshing and loading flags) are subscribed on a new thread and observed on the main thread,
 * with each subscription added to disposable. Its static fields, such as toolbar, subtitle, header
 * image, buttons, divider and bottom cell, are applied once per call. initViews must set
 * jalsaDexBinding before setViewModel runs, because every step reads that lateinit binding.
 */
package com.lorvivik.protect.templates.v2.jalsadex

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.JalsaDexBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

open class JalsaDex : AbstractConstraintLayoutTemplate {
    private var viewModel: JalsaDexViewModel? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    lateinit var jalsaDexBinding: JalsaDexBinding

    companion object {
        /**
         * Zero marks an unset resource id: a subTitle or headerBackground equal to it is skipped
         * rather than passed to setText or Glide.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun initViews(stylesAttributes: TypedArray) {
        // Caches the generated binding under its concrete type; setViewModel and the helpers
        // dereference jalsaDexBinding, so they throw if called before this runs.
        jalsaDexBinding = dataBinding as JalsaDexBinding
    }

    override fun getStyleable(): IntArray {
        return R.styleable.JalsaDex
    }

    override fun getLayout(): Int {
        return R.layout.small_header_list
    }

    /**
     * Open so subclasses can swap the screen background; setViewModel resolves the returned id
     * with ContextCompat.getDrawable.
     */
    open fun getBackgroundColor(): Int {
        return R.color.white_background_app
    }

    fun setViewModel(viewModel: JalsaDexViewModel?) {
        // A null model is stored as null and nothing is bound or subscribed; the also block runs
        // only for a non-null model.
        this.viewModel = viewModel?.also { vm ->
            when (val bottomButton = vm.bottomButton) {
                is PrimaryButtonCellViewModel -> {
                    // For a primary button the enabled flag goes straight to that button's own
                    // model, taken from bottomButton through the smart cast.
                    disposable.add(vm.buttonEnabled
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { bottomButton.enableEvent.onNext(it) })
                }
            }
            when (vm.bottomButton) {
                is DeleteButtonCellViewModel -> {
                    // For a delete button the same flag is fanned out to the delete, primary and
                    // secondary button views through their currently bound models; the safe calls
                    // make a view with no model a no-op.
                    disposable.add(vm.buttonEnabled
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            jalsaDexBinding.deleteButton.viewModel?.enableEvent?.onNext(it)
                            jalsaDexBinding.primaryButton.viewModel?.enableEvent?.onNext(it)
                            jalsaDexBinding.secondaryButton.viewModel?.enable?.onNext(it)
                        })
                }
            }
            // These sources are BehaviorSubjects, so each subscription gets the latest value at
            // once and the list and flags show up without waiting for a new emission.
            disposable.add(vm.componentList
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setComponentListAdapter(jalsaDexBinding.jalsaDexRecyclerView, it) })
            disposable.add(vm.isRefreshing
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { jalsaDexBinding.swipeRefresh.isRefreshing = it })
            disposable.add(vm.isLoading
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setProgressBarVisible(it) })
            disposable.add(vm.secondaryButtonEnabled
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { jalsaDexBinding.secondaryButton.viewModel?.enable?.onNext(it) })

            jalsaDexBinding.jalsaDex.background = ContextCompat.getDrawable(context, getBackgroundColor())
            jalsaDexBinding.jalsaDexToolbar.setViewModel(vm.toolbar)
            // Applies the subtitle only when it is a real resource: null and 0 both leave the
            // existing text.
            vm.subTitle?.takeIf { it != DEFAULT_VALUE }?.let {
                jalsaDexBinding.subTitle.setText(it)
            }

            setHeaderBackground(vm.headerBackground)

            // Only one of the primary and delete buttons is shown, chosen by the runtime type of
            // bottomButton; any other type, or null, hides both.
            when (vm.bottomButton) {
                is PrimaryButtonCellViewModel -> {
                    jalsaDexBinding.primaryButton.visibility = VISIBLE
                    jalsaDexBinding.deleteButton.visibility = GONE
                    jalsaDexBinding.primaryButton.setViewModel(vm.bottomButton)
                }
                is DeleteButtonCellViewModel -> {
                    jalsaDexBinding.deleteButton.visibility = VISIBLE
                    jalsaDexBinding.primaryButton.visibility = GONE
                    jalsaDexBinding.deleteButton.setViewModel(vm.bottomButton)
                }
                else -> {
                    jalsaDexBinding.primaryButton.visibility = GONE
                    jalsaDexBinding.deleteButton.visibility = GONE
                }
            }
            // Hidden first so that a model without a secondary button does not keep the visibility
            // left by an earlier binding.
            jalsaDexBinding.secondaryButton.visibility = GONE
            vm.secondaryButton?.let {
                jalsaDexBinding.secondaryButton.visibility = VISIBLE
                jalsaDexBinding.secondaryButton.setViewModel(it)
            }

            // With no listener, pull-to-refresh is disabled and any running spinner is stopped.
            vm.refreshListener?.let {
                setRefreshListener(it)
            } ?: jalsaDexBinding.swipeRefresh.apply {
                isRefreshing = false
                isEnabled = false
            }

            setItemDecoratorVisible(vm.showItemDecorator)
            setBottomIconTitleCell(vm.bottomIconTitleCellViewModel)
        }
    }

    private fun setBottomIconTitleCell(bottomIconTitleCell: IconTitleCellViewModel?) {
        // Hidden first and shown again only when a model is given, so that rebinding with null
        // clears the cell.
        jalsaDexBinding.bottomIconTitleCell.visibility = View.GONE
        bottomIconTitleCell?.let {
            jalsaDexBinding.bottomIconTitleCell.setViewModel(bottomIconTitleCell)
            jalsaDexBinding.bottomIconTitleCell.visibility = View.VISIBLE
        }
    }

    /**
     *  imageRsc is a resource stored in drawable directory, loaded with Glide
     */
    private fun setHeaderBackground(@DrawableRes imageRsc: Int?) {
        // Both null and 0 mean no header image; in that case the illustration keeps whatever it
        // showed before.
        if (imageRsc != DEFAULT_VALUE && imageRsc != null) {
            val requestOptions = RequestOptions()
                .fitCenter()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            // Loads the drawable resource id into the illustration view; DiskCacheStrategy.NONE
            // keeps Glide from writing the result to its disk cache.
            Glide.with(context).load(imageRsc)
                .apply(requestOptions)
                .into(jalsaDexBinding.illustration)
        }
    }

    private fun setItemDecoratorVisible(itemDecoratorVisible: Boolean) {
        // Acts only when true; passing false leaves any decoration already on the list in place.
        if (itemDecoratorVisible) {
            val newItemDecorator =
                DividerItemDecoration(jalsaDexBinding.jalsaDexRecyclerView.context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(context, R.drawable.divider_drawable)

            // If the divider drawable cannot be resolved, the decoration keeps the divider it took
            // from the theme.
            if (drawable != null) {
                newItemDecorator.setDrawable(drawable)
            }

            // Replaces rather than stacks, so rebinding with the decorator on does not draw a
            // second divider line.
            if (jalsaDexBinding.jalsaDexRecyclerView.itemDecorationCount > 0) {
                jalsaDexBinding.jalsaDexRecyclerView.removeItemDecorationAt(0)
            }

            jalsaDexBinding.jalsaDexRecyclerView.addItemDecoration(newItemDecorator)
        }
    }

    fun setProgressBarVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so surrounding views do not
        // shift as loading toggles.
        jalsaDexBinding.progress.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        with(jalsaDexBinding.swipeRefresh) {
            setOnRefreshListener(listener)
        }
    }
}
