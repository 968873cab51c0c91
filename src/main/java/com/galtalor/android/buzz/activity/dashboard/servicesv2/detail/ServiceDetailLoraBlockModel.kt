/*
 * Drives one observable cell showing the LoRa backup state: a subscription test result, a loading
 * spinner, or an address coverage check. `init` takes a `LoraState` and a master device, resets
 * the container fields, then sets icon, title and subtitle fields for that state, so values from
 * an earlier state do not persist. For subscribed states, the subtitle comes from the device's
 * last LoRa test timestamp. The click handler forwards an edit-address event only in coverage
 * states, choosing the subject by the view model's concrete type.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.text.format.DateFormat
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.BackgroundValue
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import java.text.ParseException

class ServiceDetailLoraBlockModel(
    private val mainViewModel: LorvivikViewModel,
    private var masterDevice: LorvivikProtectDevice?
) : ServiceDetailBlockModel() {

    /**
     * Kept so `onEditAddressContainerClick` can tell whether the cell is a coverage cell; the
     * default NO_MASTER matches no click branch.
     */
    var state = LoraState.NO_MASTER
    /**
     * The initial values show a spinner and hide the icons and subtitle until `init` sets a real
     * state.
     */
    val title = ObservableInt(R.string.v2_services_backup_cell_coverage_error)
    val subtitle = ObservableField("")
    val subtitleVisibility = ObservableInt(View.GONE)
    val icon = ObservableInt(R.drawable.ic_mfa_nok)
    val iconColor = ObservableInt(R.color.primary)
    val iconVisibility = ObservableInt(View.GONE)
    val iconChevronVisibility = ObservableInt(View.GONE)
    val progressVisibility = ObservableInt(View.VISIBLE)
    val containerVisibility = ObservableInt(View.VISIBLE)
    val containerBackground =
        ObservableField(BackgroundValue(R.drawable.color_background_cell_pressed_beige_dark, false))
    val isClickable = ObservableBoolean(true)
    val isFocusable = ObservableBoolean(true)

    /**
     * Returns an empty string if the device, status or timestamp is null, or if parsing fails. The
     * timestamp is rendered as a medium date in the app context's format and put in place of
     * `{{date}}`.
     */
    fun buildLastTestSubtitle(): String {
        var lastTest = ""
        this.masterDevice?.status?.loraLastTestAt?.let {
            try {
                // Visibility is set before parsing, so it stays VISIBLE even when a
                // `ParseException` leaves the result empty.
                subtitleVisibility.set(View.VISIBLE)
                val loraLastTestAt = DateFormat.getMediumDateFormat(ApplicationBuzz.getContext()).format(
                    Utils.iso8601ToCalendar(it).time
                )
                lastTest = ApplicationBuzz.getContext().getString(R.string.v2_services_backup_cell_last_test).replace("{{date}}", loraLastTestAt)
            } catch (e: ParseException) {
            }
        }
        return lastTest
    }

    /**
     * Also replaces the stored device, so later `buildLastTestSubtitle` calls read the new one.
     */
    fun init(state: LoraState, masterDevice: LorvivikProtectDevice?) {
        this.state = state
        this.masterDevice = masterDevice
        // Resets the container to visible, clickable and focusable with the beige background,
        // undoing what SUBSCRIBED_NOK or the else branch may have changed on an earlier call.
        containerVisibility.set(View.VISIBLE)
        containerBackground.set(BackgroundValue(R.drawable.color_background_cell_pressed_beige_dark, false))
        isFocusable.set(true)
        isClickable.set(true)
        when(state) {
            LoraState.SUBSCRIBED_OK -> {
                iconVisibility.set(View.VISIBLE)
                iconChevronVisibility.set(View.GONE)
                progressVisibility.set(View.GONE)
                subtitleVisibility.set(View.VISIBLE)
                icon.set(R.drawable.ic_mfa_ok)
                iconColor.set(R.color.primary)
                title.set(R.string.v2_services_backup_cell_test_ok)
                // The `let` block returns Unit, which is non-null, so the `run` fallback fires
                // only when the device, status or timestamp chain is null. An empty timestamp
                // takes the inner else instead; both paths show the no-test title with the
                // subtitle hidden.
                this.masterDevice?.status?.loraLastTestAt?.let { lastTest ->
                    if (lastTest.isNotEmpty()) {
                        title.set(R.string.v2_services_backup_cell_test_ok)
                        subtitleVisibility.set(View.VISIBLE)
                        subtitle.set(buildLastTestSubtitle())
                    } else {
                        title.set(R.string.v2_services_backup_cell_no_test)
                        subtitleVisibility.set(View.GONE)
                    }
                } ?: run {
                    title.set(R.string.v2_services_backup_cell_no_test)
                    subtitleVisibility.set(View.GONE)
                }
            }
            LoraState.SUBSCRIBED_NOK -> {
                iconVisibility.set(View.VISIBLE)
                iconChevronVisibility.set(View.GONE)
                progressVisibility.set(View.GONE)
                subtitleVisibility.set(View.VISIBLE)
                icon.set(R.drawable.ic_mfa_nok)
                iconColor.set(R.color.red)
                // A failed test with a timestamp turns the cell into a static row: white
                // background, not clickable and not focusable. Without a timestamp it keeps the
                // reset, clickable look.
                this.masterDevice?.status?.loraLastTestAt?.let { lastTest ->
                    if (lastTest.isNotEmpty()) {
                        containerBackground.set(BackgroundValue(R.color.white_background_app, true))
                        isFocusable.set(false)
                        isClickable.set(false)
                        title.set(R.string.v2_services_backup_cell_test_ko)
                        subtitleVisibility.set(View.VISIBLE)
                        subtitle.set(buildLastTestSubtitle())
                    } else {
                        title.set(R.string.v2_services_backup_cell_no_test)
                        subtitleVisibility.set(View.GONE)
                    }
                } ?: run {
                    title.set(R.string.v2_services_backup_cell_no_test)
                    subtitleVisibility.set(View.GONE)
                }
            }
            // All three loading states share the spinner and the ongoing-test title, with no icon
            // or subtitle.
            LoraState.LOADING, LoraState.COVERAGE_LOADING, LoraState.SUBSCRIBED_LOADING -> {
                iconVisibility.set(View.GONE)
                iconChevronVisibility.set(View.GONE)
                progressVisibility.set(View.VISIBLE)
                subtitleVisibility.set(View.GONE)
                title.set(R.string.v2_services_backup_cell_test_ongoing)
            }
            // The three coverage states differ only in title; each shows a chevron and the
            // edit-address subtitle, matching the states accepted by the click handler.
            LoraState.COVERAGE_OK -> {
                iconVisibility.set(View.GONE)
                iconChevronVisibility.set(View.VISIBLE)
                progressVisibility.set(View.GONE)
                subtitleVisibility.set(View.VISIBLE)
                title.set(R.string.v2_services_backup_cell_coverage_ok)
                subtitle.set(ApplicationBuzz.getContext().getString(R.string.v2_services_backup_cell_edit_address))
            }
            LoraState.COVERAGE_NOK -> {
                iconVisibility.set(View.GONE)
                iconChevronVisibility.set(View.VISIBLE)
                progressVisibility.set(View.GONE)
                subtitleVisibility.set(View.VISIBLE)
                title.set(R.string.v2_services_backup_cell_coverage_ko)
                subtitle.set(ApplicationBuzz.getContext().getString(R.string.v2_services_backup_cell_edit_address))
            }
            LoraState.COVERAGE_NA -> {
                iconVisibility.set(View.GONE)
                iconChevronVisibility.set(View.VISIBLE)
                progressVisibility.set(View.GONE)
                subtitleVisibility.set(View.VISIBLE)
                title.set(R.string.v2_services_backup_cell_coverage_error)
                subtitle.set(ApplicationBuzz.getContext().getString(R.string.v2_services_backup_cell_edit_address))
            }
            else -> containerVisibility.set(View.GONE)
        }
    }

    /**
     * Only coverage states emit an event, and its payload is an empty string. Because
     * `mainViewModel` is a private val, it is smart-cast. Any other `LorvivikViewModel` subtype
     * matches neither branch, so nothing is sent.
     */
    fun onEditAddressContainerClick() {
        when(state) {
            LoraState.COVERAGE_OK, LoraState.COVERAGE_NOK, LoraState.COVERAGE_NA ->
                when (mainViewModel) {
                    is ServiceDetailFragmentViewModel -> mainViewModel.onEditAddressContainerClickEvent.onNext("")
                    is ServiceDetailActivityViewModel -> mainViewModel.onEditAddressContainerClick.onNext("")
                }
            else -> {}
        }
    }
}
