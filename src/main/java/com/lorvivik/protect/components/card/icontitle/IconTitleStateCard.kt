/*
 * Extends IconTitleCard with a four-way status shown on the right: nothing, a loading indicator,
 * an ok icon or a red error icon. setState records the state and redraws the icons. setViewModel
 * binds the wrapped IconTitleCardViewModel, applies the initial state, then follows stateEvent on
 * the main thread and keeps that subscription in disposable.
 */
package com.lorvivik.protect.components.card.icontitle

import android.content.Context
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class IconTitleStateCard : IconTitleCard {
    enum class State {
        NONE,
        PENDING,
        SUCCESS,
        ERROR
    }

    /**
     * Changed only through setState, which redraws right after assigning it.
     */
    var currentState: State = State.NONE
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    fun setState(newState: State) {
        currentState = newState

        with(iconTitleCardBinding) {
            // Resets the left tint on every call because ERROR switches it to secondary. Without
            // this reset, moving from ERROR to any other state would keep the secondary tint.
            setTintableImageTint(R.color.primary, itcdIconLeft)
            when (currentState) {
                State.NONE -> {
                    setViewVisible(false, itcdIconRight, false)
                    setViewVisible(false, itcdLoading)
                }

                State.PENDING -> {
                    setViewVisible(false, itcdIconRight)
                    setViewVisible(true, itcdLoading)
                }

                State.SUCCESS -> {
                    setViewVisible(true, itcdIconRight)
                    setViewVisible(false, itcdLoading)
                    setImageSrc(R.drawable.ic_mfa_ok, itcdIconRight)
                    setTintableImageTint(R.color.primary, itcdIconRight)
                }

                State.ERROR -> {
                    setViewVisible(true, itcdIconRight)
                    setViewVisible(false, itcdLoading)
                    setImageSrc(R.drawable.ic_mfa_nok, itcdIconRight)
                    setTintableImageTint(R.color.red, itcdIconRight)
                    setTintableImageTint(R.color.secondary, itcdIconLeft)
                }

                else -> {}
            }
        }
    }

    fun setViewModel(vm: IconTitleStateCardViewModel) {
        disposable.add(
            vm.stateEvent.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setState(it) }
        )

        super.setViewModel(vm.iconTitleCardViewModel)
        // Runs synchronously, while stateEvent values are posted to the main thread. When this is
        // called on the main thread, a state that stateEvent already holds is applied after
        // initialState and wins.
        setState(vm.initialState)
    }

}
