/*
 * Holds the name, icon and optional click action for CircleImageTitleCell. It also holds the
 * channels between model and view. Calling onNext on changeBehaviourEvent pushes a Behaviour to
 * every subscribed cell. Events sent before a cell subscribes are not replayed.
 */
package com.lorvivik.protect.components.cell.circleimagetitlecell

import android.widget.ImageView

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

import io.reactivex.rxjava3.subjects.PublishSubject

import java.lang.ref.WeakReference

class CircleImageTitleCellViewModel(var name: SimpleStringFormats, var icon: IconFormats, var onClickAction: (() -> Unit)? = null)
  : AbstractCellViewModel(ComponentType.CIRCLE_IMAGE_TITLE_CELL) {

  /**
   * Stays null until a cell is bound, and get() returns null once the view has been collected.
   */
  var sharedImageForTransition: WeakReference<ImageView>? = null
  var behaviour: Behaviour = Behaviour.NOTHING
  val changeBehaviourEvent: PublishSubject<Behaviour> = PublishSubject.create<Behaviour>()

  enum class Behaviour {
    SELECTED, DISABLED, NOTHING
  }
}
