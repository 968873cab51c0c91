package com.lorvivik.protect.sdk.model

/**
 * Représente le statut du choix de la détection humaine sur une caméra.
 */
class GaltalorHumanDetectStatus(
        val choice: String
)
