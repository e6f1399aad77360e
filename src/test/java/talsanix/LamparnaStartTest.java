/*
 * Opens a Lamparna window and checks that its master already has a live cycle thread, settles on
 * code 9 with amber blinking on and off, and that exactly three followers, each an RSemafor or
 * DSemafor, hold the master in S1 and blink amber too.
 */
package talsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class LamparnaStartTest {

    @Test
    public void masterBlinksAmberAndTheFollowersArePointedAtIt() throws Exception {
        Lamparna[] window = new Lamparna[1];
        SwingUtilities.invokeAndWait(() -> {
            window[0] = new Lamparna();
            window[0].setVisible(true);
        });
        Semafor master = window[0].semafor1;
        // Checked before any wait, so building the window must already have started the thread.
        assertTrue(master.t1.isAlive());
        Wait.until("code 9", () -> master.getCode() == 9 && Wait.blinksAmber(master));
        Wait.until("amber on", () -> master.lamp2.isOn());
        Wait.until("amber off", () -> !master.lamp2.isOn());

        int followers = 0;
        for (Component c : window[0].getContentPane().getComponents()) {
            if (c instanceof RSemafor) assertSame(master, ((RSemafor) c).S1);
            else if (c instanceof DSemafor) assertSame(master, ((DSemafor) c).S1);
            else continue;
            followers++;
            Semafor follower = (Semafor) c;
            Wait.until("follower blinking amber", () -> Wait.blinksAmber(follower));
        }
        assertEquals(3, followers);
    }
}
