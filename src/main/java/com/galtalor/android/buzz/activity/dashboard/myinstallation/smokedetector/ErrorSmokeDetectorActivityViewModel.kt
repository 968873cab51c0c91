/*
 * Turns a diagnosis State into the rows of the error screen and publishes them on a
 * BehaviorSubject. A view that subscribes after configure has run still receives the last list.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import com.galtalor.android.buzz.activity.LorvivikViewModel

import io.reactivex.rxjava3.subjects.BehaviorSubject

class ErrorSmokeDetectorActivityViewModel: LorvivikViewModel("ErrorSmokeDetectorActivityVM") {

    // ###########################################################################
    // Variables
    // ###########################################################################
    /**
     * Rows
     */
    val rowsAddedEvent: BehaviorSubject<List<ItemBlockModel>> = BehaviorSubject.create()

    // ###########################################################################
    // Public methods
    // ###########################################################################

    fun configure(state: State) {
        // Every state gets a header and a body. DiagBattery adds presentation cells numbered 1 to
        // 4, so it yields 6 rows where the other states yield 2.
        val list: MutableList<ItemBlockModel> = mutableListOf()
        list.add(HeaderBlockModel(state))
        list.add(BodyBlockModel(state))
        if (state == State.DiagBattery) {
            for (i in 1..4) {
                list.add(PresentationCellModel(i))
            }
        }
        // Each call replaces the list that new subscribers receive.
        rowsAddedEvent.onNext(list)
    }

    companion object {
        // =============================================================================================
        // Constants
        // =============================================================================================
        const val TAG = "ErrorSmokeDetectorActivityVM"
    }
}
