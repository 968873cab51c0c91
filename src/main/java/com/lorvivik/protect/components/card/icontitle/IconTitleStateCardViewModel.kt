/*
 * Pairs an IconTitleCardViewModel with the state IconTitleStateCard shows first and a stream for
 * later states.
 */
package com.lorvivik.protect.components.card.icontitle

import com.lorvivik.protect.components.card.AbstractCardViewModel
import com.lorvivik.protect.components.helper.ComponentType
import io.reactivex.rxjava3.subjects.BehaviorSubject

class IconTitleStateCardViewModel(
    val iconTitleCardViewModel: IconTitleCardViewModel,
    val initialState: IconTitleStateCard.State = IconTitleStateCard.State.NONE
) : AbstractCardViewModel(ComponentType.ICON_TITLE_STATE_CARD_TYPE) {
    /**
     * Starts empty, so initialState is never emitted here. Each onNext replaces the card's state,
     * and a late subscriber receives only the latest value.
     */
    val stateEvent = BehaviorSubject.create<IconTitleStateCard.State>()
}
