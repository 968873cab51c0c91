/*
 * Builds the content for the calibration retry screen: one ContentButtonsViewModel with a close
 * toolbar, an illustration, a title and body text, and a Next button. init must be called before
 * contentButtonsViewModel is read, and it picks the body text from the tag type. The close icon
 * feeds onQuitToolbarClickEvent, which the screen's fragment observes. Next posts straight to the
 * default EventBus as an install event instead.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import app.dispatch2.SubjectNotifier
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page075_CalibrationDiagViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page075_CalibrationDiagViewModel"

    }

  // EVENT SUBJECTS
  val onQuitToolbarClickEvent = PublishSubject.create<Any>()
  /**
   * Wrapped in a lambda so the toolbar can call it on each tap. Because onQuitToolbarClickEvent is
   * a PublishSubject, taps made before anyone subscribes are not replayed.
   */
  private val quitToolbarClickAction = { SubjectNotifier.notifySubject(onQuitToolbarClickEvent) }

  // TEMPLATE VMs
  var contentButtonsViewModel: ContentButtonsViewModel? = null


  // INIT
  fun init(tagType: String?) {
      // Each call replaces the previous content. Only the exact strings "externdoor" and
      // "interndoor" take the first branch. Any other value, including null or a different case
      // such as "ExternDoor", falls to else.
      contentButtonsViewModel = when (tagType) {
          "externdoor", "interndoor" -> {
              // Door tags get the IT_003c_txt body text; the toolbar, illustration, title and
              // button match the other branch.
              ContentButtonsViewModel(
                      ToolbarViewModel(
                              leftIcon = R.drawable.ic_rsz_nav_close,
                              leftIconClick = quitToolbarClickAction
                      ),
                      R.drawable.tag_open_advice_illustration,
                      TitleContentCellViewModel(
                              title = R.string.intellitag_actionNeeded_return_ttl,
                              content = R.string.IT_003c_txt
                      ),
                      PrimaryButtonCellViewModel(
                              buttonText = R.string.btn_next,
                              onClickAction = { InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault()) }
                      )
              )
          }
          else -> {
              // Every other tag type differs only in the body text, IT_post_error_003c_window_txt.
              // Its Next button posts the same "button.next" install event.
              ContentButtonsViewModel(
                      ToolbarViewModel(
                              leftIcon = R.drawable.ic_rsz_nav_close,
                              leftIconClick = quitToolbarClickAction
                      ),
                      R.drawable.tag_open_advice_illustration,
                      TitleContentCellViewModel(
                              title = R.string.intellitag_actionNeeded_return_ttl,
                              content = R.string.IT_post_error_003c_window_txt
                      ),
                      PrimaryButtonCellViewModel(
                              buttonText = R.string.btn_next,
                              onClickAction = { InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault()) }
                      )
              )
          }
      }
  }
}
