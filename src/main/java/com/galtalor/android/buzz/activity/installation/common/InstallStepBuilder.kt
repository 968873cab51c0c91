/*
 * Builds the ordered list of installation steps with chained calls. step opens a new current step
 * and pushes the previous one into the list. on and its shortcuts attach actions to the current
 * step, and build appends the closing steps and returns the list. Attaching events or a fragment
 * before any step has been opened has no effect.
 */
package com.galtalor.android.buzz.activity.installation.common

import androidx.fragment.app.Fragment
import com.galtalor.android.buzz.common.ApplicationConfig

/* ktlint-disable experimental:lambda-expr*/
class InstallStepBuilder private constructor() {

    private val steps = mutableListOf<InstallStep>()
    /**
     * The step being configured, which is added to steps only when the next step opens or build
     * runs.
     */
    private var currentStep: InstallStep? = null

    companion object {
        fun start(): InstallStepBuilder {
            return InstallStepBuilder()
        }
    }

    fun onStepBegin(l: InstallAction?): InstallStepBuilder {
        return this.on("step.begin", l)
    }

    fun onStepEnd(l: InstallAction?): InstallStepBuilder {
        return this.on("step.end", l)
    }

    fun onStepResume(l: InstallAction?): InstallStepBuilder {
        return this.on("step.resume", l)
    }

    fun onStepBegin(l: (args: Any?) -> Unit): InstallStepBuilder {
        return this.on("step.begin", l)
    }

    fun onStepEnd(l: (args: Any?) -> Unit): InstallStepBuilder {
        return this.on("step.end", l)
    }

    fun onStepResume(l: (args: Any?) -> Unit): InstallStepBuilder {
        return this.on("step.resume", l)
    }

    fun on(event: String, l: InstallAction?): InstallStepBuilder {
        currentStep?.apply {
            events.let {
                // Each event name may be bound only once per step, and a second binding throws
                // instead of replacing the first.
                if(events.containsKey(event)) {
                    throw RuntimeException("add EventHandler $event failed because it's already added.")
                }
                events.put(event, l)
            }
        }

        return this
    }

    fun on(events: Array<String>, l: InstallAction?): InstallStepBuilder {
        // Names are stored one at a time, so a repeated name throws after the earlier names in the
        // array have already been stored.
        for (name in events) {
            currentStep?.apply {
                this.events.let {
                    if(this.events.containsKey(name)) {
                        throw RuntimeException("add EventHandler $name failed because it's already added.")
                    }
                    this.events.put(name, l)
                }
            }
        }

        return this
    }

    fun on(event: String, event2: String, l: InstallAction?): InstallStepBuilder {
        return this.on(arrayOf(event, event2), l)
    }

    /**
     * Wraps the lambda in an InstallAction whose exec passes the args through.
     */
    fun on(event: String, l: (args: Any?)->Unit): InstallStepBuilder {
        return this.on(event, object :InstallAction() {
            override fun exec(args: Any?) {
                l(args)
            }
        })
    }

    fun on(events: Array<String>, l: (args: Any?) -> Unit): InstallStepBuilder {
        return this.on(events, object:InstallAction() {
            override fun exec(args: Any?) {
                l.invoke(args)
            }
        })
    }

    fun on(event: String, event2: String, l: (args: Any?) -> Unit): InstallStepBuilder {
        return this.on(event, event2, object : InstallAction() {
            override fun exec(args: Any?) {
                l.invoke(args)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun step(id: Int, f: Class<*>): InstallStepBuilder {

        if(currentStep != null) {
            steps.add(currentStep!!)
        }

        currentStep=InstallStep().apply {
            step = id
            fragment = f as Class<out Fragment>
        }

        return this
    }

    fun step(id: Int): InstallStepBuilder {

        // Without a fragment argument, the new step reuses the previous step's fragment class. For
        // example, step(1, A).step(2) gives step 2 fragment A, and a first step opened this way
        // gets null.
        val fragment : Class<out Fragment>? =
                if(currentStep != null) {
                    steps.add(currentStep!!)
                    currentStep!!.fragment
                } else {
                    null
                }

        currentStep=InstallStep().apply {
            step = id
            this.fragment = fragment
        }

        return this
    }

    fun fragment(f: Class<out Fragment>): InstallStepBuilder {
        currentStep?.fragment = f
        return this
    }

    fun build(): List<InstallStep> {
        // When isIloBranding is true, STEP_ALL_DEVICES_INSTALLED is added before STEP_FINISHED.
        // Both closing steps inherit the last step's fragment and have no events.
        if(ApplicationConfig.isIloBranding()) {
            this.step(InstallService.STEP_ALL_DEVICES_INSTALLED)
        }

        this.step(InstallService.STEP_FINISHED)

        // After the step call above, currentStep is never null, so this line adds the finishing
        // step.
        if(currentStep != null) {
            steps.add(currentStep!!)
        }
        return steps
    }
}
