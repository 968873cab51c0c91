/*
 * Holds the on/off state of each weekday for a calendar entry, with Monday to Friday on and the
 * weekend off until a scenario says otherwise. init first connects every day's BehaviorSubject to
 * the shared validateButtonVisibility subject through bindStatus. It then overwrites all seven
 * days from the scenario's days when one is given. The Rx pipelines and the subjects live as long
 * as the view model, and compositeDisposable is created here but not used by the code shown.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar

import app.blur.ActionFunction
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AddCalendarEntrySettingsFragmentViewModel : LorvivikViewModel("AddCalendarEntrySettingsFragmentViewModel"),
    ToolbarViewModel {
    override var compositeDisposable: CompositeDisposable = CompositeDisposable()
    override var validateButtonVisibility: BehaviorSubject<Int> = BehaviorSubject.create()

    val mondayStatus = BehaviorSubject.createDefault<Boolean>(true)
    val tuesdayStatus = BehaviorSubject.createDefault<Boolean>(true)
    val wednesdayStatus = BehaviorSubject.createDefault<Boolean>(true)
    val thursdayStatus = BehaviorSubject.createDefault<Boolean>(true)
    val fridayStatus = BehaviorSubject.createDefault<Boolean>(true)
    val saturdayStatus = BehaviorSubject.createDefault<Boolean>(false)
    val sundayStatus = BehaviorSubject.createDefault<Boolean>(false)

    // Maps each change of a day status to the validate button visibility
    fun bindStatus(subject: BehaviorSubject<Boolean>) {
        // The work is subscribed on a new thread and its results are delivered on the Android main
        // thread. Each status value, the current one replayed on subscription as well as later
        // ones, is passed through ActionFunction. The result is cast to Int and pushed into
        // validateButtonVisibility, so that subject always holds the last value from any of the
        // seven days.
        subject.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ActionFunction(this)).cast(Int::class.javaObjectType).subscribe(validateButtonVisibility)
    }

    fun init(scenario: LorvivikProtectSiteScenario?) {
        bindStatus(mondayStatus)
        bindStatus(tuesdayStatus)
        bindStatus(wednesdayStatus)
        bindStatus(thursdayStatus)
        bindStatus(fridayStatus)
        bindStatus(saturdayStatus)
        bindStatus(sundayStatus)

        // A null scenario keeps the defaults. Otherwise a day is on only when days contains its
        // two-letter code. For example, days holding "mo" and "fr" turns on Monday and Friday and
        // switches off Tuesday to Thursday too.
        scenario?.let {
            mondayStatus.onNext(it.days.contains("mo"))
            tuesdayStatus.onNext(it.days.contains("tu"))
            wednesdayStatus.onNext(it.days.contains("we"))
            thursdayStatus.onNext(it.days.contains("th"))
            fridayStatus.onNext(it.days.contains("fr"))
            saturdayStatus.onNext(it.days.contains("sa"))
            sundayStatus.onNext(it.days.contains("su"))
        }
    }

    companion object
}
