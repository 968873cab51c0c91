package com.galtalor.android.buzz.activity.dashboard.controlAccount;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The steps of the account control flow (removing my installer's control; deleting account or data). */
@RunWith(RobolectricTestRunner.class)
public class ControlAccountActivityViewModelTest {

    /** Removing the installer goes Initial, Step2, StepFinish, End; back from the finish returns to Step2, else to Initial. */
    @Test
    public void installerRemovalWalksEveryStepAndBackRewinds() {
        ControlAccountActivityViewModel model = new ControlAccountActivityViewModel();
        model.init(null, ControlAccount.Type.DeleteInstaller);
        assertEquals(ControlAccount.Step.Initial, model.getCurrentStep());
        model.nextStep();
        assertEquals(ControlAccount.Step.Step2, model.getGoToStepEvent().getValue());
        model.nextStep();
        assertEquals(ControlAccount.Step.StepFinish, model.getGoToStepEvent().getValue());
        model.backPressed();
        assertEquals(ControlAccount.Step.Step2, model.getCurrentStep());
        model.backPressed();
        assertEquals(ControlAccount.Step.Initial, model.getCurrentStep());
        model.nextStep();
        model.nextStep();
        model.nextStep();
        assertEquals(ControlAccount.Step.End, model.getGoToStepEvent().getValue());
    }

    /** The ILO deletions skip the confirmation steps: Initial goes straight to End. */
    @Test
    public void iloDeletionsEndAtOnce() {
        ControlAccountActivityViewModel model = new ControlAccountActivityViewModel();
        model.init(null, ControlAccount.Type.DeleteILOData);
        model.nextStep();
        assertEquals(ControlAccount.Step.End, model.getGoToStepEvent().getValue());
    }
}
