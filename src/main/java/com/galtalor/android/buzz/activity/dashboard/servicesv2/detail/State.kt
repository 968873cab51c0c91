/*
 * Outcome of a services action, passed to ServiceSubscriptionActivity as a serializable extra that
 * selects the confirmation content.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

enum class State {
    CancellingResiliationOk,
    CancellingResiliationKo,
    ResiliationOk,
    ResiliationOkPostponed,
    ResiliationKo,
    SubscriptionOk,
    SubscriptionKo,
    SubscriptionEdited,
    SubscriptionEditedPostponed,
    MigrationOk,
    MigrationKo
}
