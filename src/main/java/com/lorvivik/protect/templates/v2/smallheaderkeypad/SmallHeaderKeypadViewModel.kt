/*
 * Holds everything SmallHeaderKeypad binds: drawable and string resource ids, the child view
 * models, the keypad type and a loading stream.
 */
package com.lorvivik.protect.templates.v2.smallheaderkeypad

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SmallHeaderKeypadViewModel constructor(
    val toolbar: ToolbarViewModel,
    @DrawableRes val headerBackground: Int,
    @StringRes val subTitle: Int? = null,
    val passcodeCellViewModel: PasscodeCellViewModel?,
    val primaryButton: PrimaryButtonCellViewModel? = null,
    @DrawableRes val buttonDeleteBackground: Int,
    val type : Type = Type.ALPHANUMERIC
    ) {
        /**
         * Starts at false, so each new subscriber gets the current loading state at once; later
         * states are pushed with onNext.
         */
        val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>().apply { onNext(false) }
        /**
         * NUMERIC hides the A key and turns the B slot into delete.
         */
        enum class Type {
            ALPHANUMERIC,
            NUMERIC
        }
    }
