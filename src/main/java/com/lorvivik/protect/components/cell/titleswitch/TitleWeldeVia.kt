package com.lorvivik.protect.components.cell.titleswitch

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.TitleWeldeViaBinding
import app.listeners.SwitchCheckedListener
import app.weldevia.CellObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

open class TitleWeldeVia : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    companion object {
        const val defaultValue = 0
    }

    lateinit var titleWeldeViaBinding: TitleWeldeViaBinding

    fun setSubtitle(subtitleSrc: Int?) {
        // A null or 0 (defaultValue) subtitle hides the view with GONE so it takes no space. Any
        // other id makes it visible and sets its text.
        subtitleSrc?.takeIf { it != defaultValue.toInt() }?.let {
            titleWeldeViaBinding.tscSubtitle.apply {
                visibility = View.VISIBLE
                setTextRsc(subtitleSrc, this)
            }
        } ?: run { titleWeldeViaBinding.tscSubtitle.visibility = View.GONE }
    }

    override fun getLayout(): Int {
        return R.layout.title_switch_cell
    }

    override fun getStyleable(): IntArray {
        return R.styleable.TitleWeldeVia
    }

    override fun initViews(stylesAttributes: TypedArray) {
        titleWeldeViaBinding = dataBinding as TitleWeldeViaBinding
    }

    /**
     * The subjects replay their latest value, so each view gets its current state on subscribe.
     * Updates are applied on the main thread because views must be changed there; the switch is
     * set silently, or its listener would feed each queued value back into vm.checked.
     */
    fun addObservables(vm: TitleWeldeViaViewModel) {
        disposable.add(
            vm.title.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CellObserver(this, 0))
        )
        disposable.add(
            vm.subtitle.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CellObserver(this, 1))
        )
        disposable.add(
            vm.checked.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CellObserver(this, 2))
        )
    }


    fun setViewModel(vm: TitleWeldeViaViewModel) {
        addObservables(vm)
        with(titleWeldeViaBinding) {
            setSwitchTint(vm.switchTint, tscSwitchRight)
            vm.onCheckedChangeAction?.let { action ->
                tscSwitchRight.apply {
                    // The new state goes into vm.checked before the action runs; vm.checked sets the
                    // switch back silently (CellObserver), so the listener does not echo it again.
                    setOnCheckedChangeListener(SwitchCheckedListener(vm, action))
                }
            } ?: run {
                // With no action the switch cannot be toggled by touch and only shows vm.checked.
                tscSwitchRight.isClickable = false
            }
            setIdentifier(tscSwitchRight, vm.weldeViaIdentifier)
        }
    }
}
