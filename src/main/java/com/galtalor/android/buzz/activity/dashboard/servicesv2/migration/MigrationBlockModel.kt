package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

/**
 * One block of the migration list (MigrationAdapter): the header or a service's description.
 */
abstract class MigrationBlockModel

/** The header block: its text comes from resources (HeaderMigrationViewHolder). */
class HeaderMigrationBlockModel : MigrationBlockModel()
