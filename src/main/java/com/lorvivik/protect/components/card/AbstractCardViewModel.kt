/*
 * Card ViewModel base; cardType is the ComponentType also passed up as componentType.
 */
package com.lorvivik.protect.components.card

import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.helper.ComponentType

abstract class AbstractCardViewModel constructor(val cardType: ComponentType) : AbstractComponentViewModel(cardType)
