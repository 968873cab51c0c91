/*
 * Base ViewModel that keeps the ComponentType handed in at construction.
 */
package com.lorvivik.protect.components

import androidx.lifecycle.ViewModel

import com.lorvivik.protect.components.helper.ComponentType

abstract class AbstractComponentViewModel constructor(val componentType: ComponentType) : ViewModel()
