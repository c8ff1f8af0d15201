/*
 * Opens a simulation paper through Steps.openSimulation, which walks the question-bank tab, the
 * catalogue, a paper and its brief. It then checks the paper screen and what happens when its
 * countdown runs out. Handing in at time over must start the result screen with record type "3"
 * and a pmKey extra.
 */
package com.belmeto.exams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.belmeto.Start;
import com.belmeto.home.myTest.MyTestsDetailResultActivity;
import com.belmeto.tiku.SimulateTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The simulation catalogue, a paper's brief and the simulation, and the end of its countdown. */
@RunWith(RobolectricTestRunner.class)
public class SimulationTest {
    @Test
    public void aPaperChosenFromTheCatalogueOpensItsBriefAndThenTheSimulation() throws Exception {
        Activity simulation = Steps.openSimulation();
        Start.show("simulation-answer");
        assertTrue(simulation instanceof SimulateTestActivity);
        assertTrue(Start.texts().contains("门店服务模拟卷"));
        assertTrue(Start.texts().contains("A  主动问候"));
        assertTrue(Start.texts().toString(), Start.texts().stream().anyMatch(t -> t.startsWith("剩余时间: ")));

        // Only back leaves the paper; a volume key goes on to Android.
        assertFalse(simulation.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertFalse(simulation.isFinishing());
    }

    @Test
    public void whenTheCountdownEndsThePaperMustBeHandedIn() throws Exception {
        Steps.openSimulation();
        // 20 × 60 × 1000 + 1000 = 1,201,000 ms runs the clock one second past twenty minutes, so
        // the time-over dialog shows.
        Start.run(20 * 60 * 1000 + 1000);
        assertTrue(Start.texts().contains("时间到,请交卷"));
        Start.click("交卷");
        Intent result = Steps.started();
        assertEquals(MyTestsDetailResultActivity.class.getName(), result.getComponent().getClassName());
        // The simulation's hand-in carries record type "3", where the formal exam test expects
        // "4".
        assertEquals("3", result.getStringExtra("recordType"));
        assertNotNull(result.getStringExtra("pmKey"));
    }
}
