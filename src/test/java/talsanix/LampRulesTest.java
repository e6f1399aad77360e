/*
 * Checks the lamp rules: Lamp paints its glass when on and black when off, LampBlink reads
 * interval 0 as off, -1 as steady on and a positive value as a blink thread in t, Semafor reads
 * speed the same way with its loop in t1, and followers end their loop when speed changes.
 */
package talsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class LampRulesTest {

    @Test
    public void lampPaintsItsGlassWhenOnAndBlackWhenOff() {
        Lamp lamp = new Lamp();
        lamp.setGlass(Color.RED);
        // Only pixel (25, 25) is read after each paint, so the same image serves for both states.
        BufferedImage image = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
        lamp.setOn(true);
        lamp.paint(image.getGraphics());
        assertEquals(Color.RED.getRGB(), image.getRGB(25, 25));
        lamp.setOn(false);
        lamp.paint(image.getGraphics());
        assertEquals(Color.BLACK.getRGB(), image.getRGB(25, 25));
    }

    @Test
    public void blinkIntervalHoldsOnOffOrBlinks() throws Exception {
        LampBlink lamp = new LampBlink();
        lamp.setInterval(0);
        assertFalse(lamp.isOn());
        lamp.setInterval(-1);
        assertTrue(lamp.isOn());
        // Steady on and steady off need no thread, so t stays null after 0 and then -1.
        assertNull(lamp.t);

        lamp.setInterval(20);
        Wait.until("blink off", () -> !lamp.isOn());
        Wait.until("blink on", () -> lamp.isOn());
        // The blink thread is kept before setting 0 so the test can join that same thread and
        // prove a zero interval ends it.
        Thread blink = lamp.t;
        lamp.setInterval(0);
        blink.join(5000);
        assertFalse(blink.isAlive());
        assertFalse(lamp.isOn());

        // A new interval replaces the blink thread, and -1 after a blink stays on.
        lamp.setInterval(20);
        // The thread read next belongs to the 30 interval; -1 must end it and leave the lamp lit.
        lamp.setInterval(30);
        blink = lamp.t;
        lamp.setInterval(-1);
        blink.join(5000);
        assertFalse(blink.isAlive());
        assertTrue(lamp.isOn());
    }

    @Test
    public void speedSetsTheRunFlagOrStartsTheLoop() throws Exception {
        Semafor light = new Semafor();
        light.setSpeed(0);
        assertFalse(light.getRun());
        light.setSpeed(-1);
        assertTrue(light.getRun());
        assertNull(light.t1);

        // A negative timer makes the loop's sleep throw, which ends it with the amber lamp blinking.
        light.setTimers(new int[] {-1, -1, -1, -1});
        light.setMCode(1);
        light.setSpeed(5);
        // The 5 s bound on join keeps a loop that never ends from hanging the test; isAlive then
        // tells whether it ended.
        light.t1.join(5000);
        assertFalse(light.t1.isAlive());
        assertEquals(2, light.getCode());
        assertTrue(Wait.blinksAmber(light));
        assertEquals(1000, light.lamp2.getInterval());
    }

    @Test(timeout = 20000)
    public void followersEndTheirLoopWhenTheSpeedChanges() throws Exception {
        Semafor master = new Semafor();
        RSemafor crossing = new RSemafor();
        crossing.setSemafor(master);
        DSemafor mirror = new DSemafor();
        mirror.setSemafor(master);
        // Each follower points at the same master; setting speed twice checks that the second call
        // ends the thread the first started, and 0 then ends the second.
        for (Semafor follower : new Semafor[] {crossing, mirror}) {
            follower.setSpeed(1000);
            Thread first = follower.t1;
            follower.setSpeed(500);
            first.join(5000);
            assertFalse(first.isAlive());
            Thread second = follower.t1;
            follower.setSpeed(0);
            second.join(5000);
            assertFalse(second.isAlive());
        }
    }
}
